/*
 * Holds the app-wide constants shared by the network and UI code. These are endpoint URLs built by
 * prefixing a path with BASE_URL, integer action codes that BaseController carries with each
 * request and hands back to its listener, single-letter order status codes, preference key names
 * and result codes, and label/value tables for picker choices. The only work done here is the
 * string concatenation, which runs once when the class is initialized. Changing BASE_URL therefore
 * moves every endpoint written as BASE_URL plus a path, but not the absolute upload addresses.
 */
package cn.raltelin;

public class Constant {

    /**
     * Not final, so any code can change it at runtime, and every reader sees the new value because
     * it is a single static field.
     */
    public static boolean isDebug = true;

    public static final String TAG = "SongHuaRiver";

    /**
     * BASE_URL already ends with a slash, so the paths appended below start without one. For
     * example, LOGIN_URL becomes BASE_URL followed directly by login/merchantLogin.
     */
    public static final String BASE_URL="http://203.0.113.10/songhuariver/api/";
    public static final String BASE_URL_TEST="http://203.0.113.20:7777/songhuariver/api/";

    public static final String REG_URL = BASE_URL+"merchantRegister";//登陆注册
    public static final String GET_REG_MSG_CODE_URL = BASE_URL+"get/registerMsgCode";//注册获取验证码
    public static final String CHECK_REG_MSG_CODE_URL = BASE_URL+"check/registerMsgCode";//注册验证验证码
    public static final String LOGIN_URL = BASE_URL+"login/merchantLogin";//登陆请求
    public static final String FORGET_PWD_CODE_URL = BASE_URL+"login/get/forgetPswmsgCode";//忘记密码获取验证码
    public static final String CHECK_FORGET_PWD_CODE_URL =BASE_URL+ "login/check/forgetPswmsgCode";//忘记密码验证验证码
    public static final String FORGET_PWD_URL = BASE_URL+"login/forgetPwd";//忘记密码重置密码
    public static final String MODIFY_PASSWORD = BASE_URL+"login/modifyPwd";//修改密码
    public static final String COMMODIT_LIST = BASE_URL+"productList/queryProductList";//商品信息接口
    public static final String ORDER_SUBMIT = BASE_URL+"productList/queryOrderList";//查询订单列表
    public static final String LOANS = BASE_URL+"productList/loanApply";//申请贷款

    public static final String ORDER_RETURN = BASE_URL+"productList/queryGoodsByOrderId";//退单查询商品
    public static final String ORDER_SHIPPED_RETURN = BASE_URL+"productList/updateGoodsByOrderId";//维护退单数量
    public static final String COMMODITY_DETAILS = BASE_URL+"productList/queryProductDetail";//商品详情
    public static final String ORDER_DETAILS = BASE_URL+"productList/querySettledDetail";//订单详情



    /**
     * These three upload endpoints are absolute strings on a separate port rather than BASE_URL
     * paths, so changing BASE_URL does not move them. Each ends with an underscore instead of a
     * complete path segment, so whatever a caller appends is joined directly onto that last
     * segment.
     */
    public static final String UPLOAD_INVOICE = "http://203.0.113.10:13026/pic-app/picture/restMutilPic_";//上传发票
    public static final String UPLOAD_DETAILS_PICS_URL = "http://203.0.113.10:13026/pic-app/picture/restAppMutilPic_";//上传详情图片
    public static final String UPLOAD_PIC = "http://203.0.113.10:13026/pic-app/picture/restpic_";//上传图片
    public static final String USER_INFO = BASE_URL+"tappuserdetail/queryUserInfoPersonal";//获取个人用户的信息
    /**账户*/
    public static final String ACCOUNT_MONEY = BASE_URL+"merchant/merchAccountQuery";//查询账户余额
    public static final String ACCOUNT_SHOP_INFO = BASE_URL+"merchant/queryMerchantInfo";//查询商家信息
    public static final String ACCOUNT_INFO = BASE_URL+"merchant/queryMerchDetail";//查询商户详细信息
    public static final String FUNDS_INFO = BASE_URL+"merchant/queryLoanDetails";//查询提现信息
    public static final String MANAGER_INFO = BASE_URL+"merchant/queryMerchMarketingManager";//查询市场经理信息
    public static final String RECEIPT_INFO = BASE_URL+"merchant/queryMerchBankCard";//查询企业银行卡信息
    public static final String TRANSACTION_INFO = BASE_URL+"merchant/queryMerchLimited";//查询商家交易额度信息
    /**
     * Preference key names rather than URLs. BaseController writes the literal key isLogin into
     * the preference file named data, and that matches the value of both IS_LOGIN and isLogin, so
     * renaming these values without changing that literal would split the flag across two keys.
     */
    public static final String PHONE = "phone";
    public static final String IS_LOGIN = "isLogin";
    public static final String isLogin = "isLogin";
    public static final String IS_NOTICE = "notice";
    public static final String token = "save_token";

