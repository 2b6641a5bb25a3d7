/*
 * Builds and drives the app's navigation drawer. It fills a shared static list of menu groups and
 * items, turns a clicked group or item into a list of carousel pages, and hands that list to a
 * carousel fragment in the main content area. A click flows from handleGroupClick or
 * buildCarouselListByIds through buildCarouselList, which makes a CarouselPage for each visible
 * child with the static buildCarouselPage switch, and then to showCarousel, which bundles the
 * pages and notifies the MainActivity. The groups list and the selection ids are static, so every
 * instance and static helper shares them. loadMenuGroups, which the constructor runs, must fill
 * groups before any lookup or build.
 */
package com.sytanex.Buienradar.managers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.activities.InAppBillingActivity;
import com.sytanex.Buienradar.activities.MainActivity;
import com.sytanex.Buienradar.adapters.MenuAdapter;
import com.sytanex.Buienradar.connection.RadarUrls;
import com.sytanex.Buienradar.fragments.CarouselFragment;
import com.sytanex.Buienradar.fragments.FavoritesFragment;
import com.sytanex.Buienradar.fragments.MenuFragment;
import com.sytanex.Buienradar.models.CarouselPage;
import com.sytanex.Buienradar.models.MenuGroup;
import com.sytanex.Buienradar.models.MenuItem;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.PrefsUtil;

import java.util.ArrayList;

/**
 * Specific class to handle the navigation drawer
 **/
public class MenuManager {

    /**
     * Log tag for every CLog call in this class, taken from the class's simple name.
     */
    public static final String TAG = MenuManager.class.getSimpleName();
    /**
     * Host activity, cast once in the constructor; it supplies the fragment manager, resources,
     * strings and the onCarouselShown callback.
     */
    private MainActivity activity;
    /**
     * Drawer model shared by all instances and static helpers. It is null until the first
     * loadMenuGroups call, and after that it is cleared and refilled in place rather than
     * replaced, so anyone holding this reference sees the reloaded contents.
     */
    public static ArrayList<MenuGroup> groups;

    /**
     * Set by both selection setters; nothing in this class ever sets it back to false.
     */
    public static boolean selectionChanged = false;
    public static boolean pendingRefresh = false;

    /**
     * Marker meaning nothing is selected; buildCarouselListByIds treats an item id equal to this
     * marker the same as null.
     */
    private static String selectedItemId = "BR.MENU.NOT.SELECTED";
    private static String selectedGroupId = "BR.MENU.NOT.SELECTED";

    /**
     * Widens the String hash to a long. The value stays within int range and can be negative, and
     * equal ids always give equal numbers; for example, two calls while the marker is stored
     * return the same value.
     */
    public static long getSelectedItemHash(){
        // The int hash is boxed as a Long and unboxed to the long return type, so its value is
        // unchanged.
        return Long.valueOf(selectedItemId.hashCode());
    }

    public static String getSelectedItemId(){
        return selectedItemId;
    }

    /**
     * Same derivation as getSelectedItemHash, applied to the stored group id.
     */
    public static long getSelectedGroupHash(){
        return Long.valueOf(selectedGroupId.hashCode());
    }

    public static String getSelectedGroupId(){
        return selectedGroupId;
    }

    /**
     * Any call marks the selection as changed, even one that stores the value already held.
     */
    public static void setSelectedItemId(String newSelectedItemId){
        selectedItemId = newSelectedItemId;
        // Raised after the store, so a reader that sees the flag also sees the new id on the same
        // thread.
        selectionChanged = true;
    }

    /**
     * Like setSelectedItemId, it raises selectionChanged even when the value does not change.
     */
    public static void setSelectedGroupId(String newSelectedGroupId){
        selectedGroupId = newSelectedGroupId;
        selectionChanged = true;
    }

    /**
     * Initializes the menu drawer
     */
    public MenuManager(FragmentActivity fragmentActivity) {
        // Throws ClassCastException unless the activity passed is a MainActivity. The drawer
        // fragment is placed first and the groups are built afterwards; because groups is static,
        // creating another MenuManager also rebuilds the list for every other user of it.
        this.activity = (MainActivity) fragmentActivity;
        loadMainMenu();
        loadMenuGroups();

    }

    /**
     * Loads the menu in the drawer slot
     */
    public void loadMainMenu() {
        CLog.debug(TAG, "Load main menu in the navigation drawer");
        // A new menu fragment is created on every call, so calling this again places a fresh
        // instance in the drawer slot.
        MenuFragment menuFragment = MenuFragment.newInstance();
        // The transaction chain gets the drawer slot id, the new fragment and the tag
        // "BuienradarBR.MENU".
        activity.getSupportFragmentManager().a()
                .b(R.id.drawer_menu, menuFragment, "BuienradarBR.MENU").a();
    }

    /**
     * Handles a click on a group item without children
     */
    public void handleGroupClick(MenuGroup group) {
        CLog.debug(TAG, "buildCarouselListByGroupItem(" + group.getStringId() + ") -> Groups WITHOUT children");
        // Handles groups without children. An id with no case here falls through with no action,
        // and the same ids may also be used through buildCarouselListByIds.
        switch (group.getStringId()) {
            case "BR.HOME":
                buildHomeCarousel();
                break;
            case "BR.SETTINGS.FAVORITES":
                // The top-level favorites group does not open its own carousel. Instead the
                // Settings group is built with its favorites item as the start page, so the user
                // can swipe to the other settings pages.
                buildCarouselListByIds("BR.SETTINGS", "BR.SETTINGS.FAVORITES");
                break;
            case "BR.TRAFFIC":
                // A null item makes buildCarouselList take its group branch, which yields the
                // single traffic page from buildGroupCarouselPage.
                buildCarouselListByIds("BR.TRAFFIC", null);
                break;
            case "plus":
                // "plus" opens the billing screen instead of a carousel; loadMenuGroups adds this
                // entry only while no session is active.
                openInAppBilling();
                break;
            case "BR.ADMIN":
                // This builds something only when groups holds a group with the id BR.ADMIN;
                // loadMenuGroups itself adds none.
                buildCarouselListByIds("BR.ADMIN", null);
                break;
        }
    }

