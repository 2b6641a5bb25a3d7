/*
 * Finds the navigation-event dispatcher owner for the current composition. The composition local
 * read with j is used when it is non-null. Otherwise the code walks from the View in
 * AndroidLocals.LOCAL_VIEW up through its View ancestors and returns the first owner tagged under
 * view_tree_navigation_event_dispatcher_owner, or null. Each branch calls X with its own key and
 * then p(false) before returning.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.sytanex.Buienradar.R;

public abstract class NavigationEventUtil {
    public static final ServiceRegistry localDispatcher;

    static {
        DefaultOwnerLambda defaultOwner = new DefaultOwnerLambda(7);
        localDispatcher = new ServiceRegistry(defaultOwner);
    }

    public static NavigationEventDispatcherOwner rememberNavigationEventDispatcher(Composer composer) {
        NavigationEventDispatcherOwner owner = (NavigationEventDispatcherOwner) composer.j(localDispatcher);
        if (owner != null) {
            composer.X(950834231);
            composer.p(false);
            return owner;
        }
        composer.X(950836184);
        View view = (View) composer.j(AndroidLocals.LOCAL_VIEW);
        // Walk up the view tree until an owner tag is found.
        NavigationEventDispatcherOwner found = null;
        // A null start view, or a chain with no tagged owner, ends with found null; a parent that
        // is not a View stops the walk.
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
            if (tag instanceof NavigationEventDispatcherOwner) {
                found = (NavigationEventDispatcherOwner) tag;
            } else {
                found = null;
            }
            if (found != null) {
                break;
            }
            ViewParent parent = ResultThrower.getParent(view);
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        }
        composer.p(false);
        return found;
    }
}
