package nl.elletec.buienradar.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;

import androidx.navigation.fragment.NavHostFragment;

import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.main.MainActivity;
import nl.elletec.buienradar.ui.settings.promotions.list.PromotionOffersListFragmentArgs;
import org.robolectric.RuntimeEnvironment;
import standin.ApiStandInServer;

/** The app starts as the start command starts it: application, providers, launcher activity, first screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private static ApiStandInServer server;

    @BeforeClass
    public static void serveData() throws Exception {
        server = AppStarter.serve(Files.createTempDirectory("start-data"));
    }

    @AfterClass
    public static void stopServing() {
        server.stop();
        System.clearProperty(ApiStandInServer.URL_PROPERTY);
    }

    @Test
    public void launcherShowsSplashThenOnboardingOnAFreshInstall() throws Exception {
        Activity activity = AppStarter.start("", "");
        assertTrue(activity instanceof MainActivity);
        NavHostFragment host = (NavHostFragment) ((MainActivity) activity).getSupportFragmentManager().getPrimaryNavigationFragment();
        assertEquals(R.id.main_navigation_graph, host.getNavController().getGraph().getId());
        // Signed out and no onboarding done yet: the splash screen routes on to onboarding.
        assertEquals(R.id.onboardingFragment, host.getNavController().getCurrentDestination().getId());
        assertTrue(AppStarter.visibleText(activity).length() > 0);
    }

    @Test
    public void trialNotificationOpensThePromotionOffersAtItsPartnerForAReturningUser() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppStarter.returningUser(context);
        AppStarter.startProviders(context);
        AppStarter.connect(context);
        // The intent that the trial notification's tap sends (OneTimeNotificationScheduleWorker).
        Activity activity = AppStarter.launch(context, new Intent(context, MainActivity.class)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .setData(Uri.parse("buienradar://goto/settings:detail-promos_kaartje2go")));

        NavHostFragment main = (NavHostFragment) ((MainActivity) activity).getSupportFragmentManager().getPrimaryNavigationFragment();
        Fragment tabs = main.getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager()
            .findFragmentById(R.id.fragment_main_nav_host_fragment);
        NavBackStackEntry entry = NavHostFragment.findNavController(tabs).getCurrentBackStackEntry();
        // The settings screen maps detail-promos to the promotion offers and opens them at the link's partner.
        assertEquals(AppStarter.screen(activity), R.id.promotionOffersListFragment, entry.getDestination().getId());
        assertEquals("kaartje2go", PromotionOffersListFragmentArgs.fromBundle(entry.getArguments()).getId());
    }
}
