package nl.elletec.location;

import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body that registers a push token with the location server: the token, the stored user and
 * tags. Null when there is no token.
 */
final class PushPayloadBuilder {
  private final LocationPreferences storage;
  private final LocationJobContext.Settings settings;

  PushPayloadBuilder(LocationPreferences storage, LocationJobContext.Settings settings) {
    this.storage = storage;
    this.settings = settings;
  }

  JSONObject build(String token) {
    if (token == null || token.isEmpty()) {
      return null;
    }
    try {
      Set<String> tags = storage.getTags();
      return new JSONObject().put("token", token).put("os", "android")
          .put("userIdentifier", storage.getUserIdentifier())
          .put("userData", new JSONObject(storage.getUserData()))
          .put("tags", new JSONArray(tags));
    } catch (JSONException e) {
      return null;
    }
  }
}
