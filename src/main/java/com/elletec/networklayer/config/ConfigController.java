package com.elletec.networklayer.config;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.elletec.networklayer.async.Callback;
import com.elletec.networklayer.async.Cancelable;
import com.elletec.networklayer.environment.ConfigOverrider;
import com.elletec.networklayer.pojo.rtl.Config;
import com.elletec.networklayer.rx.ObservableCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

/**
 * Keeps the current Config in the given AtomicReference and tracks whether it is valid. The
 * default config installed before any download counts as invalid, so the first ensure call
 * downloads.
 */
public class ConfigController {

  private final AtomicReference<Config> config;
  private final ConfigRepository repository;
  /**
   * Listeners are held weakly so that registering does not keep them alive. Cleared entries are
   * pruned during notification.
   */
  private final List<WeakReference<OnConfigurationChangedListener>> listeners;
  private String appName;
  private String appVersion;
  private boolean configValid;
  private Context context;

  public ConfigController(Context context, ConfigRepository repository, AtomicReference<Config> config) {
    this.context = context;
    this.repository = repository;
    this.config = config;
    this.listeners = new ArrayList<>();
  }

  /**
   * Must run before any refresh, because the download uses appName and appVersion from here. A
   * cached config is kept only if it passes validation. Any exception clears the stored copy and
   * falls back to defaults.
   */
  public void init(String appName, String appVersion) {
    this.appName = appName;
    this.appVersion = appVersion;
    Config cachedConfig = repository.restoreConfig();
    if (cachedConfig == null) {
      setConfig(createDefaultConfig());
      configValid = false;
    } else {
      try {
        BackendConfigValidator backendConfigValidator = new BackendConfigValidator(cachedConfig);
        backendConfigValidator.validate();
        configValid = true;
        setConfig(cachedConfig);
      } catch (Exception e) {
        repository.clearConfig();
        setConfig(createDefaultConfig());
        configValid = false;
      }
    }
  }

  public void registerListener(OnConfigurationChangedListener listener) {
    listeners.add(new WeakReference<>(listener));
  }

  /**
   *
   * Ensures that there is a valid Config object, downloading it from the API if needed.
   * @param callback Notified once a valid config is available.
   *
   * @return Cancellable object for this call. If a download was started, a non-null object will be returned. You can use this object to cancel the underlying subscription.
   */
  @Deprecated
  @Nullable
  public Cancelable ensureValidConfig(Callback<Void> callback) {
    // When the config is valid, onSuccess(null) runs before this returns null. Callers must handle
    // both a null and a non-null Cancelable.
    if (configValid) {
      callback.onSuccess(null);
      return null;
    } else {
      Observable<Void> observable = refreshConfig(false);
      return new ObservableCallback(observable, callback);
    }
  }

  /**
   *
   * Ensures that there is a valid Config object, downloading it from the API if needed.
   * @return Observable that emits once a valid config is available.
   */
  @Deprecated
  public Observable<Void> ensureValidConfig() {
    // Emits a single null when valid. Otherwise it emits null after an unvalidated download has
    // been applied.
    return (configValid) ? Observable.just(null) : refreshConfig(false);
  }

  /**
   *
   * Ensures that there is a valid Config object in the Observable, which will also be returned.
   *
   * @return The current Config object, or a newly retrieved one. Errors will be thrown if they arise for one reason or another.
   */
  public Observable<Config> ensureValidatedConfig() {
    if (configValid) {
      return Observable.just(config.get());
    } else {
      return renewConfig(true);
    }
  }

  /**
   *
   * Refreshes the Config object from the backend. If no error happens during the operation, the config is replaced - optionally validating it - and listeners are notified.
   *
   * @param validateConfig if you want the Config object to be validated - so an exception is thrown if something is wrong with the raw data coming from the backend.
   * @return Observable that emits once the config has been renewed.
   */
  @Deprecated
  @NonNull
  public Observable<Void> refreshConfig(final boolean validateConfig) {
    return repository.downloadConfig(appName, appVersion)
      .doOnNext(config -> applyConfig(config, validateConfig))
      .map(config -> (Void) null);
  }

  /**
   *
   * Refreshes the Config object from the backend. If no error happens during the operation, the config is replaced - optionally validating it - and emitted on the response.
   *
   * @param validateConfig if you want the Config object to be validated - so an exception is thrown if something is wrong with the raw data coming from the backend.
   * @return Observable for the renewed config.
   */
  @NonNull
  public Observable<Config> renewConfig(final boolean validateConfig) {
    return repository.downloadConfig(appName, appVersion)
        .doOnNext(config -> applyConfig(config, validateConfig));
  }

