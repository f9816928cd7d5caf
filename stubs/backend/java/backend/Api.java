// Stand-in for the app's backend server: the API and picture-server endpoints, each reply computed from the state.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URI;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

final class Api {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String API = "/songhuariver/api/";
    /** Orders counted as deals (loan applied or paid out), as settled funds (paid out) and as the balance (closed). */
    private static final String DEAL_STATUSES = "LAC";
    private static final String SETTLED_STATUSES = "AC";
    private static final String CLOSED_STATUSES = "C";
    private static final String[] GOODS_TEXT_KEYS = {"ORG_GOODS_TYPE_CODE", "GOODS_NAME", "DESCRIPTION", "GOODS_TYPE",
            "GOODS_SPECIFICATION", "GOODS_BRAND", "GOODS_PUTAWAY", "GOODS_HOT", "GOODS_PIC", "GOODS_PICTURE_DETAIL1",
            "GOODS_PICTURE_DETAIL2", "GOODS_PICTURE_DETAIL3", "GOODS_PICTURE_DETAIL4", "GOODS_PICTURE_DETAIL5"};
    private static final Comparator<JsonObject> NEWEST_FIRST = Comparator
            .comparing((JsonObject order) -> order.get("ORDER_TIME").getAsString())
            .thenComparing(order -> order.get("MERCH_ORDER_ID").getAsInt()).reversed();

    private final Store store;
    private final String uploadPath;
    private final Random random = new Random();

    Api(Store store) {
        this.store = store;
        uploadPath = URI.create(store.picBase).getPath() + "picture/rest";
    }

    /** The picture server: restMutilPic_, restAppMutilPic_ and restpic_, matched by prefix. Null for other paths. */
    String picture(Request request) {
        if (!"POST".equals(request.method) || !request.path.startsWith(uploadPath)) {
            return null;
        }
        JsonObject reply = new JsonObject();
        if (request.files.isEmpty()) {
            reply.addProperty("status", "F");
            reply.addProperty("filePath", "");
            reply.addProperty("errorMsg", "没有收到图片");
            return json(reply);
        }
        List<String> urls = new ArrayList<String>();
        for (Request.Part part : request.files) {
            int dot = part.fileName.lastIndexOf('.');
            String extension = dot < 0 ? "" : part.fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
            urls.add(store.storeFile("upload", extension, Store.contentType(part.fileName, part.contentType), part.data));
        }
        String appNo = request.param("appNo");
        if (appNo != null) {
            store.orderPictures.computeIfAbsent(appNo + ":" + request.param("picType"), key -> new ArrayList<String>())
                    .addAll(urls);
        }
        reply.addProperty("status", "S");
        reply.addProperty("filePath", String.join(";", urls));
        reply.addProperty("errorMsg", "");
        return json(reply);
    }

