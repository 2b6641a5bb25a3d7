/*
 * Stand-in for the support library's mediarouter-v7 class of this name, which no registry serves: it hands
 * on to the served androidx.mediarouter class that does the same work. Called members only.
 */
package android.support.v7.app;

public class MediaRouteDialogFactory extends androidx.mediarouter.app.MediaRouteDialogFactory {
}
