/*
 * Forwards events, purchases and user attributes to the static Swrve SDK, guarded by one
 * process-wide disabled flag. Once disableSwrve runs, every forwarded call is dropped and
 * getUserId returns null, and nothing here clears the flag again. updateSwrveUserProperties caches
 * the last properties it received and sends an attribute update only when new properties differ by
 * equals.
 */
package nl.elletec.buienradar.utilities;

import android.support.annotation.Nullable;

import com.swrve.sdk.SwrveSDK;

import java.util.HashMap;
import java.util.Map;

import nl.elletec.buienradar.pojo.SwrveUserProperties;

public class RTLSwrveSDK {
  private static boolean disabled;

  private static SwrveUserProperties lastUserProperties = null;

  public static void iapPlay(String product_id, double product_price, String currency,
                             String receipt, String receipt_signature) {
    if (!disabled) {
      SwrveSDK.iapPlay(product_id, product_price, currency, receipt, receipt_signature);
    }
  }

  private static void sendUserUpdate(Map<String, String> attributes) {
    if (!disabled) {
      SwrveSDK.userUpdate(attributes);
    }
  }

  public static void updateSwrveUserProperties(SwrveUserProperties properties) {
    // properties must be non-null because equals is called on it. The cache is updated even while
    // disabled, so later identical properties are skipped.
    if (!properties.equals(lastUserProperties)) {
      lastUserProperties = properties;
      Map<String, String> userProperties = new HashMap<>();
      userProperties.put("user.current-location", String.valueOf(properties.currentLocationId));
      userProperties.put("user.location_enabled",
          booleanToString(properties.hasLocationPermission));
      userProperties.put("user.favourites", booleanToString(properties.hasFavorites));
      // While disabled this puts a null value into the map, which HashMap accepts.
      userProperties.put("swrve-user-id", getUserId());
      userProperties.put("user.push_enabled", booleanToString(properties.userPushEnabled));
      userProperties.put("user.current-subscriber", booleanToString(properties.hasSubscription));
      userProperties.put("user.automatic_location_alert_enabled",
          booleanToString(properties.hasDynamicAlerts));
      // The end-date attribute is sent only for subscribers, so its key is absent from the map
      // otherwise.
      if (properties.hasSubscription) {
        userProperties.put("user.current-suscriber-enddate",
            String.valueOf(properties.subscriptionEndDate));
      }
      userProperties.put("user.has_watch", booleanToString(properties.hasWatch));
      sendUserUpdate(userProperties);
    }
  }

  @Nullable
  public static SwrveUserProperties getSwrveUserProperties() {
    return lastUserProperties;
  }

  private static String booleanToString(boolean value) {
    return value ? "true" : "false";
  }

  public static void event(String event) {
    if (!disabled) {
      SwrveSDK.event(event);
    }
  }

  public static void event(String event, Map<String, String> payload) {
    if (!disabled) {
      SwrveSDK.event(event, payload);
    }
  }

  @Nullable
  public static String getUserId() {
    return !disabled ? SwrveSDK.getUserId() : null;
  }

  public static void disableSwrve() {
    disabled = true;
  }
}
