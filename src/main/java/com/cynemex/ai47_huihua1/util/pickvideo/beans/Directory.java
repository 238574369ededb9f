package com.cynemex.ai47_huihua1.util.pickvideo.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of media files: its name, its path and the files in it.
 */
public class Directory<T> {
    private String name;
    private String path;
    /**
     * Starts empty and getFiles returns the list itself, so callers add files through it.
     */
    private List<T> files = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<T> getFiles() {
        return files;
    }
}