  /**
   * Validation runs before setConfig. A rejected config therefore surfaces as onError from
   * doOnNext and is neither installed, stored, nor marked valid. Listeners run last.
   */
  private void applyConfig(Config config, boolean validateConfig) {
    if (validateConfig) {
      new BackendConfigValidator(config).validate();
    }
    setConfig(config);
    // Stores the value held after ConfigOverrider.overrideBackendConfig was called on it.
    repository.storeConfig(this.config.get());
    configValid = true;
    notifyListeners();
  }

  private void notifyListeners() {
    // The explicit iterator allows removing collected listeners while looping. Registering a
    // listener from inside onConfigurationChanged changes the ArrayList mid-iteration and throws
    // ConcurrentModificationException.
    for (Iterator<WeakReference<OnConfigurationChangedListener>> iterator = listeners.iterator(); iterator.hasNext(); ) {
      OnConfigurationChangedListener listener = iterator.next().get();
      if (listener == null) {
        iterator.remove();
        continue;
      }
      listener.onConfigurationChanged(config.get());
    }
  }

  public boolean hasValidConfig() {
    return configValid;
  }

  @NonNull
  private Config createDefaultConfig() {
    Config defaultConfig = new Config();
    defaultConfig.advertisingAtRTLURL = "https://www.tvchannel.example/";
    defaultConfig.channelconBaseURL = "https://www.tvchannel.example/";
    defaultConfig.cloudURL = "https://www.tvchannel.example/";
    defaultConfig.ConnectCardUrl = "https://www.tvchannel.example/";
    defaultConfig.ConPromo = "https://www.tvchannel.example/";
    defaultConfig.ConTrigger = "https://www.tvchannel.example/";
    defaultConfig.CoverURL = "https://www.tvchannel.example/";
    defaultConfig.disclaimerURL = "https://www.tvchannel.example/";
    defaultConfig.FeedbackURL = "https://www.tvchannel.example/";
    defaultConfig.hrCoverURL = "https://www.tvchannel.example/";
    defaultConfig.HrScreenshotUrl = "https://www.tvchannel.example/";
    defaultConfig.inAppLinkUrl = "https://www.tvchannel.example/";
    defaultConfig.LAURL = "https://www.tvchannel.example/";
    defaultConfig.legalNoticeURL = "https://www.tvchannel.example/";
    defaultConfig.MastURL = "https://www.tvchannel.example/";
    defaultConfig.phoneHowtoURL = "https://www.tvchannel.example/";
    defaultConfig.rtlidLoginURL = "https://www.tvchannel.example/";
    defaultConfig.s4mBaseURL = "https://www.tvchannel.example/";
    defaultConfig.shareVideoURL = "https://www.tvchannel.example/";
    defaultConfig.ScreenshotUrl = "https://www.tvchannel.example/";
    defaultConfig.SitestatDisplayURL = "https://www.tvchannel.example/";
    defaultConfig.SitestatStreamsenseURL = "https://www.tvchannel.example/";
    defaultConfig.SitestatVideoviewURL = "https://www.tvchannel.example/";
    defaultConfig.supportURL = "https://www.tvchannel.example/";
    defaultConfig.tabletHowtoURL = "https://www.tvchannel.example/";
    defaultConfig.TermsUrl = "https://www.tvchannel.example/";
    defaultConfig.ThumbURL = "https://www.tvchannel.example/";
    defaultConfig.uitgelichtURL = "https://www.tvchannel.example/";
    defaultConfig.updateURL = "https://www.tvchannel.example/";
    defaultConfig.WebSocketUrl = "https://www.tvchannel.example/";
    defaultConfig.whyAdsURL = "https://www.tvchannel.example/";
    defaultConfig.appBlockedReason = "";
    defaultConfig.ConTimeout = -1;
    defaultConfig.CustomAbstractKeys = Collections.emptyList();
    defaultConfig.DFPNetworkID = "";
    defaultConfig.GoogleUA = "";
    defaultConfig.updateText = "";
    defaultConfig.appBlocked = false;
    defaultConfig.appUpdateAvailable = false;
    defaultConfig.ConnectDisabled = false;
    defaultConfig.displayAdsDisabled = false;
    defaultConfig.InAppPurchaseEnabled = false;
    defaultConfig.LivestreamsEnabled = false;
    defaultConfig.streamingAdsDisabled = false;
    defaultConfig.streamsenseDisabled = false;
    defaultConfig.updateRequired = false;
    return defaultConfig;
  }

  /**
   * ConfigOverrider sees each config, defaults included, before it becomes visible through the
   * reference.
   */
  private void setConfig(Config config) {
    ConfigOverrider.overrideBackendConfig(context, config);
    this.config.set(config);
  }

  public String getAppVersion() {
    return appVersion;
  }

  public interface OnConfigurationChangedListener {
    void onConfigurationChanged(Config config);
  }

}
