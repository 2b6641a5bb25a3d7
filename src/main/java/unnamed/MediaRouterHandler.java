/*
 * Handler that applies route, provider and parameter events to a RouterHost's RouteManager, then
 * passes each event to the callbacks of every live RouterInstance. handleMessage updates the
 * manager by message code, collects the callbacks into tempCallbacks and hands each one to
 * dispatchMessage. dispatchMessage filters route events and calls the matching MediaRouterCallback
 * method. Codes are grouped by their high byte: 0x100 for routes, 0x200 for providers and 0x300
 * for router params.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class MediaRouterHandler extends Handler
{
    /**
     * Holds the routes added by code 264; they are removed from the manager and the list is
     * cleared when code 262 selects a local route while a transfer controller is set.
     */
    public final ArrayList pendingRoutes;
    public final RouterHost router;
    /**
     * Scratch list holding the callbacks of all live routers for one message; it is emptied in a
     * finally block after dispatch.
     */
    public final ArrayList tempCallbacks;
    
    public MediaRouterHandler(final RouterHost router) {
        super();
        this.tempCallbacks = new ArrayList<Object>();
        this.pendingRoutes = new ArrayList<Object>();
        this.router = router;
    }
    
    /**
     * Delivers one event to one callback registration. Codes 262 and 264 carry a RouteMessage
     * whose second field is the route and whose first is the previous route; the other route codes
     * carry the route itself, and a null route stops delivery.
     */
    public static void dispatchMessage(final PendingState pendingState, final int what, final Object obj, final int arg) {
        final RouterInstance routerInstance = pendingState.dispatcher;
        final MediaRouterCallback callback = pendingState.listener;
        // The high byte is the group, e.g. 264 (0x108) & 0xFF00 gives 256, the route group.
        final int group = what & 0xFF00;
        if (group == 256) {
            MediaRouteInfo route;
            if (what != 264 && what != 262) {
                route = (MediaRouteInfo)obj;
            }
            else {
                route = (MediaRouteInfo)((RouteMessage)obj).second;
            }
            MediaRouteInfo previous;
            if (what == 264 || what == 262) {
                previous = (MediaRouteInfo)((RouteMessage)obj).first;
            }
            else {
                previous = null;
            }
            if (route == null) {
                return;
            }
            boolean deliver = true;
            // Unless bit 0x2 of retryCount is set, a route that fails matches(phase) is dropped,
            // with one exception computed below.
            if ((pendingState.retryCount & 0x2) == 0x0 && !route.matches(pendingState.phase)) {
                final RouterParams params = RouterInstance.getGlobal().routerParams;
                // The exception: transfer is enabled in the global params, and code 262 with arg 3
                // moves from a non-local previous route to a local one.
                deliver = params != null && params.transferEnabled && route.isLocal() && what == 262 && arg == 3 && previous != null && !previous.isLocal();
            }
            if (!deliver) {
                return;
            }
            switch (what) {
                case 264: {
                    callback.onRouteSelected(routerInstance, route, arg, previous);
                    return;
                }
                case 263: {
                    callback.onRouteUnselected(routerInstance, route, arg);
                    return;
                }
                case 262: {
                    callback.onRouteSelected(routerInstance, route, arg, route);
                    return;
                }
                case 261: {
                    callback.onRoutePresentationDisplayChanged(routerInstance, route);
                    return;
                }
                case 260: {
                    callback.onRouteVolumeChanged(routerInstance, route);
                    return;
                }
                case 259: {
                    callback.onRouteChanged(routerInstance, route);
                    return;
                }
                case 258: {
                    callback.onRouteRemoved(routerInstance, route);
                    return;
                }
                case 257: {
                    callback.onRouteAdded(routerInstance, route);
                    return;
                }
                default: {}
            }
        }
        else if (group == 512) {
            final ProviderInfo providerInfo = (ProviderInfo)obj;
            switch (what) {
                case 515: {
                    callback.onProviderChanged(routerInstance, providerInfo);
                    return;
                }
                case 514: {
                    callback.onProviderRemoved(routerInstance, providerInfo);
                    return;
                }
                case 513: {
                    callback.onProviderAdded(routerInstance, providerInfo);
                    return;
                }
                default: {}
            }
        }
        else if (group == 768 && what == 769) {
            callback.onRouterParamsChanged(routerInstance, (RouterParams)obj);
        }
    }
    
    /**
     * Queues code n with object o on this handler's looper; handleMessage processes it later.
     */
    public final void postMessage(final int n, final Object o) {
        this.obtainMessage(n, o).sendToTarget();
    }
    
    /**
     * The RouteManager is updated before any callback runs, so callbacks observe the new state.
     */
    @Override
    public final void handleMessage(final Message message) {
        final ArrayList tempCallbacks = this.tempCallbacks;
        final RouterHost router = this.router;
        final ArrayList routers = router.routers;
        final RouteManager routeManager = router.routeManager;
        final int what = message.what;
        final Object obj = message.obj;
        final int arg1 = message.arg1;
        // A change (code 259) to the currently selected route, matched by uniqueId, makes the
        // router refresh before anything else.
        if (what == 259 && router.getSelectedRoute().uniqueId.equals(((MediaRouteInfo)obj).uniqueId)) {
            router.refresh(true);
        }
        final ArrayList pendingRoutes = this.pendingRoutes;
        switch (what) {
            // Selects the RouteMessage's second route; if that route is local and a transfer
            // controller exists, every route kept from code 264 is removed from the manager.
            case 262: {
                final MediaRouteInfo selected = (MediaRouteInfo)((RouteMessage)obj).second;
                routeManager.selectRoute(selected);
                if (router.transferController != null && selected.isLocal()) {
                    final int size = pendingRoutes.size();
                    for (int index = 0; index < size; index++) {
                        routeManager.removeRoute((MediaRouteInfo)pendingRoutes.get(index));
                    }
                    pendingRoutes.clear();
                }
                break;
            }
            // The new route is remembered in pendingRoutes so that a later local selection can
            // remove it.
            case 264: {
                final MediaRouteInfo route = (MediaRouteInfo)((RouteMessage)obj).second;
                pendingRoutes.add(route);
                routeManager.addRoute(route);
                routeManager.selectRoute(route);
                break;
            }
            // A changed route from another provider is found by index and its record updated; an
            // index below zero means it is unknown and is ignored.
            case 259: {
                if (((MediaRouteInfo)obj).getProvider() != routeManager) {
                    final int index = routeManager.indexOf((MediaRouteInfo)obj);
                    if (index >= 0) {
                        routeManager.updateRecord((RouteRecord)routeManager.records.get(index));
                    }
                }
                break;
            }
            case 258: {
                routeManager.removeRoute((MediaRouteInfo)obj);
                break;
            }
            case 257: {
                routeManager.addRoute((MediaRouteInfo)obj);
                break;
            }
            default: {
                break;
            }
        }
        try {
            // Walks the routers backwards so that removing a cleared WeakReference does not shift
            // the indexes still to be visited.
            int j = routers.size();
            while (--j >= 0) {
                final RouterInstance routerInstance = (RouterInstance)((WeakReference)routers.get(j)).get();
                if (routerInstance == null) {
                    routers.remove(j);
                }
                else {
                    tempCallbacks.addAll(routerInstance.callbacks);
                }
            }
            final int size = tempCallbacks.size();
            for (int index = 0; index < size; index++) {
                dispatchMessage((PendingState)tempCallbacks.get(index), what, obj, arg1);
            }
        }
        finally {
            // Clearing in finally keeps the scratch list from carrying callbacks into the next
            // message when a callback throws.
            tempCallbacks.clear();
        }
    }
}