    /**
     * Handle the logic to load the first real items
     */
    public void buildHomeCarousel() {
        CLog.debug(TAG, "buildHomeCarousel()");
        // Home opens the favorites group on its first favorite and passes skipBackStack as true.
        // Any exception in this block switches to the two-hour radar page; one example is an
        // IndexOutOfBoundsException from get(0) when the favorites list is empty. If no group has
        // the favorites id, the loop simply ends and nothing is shown.
        try {
            for (MenuGroup group : groups) {
                if (group.getStringId().equals("BR.SETTINGS.FAVORITES")) {
                    // Resets the adapter's auto-expand state before the home carousel is built;
                    // this happens only once a favorites group has been found.
                    MenuAdapter.resetAutoExpand();
                    // The true argument is skipBackStack, so the home carousel skips the call that
                    // records a back-stack name.
                    buildCarouselList(group, group.getItems().get(0), true);
                    break;
                }
            }
        } catch (Exception e) {
            // without a favorite the 2 hour radar forecast is shown
            CLog.error(TAG, "Fail loading HOME", e);
            // The fallback goes through buildCarouselListByIds, so, unlike the normal home path,
            // it does record a back-stack name.
            buildCarouselListByIds("BR.RADAR", "BR.RADAR.PLUS.2");
        }
    }

    /**
     * Build the carousel using the group identified and the item for example build the group on id 'BR.NOW' and the
     * item 'BR.NOW.TEMPERATURE' to show the temperature page of now page
     * @param groupId
     * @param itemId
     */
    public void buildCarouselListByIds(String groupId, String itemId) {

        CLog.debug(TAG, "buildCarouselListByIds(" + groupId + ", " + itemId + ")");

        // Scans every group and does not stop at the first match, so every group carrying groupId
        // is built. An unknown groupId, or an itemId missing from the group, builds no carousel
        // and leaves the stored selection unchanged.
        for (MenuGroup group : groups) {
            if (group.getStringId().equals(groupId)) {

                // Accepting the marker lets a caller pass a stored selection value straight back
                // without first converting it to null.
                if (itemId == null || itemId.equals("BR.MENU.NOT.SELECTED")) {
                    buildCarouselForItem(group, null);
                } else {

                    // Stops at the first child with a matching id, so a later duplicate in the
                    // same group is never used.
                    for (MenuItem item : group.getItems()) {
                        // Item ids are compared with equals, so the match is exact and
                        // case-sensitive.
                        if (item.getStringId().equals(itemId)) {
                            buildCarouselForItem(group, item);
                            break;
                        }
                    }

                }
            }
        }
    }

    /**
     * Entry point for normal navigation: carousels built through here always record a back-stack
     * name, unlike the home carousel.
     */
    public void buildCarouselForItem(MenuGroup group, MenuItem item){
        buildCarouselList(group, item, false);
    }

    /**
     * Build a carousel list with the menu item children
     * @param group parent group of the children on the item
     * @param item
     */
    public void buildCarouselList(MenuGroup group, MenuItem item, boolean skipBackStack) {
        // Turns a group and an optional start item into the page list and start index for
        // showCarousel. When both the item and the group's children exist, each visible child
        // becomes a page in menu order; otherwise one group-level page is built.
        CLog.debug(TAG, "buildCarouselList(" + group.getStringId() + ", " + (item != null ? item.getStringId() : "null") + ")");
        // The item-id slot receives the group's id, and the group-id slot receives the item's id,
        // or the marker when item is null. getSelectedItemId and getSelectedGroupId return them in
        // this crossed form.
        setSelectedItemId(group.getStringId());
        setSelectedGroupId(item != null ? item.getStringId() : "BR.MENU.NOT.SELECTED");
        ArrayList<CarouselPage> carouselPageList = new ArrayList<>();

        // Stays 0 when the item is not among the visible children, so the carousel then opens on
        // its first page.
        int carouselStartPostion = 0;

        if (group.getItems() != null && item != null) {
            // Starts at -1 so the first visible child gets index 0, because the increment runs
            // before the comparison.
            int i = -1;
            for (MenuItem childItem : group.getItems()) {

                // A child is visible when it is not premium, or when it is premium and
                // MainApplication.sessionActive is true. Hidden children do not count toward the
                // index. Example: children A, premium B and C with no active session give pages A
                // and C, and C gets index 1, not 2.
                if ((childItem.isPremium() && MainApplication.sessionActive)
                        || !childItem.isPremium()) {
                    i++;

                    // No break here, so if two visible children share the id, the later one sets
                    // the start position.
                    if (childItem.getStringId().equals(item.getStringId())) {
                        carouselStartPostion = i;
                    }

                    // buildCarouselPage always returns a new page, so each counted child adds
                    // exactly one page and the index stays equal to its position in the list.
                    CarouselPage carouselPage = buildCarouselPage(activity.getApplicationContext(), childItem.getStringId(), childItem.getTitle());
                    if (carouselPage != null) {
                        carouselPageList.add(carouselPage);
                    }

                }
            }
        } else {
            // Used when item is null or the group has no children. Ids other than BR.TRAFFIC, plus
            // and BR.ADMIN give null here, and showCarousel then receives an empty list with start
            // position 0.
            CarouselPage carouselPage = buildGroupCarouselPage(group.getStringId());
            if (carouselPage != null) {
                carouselPageList.add(carouselPage);
            }
        }


        // The carousel title is always the group's title, even when the carousel opens on a
        // specific item.
        showCarousel(carouselPageList, carouselStartPostion, group.getTitle(), skipBackStack);
    }

