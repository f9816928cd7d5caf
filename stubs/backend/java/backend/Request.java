// Stand-in for the app's backend server: one HTTP request, with its query, form, JSON or multipart body parsed.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads one exchange in full in its constructor: method, path, the Host and token headers, the
 * query parameters, then the whole body, parsed by Content-Type as JSON, URL-encoded form fields
 * or multipart parts split on the boundary bytes. Body fields go into params after the query's, so
 * a body field replaces a query field of the same name. Multipart parts with a filename go to
 * files in order. jsonObject and jsonArray return a new empty container when the body was not that
 * JSON shape.
 */
final class Request {

    /** A multipart part that carried a filename. */
    static final class Part {
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String fileName, String contentType, byte[] data) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    private static final Pattern NAME = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?im)^content-type:\\s*([^\\r\\n]+)");

    final String method;
    final String path;
    final String host;
    final String token;
    final Map<String, String> params = new HashMap<String, String>();
    final List<Part> files = new ArrayList<Part>();
    private JsonElement json;

    Request(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        host = exchange.getRequestHeaders().getFirst("Host");
        token = exchange.getRequestHeaders().getFirst("token");
        parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) {
            return;
        }
        String lower = type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("application/json")) {
            json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
        } else if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (lower.startsWith("multipart/")) {
            Matcher boundary = Pattern.compile("(?i)boundary=\"?([^\";]+)").matcher(type);
            if (boundary.find()) {
                parseMultipart(body, boundary.group(1));
            }
        }
    }

    String param(String name) {
        return params.get(name);
    }

    JsonObject jsonObject() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    JsonArray jsonArray() {
        return json != null && json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
    }

    private void parseForm(String text) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Parts named "file" or "files" (or any name) with a filename are files, in order; the rest are text fields. */
    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            partStart += 2;
            int next = indexOf(body, delimiter, partStart);
            int headersEnd = indexOf(body, headerEnd, partStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            Matcher name = NAME.matcher(headers);
            Matcher fileName = FILE_NAME.matcher(headers);
            Matcher partType = PART_TYPE.matcher(headers);
            if (fileName.find()) {
                files.add(new Part(fileName.group(1), partType.find() ? partType.group(1).trim() : null, data));
            } else if (name.find()) {
                params.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
