package com.example.library.utils;

public class StringCheck {

    /**
     * An 11-digit number starting with 1.
     */
    public static boolean checkPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    /**
     * A mainland China mobile number: 1, then 3 to 9, then 9 digits.
     */
    public static boolean isChinaPhoneLegal(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    /**
     * A password of 8 to 16 digits or letters.
     */
    public static boolean check(String pwd) {
        return pwd.matches("[0-9A-Za-z]{8,16}");
    }

    /**
     * True when the text contains a Chinese character.
     */
    public static boolean checkCN(String str) {
        return str.matches(".*[\\u4e00-\\u9fa5].*");
    }
}
