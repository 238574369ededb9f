/*
 * Callback that receives either a description string or a ModelInfo bean.
 */
package com.cynemex.ai47_huihua1.entity;

public interface IDialogCallBack3 {
    void ok(String desc);
    void beanBack(ModelInfo modelInfo);
}