    /**请求标识*/
    public static final int LOGIN_ACTION = 0;
    /**
     * Action codes go out with each request through BaseController and come back unchanged in the
     * listener's onSuccess or onFailure, so one listener can dispatch on the number to know which
     * request a result belongs to. They are matched by value, not by their order in this listing.
     */
    public static final int REG_ACTION = 1;
    public static final int FORGET_PED_ACTION = 2;
    public static final int ACCOUNT_MONEY_ACTION = 3;

    public static final int ORDER_SUBMIT_ACTION = 4;//订单提交
    public static final int ORDER_CHECK_ACTION = 5;//订单审核
    public static final int ORDER_TURN_DOWN_ACTION = 6;//订单驳回
    public static final int ORDER_SHUT_DOWN_ACTION = 7;//订单关闭
    public static final int ORDER_SUCCESS_ACTION = 8;//订单已成功
    public static final int ORDER_RETURN_ACTION = 9;//订单退单
    public static final int ORDER_RETURN_REQUEST_ACTION = 16;//订单退单请求
    public static final int COMMODIT_LIST_ACTION = 10;//商品信息接口
    public static final int ORDER_DETAILS_ACTION = 11;//订单详情
    public static final int UPLOAD_INVOICE_ACTION = 12;//上传发票
    public static final int USER_INFO_ACTION = 13;//获取用户信息

    public static final int LOANS_ACTION = 14;//申请贷款
    public static final int COMMODITY_DETAILS_ACTION =15;//商品详情

    public static final int MODIFY_PASSWORD_ACTION = 17;//修改密码
    public static final int RECEIPT_INFO_ACTION = 18;//查询企业银行卡信息
    public static final int TRANSACTION_INFO_ACTION = 19;//查询商家交易额度
    public static final int ACCOUNT_SHOP_INFO_ACTION = 20;//查询商家信息
    public static final int ACCOUNT_INFO_ACTION = 21;//查询商户详细信息

    public static final int MANAGER_INFO_ACTION = 22;//查询市场经理信息
    public static final int FUNDS_INFO_ACTION = 23;//查询提现信息
    public static final int FORGET_PED_CODE_ACTION = 24;//忘记密码获取验证码
    public static final int CHECK_FORGET_PWD_CODE_URL_ACTION = 25;//忘记密码验证验证码

    public static final int MATTER_ACTION = 24;//备忘录
    public static final int RATE_CALCULATOR_ACTION= 25;//利率计算
    public static final int UPLOAD_PIC_ACTION= 26;//上传图片
    public static final int SAVE_MATTER_ACTION= 27;//保存备忘录
    public static final int ORDER_SIGNED_ACTION= 27;//订单已签收
    public static final int ORDER_SHIPPED_ACTION= 28;//订单已发货
    public static final int COMMODITY_ADD_AND_MODIFY_ACTION= 28;//新增和修改商品
    public static final int ORDER_SHIPPED_REQUEST_ACTION= 29;//订单已发货请求

