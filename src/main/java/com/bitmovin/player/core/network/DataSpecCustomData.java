package com.bitmovin.player.core.network;

import com.bitmovin.player.api.network.HttpRequestType;

/**
 * A generic container implementation for custom data that can be attached to a [DataSpec] instance.
 * When using a custom [DataSpec.customData] field, the value must be always of type [DataSpecCustomData].
 */
public final class DataSpecCustomData {

    private final HttpRequestType requestType;

    public DataSpecCustomData(HttpRequestType requestType) {
        requestType.getClass();
        this.requestType = requestType;
    }


    /**
     * Returns a new instance; this one is unchanged because its only field is final.
     */
    public final DataSpecCustomData withRequestType(HttpRequestType requestType) {
        requestType.getClass();
        return new DataSpecCustomData(requestType);
    }

    /**
     * Equality and hash depend only on the request type, so two instances with the same type are
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DataSpecCustomData)) {
            return false;
        } else {
            DataSpecCustomData otherData = (DataSpecCustomData) other;
            return this.requestType == otherData.requestType;
        }
    }

    @Override
    public int hashCode() {
        return this.requestType.hashCode();
    }

    @Override
    public String toString() {
        return "DataSpecCustomData(httpRequestType=" + this.requestType + ")";
    }


    public final HttpRequestType getRequestType() {
        return this.requestType;
    }
}
