package nl.elletec.buienradar.ui.elements;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.FlingNestedScrollView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.elements.implementations.AdElement;

/**
 * Scrollview holding the elements of an {@link ElementAdapter}.
 */
public class ElementScrollView extends FlingNestedScrollView {
    /**
     * Vertical container for all elements; a ScrollView-style parent hosts a single direct child.
     */
    private LinearLayout contentLayout;
    private boolean topPaddingShown;
    private ElementAdapter adapter;
    private final AdapterObserver observer = new AdapterObserver();

    /**
     * Ads are kept in the order they were added to the layout, not their layout order.
     */
    private List<AdElement> adElements = new ArrayList<>();

    public ElementScrollView(final Context context) {
        super(context);
        initLayout();
    }

    public ElementScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public ElementScrollView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    /**
     * Initializes the vertical LinearLayout that gets added to the ScrollView and holds the elements.
     */
    private void initLayout() {
        contentLayout = new LinearLayout(getContext());
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(contentLayout, params);
    }

    /**
     * Shows or hides a small padding at the top of this view.
     * @param shown True if the padding should be applied
     */
    public void showTopPadding(final boolean shown) {
        // Skips the dimension lookup and re-layout when the state is unchanged.
        if (topPaddingShown == shown) {
            return;
        }

        topPaddingShown = shown;
        int paddingTop;
        if (shown) {
            paddingTop = (int) getResources().getDimension(R.dimen.activity_vertical_margin);
        } else {
            paddingTop = 0;
        }

        contentLayout.setPadding(0, paddingTop, 0, 0);
    }

    /**
     * Sets an adapter in the ScrollView. If an adapter was already set, it is detached
     *
     * @param adapter the adapter to observe
     */
    public void addAdapter(ElementAdapter adapter) {
        // The old adapter is detached so its changes no longer reach this view. adapter must not
        // be null.
        if (this.adapter != null) {
            this.adapter.unregisterObserver(observer);
        }

        this.adapter = adapter;
        this.adapter.registerObserver(observer);
    }

    /**
     * Update visibility of advertisement objects within the viewport.
     * If the state has changed, the in/out callbacks are called.
     */
    public void updateChildInViewports() {
        final Rect visibleRect = new Rect();
        // Nothing is laid out yet, so no child visibility can be judged.
        if (getHeight() == 0) {
            return;
        }
        getHitRect(visibleRect);

        for (AdElement child : adElements) {
            final Rect localRect = new Rect();
            final boolean inViewPort = child.getLocalVisibleRect(localRect);
            // The callback fires only on a change, not on every scroll.
            if (inViewPort != child.isInViewport()) {
                child.onInViewportChange(inViewPort);
            }
        }

    }

    /**
     * Scrolls the view up so that the first ad is centered in the viewport
     */
    public void scrollToFirstAdPosition() {
        // Requires at least one AdElement to have been added; otherwise get(0) throws
        // IndexOutOfBoundsException.
        AdElement firstAdElement = adElements.get(0);
        scrollToAdElement(firstAdElement);
    }

    /**
     * Scrolls the view up so that the [View] is centered in the viewport
     * @param view The view to scroll to
     */
    public void scrollToView(View view) {
        // This is a relative scroll. For example, top 400 and height 200 scroll by 500 px.
        int requiredScroll = view.getTop() + view.getHeight() / 2;
        nestedScrollBy(requiredScroll);
    }

    /**
     * Scrolls the view up so that the [AdElement] is centered in the viewport
     * @param adElement The AdElement to scroll to
     */
    public void scrollToAdElement(AdElement adElement) {
        float height = getResources().getDimension(R.dimen.large_ad_height);
        // Uses the fixed large-ad height from resources, not the element's measured height. For
        // example, top 1000 and a 250 px height scroll by 1125.
        int requiredScroll = (int) (adElement.getTop() + height / 2f);
        nestedScrollBy(requiredScroll);
    }

    /**
     * Scroll the view while dispatching nested pre-scroll events.
     * @param toScrollBy the vertical distance to scroll, ignored unless positive
     */
    @SuppressLint("NewApi")
    public void nestedScrollBy(final int toScrollBy) {
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
        int[] consumed = new int[2];

        // Zero or negative distances scroll nothing.
        if (toScrollBy > 0) {
            if (dispatchNestedPreScroll(0, toScrollBy, consumed, null)) {
                dispatchNestedScroll(0, consumed[1], 0, toScrollBy - consumed[1], null);
            }
            // Only the part the nested parent did not consume is scrolled here. For example, 300
            // requested with 100 consumed scrolls 200.
            scrollBy(0, toScrollBy - consumed[1]);
        }
    }

    /**
     * Adds a view to the contentLayout
     *
     * @param view the view to add
     */
    private void addContentView(View view) {
        // A position of -1 makes LinearLayout append at the end.
        insertContentView(view, -1);
    }

    private void insertContentView(View view, int position) {
        contentLayout.addView(view, position);
        if (view instanceof AdElement) {
            AdElement adElement = (AdElement) view;
            // Ad positions are 1-based in insertion order: the first ad added gets 1.
            adElement.setPosition(adElements.size() + 1);
            adElements.add(adElement);
        }
    }

    class AdapterObserver extends ElementAdapter.AdapterDataObserver {
        @Override
        public void onChanged() {
            // A full change rebuilds every child from the adapter, in adapter order.
            contentLayout.removeAllViews();
            adElements.clear();
            for (View view : adapter.getItems()) {
                addContentView(view);
            }
        }

        @Override
        public void onItemAdded(int position) {
            View view = adapter.getItemAt(position);
            // Uses the same index as the adapter, keeping child order aligned with adapter
            // positions.
            insertContentView(view, position);
        }

        @Override
        public void onVisibilityChanged(int position, boolean visible) {
            ((ElementView) contentLayout.getChildAt(position)).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
