/*
 * Carries request data plus an optional JSON object through Android parcels. writeToParcel turns
 * the JSON into its string form, caches it in customDataJson, and writes the request data and that
 * string as fields 2 and 3. equals compares both fields through helper checks, and hashCode
 * combines the request data with the JSON's string form.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.json.JSONObject;

public final class JsonParcelable extends r2 {
   public static final Parcelable.Creator<JsonParcelable> CREATOR = new s7c(27);
   public String customDataJson;
   public final u66 requestData;
   public final JSONObject customData;

   public JsonParcelable(u66 requestData, JSONObject customData) {
      this.requestData = requestData;
      this.customData = customData;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof JsonParcelable)) {
         return false;
      }
      JsonParcelable that = (JsonParcelable)other;
      if(!p75.a(customData, that.customData)) {
         return false;
      }
      return k60.u(requestData, that.requestData);
   }

   @Override
   public final int hashCode() {
      Object[] values = new Object[2];
      // String.valueOf turns a null object into "null", so a missing JSON object still hashes
      // without throwing.
      String json = String.valueOf(customData);
      values[0] = requestData;
      values[1] = json;
      return Arrays.hashCode(values);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      JSONObject customData = this.customData;
      // The cache is refreshed on every write, so it matches the current JSON, or is null when
      // there is none.
      this.customDataJson = customData == null ? null : customData.toString();
      // The start value returned here is handed to kgb.c0 after the last field is written.
      int start = kgb.Y(20293, parcel);
      kgb.P(parcel, 2, requestData, flags);
      kgb.Q(parcel, 3, this.customDataJson);
      kgb.c0(start, parcel);
   }
}
