/*
 * Checks UtilsMe against Robolectric's application Context. Settings round-trip through the
 * shared-preferences file preference_wsy, codes map to labels, and URL builders join paths onto
 * the resources and crop bases. The stored helper reads the raw preference text, so tests can
 * check the exact saved form and not just what the getters return. The tests rely on each one
 * getting a fresh Robolectric application and preference store, so defaults asserted before any
 * setter hold.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsMeTest {
    /**
     * Expected URLs are built by concatenating onto these bases, so a change to either base makes
     * many tests fail together.
     */
    private static final String RES = "http://app.example:80/YAChatManage/resources/";
    private static final String CROP = "http://app.example:80/YAChatManage/clientAPI/getCropImage";

    /**
     * JUnit creates a new instance for each test method, so this initializer takes the application
     * of that test's own Robolectric environment.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns null when the key was never written, because null is the default passed to
     * getString.
     */
    private String stored(String key) {
        // the raw text stored under key, read past UtilsMe's getters
        return context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE).getString(key, null);
    }

    @Test
    public void initStorageMakesCacheAndTempFolders() {
        // The test asserts that initStorage creates both folders, not that they already exist, so
        // this call must come before the checks.
        UtilsMe.initStorage();
        assertTrue(new File(GlobalConst.CACHE_DIR).isDirectory());
        assertTrue(new File(GlobalConst.DIR_TEMP).isDirectory());
        // DIR_TEMP is CACHE_DIR plus "/temp/" (see constantsThatCallersJoin), so the temp folder
        // lies inside this .wsy folder.
        assertTrue(GlobalConst.CACHE_DIR.endsWith("/.wsy"));
    }

    @Test
    public void storedSettingsReadBackWithDefaultsBefore() {
        // These defaults hold only on an empty store, so this block must run before any setter in
        // the test.
        assertEquals(0, UtilsMe.getScreenW(context));
        assertEquals(0, UtilsMe.getScreenH(context));
        assertFalse(UtilsMe.isLogin(context));
        assertEquals(0L, UtilsMe.getPingtaiAdminIdx(context));
        assertEquals(0L, UtilsMe.getPingtaiOldAdminIdx(context));
        assertEquals("{}", UtilsMe.getTabInfoJObj(context));
        assertEquals(0, UtilsMe.getXinpengyouBadge(context));
        assertEquals(0, UtilsMe.getPengyouquanBadge(context));
        assertEquals("zh", UtilsMe.getLanguage(context));
        assertEquals("", UtilsMe.getSouyePageUrl(context));

        UtilsMe.setScreenW(context, 1080);
        UtilsMe.setScreenH(context, 1920);
        UtilsMe.setIsLogin(context, true);
        UtilsMe.setPingtaiAdminIdx(context, 7L);
        UtilsMe.setPingtaiOldAdminIdx(context, 9L);
        UtilsMe.setTabInfoJObj(context, "{\"tab\":1}");
        UtilsMe.setXinpengyouBadge(context, 3);
        UtilsMe.setPengyouquanBadge(context, 4);
        UtilsMe.setLanguage(context, "en");
        UtilsMe.setSouyePageUrl(context, "http://shop.example/home");

        assertEquals(1080, UtilsMe.getScreenW(context));
        assertEquals(1920, UtilsMe.getScreenH(context));
        assertTrue(UtilsMe.isLogin(context));
        assertEquals(7L, UtilsMe.getPingtaiAdminIdx(context));
        assertEquals(9L, UtilsMe.getPingtaiOldAdminIdx(context));
        // Tab info is read through stored rather than the getter, which shows the JSON text is
        // saved exactly as given.
        assertEquals("{\"tab\":1}", stored("tab_info_jsonobj_info"));
        assertEquals(3, UtilsMe.getXinpengyouBadge(context));
        assertEquals(4, UtilsMe.getPengyouquanBadge(context));
        assertEquals("en", UtilsMe.getLanguage(context));
        assertEquals("http://shop.example/home", UtilsMe.getSouyePageUrl(context));

        // A null argument leaves the earlier value in place rather than clearing it, so the getter
        // still returns {"tab":1}.
        UtilsMe.setTabInfoJObj(context, null);
        assertEquals("{\"tab\":1}", UtilsMe.getTabInfoJObj(context));
    }

    @Test
    public void sexLabelForEachCode() {
        // Only codes 0 and 1 have labels; 2 gives an empty string.
        assertEquals("女", UtilsMe.getSex(context, 0));
        assertEquals("男", UtilsMe.getSex(context, 1));
        assertEquals("", UtilsMe.getSex(context, 2));
    }

    @Test
    public void marriageLabelForEachCode() {
        // Code 0 and any code other than 1 or 2, such as 3, get the same fallback label.
        assertEquals("保密", UtilsMe.getMarryState(context, 0));
        assertEquals("单身", UtilsMe.getMarryState(context, 1));
        assertEquals("已婚", UtilsMe.getMarryState(context, 2));
        assertEquals("保密", UtilsMe.getMarryState(context, 3));
    }

    @Test
    public void handsFreeListAddsAndRemoves() {
        // With nothing stored yet, any idx reports false.
        assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 5L));
        UtilsMe.setMiantimoshiYonghu(context, 5L, true);
        UtilsMe.setMiantimoshiYonghu(context, 6L, true);
        assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 5L));
        // The list is stored as an array in insertion order: adding 5 and then 6 gives "[5,6]",
        // and removing 5 leaves "[6]".
        assertEquals("[5,6]", stored("_miantiimoshi_user_list"));

        UtilsMe.setMiantimoshiYonghu(context, 5L, false);
        assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 5L));
        assertEquals("[6]", stored("_miantiimoshi_user_list"));
    }

    @Test
    public void handsFreeListKeepsEachIdxOnceAndWholeLongs() {
        // 12345678901 is beyond int range. The stored text "[12345678901]" shows it is kept whole,
        // and adding it twice keeps a single entry.
        long big = 12345678901L;
        UtilsMe.setMiantimoshiYonghu(context, big, true);
        UtilsMe.setMiantimoshiYonghu(context, big, true);
        assertEquals("[12345678901]", stored("_miantiimoshi_user_list"));
        assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, big));
        // Narrowing to int yields a different number, which must not match, so lookups compare the
        // full long.
        assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, (int) big));
    }

    @Test
    public void handsFreeListLeavesUnreadableValueUntouched() {
        // commit() writes synchronously, so the planted non-array value is in place before UtilsMe
        // reads it. The setter then leaves it unchanged, and lookups return false instead of
        // failing.
        context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE).edit()
                .putString("_miantiimoshi_user_list", "{\"a\":5}").commit();
        UtilsMe.setMiantimoshiYonghu(context, 5L, true);
        assertEquals("{\"a\":5}", stored("_miantiimoshi_user_list"));
        assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 5L));
    }

    @Test
    public void imageUrlsUnderResourcesBaseWithCrops() {
        // A bare path is prefixed with RES. A crop becomes CROP?url=…&w=…&h=…, and the IMG_80 size
        // gives w=80&h=80.
        assertEquals(RES + "a.png", UtilsMe.getImgUrl("a.png"));
        assertEquals(CROP + "?url=u&w=750&h=410", UtilsMe.getImgCrop("u", 750, 410));
        assertEquals(CROP + "?url=u&w=80&h=80", UtilsMe.getImgCrop("u", GlobalConst.IMG_80));
        assertEquals(RES + "uploads/user/3/portrait/b.jpg", UtilsMe.getUserBannerURL(3L, "b.jpg"));
        // The banner crop first builds the banner URL under uploads/user/<idx>/portrait/, then
        // wraps it in a 750 by 410 crop.
        assertEquals(CROP + "?url=" + RES + "uploads/user/3/portrait/b.jpg&w=750&h=410",
                UtilsMe.getUserBannerCrop(3L, "b.jpg"));
    }

    @Test
    public void imageUrlsLeaveFullUrlsZeroSizesAndOtherTypes() {
        // An absolute URL passes through unchanged. So do zero width or height, IMG_RAW and
        // IMG_USER_BANNER, which all return the input rather than a crop URL.
        String full = "http://cdn.example/x.png";
        assertEquals(full, UtilsMe.getImgUrl(full));
        assertEquals(full, UtilsMe.getUserBannerURL(3L, full));
        assertEquals(full, UtilsMe.getImgCrop(full, 0, 410));
        assertEquals(full, UtilsMe.getImgCrop(full, 750, 0));
        assertEquals(full, UtilsMe.getImgCrop(full, GlobalConst.IMG_RAW));
        assertEquals(full, UtilsMe.getImgCrop(full, GlobalConst.IMG_USER_BANNER));
    }

    @Test
    public void picturesOfUsersAdminsAndGroups() {
        // Each kind has its own path pattern. For groups, the type number goes in the folder and
        // the idx in the file name: getGroupImg(7L, 2) gives uploads/group2/group7.png.
        assertEquals(RES + "uploads/user/12/photo.png", UtilsMe.getUserImg(12L, false));
        assertEquals(RES + "uploads/manager/4/portrait.jpg", UtilsMe.getAdminImg(4L, false));
        assertEquals(RES + "uploads/user/12/photo_raw.png", UtilsMe.getUserImgRaw(12L, false));
        assertEquals(RES + "uploads/user/12/photo_action.png", UtilsMe.getUserPengyouquanBannerUrl(12L, false));
        assertEquals(RES + "uploads/group2/group7.png", UtilsMe.getGroupImg(7L, 2, false));
    }

    @Test
    public void refreshedPicturesCarryTheStartOfToday() {
        // Calendar set to local midnight gives the same milliseconds as the start of the current
        // day in the default zone, and refreshed URLs append this value as "?ts=".
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        String ts = "?ts=" + today.getTimeInMillis();
        assertEquals(RES + "uploads/user/12/photo.png" + ts, UtilsMe.getUserImg(12L, true));
        assertEquals(RES + "uploads/manager/4/portrait.jpg" + ts, UtilsMe.getAdminImg(4L, true));
        assertEquals(RES + "uploads/user/12/photo_raw.png" + ts, UtilsMe.getUserImgRaw(12L, true));
        assertEquals(RES + "uploads/user/12/photo_action.png" + ts, UtilsMe.getUserPengyouquanBannerUrl(12L, true));
        assertEquals(RES + "uploads/group2/group7.png" + ts, UtilsMe.getGroupImg(7L, 2, true));
    }

    @Test
    public void qrcodeUrlKeepsTheWholeIdx() {
        // The whole 12345678901 appears as idx, so it is not narrowed to int. QRCORD_WODE yields
        // kind=2, and platformId=41 is fixed in the URL.
        assertEquals("http://app.example:80/YAChatManage/clientAPI/checkQRCodeUrl?platformId=41&kind=2&idx=12345678901",
                UtilsMe.getQrcodeUrl(GlobalConst.QRCORD_WODE, 12345678901L));
    }

    @Test
    public void splashAnnouncementInfoImageAndFiles() {
        // The value is stored and read back word for word, and its filePath is joined onto RES to
        // form the image URL.
        UtilsMe.setGonggaoInfoJArr(context, "{\"filePath\":\"uploads/splash/g.jpg\"}");
        assertEquals("{\"filePath\":\"uploads/splash/g.jpg\"}", UtilsMe.getGonggaoInfoJArr(context));
        assertEquals(RES + "uploads/splash/g.jpg", UtilsMe.getGonggaoImgUrl(context));
        // true selects gonggao_loading.jpg and false selects gonggao.jpg, both inside DIR_TEMP.
        assertEquals(GlobalConst.DIR_TEMP + "gonggao_loading.jpg", UtilsMe.getGonggaoFilePath(true));
        assertEquals(GlobalConst.DIR_TEMP + "gonggao.jpg", UtilsMe.getGonggaoFilePath(false));
    }

    @Test
    public void splashAnnouncementWithoutImageGivesEmptyUrl() {
        // Nothing stored, an empty string and an object without filePath each give an empty URL,
        // not RES alone.
        assertEquals("", UtilsMe.getGonggaoImgUrl(context));
        UtilsMe.setGonggaoInfoJArr(context, "");
        assertEquals("", UtilsMe.getGonggaoImgUrl(context));
        UtilsMe.setGonggaoInfoJArr(context, "{\"title\":\"t\"}");
        assertEquals("", UtilsMe.getGonggaoImgUrl(context));
    }

    @Test
    public void blockedUrlHoldsAPieceOfTheStoredMenu() {
        // Before any menu is stored, no URL counts as blocked.
        assertFalse(UtilsMe.isBlockUrl(context, "http://shop.example/weixinpl/mshop/order_list.php"));
        // Entries are separated by semicolons, and the space before the second one does not stop
        // it matching. A URL is blocked when it contains an entry, so a query after order_list.php
        // still matches, while index.php matches no entry.
        UtilsMe.setBlockMenu(context, "order_list.php; mshop/cart.php");
        assertEquals("order_list.php; mshop/cart.php", UtilsMe.getBlockMenu(context));
        assertTrue(UtilsMe.isBlockUrl(context, "http://shop.example/weixinpl/mshop/order_list.php?id=1"));
        assertTrue(UtilsMe.isBlockUrl(context, "http://shop.example/weixinpl/mshop/cart.php"));
        assertFalse(UtilsMe.isBlockUrl(context, "http://shop.example/weixinpl/mshop/index.php"));
    }

    @Test
    public void constantsThatCallersJoin() {
        // This API constant uses a different host than RES and CROP, so it is checked on its own.
        assertEquals("http://app.server.example:80/YAChatManage/clientAPI/getSplashInfo", GlobalConst.API_SPLASH_GONGGAO);
        assertEquals(GlobalConst.CACHE_DIR + "/temp/", GlobalConst.DIR_TEMP);
        // The permission name must end with the application id the build sets.
        assertTrue(com.elvorio.wsy.Manifest.permission.juyunyp.endsWith(BuildConfig.APPLICATION_ID));
    }
}
