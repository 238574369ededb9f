/*
 * The two ways a CreateOrderDto can ask for its order to be paid.
 */
package com.cynemex.ai47_huihua1.net.constants;

public enum PayTypeEnum {
    WXPAY_APP, ALIPAY_APP
}
