/*
 * Feeds a ViewPager with onboarding pages, building one view per OnboardingPage from the
 * item_splash layout and wiring it through an inner ViewHolder. The adapter remembers the primary
 * page position. When that position changes, the page's screen is tracked and its animation
 * started after a delay. The same position decides where the skip and next buttons lead. Moving on
 * is left to the OnNextClickedListener, which is asked to show the next page or is told the splash
 * has finished after the last one. Pages receive their logo and next-button views when
 * instantiated and drop them again when destroyed.
 */
package nl.elletec.buienradar.ui.splash;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.utilities.AnalyticsUtils;

public class OnboardingAdapter extends PagerAdapter {
    /**
     * Milliseconds between a page becoming primary and its tracking and animation running.
     */
    public static final int PAGE_ANIMATION_DELAY = 800;
    private final Context context;
    private final List<OnboardingPage> pages;
    private final LayoutInflater inflater;
    private final OnNextClickedListener listener;
    private final Handler handler = new Handler();
    /**
     * Starts at -1 so the first setPrimaryItem call always counts as a change.
     */
    private int currentPosition = -1;

    public OnboardingAdapter(Context context, List<OnboardingPage> items, OnNextClickedListener onNextClickedListener) {
        this.context = context;
        this.pages = items;
        this.inflater = LayoutInflater.from(context);
        this.listener = onNextClickedListener;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, final int position, Object object) {
        // The pager calls this repeatedly for the same page, so the check limits tracking and
        // animation to once per page change.
        if (currentPosition != position) {
            currentPosition = position;
            handler.postDelayed(() -> {
                OnboardingPage page = pages.get(position);
                AnalyticsUtils.trackScreen(context, page.getScreenName());
                page.animate();
            }, PAGE_ANIMATION_DELAY);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Drops the page's view references so its later animate calls no longer reach this
        // discarded view.
        pages.get(position).clear();
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated with no parent and added to the container below. The returned root
        // view is the key that isViewFromObject compares by identity.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.item_splash, null);

        OnboardingPage page = pages.get(position);

        ViewHolder viewHolder = new ViewHolder(rootView, page);

        // A logo resource of -1 is the builder's default and means the page has no logo.
        if (page.getLogoResource() != -1) {
            viewHolder.mLogoView.setImageResource(page.getLogoResource());
        } else {
            viewHolder.mLogoView.setVisibility(View.GONE);
        }
        viewHolder.mTitleView.setText(page.getTitle(context));
        viewHolder.mMessageView.setText(page.getMessage(), TextView.BufferType.SPANNABLE);
        viewHolder.mMessageView.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.mNextTitleView.setText(page.getNextButtonText(context));

        //If this screen is not skippable, make the skip button hidden
        if (!page.isSkippable()) {
            viewHolder.mSkipButton.setVisibility(View.GONE);
        }

        container.addView(rootView);

        return rootView;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    public void nextPage() {
        // With three pages, from position 1 the next position is 2 and the listener is asked to
        // show it. From position 2 the next position equals the count of 3, so the splash
        // finishes. Before any primary page is set, the next position is 0.
        int next = currentPosition + 1;
        if (next == getCount()) {
            listener.onSplashFinished();
        } else {
            listener.onNextClicked(next);
        }
    }

    public interface OnNextClickedListener {
        void onNextClicked(int nextPosition);

        void onSplashFinished();
    }

    /**
     * Holds one page's bound views; one is created for each instantiated page, and it hands the
     * logo and next-button views to that page.
     */
    public class ViewHolder {
        private final OnboardingPage page;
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
        @BindView(R.id.item_splash_next_container)
        LinearLayout mNextView;

        public ViewHolder(ViewGroup rootView, OnboardingPage page) {
            // Binding must come first, since the view fields stay null until it fills them.
            ButterKnife.bind(this, rootView);
            this.page = page;

            page.setLogoView(mLogoView);
            page.setNextButtonView(mNextView);

            // Without a skip message the button keeps whatever text the layout gives it.
            if (this.page.getSkipMessage() != null) {
                mSkipButton.setText(this.page.getSkipMessage());
            }
        }

        @OnClick(R.id.item_splash_skip)
        void onSkipClicked() {
            nextPage();
        }

        @OnClick(R.id.item_splash_next_container)
        void onNextClicked() {
            // The page may hold the pager back: when it returns false, the pager stays where it
            // is.
            if (page.handleNextClicked()) {
                nextPage();
            }
        }
    }

}
