/*
 * Implements one q44 function whose invoke runs one of many unrelated callbacks, chosen by the
 * integer kind fixed at construction. The two captured objects sit in first and second, and the
 * call argument arrives as item. Each branch casts first, second and item to the types it expects,
 * so pairing a kind with the wrong captured values fails with ClassCastException only when invoke
 * runs. The branches cover view-model state updates, lazy list building, drawing, drag velocity
 * dispatch, ad sample bookkeeping and font resolution with a two-map cache. Most branches return
 * yma.a; a few return a Boolean, a vm0, a font result wrapper or null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.SystemClock;
import android.view.accessibility.AccessibilityManager;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;
import com.sytanex.Buienradar.R;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * One instance stands for one callback: the constructor picks the branch and captures its inputs,
 * and invoke supplies the single varying argument. Instances hold no mutable state of their own;
 * any state a branch changes lives in the captured objects.
 */
public final class SwitchLambda implements q44 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 have their own cases; any other value,
     * negative ones included, falls into the default case, which expects layout coordinates.
     */
    public final int kind;
    /**
     * First captured object. Its runtime type must match what the chosen kind casts it to. Several
     * branches, such as the default one and kind 23, allow it to be null.
     */
    public final Object first;
    /**
     * Second captured object, cast per kind like first. It is null-checked in some branches (kind
     * 23, the default case) and used unchecked in others.
     */
    public final Object second;

    /**
     * Stores the three values unchecked. Type agreement between kind and the captured objects is
     * only discovered on the first invoke.
     */
    public SwitchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Dispatches on kind and casts item inside each branch. A null item makes most branches throw,
     * because they call getClass() on it or cast it to a primitive wrapper. Kind 9 treats null as
     * its success signal.
     */
    @Override
    public final Object invoke(Object item) {

        switch (kind) {
            // Failure or completion callback: the Throwable is cast but not read, so the same
            // cleanup runs whatever the cause, including a null cause.
            case 0: {
                hm6 registry = (hm6) first;
                vn7 subscription = (vn7) second;
                Throwable it = (Throwable) item;

                // Passes the captured subscription to registry.c.
                registry.c(subscription);
                return yma.a;
            }

            case 1: {
                tm5 owner = (tm5) first;
                AccessibilityManager accessibilityManager = (AccessibilityManager) second;

                // Reacts only to the ON_RESUME value of bj5. Every other value is ignored and the
                // branch still returns yma.a.
                if ((bj5) item == bj5.ON_RESUME) {
                    owner.e(accessibilityManager);
                }
                return yma.a;
            }

            case 2: {
                MyAccountViewModel viewModel = (MyAccountViewModel) first;
                Context applicationContext = (Context) second;
                Uri uri = (Uri) item;
                viewModel.getClass();
                // Three rejections share one error path: a null uri, a null context, or a uri
                // whose detected type is FileType.UNKNOWN. Short-circuit order means detectType is
                // only called once both inputs are non-null.
                if (uri == null || applicationContext == null || UriTypes.detectType(uri, applicationContext) == FileType.UNKNOWN) {
                    oh9 errorMessages = viewModel.errorMessages;
                    ErrorMessage message = new ErrorMessage(R.string.my_account_photo_add_error_upload_invalid);
                    errorMessages.getClass();
                    // Posts the invalid-upload message into the view model's errorMessages stream.
                    // The null first argument is passed through to l as it stands.
                    errorMessages.l(null, message);
                } else {
                    // Launches PhotoUploadBlock on the scope returned by sya.a for this view
                    // model. The branch returns at once without waiting for the upload.
                    oq9.I(sya.a(viewModel), null, null, new PhotoUploadBlock(uri, applicationContext, viewModel, null), 3);
                }

                return yma.a;
            }

            case 3: {
                MyAccountViewModel viewModel = (MyAccountViewModel) first;
                a68 visibilityRef = (a68) second;

                LocalDateTime localDateTime = (LocalDateTime) item;
                // getClass() here and on the view model acts as a null check, throwing
                // NullPointerException before any work is launched.
                localDateTime.getClass();
                viewModel.getClass();
                // Starts the time update asynchronously on the view model's scope. The visibility
                // state is cleared right after, on the calling thread, without waiting for the
                // update to finish.
                oq9.I(sya.a(viewModel), null, null, new TimeUpdateBlock(viewModel, localDateTime, null, 1), 3);

                ((on6) visibilityRef.h).setValue(Boolean.FALSE);
                return yma.a;
            }

            case 4: {
                TimeSelectionViewModel viewModel = (TimeSelectionViewModel) first;
                on6 visibleState = (on6) second;
                LocalDateTime date = (LocalDateTime) item;
                date.getClass();
                viewModel.getClass();
                // Same pattern as kind 3, with SuspendBlock variant 4 carrying the chosen date.
                // The launch comes before the state write, but the write does not wait for the
                // coroutine.
                oq9.I(sya.a(viewModel), null, null, new SuspendBlock(viewModel, date, null, 4), 3);
                visibleState.setValue(Boolean.FALSE);
                return yma.a;
            }

            case 5: {
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) first;
                SettingsViewModel settingsViewModel = (SettingsViewModel) second;
                // Unboxing throws NullPointerException if item is null. A false value is tracked
                // as a ToggleOffEvent before the state is updated; a true value is only written to
                // state.
                boolean booleanValue = (Boolean) item;
                if (!booleanValue) {
                    analyticsTracker.track(new ToggleOffEvent());
                }
                oh9 mutableStateStream = settingsViewModel.uiState;
                Object value;
                SettingsUiState state;
                // Compare-and-set retry loop. It reads the current state, builds a replacement,
                // and retries while j(value, state) reports that another writer changed the stream
                // in between. This keeps concurrent updates from being lost.
                do {
                    value = mutableStateStream.getValue();
                    state = (SettingsUiState) value;
                    // Only a SettingsContent state is rewritten with the new boolean. Any other
                    // state is passed back to j unchanged, so the loop ends with no visible
                    // change.
                    if (state instanceof SettingsContent) {
                        SettingsContent content = (SettingsContent) state;
                        state = SettingsContent.copy(content, SettingsValues.copy(content.settings, booleanValue, null, null, 62), null, 13);
                    }
                } while (!mutableStateStream.j(value, state));
                return yma.a;
            }

            case 6: {
                SettingsViewModel viewModel = (SettingsViewModel) first;
                OptionState option = (OptionState) second;

                ((Boolean) item).getClass();
                viewModel.applyOption(OptionState.copy(option, null, null, !option.enabled, 3));
                return yma.a;
            }

            case 7: {
                List items = (List) first;
                on6 isToggleState = (on6) second;

                // Builds the list content inside the ag5 scope. It adds a fixed "title" entry
                // first, then one row per element of the captured items list, so the title always
                // comes first.
                ag5 lazyListScope = (ag5) item;
                lazyListScope.getClass();
                ag5.d0(lazyListScope, "title", ListComposables.title, 2);

                ItemKeyLambda contentType = new ItemKeyLambda(9);
                // The row count is read once here. If items changes size later, this registration
                // still uses the old count until the scope is rebuilt.
                int size = items.size();
                IndexedLambda itemType = new IndexedLambda(3, contentType, items);
                KeyAtIndexLambda keyItem = new KeyAtIndexLambda(4, items);

                ToggleRowLambda rowContent = new ToggleRowLambda(items, isToggleState, 3);

                // Registers size rows. The three lambdas supply per-index content type, key and
                // row content, and the row content also receives isToggleState.
                lazyListScope.e0(size, itemType, keyItem, new ar1(802480018, rowContent, true));
                return yma.a;
            }

            case 8: {
                nq node = (nq) first;
                ar channel = (ar) second;

                // Reads the packed offset from the a03 value. It then passes -1.0f when node.m1()
                // is true, or 1.0f otherwise, to ly6.g together with that offset, which flips the
                // sign of the direction.
                long offset = ((a03) item).a;
                long mul = node.m1()
                        ? ly6.g(-1.0f, offset)
                        : ly6.g(1.0f, offset);
                // The long packs two float bit patterns. Vertical orientation reads the low 32
                // bits, any other orientation the high 32 bits. For example, a long of
                // 0x3F80000040000000 gives 2.0f for Vertical and 1.0f otherwise.
                float velocity = Float.intBitsToFloat((int) (node.R == x37.Vertical ? mul & 4294967295L : mul >> 32));
                // The chosen component is passed through node.Q.c before being handed to ar.b on
                // the captured channel.
                float c = node.Q.c(velocity);
                ar.b(channel, c);
                return yma.a;
            }

            case 9: {
                f70 event = (f70) first;
                Context context = (Context) second;
                yma result;
                // A null item is the success case: it records the event, then marks the install in
                // shared preferences. Any non-null item goes to ymb.l() and makes the branch
                // return null instead of yma.a.
                if (item == null) {
                    HashMap v = new HashMap();
                    v.put("event", event);
                    // Passes a one-entry map holding the event to xv6.b under the fixed tag
                    // string.
                    xv6.b("SnowplowInstallTracking", v);
                    // Each editor call is guarded against null. putString only stages the
                    // "installed_before" value; apply() is what commits it, so the two guards must
                    // stay paired.
                    SharedPreferences.Editor editor = s15.r(context).edit();
                    if (editor != null) {
                        editor.putString("installed_before", "YES");
                    }
                    if (editor != null) {
                        editor.apply();
                    }
                    result = yma.a;
                } else {
                    ymb.l();
                    result = null;
                }
                return result;
            }

            case 10: {
                wk0 node = (wk0) first;
                xk0 request = (xk0) second;
                t78 it = (t78) item;

                yma unit = yma.a;
                // Takes the pending g3a out of the node, calls b on it if present, and clears the
                // field so a later call does not call b on it again.
                g3a v = node.v;
                if (v != null) {
                    v.b();
                }
                node.v = null;
                // Resumes the request's waiting continuation with unit, then clears request.i so
                // the same continuation cannot be resumed twice by a repeated invoke.
                q45 continuation = request.i;

                if (continuation != null) {
                    continuation.U(unit);
                }
                request.i = null;
                return unit;
            }

            case 11: {
                qm0 effect = (qm0) first;
                xr1 cleanupBlock = (xr1) second;

                // The cx2 argument is cast but unused. The branch hands cleanupBlock to effect.a
                // and returns a new vm0 that captures both, for the caller to keep.
                cx2 scope = (cx2) item;
                effect.a(cleanupBlock);
                return new vm0(0, effect, cleanupBlock);
            }

            case 12: {
                z0a current = (z0a) first;
                q44 onChange = (q44) second;

                z0a updated = (z0a) item;
                Object value = updated;

                // Calls onChange only when the new z0a is not equal to the captured one by equals.
                // Repeating the same value produces no callback.
                if (!current.equals(value)) {
                    onChange.invoke(value);
                }
                return yma.a;
            }

            case 13: {
                i32 wrappedCoroutineScope = (i32) first;
                bba host = (bba) second;

                vv3 contentOverlayState = (vv3) item;
                // Launches SuspendBlock variant 22 with the overlay state and host on the captured
                // i32 scope rather than a view-model scope, and returns without waiting.
                oq9.I(wrappedCoroutineScope, null, null, new SuspendBlock(contentOverlayState, host, null, 22), 3);
                return yma.a;
            }

            case 14: {
                FeedContent content = (FeedContent) first;
                e54 onItemAction = (e54) second;

                ag5 lazyListScope = (ag5) item;
                lazyListScope.getClass();
                // One keyed row per element of content.items, registered the same way as in kind
                // 7. The row content also captures the whole content and the onItemAction
                // callback.
                List list = content.items;

                RowKeyLambda contentType = new RowKeyLambda(3);
                int size = list.size();
                IndexedLambda itemType = new IndexedLambda(5, contentType, list);
                KeyAtIndexLambda keyItem = new KeyAtIndexLambda(5, list);
                RowContentLambda itemContent = new RowContentLambda(list, content, onItemAction, 1);
                lazyListScope.e0(size, itemType, keyItem, new ar1(2039820996, itemContent, true));

                // The "ad" entry is added after all item rows, and only when content.ad is
                // non-null. An empty item list with an ad therefore shows just the ad entry.
                if (content.ad != null) {
                    AdRowLambda adItem = new AdRowLambda(content, 8);
                    ag5.d0(lazyListScope, "ad", new ar1(-639278034, adItem, true), 2);
                }
                return yma.a;
            }

            case 15: {
                mx0 collector = (mx0) first;
                Ad ad = (Ad) second;
                dx0 state = (dx0) item;
                state.getClass();
                collector.j.getClass();

                sb adData = new sb();
                // did.E fills adData from the Bitmovin ad. Only when its flag a is set does the
                // branch start a new sample; otherwise state is left untouched.
                did.E(adData, ad);
                if (adData.a) {
                    // Clears the previous sample and counter before building the new one, so a
                    // stale sample never survives the switch to a new ad.
                    state.k = null;
                    state.c = null;

                    xd adSample = new xd(adData, 0);

                    // Elapsed time since state.e in elapsedRealtime milliseconds, or null if no
                    // start was recorded. For example, a start of 10000 read at 12500 gives 2500.
                    Long start = state.e;
                    Long elapsed;
                    if (start != null) {
                        HashMap clocks = jra.a;
                        elapsed = SystemClock.elapsedRealtime() - start;
                    } else {
                        elapsed = null;
                    }
                    adSample.a = elapsed;
                    state.c = adSample;
                    adSample.m = 1L;
                    Long zero = 0L;
                    adSample.p = zero;
                    adSample.o = zero;
                    // The sample takes the current value of state.d as its index, and state.d is
                    // incremented afterwards. The first ad after d is 0 gets index 0 and leaves d
                    // at 1.
                    adSample.r = state.d;
                    HashMap clocks = jra.a;
                    // Records the sample start time and sets flag g, with counter k reset to zero,
                    // for later events that read this state.
                    state.f = SystemClock.elapsedRealtime();
                    state.g = true;
                    state.k = zero;
                    state.d++;
                }

                return yma.a;
            }

            case 16: {
                td firstQuartile = td.FIRST_QUARTILE;
                td midpoint = td.MIDPOINT;
                td thirdQuartile = td.THIRD_QUARTILE;

                mx0 collector = (mx0) first;
                PlayerEvent.AdQuartile adQuartile = (PlayerEvent.AdQuartile) second;

                dx0 state = (dx0) item;
                state.getClass();

                p7d mapper = collector.l;
                AdQuartile quartile = adQuartile.getQuartile();
                mapper.getClass();
                quartile.getClass();
                td type;
                // Maps the player's three quartile values onto td constants. Any other value calls
                // w23.g() and returns null without touching the sample.
                switch (quartile) {
                    case FirstQuartile:
                        type = firstQuartile;
                        break;
                    case MidPoint:
                        type = midpoint;
                        break;
                    case ThirdQuartile:
                        type = thirdQuartile;
                        break;
                    default:
                        w23.g();
                        return null;
                }
                xd adSample = state.c;
                // Only the current sample, if any, is marked: i for the first quartile, g for the
                // midpoint, j for the third. With no active sample the quartile is dropped.
                if (adSample != null) {
                    if (type == firstQuartile) {
                        adSample.i = 1L;
                    } else if (type == midpoint) {
                        adSample.g = 1L;
                    } else if (type == thirdQuartile) {
                        adSample.j = 1L;
                    }
                }
                return yma.a;
            }

            case 17: {
                pv path = (pv) first;
                k41 brush = (k41) second;

                gd5 drawScope = (gd5) item;
                // Calls b on the draw scope first, then fills the captured path with the brush.
                // The 60 passed to o13.Z is forwarded unchanged.
                drawScope.b();
                o13.Z(drawScope, path, brush, 0.0f, null, 60);
                return yma.a;
            }

            case 18: {
                g47 node = (g47) first;
                k41 brush = (k41) second;

                gd5 drawScope = (gd5) item;
                drawScope.b();
                // Same as kind 17, but the path is read from node.l0 at draw time, so changes to
                // that field show on the next draw.
                o13.Z(drawScope, node.l0, brush, 0.0f, null, 60);
                return yma.a;
            }

            case 19: {
                l3a holder = (l3a) first;
                a02 entry = (a02) second;

                // The Throwable is ignored. The captured a02 entry is always passed to j on the
                // rn6 stored in holder.h.
                Throwable it = (Throwable) item;
                ((rn6) holder.h).j(entry);
                return yma.a;
            }

            case 20: {
                iw4 doubleTapSelectionDisabledNode = (iw4) first;
                w58 drawing = (w58) second;

                g74 node = (g74) item;
                // The flag in drawing.h latches: once any visited node returns true from y, h
                // stays true. The branch then returns false, which is the negation of h. Example:
                // h false and y true gives h true and a return of false.
                boolean y = node.y(doubleTapSelectionDisabledNode);

                boolean z = drawing.h;
                if (!(z || y)) {
                    z = false;
                } else {
                    z = true;
                }

                drawing.h = z;

                return Boolean.valueOf(!z);
            }

            case 21: {
                ek7 target = (ek7) first;
                w58 drawing = (w58) second;

                g74 node = (g74) item;
                // Same latching as kind 20, testing node.U(target) instead. While neither the flag
                // nor the test is true, the branch keeps returning true.
                boolean z = node.U(target);
                boolean z2 = drawing.h;
                boolean z3;
                if (!(z2 || z)) {
                    z3 = false;
                } else {
                    z3 = true;
                }
                drawing.h = z3;
                return Boolean.valueOf(!z3);
            }

            case 22: {
                th5 overlay = (th5) first;
                k41 brush = (k41) second;

                gd5 drawScope = (gd5) item;
                drawScope.b();

                // Draws with the brush only when either of the overlay's two Boolean states s or t
                // is true. Otherwise the scope receives only the b() call.
                if (((Boolean) overlay.s.getValue()).booleanValue() || ((Boolean) overlay.t.getValue()).booleanValue()) {
                    o13.D(drawScope, brush, 0L, 0L, 0.0f, null, 126);
                }
                return yma.a;
            }

            case 23: {
                vo2 banner = (vo2) first;
                pb3 it = (pb3) second;

                wb3 reporter = (wb3) item;
                reporter.getClass();
                // The country code comes from banner.a.c() whether or not details exist, so banner
                // and banner.a must be non-null.
                String countryCode = banner.a.c();
                // A null pb3 turns every detail into null. Severity falls back to fc3.CRITICAL
                // both then and when the pb3 itself has a null severity.
                Integer valueOf = it != null ? Integer.valueOf(it.a) : null;
                String message = it != null ? it.b : null;
                sb3 deeplink = it != null ? it.c : null;
                fc3 severity = it != null ? it.e : null;
                if (severity == null) {
                    severity = fc3.CRITICAL;
                }
                reporter.d(countryCode, valueOf, message, deeplink, severity);
                return yma.a;
            }

            case 24: {
                vs2 owner = (vs2) first;
                qs2 target = (qs2) second;

                bj8 value = (bj8) item;
                value.getClass();
                // After a null check on the bj8 value, the branch forwards the value and the
                // captured target to owner.b.O.
                owner.b.O(value, target);
                return yma.a;
            }

            case 25: {
                iw2 requestKey = (iw2) first;
                cb0 originalTag = (cb0) second;

                ((IOException) item).getClass();
                synchronized (requestKey) {
                    originalTag.h();
                }

                return yma.a;
            }

            case 26: {
                cr handler = (cr) first;
                g13 node = (g13) second;

                long offset = ((a03) item).a;
                // Same sign and unpacking steps as kind 8, using node.V for the direction and
                // node.R for the axis. The mouseSelectionBehavior local is read but not used
                // afterwards.
                long mul = node.V
                        ? ly6.g(-1.0f, offset)
                        : ly6.g(1.0f, offset);
                x37 orientation = node.R;
                d13 mouseSelectionBehavior = e13.a;

                float velocity = Float.intBitsToFloat((int) (orientation == x37.Vertical ? mul & 4294967295L : mul >> 32));
                // Sends the velocity according to handler.a. For 0, the value from er.e is written
                // to j and 0.0f to k on anchors.a. For 1, the value from dr.s is passed to yq.a
                // with the draggable's state. Any other value hands the raw velocity to t79.a.
                switch (handler.a) {
                    case 0:
                        er target = (er) handler.b;
                        zq anchors = target.n;
                        float e = ((er) handler.b).e(velocity);
                        er owner = anchors.a;
                        owner.j.i(e);
                        owner.k.i(0.0f);
                        break;
                    case 1:
                        dr draggable = (dr) handler.b;
                        yq state = (yq) draggable.n;
                        yq.a(state, draggable.s(velocity));
                        break;
                    default:
                        ((t79) handler.b).a(velocity);
                        break;
                }
                return yma.a;
            }

            case 27: {
                hm6 registry = (hm6) first;
                k05 entry = (k05) second;

                // Same cleanup as kind 0 with a k05 entry: the Throwable is ignored and c is
                // always called.
                Throwable it = (Throwable) item;
                registry.c(entry);
                return yma.a;
            }

            case 28: {
                nw3 resolver = (nw3) first;
                gja request = (gja) second;

                q44 onAsyncCompletion = (q44) item;

                sw3 loader = resolver.d;
                nu platformLoader = resolver.a;
                c0 fallback = resolver.f;
                loader.getClass();
                mw3 family = request.a;
                Object result;
                // Only qw3 families go through list matching. Any other family leaves result null
                // and drops to the system-font path further down.
                if (!(family instanceof qw3)) {
                    result = null;
                } else {
                    List fonts = ((qw3) family).m;
                    ox3 weight = request.b;
                    int style = request.c;
                    int size = fonts.size();
                    ArrayList matches = new ArrayList<>(size);
                    Collection fontCollection = (Collection) fonts;
                    int count = fontCollection.size();
                    // exact match on weight and style
                    for (int index = 0; index < count; index++) {
                        Object element = fonts.get(index);
                        nc8 font = (nc8) element;
                        if (t15.h(font.b, weight) && font.c == style) {
                            matches.add(element);
                        }
                    }
                    if (matches.isEmpty()) {
                        int styleSize = fonts.size();
                        ArrayList styleMatches = new ArrayList<>(styleSize);
                        int styleCount = fontCollection.size();
                        for (int index = 0; index < styleCount; index++) {
                            Object element = fonts.get(index);
                            if (((nc8) element).c == style) {
                                styleMatches.add(element);
                            }
                        }
                        List candidates = (List) (!styleMatches.isEmpty() ? styleMatches : fonts);
                        // t15.l is used as a three-way comparison here. In every scan, a candidate
                        // below the request keeps the closest lower weight, a candidate equal to
                        // the request stops the scan with that exact weight, and one above keeps
                        // the closest higher weight. The three branches differ only in which side
                        // they prefer.
                        int comparison = weight.a(ox3.i);
                        int requested = weight.h;
                        if (comparison < 0) {
                            // lighter than the lower bound: prefer the closest lighter weight
                            Collection candidateCollection = (Collection) candidates;
                            int candidateCount = candidateCollection.size();
                            ox3 below = null;
                            ox3 above = null;
                            for (int index = 0; index < candidateCount; index++) {
                                ox3 candidateWeight = ((nc8) candidates.get(index)).b;
                                int value = candidateWeight.h;
                                if (t15.l(value, requested) < 0) {
                                    if (below == null || t15.l(value, below.h) > 0) {
                                        below = candidateWeight;
                                    }
                                } else {
                                    if (t15.l(value, requested) <= 0) {
                                        below = candidateWeight;
                                        above = below;
                                        break;
                                    }
                                    if (above == null || t15.l(value, above.h) < 0) {
                                        above = candidateWeight;
                                    }
                                }
                            }
                            // Prefers the closest lighter weight and uses the closest heavier only
                            // when none is lighter. Example: a request of 200 with candidates 100,
                            // 300 and 400 selects 100, then keeps every candidate whose weight
                            // matches it.
                            if (below == null) {
                                below = above;
                            }
                            int filteredSize = candidates.size();
                            matches = new ArrayList<>(filteredSize);
                            int filteredCount = candidateCollection.size();
                            for (int index = 0; index < filteredCount; index++) {
                                Object element = candidates.get(index);
                                if (t15.h(((nc8) element).b, below)) {
                                    matches.add(element);
                                }
                            }
                        } else {
                            ox3 upperBound = ox3.j;
                            if (weight.a(upperBound) > 0) {
                                // heavier than the upper bound: prefer the closest heavier weight
                                Collection candidateCollection = (Collection) candidates;
                                int candidateCount = candidateCollection.size();
                                ox3 below = null;
                                ox3 above = null;
                                for (int index = 0; index < candidateCount; index++) {
                                    ox3 candidateWeight = ((nc8) candidates.get(index)).b;
                                    int value = candidateWeight.h;
                                    if (t15.l(value, requested) < 0) {
                                        if (below == null || t15.l(value, below.h) > 0) {
                                            below = candidateWeight;
                                        }
                                    } else {
                                        if (t15.l(value, requested) <= 0) {
                                            below = candidateWeight;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || t15.l(value, above.h) < 0) {
                                            above = candidateWeight;
                                        }
                                    }
                                }
                                // Above the upper bound the preference flips: the closest heavier
                                // weight wins, and the closest lighter is used only when no
                                // heavier weight exists.
                                if (above != null) {
                                    below = above;
                                }
                                int filteredSize = candidates.size();
                                matches = new ArrayList<>(filteredSize);
                                int filteredCount = candidateCollection.size();
                                for (int index = 0; index < filteredCount; index++) {
                                    Object element = candidates.get(index);
                                    if (t15.h(((nc8) element).b, below)) {
                                        matches.add(element);
                                    }
                                }
                            } else {
                                // between the bounds: look up to the upper bound first
                                Collection candidateCollection = (Collection) candidates;
                                int candidateCount = candidateCollection.size();
                                ox3 below = null;
                                ox3 above = null;
                                for (int index = 0; index < candidateCount; index++) {
                                    ox3 candidateWeight = ((nc8) candidates.get(index)).b;
                                    // Only candidates up to ox3.j are scanned here, preferring the
                                    // closest heavier one. If both sides stay empty, below remains
                                    // null and the filter that follows matches nothing.
                                    if (t15.l(candidateWeight.h, upperBound.h) <= 0) {
                                        int value = candidateWeight.h;
                                        if (t15.l(value, requested) < 0) {
                                            if (below == null || t15.l(value, below.h) > 0) {
                                                below = candidateWeight;
                                            }
                                        } else {
                                            if (t15.l(value, requested) <= 0) {
                                                below = candidateWeight;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || t15.l(value, above.h) < 0) {
                                                above = candidateWeight;
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above;
                                }
                                int filteredSize = candidates.size();
                                matches = new ArrayList<>(filteredSize);
                                int filteredCount = candidateCollection.size();
                                for (int index = 0; index < filteredCount; index++) {
                                    Object element = candidates.get(index);
                                    if (t15.h(((nc8) element).b, below)) {
                                        matches.add(element);
                                    }
                                }
                                if (matches.isEmpty()) {
                                    // nothing up to the upper bound: look from the upper bound on
                                    ox3 lowerLimit = ox3.j;
                                    int secondCount = candidateCollection.size();
                                    ox3 secondBelow = null;
                                    ox3 secondAbove = null;
                                    for (int index = 0; index < secondCount; index++) {
                                        ox3 candidateWeight = ((nc8) candidates.get(index)).b;
                                        // The second pass scans only weights from ox3.j upward,
                                        // with the same preference for the closest heavier one.
                                        // lowerLimit is assigned just above, so its null check
                                        // never skips a candidate.
                                        if (lowerLimit == null || t15.l(candidateWeight.h, lowerLimit.h) >= 0) {
                                            int value = candidateWeight.h;
                                            if (t15.l(value, requested) < 0) {
                                                if (secondBelow == null || t15.l(value, secondBelow.h) > 0) {
                                                    secondBelow = candidateWeight;
                                                }
                                            } else {
                                                if (t15.l(value, requested) <= 0) {
                                                    secondBelow = candidateWeight;
                                                    secondAbove = secondBelow;
                                                    break;
                                                }
                                                if (secondAbove == null || t15.l(value, secondAbove.h) < 0) {
                                                    secondAbove = candidateWeight;
                                                }
                                            }
                                        }
                                    }
                                    if (secondAbove != null) {
                                        secondBelow = secondAbove;
                                    }
                                    int secondSize = candidates.size();
                                    matches = new ArrayList<>(secondSize);
                                    int secondFilteredCount = candidateCollection.size();
                                    for (int index = 0; index < secondFilteredCount; index++) {
                                        Object element = candidates.get(index);
                                        if (t15.h(((nc8) element).b, secondBelow)) {
                                            matches.add(element);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    sa6 cache = loader.a;
                    g77 loaded;
                    if (matches.size() > 0) {
                        // The first remaining match is used. The cache is checked under the j74
                        // lock, first in cache.i and then in cache.j. A hit in either map, even
                        // one holding a null typeface, ends the lookup without loading again.
                        nc8 font = (nc8) matches.get(0);
                        font.getClass();
                        j74 lock = (j74) cache.k;
                        Object typeface;
                        cached: {
                            synchronized (lock) {
                                platformLoader.getClass();
                                fa0 key = new fa0(font);
                                ea0 entry = (ea0) ((z79) cache.i).i(key);
                                if (entry == null) {
                                    entry = (ea0) ((gn6) cache.j).g(key);
                                }
                                if (entry != null) {
                                    typeface = entry.a;
                                    break cached;
                                }
                            }
                            // The lock is not held while loading. vc8.a loads from the font's a
                            // field, and ht.m0 applies the font's d field. Any exception is
                            // replaced by the fallback's result for the whole request.
                            try {
                                Context context = platformLoader.i;
                                if (font instanceof nc8) {
                                    Typeface loadedTypeface = vc8.a(context, font.a);
                                    loadedTypeface.getClass();
                                    typeface = ht.m0(loadedTypeface, font.d, context);
                                } else {
                                    typeface = null;
                                }
                            } catch (Exception e) {
                                typeface = fallback.invoke(request);
                            }
                            cache.getClass();
                            platformLoader.getClass();
                            fa0 key = new fa0(font);
                            synchronized ((j74) cache.k) {
                                // A null outcome is recorded in cache.j so later lookups skip
                                // loading. A non-null typeface goes into cache.i, including one
                                // that came from the fallback after an exception.
                                if (typeface == null) {
                                    ((gn6) cache.j).m(key, new ea0(null));
                                } else {
                                    ((z79) cache.i).n(key, new ea0(typeface));
                                }
                            }
                        }
                        // A null typeface, whether loaded or cached, is replaced by the fallback.
                        // kvb.D then adjusts the chosen typeface using request.d, the font and the
                        // requested weight and style.
                        Object resolved = typeface == null ? fallback.invoke(request) : typeface;
                        Object adjusted = kvb.D(request.d, resolved, font, request.b, request.c);
                        loaded = new g77(null, adjusted);
                    } else {
                        Object resolved = fallback.invoke(request);
                        loaded = new g77(null, resolved);
                    }
                    List pending = (List) loaded.h;
                    Object loadedValue = loaded.i;
                    // A g77 without a pending list gives an immediate ija marked true. With
                    // pending entries, a k90 is started on loader.b with UNDISPATCHED start, and
                    // its handle is returned inside hja.
                    if (pending == null) {
                        result = new ija(loadedValue, true);
                    } else {
                        sa6 loadCache = loader.a;
                        k90 asyncLoad = new k90(pending, loadedValue, request, loadCache, onAsyncCompletion, platformLoader);
                        oq9.I(loader.b, null, l32.UNDISPATCHED, new v7(asyncLoad, null, 18), 1);
                        result = new hja(asyncLoad);
                    }
                }
                // System path, reached when the family was not a qw3. A null or tk2 family uses
                // j74.m with no name, b74 passes its m to j74.m, and mo5 supplies its own
                // Typeface. Any other family type ends with n41.l being called and a null return.
                if (result == null) {
                    Object platformResolver = resolver.e.i;
                    mw3 requestedFamily = request.a;
                    int requestedStyle = request.c;
                    ox3 requestedWeight = request.b;
                    ija systemResult;
                    system: {
                        Typeface fallbackTypeface;
                        if (requestedFamily != null && !(requestedFamily instanceof tk2)) {
                            if (requestedFamily instanceof b74) {
                                fallbackTypeface = j74.m(((b74) requestedFamily).m, requestedWeight, requestedStyle);
                            } else {
                                if (!(requestedFamily instanceof mo5)) {
                                    systemResult = null;
                                    break system;
                                }
                                fallbackTypeface = (Typeface) ((mo5) requestedFamily).m.i;
                            }
                        } else {
                            fallbackTypeface = j74.m(null, requestedWeight, requestedStyle);
                        }
                        systemResult = new ija(fallbackTypeface, true);
                    }
                    if (systemResult != null) {
                        result = systemResult;
                    } else {
                        n41.l("Could not load font");
                        result = null;
                    }
                }
                return result;
            }

            default: {
                o87 verticalTarget = (o87) first;
                p87 heightTarget = (p87) second;
                kc5 coordinates = (kc5) item;
                coordinates.getClass();
                // Each target is optional and updated independently. The vertical target gets the
                // low 32 bits of the offset returned by parent.I, read as a float. Without a
                // parent the bits are 0, which reads as 0.0f.
                if (verticalTarget != null) {
                    kc5 parent = coordinates.A();
                    verticalTarget.i(Float.intBitsToFloat((int) ((parent != null ? parent.I(coordinates, 0L) : 0L) & 0xffffffffL)));
                }
                if (heightTarget != null) {
                    // The height target receives the low 32 bits of coordinates.m() as an int. The
                    // high half of the packed value is discarded.
                    heightTarget.i((int) (coordinates.m() & 0xffffffffL));
                }
                return yma.a;
            }
        }
    }
}
