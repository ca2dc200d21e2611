/*
 * Shared compile-time constants for the server and page URLs, the platform number and the app's
 * display name.
 */
package org.selrivo;

@SuppressWarnings("unused")
public final class ConfigInfo {

    /**
     * Java inlines these constant strings into the classes that use them, so those classes must be
     * recompiled after a value changes.
     */
    public final static String platformId = "41";                //平台编号
    public final static String SERVER_ADDR = "http://app.shop.example:80/";
    /**
     * Ends with the query key and its equals sign, so the target address is joined directly after
     * it.
     */
    public final static String redirect_url = "http://www.shop.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
    public final static String link_url = "http://www.shop.example/weixinpl/mshop/";


    public final static String YYB_CHANNELID = "";

    public final static String APP_NAME = "好物商城";
}
