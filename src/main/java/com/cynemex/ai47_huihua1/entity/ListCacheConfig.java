/*
 * Stores lists of PoiBean and BrowseScenicSpotVOEntity items in shared preferences, each list kept
 * as one string of item JSON texts joined by "<#>". Every change reads the whole list, edits it in
 * memory and writes the whole string back, so the stored string is the only state the static
 * methods share. Three tagged PoiBean lists (collect, home, company) sit beside single saved home
 * and company points, and the setters for those points also push the point onto the matching list.
 * Two further lists under fixed keys "getFavorite2" and "getFavorite3" skip an item whose name or
 * title is already stored.
 */
package com.cynemex.ai47_huihua1.entity;

import android.content.Context;
import android.text.TextUtils;

import com.cynemex.ai47_huihua1.net.util.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.StringUtils;

public class ListCacheConfig {
    /**
     * Tag values pick the preference key: 0 is the collect list, 1 the home list, and 2 or any
     * other int the company list.
     */
    public static final int TAG_COLLECT = 0;
    public static final int TAG_HOME = 1;
    public static final int TAG_COMPANY = 2;
    /**
     * Keys for the home and company lists; the collect list's key "config_collect" is written out
     * literally in each method that needs it.
     */
    private static final String CONFIG_HOME = "config_home";
    private static final String CONFIG_COMPANY = "config_company";
    /**
     * Keys for the single saved home and company points, kept apart from the lists; an empty
     * string means no point is saved.
     */
    private static final String HOME_POI = "home_poi";
    private static final String COMPANY_POI = "company_poi";
    /**
     * Set only by the constructor; none of the static methods read it.
     */
    private Context mContext;
    public ListCacheConfig(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 添加到指定分类收藏的最前面，成功返回1，失败返回0
     */
    public static int addFavorite(PoiBean item,int tag) {
        // New items go to the front, so the list reads newest first; there is no duplicate check,
        // so adding the same item twice stores it twice. Returns 0 if a stored entry fails to
        // parse or an item fails to convert, and in both cases nothing is written.
        try {
            List<PoiBean> list = getFavorite(tag);
            list.add(0, item);
            addFavorite(list,tag);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static List<PoiBean> getFavoriteList(int tag) {
        // Pre-filled with an empty list so that a corrupt stored entry gives the caller an empty
        // list rather than null.
        List<PoiBean> list = new ArrayList<PoiBean>();
        try {
            list = getFavorite(tag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    // 判断是否收藏
    public static boolean isContainerFavorite(PoiBean item,int tag) {
        try {
            // Membership goes through List.contains and so through PoiBean's equals; a parse
            // failure reports false.
            List<PoiBean>  list = getFavorite(tag);
            if (list == null) {
                return false;
            }

            if (list.contains(item)) {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Converts every item before the single write, so a JSONException on any item leaves the
     * stored string untouched. Null or empty input writes "", which getFavorite reads back as an
     * empty list. Example: items a and b are stored as a's JSON, then "<#>", then b's JSON.
     */
    public static void addFavorite(List<PoiBean> list,int tag) throws JSONException {
        if (list != null && !list.isEmpty()) {
            List<String> jsonList = new ArrayList<String>();
            for (int i = 0; i < list.size(); i++) {
                jsonList.add(list.get(i).toJSON().toString());
            }
            // Example: tag 0 gives "config_collect", tag 1 gives CONFIG_HOME, tag 2 or 7 gives
            // CONFIG_COMPANY; the same mapping is repeated below and in getFavorite, and all
            // copies must stay in step.
            String shareKey = CONFIG_COMPANY;
            if(tag == TAG_COLLECT) {
                shareKey = "config_collect";
            } else if(tag == TAG_HOME) {
                shareKey = CONFIG_HOME;
            }
            SharePreferenceUtils.put(shareKey, StringUtils.join(jsonList, "<#>"));
        } else {
            String shareKey = CONFIG_COMPANY;
            if(tag == TAG_COLLECT) {
                shareKey = "config_collect";
            } else if(tag == TAG_HOME) {
                shareKey = CONFIG_HOME;
            }
            SharePreferenceUtils.put(shareKey, "");
        }
    }
    public static boolean deleteFavorite(PoiBean item,int tag) {
        try {
            List<PoiBean> list = getFavorite(tag);
            // List.remove drops only the first equal element. The list is written back even when
            // nothing matched, and the boolean tells whether anything was removed.
            boolean ret = list.remove(item);
            addFavorite(list,tag);
            return ret;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Empties the tag's list and also clears the matching saved point: TAG_HOME clears HOME_POI,
     * the company list's tags clear COMPANY_POI, and TAG_COLLECT clears neither.
     */
    public static boolean clearFavorite(int tag) {
        try {
            List<PoiBean> list = new ArrayList<PoiBean>();
            addFavorite(list,tag);
            // Runs only after the list has been emptied, so a failed list write skips clearing the
            // saved point.
            if(tag == TAG_HOME) {
                SharePreferenceUtils.put(HOME_POI, "");
            } else if(tag != TAG_COLLECT) {
                SharePreferenceUtils.put(COMPANY_POI, "");
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static List<PoiBean> getFavorite(int tag) throws JSONException {

        List<PoiBean> list = new ArrayList<PoiBean>();
        // Same tag-to-key mapping as in addFavorite(List, int).
        String shareKey = CONFIG_COMPANY;
        if(tag == TAG_COLLECT) {
            shareKey = "config_collect";
        } else if(tag == TAG_HOME) {
            shareKey = CONFIG_HOME;
        }
        // A missing key yields the "" default, so a list never written reads as empty.
        String jsonInfo = (String) SharePreferenceUtils.get(shareKey, "");
        if (!TextUtils.isEmpty(jsonInfo)) {
            String[] jsonArr = StringUtils.split(jsonInfo, "<#>");
            if (jsonArr.length > 0) {
                list = new ArrayList<PoiBean>();
                // Each piece is parsed into a fresh PoiBean; one malformed piece throws
                // JSONException and drops the whole read, which the callers turn into 0, false or
                // an empty list.
                for (String str : jsonArr) {
                    PoiBean item = new PoiBean();
                    item.fromJSON(new JSONObject(str));
                    list.add(item);
                }
            }
        }
        return list;
    }








    /**
     * Returns null both when no point is saved and when the saved JSON fails to parse.
     */
    public static PoiBean getHomePoi() {
        try {
            String jsonInfo = (String) SharePreferenceUtils.get(HOME_POI, "");
            if (!TextUtils.isEmpty(jsonInfo)) {
                PoiBean item = new PoiBean();
                item.fromJSON(new JSONObject(jsonInfo));
                return item;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null clears only the saved point and leaves the home list as it is. Otherwise the point is
     * stored and also pushed onto the front of the TAG_HOME list, so each call adds another list
     * entry.
     */
    public static void setHomePoi(PoiBean item) {
        if (item == null) {
            SharePreferenceUtils.put(HOME_POI, "");
            return;
        }
        try {
            SharePreferenceUtils.put(HOME_POI, item.toJSON().toString());
            addFavorite(item, TAG_HOME);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads COMPANY_POI the same way getHomePoi reads HOME_POI, with null for nothing saved or bad
     * JSON.
     */
    public static PoiBean getCompanyPoi() {
        try {
            String jsonInfo = (String) SharePreferenceUtils.get(COMPANY_POI, "");
            if(!TextUtils.isEmpty(jsonInfo)) {
                PoiBean item = new PoiBean();
                item.fromJSON(new JSONObject(jsonInfo));
                return item;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Mirrors setHomePoi for COMPANY_POI and the TAG_COMPANY list.
     */
    public static void setCompanyPoi(PoiBean item) {
        if (item == null) {
            SharePreferenceUtils.put(COMPANY_POI, "");
            return;
        }
        try {
            SharePreferenceUtils.put(COMPANY_POI, item.toJSON().toString());
            addFavorite(item, TAG_COMPANY);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }






    /**
     * Same format as addFavorite(List, int), under the fixed key "getFavorite2".
     */
    public static void addFavorite2(List<PoiBean> list) throws JSONException {
        if (list != null && !list.isEmpty()) {
            List<String> jsonList = new ArrayList<String>();
            for (int i = 0; i < list.size(); i++) {
                jsonList.add(list.get(i).toJSON().toString());
            }
            SharePreferenceUtils.put("getFavorite2", StringUtils.join(jsonList, "<#>"));
        } else {
            SharePreferenceUtils.put("getFavorite2", "");
        }
    }

    public static int addFavorite2(PoiBean item) {
        try {
            // A null list means the name is already stored; nothing is written, yet the method
            // still returns 1, so only a JSON failure gives 0. Example: stored names A, B; adding
            // B leaves A, B; adding C gives C, A, B.
            List<PoiBean> list = getFavorite2Hint(item);
            if (list != null) {
                list.add(0, item);
                addFavorite2(list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
        return 1;
    }

    public static boolean deleteFavorite2(PoiBean item) {
        try {
            List<PoiBean> list = getFavorite2();
            // Matches by PoiBean's equals, not by name, and rewrites the list even when nothing
            // was removed.
            boolean ret = list.remove(item);
            addFavorite2(list);
            return ret;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same parsing as getFavorite, on the fixed key "getFavorite2".
     */
    public static List<PoiBean> getFavorite2() throws JSONException {

        List<PoiBean> list = new ArrayList<PoiBean>();
        String jsonInfo = (String) SharePreferenceUtils.get("getFavorite2", "");
        if (!TextUtils.isEmpty(jsonInfo)) {
            String[] jsonArr = StringUtils.split(jsonInfo, "<#>");
            if (jsonArr.length > 0) {
                list = new ArrayList<PoiBean>();
                for (String str : jsonArr) {
                    PoiBean item = new PoiBean();
                    item.fromJSON(new JSONObject(str));
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * Parses like getFavorite2 but returns null at the first stored entry whose name equals poi2's
     * name; with no match it returns the full list, ready for a prepend.
     */
    public static List<PoiBean> getFavorite2Hint(PoiBean poi2) throws JSONException {
        List<PoiBean> list = new ArrayList<PoiBean>();
        String jsonInfo = (String) SharePreferenceUtils.get("getFavorite2", "");
        if (!TextUtils.isEmpty(jsonInfo)) {
            String[] jsonArr = StringUtils.split(jsonInfo, "<#>");
            if (jsonArr.length > 0) {
                list = new ArrayList<PoiBean>();
                for (String str : jsonArr) {
                    PoiBean item = new PoiBean();
                    item.fromJSON(new JSONObject(str));
                    if (item.getName().equals(poi2.getName())) {
                        return null;
                    } else {
                        list.add(item);
                    }
                }
            }
        }
        return list;
    }







    /**
     * Same format as addFavorite2, for BrowseScenicSpotVOEntity items under the key
     * "getFavorite3".
     */
    public static void addFavorite3(List<BrowseScenicSpotVOEntity> list) throws JSONException {
        if (list != null && !list.isEmpty()) {
            List<String> jsonList = new ArrayList<String>();
            for (int i = 0; i < list.size(); i++) {
                jsonList.add(list.get(i).toJSON().toString());
            }
            SharePreferenceUtils.put("getFavorite3", StringUtils.join(jsonList, "<#>"));
        } else {
            SharePreferenceUtils.put("getFavorite3", "");
        }
    }

    public static int addFavorite3(BrowseScenicSpotVOEntity item) {
        try {
            // Same flow as addFavorite2(PoiBean), with the duplicate test on title; a title
            // already stored leaves the list unchanged and still returns 1.
            List<BrowseScenicSpotVOEntity> list = getFavorite3Hint(item);
            if (list != null) {
                list.add(0, item);
                addFavorite3(list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
        return 1;
    }

    public static boolean deleteFavorite3(BrowseScenicSpotVOEntity item) {
        try {
            // Matches by the entity's equals and rewrites the list even when nothing was removed.
            List<BrowseScenicSpotVOEntity> list = getFavorite3();
            boolean ret = list.remove(item);
            addFavorite3(list);
            return ret;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same parsing as getFavorite2, on the key "getFavorite3".
     */
    public static List<BrowseScenicSpotVOEntity> getFavorite3() throws JSONException {

        List<BrowseScenicSpotVOEntity> list = new ArrayList<BrowseScenicSpotVOEntity>();
        String jsonInfo = (String) SharePreferenceUtils.get("getFavorite3", "");
        if (!TextUtils.isEmpty(jsonInfo)) {
            String[] jsonArr = StringUtils.split(jsonInfo, "<#>");
            if (jsonArr.length > 0) {
                list = new ArrayList<BrowseScenicSpotVOEntity>();
                for (String str : jsonArr) {
                    BrowseScenicSpotVOEntity item = new BrowseScenicSpotVOEntity();
                    item.fromJSON(new JSONObject(str));
                    list.add(item);
                }
            }
        }
        return list;
    }

    public static List<BrowseScenicSpotVOEntity> getFavorite3Hint(BrowseScenicSpotVOEntity poi2) throws JSONException {
        List<BrowseScenicSpotVOEntity> list = new ArrayList<BrowseScenicSpotVOEntity>();
        String jsonInfo = (String) SharePreferenceUtils.get("getFavorite3", "");
        if (!TextUtils.isEmpty(jsonInfo)) {
            String[] jsonArr = StringUtils.split(jsonInfo, "<#>");
            if (jsonArr.length > 0) {
                list = new ArrayList<BrowseScenicSpotVOEntity>();
                for (String str : jsonArr) {
                    BrowseScenicSpotVOEntity item = new BrowseScenicSpotVOEntity();
                    item.fromJSON(new JSONObject(str));
                    // Stops at the first stored entry with the same title and returns null, which
                    // tells addFavorite3 to skip the write.
                    if (poi2.title.equals(item.title)) {
                        return null;
                    } else {
                        list.add(item);
                    }
                }
            }
        }
        return list;
    }

    public static void destroy() {
    }
    public void flsjl() {}
    public void sss() {}
}
