/*
 * Callback that receives a non-null string map plus a string, or a cancel.
 */
package com.cynemex.ai47_huihua1.entity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface IDialogCallBack4{
    void ok(@NotNull Map<String, String> map, @NotNull String s);
    void cancel();
}
