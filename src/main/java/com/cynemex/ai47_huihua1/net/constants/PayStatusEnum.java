/*
 * States an order can be in, as read into OrderVO.payStatus.
 */
package com.cynemex.ai47_huihua1.net.constants;

public enum PayStatusEnum {
    PENDING, PAID, REFUNDED, CLOSED
}
