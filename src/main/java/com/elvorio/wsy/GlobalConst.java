/*
 * Collects app-wide constants: server URLs built by joining a base address, a path segment and an
 * endpoint name; response field names and status codes; a storage path under external storage;
 * integer type codes for media, QR codes, image crops and groups; broadcast action strings; and
 * key strings. Nearly all are compile-time constants that Java copies into each class that reads
 * them, so a change takes effect only after those classes are recompiled. The three directory
 * paths are the exception and are computed when the class is initialized.
 */
package com.elvorio.wsy;

import android.os.Environment;

public class GlobalConst {
    /**
     * There are two media kinds, 0 and 1, and code compares against these values, so pass the
     * constants rather than other ints.
     */
    final public static int MEDIA_TYPE_IMAGE = 0;
    final public static int MEDIA_TYPE_VIDEO = 1;

    /**
     * Every server URL below starts from this base, and its trailing slash lets each appended
     * segment form a valid path.
     */
    public static final String SERVER_ADDR = "http://app.server.example:80/";
    public static final String YACHATMANAGE_VERSION = "YAChatManage/";
    /**
     * Prefix for client endpoints. For example, API_PINGTAI_PINGJIA resolves to SERVER_ADDR
     * followed by YAChatManage/clientAPI/setPlatformZan.
     */
    public static final String SERVER_API = SERVER_ADDR + YACHATMANAGE_VERSION + "clientAPI/";
    /**
     * Sibling of SERVER_API under the same YAChatManage/ segment, ending in resources/ so a
     * relative path can be appended directly.
     */
    public static final String SERVER_RESOURCE = SERVER_ADDR + YACHATMANAGE_VERSION + "resources/";
    public static final String API_PINGTAI_PINGJIA = SERVER_API + "setPlatformZan";

    public static final String PREFERENCE_NAME = "preference_wsy";

    public static final int SLIDE_CYCLE_S = 5000;

    /**
     * Field names in a server response: _MSG names the message field, and _STATUS names the field
     * whose value is compared with the RESULT_ codes below.
     */
    public static final String _MSG = "msg";
    public static final String _STATUS = "result";
    /**
     * Status codes are strings, not ints, so they must be matched with equals against the result
     * field's text. Success is 1, and every error code here is negative.
     */
    public static final String RESULT_OK = "1";
    public static final String RESULT_ERROR_PARAM = "-1";
    public static final String RESULT_ERROR_DONGJIE = "-102";
    public static final String RESULT_ERROR_BUCUNZAI = "-103";
    public static final String RESULT_ERROR_OTHER = "-104";

    /**
     * This is not a compile-time constant: it calls Environment once, when GlobalConst is
     * initialized, which reading a compile-time constant alone does not trigger. The path is then
     * fixed for the life of the process.
     */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * The leading dot makes this a hidden directory. If the root were /storage/emulated/0,
     * DIR_TEMP would be /storage/emulated/0/.wsy/temp/, and its trailing slash lets a file name be
     * appended directly.
     */
    public static final String CACHE_DIR = ROOT_DIR + "/.wsy";
    public static final String DIR_TEMP = CACHE_DIR + "/temp/";

    /**
     * 二维码类型
     */
    public static final int QRCORD_ANZHUO = 0;//安卓
    public static final int QRCORD_PINGGUO = 1;//苹果
    /**
     * Together with the two above, the QR type codes run from 0 to 4 with no gaps, so each can
     * serve as a distinct switch label.
     */
    public static final int QRCORD_WODE = 2;
    public static final int QRCORD_TUANDAI = 3;
    public static final int QRCORD_LIAOTIANSHI = 4;

    //升级
    public static final String URL_APP_DOWNLOAD = GlobalConst.SERVER_ADDR + GlobalConst.YACHATMANAGE_VERSION + "App/download";

    //图片剪切
    public static final String API_IMG_CROP = GlobalConst.SERVER_API + "getCropImage";
    /**
     * The square crop codes equal the side length in their names, while IMG_RAW (0) and
     * IMG_USER_BANNER (10) are plain codes not tied to a size.
     */
    public static final int IMG_RAW = 0;////原图不剪切
    public static final int IMG_USER_BANNER = 10;////广告位jpg
    public static final int IMG_50 = 50;////50正方形jpg
    public static final int IMG_80 = 80;////80正方形jpg
    public static final int IMG_100 = 100;////100正方形jpg
    public static final int IMG_150 = 150;////150正方形jpg
    public static final int IMG_200 = 200;////200正方形jpg


