/*
 * Reports a screen view named "menu" to analytics while the navigation drawer is open, and reports
 * the screen that was showing before it once the drawer closes.
 */
package nl.elletec.buienradar.analytics;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import nl.elletec.buienradar.utilities.AnalyticsUtils;

public class AnalyticsDrawerListener implements DrawerLayout.DrawerListener {

    private Context context;

    private String previousScreenName;

    public AnalyticsDrawerListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDrawerSlide(final View drawerView, final float slideOffset) {

    }

    @Override
    public void onDrawerOpened(final View drawerView) {
        // Read before "menu" is tracked, so that the close handler can report the screen seen
        // before the drawer opened.
        previousScreenName = AnalyticsUtils.lastScreenName;
        AnalyticsUtils.trackScreen(context, "menu");
    }

    @Override
    public void onDrawerClosed(final View drawerView) {
        AnalyticsUtils.trackScreen(context, previousScreenName);
    }

    @Override
    public void onDrawerStateChanged(final int newState) {

    }
}
