/*
 * Binds the nine views of the weather report activity to its fields and clears them again. The
 * one-argument constructor searches the activity window's decor view, while the two-argument form
 * searches any given root. Both fill every field up front. unbind nulls them all once; a second
 * call throws because the stored activity reference is cleared first.
 */
package nl.elletec.buienradar.ui.weatherreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valraro.tfimageview.TFImageView;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.elements.implementations.AdElement;

public class WeatherReportActivity_ViewBinding implements Unbinder {
  private WeatherReportActivity activity;

  @UiThread
  public WeatherReportActivity_ViewBinding(WeatherReportActivity target) {
    // The decor view is the window's root, so every view added by setContentView can be found.
    // This holds only once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherReportActivity_ViewBinding(WeatherReportActivity target, View source) {
    this.activity = target;

    // Each lookup throws if the id is missing from source or the view is not of the given type.
    // The message names the field, such as "field 'mTitleView'".
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.activity_weather_report_title, "field 'mTitleView'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.activity_weather_report_subtitle, "field 'mSubtitle'", TextView.class);
    target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.activity_weather_report_content_container, "field 'mContentContainer'", LinearLayout.class);
    target.mCreatorImage = Utils.findRequiredViewAsType(source, R.id.activity_weather_report_creator_image, "field 'mCreatorImage'", TFImageView.class);
    target.mCreatorName = Utils.findRequiredViewAsType(source, R.id.activity_weather_report_creator_name, "field 'mCreatorName'", TextView.class);
    target.mCreatorDescription = Utils.findRequiredViewAsType(source, R.id.activity_weather_report_creator_description, "field 'mCreatorDescription'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Both ad slots must be declared in the layout as AdElement views, or the type check in the
    // lookup fails.
    target.mFirstAd = Utils.findRequiredViewAsType(source, R.id.activity_weather_report_content_first_ad, "field 'mFirstAd'", AdElement.class);
    target.mLastAd = Utils.findRequiredViewAsType(source, R.id.activity_weather_report_content_last_ad, "field 'mLastAd'", AdElement.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherReportActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields makes any second call stop at the null check above.
    this.activity = null;

    activity.mTitleView = null;
    activity.mSubtitle = null;
    activity.mContentContainer = null;
    activity.mCreatorImage = null;
    activity.mCreatorName = null;
    activity.mCreatorDescription = null;
    activity.mToolbar = null;
    activity.mFirstAd = null;
    activity.mLastAd = null;
  }
}