    /** The API server. Null for unknown paths. */
    String api(Request request) {
        if (!request.path.startsWith(API)) {
            return null;
        }
        String route = request.path.substring(API.length());
        switch (route) {
            case "get/registerMsgCode":
                return sendCode("register", request.param("mobile"));
            case "check/registerMsgCode":
                return checkCode("register", request);
            case "merchantRegister":
                return register(request.jsonObject());
            case "login/merchantLogin":
                return login(request.jsonObject());
            case "login/get/forgetPswmsgCode":
                return sendCode("forget", request.param("mobile"));
            case "login/check/forgetPswmsgCode":
                return checkCode("forget", request);
            case "login/forgetPwd":
                return forgetPassword(request);
            case "userTransaction/MMTProductInfoHandle":
                return products();
            case "appversion/queryNewApp":
                return version();
            default:
                break;
        }
        JsonObject merchant = store.merchantByToken(request.token);
        if (merchant == null) {
            return flat(10001, "登录已失效，请重新登录");
        }
        String code = Store.merchCode(merchant);
        JsonObject profile = Store.profile(merchant);
        if (route.startsWith("merchcart/deleteProduct/")) {
            return deleteFromCart(code, route.substring("merchcart/deleteProduct/".length()));
        }
        switch (route) {
            case "login/modifyPwd":
                return modifyPassword(merchant, request);
            case "merchant/merchAccountQuery":
                return accountQuery(merchant);
            case "merchant/queryLoanDetails":
                return loanDetails(code, request.param("TYPE"));
            case "merchant/queryMerchantInfo":
                return service(true, "成功", pick(profile, "MERCH_CODE", "MERCH_NAME", "MERCH_LOGO", "MERCH_PIC1",
                        "MERCH_PIC2", "MERCH_PIC3", "MERCH_PLACE_OPEN_DATE", "MERCH_PLACE_CLOSE_DATE",
                        "MERCH_CONTRACT_PHONE", "DESCRIPTION", "MERCH_PLACE_DESC", "PUBLIC_DISPLAY"));
            case "merchant/queryMerchDetail":
                String asked = request.param("merchCode");
                return asked != null && !asked.equals(code) ? service(false, "商户不存在", new JsonObject())
                        : service(true, "成功", profile.deepCopy());
            case "merchant/queryMerchMarketingManager":
                return service(true, "成功", pick(profile, "MERCH_CODE", "MERCH_BIZ_REL_NAME", "MERCH_BIZ_REL_PHONE",
                        "MERCH_BIZ_MOBILE"));
            case "merchant/queryMerchLimited":
                return service(true, "成功", pick(profile, "MERCH_CODE", "BILLING_CYCLE", "DAY_LIMIT_AMT",
                        "SINGLE_MONTHLIMIT_AMT", "SINGLE_TRANSACTION_LIMIT_AMT"));
            case "merchant/queryMerchBankCard":
                return service(true, "成功", pick(profile, "MERCH_CODE", "DUE_BANK", "MERCH_BANK_NAME", "MERCH_BANK_NBR",
                        "MERCH_BANK_TYPE", "MERCH_BANK_RESERVED_PHONE"));
            case "productList/queryProductList":
                return goodsList(code);
            case "productList/queryProductDetail":
                JsonObject item = ownGoods(code, toInt(request.param("MGOODS_CAT_ID")));
                return item == null ? service(false, "商品不存在", new JsonObject()) : service(true, "成功", item.deepCopy());
            case "productList/saveGoods":
                return saveGoods(merchant, request.jsonObject());
            case "homeInfo/queryOrgGoodsCat":
                return categories(request.param("COORG_CODE"));
            case "merchcart/save":
                return addToCart(code, request.jsonObject());
            case "merchcart/queryUserCart":
                return cart(code);
            case "merchcart/update":
                return updateCart(code, request.jsonArray());
            case "merchcart/commodityAllQRCode":
                return cartQrCode(code);
            case "merchcart/commodityQRCode":
                return goodsQrCode(code, toInt(request.param("GOOD_ID")));
            case "productList/queryOrderList":
                String status = request.param("orderStatus");
                return orderList(merchant, status == null ? new ArrayList<JsonObject>() : orders(code, status));
            case "userApiReject/queryNoticeOrder":
                return noticeOrders(merchant);
            case "productList/querySettledDetail":
                return orderDetail(merchant, toInt(request.param("merchOrderId")));
            case "productList/queryGoodsByOrderId":
                return returnGoods(code, toInt(request.param("merchOrderId")));
            case "productList/updateGoodsByOrderId":
                return shipGoods(code, toInt(request.param("merchOrderId")));
            case "productList/loanApply":
                return loanApply(code, request.jsonObject());
            case "userTransaction/custConfirm":
                return custConfirm(code, request.jsonObject());
            case "tappuserdetail/queryUserInfoPersonal":
                return userInfo(code, toInt(request.param("orderno")));
            case "upcomingmatter/list":
                return memoList(code);
            case "upcomingmatter/save":
                return saveMemo(code, request.jsonObject());
            case "financeController/SHJLoanScheduleCal":
                return loanSchedule(toDouble(request.param("LOAN_AMT")), toInt(request.param("LOAN_TERM")),
                        request.param("LOAN_CODE"));
            default:
                return null;
        }
    }

    // ---- login, registration, passwords

