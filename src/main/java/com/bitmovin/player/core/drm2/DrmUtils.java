/*
 * Builds DRM license callbacks and short-lived DRM sessions for offline key work.
 * createDrmCallback maps a DrmConfig subtype to a license request type and wraps the network data
 * source in metrics and preprocessing layers. It then applies the config's HTTP headers and
 * prepare callbacks. Each public offline entry point builds a fresh DrmSessionHandler, through
 * createDrmSession or from a bare URL, and passes an action to HandlerThreadRunner, which quits
 * the handler's thread once the action returns. The *OnThread helpers lock on the handler so they
 * never overlap on one handler, and the *ForSession wrappers let outside callers reach them.
 */
package com.bitmovin.player.core.drm2;

import android.util.Pair;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.PlayerConfigKt;
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException;
import com.bitmovin.player.api.drm.ClearKeyConfig;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.NagraConnectConfig;
import com.bitmovin.player.api.drm.PlayReadyConfig;
import com.bitmovin.player.api.drm.PrepareLicenseCallback;
import com.bitmovin.player.api.drm.PrepareMessageCallback;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.source.NetworkEngine;
import com.bitmovin.player.core.deficiency.ErrorLogger;
import com.bitmovin.player.core.deficiency.ErrorSink;
import com.bitmovin.player.core.deficiency.SourceWarningType;
import com.bitmovin.player.core.deficiency.WarningEmitterFactory;
import com.bitmovin.player.core.drm3.CustomDrmSessionManager;
import com.bitmovin.player.core.drm3.DrmCallback;
import com.bitmovin.player.core.network.DataSourceFactories;
import com.bitmovin.player.core.network.MetricsDataSource;
import com.bitmovin.player.core.network.MetricsDataSourceFactory;
import com.bitmovin.player.core.network.PreprocessingDataSourceFactory;
import com.bitmovin.player.core.source.HandlerThreadRunner;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import unnamed.BoxAction;
import unnamed.BoxData;
import unnamed.ByteArrayAction;
import unnamed.Checks;
import unnamed.CollectionUtils;
import unnamed.CommonUuids;
import unnamed.CoroutineError;
import unnamed.DrmEventDispatcher;
import unnamed.DrmException;
import unnamed.DrmInitData;
import unnamed.DrmSessionHandler;
import unnamed.DrmSessionManagerBuilder;
import unnamed.DrmSessionReference;
import unnamed.KeyRequestSource;
import unnamed.MapDefaults;
import unnamed.MediaDrmProviders;
import unnamed.PlayerHolder;
import unnamed.ResultFuture;
import unnamed.SchemeData;
import unnamed.SessionLostException;
import unnamed.SessionRunnable;
import unnamed.SetUtils;
import unnamed.StringUtils;
import unnamed.Unit;

