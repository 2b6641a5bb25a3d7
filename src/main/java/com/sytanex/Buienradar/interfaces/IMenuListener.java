package com.sytanex.Buienradar.interfaces;

import com.sytanex.Buienradar.models.MenuGroup;
import com.sytanex.Buienradar.models.MenuItem;

/**
 *
 * Interface for distributing the selected MenuGroup and MenuItem instance.
 */
public interface IMenuListener {

    /**
     * A new menu item was selected from the menu.
     * @param group the selected group
     * @param item the selected item
     */
    void onMenuItemSelected(MenuGroup group, MenuItem item);

    /**
     * Menu index was selected from the menu.
     * @param position the index
     */
    void onMenuIndexSelected(int position);
}
