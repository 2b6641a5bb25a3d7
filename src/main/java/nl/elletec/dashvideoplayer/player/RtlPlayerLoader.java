/*
 * Loads everything needed to start one video, identified by uuid, and hands it back as a
 * PlayableContent through a callback. load chains RxJava steps on an io thread: validate config,
 * fetch the material, derive metadata and lock state, and optionally obtain a token. It then
 * builds the content with or without a JW token, resolves the playback and optional Chromecast
 * manifest URLs, and attaches Comscore/Adobe labels and Conviva metadata. Earlier steps write
 * instance fields (metaData, locked, premium, publicationPoint) that later steps read, so the
 * steps depend on this order. cancel disposes the stored subscription.
 */
package nl.elletec.dashvideoplayer.player;

import android.text.TextUtils;

import com.conviva.api.ContentMetadata;
import com.elletec.networklayer.BackendSettings;
import com.elletec.networklayer.NetworkConstants;
import com.elletec.networklayer.api.RTLXLApi;
import com.elletec.networklayer.api.XlApi;
import com.elletec.networklayer.async.Callback;
import com.elletec.networklayer.config.BackendConfig;
import com.elletec.networklayer.config.ConfigController;
import com.elletec.networklayer.inject.BackendComponent;
import com.elletec.networklayer.inject.BackendInjector;
import com.elletec.networklayer.net.ServerTime;
import com.elletec.networklayer.pojo.rtl.Config;
import com.elletec.networklayer.pojo.rtl.JWToken;
import com.elletec.networklayer.pojo.rtl.Label;
import com.elletec.networklayer.pojo.rtl.LabelResponse;
import com.elletec.networklayer.pojo.rtl.Manifest;
import com.elletec.networklayer.pojo.rtl.MaterialResponse;
import com.elletec.networklayer.pojo.rtl.RtlToken;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class RtlPlayerLoader implements PlayerLoader {

    private final String videoUuid;

    /**
     * Set by checkPremiumAccess and read by the content builders and the Conviva step; it is null
     * until the material has been fetched.
     */
    private RtlMetaData metaData;
    /**
     * Copy of metaData.isLocked, written in buildMetaData.
     */
    private boolean locked;
    /**
     * User premium flag from the last load call, read only for the Conviva rtl_svod value.
     */
    private boolean premium;

    /**
     * Subscription of the most recent load. A second load overwrites it, so cancel reaches only
     * the latest one.
     */
    private Subscription subscription;

    private ConfigController configController;
    private XlApi xlApi;
    private RTLXLApi rtlxlApi;
    private ServerTime serverTime;
    private BackendConfig backendConfig;
    private BackendSettings backendSettings;
    /**
     * Taken from the validated config in the first step and reported to Conviva as rtl_pp.
     */
    private String publicationPoint;

    public RtlPlayerLoader(String videoUuid) {
        this.videoUuid = videoUuid;

        // Dependencies come from the global BackendInjector, so its component must exist before a
        // loader is constructed.
        initDependencies();
    }

    private void initDependencies() {
        BackendComponent backendComponent = BackendInjector.getBackendComponent();

        configController = backendComponent.configController();
        xlApi = backendComponent.xlApi();
        rtlxlApi = backendComponent.rtlxlApi();
        serverTime = backendComponent.serverTime();
        backendConfig = backendComponent.backendConfig();
        backendSettings = backendComponent.backendSettings();
    }

    @Override
    public void load(boolean isChromecastSupported, boolean isUserPremium, final Callback<PlayableContent> callback) {
        premium = isUserPremium;

        Timber.d("load");

        // Each flatMap feeds the next: config to material, material to an access flag, flag to an
        // optional token, and token to content. The content then passes through the manifest,
        // label and Conviva steps. An error at any step skips the rest and reaches onError.
        subscription = configController.ensureValidatedConfig()
                .flatMap(new Func1<Config, Observable<MaterialResponse>>() {
                    @Override
                    public Observable<MaterialResponse> call(Config config) {
                        publicationPoint = config.publicationPoint;
                        return fetchMaterial(videoUuid);
                    }
                })
                .flatMap(new Func1<MaterialResponse, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(final MaterialResponse materialResponse) {
                        return checkPremiumAccess(materialResponse, isUserPremium);
                    }
                })
                .flatMap(new Func1<Boolean, Observable<RtlToken>>() {
                    @Override
                    public Observable<RtlToken> call(Boolean presentDevice) {
                        // Non-premium users skip fetchToken and pass a null token, which leads to
                        // default content unless the material is a livestream.
                        return isUserPremium ? fetchToken(presentDevice) : Observable.just(null);
                    }
                })
                .flatMap(new Func1<RtlToken, Observable<PlayableContent>>() {
                    @Override
                    public Observable<PlayableContent> call(RtlToken authToken) {
                        return buildPlayableContent(authToken, isUserPremium);
                    }
                })
                .flatMap(new Func1<PlayableContent, Observable<PlayableContent>>() {
                    @Override
                    public Observable<PlayableContent> call(PlayableContent playableContent) {
                        return fetchManifest(false, isUserPremium, playableContent);
                    }
                })
                .flatMap(new Func1<PlayableContent, Observable<PlayableContent>>() {
                    @Override
                    public Observable<PlayableContent> call(PlayableContent playableContent) {
                        // A second manifest request with isChromecast true fills
                        // chromecastManifestUrl on the same object.
                        return isChromecastSupported ? fetchManifest(true, isUserPremium, playableContent) : Observable.just(playableContent);
                    }
                })
                .flatMap(new Func1<PlayableContent, Observable<PlayableContent>>() {
                    @Override
                    public Observable<PlayableContent> call(PlayableContent playableContent) {
                        return addComscoreLabels(videoUuid, playableContent);
                    }
                })
                .flatMap(new Func1<PlayableContent, Observable<PlayableContent>>() {
                    @Override
                    public Observable<PlayableContent> call(PlayableContent playableContent) {
                        return attachConvivaMetadata(videoUuid, playableContent);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PlayableContent>() {
                    @Override
                    public void call(PlayableContent playableContent) {
                        Timber.d("onCompleted");
                        callback.onSuccess(playableContent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Timber.e(e, "Error loading video");
                        callback.onError(e);
                    }
                });
    }

    @Override
    public void cancel() {
        // Unsubscribing stops the chain from delivering further results to this load's callback.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private Observable<MaterialResponse> fetchMaterial(String uuid) {
        // Requests the material for the uuid with the fixed "svod" argument. A missing body or
        // missing material becomes a NetworkError carrying the HTTP code and request URL.
        return xlApi.getUuidMaterial(uuid, "svod").map(new Func1<retrofit2.Response<MaterialResponse>, MaterialResponse>() {
            @Override
            public MaterialResponse call(retrofit2.Response<MaterialResponse> materialResponseResponse) {
                if (materialResponseResponse.body() == null || materialResponseResponse.body().material == null) {
                    throw new NetworkError(materialResponseResponse.code(), materialResponseResponse.raw().request().url().toString(), "Failed to fetch video details.");
                } else {
                    return materialResponseResponse.body();
                }
            }
        });
    }

    /**
     * Stores metaData and locked as a side effect, and later steps rely on both. The emitted flag
     * is false only for locked material with a non-premium user; every other case emits true.
     */
    private Observable<Boolean> checkPremiumAccess(MaterialResponse materialResponse, boolean isUserPremium) {
        metaData = buildMetaData(materialResponse);

        if (locked && isUserPremium) {
            return Observable.just(true);
        } else if (locked && !isUserPremium) {
            return Observable.just(false);
        } else {
            return Observable.just(true);
        }
    }

    private RtlMetaData buildMetaData(MaterialResponse materialResponse) {
        RtlMetaData metaData = RtlMetaData.fromMaterialResponse(materialResponse, serverTime, backendConfig);
        locked = metaData.isLocked;
        return metaData;
    }

    private Observable<RtlToken> fetchToken(final Boolean presentDevice) {
        // When access was refused, the exception thrown inside the subscribe call surfaces as an
        // error in the chain. Both logged-in states emit a null token.
        return Observable.create(new Observable.OnSubscribe<RtlToken>() {
            @Override
            public void call(Subscriber<? super RtlToken> subscriber) {
                if (!presentDevice) {
                    throw new NoPremiumException();
                }

                if (backendSettings.getIsLoggedIn()) {
                    subscriber.onNext(null);
                    Timber.e("User logged in flow not implemented yet!");
                } else {
                    subscriber.onNext(null);
                }
            }
        });
    }

    private Observable<PlayableContent> buildPlayableContent(RtlToken authToken, boolean isUserPremium) {
        // The JW token path is taken for a premium user with a token, or for any livestream, and
        // uses the fixed Widevine license URL. Otherwise default content uses the backend config
        // LAURL with no tokens.
        if ((authToken != null && isUserPremium) || metaData.isLivestream()) {
            if (backendSettings.getIsLoggedIn()) {
                return rtlxlApi
                        .getJwToken()
                        .flatMap(jwToken -> Observable.just(createContentWithJwToken(jwToken)));
            } else {
                return rtlxlApi
                        .getJwToken()
                        .flatMap(jwToken -> Observable.just(createContentWithJwToken(jwToken)));
            }
        } else {
            return Observable.just(createDefaultContent());
        }
    }

    private PlayableContent createDefaultContent() {
        return createContent(null, null);
    }

    /**
     * The license URL comes from the backend config's LAURL. metaData must already have been set
     * by checkPremiumAccess.
     */
    private PlayableContent createContent(RtlToken authToken, String licenseToken) {
        PlayableContent playableContent = new PlayableContent(videoUuid, backendConfig.getBackendConfigWithoutCheck().LAURL);
        playableContent.authToken = authToken;
        playableContent.licenseToken = licenseToken;
        playableContent.metaData = metaData;
        return playableContent;
    }

    private PlayableContent createContentWithJwToken(JWToken jwToken) {
        PlayableContent playableContent = new PlayableContent(videoUuid, NetworkConstants.WIDEVINE_LICENSE_URL);
        playableContent.jwToken = jwToken;
        playableContent.metaData = metaData;
        return playableContent;
    }

    private Observable<PlayableContent> fetchManifest(final boolean isChromecast, boolean isUserPremium, final PlayableContent playableContent) {
        // Premium, Chromecast or livestream gives "dash", otherwise "hls"; premium or livestream
        // gives "cenc", otherwise "none". For example, a non-premium VOD on Chromecast gets dash
        // with drm none.
        String format = isUserPremium || isChromecast || playableContent.isLivestream() ? "dash" : "hls";
        String drm = isUserPremium || playableContent.isLivestream() ? "cenc" : "none";
        // Placeholders in the VideoUrlFeed template are replaced literally, and replace leaves the
        // string unchanged when a placeholder is absent.
        String url = backendConfig.getBackendConfigWithoutCheck().VideoUrlFeed
                .replace("{uuid}", videoUuid)
                .replace("{format}", format)
                .replace("{drm}", drm)
                .replace("{device}", "a3m");

        return xlApi.getManifestUrl(url).map(new Func1<Manifest, PlayableContent>() {
            @Override
            public PlayableContent call(Manifest manifest) {
                // The same PlayableContent is mutated and re-emitted, so the Chromecast call keeps
                // the manifestUrl set by the earlier call.
                if (isChromecast) {
                    playableContent.chromecastManifestUrl = manifest.url;
                } else {
                    playableContent.manifestUrl = manifest.url;
                }

                return playableContent;
            }
        });
    }

    private Observable<PlayableContent> addComscoreLabels(String videoUuid, final PlayableContent playableContent) {
        Observable<LabelResponse> labels;
        // A null or empty uuid falls back to the generic label request instead of the
        // uuid-specific one.
        if (!TextUtils.isEmpty(videoUuid)) {
            labels = xlApi.getComscoreLabelsFromUuid(videoUuid);
        } else {
            labels = xlApi.getComscoreLabels();
        }

        return labels.flatMap(new Func1<LabelResponse, Observable<PlayableContent>>() {
            @Override
            public Observable<PlayableContent> call(LabelResponse labelResponse) {
                return Observable.just(applyLabels(playableContent, labelResponse));
            }
        });
    }

    private Observable<PlayableContent> attachConvivaMetadata(String videoUuid, PlayableContent playableContent) {
        ContentMetadata contentMetadata = new ContentMetadata();
        // The asset name reads "[uuid] program - episode". For uuid "abc", program "P" and episode
        // "E" this gives "[abc] P - E", and a null name prints as "null".
        contentMetadata.assetName = String.format(Locale.getDefault(), "[%s] %s - %s", videoUuid,
                playableContent.metaData.programName, playableContent.metaData.episodeName);
        contentMetadata.streamType = playableContent.metaData.isLivestream() ? ContentMetadata.StreamType.LIVE : ContentMetadata.StreamType.VOD;
        contentMetadata.applicationName = "Example Video Android";
        // A null user id is reported as an empty viewer id.
        contentMetadata.viewerId = backendSettings.getUserId() == null ? "" : backendSettings.getUserId();
        contentMetadata.custom = new HashMap<String, String>();
        contentMetadata.custom.put("app_version", configController.getAppVersion());
        contentMetadata.custom.put("rtl_pp", publicationPoint);
        contentMetadata.custom.put("rtl_svod", premium ? "xl30dagen" : "none");
        contentMetadata.custom.put("uuid", videoUuid);
        contentMetadata.custom.put("abstractName", playableContent.metaData.programName);
        contentMetadata.custom.put("abstractKey", playableContent.metaData.abstractKey);
        contentMetadata.custom.put("episodeKey", playableContent.metaData.episodeKey);
        contentMetadata.custom.put("seasonKey", playableContent.metaData.seasonKey);
        contentMetadata.custom.put("title", playableContent.metaData.episodeName);
        contentMetadata.custom.put("classLabel", playableContent.metaData.materialClasslabel);

        playableContent.convivaMetadata = contentMetadata;

        return Observable.just(playableContent);
    }

    private PlayableContent applyLabels(PlayableContent playableContent, LabelResponse labelResponse) {
        Map<String, String> streamSenseLabels = new HashMap<>();
        Map<String, String> adobeLabels = new HashMap<>();

        // Comscore and StreamSense keys share one map, so a later label with the same key
        // overwrites the earlier value. A label carrying several key types contributes to each
        // matching map.
        for (Label label : labelResponse.labels) {
            if (label.comscore != null) {
                streamSenseLabels.put(label.comscore, label.value);
            }
            if (label.streamsense != null) {
                streamSenseLabels.put(label.streamsense, label.value);
            }
            if (label.adobe != null) {
                adobeLabels.put(label.adobe, label.value);
            }
        }

        playableContent.streamSenseLabels = streamSenseLabels;
        playableContent.adobeLabels = adobeLabels;

        return playableContent;
    }

    /**
     * Thrown by fetchToken when access was refused for locked material, so the error passed to
     * onError can be identified by its type.
     */
    public static class NoPremiumException extends RuntimeException {

    }

    public String getVideoUuid() {
        return videoUuid;
    }

}