    public static final int INQUIRE_SHOPPING_CART_ACTION= 30;//查询购物车列表
    public static final int ORDER_APPLY_FORA_LOAN_ACTION= 32;//订单申请贷款
    public static final int ADD_SHOPPING_CART_ACTION= 31;//添加购物车
    public static final int GENERATE_SINGLE_QR_CODE_ACTION= 32;//生成单类商品二维码
    public static final int RATE_CALCULATOR_TV_ACTION= 33;//利率计算二级页

    public static final int UPLOAD_SCENES_ACTION= 34;//上传场景及最小购买单位
    public static final int DELECT_SINGLE_SHOPPING_CART_ACTION= 34;//删除单个购物车
    public static final int DELECT_SHOPPING_CART_ACTION= 35;//删除选中的购物车商品
    public static final int SHOPPING_CART_GENERATE_QRCODE_ACTION= 36;//生成选中的购物车商品二维码
    public static final int MODITY_GOODS_QUANTITY_ACTION= 37;//修改商品数量
    public static final int GET_COORG_CODE_ACTION= 38;//获取出资方编号

    public static final int GOODS_CATEGORY_ACTION= 39;//获取商品类别
    public static final int UPLOAD_DETAILS_PIC_ACTION= 40;//上传商品详情图片
    public static final int UPLOAD_DETAILS_PICS_ACTION= 41;//上传商品详情图片
    public static final int VERSION_ACTION= 42;//版本更新
    public static final int GET_REG_MSG_CODE_ACTION= 42;//注册获取验证码
    public static final int CHECK_REG_CODE_ACTION= 43;//注册验证验证码
    public static final int TIME_OUT_ACTION= 47;//审核超时

    public static final int DOWN_PAYMENT_ACTION= 44;//首付金额
    public static final int GET_RPRODUCT_INFO_CODE= 50;
    public static final int AUDIT_ACTION= 50;//审核
    public static final int REFUSE_ACTION= 49;//拒绝
    public static final int UNQUALIFIED_ACTION= 48;//审核不合格
    public static final int CANCEL_ORDER_ACTION= 45;//取消订单
    public static final int TAIL_PARAGRAPH_ACTION= 46;//补签今日尾款

    /**请求地址*/
    public static final String ADD_SHOPPING_CART = BASE_URL+"merchcart/save";//添加购物车
    public static final String INQUIRE_SHOPPING_CART = BASE_URL+"merchcart/queryUserCart";//查询购物车列表
    /**
     * Unlike the other endpoints, this one ends with a slash, so anything a caller appends becomes
     * a new path segment after deleteProduct.
     */
    public static final String DELECT_SHOPPING_CART = BASE_URL+"merchcart/deleteProduct/";//删除购物车
    public static final String MODITY_GOODS_QUANTITY = BASE_URL+"merchcart/update";//修改商品数量
    public static final String SHOPPING_CART_GENERATE_QRCODE = BASE_URL+"merchcart/commodityAllQRCode";//生成选中的购物车商品二维码
    public static final String GENERATE_SINGLE_QR_CODE = BASE_URL+"merchcart/commodityQRCode";//生成单类商品二维码
    public static final String RATE_CALCULATOR = BASE_URL+"financeController/SHJLoanScheduleCal";//利率计算
    public static final String MATTER = BASE_URL+"upcomingmatter/list";//备忘录
    public static final String SAVE_MATTER = BASE_URL+"upcomingmatter/save";//保存备忘录
    public static final String COMMODITY_ADD_AND_MODIFY = BASE_URL+"productList/saveGoods";//新增和修改商品
    public static final String GOODS_CATEGORY = BASE_URL+"homeInfo/queryOrgGoodsCat";//获取商品新类型
    public static final String VERSION_URL = BASE_URL+"appversion/queryNewApp";//版本更新
    public static final String CANCEL_ORDER_URL= BASE_URL+"userTransaction/custConfirm";//取消订单
    public static final String TIME_OUT_URL= BASE_URL+"userApiReject/queryNoticeOrder";//审核超时
    public static final String CUSTOMERPRODUCTINFOHANDLER_URL= BASE_URL+"userTransaction/MMTProductInfoHandle";//审核

