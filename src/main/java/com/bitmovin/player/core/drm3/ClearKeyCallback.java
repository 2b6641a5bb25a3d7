/*
 * Builds ClearKey key responses locally from the config, without any request bytes leaving this
 * class. The config is rendered once into a license template that holds a placeholder. Each key
 * request is translated, put in place of the placeholder, and returned as bytes. Provisioning is
 * not supported.
 */
package com.bitmovin.player.core.drm3;

import com.bitmovin.player.api.drm.ClearKeyConfig;

import java.util.UUID;

import unnamed.p56;
import unnamed.qf3;
import unnamed.tj9;
import unnamed.vf3;
import unnamed.wg1;

public final class ClearKeyCallback implements p56 {
    private final String licenseTemplate;

    public ClearKeyCallback(ClearKeyConfig config) {
        // Built once per callback, so every key request reuses the same template string.
        this.licenseTemplate = ClearKeyLicenseUtil.toLicenseTemplate(config, "{{BIT-PLACEHOLDER}}").toString();
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, qf3 request) {
        String str = this.licenseTemplate;
        String translatedRequest = ClearKeyLicenseUtil.translateRequest(request);
        String body = tj9.D0(str, "{{BIT-PLACEHOLDER}}", translatedRequest, false);
        byte[] bytes = body.getBytes(wg1.a);
        return bytes;
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, vf3 request) {
        throw new UnsupportedOperationException();
    }
}
