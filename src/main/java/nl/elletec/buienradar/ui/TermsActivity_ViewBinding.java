/*
 * Binds TermsActivity's five splash views and its next container from a root view. The container's
 * clicks are routed to target.onClick through a debouncing listener. unbind nulls the view fields,
 * detaches that listener and drops the container, so it can only be called once.
 */
package nl.elletec.buienradar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class TermsActivity_ViewBinding implements Unbinder {
  private TermsActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View nextContainer;

  @UiThread
  public TermsActivity_ViewBinding(TermsActivity target) {
    // The decor view is searched, so the activity's layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsActivity_ViewBinding(final TermsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name appears in that message.
    target.mLogoView = Utils.findRequiredViewAsType(source, R.id.item_splash_logo, "field 'mLogoView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.item_splash_title, "field 'mTitleView'", TextView.class);
    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.item_splash_message, "field 'mMessageView'", TextView.class);
    target.mSkipButton = Utils.findRequiredViewAsType(source, R.id.item_splash_skip, "field 'mSkipButton'", TextView.class);
    target.mNextTitleView = Utils.findRequiredViewAsType(source, R.id.item_splash_next_title, "field 'mNextTitleView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.item_splash_next_container, "method 'onClick'");
    nextContainer = view;
    // Butter Knife's debouncing listener drops further clicks until the current one has been
    // posted through, so one tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsActivity target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogoView = null;
    target.mTitleView = null;
    target.mMessageView = null;
    target.mSkipButton = null;
    target.mNextTitleView = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    nextContainer.setOnClickListener(null);
    nextContainer = null;
  }
}
