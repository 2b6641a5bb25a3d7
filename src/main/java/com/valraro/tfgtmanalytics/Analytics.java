package com.valraro.tfgtmanalytics;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Process-wide singleton. It holds the loaded Tag Manager container and the values added to every
 * pushed event.
 */
public class Analytics {
  public final static long CONTAINER_LOAD_TIMEOUT_SECONDS = 4;
  public final static String CONTAINER_SESSION_TIMEOUT_KEY = "session_timeout";
  /**
   * Used when no container is loaded, or when its session_timeout value reads as 0.
   */
  public final static long SESSION_TIMEOUT_MINUTES_DEFAULT = 30;

  private List<AnalyticsDefaultValue> defaultValues = new ArrayList<>();

  /**
   * Stays "-1" until containerListener reports a container version.
   */
  private String containerVersion = "-1";

  private ResultCallback<ContainerHolder> containerCallback;

  private ContainerHolder containerHolder;
  private ContainerHolder.ContainerAvailableListener externalContainerListener;

  private boolean eventLoggingEnabled;

  /**
   * A failed holder is never stored, but the caller's callback still gets every result. The
   * callback is cleared after one call, so it fires once per load.
   */
  private final ResultCallback<ContainerHolder> containerLoadCallback = new ResultCallback() {

    @Override
    public void onResult(@NonNull Result result) {
      handleResult((ContainerHolder) result);
    }

    public void handleResult(@NonNull ContainerHolder containerHolder) {
      if (containerHolder.getStatus().isSuccess()) {
        setContainerHolder(containerHolder);
      }
      if (containerCallback != null) {
        containerCallback.onResult(containerHolder);
        containerCallback = null;
      }
    }

  };

  private final ContainerHolder.ContainerAvailableListener containerListener = new ContainerHolder.ContainerAvailableListener() {

    @Override
    public void onContainerAvailable(ContainerHolder containerHolder, String containerVersion) {
      // The version is stored before forwarding, so getContainerVersion() is already current
      // inside the external listener.
      Analytics.this.containerVersion = containerVersion;
      if (externalContainerListener != null) {
        externalContainerListener.onContainerAvailable(containerHolder, containerVersion);
      }
    }

  };

  private final AnalyticsSession session = new AnalyticsSession();
  private final AnalyticsInstallation installation = new AnalyticsInstallation();
  private final AnalyticsTimestamp timestamp = new AnalyticsTimestamp();
  private final AnalyticsDeviceModel deviceModel = new AnalyticsDeviceModel();

  private Analytics() {
    // singleton
  }

  /**
   * Holder idiom: the instance is created on the first get(), and JVM class initialization makes
   * that thread-safe.
   */
  private static class SingletonHolder {
    private static final Analytics instance = new Analytics();
  }

  /**
   * Get the singleton instance.
   *
   * @return Analytics singleton.
   */
  public static Analytics get() {
    return SingletonHolder.instance;
  }

  /**
   * Add your own default values to be sent every time you push an event.
   *
   * Use default values for keys like: environment, versioning, etc.
   *
   * @param defaultValues Default values.
   */
  public void setDefaultValues(@Nullable AnalyticsDefaultValue... defaultValues) {
    // Replaces the list rather than appending to it; null or an empty argument just clears it.
    this.defaultValues.clear();
    if (defaultValues == null || defaultValues.length == 0) {
      return;
    }
    this.defaultValues.addAll(Arrays.asList(defaultValues));
  }

  /**
   * Enable or disable logging of pushed events.<br />
   * Turn on to log every event pushed with <b>pushEvent</b>.
   *
   * @param logEvents Log events enabled/disabled.
   */
  public void logEvents(boolean logEvents) {
    eventLoggingEnabled = logEvents;
  }

  /**
   * Returns true if there is a loaded container.
   *
   * @return Has dataLayer/container.
   */
  public boolean hasContainer() {
    return containerHolder != null && containerHolder.getContainer() != null;
  }

  /**
   * Returns the container.
   *
   * @return Container (can be null).
   */
  public Container getContainer() {
    return containerHolder == null ? null : containerHolder.getContainer();
  }

  /**
   * Returns the container version, -1 if unknown.
   *
   * @return Container version (-1 if no container).
   */
  public String getContainerVersion() {
    return containerVersion;
  }

  /**
   * Push an event to the dataLayer.
   *
   * @param context Android context.
   * @param eventName Event name.
   */
  public void pushEvent(Context context, String eventName) {
    pushEvent(context, eventName, null);
  }

  /**
   * Push an event to the dataLayer. <br />
   * All keys in the map <b>override</b> the default values.
   *
   * @param context Android context.
   * @param eventName Event name.
   * @param variables Variables map (String, Object).
   */
  public void pushEvent(Context context, String eventName, @Nullable Map<String, Object> variables) {
    // Defaults are put first and the caller's map second, so caller keys always win.
    Map<String, Object> values = getDefaultValues(context);
    if (variables != null) {
      values.putAll(variables);
    }
    TagManager.getInstance(context).getDataLayer().pushEvent(eventName, values);
    if (eventLoggingEnabled) {
      logPushedEvent(eventName, values);
    }
  }

