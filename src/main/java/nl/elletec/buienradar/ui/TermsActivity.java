/*
 * Shows terms, passed in as HTML through an intent extra, in the splash layout, with the logo and
 * the skip button hidden. Back presses are swallowed, so the only way out is the next container.
 * Tapping it calls acceptTerms and closes the activity whether that succeeds or fails.
 */
package nl.elletec.buienradar.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.components.terms.TermsController;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.movement.LinkSpan;

public class TermsActivity extends AppCompatActivity {

  /**
   * Intent extra holding the terms HTML that showTerms renders.
   */
  public static final String KEY_APPROVAL_HTML = "KEY_APPROVAL_HTML";

  @Inject
  TermsController termsController;

  @BindView(R.id.item_splash_logo)
  ImageView mLogoView;
  @BindView(R.id.item_splash_title)
  TextView mTitleView;
  @BindView(R.id.item_splash_message)
  TextView mMessageView;
  @BindView(R.id.item_splash_skip)
  TextView mSkipButton;
  @BindView(R.id.item_splash_next_title)
  TextView mNextTitleView;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.item_splash);
    // setContentView must come first, since binding searches the window's decor view; injection
    // must finish before any click reaches termsController.
    ButterKnife.bind(this);
    Injector.getAppComponent().inject(this);

    final String approvalHtml = getIntent().getStringExtra(KEY_APPROVAL_HTML);
    showTerms(approvalHtml);
  }

  private void showTerms(String approvalHtml) {
    mSkipButton.setVisibility(View.GONE);
    // The parsed HTML is copied into a SpannableString so its link spans can be replaced below.
    final Spannable spanned = new SpannableString(Html.fromHtml(approvalHtml));

    mTitleView.setText(getResources().getString(R.string.splash_activity_terms_title));
    mNextTitleView.setText(getResources().getString(R.string.splash_activity_terms_next));

    mMessageView.setText(spanned, TextView.BufferType.SPANNABLE);
    // Without a LinkMovementMethod, taps on the spans inside the TextView would not be delivered.
    mMessageView.setMovementMethod(LinkMovementMethod.getInstance());

    mLogoView.setVisibility(View.GONE);
    // Each URLSpan is swapped for a LinkSpan over the same range, so link taps go through
    // LinkSpan.
    URLSpan[] urls = spanned.getSpans(0, spanned.length(), URLSpan.class);
    for (URLSpan span : urls) {
      final LinkSpan linkSpan = new LinkSpan(span.getURL());
      spanned.setSpan(linkSpan, spanned.getSpanStart(span), spanned.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spanned.removeSpan(span);
    }
  }

  @Override
  public void onBackPressed() {
    // don't allow dismissal of terms
  }

  @OnClick(R.id.item_splash_next_container)
  void onClick() {
    // Both the success and the error handler finish, on the main thread because of observeOn.
    termsController.acceptTerms()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(i -> finish(), it -> finish());
  }
}
