/*
 * Serializable record of a spot's title, links, VIP flag, open type, panorama id and coordinates,
 * copied to and from JSON. Four keys are read leniently, and the other four are read only when
 * present.
 */
package com.cynemex.ai47_huihua1.entity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class BrowseScenicSpotVOEntity implements Serializable {

    /**
     * title : 峨眉山
     * vip : true
     */

    public String title;
    public String url;
    public String poster;
    public int openType;
    public boolean vip;
    public String panoId;
    public double longitude;
    public double latitude;

    public void fromJSON(JSONObject json) {
        this.title = json.optString("title");
        this.url = json.optString("url");
        this.poster = json.optString("poster");
        this.vip = json.optBoolean("vip");
        // the remaining fields are optional; each missing one keeps its default
        try {
            // A key that is present but holds a value that can't be converted throws, and the
            // throw ends the whole block. For example, a non-numeric "longitude" leaves longitude,
            // latitude and panoId unset, while openType keeps the value it already read.
            if (json.has("openType")) this.openType = json.getInt("openType");
            if (json.has("longitude")) this.longitude = json.getDouble("longitude");
            if (json.has("latitude")) this.latitude = json.getDouble("latitude");
            if (json.has("panoId")) this.panoId = json.getString("panoId");
        } catch (JSONException e) {
        }
    }

    /**
     * Writes all eight fields; unset numbers are written as 0 or 0.0, and a null string is left
     * out.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("title", this.title);
        json.put("url", this.url);
        json.put("poster", this.poster);
        json.put("vip", this.vip);
        json.put("openType", this.openType);
        json.put("longitude", this.longitude);
        json.put("latitude", this.latitude);
        json.put("panoId", this.panoId);
        return json;
    }
}
