package com.sytanex.Buienradar.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.adapters.FavoritesAdapter;
import com.sytanex.Buienradar.adapters.FavoritesSortableAdapter;
import com.sytanex.Buienradar.interfaces.FavoritesListener;
import com.sytanex.Buienradar.managers.MenuManager;
import com.sytanex.Buienradar.models.MenuGroup;
import com.sytanex.Buienradar.models.StickyMenuItem;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.PrefsUtil;
import com.sytanex.Buienradar.utils.Utilities;
import com.sytanex.Buienradar.views.dslv.DragSortListView;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The fragment which shows the current favorites-items.
 *
 */
public class FavoritesFragment extends BrFragment implements FavoritesListener {

	public static final String TAG = FavoritesFragment.class.getSimpleName();

	@InjectView(R.id.viewFlipper)
	ViewFlipper viewFlipper;

	@InjectView(R.id.sortablelist)
	DragSortListView sortableList;

	@InjectView(R.id.maxFavoritesCount)
	TextView maxFavoritesCount;

	@InjectView(R.id.stickyfavorites)
	StickyListHeadersListView favoritesStickyList;


	private FavoritesSortableAdapter sortableAdapter = null;
	private FavoritesAdapter favoritesAdapter;

	private ArrayList<StickyMenuItem> favoriteItems;


	public static FavoritesFragment newInstance(Bundle bundle) {
		FavoritesFragment f = new FavoritesFragment();
		if (bundle != null) {
			f.setArguments(bundle);
		}
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);

		rootView = inflater.inflate(R.layout.fragment_favorites, container, false);
		ButterKnife.inject(this, rootView);
		CLog.d(TAG, "Loading favorites fragment...");

		// refreshContent checks visibility itself; a hidden page builds its lists only when
		// refreshed later.
		if (visibleToUser) {
			refreshContent();
		}

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Only the contents are cleared; refreshContent builds a new list for the next view.
		if (favoriteItems != null) {
			favoriteItems.clear();
		}
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		// findItem returns null when the favorites menu was not inflated on a hidden page, and the
		// resulting exception is swallowed so the menu stays as it is.
		try {
			MenuItem itemEdit = menu.findItem(R.id.menu_item_edit);
			MenuItem itemDone = menu.findItem(R.id.menu_item_done);;

			// Child 1 is the edit view, where only Done is offered; child 0 shows only Edit.
			if (viewFlipper.getDisplayedChild() == 1) {
				itemEdit.setVisible(false);
				itemDone.setVisible(true);
			} else {
				itemEdit.setVisible(true);
				itemDone.setVisible(false);
			}
		} catch (Exception ex) {
			// do nothing
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Only add the favorites menu when this page is visible
		if (visibleToUser) {
			menu.clear();
			inflater.inflate(R.menu.menu_favorites, menu);
		}
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;

		switch (item.getItemId()) {
			case R.id.menu_item_edit:
				// Track event
				MainApplication.getInstance().trackEvent("Instellingen en Alerts", "Voorkeurslocatie", "voorkeurslocatie.wijzig", 0L);
				viewFlipper.setDisplayedChild(1);
				mainActivity.supportInvalidateOptionsMenu();
				result = true;
				break;
			case R.id.menu_item_done:
				CLog.info(TAG, "Open the sortable favorites list");

				// Always save the current selection
				saveFavoriteSelection();

				// Build a new list of favorites
				CopyOnWriteArrayList<String> favorites = PrefsUtil.getStringList(mainActivity.getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS",
					"com.sytanex.Buienradar.PREF_FAVORITE_LIST", getDefaultFavorites(mainActivity.getApplicationContext()));

				// The adapter gets its own copy, separate from the list just read.
				sortableAdapter.setLocations(new CopyOnWriteArrayList<String>(favorites));
				sortableAdapter.notifyDataSetChanged();
				// The menu fragment shows favorites too, so it is refreshed after every change.
				notifyMenuChanged();

				viewFlipper.setDisplayedChild(0);
				mainActivity.supportInvalidateOptionsMenu();
				result = true;
				break;
		}
		return result;
	}

	@Override
	public void releaseViews() {
		//  do nothing
	}

	@Override
	public void refreshContent() {
		if (visibleToUser && mainActivity != null) {

			// update the actionbar
			mainActivity.supportInvalidateOptionsMenu();

			// getDefaultFavorites is passed as the fallback argument of every read of the
			// favorites list.
			CopyOnWriteArrayList<String> favorites = PrefsUtil.getStringList(mainActivity.getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS",
					"com.sytanex.Buienradar.PREF_FAVORITE_LIST", getDefaultFavorites(mainActivity.getApplicationContext()));


			sortableAdapter = new FavoritesSortableAdapter(rootView.getContext(), new CopyOnWriteArrayList<String>(favorites), this);
			// The same adapter is the drop listener, so drag reorders go through it.
			sortableList.setDropListener(sortableAdapter);
			sortableList.setAdapter(sortableAdapter);

			buildFavoriteItems();
			favoritesAdapter = new FavoritesAdapter(mainActivity.getApplicationContext(), favoriteItems, this);
			favoritesStickyList.setAdapter(favoritesAdapter);
		}
	}


