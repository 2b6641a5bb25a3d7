/*
 * Builds a read request from the given bytes, path and intent, then runs it through the base
 * class's doRead and returns the resulting task.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ReadClient extends BaseRequest {
   public final TaskBundle read(byte[] data, String path, String intent) {
      SheetSlideHelper builder = SheetFactory.create();
      builder.callback = new FetchSession(this, path, intent, data, 9);
      builder.pendingValue = 24020;
      // The wearable services feature is the only entry in the request's feature list.
      builder.target = new Feature[]{ValueBase.WEARABLE_SERVICES_FEATURE};
      return this.doRead(builder.build());
   }

   public ReadClient(Context context, Activity activity, RequestConfig config, RequestHandler handler, RequestSettings settings) {
      super(context, activity, config, handler, settings);
   }
}
