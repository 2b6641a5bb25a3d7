/*
 * Binds the eight views PreferencesDialog uses from its inflated layout into its fields, and
 * attaches click listeners to the close, add and save buttons. reset drops all eight references
 * again. inject must run after inflation and before any code that reads these fields, since
 * PreferencesDialog uses them straight away.
 */
package com.sytanex.Buienradar.dialogs;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.sytanex.Buienradar.views.LocationSelector;
import com.sytanex.Buienradar.views.dslv.DragSortListView;

public class PreferencesDialog$$ViewInjector {
    /**
     * Each lookup is required. A missing view makes findRequiredView fail with a message built
     * from the description string, so no field is left null after a successful inject.
     */
    public static void inject(ButterKnife.Finder finder, final PreferencesDialog target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624049, "field \'viewFlipper\'");
        target.viewFlipper = (ViewFlipper) view;
        view = finder.findRequiredView(source, 2131624106, "field \'sortableList\'");
        target.sortableList = (DragSortListView) view;
        view = finder.findRequiredView(source, 2131624108, "field \'emptyPreferredLocationsMessage\'");
        target.emptyPreferredLocationsMessage = (TextView) view;
        view = finder.findRequiredView(source, 2131624054, "field \'locationSearchView\'");
        target.locationSearchView = (LocationSelector) view;
        view = finder.findRequiredView(source, 2131624109, "field \'mostCommonLocationsList\'");
        target.mostCommonLocationsList = (ListView) view;
        view = finder.findRequiredView(source, 2131624103, "field \'mCloseButton\' and method \'onCloseButtonClicked\'");
        target.mCloseButton = view;
        // Each of the three buttons gets its own listener that calls the matching handler on the
        // dialog.
        view.setOnClickListener(new PreferencesDialog$$ViewInjector$1(target));
        view = finder.findRequiredView(source, 2131624104, "field \'mAddButton\' and method \'onAddButtonClicked\'");
        target.mAddButton = view;
        view.setOnClickListener(new PreferencesDialog$$ViewInjector$2(target));
        view = finder.findRequiredView(source, 2131624105, "field \'mSaveButton\' and method \'onSaveButtonClicked\'");
        target.mSaveButton = view;
        view.setOnClickListener(new PreferencesDialog$$ViewInjector$3(target));
    }

    public static void reset(PreferencesDialog target) {
        target.viewFlipper = null;
        target.sortableList = null;
        target.emptyPreferredLocationsMessage = null;
        target.locationSearchView = null;
        target.mostCommonLocationsList = null;
        target.mCloseButton = null;
        target.mAddButton = null;
        target.mSaveButton = null;
    }
}