    /****
     * 广播
     */
    public static final String BROADCAST_YONGHU_TUANDUI_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_tuandui_page_close";
    /**
     * Every broadcast action shares the com.elvorio.wsy.broadcast. prefix. A receiver matches only
     * if it registers exactly the same string, so renaming a value stops delivery without any
     * error.
     */
    public static final String BROADCAST_YONGHU_HAOYOU_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_haoyou_page_close";
    public static final String BROADCAST_PENGYOUQUAN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_liebiao_refresh";
    public static final String BROADCAST_PENGYOUQUAN_GEREN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_geren_liebiao_refresh";
    public static final String BROADCAST_XINPENGYOU_SHENQING = "com.elvorio.wsy.broadcast.xinpengyou_shenqing";
    public static final String BROADCAST_SUCAI_REFRESH = "com.elvorio.wsy.broadcast.sucai_refresh";
    public static final String BROADCAST_HAOYOU_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.haoyou_liebiao_refresh";

    /********
     * API
     */
    public static final String platformId = "206";//平台编号
    public static final String link_url = "http://shop.example/weixinpl/mshop/";
    /**
     * Ends with the redirect_url= query parameter, so whatever is appended becomes that
     * parameter's value and must be URL-encoded if it contains characters such as & or ?.
     */
    public static final String redirect_url = "http://shop.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
    /**
     * Each endpoint is SERVER_API plus a method name, so moving the whole API only requires
     * changing SERVER_ADDR or the two path segments.
     */
    public static final String API_SPLASH_GONGGAO = SERVER_API + "getSplashInfo";
    public static final String API_TAB_INFO = SERVER_API + "getTabMenuInfo";
    public static final String API_TAB_LIST_INFO = SERVER_API + "getTabMenuList";
    public static final String API_HAOYOU_SHENQING_TONGYI = SERVER_API + "permitAddMsgFriend";
    public static final String API_JIA_HAOYOU = SERVER_API + "requestAddMsgFriend";
    public static final String API_HAOYOU_SHENQING_LIEBIAO = SERVER_API + "requestMsgFriendList";
    public static final String API_HAOYOU_LIEBIAO = SERVER_API + "getMsgFriendList";
    public static final String API_BEIZHU_SHEZHI = SERVER_API + "setMsgFriendComment";
    public static final String API_YIPINGBI_HAOYOU = SERVER_API + "getMsgFriendBlackList";
    public static final String API_QUN_LIEBIAO = SERVER_API + "getGroupList";
    public static final String API_QUN_MINGCHENG = SERVER_API + "setGroupName";
    public static final String API_QUN_GONGGAO = SERVER_API + "setGroupNews";
    public static final String API_QUN_TUICHU = SERVER_API + "outGroup";
    public static final String API_QUN_JIESAN = SERVER_API + "dissolveGroup";
    public static final String API_QUN_CHENGYUAN_LIEBIAO = SERVER_API + "getGroupMember";
    public static final String API_QUN_TOUXIANG = SERVER_API + "uploadGroupIcon";
    public static final String API_USER_TOUXIANG = SERVER_API + "uploadUserImage";
    public static final String API_QUN_ZILIAO = SERVER_API + "getGroupInfo";
    public static final String API_PENGYOUQUN_ACTION_COUNT = SERVER_API + "getCommentCount";
    public static final String API_PENGYOUQUN_LIEBIAO = SERVER_API + "getActionList";
    public static final String API_PENGYOUQUN_GEREN = SERVER_API + "getMyActionList";
    public static final String API_PENGYOUQUN_PINGLUN = SERVER_API + "setActionComment";
    public static final String API_PENGYOUQUN_ZAN = SERVER_API + "setActionLike";
    public static final String API_PENGYOUQUN_ACTION = SERVER_API + "getCommentList";
    public static final String API_PENGYOUQUN_ACTION_DELETE = SERVER_API + "deleteActionTemp";
    public static final String API_PENGYOUQUN_XINGQING = SERVER_API + "getActionInfo";
    public static final String API_PENGYOUQUN_FABU = SERVER_API + "createAction";
    public static final String API_PENGYOUQUN_TUPIAN_MULTI = SERVER_API + "uploadMultiImage";
    public static final String API_PENGYOUQUN_TUPIAN_SINGLE = SERVER_API + "uploadSingleImage";
    public static final String API_PENGYOUQUN_SHANCHU = SERVER_API + "removeAction";
    public static final String API_TONGXUNLU = SERVER_API + "getMemberFromPhoneNums";
    public static final String API_SHANCHU_PENGYOU = SERVER_API + "removeMyMsgFriend";
    public static final String API_TUANDUI_QUN_LIEBIAO = SERVER_API + "getGroupContactList";
    public static final String API_QUN_TUANDUI_CHENGYUAN_TIANJIA = SERVER_API + "addDelGroupUser";
    public static final String API_TUANDUI_CHUANGJIAN = SERVER_API + "makeGroup";
    public static final String API_HAOYOUQUN_CHUANGJIAN = SERVER_API + "makeMsgGroup";
    public static final String API_TUANDUI_LIEBIAO = SERVER_API + "getFriendList";
    public static final String API_QUN_HAOYOU_CHENGYUAN_TIANJIA = SERVER_API + "addDelMsgGroupUser";
    public static final String API_TUANDUI_QUN_SHANCHU = SERVER_API + "deleteGroupContact";
    public static final String API_TUANDUI_YONGHU_ZILIAO = SERVER_API + "getFriendInfo";
    public static final String API_TOUSU_YONGHU = SERVER_API + "setUserReport";
    public static final String API_TOUSU_QUN = SERVER_API + "setGroupReport";
    public static final String API_TUANDUI_YONGHU_PINGBI = SERVER_API + "setBlockFriend";
    public static final String API_YONGHU_ZILIAO = SERVER_API + "getUserInfo";
    public static final String API_YONGHU_PINGBI = SERVER_API + "setMsgFriendBlack";
    public static final String API_YIPINGBI_TUANDAI_HAOYOU = SERVER_API + "getFriendBlockList";
    public static final String API_USER_PORTRAIT = SERVER_API + "uploadUserPortrait";
    public static final String API_LIAOTIAN_QINGKONG_GROUP = SERVER_API + "setGroupChatNoAll";
    public static final String API_LIAOTIAN_QINGKONG_FRIEND = SERVER_API + "setFriendChatNoAll";
    public static final String API_BUKAN_PENGYOUQUAN = SERVER_API + "getMyActionBlackList";
    public static final String API_BURANGKAN_PENGYOUQUAN = SERVER_API + "setShowMeAction";
    public static final String API_YINCANG_SHOUJIHAO_4 = SERVER_API + "setPhoneHidden";
    public static final String API_USER_INFO = SERVER_API + "setUserInfo";
    public static final String API_UPDATE_USERINFO_ONE = SERVER_API + "updateUserInfo";
    public static final String API_GET_MEMBER_BY_PHONE = SERVER_API + "getMemberByPhone";
    public static final String API_PINGTAI_ZAIXIAN_STATE = SERVER_API + "checkAdminKehuTime";
    /**
     * Group kind codes 0 and 1 reuse values already taken by the MEDIA_TYPE_ and QRCORD_ codes, so
     * a bare int does not show which family it belongs to.
     */
    public static final int GROUP_TUANDUI = 0;
    public static final int GROUP_HAOYOU = 1;

