/*
 * Wires an OnboardingAdapter.ViewHolder to the views of one inflated page. The constructor looks
 * up each required view by id, stores it in the holder's fields, and routes clicks on the skip
 * text and the next container to the holder's handlers. unbind undoes all of that. The skip and
 * next views are also kept here so their listeners can be removed later, and each binding may be
 * unbound only once.
 */
package nl.elletec.buienradar.ui.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class OnboardingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OnboardingAdapter.ViewHolder holder;

  private View skipView;

  private View nextContainerView;

  @UiThread
  public OnboardingAdapter$ViewHolder_ViewBinding(final OnboardingAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    View view;
    holder.mLogoView = Utils.findRequiredViewAsType(source, R.id.item_splash_logo, "field 'mLogoView'", ImageView.class);
    holder.mTitleView = Utils.findRequiredViewAsType(source, R.id.item_splash_title, "field 'mTitleView'", TextView.class);
    holder.mMessageView = Utils.findRequiredViewAsType(source, R.id.item_splash_message, "field 'mMessageView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_splash_skip, "field 'mSkipButton' and method 'onSkipClicked'");
    holder.mSkipButton = Utils.castView(view, R.id.item_splash_skip, "field 'mSkipButton'", TextView.class);
    skipView = view;
    // DebouncingOnClickListener ignores repeat clicks fired in quick succession, so a fast double
    // tap cannot run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onSkipClicked();
      }
    });
    holder.mNextTitleView = Utils.findRequiredViewAsType(source, R.id.item_splash_next_title, "field 'mNextTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_splash_next_container, "field 'mNextView' and method 'onNextClicked'");
    holder.mNextView = Utils.castView(view, R.id.item_splash_next_container, "field 'mNextView'", LinearLayout.class);
    nextContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnboardingAdapter.ViewHolder holder = this.holder;
    // A second unbind finds the holder already nulled and fails at once, before touching any
    // cleared field.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mLogoView = null;
    holder.mTitleView = null;
    holder.mMessageView = null;
    holder.mSkipButton = null;
    holder.mNextTitleView = null;
    holder.mNextView = null;

    // Removing the listeners keeps the views from holding the anonymous listeners, which in turn
    // hold the holder.
    skipView.setOnClickListener(null);
    skipView = null;
    nextContainerView.setOnClickListener(null);
    nextContainerView = null;
  }
}
