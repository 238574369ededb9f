/*
 * Describes one image-generation job and its output: prompt text, size, image count, style, model
 * type, reference mode, task ids, and local or remote image locations. It is converted to JSON
 * with fromJSON/toJSON and passed between Android components as a Parcel with writeToParcel, the
 * Parcel constructor and CREATOR; each pair must cover the same fields. Two beans are equal when
 * their image locations match, whatever their other fields hold.
 */
package com.cynemex.ai47_huihua1.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DrawBean implements Parcelable {

    //绘图的标题
    private String title;
    //绘图参数的内容
    private String content;
    private int res;
    //宽
    private int width = 720;
    //高
    private int height = 1280;


    //生成的图片数量
    private int count = 1;
    //图片路径
    private String imagePath;

    private float degree = 0.5f;

    //数据绘制风格
    private String style;

    //模型标识
    private String interfaceType = "";
    private String imagePath2 = "";
    //宽比高(宽高比)
    private String widthBHeight = "";

    private String imageUrl;

    private String imageUrl2;

    private long time;
    private String Task_id;

    //异步创建返回id
    private String request_id;

    //垫图/主体参考/写真/轮廓
    private String ref_mode;

    //垫图/主体参考/写真/轮廓  提示词
    private String content2;

    private boolean mFlagAlphaChannel = false;

    /**
     * Keeps the field defaults: 720 by 1280, one image, degree 0.5, and an empty interfaceType,
     * imagePath2 and widthBHeight.
     */
    public DrawBean() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof DrawBean) {
            DrawBean obj = (DrawBean) o;
            // Once imageUrl is non-empty the path is never checked, so two beans with the same
            // path but different URLs are not equal.
            if (!TextUtils.isEmpty(getImageUrl()))
                return getImageUrl().equals(obj.getImageUrl());

            if (!TextUtils.isEmpty(getImagePath()))
                return getImagePath().equals(obj.getImagePath());
        }
        return false;
    }


    /**
     * Every key is read unconditionally, so a missing key overwrites the defaults. Width and
     * height become 0 instead of 720 and 1280, count becomes 0 instead of 1, strings become empty,
     * and degree becomes NaN because optDouble returns NaN for an absent key.
     */
    public void fromJSON(JSONObject json) {
        this.title = json.optString("title");
        this.content = json.optString("content");
        this.res = json.optInt("res");
        this.width = json.optInt("width");
        this.height = json.optInt("height");
        this.count = json.optInt("count");

        this.imagePath = json.optString("imagePath");
        this.imageUrl = json.optString("imageUrl");
        this.imageUrl2 = json.optString("imageUrl2");
        this.degree = (float) json.optDouble("degree");
        this.style = json.optString("style");

        this.interfaceType = json.optString("interfaceType");
        this.imagePath2 = json.optString("imagePath2");
        this.widthBHeight = json.optString("widthBHeight");

        this.time = json.optLong("time");
        this.widthBHeight = json.optString("widthBHeight");
        this.widthBHeight = json.optString("widthBHeight");
        this.Task_id = json.optString("Task_id");
        this.request_id = json.optString("request_id");
        this.ref_mode= json.optString("ref_mode");
        this.content2= json.optString("content2");
        this.mFlagAlphaChannel= json.optBoolean("mFlagAlphaChannel");

    }

    /**
     * put rejects a NaN or infinite degree with a JSONException that reaches the caller, and
     * fromJSON without a "degree" key leaves exactly such a NaN. Null strings are left out of the
     * object.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("title", this.title);
        json.put("content", this.content);
        json.put("res", this.res);
        json.put("width", this.width);
        json.put("height", this.height);
        json.put("count", this.count);

        json.put("imagePath", this.imagePath);
        json.put("imageUrl", this.imageUrl);
        json.put("imageUrl2", this.imageUrl2);
        json.put("degree", this.degree);
        json.put("style", this.style);

        json.put("interfaceType", this.interfaceType);
        json.put("imagePath2", this.imagePath2);
        json.put("widthBHeight", this.widthBHeight);

        json.put("time", this.time);
        json.put("Task_id", this.Task_id);
        json.put("request_id", this.request_id);

        json.put("ref_mode", this.ref_mode);
        json.put("content2", this.content2);
        json.put("mFlagAlphaChannel", this.mFlagAlphaChannel);
        return json;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Unlike the other setters, this one returns this, so calls can be chained.
     */
    public DrawBean setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public float getDegree() {
        return degree;
    }

    public void setDegree(float degree) {
        this.degree = degree;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getInterfaceType() {
        return interfaceType;
    }

    public void setInterfaceType(String interfaceType) {
        this.interfaceType = interfaceType;
    }

    public String getImagePath2() {
        return imagePath2;
    }

    public void setImagePath2(String imagePath2) {
        this.imagePath2 = imagePath2;
    }

    public String getWidthBHeight() {
        return widthBHeight;
    }

    public void setWidthBHeight(String widthBHeight) {
        this.widthBHeight = widthBHeight;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl2() {
        return imageUrl2;
    }

    public void setImageUrl2(String imageUrl2) {
        this.imageUrl2 = imageUrl2;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTask_id() {
        return Task_id;
    }

    public void setTask_id(String Task_id) {
        this.Task_id = Task_id;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getRef_mode() {
        return ref_mode;
    }

    public void setRef_mode(String ref_mode) {
        this.ref_mode = ref_mode;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public boolean ismFlagAlphaChannel() {
        return mFlagAlphaChannel;
    }

    public void setmFlagAlphaChannel(boolean mFlagAlphaChannel) {
        this.mFlagAlphaChannel = mFlagAlphaChannel;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeInt(this.res);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.count);
        parcel.writeString(this.imagePath);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.imageUrl2);
        parcel.writeFloat(this.degree);
        parcel.writeString(this.style);
        parcel.writeString(this.interfaceType);
        parcel.writeString(this.imagePath2);
        parcel.writeString(this.widthBHeight);
        parcel.writeLong(this.time);
        parcel.writeString(this.Task_id);
        parcel.writeString(this.request_id);
        parcel.writeString(this.ref_mode);
        parcel.writeString(this.content2);
        // The boolean is written as one byte, 1 or 0, and read back as true for any nonzero byte.
        parcel.writeByte(this.mFlagAlphaChannel ? (byte) 1 : (byte) 0);

    }

    /**
     * Leaves interfaceType at its empty default. Title, res, imageUrl, imageUrl2, imagePath2,
     * widthBHeight and time also keep their defaults.
     */
    public DrawBean(String content, int width, int height, int count, String imagePath, float degree, String style, String task_id, String request_id, String ref_mode, String content2, boolean flagAlphaChannel) {
        this.content = content;
        this.width = width;
        this.height = height;
        this.count = count;
        this.imagePath = imagePath;
        this.degree = degree;
        this.style = style;
        this.Task_id = task_id;
        this.request_id = request_id;
        this.ref_mode = ref_mode;
        this.content2 = content2;
        this.mFlagAlphaChannel = flagAlphaChannel;
    }


    /**
     * Like the shorter constructor, but it also sets interfaceType; the same other fields keep
     * their defaults.
     */
    public DrawBean(String content, int width, int height, int count, String imagePath, float degree, String style, String interfaceType, String task_id, String request_id, String ref_mode, String content2, boolean flagAlphaChannel) {
        this.content = content;
        this.width = width;
        this.height = height;
        this.count = count;
        this.imagePath = imagePath;
        this.degree = degree;
        this.style = style;
        this.interfaceType = interfaceType;
        this.Task_id = task_id;
        this.request_id = request_id;
        this.ref_mode = ref_mode;
        this.content2 = content2;
        this.mFlagAlphaChannel = flagAlphaChannel;

    }


    /**
     * Reads in writeToParcel's order; any mismatch would shift every later value into the wrong
     * field.
     */
    public DrawBean(Parcel parcel) {
        this.title = parcel.readString();
        this.content = parcel.readString();
        this.res = parcel.readInt();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.count = parcel.readInt();
        this.imagePath = parcel.readString();
        this.imageUrl = parcel.readString();
        this.imageUrl2 = parcel.readString();
        this.degree = parcel.readFloat();
        this.style = parcel.readString();
        this.interfaceType = parcel.readString();
        this.imagePath2 = parcel.readString();
        this.widthBHeight = parcel.readString();
        this.time = parcel.readLong();
        this.Task_id = parcel.readString();
        this.request_id = parcel.readString();
        this.ref_mode = parcel.readString();
        this.content2 = parcel.readString();
        this.mFlagAlphaChannel = parcel.readByte() != 0;
    }

    /**
     * Android's unparceling looks up this public static CREATOR field to rebuild single beans and
     * arrays of them.
     */
    public static final Creator<DrawBean> CREATOR = new Creator<DrawBean>() {
        @Override
        public DrawBean createFromParcel(Parcel parcel) {
            return new DrawBean(parcel);
        }

        @Override
        public DrawBean[] newArray(int size) {
            return new DrawBean[size];
        }
    };
}
