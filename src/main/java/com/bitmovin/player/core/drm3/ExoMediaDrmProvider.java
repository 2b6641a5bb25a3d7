/*
 * Supplies the media DRM for a scheme UUID. It asks the MediaDrmFactory for a result, and when
 * md8.a(result) is null it casts that result to s34. It then applies Widevine or Nagra settings
 * through DrmConfigurator, depending on the DRM config's runtime type. Otherwise it logs a General
 * source warning and returns a new p7d instead.
 */
package com.bitmovin.player.core.drm3;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.NagraConnectConfig;
import com.bitmovin.player.api.drm.WidevineConfig;

import java.util.UUID;

import unnamed.md8;
import unnamed.p7d;
import unnamed.q44;
import unnamed.s34;
import unnamed.uf3;
import unnamed.wf3;

public final class ExoMediaDrmProvider implements uf3 {
    /**
     * Its runtime type picks which configuration is applied; any other DrmConfig type leaves the
     * media DRM as created.
     */
    private final DrmConfig drmConfig;
    private final com.bitmovin.player.core.deficiency.ErrorLogger errorReporter;
    /**
     * Used only for Nagra configuration failures; Widevine failures go to errorReporter instead.
     */
    private final q44 failureLogger;
    private final MediaDrmFactory mediaDrmFactory;

    public ExoMediaDrmProvider(com.bitmovin.player.core.deficiency.ErrorLogger errorReporter, q44 failureLogger, DrmConfig drmConfig, MediaDrmFactory mediaDrmFactory) {
        this.errorReporter = errorReporter;
        this.failureLogger = failureLogger;
        this.drmConfig = drmConfig;
        this.mediaDrmFactory = mediaDrmFactory;
    }

    @Override
    public wf3 acquireExoMediaDrm(UUID uuid) {
        Object result = this.mediaDrmFactory.create(uuid);
        if (md8.a(result) == null) {
            s34 mediaDrm = (s34) result;
            DrmConfig drmConfig = this.drmConfig;
            if (drmConfig instanceof WidevineConfig) {
                DrmConfigurator.configureWidevine(mediaDrm, (WidevineConfig) drmConfig, this.errorReporter);
            } else if (drmConfig instanceof NagraConnectConfig) {
                DrmConfigurator.configureNagra(mediaDrm, (NagraConnectConfig) drmConfig, this.failureLogger);
            }
            return mediaDrm;
        }
        // Configuration failures inside DrmConfigurator are reported separately and never reach
        // this branch, which only covers a failed creation.
        this.errorReporter.log(com.bitmovin.player.core.deficiency.SourceWarningType.General, "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid);
        return new p7d();
    }
}