    /**订单类型*/
    public static final String RECEIVING_TYPE = "C";//待接单
    /**
     * Single-letter codes naming order states. RECEIVING_TYPE above belongs to the same set, and
     * INVOICE_TYPE further down reuses letters from it.
     */
    public static final String SCENES_TYPE = "D";//已接单(现场) 取消订单
    public static final String ORDER_SUBMIT_TYPE = "U";//待审核的订单类型
    public static final String ORDER_SUCCESS_TYPE = "A";//已完成
    public static final String ORDER_SHUT_DOWN_TYPE = "W";//待支付/待鉴定超时/操作超时/已过期
    public static final String ORDER_RETURN_TYPE = "J";//已退款
    public static final String ORDER_SIGNED_TYPE = "I";//已签收
    public static final String ORDER_CHECK_TYPE = "B";//已审核
    public static final String ORDER_TURN_DOWN_TYPE = "R";//已驳回
    public static final String ORDER_APPLY_FORA_LOAN_TYPE = "L";//申请融资或退款
    public static final String UNQUALIFIED_TYPE = "U";//审核不合格
    public static final String REFUSE_TYPE = "Z";//拒绝
    public static final String INVOICE_TYPE = "A";//发票
    public static final String AUDIT_TYPE = "G";//审核
    public static final int TOKEN_OVER = 10001;//token过期
    public static final int SUCCESS = 0;//成功
    /**
     * INVOICE_CODE, SCENES_CODE and MODIFY_CODE form a small 0 to 2 set of mode codes that is
     * separate from the request action codes above. A 2 here has no connection with
     * FORGET_PED_ACTION, which is also 2.
     */
    public static final int INVOICE_CODE = 0;//发票
    public static final int SCENES_CODE = 1;//已接单（现场）
    public static final int MODIFY_CODE = 2;//修改密码

    public static final int ERROR= 500;//错误

    /**
     * Each row pairs a display label with the value used for it, and here the value is the
     * percentage itself, so the 30% row yields 30. The field is not final and arrays are mutable,
     * so any code that edits a row changes it for every later reader.
     */
    public static String[][] STRS_DOWN_PAYMENT={{"0%","0"},{"10%","10"},{"20%","20"},{"30%","30"},{"40%","40"},{"50%","50"}
            ,{"60%","60"},{"70%","70"},{"80%","80"},{"90%","90"}};

    /**
     * Rows map a label to the number of periods as a string, so the 12-period row carries 12. The
     * seven rows run from 3 to 60.
     */
    public static String[][] STAGING={{"3期","3"},{"6期","6"},{"12期","12"},{"24期","24"},{"36期","36"},{"48期","48"},{"60期","60"}};

    /**
     * Same labels as STRS_DOWN_PAYMENT, but the value is only the tens digit, so 30% yields 3
     * instead of 30. Code that reads one table must not be given the other.
     */
    public static String[][] strs_downPayment={{"0%","0"},{"10%","1"},{"20%","2"},{"30%","3"},{"40%","4"},{"50%","5"}
            ,{"60%","6"},{"70%","7"},{"80%","8"},{"90%","9"}};
    /**
     * A single row, so a picker built from this table offers exactly one repayment choice, whose
     * value is 0.
     */
    public static String[][] strs_Repayment={{"等本等息","0"}};
    /**
     * Values here are ordinal codes from 1 to 7, not month counts. The 12-month row carries 2 and
     * the 60-month row carries 7, unlike STAGING, where the value is the count itself.
     */
    public static String[][] strs_Staging={{"6个月","1"},{"12个月","2"},{"18个月","3"},{"24个月","4"},{"36个月","5"},{"48个月","6"},{"60个月","7"}};

}
