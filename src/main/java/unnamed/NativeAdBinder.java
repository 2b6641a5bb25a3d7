/*
 * Reads and assigns the advertiser, body, price, store and media subviews of a native ad by
 * looking them up under fixed string keys in the view container. Each getter uses the same key as
 * its matching setter, so a view set here is found again by that getter.
 */
package unnamed;

import android.view.View;

public final class NativeAdBinder extends NativeAdView {
   public static final int defaultId = 0;

   public final View getAdvertiserView() {
      return this.getNativeAdViewContainer().findView("3005");
   }

   public final View getBodyView() {
      return this.getNativeAdViewContainer().findView("3004");
   }

   public final MediaView getMediaView() {
      View view = this.getNativeAdViewContainer().findView("3010");
      MediaView mediaView;
      // A view under the media key that is not a MediaView, or no view at all, yields null instead
      // of a failed cast.
      if (view instanceof MediaView) {
         mediaView = (MediaView) view;
      } else {
         mediaView = null;
      }

      return mediaView;
   }

   public final View getPriceView() {
      return this.getNativeAdViewContainer().findView("3007");
   }

   public final View getStoreView() {
      return this.getNativeAdViewContainer().findView("3006");
   }

   public final void setAdvertiserView(View view) {
      this.getNativeAdViewContainer().setView(view, "3005");
   }

   public final void setBodyView(View view) {
      this.getNativeAdViewContainer().setView(view, "3004");
   }

   public final void setPriceView(View view) {
      this.getNativeAdViewContainer().setView(view, "3007");
   }

   public final void setStoreView(View view) {
      this.getNativeAdViewContainer().setView(view, "3006");
   }

   public NativeAdBinder(ComponentActivity activity) {
      super(activity);
   }
}
