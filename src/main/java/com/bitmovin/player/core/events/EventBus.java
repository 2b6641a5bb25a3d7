/*
 * Declares the event bus contract and two static helpers that turn an EventListener2 into a
 * handler the bus accepts. subscribeTo wraps the listener in a local adapter and registers it with
 * addHandler under the key that f68.a derives from the event class. subscribeAll wraps it the same
 * way but registers it through registerHandler, with no class key. In both adapters the bus calls
 * invoke, which casts the payload to Timestamped and forwards it to the wrapped listener's
 * onEvent.
 */
package com.bitmovin.player.core.events;

import unnamed.b85;
import unnamed.f68;
import unnamed.q44;
import unnamed.q54;
import unnamed.yma;

public interface EventBus {
    void addHandler(b85 eventClass, q44 listener);
    void dispatch(Timestamped event);
    void register(EventListener2 listener);
    void subscribe(Class eventClass, EventListener2 listener);
    void registerHandler(q44 listener);

    abstract class EventBusSubscriptions {
        public static void subscribeTo(EventBus eventBus, Class eventClass, EventListener2 listener) {
            // Calling getClass on each argument throws NullPointerException up front when either
            // is null, before any adapter is built or registered.
            eventClass.getClass();
            listener.getClass();
            final class TypedListenerAdapter extends q54
                    implements q44 {
                public TypedListenerAdapter(Object receiver) {
                    super(1, 0, EventListener2.class, receiver, "onEvent", "onEvent(Lcom/bitmovin/player/event/PrivateEvent;)V");
                }

                public final void onEvent(Timestamped event) {
                    event.getClass();
                    ((EventListener2) receiver).onEvent(event);
                }

                @Override
                public Object invoke(Object event) {
                    // A payload that is not a Timestamped fails here with ClassCastException
                    // before the listener sees it.
                    this.onEvent((Timestamped) event);
                    return yma.a;
                }
            }
            eventBus.addHandler(f68.a(eventClass), new TypedListenerAdapter(listener));
        }

        public static void subscribeAll(EventBus eventBus, EventListener2 listener) {
            listener.getClass();
            final class ListenerAdapter extends q54
                    implements q44 {
                public ListenerAdapter(Object receiver) {
                    super(1, 0, EventListener2.class, receiver, "onEvent", "onEvent(Lcom/bitmovin/player/event/PrivateEvent;)V");
                }

                public final void onEvent(Timestamped event) {
                    event.getClass();
                    ((EventListener2) receiver).onEvent(event);
                }

                @Override
                public Object invoke(Object event) {
                    this.onEvent((Timestamped) event);
                    return yma.a;
                }
            }
            eventBus.registerHandler(new ListenerAdapter(listener));
        }
    }
}
