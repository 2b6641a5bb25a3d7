/*
 * Connects an AboutActivity to its layout. The constructor looks up each required view by id,
 * stores some of them on the activity's fields, and attaches click listeners that forward to the
 * activity's handler methods. Views that carry a listener are also kept in this object's own
 * fields so that unbind can detach those listeners later. The constructor must run after the
 * activity's content view is set, because every lookup searches the existing view tree, and unbind
 * may be called only once.
 */
package nl.elletec.buienradar.ui.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, which also marks that the bindings were cleared.
   */
  private AboutActivity activity;

  /**
   * Each of these fields keeps a view that received a click listener so that unbind can remove it;
   * nothing else reads them.
   */
  private View buyButton;

  private View expireDateButton;

  private View notificationSettingsView;

  private View feedbackView;

  private View privacyView;

  private View disclaimerView;

  private View faqView;

  private View advertisingView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window.
   */
  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    activity = target;

    View view;
    // Each required lookup fails with an error naming the quoted field if the id is missing from
    // the layout or the view has a different type.
    target.mNavView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavView'", NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.main_content_menu_button, "field 'mMenu'", FrameLayout.class);
    target.mTextViewVersion = Utils.findRequiredViewAsType(source, R.id.textview_about_version, "field 'mTextViewVersion'", TextView.class);
    target.mPlusTextView = Utils.findRequiredViewAsType(source, R.id.content_about_plus_text, "field 'mPlusTextView'", TextView.class);
    // The buy button is looked up once and used for both the field and the click handler; castView
    // checks that it is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.activity_about_buy_button, "field 'mPlusBuyButton' and method 'onBuyButtonClicked'");
    target.mPlusBuyButton = Utils.castView(view, R.id.activity_about_buy_button, "field 'mPlusBuyButton'", TextView.class);
    buyButton = view;
    // The debouncing listener ignores rapid repeat clicks; the anonymous class captures target,
    // which is why unbind has to remove it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_about_plus_expire_button, "field 'mExpireDateButton' and method 'onExpireButtonClicked'");
    // The expiry button field is typed as a plain View, so no cast is needed.
    target.mExpireDateButton = view;
    expireDateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpireButtonClicked();
      }
    });
    // From here on, views are bound only for clicks: nothing is stored on the activity, and only
    // this object's reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.about_notification_settings, "method 'onNotificationSettingsClicked'");
    notificationSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationSettingsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_give_feedback, "method 'onFeedbackClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_privacy, "method 'onPrivacyStatementClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyStatementClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_disclaimer, "method 'onDisclaimerClick'");
    disclaimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisclaimerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_faq, "method 'onFaqClick'");
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_advertising, "method 'onAdvertiseClick'");
    advertisingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdvertiseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = activity;
    // A second call finds activity already null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call is rejected by the check above.
    activity = null;

    target.mNavView = null;
    target.mDrawerLayout = null;
    target.mMenu = null;
    target.mTextViewVersion = null;
    target.mPlusTextView = null;
    target.mPlusBuyButton = null;
    target.mExpireDateButton = null;

    // Removing each listener drops that view's reference to the activity held through the captured
    // target.
    buyButton.setOnClickListener(null);
    buyButton = null;
    expireDateButton.setOnClickListener(null);
    expireDateButton = null;
    notificationSettingsView.setOnClickListener(null);
    notificationSettingsView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    disclaimerView.setOnClickListener(null);
    disclaimerView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    advertisingView.setOnClickListener(null);
    advertisingView = null;
  }
}
