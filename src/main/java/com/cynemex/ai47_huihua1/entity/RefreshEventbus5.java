package com.cynemex.ai47_huihua1.entity;

/**
 * Carries a text to take over into drawing.
 */
public class RefreshEventbus5 {
    public String tag;

    /**
     * tag holds the text itself, passed on as given, and may be null.
     */
    public RefreshEventbus5(String tag) {
        this.tag = tag;
    }
}