    private String sendCode(String purpose, String mobile) {
        if (mobile == null || mobile.isEmpty()) {
            return flat(500, "请输入手机号");
        }
        boolean registered = store.merchantByMobile(mobile) != null;
        if ("register".equals(purpose) && registered) {
            return flat(500, "该手机号已注册");
        }
        if ("forget".equals(purpose) && !registered) {
            return flat(500, "该手机号未注册");
        }
        String smsCode = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        store.smsCodes.put(purpose + ":" + mobile, smsCode);
        store.lastCodes.put(mobile, smsCode);
        // In this stub the code never leaves the process. It is only printed to standard output
        // and kept in store.smsCodes and store.lastCodes. A real SMS step would deliver it to the
        // phone, so anything driving the check step has to read the code from the store or the
        // log.
        System.out.println("SMS to " + mobile + " (" + purpose + "): code " + smsCode);
        return flat(0, "发送成功");
    }

    private String checkCode(String purpose, Request request) {
        String key = purpose + ":" + request.param("mobile");
        String smsCode = store.smsCodes.get(key);
        if (smsCode == null || !smsCode.equals(request.param("msgCode"))) {
            return flat(500, "验证码错误");
        }
        store.smsCodes.remove(key);
        store.verifiedCodes.add(key);
        return flat(0, "验证成功");
    }

    private String register(JsonObject body) {
        String mobile = text(body, "mobile");
        String password = text(body, "password");
        if (mobile == null || store.merchantByMobile(mobile) != null) {
            return flat(500, "该手机号已注册");
        }
        if (password == null || !store.verifiedCodes.remove("register:" + mobile)) {
            return flat(500, "请先获取并验证短信验证码");
        }
        int last = 0;
        for (JsonObject merchant : store.merchants) {
            last = Math.max(last, Integer.parseInt(Store.merchCode(merchant)));
        }
        JsonObject profile = store.seed.getAsJsonObject("newMerchant").deepCopy();
        profile.addProperty("MERCH_CODE", String.valueOf(last + 1));
        profile.addProperty("MERCH_REG_MOBILE", mobile);
        JsonObject merchant = new JsonObject();
        merchant.addProperty("mobile", mobile);
        merchant.addProperty("password", password.toLowerCase(Locale.ROOT));
        merchant.add("profile", profile);
        store.merchants.add(merchant);
        return loggedIn(merchant, "注册成功");
    }

    private String login(JsonObject body) {
        JsonObject merchant = store.merchantByMobile(text(body, "mobile"));
        String password = text(body, "password");
        if (merchant == null || password == null || !password.equalsIgnoreCase(merchant.get("password").getAsString())) {
            return flat(500, "手机号或密码错误");
        }
        return loggedIn(merchant, "登录成功");
    }

    private String loggedIn(JsonObject merchant, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", message);
        reply.addProperty("token", store.issueToken(merchant));
        reply.addProperty("merchCode", Store.merchCode(merchant));
        return json(reply);
    }

    private String forgetPassword(Request request) {
        String mobile = request.param("mobile");
        String password = request.param("NewPassword");
        JsonObject merchant = store.merchantByMobile(mobile);
        if (merchant == null || password == null) {
            return flat(500, "该手机号未注册");
        }
        if (!store.verifiedCodes.remove("forget:" + mobile)) {
            return flat(500, "请先获取并验证短信验证码");
        }
        return setPassword(merchant, password);
    }

    private String modifyPassword(JsonObject merchant, Request request) {
        String oldPassword = request.param("oldPassword");
        String password = request.param("NewPassword");
        if (oldPassword == null || !oldPassword.equalsIgnoreCase(merchant.get("password").getAsString())) {
            return flat(500, "原密码错误");
        }
        if (password == null) {
            return flat(500, "请输入新密码");
        }
        return setPassword(merchant, password);
    }

    private String setPassword(JsonObject merchant, String password) {
        merchant.addProperty("password", password.toLowerCase(Locale.ROOT));
        store.revokeTokens(merchant);
        return flat(0, "修改成功");
    }

    // ---- account

