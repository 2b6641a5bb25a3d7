/*
 * Drives the expandable side menu. onCreateView binds the list and installs a group-click handler.
 * It also adds a one-shot layout listener that places the group indicator, and fills the list from
 * the menu manager's groups. Clicking a group with items toggles it with animation, and
 * expandGroup collapses the group recorded in the static expandedGroup field; a group without
 * items is handed to the menu manager as a page selection. Item picks from the adapter open in-app
 * billing for premium items without an active session, and otherwise build a carousel. refreshMenu
 * reloads or rebinds the groups after the manager changes.
 */
package com.sytanex.Buienradar.fragments;

import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.adapters.MenuAdapter;
import com.sytanex.Buienradar.interfaces.IMenuListener;
import com.sytanex.Buienradar.managers.MenuManager;
import com.sytanex.Buienradar.models.MenuGroup;
import com.sytanex.Buienradar.models.MenuItem;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.views.AnimatedExpandableListView;

/**
 * This class contains the Menu controller functionality
 */

public class MenuFragment extends CustomFragment implements IMenuListener {

    public static final String TAG = MenuFragment.class.getSimpleName();

    /**
     * Index of the group treated as open, shared by all instances because it is static; -1 means
     * none is recorded. expandGroup reads it to pick the group to collapse and then overwrites it.
     */
    public static int expandedGroup = -1;

    private MenuAdapter adapter;
    AnimatedExpandableListView menuList;

    // newInstance constructor for creating the fragment
    public static MenuFragment newInstance() {
        return new MenuFragment();
    }

    @Override
    public void onMenuIndexSelected(int index) {
        // Written through this, but the field is static, so the value is shared by every
        // MenuFragment; unlike expandGroup, nothing is collapsed here.
        this.expandedGroup = index;
    }

    @Override
    public void onMenuItemSelected(MenuGroup group, MenuItem item) {
        MainApplication.getInstance().trackEvent("Menu", item.getTitle(), null, 0);
        // Billing opens only for a premium item while MainApplication.sessionActive is false;
        // every other case, non-premium items included, builds the carousel for the item within
        // its group.
        if (item.isPremium() && !MainApplication.sessionActive) {
            CLog.debug(TAG, "This is a premium item.... Load IAB activity");
            activity.getMenuManager().openInAppBilling();
        } else {
            activity.getMenuManager().buildCarouselForItem(group, item);
        }
    }

    public void selectGroup(MenuGroup group, int index) {
        // Collapses any other recorded open group and records index before the manager handles the
        // click; the list itself does not expand anything here.
        expandGroup(index);

        activity.getMenuManager().handleGroupClick(group);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Initialise the menu
        rootView = inflater.inflate(R.layout.fragment_menu_main, container, false);
        ButterKnife.inject(this, rootView);

        menuList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view,
                                        int groupPosition, long l) {

                // Get the group data
                MenuGroup group = activity.getMenuManager().groups.get(groupPosition);

                // A null item list is treated like an empty one, so such groups take the
                // page-selection branch below.
                boolean hasGroupItems = group.getItems() != null && !group.getItems().isEmpty();

                boolean groupExpanded = menuList.isGroupExpanded(groupPosition);
                String title = group.getTitle();

                // Three cases: expanded with items collapses; collapsed with items expands and
                // closes the previously recorded group; no items selects the group's page.
                // Collapsing does not touch expandedGroup, so it still names the group that was
                // just closed.
                if (groupExpanded && hasGroupItems) {
                    // Close the group
                    menuList.collapseGroupWithAnimation(groupPosition);
                    MainApplication.getInstance().trackEvent(title, "close", null, 0);

                } else if (!groupExpanded && hasGroupItems) {
                    // Open the group
                    menuList.expandGroupWithAnimation(groupPosition);

                    // If there is a group already open then close that one
                    expandGroup(groupPosition);

                    // Opening logs with "Menu" as category and the title as action, whereas
                    // closing logs the title as category and "close" as action.
                    MainApplication.getInstance().trackEvent("Menu", title, null, 0);
                } else if (!hasGroupItems) {
                    // Select a certain page
                    selectGroup(group, groupPosition);

                    //Send analytics event
                    MainApplication.getInstance().trackEvent("Menu", title, null, 0);
                }
                // Returning true marks the click as handled, so the list's own expand/collapse
                // does not run on top of the animated one above.
                return true;

            }
        });

        // Position the group indicator once the list has been laid out
        ViewTreeObserver vto = menuList.getViewTreeObserver();
        // The indicator position depends on the laid-out width and right edge, so it is set on the
        // first global layout pass, after which the listener removes itself.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Convert the size from dp to pixels for every device
                float dpHeight = 50;
                // 50 dp is converted to pixels for the display density, e.g. 100 px at a density
                // of 2.0; the indicator then spans from that many pixels left of the list's right
                // edge to the list's width.
                float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpHeight, activity.getResources()
                        .getDisplayMetrics());

                // setIndicatorBoundsRelative exists only from API 18, so older releases use
                // setIndicatorBounds with the same values.
                if (Build.VERSION.SDK_INT < 18)
                    //noinspection deprecation
                    menuList.setIndicatorBounds(menuList.getRight() - (int) px, menuList.getWidth());
                else
                    menuList.setIndicatorBoundsRelative(menuList.getRight() - (int) px, menuList.getWidth());

                // removeOnGlobalLayoutListener exists only from Jelly Bean (API 16), so older
                // releases use the deprecated name.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    menuList.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    menuList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // Set the adapter
        adapter = new MenuAdapter(activity, activity.getMenuManager().groups, this);
        menuList.setAdapter(adapter);

        return rootView;
    }

    public void refreshMenu(boolean update, boolean onlyIcons) {
        // Clears the manager's static selectionChanged flag on every refresh, before any reload.
        MenuManager.selectionChanged = false;
        // Load all the menu items
        if (update) {
            activity.getMenuManager().loadMenuGroups();
        }

        // Notify the adapter that the menu has been updated...

        if (adapter != null && !onlyIcons) {
            // An existing adapter on a full refresh just receives the groups; a missing adapter or
            // an icons-only refresh gets a new adapter attached to the list instead.
            adapter.setGroups(activity.getMenuManager().groups);
        } else {
            adapter = new MenuAdapter(activity, activity.getMenuManager().groups, this);
            menuList.setAdapter(adapter);
        }
    }

    final void expandGroup(int groupIndex) {
        CLog.debug(TAG, "onExpand group: " + groupIndex + " isExpanded: " + menuList
                .isGroupExpanded(groupIndex));

        // Collapses the recorded group only when it differs from the requested one and the list
        // reports it expanded. For example, with group 2 recorded open and index 5 requested,
        // group 2 collapses and 5 becomes recorded. This method never expands groupIndex itself.
        if (groupIndex != expandedGroup && menuList.isGroupExpanded
                (MenuFragment.expandedGroup)) {
            menuList.collapseGroupWithAnimation(
                    MenuFragment.expandedGroup);
        }

        expandedGroup = groupIndex;
    }

    /**
     * Compares the given title by equals against each adapter group; every match runs expandGroup,
     * which records the index and collapses the previous group but does not open the matched one.
     */
    public void expandGroupByTitle(String groupTitle) {
        // Find the appropriate group title
        // Click this item to close the right group

        for (int i = 0; i < adapter.getGroupCount(); i++) {
            MenuGroup g = (MenuGroup) adapter.getGroup(i);

            if (g.getTitle().equals(groupTitle)) {
                expandGroup(i);
            }
        }
    }


}
