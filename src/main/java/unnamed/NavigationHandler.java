/*
 * Turns UI events into navigation on a FormsStore, with kind choosing one of fifteen numbered
 * actions or a default. Most actions build a typed destination from the event argument and call
 * FormsStore.navigateTo with options from AtomicHelper.navOptions. An IllegalArgumentException
 * from that call is logged with the route and swallowed, so it never reaches the caller. Other
 * actions pass a value back to an earlier screen, open a deep link or pop the back stack. Each
 * branch returns Unit except an unmatched announcement type.
 */
package unnamed;

import android.net.Uri;

import java.util.Iterator;

import nl.elletec.buienradar.compose.navigation.model.FullScreenDestinations$VideoPlayerScreen;
import nl.elletec.buienradar.compose.navigation.model.FullScreenDestinations$WebViewScreen;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$AlertEditScreen;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$SettingsAccountPhotoDetailsScreen;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$SettingsAccountPhotoEditScreen;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$SettingsDetailsScreen;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$SettingsSpecialPromotionDetailsScreen;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$WeatherNewsArticleListScreen;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$WeatherNewsPhotoListScreen;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$WinterSportsScreen;
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo;
import nl.elletec.buienradar.domain.alert.model.AlertType;
import nl.elletec.buienradar.domain.settings.SettingType;
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType;

