/*
 * Holds one place name and moves it through JSON under the "name" key via fromJSON() and toJSON().
 * equals() and hashCode() both look only at that name, so they agree when beans are used in sets
 * or as map keys.
 */
package com.cynemex.ai47_huihua1.entity;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A saved place, known by its name; two beans with the same name are equal.
 */
public class PoiBean {
    private String name;

    public PoiBean() {
    }

    public String getName() {
        return name;
    }

    public void fromJSON(JSONObject json) {
        this.name = json.optString("name");
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("name", this.name);
        return json;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PoiBean && TextUtils.equals(name, ((PoiBean) o).name);
    }

    @Override
    public int hashCode() {
        // A null name hashes to 0, which agrees with equals(), since TextUtils.equals treats two
        // nulls as equal.
        return name == null ? 0 : name.hashCode();
    }
}
