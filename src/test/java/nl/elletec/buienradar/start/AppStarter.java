package nl.elletec.buienradar.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavDeepLinkBuilder;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import nl.elletec.buienradar.R;

import standin.ApiStandInServer;

/**
 * Starts the app under Robolectric as Android does: Robolectric has already created the manifest's
 * application; the launcher activity (or the activity that a deep link resolves to) is then
 * looked up through the package manager and started. Used by AppStart (the README's start command)
 * and by AppStartTest.
 */
final class AppStarter {
    private AppStarter() {
    }

    /** Serves the data folder as the app's HTTP APIs and points the app's API URLs at it. */
    static ApiStandInServer serve(Path dataFolder) throws IOException {
        ApiStandInServer server = ApiStandInServer.start(dataFolder, 0);
        System.setProperty(ApiStandInServer.URL_PROPERTY, server.url());
        return server;
    }

    /**
     * Starts the activity that the launcher intent resolves to; with a deep link, the activity that
     * the link resolves to; with a destination (an id of main_navigation_graph), the launcher with the
     * intent that NavDeepLinkBuilder makes for it, as the widgets and notifications do.
     */
    static Activity start(String link, String destination) throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent;
        if (destination != null && !destination.isEmpty()) {
            int id = context.getResources().getIdentifier(destination, "id", context.getPackageName());
            if (id == 0) throw new IllegalArgumentException("no destination id " + destination);
            intent = new NavDeepLinkBuilder(context).setGraph(R.navigation.main_navigation_graph)
                .setDestination(id).createTaskStackBuilder().editIntentAt(0);
        } else if (link != null && !link.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName());
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        if (intent == null) throw new IllegalStateException("the manifest names no launcher activity");
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        if (info == null) throw new IllegalStateException("no activity handles " + intent);
        intent.setClassName(context, info.activityInfo.name);
        Class<? extends Activity> activityClass =
            Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent).setup();
        settle();
        return controller.get();
    }

    /** Lets the screens load: background work runs on real threads, the main looper on its clock. */
    static void settle() {
        for (int i = 0; i < 30; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** The text that the screen shows: text views, and the text of Compose content. */
    static String visibleText(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (!view.isShown()) return;
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        } else if (view instanceof TextView) {
            add(((TextView) view).getText(), text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text);
        }
    }

    private static void collect(SemanticsNode node, StringBuilder text) {
        List<AnnotatedString> strings = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (strings != null) for (AnnotatedString s : strings) add(s.getText(), text);
        AnnotatedString editable = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (editable != null) add(editable.getText(), text);
        for (SemanticsNode child : node.getChildren()) collect(child, text);
    }

    private static void add(CharSequence s, StringBuilder text) {
        if (s != null && s.toString().trim().length() > 0) text.append(s.toString().trim()).append('\n');
    }

    /** Draws the activity's window into a PNG file. */
    static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