    /**
     * Builds the carousel page for the given id and title, with the urls of the images and data
     * it displays.
     *
     * @param stringId id key of the group or item which will be get rendered in the carousel.
     */
    public static CarouselPage buildCarouselPage(Context context, String stringId, String title) {
        // Static, so buildPremiumCarouselPages can use it without an instance. Each known id sets
        // an ad string, a base label, optional action flags, and either a data URL or map and
        // cloud image URLs. An id with no case, such as a group id, still returns a page that
        // holds only the id and title, so the result is never null. The context is read only by
        // the cases that set a purchase description.
        CLog.debug(TAG, "buildCarouselItem(" + stringId + ", " + title + ") -> CarouselPage builder for normal menu items");
        String url;
        CarouselPage carouselPage = new CarouselPage(stringId, title);
        switch (stringId) {
            case "BR.FORECAST.BY.PLACE":
                carouselPage.setAdString("buienradar.verwachting.weerperplaats");
                carouselPage.setBaseLabel("weerperplaats");
                // The data URL keeps %f, %f and %d format slots, which this method leaves
                // unfilled.
                carouselPage.setDataURL("http://lbs.weather.example/StationForeCast/Xml/?lat=%f&lon=%f&r=%d");
                break;
            case "BR.FORECAST.BY.PLACE.14.DAYS":
                carouselPage.setAdString("buienradar.verwachting.weerperplaats14dagen");
                carouselPage.setBaseLabel("weerperplaats14");
                carouselPage.setDataURL("http://lbs.weather.example/StationForeCast/Xml/?lat=%f&lon=%f&r=%d");
                break;
            case "BR.FORECAST.VIDEOS":
                carouselPage.setAdString("buienradar.weervideos");
                carouselPage.setBaseLabel("weervideos");
                carouselPage.setDataURL("http://www.elletec.nl/service/feed/xl/mrss/rtl_weer.xml");
                break;
            case "BR.FORECAST.WEATHER":
                carouselPage.setAdString("buienradar.verwachting.weerbericht");
                carouselPage.setBaseLabel("weerbericht");
                carouselPage.setDataURL("http://xml.weather.example/");
                break;
            case "BR.TRAFFIC":
                carouselPage.setAdString("buienradar.verkeer.files");
                carouselPage.setBaseLabel("verkeer");
                carouselPage.setDataURL("http://api.routeradar.nl/api/v1/reports?query_type=overview&report_type=jam");
                break;
            case "BR.NOW.BY.LOCATION":
                carouselPage.setAdString("buienradar.actueel.actueelperplaats");
                carouselPage.setBaseLabel("actueelperplaats");
                carouselPage.setDataURL("http://xml.weather.example/");
                break;
            case "BR.NOW.GROUND.TEMPERATURE":
                carouselPage.setAdString("buienradar.actueel.temperatuurkaartgrond");
                carouselPage.setBaseLabel("temperatuurkaart.grond");
                // Image pages start from a relative template with a %d slot and pass it through
                // RadarUrls.buildUrl; this method never fills the slot.
                url = "image/1.0/GroundTemperatureNL?w=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticMapURL(url);
                break;
            case "BR.NOW.MIST":
                carouselPage.setAdString("buienradar.actueel.zichtkaartmist");
                carouselPage.setBaseLabel("zichtkaart.mist");
                url = "image/1.0/VisibilityNL?w=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticMapURL(url);
                break;
            case "BR.NOW.TEMPERATURE":
                carouselPage.setAdString("buienradar.actueel.temperatuurkaart");
                carouselPage.setBaseLabel("temperatuurkaart");
                url = "image/1.0/TemperatureNL?w=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticMapURL(url);
                break;
            case "BR.NOW.WIND":
                carouselPage.setAdString("buienradar.actueel.windkaart");
                carouselPage.setBaseLabel("windkaart");
                url = "image/1.0/WindNL?w=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticMapURL(url);
                break;
            case "BR.NOW.WIND.TEMPERATURE":
                carouselPage.setAdString("buienradar.actueel.gevoelstemperatuur");
                carouselPage.setBaseLabel("gevoelstemperatuur");
                carouselPage.setDataURL("http://www4.weather-mobile.example/feed.ashx?f=1");
                break;
            case "BR.RADAR.BY.LOCATION":
                carouselPage.setAdString("buienradar.radar.zoominopvoorkeursplaatsen");
                carouselPage.setBaseLabel("zoom.voorkeurslocatie");
                // This page sets a static clouds URL and an animated clouds URL from two templates
                // of the same image path, but no static map URL.
                url = "image/1.0/RadarNL?l=0&teller=0&nc=1&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticCloudsURL(url);
                url = "image/1.0/RadarNL?l=2&hist=0&forc=25&step=1&nc=1&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setAnimatedCloudsURL(url);
                break;
            case "BR.RADAR.RAIN":
                carouselPage.setAdString("buienradar.radar.motregenradar");
                carouselPage.setBaseLabel("motregen");
                // Besides the play flag, the drizzle page sets a base map URL under its two cloud
                // layers, which the snow page does not.
                carouselPage.setActionPlay(true);
                url = "image/1.0/MapNL?nc=1&teller=0&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticMapURL(url);
                url = "image/1.0/DrizzleNL?l=0&teller=0&nc=1&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticCloudsURL(url);
                url = "image/1.0/DrizzleNL?l=2&hist=13&forc=0&step=1&nc=1&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setAnimatedCloudsURL(url);
                break;
            case "BR.RADAR.SNOW":
                carouselPage.setAdString("buienradar.radar.sneeuwradar");
                carouselPage.setBaseLabel("sneeuwradar");
                carouselPage.setActionPlay(true);
                url = "image/1.0/SnowMapNL?l=0&teller=0&nc=1&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticCloudsURL(url);
                url = "image/1.0/SnowMapNL?l=2&hist=12&forc=0&step=2&nc=1&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setAnimatedCloudsURL(url);
                break;
            case "BR.RADAR.STORM":
                carouselPage.setAdString("buienradar.radar.onweer");
                carouselPage.setBaseLabel("onweer");
                carouselPage.setActionPlay(true);
                // Pages with a purchase description read its text from the context here and store
                // a drawable resource id, so a null context fails with a NullPointerException only
                // for these ids.
                carouselPage.setPurchaseDescription(context.getString(2131165433));
                carouselPage.setPurchaseResource(2130837702);
                url = "image/1.0/LightningNL?l=0&teller=0&nc=1&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticCloudsURL(url);
                url = "image/1.0/LightningNL?l=2&hist=13&forc=0&step=1&nc=1&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setAnimatedCloudsURL(url);
                break;
            case "BR.RADAR.HAIL":
                carouselPage.setAdString("buienradar.radar.hagelkans");
                carouselPage.setBaseLabel("hagelkans");
                carouselPage.setActionPlay(true);
                carouselPage.setPurchaseDescription(context.getString(2131165430));
                carouselPage.setPurchaseResource(2130837697);
                url = "image/1.0/HailNL?l=0&teller=0&nc=1&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticCloudsURL(url);
                url = "image/1.0/HailNL?hist=12&forc=0&step=1&l=2&nc=1&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setAnimatedCloudsURL(url);
                break;
            case "BR.RADAR.RAIN.GRAPH":
                // Only the two labels are set for this page; no URL of any kind is attached.
                carouselPage.setBaseLabel("buiengrafiek");
                carouselPage.setAdString("buienradar.radar.buiengrafiek");
                break;
            case "BR.RADAR.MINUS.1":
                carouselPage.setAdString("buienradar.radar.afgelopenuur");
                carouselPage.setBaseLabel("buienradar.-1uur");
                carouselPage.setActionPlay(true);
                // Sets the map action; only this page and BR.RADAR.PLUS.2 set it.
                carouselPage.setActionMap(true);
                url = "image/1.0/MapNL?nc=1&teller=0&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticMapURL(url);
                url = "image/1.0/RadarNL?l=0&teller=0&nc=1&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticCloudsURL(url);
                url = "image/1.0/RadarNL?l=2&hist=12&forc=0&step=1&nc=1&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setAnimatedCloudsURL(url);
                break;
            case "BR.RADAR.PLUS.2":
                carouselPage.setAdString("buienradar.radar.verwachting2uur");
                carouselPage.setBaseLabel("buienradar.2uur");
                carouselPage.setActionPlay(true);
                carouselPage.setActionMap(true);
                // The only page that sets the rain-graph action, on top of play and map.
                carouselPage.setActionRainGraph(true);
                url = "image/1.0/MapNL?nc=1&teller=0&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticMapURL(url);
                url = "image/1.0/RadarNL?l=0&teller=0&nc=1&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticCloudsURL(url);
                url = "image/1.0/RadarNL?l=2&hist=0&forc=25&step=1&nc=1&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setAnimatedCloudsURL(url);
                break;
            case "BR.RADAR.PLUS.3":
                carouselPage.setAdString("buienradar.radar.verwachting3uur");
                carouselPage.setBaseLabel("buienradar.3uur");
                carouselPage.setActionPlay(true);
                carouselPage.setPurchaseDescription(context.getString(2131165432));
                carouselPage.setPurchaseResource(2130837699);
                // Unlike the other radar pages, this static map uses the LargeMapNL path.
                url = "image/1.0/LargeMapNL?nc=1&teller=0&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticMapURL(url);
                url = "image/1.0/3HourForecastNL?l=0&teller=0&nc=1&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticCloudsURL(url);
                url = "image/1.0/3HourForecastNL?l=2&hist=0&forc=36&step=2&nc=1&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setAnimatedCloudsURL(url);
                break;
            case "BR.RADAR.PLUS.24":
                carouselPage.setAdString("buienradar.radar.verwachting24uur");
                carouselPage.setBaseLabel("buienradar.24uur");
                carouselPage.setActionPlay(true);
                carouselPage.setPurchaseDescription(context.getString(2131165431));
                carouselPage.setPurchaseResource(2130837698);
                url = "image/1.0/MapNL?nc=1&teller=0&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticMapURL(url);
                url = "image/1.0/24HourForecastNL?l=0&hist=0&forc=24&teller=0&nc=1&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticCloudsURL(url);
                url = "image/1.0/24HourForecastNL?l=2&hist=0&forc=24&step=1&nc=1&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setAnimatedCloudsURL(url);
                break;
            case "BR.RADAR.EUROPE.MINUS.3":
                carouselPage.setAdString("buienradar.radar.radareuropa");
                carouselPage.setBaseLabel("europa.-3uur");
                carouselPage.setActionPlay(true);
                url = "image/1.0/MapEU?nc=1&teller=0&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticMapURL(url);
                url = "image/1.0/RadarEU?l=0&nc=1&teller=0&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticCloudsURL(url);
                url = "image/1.0/RadarEU?l=2&nc=1&step=0&hist=12&forc=1&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setAnimatedCloudsURL(url);
                // Marks the page as European. Three pages call this: BR.RADAR.EUROPE.MINUS.3,
                // BR.RADAR.EUROPE.PLUS.3 and BR.SOLAR.SATELITE.EU.
                carouselPage.setEurope();
                break;
            case "BR.RADAR.EUROPE.PLUS.3":
                carouselPage.setAdString("buienradar.radar.radareuropaverwachting3uur");
                carouselPage.setBaseLabel("europa.+3uur");
                carouselPage.setActionPlay(true);
                carouselPage.setPurchaseDescription(context.getString(2131165429));
                carouselPage.setPurchaseResource(2130837696);
                url = "image/1.0/MapEU?nc=1&teller=0&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticMapURL(url);
                url = "image/1.0/RadarEU?l=0&nc=1&teller=0&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticCloudsURL(url);
                url = "image/1.0/RadarEU?l=2&nc=1&step=1&hist=1&forc=13&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setAnimatedCloudsURL(url);
                carouselPage.setEurope();
                break;
            case "BR.SOLAR.RADAR":
                carouselPage.setAdString("buienradar.radar.zon.afgelopenuur");
                carouselPage.setBaseLabel("zonneradar");
                carouselPage.setActionPlay(true);
                url = "image/1.0/MapNL?nc=1&teller=0&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticMapURL(url);
                // In the solar templates the %d slot appears earlier in the query string, and nc
                // is 0 instead of 1.
                url = "image/1.0/SunMapNL?h=%d&l=0&teller=0&nc=0";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticCloudsURL(url);
                url = "image/1.0/SunMapNL?h=%d&l=2&forc=0&step=1&hist=14&nc=0";
                url = RadarUrls.buildUrl(url);
                carouselPage.setAnimatedCloudsURL(url);
                break;
            case "BR.SOLAR.RADAR.PLUS.3":
                carouselPage.setAdString("buienradar.radar.zon.verwachting3uur");
                carouselPage.setBaseLabel("zonneradar.+3uur");
                carouselPage.setActionPlay(true);
                carouselPage.setPurchaseDescription(context.getString(2131165434));
                carouselPage.setPurchaseResource(2130837701);
                url = "image/1.0/MapNL?nc=1&teller=0&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticMapURL(url);
                url = "image/1.0/SunMapNL?l=0&h=%d&teller=0&nc=0";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticCloudsURL(url);
                url = "image/1.0/SunMapNL?h=%d&l=2&hist=0&forc=36&step=2&nc=0";
                url = RadarUrls.buildUrl(url);
                carouselPage.setAnimatedCloudsURL(url);
                break;
            case "BR.SOLAR.SATELITE.NL":
                carouselPage.setAdString("buienradar.radar.zon.satellietnederland");
                carouselPage.setBaseLabel("satelliet.nederland");
                carouselPage.setActionPlay(true);
                // The satellite pages set no static map URL, only the two cloud URLs.
                url = "image/1.0/satCombined?l=0&nc=1&teller=0&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticCloudsURL(url);
                url = "image/1.0/satCombined?l=2&nc=1&step=1&hist=10&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setAnimatedCloudsURL(url);
                break;
            case "BR.SOLAR.SATELITE.EU":
                carouselPage.setAdString("buienradar.radar.zon.satellieteuropa");
                carouselPage.setBaseLabel("satelliet.europa");
                carouselPage.setActionPlay(true);
                url = "image/1.0/satCombined?cc=eu&l=0&nc=1&teller=0&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setStaticCloudsURL(url);
                url = "image/1.0/satCombined?cc=eu&l=2&nc=1&step=1&hist=10&h=%d";
                url = RadarUrls.buildUrl(url);
                carouselPage.setAnimatedCloudsURL(url);
                carouselPage.setEurope();
                break;
            // The settings-type pages from here on set only an ad string and a label, and carry no
            // URLs.
            case "BR.SETTINGS.ALERTS":
                carouselPage.setAdString("buienradar.alerts");
                carouselPage.setBaseLabel("alerts");
                break;
            case "BR.SETTINGS.SETTINGS":
                carouselPage.setAdString("buienradar.instellingen");
                carouselPage.setBaseLabel("instellingen");
                break;
            case "BR.SETTINGS.FAVORITES":
                carouselPage.setAdString("buienradar.instellingen");
                carouselPage.setBaseLabel("favorieten");
                break;
            case "BR.SETTINGS.PREFERRED.LOCATION":
                carouselPage.setAdString("buienradar.instellingen.voorkeurslocaties ");
                carouselPage.setBaseLabel("voorkeurslocatie");
                break;
            case "BR.SETTINGS.KNMI":
                carouselPage.setAdString("buienradar.alerts.knmiwaarschuwingen");
                carouselPage.setBaseLabel("knmi");
                break;
            case "BR.SETTINGS.ABOUT":
                carouselPage.setAdString("buienradar.overbuienradar");
                carouselPage.setBaseLabel("over");
                break;
            // An unmatched id keeps the page built above, which holds only its id and title.
            default:
                break;
        }
        return carouselPage;
    }

