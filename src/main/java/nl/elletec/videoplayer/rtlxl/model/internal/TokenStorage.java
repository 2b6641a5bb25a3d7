/*
 * Persists one anonymous token and its expiry instant, as UTC epoch milliseconds, in a private
 * SharedPreferences file. Before anything is saved, reading returns an empty string and an expiry
 * of 0.
 */
package nl.elletec.videoplayer.rtlxl.model.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;

public final class TokenStorage {
   private final SharedPreferences storage;

   @Inject
   public TokenStorage(Context context) {
      storage = context.getSharedPreferences("videoplayer_rtlxl", Context.MODE_PRIVATE);
   }

   public final Authentication.Anonymous getAnonymousToken() {
      // The defaults "" and 0L come back when either key is absent.
      return new Authentication.Anonymous(this.storage.getString("anonymous_key", ""), this.storage.getLong("anonymous_expires_on_key", 0L));
   }

   /**
    * The expiry is the current time plus expiresInSeconds; for example, 3600 stores an instant one
    * hour ahead.
    */
   public final void saveTokenInfo(String token, int expiresInSeconds) {
      Calendar expiresOn = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
      expiresOn.add(Calendar.SECOND, expiresInSeconds);
      SharedPreferences.Editor edit = this.storage.edit();
      // Each put is followed by apply(), which updates memory at once and writes to disk
      // asynchronously.
      edit.putString("anonymous_key", token).apply();
      edit.putLong("anonymous_expires_on_key", expiresOn.getTimeInMillis()).apply();
   }
}
