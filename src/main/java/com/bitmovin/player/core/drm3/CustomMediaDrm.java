/*
 * Media DRM wrapper that adjusts request init data in two steps. When the requested scheme passes
 * the check against the Widevine UUID, the data is first run through zg5.E. For any other scheme,
 * or when that step yields null, the inherited adjustRequestInitData result is returned instead.
 */
package com.bitmovin.player.core.drm3;

import android.media.UnsupportedSchemeException;

import java.util.UUID;

import unnamed.s34;
import unnamed.t15;
import unnamed.zg5;

public final class CustomMediaDrm extends s34 {
    public CustomMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        super(uuid);
    }

    @Override
    public byte[] adjustRequestInitData(UUID uuid, byte[] initData) {
        byte[] adjusted;
        if (t15.h(com.bitmovin.player.core.exoplayer.WidevineUuid.getUuid(), uuid)) {
            adjusted = zg5.E(uuid, initData);
        } else {
            adjusted = null;
        }
        if (adjusted == null) {
            adjusted = super.adjustRequestInitData(uuid, initData);
        }
        return adjusted;
    }
}
