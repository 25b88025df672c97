package com.elmevia.model;

public class Configs {
    //是否是非联动版
    public static final boolean IsUnLinkageVersion = true;
    //选项卡
    public static String[] mTabCode;
    public static String[] mTabNames;
    public static String[] mTabImgs;
    public static String[] mTabImgsSeleted;
    public static final String PayUrl = "http://pay.example/PayPortal/";
    public final static String LoginStateChange = "LoginStateChange";
    public static final String GroupBuying_Broadcast_register_MyCarDollar = "com.zhuochuang.hsej.phaset.deals";
    public static boolean IsShowStoreChannel = false;
    public final static String EncryptConfuse = "ENCRYPT_CONFUSE_PLACEHOLDER";
    public final static String EncryptMD5Confuse = "ENCRYPT_MD5_CONFUSE_PLACEHOLDER";
    //是否显示App社区中的分享
    public static final boolean IsShowServiceShare = true;
    //广告图片
    public final static String AdvertiseImg = "advertise.jpg";
    //订单完成后的通知的请求码
    public static final int StoreOrder_finish = 111;
    public static final int CoursewareDownload_Refresh = 10026;
    //刷新线上授课列表
    public static final int OnlineTeachingList_Refresh = 10025;
    //UnionPay支付渠道
    final public static String UnionPayMode = "00";
    public static final int Newcomers_Request = 12010;
    //退款成功
    public static final int REFUND_SUCCESS = 10110;
    public static final boolean IsOrderRemind = true;
    public static String ServerUrl;
    public static String ServerApiUrl;
    public static String NewServerUrl;
    public static String MallUrl;
    public static String DormUrl;
    public static String WebUrl;    //网站域名
    public static String MyCardUrl; //我的名片的url
    public static String MyBankCardUrl; //我的银行卡的url
    public static final int TimeOut = 30;
    public static String ClientCode = "DGZY";
    public final static int ReQusetCode_UnLinkagePersonChannelLogin = 10023;
    public static final int REQUESTCODE_IMAGE = 10010;
    public static final int REQUESTCODE_CAMERA = 10011;
    public static final int REQUESTCODE_Qrcode = 10012;
    public static final int REQUESTCODE_Publish = 10013;
    public static final int REQUESTCODE_CropResult = 10014;
    //发布协议
    public static final int REQUESTCODE_Publish_Protocol = 10015;
    //进行绑定个人手机号
    public static final int REQUESTCODE_BindingPhone = 10016;
    //收货地址
    public static final int REQUESTCODE_AddressManager = 10017;
    //商品评价
    public static final int REQUESTCODE_Evaluate = 10018;
    //质量信用
    public static final int REQUESTCODE_QualityCredit = 10019;
    //校园身份补发
    public static final int REQUESTCODE_IdentityCardReissued = 10020;
    //学校身份再申请
    public static final int REQUESTCODE_IdentityRequest = 10021;
    public static final int REQUESTCODE_GroupBuyingPublishEvaluate = 10022;
    //奖学金申请
    public static final int REQUESTCODE_ScholarshipApply = 10024;
    ////交互跳转
    //商品被删除
    public static final int JUMP_RESULT_GOODS_DELETE = 121;
    //更改个人信息态
    public final static int AccountChangeType_NickName = 0;
    public final static int AccountChangeType_Introduce = 1;
    public final static int AccountChangeType_Specialty = 2;
    public final static int AccountChangeType_Declaration = 3;
    public static final int DateFormatYMD = 100001;
    public static final int DateFormatYMDHM = 100002;
    public static final int DateFormatYMDHMS = 100003;
    //UnicodeTag
    public static final String UnicodeTag = "\\U000";
    public static final String unicodeTag = "\\u";
    //----------------------分类-------------------------------
    public static final int UmengShare_Post = 0;
    public static final int UmengShare_Infomation = 1;
    public static final int UmengShare_App = 2;
    public static final int UmengShare_Services = 3;
    public static final int UmengShare_GroupBuying = 4;
    public static final int UmengShare_AboutHS = 5;

    //----------------------状态-------------------------------
    public static final int UmengShare_Integral = 6;
    public static final int COLLAPSIBLE_STATE_NONE = 0;                 //折叠状态
    public static final int COLLAPSIBLE_STATE_SHRINKUP = 1;
    public static final int COLLAPSIBLE_STATE_SPREAD = 2;
    public static final int COLLAPSIBLE_DEFAULT_MAX_LINE_COUNT = 5;   //默认折叠行数

    ////静态数据
    private static final int type = 2;  //服务器环境类型，2为正式环境


    ////服务器地址
    public static String getUrlByType(int type) {
        switch (type) {
            case 1:
                return "https://portal-test.example/";  //开发环境
            case 2:
                return "https://portal.example/";  //正式环境
            case 3:
                return "https://portal-test.example/";  //开发环境
            case 4:
                return "https://portal.example/";  //正式环境
            case 5:
                return "https://portal-test.example/api/";  //开发环境
            case 6:
                return "https://portal.example/api/";  //正式环境
            case 7:
                return "https://portal-test.example/app/";  //开发环境
            case 8:
                return "https://portal.example/app/";  //正式环境
            default:
                throw new RuntimeException("configs:get server error!");
        }
    }

    static {
        ServerUrl = getUrlByType(type) + "app/";
        ServerApiUrl = getUrlByType(type) + "api/";
        NewServerUrl = getUrlByType(type + 6);
        MallUrl = getUrlByType(type + 2) + "app/";
        DormUrl = getUrlByType(type + 4);
        ClientCode = "DGZY";
        WebUrl = getUrlByType(type);  //网站域名
        MyCardUrl = getUrlByType(type) + "mingpian/index.html";  //我的名片的url
        MyBankCardUrl = getUrlByType(type) + "h5/mybankcard/index.html#/?temp=/app/thirdparty/&needClientCode=1&needLogin=1&isLogin=1";  //我的银行卡的url
    }

    //分享目标地址
    public static final String ShareTargetUrl = Configs.ServerUrl + "share/show?";
    public static final String QrCodeExtraUrl = Configs.ServerUrl + "thirdparty/transfer?";
}
