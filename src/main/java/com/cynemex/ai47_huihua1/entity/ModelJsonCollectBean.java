/*
 * Represents one collected model entry that can be turned into JSON for string storage and back,
 * and sent between components as a Parcelable. The JSON keys do not all match the field names:
 * title is stored under "typeStart". The parcel order (title, context, img, modelType, isCollect)
 * differs from the JSON key order, and only the writer and the Parcel constructor need to agree on
 * it.
 */
package com.cynemex.ai47_huihua1.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class ModelJsonCollectBean implements Parcelable {
    /**
     * The deprecated fields are still read and written by the JSON and parcel code.
     */
    @Deprecated
    public String title;
    public String modelType;
    @Deprecated
    public String context;
    @Deprecated
    public int img;
    public int isCollect;

    public ModelJsonCollectBean() {}

    public ModelJsonCollectBean(String title) {
        this.title = title;
    }

    public ModelJsonCollectBean(String title, String context, int img,int isCollect,String modelType) {
        this.title = title;
        this.modelType = modelType;
        this.context = context;
        this.img = img;
        this.isCollect = isCollect;
    }

    /**
     * Uses optString and optInt, so missing keys become "" and 0 and a partial object never
     * throws.
     */
    public void fromJSON(JSONObject jsonObject) {
        this.title = jsonObject.optString("typeStart");
        this.context = jsonObject.optString("context");
        this.img = jsonObject.optInt("img");
        this.modelType = jsonObject.optString("modelType");
        this.isCollect = jsonObject.optInt("isCollect");
    }

    /**
     * Key names must match those read in fromJSON, notably "typeStart" for title.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("typeStart", this.title);
        jsonObject.put("context", this.context);
        jsonObject.put("img", this.img);
        jsonObject.put("modelType", this.modelType);
        jsonObject.put("isCollect", this.isCollect);
        return jsonObject;
    }

    @Override
    public String toString() {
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
        // Order title, context, img, modelType, isCollect must match the Parcel constructor below.
        dest.writeString(title);
        dest.writeString(context);
        dest.writeInt(img);
        dest.writeString(modelType);
        dest.writeInt(isCollect);
    }

    public static final Parcelable.Creator<ModelJsonCollectBean> CREATOR = new Parcelable.Creator<ModelJsonCollectBean>() {
        public ModelJsonCollectBean createFromParcel(Parcel source) {
            return new ModelJsonCollectBean(source);// 使用这个构造器创建对象
        }

        public ModelJsonCollectBean[] newArray(int size) {
            return new ModelJsonCollectBean[size];
        }
    };

    /**
     * Reads fields in the exact order writeToParcel wrote them.
     */
    public ModelJsonCollectBean(Parcel source) {
        title = source.readString();
        context = source.readString();
        img = source.readInt();
        modelType = source.readString();
        isCollect = source.readInt();
    }

}
