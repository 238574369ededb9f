/*
 * Holds one model entry, four text fields, three int fields and two extra greetings, and passes it
 * between Android components as a Parcelable. writeToParcel, readFromParcel and the Parcel
 * constructor must all use the same field order: four strings, three ints, then greeting2 and
 * greeting3. Parcel reads by position, so a field added at different places in these three methods
 * shifts every value after it.
 */
package com.cynemex.ai47_huihua1.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelInfo  implements Parcelable {
    private String title;
    private String modelType;
    private String greeting;
    private String system;
    private int flagIsCreate; //是否属于我的创建
    private int img;
    private int isCollect;  //是否收藏
    private  String greeting2;
    private  String greeting3;

    /**
     * Stores every argument as given; the parameter order matches the field order.
     */
    public ModelInfo(String title, String modelType, String greeting, String system, int flagIsCreate, int img, int isCollect, String greeting2, String greeting3) {
        this.title = title;
        this.modelType = modelType;
        this.greeting = greeting;
        this.system = system;
        this.flagIsCreate = flagIsCreate;
        this.img = img;
        this.isCollect = isCollect;
        this.greeting2 = greeting2;
        this.greeting3 = greeting3;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getGreeting() {
        return greeting;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public int getFlagIsCreate() {
        return flagIsCreate;
    }

    public void setFlagIsCreate(int flagIsCreate) {
        this.flagIsCreate = flagIsCreate;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }


    public String getGreeting2() {
        return greeting2;
    }

    public void setGreeting2(String greeting2) {
        this.greeting2 = greeting2;
    }

    public String getGreeting3() {
        return greeting3;
    }

    public void setGreeting3(String greeting3) {
        this.greeting3 = greeting3;
    }


    /**
     * 以下为序列化
     */

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written order is title, modelType, greeting, system, flagIsCreate, img, isCollect,
        // greeting2, greeting3; both readers below must follow it exactly.
        dest.writeString(title);
        dest.writeString(modelType);
        dest.writeString(greeting);
        dest.writeString(system);
        dest.writeInt(flagIsCreate);
        dest.writeInt(img);
        dest.writeInt(isCollect);
        dest.writeString(greeting2);
        dest.writeString(greeting3);
    }

    /**
     * Android uses this static field to rebuild instances: createFromParcel goes through the
     * Parcel constructor, and newArray sizes arrays of unfilled slots.
     */
    public static final Parcelable.Creator<ModelInfo> CREATOR = new Parcelable.Creator<ModelInfo>() {
        public ModelInfo createFromParcel(Parcel source) {
            return new ModelInfo(source);// 使用这个构造器创建对象
        }

        public ModelInfo[] newArray(int size) {
            return new ModelInfo[size];
        }
    };

    /**
     * Refills an existing instance in place, overwriting every field in the order writeToParcel
     * used.
     */
    public void readFromParcel(Parcel source) {
        title = source.readString();
        modelType = source.readString();
        greeting = source.readString();
        system = source.readString();
        flagIsCreate = source.readInt();
        img = source.readInt();
        isCollect = source.readInt();
        greeting2 = source.readString();
        greeting3 = source.readString();
    }

    /**
     * Repeats readFromParcel's read sequence for new instances built by CREATOR, so both must be
     * changed together.
     */
    public ModelInfo(Parcel source) {
        title = source.readString();
        modelType = source.readString();
        greeting = source.readString();
        system = source.readString();
        flagIsCreate = source.readInt();
        img = source.readInt();
        isCollect = source.readInt();
        greeting2 = source.readString();
        greeting3 = source.readString();
    }
}
