/*
 * Holds a user-created chat entry made of four strings, converted to JSON for string storage and
 * sent between components as a Parcelable. Three JSON keys differ from the field names, so
 * fromJSON and toJSON must be kept in step. The parcel writer and the Parcel constructor share the
 * field order essentialinformation, name, content, modelType.
 */
package com.cynemex.ai47_huihua1.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCreateChatBean implements Parcelable {
    public String essentialinformation;//必要信息
    public String name;//名称
    public String content;
    public String modelType;
    public MyCreateChatBean(){}
    public MyCreateChatBean(String essentialinformation, String name, String content, String modelType) {
        this.essentialinformation = essentialinformation;
        this.name = name;
        this.content = content;
        this.modelType = modelType;
    }

    /**
     * Key mapping: essentialinformation is "nameStart", name is "nameEnd", content is "latStart",
     * modelType is "modelType"; missing keys read as "".
     */
    public void fromJSON(JSONObject jsonObject) {
        this.essentialinformation = jsonObject.optString("nameStart");
        this.name = jsonObject.optString("nameEnd");
        this.content = jsonObject.optString("latStart");
        this.modelType = jsonObject.optString("modelType");
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("nameStart", this.essentialinformation);
        jsonObject.put("nameEnd", this.name);
        jsonObject.put("latStart", this.content);
        jsonObject.put("modelType", this.modelType);
        return jsonObject;
    }

    @Override
    public String toString() {
        // Returns the JSON text, falling back to Object's default text if toJSON throws.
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
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order must match the read order in the Parcel constructor.
        dest.writeString(essentialinformation);
        dest.writeString(name);
        dest.writeString(content);
        dest.writeString(modelType);
    }

    public static final Parcelable.Creator<MyCreateChatBean> CREATOR = new Parcelable.Creator<MyCreateChatBean>() {
        public MyCreateChatBean createFromParcel(Parcel source) {
            return new MyCreateChatBean(source);// 使用这个构造器创建对象
        }

        public MyCreateChatBean[] newArray(int size) {
            return new MyCreateChatBean[size];
        }
    };

    /**
     * Reads in the same order writeToParcel wrote.
     */
    public MyCreateChatBean(Parcel source) {
        essentialinformation = source.readString();
        name = source.readString();
        content = source.readString();
        modelType = source.readString();
    }
}
