/*
 * Mutable pair of a name string and an int header, set together by the constructor and then read
 * or replaced through plain accessors; neither value is checked.
 */
package com.cynemex.ai47_huihua1.entity;

public class EventStrImgInputBean {
    public String name;
    public int header;

    public EventStrImgInputBean(String name, int header) {
        this.name = name;
        this.header = header;
    }

    public int getHeader() {
        return this.header;
    }

    public String getName() {
        return this.name;
    }

    public void setHeader(int header) {
        this.header = header;
    }

    public void setName(String name) {
        this.name = name;
    }
}