public abstract class DrmUtils {
    /**
     * Copies the config's headers onto the key request source, dropping any entry whose key or
     * value is null and keeping the rest in their original order. For example, {A: "1", B: null,
     * null: "x"} keeps only A, and the warning reports 2 dropped entries with the keys B and null.
     */
    private static final void applyDrmHeaders(KeyRequestSource keyRequestSource, DrmConfig drmConfig, ErrorLogger errorLogger) {
        Map httpHeaders = drmConfig.getHttpHeaders();
        // A config without headers counts as an empty map, so nothing is set and no warning is
        // raised.
        if (httpHeaders == null) {
            httpHeaders = MapDefaults.EMPTY;
        }

        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) httpHeaders.entrySet()) {
            Object rawKey = entry.getKey();
            Object rawValue = entry.getValue();
            if (rawKey != null && rawValue != null) {
                linkedHashMap.put(rawKey, rawValue);
            }
        }

        // The sizes differ only when something was dropped, so the warning is emitted just in that
        // case, with the count of dropped entries and their keys.
        if (linkedHashMap.size() != httpHeaders.size()) {
            StringBuilder insert = StringUtils.build(httpHeaders.size() - linkedHashMap.size(), "There are ", " DRM HTTP header with `null` key or value. Filtered header key values: ");
            Set headerKeys = httpHeaders.keySet();
            Collection keptKeys = CollectionUtils.asCollection((Set) linkedHashMap.keySet());
            // Keys of the headers that were filtered out
            Set removedKeys;
            // When nothing was kept, every original key was dropped, so the whole key set is
            // reported.
            if (keptKeys.isEmpty()) {
                removedKeys = SetUtils.toSet((Iterable) headerKeys);
            } else {
                LinkedHashSet difference;
                // Walks the original keys in order and keeps those missing from the kept set, so
                // the report follows the header map's own order.
                if (keptKeys instanceof Set) {
                    difference = new LinkedHashSet();
                    for (Object key : (Iterable) headerKeys) {
                        if (!((Set) keptKeys).contains(key)) {
                            difference.add(key);
                        }
                    }
                } else {
                    difference = new LinkedHashSet((Collection) headerKeys);
                    difference.removeAll(keptKeys);
                }
                removedKeys = difference;
            }
            insert.append(removedKeys);
            errorLogger.warn(SourceWarningType.General, insert.toString());
        }

        // Only the filtered map reaches the request source, so no null key or value is ever set on
        // it.
        setKeyRequestProperties(keyRequestSource, linkedHashMap);
    }

    /**
     * Builds a new session from drmConfig and runs action code 1 with the key set id on it. The
     * session's handler thread is quit when the action finishes, even if it throws.
     */
    public static final void releaseOfflineKeys(byte[] offlineKeySetId, DrmConfig drmConfig, String userAgent, ErrorSink errorSink) {
        HandlerThreadRunner.runOnHandlerThread(createDrmSession(drmConfig, userAgent, errorSink), new ByteArrayAction(offlineKeySetId, 1));
    }

    /**
     * Locks on the handler so this cannot interleave with the other synchronized key requests on
     * it, then issues a blocking key request with mode 2, the empty DRM format and the stored key
     * set id.
     */
    private static final Unit restoreKeysOnThread(byte[] offlineKeySetId, DrmSessionHandler drmSessionHandler) {
        synchronized (drmSessionHandler) {
            drmSessionHandler.blockingKeyRequest(2, DrmSessionHandler.EMPTY_DRM_FORMAT, offlineKeySetId);
        }

        return Unit.INSTANCE;
    }

    /**
     * Public entry to restoreKeysOnThread, returning Unit.INSTANCE once the request call returns.
     */
    public static Unit restoreKeysForSession(byte[] offlineKeySetId, DrmSessionHandler drmSessionHandler) {
        return restoreKeysOnThread(offlineKeySetId, drmSessionHandler);
    }

    public static Unit releaseKeysForSession(byte[] offlineKeySetId, DrmSessionHandler drmSessionHandler) {
        return releaseKeysOnThread(offlineKeySetId, drmSessionHandler);
    }

    /**
     * Public entry to getKeyRequestBytesOnThread; boxData must carry DRM init data or the argument
     * check fails.
     */
    public static byte[] getKeyRequestBytesForSession(BoxData boxData, DrmSessionHandler drmSessionHandler) {
        return getKeyRequestBytesOnThread(boxData, drmSessionHandler);
    }

    /**
     * Public entry to queryKeyStatusOnThread; a lost session yields a (0, 0) pair instead of an
     * exception.
     */
    public static Pair queryKeyStatus(byte[] offlineKeySetId, DrmSessionHandler drmSessionHandler) {
        return queryKeyStatusOnThread(offlineKeySetId, drmSessionHandler);
    }

    /**
     * Same steps as restoreKeysOnThread, but the blocking request uses mode 3 instead of 2.
     */
    private static final Unit releaseKeysOnThread(byte[] offlineKeySetId, DrmSessionHandler drmSessionHandler) {
        synchronized (drmSessionHandler) {
            drmSessionHandler.blockingKeyRequest(3, DrmSessionHandler.EMPTY_DRM_FORMAT, offlineKeySetId);
        }

        return Unit.INSTANCE;
    }

    /**
     * Returns null without building any session when boxData, its DRM init data, or a scheme entry
     * matching the WIDEVINE UUID is missing. Only when all three are present is a session created
     * and action code 17 run on it, and the resulting byte array is returned.
     */
    public static final byte[] getKeyRequestBytes(BoxData boxData, DrmConfig drmConfig, String userAgent, ErrorSink errorSink) {
        if (boxData != null) {
            DrmInitData drmInitData = boxData.drmInitData;
            if (drmInitData != null && findSchemeData(drmInitData) != null) {
                return (byte[]) HandlerThreadRunner.runOnHandlerThread(createDrmSession(drmConfig, userAgent, errorSink), new BoxAction(boxData, 17));
            }
        }

        return null;
    }

    /**
     * Same as releaseOfflineKeys but runs action code 0 on the fresh session.
     */
    public static final void restoreOfflineKeys(byte[] offlineKeySetId, DrmConfig drmConfig, String userAgent, ErrorSink errorSink) {
        HandlerThreadRunner.runOnHandlerThread(createDrmSession(drmConfig, userAgent, errorSink), new ByteArrayAction(offlineKeySetId, 0));
    }

    /**
     * Scans the first schemeDataCount entries and returns the first that matches
     * CommonUuids.WIDEVINE. It returns null when none matches, which includes a count of zero.
     */
    private static final SchemeData findSchemeData(DrmInitData drmInitData) {
        int schemeDataCount = drmInitData.schemeDataCount;
        for (int i = 0; i < schemeDataCount; ++i) {
            SchemeData schemeData = drmInitData.schemeDatas[i];
            if (schemeData.matches(CommonUuids.WIDEVINE)) return schemeData;
        }

        return null;
    }

    /**
     * Builds a standalone session. The license callback gets the default player config, no fetch
     * listener, a new HttpURLConnection network engine and a warning emitter that feeds errorSink.
     * The session manager uses the config's UUID with the default media DRM provider.
     */
    private static final DrmSessionHandler createDrmSession(DrmConfig drmConfig, String userAgent, ErrorSink errorSink) {
        KeyRequestSource keyRequestSource = createDrmCallback(
                drmConfig,
                userAgent,
                null,
                PlayerConfigKt.getDEFAULT_PLAYER_CONFIG(),
                WarningEmitterFactory.createWarningEmitter(errorSink),
                new NetworkEngine.HttpURLConnection(false, 1, null));

        PlayerHolder sessionManager = new DrmSessionManagerBuilder().setUuidAndExoMediaDrmProvider(drmConfig.getUuid(), MediaDrmProviders.DEFAULT_PROVIDER).build(keyRequestSource);
        return new DrmSessionHandler(sessionManager, new DrmEventDispatcher());
    }

    /**
     * Checks each DrmConfig subtype in turn. Widevine, NagraConnect and PlayReady each get their
     * own license request type, ClearKey is refused through CoroutineError.raise, and any other
     * type throws UnsupportedDrmException before any callback is built.
     */
    public static final KeyRequestSource createDrmCallback(DrmConfig drmConfig, String userAgent, MetricsDataSource.Listener fetchListener, PlayerConfig playerConfig, ErrorLogger errorLogger, NetworkEngine networkEngine) {
        try {
            HttpRequestType requestType;
            if (drmConfig instanceof WidevineConfig) {
                requestType = HttpRequestType.DrmLicenseWidevine;
            } else if (drmConfig instanceof ClearKeyConfig) {
                CoroutineError.raise("Unexpected networking setup for ClearKey requested.");
                return null;
            } else if (drmConfig instanceof NagraConnectConfig) {
                requestType = HttpRequestType.DrmLicenseNagraConnect;
            } else {
                if (!(drmConfig instanceof PlayReadyConfig)) {
                    throw new UnsupportedDrmException("Unsupported DRM config: " + drmConfig);
                }
                requestType = HttpRequestType.DrmLicensePlayReady;
            }

            // Only a PlayReady config with a license URL forces that URL. Every other type, and
            // PlayReady without a URL, passes false.
            boolean forceLicenseUrl = drmConfig instanceof PlayReadyConfig && drmConfig.getLicenseUrl() != null;
            DrmCallback drmCallback = createLicenseRequest(requestType, drmConfig.getLicenseUrl(), userAgent, fetchListener, playerConfig, errorLogger, forceLicenseUrl, networkEngine);
            // Headers go onto the same DrmCallback instance that later receives the interceptor,
            // so both apply to every license request it sends.
            applyDrmHeaders(drmCallback, drmConfig, errorLogger);
            // Each of the three supported types carries its own pair of prepare callbacks, so the
            // interceptor is wired per type, mirroring the request-type mapping above.
            if (drmConfig instanceof WidevineConfig) {
                WidevineConfig widevineConfig = (WidevineConfig) drmConfig;
                setPrepareCallbacks(drmCallback, widevineConfig.getPrepareLicenseCallback(), widevineConfig.getPrepareMessageCallback());
            } else if (drmConfig instanceof NagraConnectConfig) {
                NagraConnectConfig nagraConnectConfig = (NagraConnectConfig) drmConfig;
                setPrepareCallbacks(drmCallback, nagraConnectConfig.getPrepareLicenseCallback(), nagraConnectConfig.getPrepareMessageCallback());
            } else if (drmConfig instanceof PlayReadyConfig) {
                PlayReadyConfig playReadyConfig = (PlayReadyConfig) drmConfig;
                setPrepareCallbacks(drmCallback, playReadyConfig.getPrepareLicenseCallback(), playReadyConfig.getPrepareMessageCallback());
            }

            return drmCallback;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Fails through Checks.checkArgument when boxData has no DRM init data. Otherwise it issues a
     * blocking key request in mode 2 with the box data and no key set id and returns the bytes it
     * yields.
     */
    private static final byte[] getKeyRequestBytesOnThread(BoxData boxData, DrmSessionHandler drmSessionHandler) {
        synchronized (drmSessionHandler) {
            boolean hasDrmInitData = boxData.drmInitData != null;
            Checks.checkArgument(hasDrmInitData);

            return drmSessionHandler.blockingKeyRequest(2, boxData, null);
        }
    }

    /**
     * Wraps the network engine's data source factory first in a metrics layer reporting to
     * listener, then in a preprocessing layer that receives the user agent, request type, player
     * config and error logger. The outer factory goes to the DrmCallback together with the license
     * URL and the force flag.
     */
    private static final DrmCallback createLicenseRequest(HttpRequestType httpRequestType, String licenseUrl, String userAgent, MetricsDataSource.Listener listener, PlayerConfig playerConfig, ErrorLogger errorLogger, boolean forceLicenseUrl, NetworkEngine networkEngine) {
        return new DrmCallback(licenseUrl, forceLicenseUrl, new PreprocessingDataSourceFactory(userAgent, httpRequestType, new MetricsDataSourceFactory(httpRequestType, DataSourceFactories.createDataSourceFactory(networkEngine, false), listener), playerConfig, errorLogger));
    }

    /**
     * Installs an interceptor only when at least one callback is given and then returns
     * Unit.INSTANCE, otherwise null. Each interceptor method falls back to its input bytes when
     * its callback is absent or returns null, so either callback can be set without the other.
     */
    private static final Unit setPrepareCallbacks(DrmCallback drmCallback, PrepareLicenseCallback prepareLicenseCallback, PrepareMessageCallback prepareMessageCallback) {
        if (prepareMessageCallback == null && prepareLicenseCallback == null) {
            drmCallback = null;
        }

        Unit unit = null;
        if (drmCallback != null) {
            drmCallback.setInterceptor(new DrmCallback.Interceptor() {
                @Override
                public byte[] prepareMessage(byte[] message) {
                    if (prepareMessageCallback != null) {
                        byte[] preparedMessage = prepareMessageCallback.prepareMessage(message);
                        if (preparedMessage != null) {
                            return preparedMessage;
                        }
                    }
                    return message;
                }

                @Override
                public byte[] prepareLicense(byte[] license) {
                    if (prepareLicenseCallback != null) {
                        byte[] preparedLicense = prepareLicenseCallback.prepareLicense(license);
                        if (preparedLicense != null) {
                            return preparedLicense;
                        }
                    }
                    return license;
                }
            });
            unit = Unit.INSTANCE;
        }

        return unit;
    }

    /**
     * Unlike the other entry points, this builds its session from a bare license URL and user
     * agent instead of a DrmConfig, with null key request parameters, and runs action code 2 on
     * it.
     */
    public static final Pair queryKeyStatusWithUrl(byte[] offlineKeyId, String licenseUrl, String userAgent) {
        DrmSessionHandler handler = new DrmSessionHandler(new CustomDrmSessionManager.Builder().setKeyRequestParameters(null).build(new KeyRequestSource(licenseUrl, false, DataSourceFactories.createUserAgentConfig(userAgent))), new DrmEventDispatcher());
        Object result = HandlerThreadRunner.runOnHandlerThread(handler, new ByteArrayAction(offlineKeyId, 2));
        // getClass() makes a null result throw NullPointerException before the cast.
        result.getClass();
        return (Pair) result;
    }

    /**
     * Keys and values are cast to String, so a non-String entry throws ClassCastException partway
     * through, with the earlier properties already set.
     */
    private static final void setKeyRequestProperties(KeyRequestSource keyRequestSource, Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            keyRequestSource.setKeyRequestProperty((String) entry.getKey(), (String) entry.getValue());
        }
    }

    /**
     * Opens a blocking key request on the stored key set id, then posts a SessionRunnable to the
     * handler and waits on its future for the status pair. A DrmException caused by
     * SessionLostException yields the pair (0, 0); any other DrmException is rethrown.
     */
    private static final Pair queryKeyStatusOnThread(byte[] offlineKeyId, DrmSessionHandler drmSessionHandler) {
        try {
            Long zero = 0L;
            Pair pair;
            synchronized (drmSessionHandler) {
                DrmSessionReference keyRequestSession;
                try {
                    // Lets the checked exception be caught below
                    if (false) {
                        throw (DrmException) null;
                    }
                    keyRequestSession = drmSessionHandler.openBlockingKeyRequest(1, DrmSessionHandler.EMPTY_DRM_FORMAT, offlineKeyId);
                } catch (DrmException e) {
                    if (!(e.getCause() instanceof SessionLostException)) {
                        throw e;
                    }
                    return Pair.create(zero, zero);
                }
                // The runnable posted to the handler receives this future, and get() blocks the
                // calling thread until the future is completed.
                ResultFuture resultFuture = new ResultFuture();
                drmSessionHandler.handler.post(new SessionRunnable(drmSessionHandler, resultFuture, keyRequestSession, 0));
                try {
                    pair = (Pair) resultFuture.get();
                } catch (ExecutionException | InterruptedException e) {
                    throw new IllegalStateException(e);
                } finally {
                    // The manager is released whether get() succeeds or fails.
                    drmSessionHandler.releaseManager();
                }
            }
            return pair;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
