/*
 * Turns the Config held in an AtomicReference into ready-to-use image URLs, choosing between
 * variants by device type and orientation. The WithoutCheck methods read the reference directly
 * and assume it already holds a usable Config. The callback and Observable methods first go
 * through ConfigController.ensureValidConfig, which downloads a config when none is marked valid,
 * and only then read the reference.
 */
package com.elletec.networklayer.config;

import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.Nullable;

import com.elletec.networklayer.async.Callback;
import com.elletec.networklayer.async.Callbacks;
import com.elletec.networklayer.async.Cancelable;
import com.elletec.networklayer.async.Mapper;
import com.elletec.networklayer.pojo.rtl.Config;
import com.elletec.networklayer.utils.DeviceInfoUtils;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

public class BackendConfig {

  private final ConfigController configController;
  private final AtomicReference<Config> config;
  private Context context;

  public BackendConfig(Context context, ConfigController configController, AtomicReference<Config> config) {
    this.configController = configController;
    this.config = config;
    this.context = context;
  }

  @Deprecated
  public String getCoverUrlWithoutCheck() {
    return DeviceInfoUtils.isTablet(context)
      ? config.get().hrCoverURL : config.get().CoverURL;
  }

  public String getFullCoverUrlWithoutCheck() {
    // Orientation is read from the current resources at call time, so the result can change after
    // a rotation.
    boolean landscape = context.getResources().getConfiguration().orientation
            == Configuration.ORIENTATION_LANDSCAPE;
    return getFullCoverUrlWithoutCheck(landscape);
  }

  public String getFullCoverUrlWithoutCheck(boolean landscape) {
    String baseUrl = config.get().CoverBaseUrl;
    // Tablets always get the background path whatever the orientation. On other devices, with
    // CoverBaseUrl B, landscape gives "B/l/pc/" and portrait gives "B/p/pc/".
    return DeviceInfoUtils.isTablet(context)
            ? String.format("%s/l/background/", baseUrl)
            : landscape
            ? String.format("%s/l/pc/", baseUrl)
            : String.format("%s/p/pc/", baseUrl);
  }

  public String getProgramCoverUrlWithoutCheck(){
    String baseUrl = config.get().CoverBaseUrl;
    return DeviceInfoUtils.isTablet(context)
      ? String.format("%s/h/pc/", baseUrl)
      : String.format("%s/h/phone/", baseUrl);
  }

  public String getScreenShotUrlWithoutCheck() {
    return  DeviceInfoUtils.isTablet(context)
            ? config.get().HrScreenshotUrl : config.get().ScreenshotUrl;
  }

  @Nullable
  public Cancelable getFullCoverUrl(Callback<String> callback) {
    // If the config is already valid, ensureValidConfig calls back synchronously and returns null,
    // so the URL is delivered before this method returns. Otherwise a download starts, and the
    // returned Cancelable can stop it.
    return configController.ensureValidConfig(Callbacks.map(new Mapper<String, Void>() {
      @Override
      public String map(Void result) throws Throwable {
        return getFullCoverUrlWithoutCheck();
      }
    }, callback));
  }

  @Nullable
  public Cancelable getCoverUrl(Callback<String> callback) {
    return configController.ensureValidConfig(Callbacks.map(new Mapper<String, Void>() {
      @Override
      public String map(Void result) throws Throwable {
        return getCoverUrlWithoutCheck();
      }
    }, callback));
  }

  @Nullable
  public Cancelable getScreenShotURL(Callback<String> callback) {
    return configController.ensureValidConfig(Callbacks.map(new Mapper<String, Void>() {
      @Override
      public String map(Void result) throws Throwable {
        return getScreenShotUrlWithoutCheck();
      }
    }, callback));
  }

  public Config getBackendConfigWithoutCheck(){
    return config.get();
  }

  /**
   *
   * Get the Config object once the ConfigController has a valid one.
   *
   * @param callback A callback to receive the Config object.
   * @return Cancelable object for this call, or null if the config was already valid.
   *
   */
  @Deprecated
  @Nullable
  public Cancelable getBackendConfig(final Callback<Config> callback) {
    // The mapper reads the reference when the completion arrives, so it returns the Config stored
    // by that refresh rather than the one current when this method was called.
    return configController.ensureValidConfig(Callbacks.map(new Mapper<Config, Void>() {
      @Override
      public Config map(Void aVoid) throws Throwable {
        return config.get();
      }
    }, callback));
  }

    /**
     *
     * Get the Config object once the ConfigController has a valid one.
     *
     * @return Observable for getting a Config object.
     *
     */
  public Observable<Config> getBackendConfig() {
    // When the config is not yet valid, ensureValidConfig() refreshes it without running
    // BackendConfigValidator, so the emitted Config has not necessarily passed validation.
    return configController.ensureValidConfig()
            .map(v -> config.get());
  }
}
