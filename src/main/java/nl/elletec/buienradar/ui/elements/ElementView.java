package nl.elletec.buienradar.ui.elements;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.utilities.RTLSwrveSDK;

/**
 * Superclass for every kind of Today content element
 */
@SuppressWarnings("UnusedParameters")
public abstract class ElementView extends FrameLayout {
    /**
     * Every constructor ends by calling onCreate.
     */
    public ElementView(final Context context) {
        super(context);
        dispatchCreate();
    }

    public ElementView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        dispatchCreate();
    }

    public ElementView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // onCreate runs inside the superclass constructor, before subclass fields are initialized
        // and before subclass constructor bodies run.
        dispatchCreate();
    }

    /**
     * Called when the view is created, so we can use the Context
     */
    public void onCreate() {
    }

    /**
     * Convenience method to see if we are in tablet portrait mode
     *
     * @return true if you should apply large padding
     */
    protected boolean hasLargePadding() {
        BuienradarApplication application = BuienradarApplication.getInstance();
        // True only on a tablet that is in portrait orientation.
        return application.isTablet() && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Called from every constructor
     */
    private void dispatchCreate() {
        onCreate();
    }

    /**
     * Called when an activity is resumed
     */
    public abstract void onResume();

    /**
     * Called when an activity is paused
     */
    public abstract void onPause();

    /**
     * Called when an element has been added to the UI and is ready to be seen by the user.
     */
    public void notifyIsShown() {
    }

    /**
     * Sends a Swrve event with an element/action. Prepends view.today automatically.
     *
     * @param element the element/action
     */
    protected void sendSwrveEvent(String element) {
        // For example, "share" is sent as "view.today.share".
        RTLSwrveSDK.event(String.format("view.today.%s", element));
    }
}