    private String accountQuery(JsonObject merchant) {
        String code = Store.merchCode(merchant);
        JsonObject response = pick(Store.profile(merchant), "MERCH_CODE", "MERCH_NAME", "COUPONS_COUNT", "LEASES_COUNT");
        response.addProperty("MERCH_MONTH_ATM_BARGAIN", loanSum(orders(code, DEAL_STATUSES)));
        response.addProperty("MERCH_SETTLED_AMT", loanSum(orders(code, SETTLED_STATUSES)));
        response.addProperty("MERCH_MONTH_ATM_CLOSE", loanSum(orders(code, CLOSED_STATUSES)));
        response.addProperty("MERCH_GOODS_COUNT", merchantGoods(code).size());
        response.addProperty("TO_BE_DONE_COUNT", activeMemos(code).size());
        return service(true, "成功", response);
    }

    private String loanDetails(String code, String type) {
        JsonObject response = new JsonObject();
        JsonArray rows = new JsonArray();
        response.addProperty("MERCH_CODE", code);
        response.add("MERCH_ORDERINFO_LIST", rows);
        if (!"1".equals(type) && !"3".equals(type)) {
            return service(false, "查询类型错误", response);
        }
        for (JsonObject order : orders(code, "1".equals(type) ? DEAL_STATUSES : SETTLED_STATUSES)) {
            JsonObject row = pick(order, "MERCH_ORDER_ID", "LOAN_TERM", "ORDER_TIME");
            row.addProperty("LOAN_AMT", money(order.get("LOAN_APPLY_AMT").getAsDouble()));
            rows.add(row);
        }
        return service(true, "成功", response);
    }

    private static double loanSum(List<JsonObject> orders) {
        double sum = 0;
        for (JsonObject order : orders) {
            sum += order.get("LOAN_APPLY_AMT").getAsDouble();
        }
        return round(sum);
    }

    // ---- goods

