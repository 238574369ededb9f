/*
 * Callback that receives a description string on ok, or a bare cancel.
 */
package com.cynemex.ai47_huihua1.entity;

public interface IDialogCallBack2 {
    void ok(String desc);
    void cancel();
}
