/*
 * Hashes text with the platform MD5 digest after encoding it in the named charset.
 */
package com.example.library.utils;

import java.security.MessageDigest;

public class MD5Utils {

    /**
     * MD5 of the text encoded with charsetName, as 32 lowercase hex digits.
     */
    public static String MD5Encode(String origin, String charsetName) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(origin.getBytes(charsetName));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking turns the signed byte into 0 to 255, and %02x pads it to two digits:
                // byte -1 gives ff, byte 10 gives 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // An unknown charset name or a null text ends here as an unchecked exception.
            throw new RuntimeException(e);
        }
    }
}
