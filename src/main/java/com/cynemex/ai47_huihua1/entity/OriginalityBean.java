/*
 * Plain holder for two int icon values and three strings, all set by the constructor; getters and
 * setters exist only for the three strings, and the int fields are reached directly as public
 * fields.
 */
package com.cynemex.ai47_huihua1.entity;

public class OriginalityBean {
    public int iconBig;
    public int iconSmall;
    public String context;
    public String name;
    public String radio;

    public OriginalityBean(int iconBig,int iconSmall,String context, String name, String radio) {
        this.iconBig = iconBig;
        this.iconSmall = iconSmall;
        this.context = context;
        this.name = name;
        this.radio = radio;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRadio() {
        return radio;
    }

    public void setRadio(String radio) {
        this.radio = radio;
    }
}
