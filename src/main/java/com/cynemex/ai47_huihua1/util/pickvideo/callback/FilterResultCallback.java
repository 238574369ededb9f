/*
 * Receives the folder groups from FileFilter.getImages on the main thread, one call per scan.
 */
package com.cynemex.ai47_huihua1.util.pickvideo.callback;

import com.cynemex.ai47_huihua1.util.pickvideo.beans.Directory;

import java.util.List;

public interface FilterResultCallback<T> {
    void onResult(List<Directory<T>> directories);
}