    /**
     * Builds the page for a group opened without a child item. BR.TRAFFIC reuses buildCarouselPage
     * with the traffic title, plus and BR.ADMIN both get a bare page with one shared title, and
     * any other id returns null.
     */
    public CarouselPage buildGroupCarouselPage(String stringId) {
        CLog.debug(TAG, "buildCarouselItem(" + stringId + ") -> CarouselPage builder for group menu items WITHOUT children");

        CarouselPage carouselPage = null;
        switch (stringId) {
            case "BR.TRAFFIC":
                // Passes the same string resource that loadMenuGroups uses for the traffic group's
                // title, so the page title and the drawer label match.
                carouselPage = buildCarouselPage(activity.getApplicationContext(), stringId, activity.getString(2131165425));
                break;
            case "plus":
            case "BR.ADMIN":
                // plus and BR.ADMIN fall through to the same bare page, which has no URLs or ad
                // string, differing only in the id.
                carouselPage = new CarouselPage(stringId, activity.getString(2131165244));
                break;
        }

        return carouselPage;
    }

    /**
     * Starts the in-app billing activity from the host activity; no result is requested or handled
     * here.
     */
    public void openInAppBilling() {
        Intent inAppBillingIntent = new Intent(activity, InAppBillingActivity.class);
        activity.startActivity(inAppBillingIntent);
    }

