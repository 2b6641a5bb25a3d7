/*
 * ButterKnife-style binder. On construction it looks up the required title TextView in the source
 * view and stores it in the element's mTitle. unbind clears that field and the target, and a
 * second unbind throws IllegalStateException.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytanex.Buienradar.R;

public class WeatherWarningElement_ViewBinding<T extends WeatherWarningElement> implements Unbinder {
  protected T target;

  public WeatherWarningElement_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.element_weather_warning_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;

    this.target = null;
  }
}