    /**
     * Each key's value equals its own constant name, which keeps the keys distinct.
     * IT_KEY_FROME_TYPE has the same spelling in name and value, so readers should use the
     * constant instead of retyping the text.
     */
    public static final String IT_KEY_1 = "IT_KEY_1";
    public static final String IT_KEY_2 = "IT_KEY_2";
    public static final String IT_KEY_3 = "IT_KEY_3";
    public static final String IT_KEY_4 = "IT_KEY_4";
    public static final String IT_KEY_5 = "IT_KEY_5";
    public static final String IT_KEY_TYPE = "IT_KEY_TYPE";
    public static final String IT_KEY_ITEM = "IT_KEY_ITEM";
    public static final String IT_KEY_FROME_TYPE = "IT_KEY_FROME_TYPE";
    public static final String IT_KEY_IDX = "IT_KEY_IDX";
    public static final String IT_KEY_NAME = "IT_KEY_NAME";
    public static final String IT_KEY_ARRAY = "IT_KEY_ARRAY";
    public static final String IT_KEY_SEARCH_TYPE = "IT_KEY_SEARCH_TYPE";
    public static final String IT_KEY_RETURN_RESULT_TYPE = "IT_KEY_RETURN_RESULT_TYPE";
    public static final String IT_KEY_PAGE_TYPE = "IT_KEY_PAGE_TYPE";

}
