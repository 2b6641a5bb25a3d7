/*
 * Applies scheme-specific settings to a newly acquired media DRM. For Nagra Connect it writes the
 * operator vault string as a byte-array property. For Widevine it writes the preferred security
 * level as a string property. Both setters catch any exception and report it to the given logger
 * instead of rethrowing, so a configuration failure never reaches the caller.
 */
package com.bitmovin.player.core.drm3;

import com.bitmovin.player.api.drm.NagraConnectConfig;
import com.bitmovin.player.api.drm.WidevineConfig;

import unnamed.q44;
import unnamed.s34;
import unnamed.wg1;

public abstract class DrmConfigurator {
    public static final void configureNagra(s34 mediaDrm, NagraConnectConfig config, q44 failureLogger) {
        setNagraOpVault(mediaDrm, config, failureLogger);
    }

    private static final void setNagraOpVault(s34 mediaDrm, NagraConnectConfig nagraConnectConfig, q44 failureLogger) {
        try {
            // A null operator vault makes this line throw, and the catch below reports that the
            // same way as a rejected property.
            byte[] bytes = nagraConnectConfig.getOperatorVault().getBytes(wg1.a);
            mediaDrm.setPropertyByteArray("nagraOpVault", bytes);
        } catch (Exception unused) {
            failureLogger.invoke("Failed to configure `nagraOpVault`.");
        }
    }

    public static final void configureWidevine(s34 mediaDrm, WidevineConfig widevineConfig, com.bitmovin.player.core.deficiency.ErrorLogger errorLogger) {
        setSecurityLevel(mediaDrm, widevineConfig, errorLogger);
    }

    private static final void setSecurityLevel(s34 mediaDrm, WidevineConfig widevineConfig, com.bitmovin.player.core.deficiency.ErrorLogger errorLogger) {
        String widevineSecurityLevel = widevineConfig.getPreferredSecurityLevel();
        // With no preferred level the property is left unset and nothing is logged.
        if (widevineSecurityLevel == null) {
            return;
        }
        try {
            mediaDrm.setPropertyString("securityLevel", widevineSecurityLevel);
        } catch (Exception unused) {
            // The warning names the rejected value; for example, a preferred level of L3 ends the
            // message with ": L3".
            errorLogger.log(com.bitmovin.player.core.deficiency.SourceWarningType.DrmSecurityLevelEnforcementFailed, "It was not possible to set the DRM security level: ".concat(widevineSecurityLevel));
        }
    }
}
