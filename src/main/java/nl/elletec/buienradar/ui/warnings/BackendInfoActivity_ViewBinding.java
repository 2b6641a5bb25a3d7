/*
 * Looks up the toolbar, the info text view and the ad element by id and stores them in
 * BackendInfoActivity. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws if any of the three is missing or has the wrong type, so the
 * layout must contain all of them. unbind nulls the activity reference before clearing the fields,
 * so a second call throws IllegalStateException instead of clearing twice.
 */
package nl.elletec.buienradar.ui.warnings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.elements.implementations.AdElement;

public class BackendInfoActivity_ViewBinding implements Unbinder {
  private BackendInfoActivity activity;

  @UiThread
  public BackendInfoActivity_ViewBinding(BackendInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackendInfoActivity_ViewBinding(BackendInfoActivity target, View source) {
    this.activity = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.backend_info_text, "field 'mTextView'", TextView.class);
    target.mAdElement = Utils.findRequiredViewAsType(source, R.id.activity_backend_info_ad, "field 'mAdElement'", AdElement.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackendInfoActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mToolbar = null;
    target.mTextView = null;
    target.mAdElement = null;
  }
}
