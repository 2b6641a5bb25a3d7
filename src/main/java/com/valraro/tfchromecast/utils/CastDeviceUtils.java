/*
 * Null-tolerant helpers that find the device of the current cast session through CastSessionUtils.
 * A missing context, session manager, session or device leads to null, so isRemoteConnected
 * returns false and getDeviceName returns null instead of throwing.
 */
package com.valraro.tfchromecast.utils;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

public final class CastDeviceUtils {

    private CastDeviceUtils() {
    }

    /**
     * @return whether the current cast session has a connected cast device.
     */
    public static boolean isRemoteConnected(CastContext castContext) {
        return getCurrentCastDevice(castContext) != null;
    }

    public static String getDeviceName(CastContext castContext) {
        CastDevice device = getCurrentCastDevice(castContext);
        return device == null ? null : device.getFriendlyName();
    }

    public static CastDevice getCurrentCastDevice(CastContext castContext) {
        CastSession session = CastSessionUtils.getCurrentCastSession(castContext);
        return session == null ? null : session.getCastDevice();
    }
}
