/*
 * Picks an interpolator implementation by platform level. API 30 and above wrap a
 * NativeInterpolators instance; older versions use the legacy class with the same three arguments.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class InterpolatorWrapper {
  public InterpolatorImpl implementation;

  public InterpolatorWrapper(final int n, final Interpolator interpolator, final long n2) {
    if (Build.VERSION.SDK_INT >= 30) {
      this.implementation = new InterpolatorImplApi30(NativeInterpolators.create(n, interpolator, n2));
    } else {
      this.implementation = new InterpolatorImplLegacy(n, interpolator, n2);
    }
  }
}
