/*
 * Starts the app under Robolectric from seeded state and checks where the start leads. Tests first
 * seed preference flags, a remote-config JSON file or network capabilities, then start or launch
 * the app and click by visible text. The checks cover the main graph's current destination,
 * dialogs found by tag in the shown fragment, stored flags and given consent. One server serves a
 * new, empty folder for the whole class, and remote config is reset after each test.
 * mainNavigation and shown both walk down from the activity's primary navigation fragment.
 */
package nl.elletec.buienradar.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.data.components.preferences.PreferenceService;
import nl.elletec.buienradar.data.privacy.ConsentGroup;
import nl.elletec.buienradar.data.privacy.OneTrustService;
import nl.elletec.buienradar.main.MainActivity;
import nl.elletec.buienradar.ui.main.MainFragment;
import nl.elletec.buienradar.ui.main.dialog.MainFragmentNoInternetDialog;
import nl.elletec.buienradar.ui.main.dialog.MainFragmentNoInternetDialog;
import nl.elletec.buienradar.ui.splash.dialog.SplashAppUpdateDialog;
import standin.ApiStandInServer;

/**
 * The start-up jobs through the app's own start (App, MainActivity, main_navigation_graph), with the
 * state that earlier runs stored: the splash gate, onboarding, the pay-or-consent wall and the main
 * tabs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartUpJobsTest {
    private static ApiStandInServer server;
    private Context context;

    @BeforeClass
    public static void serveData() throws Exception {
        server = AppStarter.serve(Files.createTempDirectory("start-data"));
    }

    @AfterClass
    public static void stopServing() {
        server.stop();
        // Cleared once the class is done, since system properties last for the whole JVM.
        System.clearProperty(ApiStandInServer.URL_PROPERTY);
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void forgetRemoteValues() throws Exception {
        // The remote config instance outlives the test: the next fetch activates nothing.
        Path none = Files.createTempFile("remote", ".json");
        Files.write(none, "{}".getBytes(StandardCharsets.UTF_8));
        // The property is set only around this one fetch and cleared right after it, so no later
        // start reads this file.
        System.setProperty(FirebaseRemoteConfig.VALUES_PROPERTY, none.toString());
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        System.clearProperty(FirebaseRemoteConfig.VALUES_PROPERTY);
    }

    private SharedPreferences settings() {
        // Uses PreferenceService's storage name, so the test seeds and reads the flags
        // (ONBOARDING_DONE, PAY_OR_OK_SEEN) in the file that the start uses.
        return context.getSharedPreferences(PreferenceService.STORAGE_NAME, Context.MODE_PRIVATE);
    }

    private static NavController mainNavigation(Activity activity) {
        // The casts fail the test at once if the activity is not a MainActivity, or if its primary
        // navigation fragment is not a NavHostFragment.
        return ((NavHostFragment) ((MainActivity) activity).getSupportFragmentManager().getPrimaryNavigationFragment()).getNavController();
    }

    private static Fragment shown(Activity activity) {
        NavHostFragment host = (NavHostFragment) ((MainActivity) activity).getSupportFragmentManager().getPrimaryNavigationFragment();
        // One level further down, the host's child manager holds the destination on screen, such
        // as the splash fragment or MainFragment; that fragment's own child manager holds its
        // dialogs.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The remote minimum version is above the app's, so splash asks to update instead of routing on. */
    @Test
    public void splashHoldsAnOutdatedAppWithTheUpdateDialogWhichOpensTheStorePage() throws Exception {
        AppStarter.returningUser(context);
        Path remote = Files.createTempFile("remote", ".json");
        Files.write(remote, "{\"minimum_build_nr\": 7268}".getBytes(StandardCharsets.UTF_8));
        // Stays set while the app starts; forgetRemoteValues overwrites it with an empty file and
        // clears it after the test.
        System.setProperty(FirebaseRemoteConfig.VALUES_PROPERTY, remote.toString());

        Activity activity = AppStarter.start("", "");

        assertEquals(R.id.splashFragment, mainNavigation(activity).getCurrentDestination().getId());
        SplashAppUpdateDialog dialog = (SplashAppUpdateDialog)
            shown(activity).getChildFragmentManager().findFragmentByTag("splash_update_tag");
        // findFragmentByTag gives null when no fragment has that tag; the failure message then
        // shows the screen path.
        assertNotNull(AppStarter.screen(activity), dialog);
        dialog.requireView().findViewById(R.id.continue_button).performClick();
        // This is the intent the click started; it is null, and the test fails, if the click
        // started nothing.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + context.getPackageName(), store.getDataString());
    }

    /**
     * Offline, splash holds the user with the no-internet dialog; once the device is online,
     * continuing runs the checks again and routes on.
     */
    @Test
    public void offlineSplashWaitsBehindTheNoInternetDialogAndRoutesOnOnceOnline() throws Exception {
        AppStarter.startProviders(context);
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // An empty capability set on the active network leaves the device with no internet
        // capability, so it counts as offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        // Launched from the package's launcher intent after the network is cut, so splash's first
        // check runs offline.
        Activity activity = AppStarter.launch(context, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));

        assertEquals(R.id.splashFragment, mainNavigation(activity).getCurrentDestination().getId());
        MainFragmentNoInternetDialog dialog = (MainFragmentNoInternetDialog)
            shown(activity).getChildFragmentManager().findFragmentByTag("no_internet_tag");
        assertNotNull(AppStarter.screen(activity), dialog);

        // The device goes online before the click, because continuing runs the checks again.
        AppStarter.connect(context);
        dialog.requireView().findViewById(R.id.continue_button).performClick();
        AppStarter.settle();
        // No onboarding flag is stored in this test, so routing on ends at onboarding.
        assertEquals(R.id.onboardingFragment, mainNavigation(activity).getCurrentDestination().getId());
    }

    /**
     * A fresh install goes through the onboarding pages: welcome, the pay-or-consent choice (the
     * consent page then passes on its own), location and notification permissions, then the tabs.
     */
    @Test
    public void onboardingLeadsAFreshInstallThroughItsPagesToTheTabs() throws Exception {
        Activity activity = AppStarter.start("", "");
        assertTrue(AppStarter.visibleText(activity).contains("1/5"));

        AppStarter.click(activity, context.getString(R.string.onboarding_welcome_next_button));
        assertTrue(AppStarter.visibleText(activity).contains("2/5"));
        AppStarter.click(activity, context.getString(R.string.pay_or_ok_with_ads_title));
        AppStarter.click(activity, context.getString(R.string.pay_or_ok_main_button_accept_continue));
        // Seeing 4/5 right after the accept shows that page 3 was left with no further click.
        assertTrue(AppStarter.visibleText(activity).contains("4/5"));
        AppStarter.click(activity, context.getString(R.string.onboarding_permission_decline));
        assertTrue(AppStarter.visibleText(activity).contains("5/5"));
        // On the last page the flag is still unset; the final decline is what stores it.
        assertFalse(settings().getBoolean("ONBOARDING_DONE", false));
        AppStarter.click(activity, context.getString(R.string.onboarding_permission_decline));

        assertTrue(settings().getBoolean("ONBOARDING_DONE", false));
        assertEquals(R.id.mainFragment, mainNavigation(activity).getCurrentDestination().getId());
    }

    /** Onboarded but no consent: splash sends the user to the wall; taking the ads option gives consent and opens the tabs. */
    @Test
    public void withoutConsentTheWallShowsAndAcceptingOpensTheMainTabs() throws Exception {
        // commit() writes at once, unlike apply(), so the flag is stored before the start reads
        // it.
        settings().edit().putBoolean("ONBOARDING_DONE", true).commit();

        Activity activity = AppStarter.start("", "");
        assertEquals(R.id.payOrOkFragment, mainNavigation(activity).getCurrentDestination().getId());

        AppStarter.click(activity, context.getString(R.string.pay_or_ok_with_ads_title));
        AppStarter.click(activity, context.getString(R.string.pay_or_ok_main_button_accept_continue));

        // A new consent service instance, separate from the app's, reads the targeting consent
        // that the accept gave.
        assertTrue(new OneTrustService(context).checkConsent(ConsentGroup.TARGETING));
        assertTrue(settings().getBoolean("PAY_OR_OK_SEEN", false));
        assertEquals(R.id.mainFragment, mainNavigation(activity).getCurrentDestination().getId());
    }

    /**
     * The subscription option opens the subscription screen; with billing answering unpaid,
     * buying leaves the user there, with no consent given and the wall not passed.
     */
    @Test
    public void choosingPlusStaysBehindTheWallWhileBillingAnswersUnpaid() throws Exception {
        settings().edit().putBoolean("ONBOARDING_DONE", true).commit();
        Activity activity = AppStarter.start("", "");

        AppStarter.click(activity, context.getString(R.string.pay_or_ok_plus_title));
        // This click hits the same-labelled button on the plus option and opens the subscription
        // screen. The next click of the same text, on that screen, is the buy.
        AppStarter.click(activity, context.getString(R.string.get_buienradar_plus));
        assertEquals(R.id.payOrOkSubscriptionFragment, mainNavigation(activity).getCurrentDestination().getId());
        AppStarter.click(activity, context.getString(R.string.get_buienradar_plus));

        assertEquals(R.id.payOrOkSubscriptionFragment, mainNavigation(activity).getCurrentDestination().getId());
        assertFalse(settings().getBoolean("PAY_OR_OK_SEEN", false));
        assertFalse(new OneTrustService(context).checkConsent(ConsentGroup.TARGETING));
    }

    /** A returning user lands on the Today tab; each item of the bottom navigation opens its tab. */
    @Test
    public void theMainTabsOpenEachTabFromTheBottomNavigation() throws Exception {
        AppStarter.returningUser(context);

        Activity activity = AppStarter.start("", "");
        MainFragment main = (MainFragment) shown(activity);
        // The tabs use a navigation controller of their own, in MainFragment's nested host,
        // separate from the main graph's.
        NavController tabs = NavHostFragment.findNavController(
            main.getChildFragmentManager().findFragmentById(R.id.fragment_main_nav_host_fragment));
        BottomNavigationView bar = main.requireView().findViewById(R.id.fragment_main_bottom_navigation);
        assertEquals(R.id.todayFragment, tabs.getCurrentDestination().getId());

        // Each row holds a menu item id, then the destination that item must open. A tab backed by
        // a nested graph lands on that graph's start fragment, while forecast and today are
        // destinations themselves. Today comes last, so the loop ends on the tab it began on.
        int[][] tabStarts = {
            {R.id.forecastFragment, R.id.forecastFragment},
            {R.id.weerzineTabNavigationGraph, R.id.weerzineFragment},
            {R.id.alertsTabNavigationGraph, R.id.alertFragment},
            {R.id.settingsTabNavigationGraph, R.id.settingsFragment},
            {R.id.todayFragment, R.id.todayFragment},
        };
        for (int[] tab : tabStarts) {
            // Setting the selected id runs the bar's item action as a tap would; settle then lets
            // the navigation finish.
            bar.setSelectedItemId(tab[0]);
            AppStarter.settle();
            // The message is the expected destination's resource name, so a failure names the tab.
            assertEquals(context.getResources().getResourceEntryName(tab[1]), tab[1], tabs.getCurrentDestination().getId());
            assertEquals(tab[0], bar.getSelectedItemId());
        }
    }
}