    /**
     * Goes through all groups looking for premium items and returns a carousel page for each of them.
     */
    public static ArrayList<CarouselPage> buildPremiumCarouselPages(Context context) {
        // Requires groups to be loaded: a null list throws NullPointerException in the loop. Pages
        // follow drawer order, group by group, so an id marked premium in two groups would yield
        // two pages.
        ArrayList<CarouselPage> carouselPages = new ArrayList<>();
        for (MenuGroup group : groups) {
            // Groups whose item list is null are skipped, and a childless group contributes no
            // page.
            if(group.getItems()!=null) {
                for (MenuItem item : group.getItems()) {
                    if (item.isPremium()) {
                        carouselPages.add(buildCarouselPage(context, item.getStringId(),item.getTitle()));
                    }
                }
            }
        }
        return carouselPages;
    }

    /**
     * setup the drawer and the selected item to mimic a click on
     * Instellingen -> Voorkeurslocatie
     */
    public void selectPreferredLocation() {

        // Does what choosing the preferred-location settings item does: it builds that item's
        // group carousel starting on the item and records a back-stack name. Groups without item
        // lists are skipped. Only the first match is used, and if no group holds the item, nothing
        // happens.
        for (MenuGroup group: groups){

            if(group.getItems()==null) continue;

            for(MenuItem item: group.getItems()){
                // The constant is on the left of equals, so an item with a null id gives false
                // instead of throwing.
                if("BR.SETTINGS.PREFERRED.LOCATION".equals(item.getStringId())){
                    buildCarouselForItem(group, item);
                    return;
                }
            }
        }
    }

