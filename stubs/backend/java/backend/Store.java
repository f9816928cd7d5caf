// Stand-in for the app's backend server: its state (loaded from the seed data file) and the files it serves.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Holds the backend state, built once by the constructor from the /backend/seed.json resource.
 * Seed merchants, goods, products, orders and memos are deep-copied, so later edits leave seed
 * untouched, except that the version object is read straight from seed. The order of steps
 * matters: picBase is set before the picture scan, and goods and products load before orders,
 * because completeOrder looks them up. Each seed order gets goods lines and amounts computed, and
 * each memo's expireDays becomes a date counted from today. Each seed picture URL and the download
 * archive get generated bytes in files. Lookups scan the lists in order and return null when
 * nothing matches. Tokens map to MERCH_CODE, and a cart is created on first access. Stored files
 * get URLs numbered by one counter shared across all folders. Nothing here locks; BackendServer
 * synchronizes on the store around every access.
 */
final class Store {

    /** One line of a merchant's shopping cart. */
    static final class CartLine {
        final int goodsId;
        int quantity;
        boolean selected;

        CartLine(int goodsId, int quantity) {
            this.goodsId = goodsId;
            this.quantity = quantity;
        }
    }

    final JsonObject seed;
    final String picBase;
    final String picAuthority;
    final List<JsonObject> merchants = new ArrayList<JsonObject>();
    final Map<String, String> tokens = new HashMap<String, String>();
    final Map<String, String> smsCodes = new HashMap<String, String>();
    final Set<String> verifiedCodes = new HashSet<String>();
    final Map<String, String> lastCodes = new HashMap<String, String>();
    final List<JsonObject> goods = new ArrayList<JsonObject>();
    final Map<String, List<CartLine>> carts = new HashMap<String, List<CartLine>>();
    final List<JsonObject> orders = new ArrayList<JsonObject>();
    final List<JsonObject> memos = new ArrayList<JsonObject>();
    final List<JsonObject> products = new ArrayList<JsonObject>();
    final List<JsonObject> loanApplications = new ArrayList<JsonObject>();
    final Map<String, List<String>> orderPictures = new HashMap<String, List<String>>();
    final Map<String, byte[]> files = new HashMap<String, byte[]>();
    final Map<String, String> fileTypes = new HashMap<String, String>();
    final String downloadUrl;
    private int fileCount;

