package nl.elletec.buienradar.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.fragment.NavHostFragment;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.data.components.preferences.PreferenceService;
import nl.elletec.buienradar.data.privacy.OneTrustService;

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

    /**
     * What the app has stored once a user went through onboarding and the pay-or-consent wall, giving
     * consent: the splash screen then routes on to the main tabs, where the links land.
     */
    static void returningUser(Context context) {
        context.getSharedPreferences(PreferenceService.STORAGE_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("ONBOARDING_DONE", true).putBoolean("PAY_OR_OK_SEEN", true).commit();
        new OneTrustService(context).acceptAll();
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
    static Activity start(String link, String destination) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        startProviders(context);
        connect(context);
        Intent intent;
        if (destination != null && !destination.isEmpty()) {
            int id = context.getResources().getIdentifier(destination, "id", context.getPackageName());
            if (id == 0) throw new IllegalArgumentException("no destination id " + destination);
            intent = new NavDeepLinkBuilder(context).setGraph(R.navigation.main_navigation_graph)
                .setDestination(id).createTaskStackBuilder().editIntentAt(0);
        } else if (link != null && !link.isEmpty()) {
            // From outside the app's task (a widget, a notification, a browser) a link comes with NEW_TASK.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        if (intent == null) throw new IllegalStateException("the manifest names no launcher activity");
        return launch(context, intent);
    }

    /**
     * Starts the activity that the intent resolves to and lets it settle. A link that came with NEW_TASK
     * and no CLEAR_TASK (a widget's tap) makes the navigation start the task again with it and finish
     * this activity: the new task's activity is started, as Android does.
     */
    static Activity launch(Context context, Intent intent) throws Exception {
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        if (info == null) throw new IllegalStateException("no activity handles " + intent);
        intent.setClassName(context, info.activityInfo.name);
        Class<? extends Activity> activityClass =
            Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent).setup();
        settle();
        Intent restart = controller.get().isFinishing() ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() : null;
        return restart != null ? launch(context, restart) : controller.get();
    }

    /**
     * Creates the manifest's content providers, as Android does when it starts the app's process
     * (Robolectric creates none): androidx.startup's provider, for one, starts the process lifecycle.
     */
    static void startProviders(Context context) throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers == null) return;
        for (ProviderInfo provider : info.providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    /** The device is online: Robolectric's active network gets the internet capability. */
    static void connect(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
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
            for (View window : rootViews()) layOutCompose(window);
        }
    }

    /**
     * Compose measures and lays out what changed inside its view (a list that got its rows) when the
     * view is drawn; Robolectric draws no frames, so this does what a frame's draw would do.
     */
    private static void layOutCompose(View view) {
        if (view instanceof ViewRootForTest) ((ViewRootForTest) view).measureAndLayoutForTest();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) layOutCompose(group.getChildAt(i));
        }
    }

    /** The fragments that the navigation hosts show, outermost first, e.g. "MainFragment > NewTodayFragment". */
    static String screen(Activity activity) {
        StringBuilder names = new StringBuilder();
        if (activity instanceof FragmentActivity) {
            Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().getPrimaryNavigationFragment();
            while (fragment != null) {
                Fragment shown = fragment instanceof NavHostFragment
                    ? fragment.getChildFragmentManager().getPrimaryNavigationFragment() : fragment;
                if (shown == null) break;
                if (names.length() > 0) names.append(" > ");
                names.append(shown.getClass().getSimpleName());
                fragment = shown.getChildFragmentManager().getPrimaryNavigationFragment();
            }
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) names.append(" + ").append(f.getClass().getSimpleName());
            }
        }
        return names.toString();
    }

    /**
     * The windows on screen, the activity's first: its decor view and the dialogs' over it. Another
     * activity's window (one that a restarted task left behind) is under it, not on screen.
     */
    static List<View> windows(Activity activity) {
        List<View> views = new ArrayList<>();
        View decor = activity.getWindow().getDecorView();
        views.add(decor);
        for (View view : rootViews()) {
            boolean activityWindow = view.getLayoutParams() instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            if (view != decor && view.isShown() && !activityWindow) views.add(view);
        }
        return views;
    }

    /** The root views of all windows that the app has added. */
    @SuppressWarnings("unchecked")
    private static List<View> rootViews() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field field = global.getClass().getDeclaredField("mViews");
            field.setAccessible(true);
            return new ArrayList<>((List<View>) field.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text that the screen shows: text views, and the text of Compose content, in each window. */
    static String visibleText(Activity activity) {
        StringBuilder text = new StringBuilder();
        for (View window : windows(activity)) collect(window, text);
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

    /**
     * Taps what shows the text, as a user does: the clickable view or Compose node that holds it
     * (the topmost window first), then lets the screen settle. On a busy machine the screen can take
     * longer than one settle to show it: the user waits up to five more.
     */
    static void click(Activity activity, String label) {
        for (int attempt = 0; attempt < 6; attempt++) {
            if (attempt > 0) settle();
            List<View> windows = windows(activity);
            for (int i = windows.size() - 1; i >= 0; i--) {
                if (click(windows.get(i), label)) {
                    settle();
                    return;
                }
            }
        }
        throw new AssertionError("nothing on screen shows \"" + label + "\": " + visibleText(activity));
    }

    private static boolean click(View view, String label) {
        if (!view.isShown()) return false;
        if (view instanceof ViewRootForTest) {
            return click(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), label);
        }
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) return v.performClick();
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (click(group.getChildAt(i), label)) return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static boolean click(SemanticsNode node, String label) {
        List<AnnotatedString> strings = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (strings != null && strings.stream().anyMatch(s -> s.getText().equals(label))) {
            for (SemanticsNode n = node; n != null; n = n.getParent()) {
                AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> action =
                    n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                if (action != null && action.getAction() != null) return action.getAction().invoke();
            }
        }
        for (SemanticsNode child : node.getChildren()) if (click(child, label)) return true;
        return false;
    }

    /**
     * Touches what shows the text as a finger does: a down and an up at the middle of the text view or
     * Compose node that holds it (the topmost window first), sent into that window, then lets the screen
     * settle. What shows it must have a size and lie inside its window; a view over it takes the touch.
     */
    static void touch(Activity activity, String label) {
        for (int attempt = 0; attempt < 6; attempt++) {
            if (attempt > 0) settle();
            List<View> windows = windows(activity);
            for (int i = windows.size() - 1; i >= 0; i--) {
                View window = windows.get(i);
                float[] place = place(window, label);
                if (place == null) continue;
                String where = "\"" + label + "\" at " + Arrays.toString(place) + " in a window of "
                    + window.getWidth() + "x" + window.getHeight();
                if (place[2] <= place[0] || place[3] <= place[1]) throw new AssertionError(where + ": 0 px");
                if (place[0] < 0 || place[1] < 0 || place[2] > window.getWidth() || place[3] > window.getHeight()) {
                    throw new AssertionError(where + ": off the screen");
                }
                float x = (place[0] + place[2]) / 2, y = (place[1] + place[3]) / 2;
                long now = SystemClock.uptimeMillis();
                for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
                    window.dispatchTouchEvent(event);
                    event.recycle();
                    shadowOf(Looper.getMainLooper()).idle();
                }
                settle();
                return;
            }
        }
        throw new AssertionError("nothing on screen shows \"" + label + "\": " + visibleText(activity));
    }

    /** Left, top, right and bottom in the window of the shown text view or Compose node that shows the text. */
    private static float[] place(View view, String label) {
        if (!view.isShown()) return null;
        if (view instanceof ViewRootForTest) {
            return place(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), label);
        }
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            return new float[] {at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()};
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                float[] place = place(group.getChildAt(i), label);
                if (place != null) return place;
            }
        }
        return null;
    }

    private static float[] place(SemanticsNode node, String label) {
        List<AnnotatedString> strings = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (strings != null && strings.stream().anyMatch(s -> s.getText().equals(label))) {
            Rect bounds = node.getBoundsInWindow();
            return new float[] {bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom()};
        }
        for (SemanticsNode child : node.getChildren()) {
            float[] place = place(child, label);
            if (place != null) return place;
        }
        return null;
    }

    /** Draws the activity's window, and any dialog dimmed over it and centred, into a PNG file. */
    static void screenshot(Activity activity, File file) throws IOException {
        List<View> windows = windows(activity);
        View root = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (View dialog : windows.subList(1, windows.size())) {
            canvas.drawColor(0x99000000);
            int save = canvas.save();
            canvas.translate((bitmap.getWidth() - dialog.getWidth()) / 2f, (bitmap.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restoreToCount(save);
        }
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