    /**
     * Build the fragment carousel and insert it on the MainContent
     *
     * @param carouselPageList carousePage objects that will be displayed in the carousel
     */
    public void showCarousel(ArrayList<CarouselPage> carouselPageList, int startPosition, String title, boolean skipBackStack) {
        // Packs the pages, the start position and the title under fixed keys into a Bundle for
        // CarouselFragment.newInstance; putParcelableArrayList only compiles because CarouselPage
        // is Parcelable.
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("com.sytanex.Buienradar.PREF_CAROUSEL_LIST", carouselPageList);
        extras.putInt("com.sytanex.Buienradar.PREF_CAROUSEL_START_POSITION", startPosition);
        extras.putString("com.sytanex.Buienradar.PREF_CAROUSEL_MENU_TITLE", title);
        CarouselFragment carouselFragment = CarouselFragment.newInstance(extras);
        // The transaction chain gets the main content slot id, the new carousel fragment and the
        // tag "BuienradarBR.CAROUSEL".
        FragmentTransaction transaction = activity.getSupportFragmentManager().a()
                .b(R.id.main_content, carouselFragment, "BuienradarBR.CAROUSEL");

        if(!skipBackStack) {
            // Runs only when skipBackStack is false, with a name that joins the position and the
            // title. For example, position 2 and title "Radar" give "2_Radar", and a null title
            // gives "2_null" through String.valueOf.
            transaction.a(String.valueOf(startPosition)+"_"+String.valueOf(title));
        }

        // This call on the transaction is made in both cases, whether or not the name step above
        // ran.
        transaction.a();



        // Notifies the host activity only after every transaction call above has been made.
        activity.onCarouselShown();

    }

