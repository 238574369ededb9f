/*
 * A product on sale: its id, its price as a double, and the ProductFeatureVO entries that describe
 * what buying it grants.
 */
package com.cynemex.ai47_huihua1.net.common.vo;

import java.util.List;

public class ProductVO {
    private String id;
    private double price;
    private List<ProductFeatureVO> productFeatures;

    public String getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }

    public List<ProductFeatureVO> getProductFeatures() {
        return productFeatures;
    }
}
