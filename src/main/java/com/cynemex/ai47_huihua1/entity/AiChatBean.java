/*
 * Holds one chat record of four strings and converts it to JSON with toJSON/fromJSON and to an
 * Android Parcel with writeToParcel and the Parcel constructor, which CREATOR uses. The JSON keys
 * differ from the field names, so fromJSON and toJSON must keep the same key for each field.
 */
package com.cynemex.ai47_huihua1.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class AiChatBean implements Parcelable {

    public String essentialinformation;  //对话id
    public String name;  //对话标题
    public String content;//内容
    public String modelType;//模型标识

    /**
     * Fields stay null until fromJSON runs or they are assigned directly.
     */
    public AiChatBean() {
    }

    /**
     * A missing key gives an empty string rather than null, because optString returns "" when the
     * key is absent.
     */
    public void fromJSON(JSONObject json) {
        this.essentialinformation = json.optString("nameStart");
        this.name = json.optString("nameEnd");
        this.content = json.optString("latStart");
        this.modelType = json.optString("modelType");
    }

    /**
     * A null field is left out of the object, since put with a null value stores no mapping; when
     * fromJSON reads it back, it becomes an empty string.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("nameStart", essentialinformation);
        json.put("nameEnd", name);
        json.put("latStart", content);
        json.put("modelType", modelType);
        return json;
    }

    @Override
    public String toString() {
        // If building the JSON fails, the method falls back to Object's default text.
        try {
            return toJSON().toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return super.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the read order in the Parcel constructor exactly, because
        // Parcel values are stored by position and carry no names.
        parcel.writeString(this.essentialinformation);
        parcel.writeString(this.name);
        parcel.writeString(this.content);
        parcel.writeString(this.modelType);
    }

    public AiChatBean(String essentialinformation, String name, String content, String modelType) {
        this.essentialinformation = essentialinformation;
        this.name = name;
        this.content = content;
        this.modelType = modelType;
    }

    public AiChatBean(Parcel parcel) {
        this.essentialinformation = parcel.readString();
        this.name = parcel.readString();
        this.content = parcel.readString();
        this.modelType = parcel.readString();
    }

    public static final Creator<AiChatBean> CREATOR = new Creator<AiChatBean>() {
        @Override
        public AiChatBean createFromParcel(Parcel parcel) {
            return new AiChatBean(parcel);
        }

        @Override
        public AiChatBean[] newArray(int size) {
            return new AiChatBean[size];
        }
    };
}