    /**
     * Rebuilds the whole drawer model in a fixed order: Home, Favorites, Radar, Forecast, Now,
     * Solar, Traffic, Settings, and then plus only when no session is active. Favorites and
     * session state are read only here, so the drawer reflects a change to either only after this
     * runs again.
     */
    public void loadMenuGroups() {

        if (groups == null) {
            // The list is created on first use; on later calls it is cleared instead, so the
            // static reference keeps pointing at the same object.
            groups = new ArrayList<>();
        } else {
            groups.clear();
        }

        // Home has no children; its click is resolved by handleGroupClick into the favorites
        // carousel.
        MenuGroup homeGroup = new MenuGroup("BR.HOME", activity.getResources().getDrawable(2130837670),
                activity.getString(2131165393), false);
        groups.add(homeGroup);

        MenuGroup favoritesGroup = new MenuGroup("BR.SETTINGS.FAVORITES", activity.getResources().getDrawable(2130837667),
                activity.getString(2131165387), false);
        Context context = activity.getApplicationContext();
        // Favorites come from the stored string list in the app settings preferences, or from
        // FavoritesFragment.getDefaultFavorites when nothing is stored. Each stored id gets its
        // title from getMenuTitle, so an id unknown there gets an empty title, and a duplicate id
        // becomes a duplicate item.
        for(String favorite : PrefsUtil.getStringList(context, "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.PREF_FAVORITE_LIST", FavoritesFragment.getDefaultFavorites(context))){
            favoritesGroup.addItem(new MenuItem(favorite, getMenuTitle(context, favorite), false, false));
        }
        groups.add(favoritesGroup);

        MenuGroup radarGroup = new MenuGroup("BR.RADAR", activity.getResources().getDrawable(2130837666),
                activity.getString(2131165401), false);
        // The order of children here is the carousel page order, and the order in which
        // buildCarouselList counts start positions.
        radarGroup.addItem(new MenuItem("BR.RADAR.RAIN.GRAPH", activity.getString(2131165411), false, true));
        radarGroup.addItem(new MenuItem("BR.RADAR.MINUS.1", activity.getString(2131165406), false, true));
        radarGroup.addItem(new MenuItem("BR.RADAR.PLUS.2", activity.getString(2131165407), false, true));
        // The third constructor flag is true for exactly the six items that get a purchase
        // description in buildCarouselPage: PLUS.3, PLUS.24, STORM, HAIL, EUROPE.PLUS.3 and
        // SOLAR.RADAR.PLUS.3.
        radarGroup.addItem(new MenuItem("BR.RADAR.PLUS.3", activity.getString(2131165409), true, true));
        radarGroup.addItem(new MenuItem("BR.RADAR.PLUS.24", activity.getString(2131165408), true, true));
        radarGroup.addItem(new MenuItem("BR.RADAR.BY.LOCATION", activity.getString(2131165402), false, true));
        radarGroup.addItem(new MenuItem("BR.RADAR.RAIN", activity.getString(2131165410), false, true));
        radarGroup.addItem(new MenuItem("BR.RADAR.SNOW", activity.getString(2131165412), false, true));
        radarGroup.addItem(new MenuItem("BR.RADAR.STORM", activity.getString(2131165413), true, true));
        radarGroup.addItem(new MenuItem("BR.RADAR.HAIL", activity.getString(2131165405), true, true));
        radarGroup.addItem(new MenuItem("BR.RADAR.EUROPE.MINUS.3", activity.getString(2131165403), false, true));
        radarGroup.addItem(new MenuItem("BR.RADAR.EUROPE.PLUS.3", activity.getString(2131165404), true, true));
        groups.add(radarGroup);

        MenuGroup forecastMenuGroup = new MenuGroup("BR.FORECAST", activity.getResources().getDrawable(2130837669),
                activity.getString(2131165388), false);
        // Both place-forecast items share the same data URL template in buildCarouselPage and
        // differ only in their labels.
        forecastMenuGroup.addItem(new MenuItem("BR.FORECAST.BY.PLACE", activity.getString(2131165389), false, true));
        forecastMenuGroup.addItem(new MenuItem("BR.FORECAST.BY.PLACE.14.DAYS", activity.getString(2131165390), false, true));
        forecastMenuGroup.addItem(new MenuItem("BR.FORECAST.WEATHER", activity.getString(2131165392), false, true));
        forecastMenuGroup.addItem(new MenuItem("BR.FORECAST.VIDEOS", activity.getString(2131165391), false, true));
        groups.add(forecastMenuGroup);

        MenuGroup actualMenuGroup = new MenuGroup("BR.NOW", activity.getResources().getDrawable(2130837671),
                activity.getString(2131165394), false);
        // Each id here needs a case in buildCarouselPage to get URLs; without one, its page would
        // hold only an id and a title.
        actualMenuGroup.addItem(new MenuItem("BR.NOW.TEMPERATURE", activity.getString(2131165398), false, true));
        actualMenuGroup.addItem(new MenuItem("BR.NOW.GROUND.TEMPERATURE", activity.getString(2131165396), false, true));
        actualMenuGroup.addItem(new MenuItem("BR.NOW.WIND", activity.getString(2131165399), false, true));
        actualMenuGroup.addItem(new MenuItem("BR.NOW.MIST", activity.getString(2131165397), false, true));
        actualMenuGroup.addItem(new MenuItem("BR.NOW.BY.LOCATION", activity.getString(2131165395), false, true));
        actualMenuGroup.addItem(new MenuItem("BR.NOW.WIND.TEMPERATURE", activity.getString(2131165400), false, true));
        groups.add(actualMenuGroup);

        MenuGroup solarMenuGroup = new MenuGroup("BR.SOLAR", activity.getResources().getDrawable(2130837674),
                activity.getString(2131165421), false);
        // The solar group and its first item use the same title string.
        solarMenuGroup.addItem(new MenuItem("BR.SOLAR.RADAR", activity.getString(2131165421), false, true));
        solarMenuGroup.addItem(new MenuItem("BR.SOLAR.RADAR.PLUS.3", activity.getString(2131165422), true, true));
        solarMenuGroup.addItem(new MenuItem("BR.SOLAR.SATELITE.NL", activity.getString(2131165424), false, true));
        solarMenuGroup.addItem(new MenuItem("BR.SOLAR.SATELITE.EU", activity.getString(2131165423), false, true));
        groups.add(solarMenuGroup);

        // Traffic is the only group built with its last constructor flag true. It has no children,
        // so its page comes from buildGroupCarouselPage.
        MenuGroup trafficMenuGroup = new MenuGroup("BR.TRAFFIC", activity.getResources().getDrawable(2130837673),
                activity.getString(2131165425), true);
        groups.add(trafficMenuGroup);

        MenuGroup settingsMenuGroup = new MenuGroup("BR.SETTINGS", activity.getResources().getDrawable(2130837672),
                activity.getString(2131165414), false);
        settingsMenuGroup.addItem(new MenuItem("BR.SETTINGS.SETTINGS", activity.getString(2131165420), false, true));
        settingsMenuGroup.addItem(new MenuItem("BR.SETTINGS.ALERTS", activity.getString(2131165416), false, true));
        // The same id serves as a top-level group and as a settings child; handleGroupClick sends
        // the group click to this child.
        settingsMenuGroup.addItem(new MenuItem("BR.SETTINGS.FAVORITES", activity.getString(2131165417), false, true));
        settingsMenuGroup.addItem(new MenuItem("BR.SETTINGS.PREFERRED.LOCATION", activity.getString(2131165419), false, true));
        settingsMenuGroup.addItem(new MenuItem("BR.SETTINGS.KNMI", activity.getString(2131165418), false, true));
        // The About item is the only settings child built with false as its last flag.
        settingsMenuGroup.addItem(new MenuItem("BR.SETTINGS.ABOUT", activity.getString(2131165415), false, false));
        groups.add(settingsMenuGroup);


        // The plus entry is added only while no session is active, and that is checked only at
        // build time, so a later change in the session needs another call here.
        if (!MainApplication.sessionActive) {
            MenuGroup premiumPlusMenuGroup = new MenuGroup("plus", activity.getResources().getDrawable(2130837666),
                    activity.getString(2131165386), false);
            groups.add(premiumPlusMenuGroup);
        }

    }

