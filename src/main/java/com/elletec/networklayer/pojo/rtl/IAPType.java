package com.elletec.networklayer.pojo.rtl;

/**
 * Each code is stored explicitly, so reordering the constants leaves getIntValue unchanged.
 */
public enum IAPType {
    UNKNOWN(0),
    APPLE(1),
    GOOGLE(2),
    RTL(3);

    private int mIntValue;

    /**
     * @param intValue value that this enum requires
     */
    IAPType(int intValue) {
        mIntValue = intValue;
    }

    public int getIntValue() {
        return mIntValue;
    }
}
