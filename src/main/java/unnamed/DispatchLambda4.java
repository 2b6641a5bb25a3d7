/*
 * Selects one of 30 one-argument behaviours by the case number given at construction, drawing on
 * two captured objects and the invoke argument. The cases cover layout placement, navigation,
 * lifecycle observer rebinding, recording entries, serializer descriptors, error logging and
 * analytics. Most return the shared yma.a unit. Cases 28, 7 and 4 return a new vm0 built from the
 * same pair they just acted on, case 19 returns a new aw, case 8 a new og5 and case 2 an empty
 * string. Cases 17 and 5 can return null.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;

import nl.elletec.buienradar.main.MainConnectionService;

/**
 * Every field is final, so each instance always runs the case it was built with.
 */
public final class DispatchLambda4 implements q44 {
    public final int caseId;
    public final Object capture1;
    public final Object capture2;

    public DispatchLambda4(int n, Object obj, Object obj2) {
        this.caseId = n;
        this.capture1 = obj;
        this.capture2 = obj2;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.caseId;
        Object result = null;
        yma unit = yma.a;
        Object second = this.capture2;
        Object first = this.capture1;
        switch (n) {
            default: {
                jm7 owner = (jm7) first;
                im7 target = (im7) second;
                bj8 value = (bj8) object;
                // Default case: hands the argument and the captured target to owner.b.O.
                owner.b.O(value, target);
                return unit;
            }
            case 28: {
                qm0 owner = (qm0) first;
                js1 value = (js1) second;
                owner.a(value);
                // owner.a is applied first, and the returned vm0 (tag 8) wraps the same owner and
                // value.
                return new vm0(8, owner, value);
            }
            case 27: {
                ui7 player = (ui7) first;
                nk2 holder = (bj7) second;
                Object[] args = new Object[1];
                vo2 event = (vo2) object;
                ul9 extra = (ul9) holder.j;
                ex0 source = event.a;
                args[0] = source.c();
                // The message is always formatted, but it is only written to the debug log when
                // y94.e equals es5.DEBUG.
                String message = String.format("onSubtitleChange %s", Arrays.copyOf(args, 1));
                if (y94.e == es5.DEBUG) {
                    Log.d("vo2", message);
                }
                // A fresh builder from event.b gets R from the player, P reset to 0, k0 and l0
                // only when the holder's extra is non-null, and M and N from the player. It is
                // then handed back to the event source.
                qc3 builder = event.b.c();
                builder.R = (String) player.j.i;
                builder.P = 0L;
                if (extra != null) {
                    builder.k0 = extra.a;
                    builder.l0 = extra.b;
                }
                builder.M = player.n;
                builder.N = player.o;
                source.d(builder);
                return unit;
            }
            case 26: {
                ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) first;
                Recommendation recommendation = (Recommendation) second;
                screenStateViewModel.updateSelection(recommendation);
                return unit;
            }
            case 25: {
                ActivityScopedLauncher activityScopedLauncher = (ActivityScopedLauncher) first;
                PayOrOkViewModel payOrOkViewModel = (PayOrOkViewModel) second;
                va activityResult = (va) object;
                // -1 is the RESULT_OK result code
                if (activityResult.h == -1) {
                    // Any other result code skips both steps.
                    Intent data = activityResult.i;
                    // Starts the tag-16 suspend lambda with the returned intent on the scope from
                    // sya.a, then refreshes the view model with 4.
                    oq9.I(sya.a(activityScopedLauncher), null, null, new SuspendLambdaDispatcher(activityScopedLauncher, data, null, 16), 3);
                    PayOrOkViewModel.refreshState(payOrOkViewModel, 4);
                }
                return unit;
            }
            case 24: {
                e54 callback = (e54) first;
                yb4 node = (yb4) second;
                // Forwards the argument's a field and node.v().b to the two-argument callback.
                callback.invoke(((dn7) object).a, node.v().b);
                return unit;
            }
            case 23: {
                m57 node = (m57) first;
                te7 placeable = (te7) second;
                se7 scope = (se7) object;
                boolean relative = node.z;
                float v = node.v;
                // The flag selects se7.l or the scope's own i with a 0.0F last argument. Both get
                // v and w converted through q0. Case 21 repeats this logic on sy6, reading its
                // flag from x.
                if (relative) {
                    se7.l(scope, placeable, scope.q0(v), scope.q0(node.w));
                } else {
                    scope.i(placeable, scope.q0(v), scope.q0(node.w), 0.0F);
                }
                return unit;
            }
            case 22: {
                vy6 node = (vy6) first;
                te7 placeable = (te7) second;
                se7 scope = (se7) object;
                // The long packs x in its high 32 bits and y in its low 32 bits. For example,
                // 0x0000000A00000014 places the item at x 10, y 20.
                long offset = ((yz4) node.v.invoke(scope)).a;
                if (node.w) {
                    se7.m(scope, placeable, (int) (offset >> 32), (int) (offset & 0xFFFFFFFFL));
                } else {
                    se7.r(scope, placeable, (int) (offset >> 32), (int) (offset & 0xFFFFFFFFL), null, 12);
                }
                return unit;
            }
            case 21: {
                sy6 node = (sy6) first;
                te7 placeable = (te7) second;
                se7 scope = (se7) object;
                boolean relative = node.x;
                float v = node.v;
                if (relative) {
                    se7.l(scope, placeable, scope.q0(v), scope.q0(node.w));
                } else {
                    scope.i(placeable, scope.q0(v), scope.q0(node.w), 0.0F);
                }
                return unit;
            }
            case 20: {
                q45 job = (ig9) first;
                wp7 channel = (wp7) second;
                az1 value = (az1) object;
                // d(null) is called on the job before the value is sent to the channel through p.
                job.d(null);
                ((vp7) channel).p(value);
                return unit;
            }
            case 19: {
                zq6 controller = (zq6) first;
                rj5 owner = (rj5) second;
                jq6 impl = controller.b;
                m4 observer = impl.r;
                // The observer moves only when the owner changes. It is first removed from the
                // previous lifecycle (if there is one and it is non-null), then added to the new
                // one, so an unchanged owner never registers it twice. A new aw(2) is returned
                // either way.
                if (!owner.equals(impl.n)) {
                    rj5 previous = impl.n;
                    if (previous != null) {
                        ej5 lifecycle = previous.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.c(observer);
                        }
                    }
                    impl.n = owner;
                    owner.getLifecycle().a(observer);
                }
                return new aw(2);
            }
            case 18: {
                return new vm0(6, (lh9) first, (ds1) second);
            }
            case 17: {
                rq6 destination = (rq6) first;
                jq6 impl = ((zq6) second).b;
                mr6 options = (mr6) object;
                kr6 builder = options.a;
                // g and h are always reset to 0. Everything after this applies only to uq6
                // destinations.
                builder.g = 0;
                builder.h = 0;
                if (destination instanceof uq6) {
                    int ignored = rq6.l;
                    Iterator iterator = m87.t(destination).iterator();
                    rq6 candidate;
                    rq6 current;
                    do {
                        // The loop stops as soon as any candidate from m87.t matches the j of the
                        // current destination, and in that case d, e and f stay untouched. The
                        // current destination is read again on each pass.
                        if (!iterator.hasNext()) {
                            int ignoredGraph = uq6.n;
                            uq6 graph = impl.i();
                            Iterator sequenceIterator = bv8.Q(new fx5(15), graph).iterator();
                            if (sequenceIterator.hasNext()) {
                                // take the last element of the sequence
                                Object last = sequenceIterator.next();
                                while (sequenceIterator.hasNext()) {
                                    last = sequenceIterator.next();
                                }
                                // When nothing matched, d becomes the i.b of the final element in
                                // the graph sequence, with e false and f true.
                                options.d = ((rq6) last).i.b;
                                options.e = false;
                                options.f = true;
                                break;
                            }
                            // When the graph sequence is empty, re8.f is called and the method
                            // returns null.
                            re8.f("Sequence is empty.");
                            return result;
                        }
                        candidate = (rq6) iterator.next();
                        current = impl.h();
                    } while (!t15.h(candidate, current != null ? current.j : null));
                }
                return unit;
            }
            case 16: {
                File file = (File) first;
                wp7 channel = (wp7) second;
                if (t15.h((String) object, file.getName())) {
                    // Sends unit on the channel only when the string argument equals the file's
                    // name according to t15.h.
                    j42.K(channel, unit);
                }
                return unit;
            }
            case 15: {
                Set set = (Set) first;
                nl6 owner = (nl6) second;
                if (set.contains(object)) {
                    gn6 map = owner.j;
                    hn6 target = owner.l;
                    // The map holds either a single tu8 or an hn6 set of them. Each one found is
                    // passed to owner.l.a.
                    Object value = map.g(object);
                    if (value != null) {
                        if (value instanceof hn6) {
                            // walk the occupied slots of the scatter set, eight per metadata word
                            hn6 values = (hn6) value;
                            Object[] elements = values.b;
                            long[] metadata = values.a;
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int index = 0;
                                while (true) {
                                    long word = metadata[index];
                                    // A word that fails this test is skipped whole. Otherwise each
                                    // of its bytes, from low to high, that is below 128 marks an
                                    // occupied slot, whose element sits at index * 8 + slot.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // count is 8 for every word except the last. For example,
                                        // with lastIndex 3 and index 1, ~(-2) is 1 and >>> 31
                                        // gives 0, so count is 8. At index 3, ~0 is -1 and >>> 31
                                        // gives 1, so count is 7.
                                        int count = 8 - (~(index - lastIndex) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((0xffL & word) < 128L) {
                                                target.a((tu8) elements[(index << 3) + slot]);
                                            }
                                            // Shifts the next slot's byte into the low position.
                                            word >>= 8;
                                        }
                                        if (count != 8) {
                                            return unit;
                                        }
                                    }
                                    if (index == lastIndex) {
                                        return unit;
                                    }
                                    index++;
                                }
                            }
                        } else {
                            target.a((tu8) value);
                        }
                    }
                }
                return unit;
            }
            case 14: {
                nl6 owner = (nl6) first;
                tu8 scope = (tu8) second;
                // Records the pair of scope and argument in owner.k.
                owner.k.add(new kl6(scope, object));
                return unit;
            }
            case 13: {
                String label = (String) first;
                o44 action = (o44) second;
                lu8 receiver = (lu8) object;
                // Sets l to 1.0F and c to the label on the receiver, then registers the action
                // under vt8.b, wrapped in dq5 and m3.
                ju8.l(receiver, 1.0F);
                ju8.c(receiver, label);
                dq5 handler = new dq5(6, action);
                receiver.a(vt8.b, new m3(null, handler));
                return unit;
            }
            case 12: {
                a49 state = (a49) first;
                oy scale = (oy) second;
                ge8 layer = (ge8) object;
                float offset = ((o87) state.d.l).h();
                // extent is the float stored in the low 32 bits of layer.x. A NaN on either side,
                // or a zero extent, leaves the layer unchanged, which also guards the division
                // below.
                float extent = Float.intBitsToFloat((int) (layer.x & 0xFFFFFFFFL));
                if (!Float.isNaN(offset) && !Float.isNaN(extent) && extent != 0.0F) {
                    float floatValue = ((Number) scale.d()).floatValue();
                    layer.l(qh6.d(layer, floatValue));
                    layer.m(qh6.e(layer, floatValue));
                    // For example, an offset of -50 with an extent of 200 gives (150) / 200 =
                    // 0.75, passed with 0.5F to be2.b.
                    layer.s(be2.b(0.5F, (offset + extent) / extent));
                }
                return unit;
            }
            case 11: {
                KSerializer keySerializer = (KSerializer) first;
                KSerializer valueSerializer = (KSerializer) second;
                gj1 builder = (gj1) object;
                // The descriptor gets exactly two elements, "key" then "value", in that order.
                builder.a("key", keySerializer.getDescriptor());
                builder.a("value", valueSerializer.getDescriptor());
                return unit;
            }
            case 10: {
                MainConnectionService service = (MainConnectionService) first;
                ConnectionEvent event = (ConnectionEvent) second;
                Throwable throwable = (Throwable) object;
                MainConnectionServiceCompanion companion = MainConnectionService.Companion;
                Logger3.instance.error("No valid stored location in app", throwable);
                // After logging the throwable, calls c on the lazy client with the event's nodeId
                // and the "/location_received" path.
                service.getLazyClient().c(null, event.nodeId, "/location_received");
                return unit;
            }
            case 9: {
                List list = (List) first;
                ll5 text = (ll5) second;
                se7 scope = (se7) object;
                // When wn0.r returns null, nothing is placed. Otherwise each pair gives a
                // placeable and an optional offset thunk, and a null thunk places the item at 0L.
                ArrayList placeables = wn0.r(list, (o44) text.b);
                if (placeables != null) {
                    int size = placeables.size();
                    for (int index = 0; index < size; index++) {
                        g77 pair = (g77) placeables.get(index);
                        te7 placeable = (te7) pair.h;
                        o44 offset = (o44) pair.i;
                        se7.k(scope, placeable, offset != null ? ((yz4) offset.invoke()).a : 0L);
                    }
                }
                return unit;
            }
            case 8: {
                return new og5((ik8) first, (Map) object, (fk8) second);
            }
            case 7: {
                og5 holder = (og5) first;
                // Passes second to holder.j.i, then returns vm0 tag 4 over the same pair.
                holder.j.i(second);
                return new vm0(4, holder, second);
            }
            case 6: {
                pe4 target = (pe4) first;
                re5 listener = (re5) second;
                // Reads the current float from the oy argument into target.e, then invokes the
                // listener's c callback.
                target.e(((Number) ((oy) object).d()).floatValue());
                listener.c.invoke();
                return unit;
            }
            case 5: {
                zq6 controller = (zq6) first;
                ClickCallback callback = (ClickCallback) second;
                MenuOption option = (MenuOption) object;
                a6 navOptions = a6.m;
                // Ordinal 0 navigates to PrimaryRoute, 1 invokes the click callback, 2 navigates
                // to SecondaryRoute, and any other value returns null.
                int ordinal = option.ordinal();
                if (ordinal == 0) {
                    PrimaryRoute route = PrimaryRoute.INSTANCE;
                    try {
                        // An IllegalArgumentException from navigation is logged together with the
                        // route and is not rethrown, so the method still returns unit.
                        zq6.c(controller, route, kgb.w(navOptions));
                    } catch (IllegalArgumentException e) {
                        Logger3.instance.error("Navigation failed for route: " + route, e);
                    }
                    return unit;
                }
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Assertions.unreachable();
                        return result;
                    }
                    SecondaryRoute route = SecondaryRoute.INSTANCE;
                    try {
                        zq6.c(controller, route, kgb.w(navOptions));
                    } catch (IllegalArgumentException e) {
                        Logger3.instance.error("Navigation failed for route: " + route, e);
                    }
                    return unit;
                }
                callback.invoke();
                return unit;
            }
            case 4: {
                yw4 owner = (yw4) first;
                ww4 entry = (ww4) second;
                // Calls owner.a.b with the entry and sets owner.b to TRUE before returning vm0 tag
                // 3 over the pair.
                owner.a.b(entry);
                owner.b.setValue(Boolean.TRUE);
                return new vm0(3, owner, entry);
            }
            case 3: {
                pv path = (pv) first;
                gw4 node = (gw4) second;
                gd5 scope = (gd5) object;
                // scope.b() runs before the path is drawn in the colour currently held by node.E.
                scope.b();
                oy color = node.E;
                long colorValue = ((tm1) color.d()).a;
                o13.Z(scope, path, new lb9(colorValue), 0.0F, null, 60);
                return unit;
            }
            case 2: {
                y58 start = (y58) first;
                y58 end = (y58) second;
                w06 match = (w06) object;
                // -1 means start is not yet set, so only the first match sets it, while end moves
                // with every match. For example, matches at 3..5 and then 9..12 leave start at 3
                // and end at 13, one past the last index.
                if (start.h == -1) {
                    start.h = ((z06) match).b().h;
                }
                end.h = ((z06) match).b().i + 1;
                return "";
            }
            case 1: {
                CallbackHost host = (CallbackHost) first;
                PendingCallback callback = (PendingCallback) second;
                // Removes the pending callback from the host's Handler queue.
                host.handler.removeCallbacks(callback);
                return unit;
            }
            case 0: {
                ForecastState forecastState = (ForecastState) first;
                ForecastScope forecastScope = (ForecastScope) second;
                ForecastAction action = (ForecastAction) object;
                // The suspend lambda is started in every case; the GeoLinkPressed event is skipped
                // only for silent actions.
                oq9.I(sya.a(forecastState), null, null, new SuspendLambdaGroup(forecastState, action, null, 18), 3);
                if (!action.silent) {
                    forecastScope.track(new GeoLinkPressed());
                }
                return unit;
            }
        }
    }
}
