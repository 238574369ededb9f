/*
 * getImages is the single entry point: it turns MediaStore image rows into Directory<ImageFile>
 * groups and hands them to a FilterResultCallback. Nothing is cached, so every call runs a fresh
 * query on a new thread.
 */
package com.cynemex.ai47_huihua1.util.pickvideo;

import android.database.Cursor;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.cynemex.ai47_huihua1.util.pickvideo.beans.Directory;
import com.cynemex.ai47_huihua1.util.pickvideo.beans.ImageFile;
import com.cynemex.ai47_huihua1.util.pickvideo.callback.FilterResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileFilter {
    /**
     * Reads the device's images from the MediaStore off the main thread, newest first, and hands
     * them to the callback on the main thread, one Directory per folder.
     */
    public static void getImages(FragmentActivity activity, FilterResultCallback<ImageFile> callback) {
        new Thread(() -> {
            // LinkedHashMap keeps the folders in the order they first appear; since rows come
            // newest first, a folder's place follows its newest image.
            Map<String, Directory<ImageFile>> folders = new LinkedHashMap<>();
            // try-with-resources closes the cursor once the loop ends; a null cursor is allowed
            // here and simply ends the loop at once.
            try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    File folder = new File(path).getParentFile();
                    // Keyed by the full folder path, so two folders with the same name in
                    // different places stay separate groups.
                    Directory<ImageFile> directory = folders.get(folder.getPath());
                    if (directory == null) {
                        directory = new Directory<>();
                        directory.setName(folder.getName());
                        directory.setPath(folder.getPath());
                        folders.put(folder.getPath(), directory);
                    }
                    directory.getFiles().add(new ImageFile(path));
                }
            }
            // The callback runs even when nothing matched, and then gets an empty list; the copy
            // frees the result from the map.
            activity.runOnUiThread(() -> callback.onResult(new ArrayList<>(folders.values())));
        }).start();
    }
}