public final class NavigationHandler implements Function1 {
    /**
     * Fixed at construction, so each instance performs only the one action its kind selects.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ FormsStore navigator;

    public /* synthetic */ NavigationHandler(FormsStore formsStore, int i) {
        this.kind = i;
        this.navigator = formsStore;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FormsStore formsStore = this.navigator;
        switch (this.kind) {
            // Opens the alert editor for a new alert of the given AlertType, passing null for the
            // id.
            case 0:
                AlertType alertType = (AlertType) obj;
                MainTabDestinations$AlertEditScreen mainTabDestinations$AlertEditScreen = new MainTabDestinations$AlertEditScreen(null, alertType, 3);
                NavOptionsLambda options = NavOptionsLambda.DEFAULT;
                try {
                    // Only IllegalArgumentException is caught; this catch-and-log pattern repeats
                    // in every branch that navigates to a typed route.
                    FormsStore.navigateTo(formsStore, mainTabDestinations$AlertEditScreen, AtomicHelper.navOptions(options));
                } catch (IllegalArgumentException e) {
                    Logger3.INSTANCE.error("Navigation failed for route: " + mainTabDestinations$AlertEditScreen, e);
                }
                return unit;
            // Opens the same editor for an existing alert, taking both its id and its type from
            // the AlertInfo; the last constructor argument differs from case 0.
            case 1:
                AlertInfo alertInfo = (AlertInfo) obj;
                MainTabDestinations$AlertEditScreen mainTabDestinations$AlertEditScreen2 = new MainTabDestinations$AlertEditScreen(alertInfo.id, alertInfo.type, 2);
                NavOptionsLambda options2 = NavOptionsLambda.DEFAULT;
                try {
                    FormsStore.navigateTo(formsStore, mainTabDestinations$AlertEditScreen2, AtomicHelper.navOptions(options2));
                } catch (IllegalArgumentException e2) {
                    Logger3.INSTANCE.error("Navigation failed for route: " + mainTabDestinations$AlertEditScreen2, e2);
                }
                return unit;
            // Same destination as case 0, but the options come from a NavOptionsAction builder
            // instead of the default options lambda.
            case 2:
                AlertType alertType2 = (AlertType) obj;
                MainTabDestinations$AlertEditScreen mainTabDestinations$AlertEditScreen3 = new MainTabDestinations$AlertEditScreen(null, alertType2, 3);
                NavOptionsAction builder = new NavOptionsAction(15);
                try {
                    FormsStore.navigateTo(formsStore, mainTabDestinations$AlertEditScreen3, AtomicHelper.navOptions(builder));
                } catch (IllegalArgumentException e3) {
                    Logger3.INSTANCE.error("Navigation failed for route: " + mainTabDestinations$AlertEditScreen3, e3);
                }
                return unit;
            // Opens a full-screen web view for the string passed in.
            case 3:
                String str = (String) obj;
                FullScreenDestinations$WebViewScreen fullScreenDestinations$WebViewScreen = new FullScreenDestinations$WebViewScreen(str);
                NavOptionsLambda options3 = NavOptionsLambda.DEFAULT;
                try {
                    FormsStore.navigateTo(formsStore, fullScreenDestinations$WebViewScreen, AtomicHelper.navOptions(options3));
                } catch (IllegalArgumentException e4) {
                    Logger3.INSTANCE.error("Navigation failed for route: " + fullScreenDestinations$WebViewScreen, e4);
                }
                return unit;
            // Opens the full-screen video player for the string passed in.
            case 4:
                String str2 = (String) obj;
                FullScreenDestinations$VideoPlayerScreen fullScreenDestinations$VideoPlayerScreen = new FullScreenDestinations$VideoPlayerScreen(str2);
                NavOptionsLambda options4 = NavOptionsLambda.DEFAULT;
                try {
                    FormsStore.navigateTo(formsStore, fullScreenDestinations$VideoPlayerScreen, AtomicHelper.navOptions(options4));
                } catch (IllegalArgumentException e5) {
                    Logger3.INSTANCE.error("Navigation failed for route: " + fullScreenDestinations$VideoPlayerScreen, e5);
                }
                return unit;
            // Ignores its argument and opens the special-promotion details with a null parameter.
            case 5:
                MainTabDestinations$SettingsSpecialPromotionDetailsScreen mainTabDestinations$SettingsSpecialPromotionDetailsScreen = new MainTabDestinations$SettingsSpecialPromotionDetailsScreen(null);
                NavOptionsLambda options5 = NavOptionsLambda.DEFAULT;
                try {
                    FormsStore.navigateTo(formsStore, mainTabDestinations$SettingsSpecialPromotionDetailsScreen, AtomicHelper.navOptions(options5));
                } catch (IllegalArgumentException e6) {
                    Logger3.INSTANCE.error("Navigation failed for route: " + mainTabDestinations$SettingsSpecialPromotionDetailsScreen, e6);
                }
                return unit;
            // Opens the details screen for one SettingType.
            case 6:
                SettingType settingType = (SettingType) obj;
                MainTabDestinations$SettingsDetailsScreen mainTabDestinations$SettingsDetailsScreen = new MainTabDestinations$SettingsDetailsScreen(settingType);
                NavOptionsLambda options6 = NavOptionsLambda.DEFAULT;
                try {
                    FormsStore.navigateTo(formsStore, mainTabDestinations$SettingsDetailsScreen, AtomicHelper.navOptions(options6));
                } catch (IllegalArgumentException e7) {
                    Logger3.INSTANCE.error("Navigation failed for route: " + mainTabDestinations$SettingsDetailsScreen, e7);
                }
                return unit;
            // The photo is encoded to JSON with its own serializer so it can travel inside the
            // route as a string.
            case 7:
                AccountUserPhotoVideo accountUserPhotoVideo = (AccountUserPhotoVideo) obj;
                MainTabDestinations$SettingsAccountPhotoDetailsScreen mainTabDestinations$SettingsAccountPhotoDetailsScreen = new MainTabDestinations$SettingsAccountPhotoDetailsScreen(JsonFormat.DEFAULT.encodeToString(AccountUserPhotoVideo.Companion.serializer(), accountUserPhotoVideo));
                NavOptionsLambda options7 = NavOptionsLambda.DEFAULT;
                try {
                    FormsStore.navigateTo(formsStore, mainTabDestinations$SettingsAccountPhotoDetailsScreen, AtomicHelper.navOptions(options7));
                } catch (IllegalArgumentException e8) {
                    Logger3.INSTANCE.error("Navigation failed for route: " + mainTabDestinations$SettingsAccountPhotoDetailsScreen, e8);
                }
                return unit;
            // Same JSON encoding as case 7, but opens the photo edit screen.
            case 8:
                AccountUserPhotoVideo accountUserPhotoVideo2 = (AccountUserPhotoVideo) obj;
                MainTabDestinations$SettingsAccountPhotoEditScreen mainTabDestinations$SettingsAccountPhotoEditScreen = new MainTabDestinations$SettingsAccountPhotoEditScreen(JsonFormat.DEFAULT.encodeToString(AccountUserPhotoVideo.Companion.serializer(), accountUserPhotoVideo2));
                NavOptionsLambda options8 = NavOptionsLambda.DEFAULT;
                try {
                    FormsStore.navigateTo(formsStore, mainTabDestinations$SettingsAccountPhotoEditScreen, AtomicHelper.navOptions(options8));
                } catch (IllegalArgumentException e9) {
                    Logger3.INSTANCE.error("Navigation failed for route: " + mainTabDestinations$SettingsAccountPhotoEditScreen, e9);
                }
                return unit;
            // Always pops once at the end, even when no entry received the id.
            case 9:
                Integer num = (Integer) obj;
                // Skip the current entry and hand the removed photo id to the nearest entry that is not a graph.
                Iterator it = CollectionUtils.reversed(formsStore.state.backStack).iterator();
                if (it.hasNext()) {
                    it.next();
                }
                // The loop reuses obj as its cursor. It ends holding the first non-graph entry, or
                // null when the rest of the stack is empty or made up only of graphs.
                Iterator it2 = ((ConstrainedSequence) SequenceUtils.asSequence(it)).iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it2.next();
                    if (!(((RequestTarget) obj).destination instanceof NavigationGraph)) {
                        break;
                    }
                }
                RequestTarget requestTarget = (RequestTarget) obj;
                if (requestTarget != null) {
                    // savedValues yields its holder through getValue; a null holder means nothing
                    // is stored before the pop.
                    SavedValues savedValues = (SavedValues) requestTarget.savedValues.getValue();
                    if (savedValues != null) {
                        // The id goes under the key "removed_photo".
                        savedValues.set(num, "removed_photo");
                    }
                }
                formsStore.popBackStack();
                return unit;
            // Handles a deep link. The string is parsed to a Uri and the current graph is checked
            // for a match first, so an unmatched link is only logged as a warning and no
            // navigation happens.
            case 10:
                String str3 = (String) obj;
                try {
                    Uri parse = Uri.parse(str3);
                    NavigationGraph graph = formsStore.state.graph();
                    // The Uri is wrapped in a MultiRoleHolder with its other slots null before
                    // matching.
                    if (graph.matchDeepLink(new MultiRoleHolder(parse, null, null, 22)) != null) {
                        // navigate receives the Uri itself rather than a typed route.
                        formsStore.navigate(parse);
                    } else {
                        Logger3.INSTANCE.warn("No destination found for deeplink: ".concat(str3));
                    }
                } catch (IllegalArgumentException e10) {
                    Logger3.INSTANCE.error("Navigation failed for uri: ".concat(str3), e10);
                }
                return unit;
            // Builds the winter-sports route from the item's identifier value turned into a
            // string, plus its name.
            case 11:
                WinterSportsItem item = (WinterSportsItem) obj;
                MainTabDestinations$WinterSportsScreen mainTabDestinations$WinterSportsScreen = new MainTabDestinations$WinterSportsScreen(String.valueOf(item.identifier.value), item.name);
                NavOptionsLambda options9 = NavOptionsLambda.DEFAULT;
                try {
                    FormsStore.navigateTo(formsStore, mainTabDestinations$WinterSportsScreen, AtomicHelper.navOptions(options9));
                } catch (IllegalArgumentException e11) {
                    Logger3.INSTANCE.error("Navigation failed for route: " + mainTabDestinations$WinterSportsScreen, e11);
                }
                return unit;
            // Picks the route from the bar type's ordinal: 0 opens the primary announcement route
            // and 1 the secondary one. Any other ordinal goes to
            // ErrorReporter2.noWhenBranchMatched, and the branch returns null instead of Unit.
            case 12:
                NavOptionsLambda options10 = NavOptionsLambda.DEFAULT;
                int ordinal = ((AnnouncementBarDisplay) obj).barType.ordinal();
                if (ordinal == 0) {
                    PrimaryAnnouncementRoute primaryRoute = PrimaryAnnouncementRoute.INSTANCE;
                    try {
                        FormsStore.navigateTo(formsStore, primaryRoute, AtomicHelper.navOptions(options10));
                    } catch (IllegalArgumentException e12) {
                        Logger3.INSTANCE.error("Navigation failed for route: " + primaryRoute, e12);
                    }
                } else if (ordinal != 1) {
                    ErrorReporter2.noWhenBranchMatched();
                    return null;
                } else {
                    SecondaryAnnouncementRoute secondaryRoute = SecondaryAnnouncementRoute.INSTANCE;
                    try {
                        FormsStore.navigateTo(formsStore, secondaryRoute, AtomicHelper.navOptions(options10));
                    } catch (IllegalArgumentException e13) {
                        Logger3.INSTANCE.error("Navigation failed for route: " + secondaryRoute, e13);
                    }
                }
                return unit;
            // Opens the article list for the given list type.
            case 13:
                WeerzineArticleListType weerzineArticleListType = (WeerzineArticleListType) obj;
                MainTabDestinations$WeatherNewsArticleListScreen mainTabDestinations$WeatherNewsArticleListScreen = new MainTabDestinations$WeatherNewsArticleListScreen(weerzineArticleListType);
                NavOptionsLambda options11 = NavOptionsLambda.DEFAULT;
                try {
                    FormsStore.navigateTo(formsStore, mainTabDestinations$WeatherNewsArticleListScreen, AtomicHelper.navOptions(options11));
                } catch (IllegalArgumentException e14) {
                    Logger3.INSTANCE.error("Navigation failed for route: " + mainTabDestinations$WeatherNewsArticleListScreen, e14);
                }
                return unit;
            // A null argument is sent as -1.
            case 14:
                Integer num2 = (Integer) obj;
                MainTabDestinations$WeatherNewsPhotoListScreen mainTabDestinations$WeatherNewsPhotoListScreen = new MainTabDestinations$WeatherNewsPhotoListScreen(num2 != null ? num2.intValue() : -1);
                NavOptionsLambda options12 = NavOptionsLambda.DEFAULT;
                try {
                    FormsStore.navigateTo(formsStore, mainTabDestinations$WeatherNewsPhotoListScreen, AtomicHelper.navOptions(options12));
                } catch (IllegalArgumentException e15) {
                    Logger3.INSTANCE.error("Navigation failed for route: " + mainTabDestinations$WeatherNewsPhotoListScreen, e15);
                }
                return unit;
            // Navigates to the given route with default options, or pops the back stack when the
            // route is null.
            default:
                NavDestinationRoute route = (NavDestinationRoute) obj;
                if (route != null) {
                    NavOptionsLambda options13 = NavOptionsLambda.DEFAULT;
                    try {
                        FormsStore.navigateTo(formsStore, route, AtomicHelper.navOptions(options13));
                    } catch (IllegalArgumentException e16) {
                        Logger3.INSTANCE.error("Navigation failed for route: " + route, e16);
                    }
                } else {
                    formsStore.popBackStack();
                }
                return unit;
        }
    }
}
