package com.cynemex.ai47_huihua1.net.common.vo;

import com.cynemex.ai47_huihua1.net.constants.ExpireUnitEnum;

/**
 * What a product grants: an amount, a time (expireLength of expireUnit), or with neither limit,
 * for life.
 */
public class ProductFeatureVO {
    private boolean limitAmount;
    private String amountDesc;
    private boolean limitExpireTime;
    private int expireLength;
    private ExpireUnitEnum expireUnit;

    public boolean isLimitAmount() {
        return limitAmount;
    }

    public String getAmountDesc() {
        return amountDesc;
    }

    public boolean isLimitExpireTime() {
        return limitExpireTime;
    }

    /**
     * Counts expireUnits, e.g. 3 with MONTH is three months; it matters only when limitExpireTime
     * is set.
     */
    public int getExpireLength() {
        return expireLength;
    }

    public ExpireUnitEnum getExpireUnit() {
        return expireUnit;
    }
}