  /**
   * Returns a Map with all the default values.
   *
   * @param context Android context.
   * @return Default values.
   */
  public Map<String, Object> getDefaultValues(Context context) {
    Map<String, Object> result = new HashMap<>();
    result.put(AnalyticsTimestamp.DATALAYER_TIMESTAMP_KEY, timestamp.getTimestamp());
    // Every push refreshes the session's last-access time, which pushes back its timeout.
    result.put(AnalyticsSession.DATALAYER_SESSION_ID_KEY, session.getId(getSessionTimeoutMinutes()));
    result.put(AnalyticsInstallation.DATALAYER_INSTALL_ID_KEY, installation.getId(context));
    result.put(AnalyticsDeviceModel.DATALAYER_DEVICE_MODEL_KEY, deviceModel.getDeviceModel());
    // Custom defaults are put after the built-in keys, so a custom key named timestamp,
    // session_id, install_id or device_model replaces that value.
    for (AnalyticsDefaultValue defaultValue : defaultValues) {
      result.put(defaultValue.getKey(), defaultValue.getValue());
    }
    return result;
  }

  private void logPushedEvent(String eventName, @Nullable Map<String, Object> variables) {
    Log.d("TripleGtmAnalytics", "Pushed event '" + eventName + "' with variables: " + variables);
  }

  private long getSessionTimeoutMinutes() {
    long sessionTimeoutMinutes = Analytics.SESSION_TIMEOUT_MINUTES_DEFAULT;
    Container container = getContainer();
    if (container != null) {
      sessionTimeoutMinutes = container.getLong(CONTAINER_SESSION_TIMEOUT_KEY);
      // A value of 0 is treated as unset and falls back to 30 minutes.
      if (sessionTimeoutMinutes == 0) {
        sessionTimeoutMinutes = Analytics.SESSION_TIMEOUT_MINUTES_DEFAULT;
      }
    }
    return sessionTimeoutMinutes;
  }

  /**
   * Synchronously load a container.
   *
   * Session and installation ids are pre-fetched first. Waits at most
   * CONTAINER_LOAD_TIMEOUT_SECONDS for the container.
   *
   * @param context Android context.
   * @param containerId ContainerId given by GTM.
   * @param defaultContainerResourceId ContainerId raw resource backup.
   * @return Returns true if container loaded successfully.
   */
  public boolean loadContainerSync(Context context, String containerId, int defaultContainerResourceId) {
    // Pre-fetch
    prefetchIds(context);
    // Load
    PendingResult<ContainerHolder> pending = TagManager.getInstance(context).loadContainerPreferNonDefault(containerId, defaultContainerResourceId);
    // Blocks the calling thread for up to CONTAINER_LOAD_TIMEOUT_SECONDS. A load that is not
    // successful by then returns false and leaves the current holder in place.
    ContainerHolder holder = pending.await(CONTAINER_LOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS);
    if (holder.getStatus().isSuccess()) {
      setContainerHolder(holder);
      return true;
    }
    return false;
  }

  /**
   * Asynchronously load a container.
   *
   * Session and installation ids are pre-fetched first. The given callback is
   * called once with the load result.
   *
   * @param context Android context.
   * @param containerId ContainerId given by GTM.
   * @param defaultContainerResourceId ContainerId raw resource backup.
   * @param callback Callback.
   */
  public void loadContainerAsync(Context context,
                                 String containerId,
                                 int defaultContainerResourceId,
                                 @Nullable ResultCallback<ContainerHolder> callback) {
    // Stored before loading so containerLoadCallback can reach it. A second call made before the
    // first result replaces the earlier callback.
    containerCallback = callback;
    // Pre-fetch
    prefetchIds(context);
    // Load
    TagManager.getInstance(context).loadContainerPreferNonDefault(containerId, defaultContainerResourceId)
        .setResultCallback(containerLoadCallback, CONTAINER_LOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS);
  }

  private void prefetchIds(Context context) {
    // The default timeout is used because no container may be loaded yet. Starting the session
    // here also starts its inactivity clock.
    session.getId(Analytics.SESSION_TIMEOUT_MINUTES_DEFAULT);
    installation.getId(context);
  }

  /**
   * Set a listener that will be triggered every time a container has been refreshed.
   *
   * @param listener Container available listener (can be null).
   */
  public void setContainerAvailableListener(@Nullable ContainerHolder.ContainerAvailableListener listener) {
    this.externalContainerListener = listener;
  }

  private void setContainerHolder(@Nullable ContainerHolder containerHolder) {
    if (this.containerHolder != null) {
      // The old holder is released before it is replaced, so at most one holder is kept. Passing
      // null releases without any replacement.
      this.containerHolder.release();
    }
    this.containerHolder = containerHolder;
    if (this.containerHolder != null) {
      // Future refreshes of this holder update containerVersion and reach the external listener.
      this.containerHolder.setContainerAvailableListener(containerListener);
    }
  }

  /**
   * Removes the ContainerHolder.
   * Call this in your Activity's onDestroy to avoid memory leaks.
   */
  public void removeContainerHolder() {
    setContainerHolder(null);
  }

  /**
   * Get the ContainerHolder.
   *
   * @return Container holder (can be null).
   */
  public ContainerHolder getContainerHolder() {
    return containerHolder;
  }

}
