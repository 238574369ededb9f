/*
 * Callback with a single method that receives a description string.
 */
package com.cynemex.ai47_huihua1.entity;

public interface IDialogCallBack {
    void ok(String desc);
}
