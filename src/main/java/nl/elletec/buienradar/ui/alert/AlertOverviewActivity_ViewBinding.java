/*
 * Wires an AlertOverviewActivity to its layout. The constructor looks up each required view by id,
 * casts it into the activity's fields, and puts debounced click listeners on three views that
 * forward to the activity's handlers. It keeps those three views so unbind can detach their
 * listeners later. Lookups go through the window's decor view, so the layout must be in place
 * first. unbind may run only once, and afterwards every bound activity field is null.
 */
package nl.elletec.buienradar.ui.alert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class AlertOverviewActivity_ViewBinding implements Unbinder
{
	/**
	 * The bound target; unbind sets it to null, which is how a second unbind is detected.
	 */
	private AlertOverviewActivity activity;

	/**
	 * Kept only so unbind can remove the click listener from each of these views.
	 */
	private View fabView;
	private View settingsButtonView;
	private View createAlertButtonView;

	@UiThread
	public AlertOverviewActivity_ViewBinding(AlertOverviewActivity target)
	{
		// Searches the whole window from its decor view, so the activity's content must already be
		// set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AlertOverviewActivity_ViewBinding(AlertOverviewActivity target, View source)
	{
		this.activity = target;

		// Each required lookup throws if the id is missing or the view has another type, and the
		// error message names the field.
		target.mCoordinatorLayout = Utils
				.findRequiredViewAsType(source, R.id.activity_alert_overview_coordinatorlayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
		target.mNavView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavView'", NavigationView.class);
		target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
		target.mMenu = Utils.findRequiredViewAsType(source, R.id.main_content_menu_button, "field 'mMenu'", FrameLayout.class);

		// The FAB is looked up once and used twice, cast into mFab and given the click listener,
		// so the description names both.
		View view = Utils.findRequiredView(source, R.id.alert_overview_fab, "field 'mFab' and method 'onFabClick'");
		target.mFab = Utils.castView(view, R.id.alert_overview_fab, "field 'mFab'", FloatingActionButton.class);
		this.fabView = view;
		// Debouncing ignores a repeat click that arrives before the previous one is done, so a
		// quick double tap calls onFabClick once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onFabClick();
			}
		});

		target.mItemContainer = Utils.findRequiredViewAsType(source, R.id.alert_overview_container, "field 'mItemContainer'", LinearLayout.class);
		target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.alert_overview_empty_view, "field 'mEmptyView'", LinearLayout.class);
		target.mSpinner = Utils.findRequiredViewAsType(source, R.id.alert_overview_spinner, "field 'mSpinner'", ProgressBar.class);
		target.mEmptyViewMessage = Utils.findRequiredViewAsType(source, R.id.alert_overview_empty_view_message, "field 'mEmptyViewMessage'", TextView.class);
		target.mForeignLocationErrorContainer = Utils
				.findRequiredViewAsType(source, R.id.foreign_location_error_container, "field 'mForeignLocationErrorContainer'", FrameLayout.class);
		target.mWarningMessage = Utils.findRequiredViewAsType(source, R.id.alert_overview_warning_message, "field 'mWarningMessage'", TextView.class);
		// The banner is a custom PermissionErrorView, and the lookup fails if the id resolves to a
		// view of another type.
		target.mPermissionErrorView = Utils
				.findRequiredViewAsType(source, R.id.content_alert_overview_push_alert_container, "field 'mPermissionErrorView'", PermissionErrorView.class);

		// Settings and create-alert are bound only for their clicks, so no activity field is set.
		// The reused local just carries each view to its listener and its field.
		view = Utils.findRequiredView(source, R.id.alert_overview_settings_button, "method 'onSettingsButtonClicked'");
		this.settingsButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onSettingsButtonClicked();
			}
		});

		view = Utils.findRequiredView(source, R.id.alert_overview_empty_view_create_alert, "method 'onCreateAlertClick'");
		this.createAlertButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onCreateAlertClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		AlertOverviewActivity target = this.activity;
		// A null target means unbind already ran, so a second call throws instead of doing
		// nothing.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the fields, so the binding counts as spent even if a later step throws.
		this.activity = null;

		target.mCoordinatorLayout = null;
		target.mNavView = null;
		target.mDrawerLayout = null;
		target.mMenu = null;
		target.mFab = null;
		target.mItemContainer = null;
		target.mEmptyView = null;
		target.mSpinner = null;
		target.mEmptyViewMessage = null;
		target.mForeignLocationErrorContainer = null;
		target.mWarningMessage = null;
		target.mPermissionErrorView = null;

		// Removing the listeners drops the anonymous classes' references to the activity, so the
		// views stop calling into it.
		this.fabView.setOnClickListener(null);
		this.fabView = null;
		this.settingsButtonView.setOnClickListener(null);
		this.settingsButtonView = null;
		this.createAlertButtonView.setOnClickListener(null);
		this.createAlertButtonView = null;
	}
}
