/*
 * Keeps drawing records in a private SQLite file through one helper, created lazily and shared by
 * every call. save writes a row, queryAll rebuilds beans from the stored JSON alone, and delete
 * removes rows by image_url, falling back to image_path. Saving the same bean twice gives two
 * rows, and deleting it removes both.
 */
package com.cynemex.ai47_huihua1.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.cynemex.ai47_huihua1.entity.DrawBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawing records in SQLite, one row per saved image: a JSON snapshot of the bean plus its
 * imageUrl and imagePath, which find a row the way DrawBean.equals finds a bean.
 */
public class DrawBeanStore {
    private static SQLiteOpenHelper helper;

    /**
     * Synchronized so concurrent first calls build only one helper; the table is created when the
     * file is first opened.
     */
    private static synchronized SQLiteDatabase getDb() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(Utils.getApp(), "draw_record.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE draw_record (id INTEGER PRIMARY KEY AUTOINCREMENT, image_url TEXT, image_path TEXT, json TEXT)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public static void save(DrawBean drawBean) {
        try {
            ContentValues values = new ContentValues();
            values.put("image_url", drawBean.getImageUrl());
            values.put("image_path", drawBean.getImagePath());
            // If toJSON throws, nothing is inserted and the error is only printed.
            values.put("json", drawBean.toJSON().toString());
            getDb().insert("draw_record", null, values);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Newest first.
     */
    public static List<DrawBean> queryAll() {
        List<DrawBean> list = new ArrayList<>();
        // Only the json column is read; id DESC gives newest first because the autoincrement id
        // grows with each insert.
        try (Cursor cursor = getDb().query("draw_record", new String[]{"json"}, null, null, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                DrawBean drawBean = new DrawBean();
                // A row whose JSON fails to parse ends the loop: beans read before it are still
                // returned, and later rows are dropped.
                drawBean.fromJSON(new JSONObject(cursor.getString(0)));
                list.add(drawBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void delete(List<DrawBean> list) {
        SQLiteDatabase db = getDb();
        for (DrawBean drawBean : list) {
            // Example: a bean with an empty url and path "/a.png" deletes the rows whose
            // image_path is "/a.png"; a bean with both empty deletes nothing.
            if (!TextUtils.isEmpty(drawBean.getImageUrl())) {
                db.delete("draw_record", "image_url = ?", new String[]{drawBean.getImageUrl()});
            } else if (!TextUtils.isEmpty(drawBean.getImagePath())) {
                db.delete("draw_record", "image_path = ?", new String[]{drawBean.getImagePath()});
            }
        }
    }
}