    Store() throws IOException {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(reader).getAsJsonObject();
        }
        picBase = seed.get("picBase").getAsString();
        picAuthority = URI.create(picBase).getAuthority();
        addSeedPictures(seed);
        for (JsonElement merchant : seed.getAsJsonArray("merchants")) {
            merchants.add(merchant.getAsJsonObject().deepCopy());
        }
        for (JsonElement item : seed.getAsJsonArray("goods")) {
            goods.add(item.getAsJsonObject().deepCopy());
        }
        for (JsonElement product : seed.getAsJsonArray("products")) {
            products.add(product.getAsJsonObject().deepCopy());
        }
        for (JsonElement item : seed.getAsJsonArray("orders")) {
            orders.add(completeOrder(item.getAsJsonObject().deepCopy()));
        }
        for (JsonElement item : seed.getAsJsonArray("memos")) {
            JsonObject memo = item.getAsJsonObject().deepCopy();
            LocalDate day = LocalDate.now().plusDays(memo.remove("expireDays").getAsInt());
            memo.addProperty("expireTime", day + " 00:00:00");
            memos.add(memo);
        }
        JsonObject version = seed.getAsJsonObject("version");
        downloadUrl = picBase + "download/" + version.get("fileName").getAsString();
        putFile(URI.create(downloadUrl).getPath(), "application/vnd.android.package-archive", apk(version));
    }

    JsonObject merchantByToken(String token) {
        return token == null ? null : merchantByCode(tokens.get(token));
    }

    JsonObject merchantByCode(String merchCode) {
        for (JsonObject merchant : merchants) {
            if (profile(merchant).get("MERCH_CODE").getAsString().equals(merchCode)) {
                return merchant;
            }
        }
        return null;
    }

    JsonObject merchantByMobile(String mobile) {
        for (JsonObject merchant : merchants) {
            if (merchant.get("mobile").getAsString().equals(mobile)) {
                return merchant;
            }
        }
        return null;
    }

    static JsonObject profile(JsonObject merchant) {
        return merchant.getAsJsonObject("profile");
    }

    static String merchCode(JsonObject merchant) {
        return profile(merchant).get("MERCH_CODE").getAsString();
    }

    String issueToken(JsonObject merchant) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, merchCode(merchant));
        return token;
    }

    void revokeTokens(JsonObject merchant) {
        tokens.values().removeAll(Collections.singleton(merchCode(merchant)));
    }

    JsonObject goods(int id) {
        for (JsonObject item : goods) {
            if (item.get("MGOODS_CAT_ID").getAsInt() == id) {
                return item;
            }
        }
        return null;
    }

    JsonObject order(int id) {
        for (JsonObject order : orders) {
            if (order.get("MERCH_ORDER_ID").getAsInt() == id) {
                return order;
            }
        }
        return null;
    }

    JsonObject productForTerm(int term) {
        for (JsonObject product : products) {
            if (product.get("LOAN_TERM").getAsInt() == term) {
                return product;
            }
        }
        return null;
    }

    List<CartLine> cart(String merchCode) {
        List<CartLine> cart = carts.get(merchCode);
        if (cart == null) {
            cart = new ArrayList<CartLine>();
            carts.put(merchCode, cart);
        }
        return cart;
    }

    /** Stores the bytes under a new path below the picture base and returns their URL. */
    String storeFile(String folder, String extension, String contentType, byte[] data) {
        fileCount++;
        String url = picBase + "picture/" + folder + "/" + fileCount + (extension.isEmpty() ? "" : "." + extension);
        putFile(URI.create(url).getPath(), contentType, data);
        return url;
    }

    String storeQrCode(String text) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240, hints);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            return storeFile("qrcode", "png", "image/png", png(image));
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    static String contentType(String fileName, String partType) {
        String guessed = URLConnection.guessContentTypeFromName(fileName.toLowerCase(Locale.ROOT));
        return guessed != null ? guessed : partType != null ? partType : "application/octet-stream";
    }

    private void putFile(String path, String contentType, byte[] data) {
        files.put(path, data);
        fileTypes.put(path, contentType);
    }

    /** Every seed URL below picture/seed/ gets a small generated PNG, its colour taken from its name. */
    private void addSeedPictures(JsonElement element) throws IOException {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                addSeedPictures(entry.getValue());
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                addSeedPictures(item);
            }
        } else if (element.isJsonPrimitive() && element.getAsString().startsWith(picBase + "picture/seed/")) {
            String path = URI.create(element.getAsString()).getPath();
            BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            int colour = Color.HSBtoRGB((path.hashCode() & 0xFFFF) / 65536f, 0.5f, 0.9f);
            for (int x = 0; x < 96; x++) {
                for (int y = 0; y < 96; y++) {
                    boolean border = x < 8 || y < 8 || x >= 88 || y >= 88;
                    image.setRGB(x, y, border ? 0xFFFFFF : colour);
                }
            }
            putFile(path, "image/png", png(image));
        }
    }

    private static byte[] png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] apk(JsonObject version) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("appId=" + version.get("appId").getAsInt() + "\n" + version.get("content").getAsString())
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** Fills an order's goods lines from the goods, and its amounts from the goods prices and the loan product. */
    private JsonObject completeOrder(JsonObject order) {
        double total = 0;
        JsonArray lines = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("GOODS")) {
            JsonObject ref = element.getAsJsonObject();
            JsonObject item = goods(ref.get("MGOODS_CAT_ID").getAsInt());
            JsonObject line = new JsonObject();
            line.add("MGOODS_CAT_ID", item.get("MGOODS_CAT_ID"));
            line.add("ORG_GOODS_TYPE_CODE", item.get("ORG_GOODS_TYPE_CODE"));
            line.add("GOODS_NAME", item.get("GOODS_NAME"));
            line.add("GOODS_PICTURE", item.get("GOODS_PIC"));
            line.add("GOODS_BRAND", item.get("GOODS_BRAND"));
            line.add("GOODS_NBR", ref.get("GOODS_NBR"));
            line.add("GOODS_PRICE", item.get("GOODS_COMMODITY"));
            line.addProperty("IS_COMMENT", "N");
            lines.add(line);
            total += item.get("GOODS_COMMODITY").getAsDouble() * ref.get("GOODS_NBR").getAsInt();
        }
        order.add("GOODS", lines);
        double loanAmount = Api.round(total - order.get("FIRST_PAYMENT").getAsDouble());
        order.addProperty("LOAN_APPLY_AMT", loanAmount);
        JsonObject firstTerm = Api.schedule(loanAmount, productForTerm(order.get("LOAN_TERM").getAsInt()))
                .getAsJsonArray("SCHEDULES").get(0).getAsJsonObject();
        order.addProperty("MONTHLY_PAYMENT_AMT", Api.round(firstTerm.get("LOAN_TERM_PRIN").getAsDouble()
                + firstTerm.get("LOAN_TERM_INT").getAsDouble() + firstTerm.get("LOAN_TERM_INSTALL_FEE").getAsDouble()));
        LocalDate ordered = LocalDate.parse(order.get("ORDER_TIME").getAsString().substring(0, 10));
        order.addProperty("FIRST_PAYMENT_DATE", ordered.plusMonths(1).toString());
        return order;
    }
}
