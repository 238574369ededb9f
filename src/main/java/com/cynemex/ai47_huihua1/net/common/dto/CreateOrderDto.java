/*
 * Request for a new order: the id of the product to buy and the PayTypeEnum value that picks how
 * it is paid.
 */
package com.cynemex.ai47_huihua1.net.common.dto;

import com.cynemex.ai47_huihua1.net.BaseDto;
import com.cynemex.ai47_huihua1.net.constants.PayTypeEnum;

public class CreateOrderDto extends BaseDto {
    private final String productId;
    private final PayTypeEnum payType;

    public CreateOrderDto(String productId, PayTypeEnum payType) {
        this.productId = productId;
        this.payType = payType;
    }
}
