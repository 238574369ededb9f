package com.cynemex.ai47_huihua1.entity;

/**
 * One style option: its preview image, the title shown and, for text-texture styles, the English
 * style id sent with the request.
 */
public class CreativeDefaultBean {
    public int icon;
    public String title;
    public String name;

    public CreativeDefaultBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    /**
     * Use this constructor for text-texture styles. With the other constructor, name stays null.
     */
    public CreativeDefaultBean(int icon, String title, String name) {
        this.icon = icon;
        this.title = title;
        this.name = name;
    }
}
