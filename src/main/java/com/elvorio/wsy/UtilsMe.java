/*
 * Static helpers for an Android app that do three jobs: create two storage directories, read and
 * write single values in one private SharedPreferences file named by GlobalConst.PREFERENCE_NAME,
 * and build server image and API URLs from ids and file names. Each setter writes one key with a
 * synchronous commit, and its matching getter reads the same key with a fixed default, so a value
 * read before it was ever set comes back as that default. The saved user id list is held as a JSON
 * string and parsed with fastjson on every call. The URL builders share one resources base and one
 * crop endpoint, and getUserBannerCrop and getGonggaoImgUrl chain them together.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;

public class UtilsMe {
    /**
     * Uses mkdir rather than mkdirs, so each directory is created only if its parent already
     * exists; the boolean result is ignored, so a failed creation shows up only later, when files
     * are written there.
     */
    public static void initStorage() {
        File _f = new File(GlobalConst.CACHE_DIR);
        if(! _f.exists()) {
            _f.mkdir();
        }

        _f = new File(GlobalConst.DIR_TEMP);
        if(! _f.exists()) {
            _f.mkdir();
        }
    } // End of initStorage()


    /**
     * Stores the width under "my_screen_w_"; commit() writes synchronously and blocks the calling
     * thread until the write finishes.
     */
    public static void setScreenW(Context context, int nW) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("my_screen_w_", nW);
        editor.commit();
    }

    /**
     * Returns 0 until setScreenW has run, and 0 makes getImgCrop(url, w, h) return the URL without
     * cropping.
     */
    public static int getScreenW(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("my_screen_w_", 0);
    }


    public static void setScreenH(Context context, int nH) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("my_screen_h_", nH);
        editor.commit();
    }

    /**
     * Returns 0 until setScreenH has run, with the same effect on getImgCrop as an unset width.
     */
    public static int getScreenH(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("my_screen_h_", 0);
    }


    /**
     * Maps 0 to the label_nv string and 1 to the label_nan string; any other value gives an empty
     * string rather than a label.
     */
    public static String getSex(Context context, int nType) {
        if(nType == 0) {
            return context.getResources().getString(R.string.label_nv);
        } else if(nType == 1) {
            return context.getResources().getString(R.string.label_nan);
        }
        return "";
    } // End of getSex()


    /**
     * Maps 1 to label_danshen and 2 to label_yihun; 0 and every unknown value share the
     * label_baomi fallback, so callers cannot tell them apart from the result.
     */
    public static String getMarryState(Context context, int nType) {
        if(nType == 0) {
            return context.getResources().getString(R.string.label_baomi);
        } else if(nType == 1) {
            return context.getResources().getString(R.string.label_danshen);
        } else if(nType == 2) {
            return context.getResources().getString(R.string.label_yihun);
        }
        return context.getResources().getString(R.string.label_baomi);
    } // End of getMarryState()

    /**
     *
     * @param context
     * @param lUserIdx : The user_idx
     * @param bAdd : true : add lUserIdx to the saved user list
     *               false : remove lUserIdx from the saved user list
     */
    public static void setMiantimoshiYonghu(Context context, long lUserIdx, boolean bAdd) {
        try {
            SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
            // The list is stored as a JSON array string of ids; "[]" stands in when the key has
            // never been written.
            String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
            // If the stored text is not a JSON array, the cast or the parse throws, the catch
            // below logs it, and the stored list is left unchanged.
            JSONArray jArrUser = (JSONArray) JSONArray.parse(strJsonUserList);

            if (bAdd) {
                for(int i = 0; i < jArrUser.size(); i++) {
                    // getLongValue converts each element to a long, so ids that were stored as int
                    // and as long compare equal.
                    if(lUserIdx == jArrUser.getLongValue(i)) {
                        // already in the list, nothing to save
                        return;
                    }
                }
                jArrUser.add(lUserIdx);
            } else {
                for(int i = 0; i < jArrUser.size(); i++) {
                    if(lUserIdx == jArrUser.getLongValue(i)) {
                        // remove(int) drops the element at position i, not an element equal to i;
                        // only the first match goes, so removing 5 from [5, 9] stores [9].
                        jArrUser.remove(i);
                        break;
                    }
                }
            }


            // Reached on every remove, even when the id was absent, and on each add of a new id;
            // the whole array is written back as one string.
            SharedPreferences.Editor editor = _pref.edit();
            editor.putString("_miantiimoshi_user_list", jArrUser.toJSONString());
            editor.commit();
        } catch (Exception err) {
            err.printStackTrace();
        }
    } // End of setMiantimoshiYonghu()


    /**
     * Checks whether the user idx is in the saved user list.
     * @param context
     * @param lUserIdx : the user idx
     * @return True : the user idx is in the list, False : it is not or the list can't be read
     */
    public static boolean isSetMiantiFalseByUserIdx(Context context, long lUserIdx) {
        try {
            SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
            String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
            JSONArray jArrUser = (JSONArray) JSONArray.parse(strJsonUserList);
            // A linear scan of the same list that setMiantimoshiYonghu maintains; a list that
            // cannot be parsed falls through to false.
            for(int i = 0; i < jArrUser.size(); i++) {
                if(lUserIdx == jArrUser.getLongValue(i)) {
                    return true;
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        return false;
    } // End of isSetMiantiFalseByUserIdx()


    public static String getImgUrl(String strFile) {
        if(strFile.indexOf("http://") < 0) {
            strFile = String.format("%s%s", "http://app.example:80/YAChatManage/resources/", strFile);
        }
        return strFile;
    } // End of getImgUrl()


    /**
     * Wraps the image URL as the url parameter of the crop endpoint with the given width and
     * height. If either size is 0 the URL comes back unchanged, for example when sizes come from
     * the screen getters before they were set.
     */
    public static String getImgCrop(String strImgUrl, int nW, int nH) {
        if((nW != 0) && (nH != 0)) {
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, nW, nH);
        }
        return strImgUrl;
    } // End of getImgCrop()


    /**
     * Each GlobalConst size constant maps to a square crop of matching side, such as IMG_80 to 80
     * by 80; an unrecognised type returns the URL unchanged.
     */
    public static String getImgCrop(String strImgUrl, int nType) {
        if(nType == GlobalConst.IMG_100) {
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 100, 100);
        } else if(nType == GlobalConst.IMG_150) {
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 150, 150);
        } else if(nType == GlobalConst.IMG_200) {
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 200, 200);
        } else if(nType == GlobalConst.IMG_50) {
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 50, 50);
        } else if(nType == GlobalConst.IMG_80) {
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 80, 80);
        }
        return strImgUrl;
    } // End of getImgCrop()



    /**
     * Reads the flag that setIsLogin writes; false until it has been set once.
     */
    public static boolean isLogin(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getBoolean("user_is_login", false);
    }

    public static void setIsLogin(Context context, boolean bFlag) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putBoolean("user_is_login", bFlag);
        editor.commit();
    }

    /**
     * Builds the user photo URL from the id. With bRefresh the ts value from
     * MyUtil.getTodayTimestamp() is appended, so the URL text changes whenever that value changes
     * and a copy cached under the old URL is not reused.
     */
    public static String getUserImg(long lUserIdx, boolean bRefresh) {
        String strUrl = "";
        if(! bRefresh) {
            strUrl = String.format("%suploads/user/%s/photo.png", "http://app.example:80/YAChatManage/resources/", "" + lUserIdx);
        } else {
            long lTs = MyUtil.getTodayTimestamp();
            strUrl = String.format("%suploads/user/%s/photo.png?ts=%s", "http://app.example:80/YAChatManage/resources/", "" + lUserIdx, "" + lTs);
        }
        return strUrl;
    } // End of getUserImg()


    /**
     * Same scheme as getUserImg, but under the manager folder and with portrait.jpg as the file
     * name.
     */
    public static String getAdminImg(long lAdminIdx, boolean bRefresh) {
        String strUrl = "";
        if(! bRefresh) {
            strUrl = String.format("%suploads/manager/%s/portrait.jpg", "http://app.example:80/YAChatManage/resources/", "" + lAdminIdx);
        } else {
            long lTs = MyUtil.getTodayTimestamp();
            strUrl= String.format("%suploads/manager/%s/portrait.jpg?ts=%s", "http://app.example:80/YAChatManage/resources/", "" + lAdminIdx, "" + lTs);
        }
        return strUrl;
    } // End of getAdminImg()


    /**
     * Same scheme as getUserImg with photo_raw.png in place of photo.png.
     */
    public static String getUserImgRaw(long lUserIdx, boolean bRefresh) {
        String strUrl = "";
        if(! bRefresh) {
            strUrl = String.format("%suploads/user/%s/photo_raw.png", "http://app.example:80/YAChatManage/resources/", "" + lUserIdx);
        } else {
            long lTs = MyUtil.getTodayTimestamp();
            strUrl = String.format("%suploads/user/%s/photo_raw.png?ts=%s", "http://app.example:80/YAChatManage/resources/", "" + lUserIdx, "" + lTs);
        }
        return strUrl;
    } // End of getUserImgRaw()


    public static String getUserBannerURL(long lUserIdx, String strFilename) {
        if(strFilename.indexOf("http://") < 0) {
            strFilename = String.format("%suploads/user/%s/portrait/%s", "http://app.example:80/YAChatManage/resources/", "" + lUserIdx, strFilename);
        }
        return strFilename;
    } // End of getUserBannerURL()

    /**
     * Resolves the banner URL first and then wraps it in a fixed 750 by 410 crop; neither size is
     * 0, so the crop is always applied.
     */
    public static String getUserBannerCrop(long lUserIdx, String strFilename) {
        return getImgCrop(getUserBannerURL(lUserIdx, strFilename), 750, 410);
    } // End of getUserBannerCrop()

    /**
     * Same scheme as getUserImg with photo_action.png as the file name.
     */
    public static String getUserPengyouquanBannerUrl(long lUserIdx, boolean bRefresh) {
        String strUrl = "";
        if(!bRefresh) {
            strUrl = String.format("%suploads/user/%s/photo_action.png", "http://app.example:80/YAChatManage/resources/", "" + lUserIdx);
        } else {
            long lTs = MyUtil.getTodayTimestamp();
            strUrl = String.format("%suploads/user/%s/photo_action.png?ts=%s", "http://app.example:80/YAChatManage/resources/", "" + lUserIdx, "" + lTs);
        }
        return strUrl;
    } // End of getUserPengyouquanBannerUrl()

    /**
     * nType selects the folder and the id the file name. Example: nType 2 with group 7 gives
     * uploads/group2/group7.png under the resources base.
     */
    public static String getGroupImg(long lGroupIdx, int nType, boolean bRefresh) {
        String strUrl = "";
        if(! bRefresh) {
            strUrl = String.format("%suploads/group%d/group%s.png", "http://app.example:80/YAChatManage/resources/", nType, "" + lGroupIdx);
        } else {
            long lTs = MyUtil.getTodayTimestamp();
            strUrl = String.format("%suploads/group%d/group%s.png?ts=%s", "http://app.example:80/YAChatManage/resources/", nType, "" + lGroupIdx, "" + lTs);
        }
        return strUrl;
    } // End of getGroupImg()


    /**
     * Combines ConfigInfo.platformId with the kind and id into a checkQRCodeUrl query; nothing is
     * cached or stored.
     */
    public static String getQrcodeUrl(int nKind, long lIdx) {
        String strUrl = String.format("%scheckQRCodeUrl?platformId=%s&kind=%d&idx=%s",
                "http://app.example:80/YAChatManage/clientAPI/",
                ConfigInfo.platformId,
                nKind,
                "" + lIdx);
        return strUrl;
    }

    public static void setPingtaiAdminIdx(Context context, long lIdx) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putLong("pingtai_admin_idx", lIdx);
        editor.commit();
    }

    public static long getPingtaiAdminIdx(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        // 0L comes back when no id has been saved.
        return _pref.getLong("pingtai_admin_idx", 0L);
    }


    public static void setPingtaiOldAdminIdx(Context context, long lIdx) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putLong("pingtai_old_admin_idx", lIdx);
        editor.commit();
    }

    public static long getPingtaiOldAdminIdx(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Held under its own key, so setPingtaiAdminIdx never overwrites this value.
        return _pref.getLong("pingtai_old_admin_idx", 0L);
    }

    public static void setTabInfoJObj(Context context, String strInfo) {
        // A null argument is ignored and the previous value kept, unlike the other string setters,
        // which store whatever they are given.
        if(strInfo != null) {
            SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = _pref.edit();
            editor.putString("tab_info_jsonobj_info", strInfo);
            editor.commit();
        }
    }

    public static String getTabInfoJObj(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        // "{}" is the default, so callers always receive parseable JSON text when nothing has been
        // stored.
        return _pref.getString("tab_info_jsonobj_info", "{}");
    }


    public static void setGonggaoInfoJArr(Context context, String strInfo) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("gonggao_info_json_info", strInfo);
        editor.commit();
    }


    public static String getGonggaoInfoJArr(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Defaults to "{}", which getGonggaoImgUrl treats as no value.
        return _pref.getString("gonggao_info_json_info", "{}");
    }

    /**
     * Returns an empty string when nothing is stored, when the value is "" or "{}", or when
     * parsing fails. A missing filePath gives null, getImgUrl then throws, and the empty catch
     * also turns that into "".
     */
    public static String getGonggaoImgUrl(Context context) {
        String strUrl = "";
        try {
            String strJsonInfo = getGonggaoInfoJArr(context);
            if(! (strJsonInfo.equals("") || strJsonInfo.equals("{}"))) {
                JSONObject jObj = JSONObject.parseObject(strJsonInfo);
                // Relative paths are resolved against the resources base through getImgUrl.
                strUrl = UtilsMe.getImgUrl(jObj.getString("filePath"));
            }
        } catch (Exception err) {

        }
        return strUrl;
    }  // End of getGonggaoImgUrl()

    /**
     * Chooses between two fixed names in DIR_TEMP, one for the loading state and one for the final
     * image; the name is appended directly, so DIR_TEMP has to end with a separator.
     */
    public static String getGonggaoFilePath(boolean bLoading) {
        if(bLoading) {
            return String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao_loading.jpg");
        }
        return String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao.jpg");
    } // End of getGonggaoFilePath()


    public static void setBlockMenu(Context context, String strInfo) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("block_menu_info_json_info", strInfo);
        editor.commit();
    } // End of setBlockMenu()

    public static String getBlockMenu(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("block_menu_info_json_info", "{}");
    } // End of getBlockMenu()

    /**
     * The stored value is read as a semicolon-separated list of fragments, and a URL matches when
     * it contains any trimmed fragment. With the "{}" default the only fragment is "{}", and an
     * entry that is blank after trimming, as between two semicolons, matches every URL.
     */
    public static boolean isBlockUrl(Context context, String strUrl) {
        try {
            String strBlockMenu = UtilsMe.getBlockMenu(context);
            String[] lstBlockMenu = strBlockMenu.split(";");
            for (int i = 0; i < lstBlockMenu.length; i++) {
                // A null strUrl throws here; the catch logs it and the method returns false.
                if (strUrl.contains(lstBlockMenu[i].trim())) {
                    return true;
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        return false;
    } // End of isBlockUrl()


    public static void setXinpengyouBadge(Context context, int nCnt) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("xinpengyou_badge_cnt", nCnt);
        editor.commit();
    }

    /**
     * 0 until a count has been saved.
     */
    public static int getXinpengyouBadge(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("xinpengyou_badge_cnt", 0);
    }


    public static void setPengyouquanBadge(Context context, int nCnt) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("pengyouquan_badge_cnt", nCnt);
        editor.commit();
    }

    /**
     * 0 until a count has been saved.
     */
    public static int getPengyouquanBadge(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("pengyouquan_badge_cnt", 0);
    }


    public static void setLanguage(Context context, String strInfo) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("_app_language", strInfo);
        editor.commit();
    }

    /**
     * "zh" is returned until setLanguage stores another value.
     */
    public static String getLanguage(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("_app_language", "zh");
    }


    public static void setSouyePageUrl(Context context, String strInfo) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("souye_page_url", strInfo);
        editor.commit();
    }

    /**
     * An empty string means no page URL has been saved.
     */
    public static String getSouyePageUrl(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("souye_page_url", "");
    }

} // End of class UtilsMe
