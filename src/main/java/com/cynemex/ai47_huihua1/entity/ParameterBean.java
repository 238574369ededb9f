/*
 * Mutable holder with public fields and no methods; every field starts at its default.
 */
package com.cynemex.ai47_huihua1.entity;

import android.graphics.Bitmap;

import java.io.File;

public class ParameterBean {
    public int mTagImgDelete;//标志图片删除
    public File file;
    public String path;
    public int w, h;
    public Bitmap bitmap;
}
