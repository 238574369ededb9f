/*
 * Request carrying one feature string, the only parameter of a product lookup.
 */
package com.cynemex.ai47_huihua1.net.common.dto;

import com.cynemex.ai47_huihua1.net.BaseDto;

public class ProductDto extends BaseDto {
    private final String feature;

    public ProductDto(String feature) {
        this.feature = feature;
    }
}
