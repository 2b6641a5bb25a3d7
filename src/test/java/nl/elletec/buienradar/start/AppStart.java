package nl.elletec.buienradar.start;

import android.app.Activity;

import java.io.File;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.ApiStandInServer;

/**
 * The README's start command
 * (mvn -B -q test -Pstart -Ddata=FOLDER [-Dlink=URI | -Ddestination=ID] [-Dreturning=true] [-Dscreenshot=FILE]):
 * starts the app with the stand-in API server serving FOLDER, prints the text of the first screen and
 * writes a screenshot. Left out of the normal test run. It runs on a common phone's screen (411 x 891 dp, xxhdpi).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        String data = System.getProperty("data", "");
        ApiStandInServer server = data.isEmpty() ? null : AppStarter.serve(Paths.get(data));
        try {
            if (Boolean.getBoolean("returning")) AppStarter.returningUser(RuntimeEnvironment.getApplication());
            Activity activity = AppStarter.start(System.getProperty("link", ""), System.getProperty("destination", ""));
            File png = new File(System.getProperty("screenshot", "target/start/screen.png"));
            AppStarter.screenshot(activity, png);
            System.out.println("== " + activity.getClass().getName() + ": " + AppStarter.screen(activity) + " ==");
            System.out.print(AppStarter.visibleText(activity));
            System.out.println("== screenshot: " + png.getAbsolutePath());
        } finally {
            if (server != null) server.stop();
        }
    }
}
