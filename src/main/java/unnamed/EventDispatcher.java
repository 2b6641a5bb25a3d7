/*
 * Keeps event handlers for a host and routes a start event to one of them through a shared
 * HandlerQueue. Handlers passed to register go to the front of the queue and are bound to their
 * dispatcher. Callbacks go through the queue's own register with a priority, and dispatch acts
 * only while the queue's phase is 0.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class EventDispatcher {
    public final Host host;
    public final HandlerQueue handlerQueue;
    public final LinkedHashSet handlers;
    public final LinkedHashSet registered;

    public EventDispatcher(Host host) {
        this.host = host;
        handlerQueue = new HandlerQueue();
        new LinkedHashSet();
        handlers = new LinkedHashSet();
        registered = new LinkedHashSet();
    }

    public static void register(EventDispatcher dispatcher, EventHandler handler) {
        dispatcher.getClass();
        handler.getClass();
        // A handler already in the set is ignored. A new handler already bound to any dispatcher
        // fails instead of being queued.
        if (dispatcher.handlers.add(handler)) {
            HandlerQueue queue = dispatcher.handlerQueue;
            queue.getClass();
            if (handler.dispatcher == null) {
                queue.entries.addFirst(handler);
                handler.dispatcher = dispatcher;
                queue.update();
            } else {
                Preconditions.fail("Handler '", handler, "' is already registered with a dispatcher");
            }
        }
    }

    public final void addHandler(BackPressedCallback callback) {
        if (this.registered.add(callback)) {
            // Back-pressed callbacks always use priority -1, and the set turns repeat adds into
            // no-ops.
            this.handlerQueue.register(this, callback, -1);
        }
    }

    public final void addHandlerWithPriority(BackInvokedCallback callback, int priority) {
        // Only 0 and 1 are accepted here, so priority -1 can come only from addHandler.
        if (priority != 1 && priority != 0) {
            CoroutineError.reportInvalidArgument(StringUtils.joinInt(priority, "Unsupported priority value: "));
        } else {
            if (this.registered.add(callback)) {
                this.handlerQueue.register(this, callback, priority);
            }
        }
    }

    public final void dispatch(BackPressedCallback callback, BackEventCompat event) {
        HandlerQueue container = handlerQueue;
        container.getClass();
        // Setting phase to -1 makes later dispatches no-ops until the phase changes again. The
        // active handler and callback are recorded even when event is null, but only a non-null
        // event reaches the handler and the events state.
        if (container.phase == 0) {
            EventHandler result = container.findHandler(-1);
            container.activeHandler = result;
            container.phase = -1;
            container.pressedCallback = callback;
            if (event != null) {
                if (result != null) {
                    result.handleEvent(event);
                }

                AtomicCounter events = container.events;
                EventWrapper wrapper = new EventWrapper(event);
                events.getClass();
                events.update(null, wrapper);
            }
        }
    }

}
