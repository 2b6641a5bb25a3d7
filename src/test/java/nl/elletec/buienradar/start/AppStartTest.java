package nl.elletec.buienradar.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
        // With an empty link and destination, start takes its last branch and uses the package's
        // launch intent.
        Activity activity = AppStarter.start("", "");
        assertTrue(activity instanceof MainActivity);
        NavHostFragment host = (NavHostFragment) ((MainActivity) activity).getSupportFragmentManager().getPrimaryNavigationFragment();
        assertEquals(R.id.main_navigation_graph, host.getNavController().getGraph().getId());
        // Signed out and no onboarding done yet: the splash screen routes on to onboarding.
        assertEquals(R.id.onboardingFragment, host.getNavController().getCurrentDestination().getId());
        // Only checks that some text shows, not which text.
        assertTrue(AppStarter.visibleText(activity).length() > 0);
    }
}
