/*
 * Five modes, each carrying an int code from 0 to 4 in declaration order.
 */
package com.cynemex.ai47_huihua1.entity;

public enum ImageChangeAgeGenderMode {
    MODE_MAN(0),MODE_WOMEN(1),MODE_KID(2),MODE_OLD_MAN(3),MODE_AGE(4);

    private int mode;

    ImageChangeAgeGenderMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Enum constants are singletons, so this changes the code every user of the constant sees; it
     * returns the same constant.
     */
    public ImageChangeAgeGenderMode setMode(int mode) {
        this.mode = mode;
        return this;
    }

}