	/**
	 * Build the favorite items list. When we have only a group it has one sticky item, when this
	 * group has items, we create a sticky-header with the group-name and adding the
	 * group-items under that header.
	 */
	private void buildFavoriteItems() {
		// Iterate through the complete set of MenuGroup and MenuItems
		favoriteItems = new ArrayList<>();

		CopyOnWriteArrayList<String> favorites = PrefsUtil.getStringList(mainActivity.getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS",
				"com.sytanex.Buienradar.PREF_FAVORITE_LIST", getDefaultFavorites(mainActivity.getApplicationContext()));


		// Only sortable entries are listed: items of groups that have items, and sortable groups
		// without items.
		for (MenuGroup group  : MenuManager.groups) {
				if (group.getItems() != null && group.getItems().size() > 0) {
					// This group has items, so add its sortable items under the group
					for (com.sytanex.Buienradar.models.MenuItem item : group.getItems()) {
						// Always only try the sortable items
						if (item.isSortable()) {

							// Try if the checked item is still checked, when the user has no premium,
							// than we have to reset this item
							if (!MainApplication.sessionActive && item.isPremium() && favorites.contains(item.getStringId())) {
								// Without an active session, premium items are removed from the
								// stored favorites, not just shown unchecked.
								favorites.remove(item.getStringId());
							}

							// Group id and item id together place the item under its group's
							// sticky header.
							favoriteItems.add(new StickyMenuItem(group.getStringId(), item.getStringId(), item.getTitle(),
									item.isPremium(), favorites.contains(item.getStringId())));
						}
					}
				} else {
					// We have a group WITHOUT items, so it is the group which have to be shown...
					if (group.isSortable()) {
						// FIXME: We ignore the premium-characteristic here, just put them all in!?
						favoriteItems.add(new StickyMenuItem(group.getStringId(), group.getStringId(), group.getTitle(),
								false, favorites.contains(group.getStringId())));
					}

				}
		}

		// Save the current selection
		PrefsUtil.putStringList(mainActivity.getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.PREF_FAVORITE_LIST", favorites, false);
	}


	/**
	 * Save the current selection of the favorites.
	 */
	private void saveFavoriteSelection() {
		// Save the current selection of favorites
		CopyOnWriteArrayList<String> favorites = PrefsUtil.getStringList(mainActivity.getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS",
				"com.sytanex.Buienradar.PREF_FAVORITE_LIST", getDefaultFavorites(mainActivity.getApplicationContext()));

		// Get a list of selected items.
		CopyOnWriteArrayList<String> selectedList = new CopyOnWriteArrayList<>();
		// Relies on favoriteItems from the last buildFavoriteItems call.
		for (StickyMenuItem item : favoriteItems) {
			if (item.isSelected()) {
				selectedList.add(item.getStringId());
			}
		}

		// Remove the items which are in favorites but NOT checked
		for (String stringId : favorites) {
			if (!selectedList.contains(stringId)) {
				favorites.remove(stringId);
			}
		}

		// Add the items which are are checked but NOT in favorites
		for (String stringId : selectedList) {
			if (!favorites.contains(stringId)) {
				favorites.add(stringId);
			}
		}

		// Save the current selection
		PrefsUtil.putStringList(mainActivity.getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.PREF_FAVORITE_LIST", favorites, true);
	}


	/**
	 * Call the MenuFragment through the FragmentManager because we need to update it's data
	 */
	private void notifyMenuChanged() {
		FragmentManager fm = mainActivity.getSupportFragmentManager();
		// Without a menu fragment under this tag nothing is refreshed.
		MenuFragment menuFragment = (MenuFragment) fm.findFragmentByTag("BuienradarBR.MENU");
		if (menuFragment != null) {
			menuFragment.refreshMenu(true, false);
		}
	}


	/**
	 * Gets the default favorites items.
	 *
	 * @param context The current application context
	 * @return Returns a list with the default items that will be added to favorites
	 */
	public static CopyOnWriteArrayList<String> getDefaultFavorites(Context context) {
		// A new list is built on each call, so callers may change it freely.
		CopyOnWriteArrayList<String> list = new CopyOnWriteArrayList<>();

		list.add("BR.RADAR.PLUS.2");
		list.add("BR.RADAR.RAIN.GRAPH");
		list.add("BR.FORECAST.BY.PLACE");
		list.add("BR.FORECAST.BY.PLACE.14.DAYS");
		list.add("BR.SETTINGS.ALERTS");

		// On other screens the defaults hold five entries; extra-large screens get a sixth.
		if (Utilities.isXLargeScreen(context)) {
			// Only show the videos on large devices
			list.add("BR.FORECAST.VIDEOS");
		}

		return list;
	}


	@Override
	public void onFavoritesCleared() {
		mainActivity.getPageManager().openInAppBilling();
	}

	@Override
	public void onFavoriteAdded(String itemName) {
		// Show info for added or removed favorite
		if (mainActivity != null) {
			mainActivity.messageHelper.makeMessage(mainActivity, itemName, null, null).show(mainActivity, 3000);
		}
	}

	@Override
	public void onFavoriteIndexChanged(int favoritesAmount) {
		// Label title
		maxFavoritesCount.setText(String.format(mainActivity.getString(R.string.favorites_max_count), favoritesAmount, 10));
	}

	@Override
	public void onFavoritesLoaded(CopyOnWriteArrayList<String> favorites) {
		// Remember which ID's are checked
		PrefsUtil.putStringList(mainActivity.getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.PREF_FAVORITE_LIST", favorites, false);

		notifyMenuChanged();
	}
}