    /**
     * Returns the title of the passed itemId or group.
     */
    public static String getMenuTitle(Context context, String stringId) {
        // Maps group and item ids to localized titles; an unknown id returns an empty string,
        // never null. BR.SOLAR and BR.SOLAR.RADAR share one string, as they do in loadMenuGroups.
        String title = "";
        switch (stringId) {
            case "BR.HOME":
                title = context.getString(2131165393);
                break;
            case "BR.RADAR":
                title = context.getString(2131165401);
                break;
            case "BR.RADAR.RAIN.GRAPH":
                title = context.getString(2131165411);
                break;
            case "BR.RADAR.MINUS.1":
                title = context.getString(2131165406);
                break;
            case "BR.RADAR.PLUS.2":
                title = context.getString(2131165407);
                break;
            case "BR.RADAR.PLUS.3":
                title = context.getString(2131165409);
                break;
            case "BR.RADAR.PLUS.24":
                title = context.getString(2131165408);
                break;
            case "BR.RADAR.BY.LOCATION":
                title = context.getString(2131165402);
                break;
            case "BR.RADAR.RAIN":
                title = context.getString(2131165410);
                break;
            case "BR.RADAR.SNOW":
                title = context.getString(2131165412);
                break;
            case "BR.RADAR.STORM":
                title = context.getString(2131165413);
                break;
            case "BR.RADAR.HAIL":
                title = context.getString(2131165405);
                break;
            case "BR.RADAR.EUROPE.MINUS.3":
                title = context.getString(2131165403);
                break;
            case "BR.RADAR.EUROPE.PLUS.3":
                title = context.getString(2131165404);
                break;
            case "BR.SOLAR":
                title = context.getString(2131165421);
                break;
            case "BR.SOLAR.RADAR":
                title = context.getString(2131165421);
                break;
            case "BR.SOLAR.RADAR.PLUS.3":
                title = context.getString(2131165422);
                break;
            case "BR.SOLAR.SATELITE.NL":
                title = context.getString(2131165424);
                break;
            case "BR.SOLAR.SATELITE.EU":
                title = context.getString(2131165423);
                break;
            case "BR.NOW":
                title = context.getString(2131165394);
                break;
            case "BR.NOW.TEMPERATURE":
                title = context.getString(2131165398);
                break;
            case "BR.NOW.GROUND.TEMPERATURE":
                title = context.getString(2131165396);
                break;
            case "BR.NOW.WIND":
                title = context.getString(2131165399);
                break;
            case "BR.NOW.MIST":
                title = context.getString(2131165397);
                break;
            case "BR.NOW.BY.LOCATION":
                title = context.getString(2131165395);
                break;
            case "BR.NOW.WIND.TEMPERATURE":
                title = context.getString(2131165400);
                break;
            case "BR.FORECAST":
                title = context.getString(2131165388);
                break;
            case "BR.FORECAST.BY.PLACE":
                title = context.getString(2131165389);
                break;
            case "BR.FORECAST.BY.PLACE.14.DAYS":
                title = context.getString(2131165390);
                break;
            case "BR.FORECAST.WEATHER":
                title = context.getString(2131165392);
                break;
            case "BR.FORECAST.VIDEOS":
                title = context.getString(2131165391);
                break;
            case "BR.TRAFFIC":
                title = context.getString(2131165425);
                break;
            case "BR.SETTINGS":
                title = context.getString(2131165414);
                break;
            case "BR.SETTINGS.ALERTS":
                title = context.getString(2131165416);
                break;
            case "BR.SETTINGS.SETTINGS":
                title = context.getString(2131165420);
                break;
            case "BR.SETTINGS.FAVORITES":
                title = context.getString(2131165417);
                break;
            case "BR.SETTINGS.PREFERRED.LOCATION":
                title = context.getString(2131165419);
                break;
            case "BR.SETTINGS.KNMI":
                title = context.getString(2131165418);
                break;
            case "BR.SETTINGS.ABOUT":
                title = context.getString(2131165415);
                break;
            // The plus and BR.ADMIN titles use the same resources as their drawer group and as the
            // bare page in buildGroupCarouselPage.
            case "plus":
                title = context.getString(2131165386);
                break;
            case "BR.ADMIN":
                title = context.getString(2131165244);
                break;
        }
        return title;
    }

}
