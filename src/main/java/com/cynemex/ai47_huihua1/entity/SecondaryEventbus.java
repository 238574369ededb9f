package com.cynemex.ai47_huihua1.entity;

/**
 * Tells other screens what changed; tag names it, e.g. "rightIcons".
 */
public class SecondaryEventbus {
    /**
     * Names which part of the screen changed; subscribers compare it against the tags they handle.
     */
    public String tag;

    /**
     * The tag is stored as given; a null tag matches no subscriber's tag check.
     */
    public SecondaryEventbus(String tag) {
        this.tag = tag;
    }
}
