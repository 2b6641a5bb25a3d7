/*
 * Produces one of two values for a banner, depending on which constructor was used. Built as
 * (context, layout), it sets size 0, and invoke returns the banner padding dimension added to
 * ShadowLinearLayout.a(layout). Built as (layout, context), it sets size 1, and invoke returns a
 * new shadow Paint.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;

import com.sytanex.Buienradar.R;
import com.lorrovia.sdk.ubform.customViews.ShadowLinearLayout;

public final class BannerLazyValue extends LambdaBase2 implements Action {

  public final int size;
  public final Context context;
  public final ShadowLinearLayout layout;

  public BannerLazyValue(Context context, ShadowLinearLayout layout) {
    super(0);
    this.size = 0;
    this.context = context;
    this.layout = layout;
  }

  public BannerLazyValue(ShadowLinearLayout layout, Context context) {
    super(0);
    this.size = 1;
    this.layout = layout;
    this.context = context;
  }

  @Override
  public final Object invoke() {
    int size = this.size;
    Context context = this.context;
    ShadowLinearLayout layout = this.layout;
    switch (size) {
      case 0:
        {
          float padding = context.getResources().getDimensionPixelSize(R.dimen.ub_banner_padding);
          return ShadowLinearLayout.a(layout) + padding;
        }
      default:
        {
          Paint paint = new Paint(1);
          // The shadow takes its radius from the layout's resources, uses zero x and y offsets,
          // and takes the ub_shadow colour from the context.
          paint.setShadowLayer(
              layout.getResources().getDimension(R.dimen.ub_banner_shadow_radius),
              0.0F,
              0.0F,
              context.getColor(R.color.ub_shadow));
          return paint;
        }
    }
  }
}