    private List<JsonObject> merchantGoods(String code) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject item : store.goods) {
            if (item.get("MERCH_CODE").getAsString().equals(code)) {
                list.add(item);
            }
        }
        return list;
    }

    private JsonObject ownGoods(String code, int id) {
        JsonObject item = store.goods(id);
        return item != null && item.get("MERCH_CODE").getAsString().equals(code) ? item : null;
    }

    /** The lowest monthly instalment: the price spread over the longest loan term. */
    private double minMonthPay(JsonObject item) {
        int longest = 1;
        for (JsonObject product : store.products) {
            longest = Math.max(longest, product.get("LOAN_TERM").getAsInt());
        }
        return round(item.get("GOODS_COMMODITY").getAsDouble() / longest);
    }

    private String goodsList(String code) {
        JsonArray list = new JsonArray();
        for (JsonObject item : merchantGoods(code)) {
            JsonObject row = pick(item, "MGOODS_CAT_ID", "GOODS_NAME", "GOODS_PIC", "GOODS_ORIGINAL", "GOODS_COMMODITY",
                    "MERCH_CODE", "ORG_GOODS_TYPE_CODE", "GOODS_BRAND");
            row.addProperty("MIN_MONTH_PAY", minMonthPay(item));
            list.add(row);
        }
        JsonObject response = new JsonObject();
        response.addProperty("MERCH_CODE", code);
        response.add("GOODS_LIST", list);
        return service(true, "成功", response);
    }

    /** Creates (MGOODS_CAT_ID 0) or replaces one of the merchant's goods with the fields sent. */
    private String saveGoods(JsonObject merchant, JsonObject body) {
        String code = Store.merchCode(merchant);
        int id = body.has("MGOODS_CAT_ID") ? body.get("MGOODS_CAT_ID").getAsInt() : 0;
        JsonObject item = id == 0 ? new JsonObject() : ownGoods(code, id);
        double original = toDouble(text(body, "GOODS_ORIGINAL"));
        double price = toDouble(text(body, "GOODS_COMMODITY"));
        if (item == null || original < 0 || price < 0) {
            JsonObject response = new JsonObject();
            response.addProperty("MGOODS_CAT_ID", 0);
            return service(false, item == null ? "商品不存在" : "价格格式错误", response);
        }
        if (id == 0) {
            for (JsonObject other : store.goods) {
                id = Math.max(id, other.get("MGOODS_CAT_ID").getAsInt());
            }
            id++;
            store.goods.add(item);
        }
        for (String key : new ArrayList<String>(item.keySet())) {
            item.remove(key);
        }
        item.addProperty("MGOODS_CAT_ID", id);
        item.addProperty("MERCH_CODE", code);
        item.add("COORG_CODE", Store.profile(merchant).get("COORG_CODE"));
        for (String key : GOODS_TEXT_KEYS) {
            if (text(body, key) != null) {
                item.addProperty(key, text(body, key));
            }
        }
        item.addProperty("GOODS_ORIGINAL", original);
        item.addProperty("GOODS_COMMODITY", price);
        JsonObject response = pick(item, "MGOODS_CAT_ID", "MERCH_CODE", "COORG_CODE", "ORG_GOODS_TYPE_CODE", "GOODS_NAME",
                "DESCRIPTION", "GOODS_ORIGINAL", "GOODS_COMMODITY", "GOODS_SPECIFICATION", "GOODS_PUTAWAY", "GOODS_HOT");
        response.add("GOODS_PICTURE", item.get("GOODS_PIC"));
        return service(true, "保存成功", response);
    }

    private String categories(String coorgCode) {
        JsonObject all = store.seed.getAsJsonObject("categories");
        JsonObject response = new JsonObject();
        boolean known = coorgCode != null && all.has(coorgCode);
        response.add("ORG_GOODS_CAT_LIST", known ? all.getAsJsonArray(coorgCode).deepCopy() : new JsonArray());
        return service(known, known ? "成功" : "机构不存在", response);
    }

    // ---- shopping cart and QR codes

    private Store.CartLine cartLine(String code, int goodsId) {
        for (Store.CartLine line : store.cart(code)) {
            if (line.goodsId == goodsId) {
                return line;
            }
        }
        return null;
    }

    private String addToCart(String code, JsonObject body) {
        int goodsId = toInt(text(body, "productCode"));
        int quantity = body.has("productNum") ? body.get("productNum").getAsInt() : 1;
        if (ownGoods(code, goodsId) == null) {
            return flat(500, "商品不存在");
        }
        Store.CartLine line = cartLine(code, goodsId);
        if (line == null) {
            store.cart(code).add(new Store.CartLine(goodsId, quantity));
        } else {
            line.quantity += quantity;
        }
        return flat(0, "添加成功");
    }

    private String cart(String code) {
        JsonArray rows = new JsonArray();
        for (Store.CartLine line : store.cart(code)) {
            JsonObject item = store.goods(line.goodsId);
            JsonObject row = new JsonObject();
            row.addProperty("mERCH_CODE", code);
            row.addProperty("mGOODS_CAT_ID", String.valueOf(line.goodsId));
            row.add("oRG_GOODS_TYPE_CODE", item.get("ORG_GOODS_TYPE_CODE"));
            row.add("gOODS_PIC", item.get("GOODS_PIC"));
            row.add("gOODS_NAME", item.get("GOODS_NAME"));
            row.add("gOODS_BRAND", item.get("GOODS_BRAND"));
            row.addProperty("gOODS_ORIGINAL", money(item.get("GOODS_ORIGINAL").getAsDouble()));
            row.addProperty("gOODS_COMMODITY", money(item.get("GOODS_COMMODITY").getAsDouble()));
            row.addProperty("mIN_MONTH_PAY", money(minMonthPay(item)));
            row.addProperty("qUANTITY", line.quantity);
            rows.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", rows.size() == 0 ? 1 : 0);
        reply.addProperty("msg", rows.size() == 0 ? "购物车为空" : "成功");
        reply.add("merchCarts", rows);
        return json(reply);
    }

    private String updateCart(String code, JsonArray body) {
        Map<Store.CartLine, JsonObject> changes = new HashMap<Store.CartLine, JsonObject>();
        for (JsonElement element : body) {
            Store.CartLine line = cartLine(code, toInt(text(element.getAsJsonObject(), "productCode")));
            if (line == null) {
                return flat(500, "商品不在购物车中");
            }
            changes.put(line, element.getAsJsonObject());
        }
        for (Map.Entry<Store.CartLine, JsonObject> change : changes.entrySet()) {
            change.getKey().quantity = change.getValue().get("productNum").getAsInt();
            change.getKey().selected = "1".equals(text(change.getValue(), "status"));
        }
        return flat(0, "修改成功");
    }

    private String deleteFromCart(String code, String ids) {
        List<String> goodsIds = Arrays.asList(ids.split(","));
        boolean removed = store.cart(code).removeIf(line -> goodsIds.contains(String.valueOf(line.goodsId)));
        return removed ? flat(0, "删除成功") : flat(500, "商品不在购物车中");
    }

    /** QR code of the selected cart lines with their quantities. */
    private String cartQrCode(String code) {
        JsonArray lines = new JsonArray();
        for (Store.CartLine line : store.cart(code)) {
            if (line.selected) {
                JsonObject entry = new JsonObject();
                entry.addProperty("productCode", String.valueOf(line.goodsId));
                entry.addProperty("productNum", line.quantity);
                lines.add(entry);
            }
        }
        if (lines.size() == 0) {
            return flat(500, "请选择要结算的商品");
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("merchCode", code);
        payload.add("goods", lines);
        return flat(0, store.storeQrCode(json(payload)));
    }

    private String goodsQrCode(String code, int goodsId) {
        if (ownGoods(code, goodsId) == null) {
            return flat(500, "商品不存在");
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("merchCode", code);
        payload.addProperty("productCode", String.valueOf(goodsId));
        return flat(0, store.storeQrCode(json(payload)));
    }

    // ---- orders and loans

    /** The merchant's orders whose status letter is one of the given letters (all when null), newest first. */
    private List<JsonObject> orders(String code, String statuses) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject order : store.orders) {
            String status = order.get("ORDER_STATUS").getAsString();
            if (order.get("MERCH_CODE").getAsString().equals(code) && (statuses == null || statuses.contains(status))) {
                list.add(order);
            }
        }
        list.sort(NEWEST_FIRST);
        return list;
    }

    private JsonObject ownOrder(String code, int id) {
        JsonObject order = store.order(id);
        return order != null && order.get("MERCH_CODE").getAsString().equals(code) ? order : null;
    }

    private static JsonObject orderRow(JsonObject merchant, JsonObject order, String goodsKey) {
        JsonObject row = order.deepCopy();
        row.add(goodsKey, row.remove("GOODS"));
        row.add("MERCH_NAME", Store.profile(merchant).get("MERCH_NAME"));
        return row;
    }

    private String orderList(JsonObject merchant, List<JsonObject> orders) {
        JsonArray rows = new JsonArray();
        for (JsonObject order : orders) {
            rows.add(orderRow(merchant, order, "ORDER_GOODS_LIST"));
        }
        JsonObject response = new JsonObject();
        response.add("ORDER_LIST", rows);
        return service(true, "成功", response);
    }

    /** Orders near or past their deadline: the ones that carry a notice colour. */
    private String noticeOrders(JsonObject merchant) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject order : orders(Store.merchCode(merchant), null)) {
            if (text(order, "noticeColour") != null && !text(order, "noticeColour").isEmpty()) {
                list.add(order);
            }
        }
        return orderList(merchant, list);
    }

    private String orderDetail(JsonObject merchant, int id) {
        JsonObject order = ownOrder(Store.merchCode(merchant), id);
        return order == null ? service(false, "订单不存在", new JsonObject())
                : service(true, "成功", orderRow(merchant, order, "ORDER_LIST"));
    }

    private static String orderReply(String code, JsonObject order, boolean ok, String desc) {
        JsonObject response = new JsonObject();
        response.addProperty("MERCH_CODE", code);
        if (order != null) {
            response.add("MERCH_ORDER_ID", order.get("MERCH_ORDER_ID"));
            response.add("ORDER_STATUS", order.get("ORDER_STATUS"));
        }
        return service(ok, desc, response);
    }

    /** Return of goods: a received order (C) becomes J. */
    private String returnGoods(String code, int id) {
        JsonObject order = ownOrder(code, id);
        if (order == null || !"C".equals(text(order, "ORDER_STATUS"))) {
            return orderReply(code, order, false, order == null ? "订单不存在" : "该订单暂不支持退货");
        }
        order.addProperty("ORDER_STATUS", "J");
        return orderReply(code, order, true, "退货成功");
    }

    private String shipGoods(String code, int id) {
        JsonObject order = ownOrder(code, id);
        return orderReply(code, order, order != null, order == null ? "订单不存在" : "成功");
    }

    /** Loan application: a signed (I), failed (U) or received (C) order becomes L. */
    private String loanApply(String code, JsonObject body) {
        JsonObject order = ownOrder(code, toInt(text(body, "order_ID")));
        if (order == null || !"IUC".contains(text(order, "ORDER_STATUS"))) {
            return orderReply(code, order, false, order == null ? "订单不存在" : "该订单当前状态不能申请放款");
        }
        JsonObject application = body.deepCopy();
        application.addProperty("APPLY_TIME", LocalDateTime.now().format(TIME));
        store.loanApplications.add(application);
        order.addProperty("ORDER_STATUS", "L");
        return orderReply(code, order, true, "申请成功");
    }

    /** On a loan-applied order (L): OPERATION C cancels it (W), OPERATION L confirms the disbursement (A). */
    private String custConfirm(String code, JsonObject body) {
        JsonObject order = ownOrder(code, toInt(text(body, "MERCH_ORDER_ID")));
        String operation = text(body, "OPERATION");
        if (order == null || !"L".equals(text(order, "ORDER_STATUS"))) {
            return orderReply(code, order, false, order == null ? "订单不存在" : "该订单不在放款申请中");
        }
        if (!"C".equals(operation) && !"L".equals(operation)) {
            return orderReply(code, order, false, "操作类型错误");
        }
        order.addProperty("ORDER_STATUS", "C".equals(operation) ? "W" : "A");
        return orderReply(code, order, true, "成功");
    }

    private String userInfo(String code, int id) {
        JsonObject order = ownOrder(code, id);
        if (order == null) {
            return flat(500, "订单不存在");
        }
        JsonObject person = new JsonObject();
        person.add("appuserId", order.get("APP_NO"));
        person.add("cellPhone", order.get("CUST_MOBILE"));
        person.add("username", order.get("CUST_NAME"));
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "成功");
        reply.add("userInfoPersonal", person);
        return json(reply);
    }

    // ---- memos

    /** The merchant's memos not yet expired, earliest first. */
    private List<JsonObject> activeMemos(String code) {
        String today = LocalDate.now().toString();
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject memo : store.memos) {
            if (memo.get("MERCH_CODE").getAsString().equals(code) && memo.get("expireTime").getAsString().compareTo(today) >= 0) {
                list.add(memo);
            }
        }
        list.sort(Comparator.comparing((JsonObject memo) -> memo.get("expireTime").getAsString()));
        return list;
    }

    private String memoList(String code) {
        JsonArray items = new JsonArray();
        for (JsonObject memo : activeMemos(code)) {
            items.add(pick(memo, "upcomingMatter", "expireTime"));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "成功");
        reply.add("upcomingMatterEntity", items);
        return json(reply);
    }

    private String saveMemo(String code, JsonObject body) {
        String matter = text(body, "upcomingMatter");
        String expire = text(body, "expireTime");
        if (matter == null || matter.trim().isEmpty() || expire == null) {
            return flat(500, "保存失败");
        }
        if (expire.length() == 10) {
            expire = expire + " 00:00:00";
        }
        try {
            if (LocalDateTime.parse(expire, TIME).toLocalDate().isBefore(LocalDate.now())) {
                return flat(500, "提醒日期不能早于今天");
            }
        } catch (DateTimeParseException e) {
            return flat(500, "保存失败");
        }
        JsonObject memo = new JsonObject();
        memo.addProperty("MERCH_CODE", code);
        memo.addProperty("upcomingMatter", matter);
        memo.addProperty("expireTime", expire);
        store.memos.add(memo);
        return flat(0, "保存成功");
    }

    // ---- loan products, schedule, version

    private String products() {
        JsonArray data = new JsonArray();
        for (JsonObject product : store.products) {
            data.add(pick(product, "LOAN_CODE", "LOAN_TERM", "MIN_AMT", "MAX_AMT", "DESC"));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "成功");
        reply.add("data", data);
        return json(reply);
    }

    /**
     * The product for the term prices the schedule; an unknown term, a LOAN_CODE (when sent) of another product or an
     * amount out of its range gives "{}".
     */
    private String loanSchedule(double amount, int term, String loanCode) {
        JsonObject product = store.productForTerm(term);
        if (product == null || loanCode != null && !loanCode.equals(text(product, "LOAN_CODE"))
                || amount < product.get("MIN_AMT").getAsDouble() || amount > product.get("MAX_AMT").getAsDouble()) {
            return "{}";
        }
        return service(true, "成功", schedule(amount, product));
    }

    /** Equal principal and interest: principal split evenly (remainder in the last term), interest and fee on the full amount. */
    static JsonObject schedule(double amount, JsonObject product) {
        int terms = product.get("LOAN_TERM").getAsInt();
        BigDecimal principal = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP);
        BigDecimal termPrincipal = principal.divide(BigDecimal.valueOf(terms), 2, RoundingMode.HALF_UP);
        BigDecimal interest = principal.multiply(product.get("MONTHLY_RATE").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
        BigDecimal fee = principal.multiply(product.get("MONTHLY_FEE_RATE").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
        JsonArray schedules = new JsonArray();
        for (int i = 1; i <= terms; i++) {
            BigDecimal prin = i < terms ? termPrincipal : principal.subtract(termPrincipal.multiply(BigDecimal.valueOf(terms - 1)));
            JsonObject row = new JsonObject();
            row.addProperty("LOAN_CURR_TERM", i);
            row.addProperty("LOAN_TERM_PRIN", prin.doubleValue());
            row.addProperty("LOAN_TERM_INT", interest.doubleValue());
            row.addProperty("LOAN_TERM_INSTALL_FEE", fee.doubleValue());
            row.addProperty("LOAN_PMT_DUE_DATE", LocalDate.now().plusMonths(i).toString());
            schedules.add(row);
        }
        JsonObject response = new JsonObject();
        response.addProperty("LOAN_TERM", terms);
        response.addProperty("LOAN_INIT_PRIN", principal.doubleValue());
        response.addProperty("LOAN_INT_SUM", interest.multiply(BigDecimal.valueOf(terms)).doubleValue());
        response.addProperty("LOAN_FEE_SUM", fee.multiply(BigDecimal.valueOf(terms)).doubleValue());
        response.add("SCHEDULES", schedules);
        return response;
    }

    private String version() {
        JsonObject version = store.seed.getAsJsonObject("version");
        JsonObject entity = pick(version, "appId", "content", "status");
        entity.addProperty("downLoad", store.downloadUrl);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "成功");
        reply.add("appVersionEntity", entity);
        return json(reply);
    }

    // ---- reply shapes and values

    private static String json(JsonElement element) {
        return GSON.toJson(element);
    }

    private static String flat(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", message);
        return json(reply);
    }

    /** The nested SERVICE envelope: STATUS "S" or "F" with DESC, and the RESPONSE object. */
    private static String service(boolean ok, String desc, JsonObject response) {
        JsonObject servResponse = new JsonObject();
        servResponse.addProperty("STATUS", ok ? "S" : "F");
        servResponse.addProperty("CODE", ok ? "000000" : "999999");
        servResponse.addProperty("DESC", desc);
        JsonObject header = new JsonObject();
        header.add("SERV_RESPONSE", servResponse);
        JsonObject body = new JsonObject();
        body.add("RESPONSE", response);
        JsonObject service = new JsonObject();
        service.add("SERVICE_HEADER", header);
        service.add("SERVICE_BODY", body);
        JsonObject reply = new JsonObject();
        reply.add("SERVICE", service);
        return json(reply);
    }

    private static JsonObject pick(JsonObject source, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            if (source.has(key)) {
                copy.add(key, source.get(key).deepCopy());
            }
        }
        return copy;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int toInt(String text) {
        try {
            return text == null ? -1 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static double toDouble(String text) {
        try {
            return text == null ? -1 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static double round(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
