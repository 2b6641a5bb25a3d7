package com.elletec.networklayer.pojo.rtl;

/**
 * Codes are stored explicitly and differ from ordinals: RECURRING has ordinal 1 but code 2.
 */
public enum IAPProductType {
    ONE_TIME_USE(1),
    RECURRING(2);

    private int mIntValue;

    /**
     * @param intValue value that this enum requires
     */
    IAPProductType(int intValue) {
        mIntValue = intValue;
    }

    public int getIntValue() {
        return mIntValue;
    }
}
