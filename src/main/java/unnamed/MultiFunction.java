/*
 * Function1 that bundles many unrelated one-argument lambdas and picks one by the kind fixed at
 * construction, casting the argument to whatever type that case expects. The cases cover
 * animation-target setup, skip and completion reporting on an AdSampleTracker, releasing a
 * resource, and building enter and exit transitions. They also cover choosing TV or touch
 * defaults, pointer-event handling, map-entry formatting, style restoring, canonical file paths,
 * and a DataStore corruption fallback. Any throwable, checked ones included, leaves unchanged
 * through rethrow.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MultiFunction implements Function1 {
    public final int kind;

    public MultiFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        // The whole switch sits in a try so that checked exceptions, such as the IOException from
        // getCanonicalFile, can be thrown on without being declared or wrapped.
        try {
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0:
                    {
                        AnimationTarget target = (AnimationTarget) p0;
                        // The packed bounds value is shifted right by 32 bits and truncated to
                        // int, taking its upper half. For example, a packed value of
                        // 0x0000006400000032 yields 100.
                        target.setValue(AnimationKeys.WIDTH, (int) (target.bounds().packedValue() >> 32));
                        target.setValue(AnimationKeys.OFFSET, 0.0F);
                        return unit;
                    }
                case 1:
                    {
                        int defaultValue = ScopeDefaults.VALUE;
                        return unit;
                    }
                case 2:
                    {
                        AdSampleTracker tracker = (AdSampleTracker) p0;
                        AdBreak adBreak = tracker.adBreak;
                        // A skip is reported only when both an ad break and a current sample
                        // exist; otherwise the tracker is left untouched.
                        if (adBreak != null) {
                            AdSample sample = tracker.sample;
                            if (sample != null) {
                                sample.skipped = 1L;
                                // The tracker's current position becomes the skip position, and
                                // the play percentage is computed from it and the ad's duration.
                                Long position = sample.skipPosition = tracker.currentPosition();
                                HashMap percentageCache = Percentages.cache;
                                sample.playPercentage = Percentages.of(position, sample.ad.duration);
                                // pendingUpdate and sample are cleared before reporting, so a
                                // later skip or completion call finds no sample and does nothing.
                                tracker.pendingUpdate = null;
                                tracker.sample = null;
                                tracker.reportSample(adBreak, sample, sample.skipPosition);
                            }
                        }
                        return unit;
                    }
                case 3:
                    {
                        // Completion reads every field of the current sample into a new AdSample
                        // and marks only that new object completed. It then reports the new object
                        // with the ad's full duration as the position, and the tracker drops its
                        // sample.
                        AdSampleTracker tracker = (AdSampleTracker) p0;
                        AdSample sample = tracker.sample;
                        if (sample != null) {
                            AdBreak adBreak = tracker.adBreak;
                            if (adBreak != null) {
                                Long adStartupTime = sample.adStartupTime;
                                long clicked = sample.clicked;
                                Long clickPosition = sample.clickPosition;
                                long closed = sample.closed;
                                Long closePosition = sample.closePosition;
                                long completed = sample.completed;
                                Long midpoint = sample.midpoint;
                                Integer percentageInViewport = sample.percentageInViewport;
                                long quartile1 = sample.quartile1;
                                long quartile3 = sample.quartile3;
                                long skipped = sample.skipped;
                                Long skipPosition = sample.skipPosition;
                                long started = sample.started;
                                Long timeHovered = sample.timeHovered;
                                Long timeInViewport = sample.timeInViewport;
                                Long timePlayed = sample.timePlayed;
                                Long timeUntilHover = sample.timeUntilHover;
                                Integer adPodPosition = sample.adPodPosition;
                                Long exitPosition = sample.exitPosition;
                                Integer progressPercentage = sample.progressPercentage;
                                Integer playPercentage = sample.playPercentage;
                                Integer clickPercentage = sample.clickPercentage;
                                Integer closePercentage = sample.closePercentage;
                                Long errorPosition = sample.errorPosition;
                                Integer errorPercentage = sample.errorPercentage;
                                Long timeToContent = sample.timeToContent;
                                Long timeFromContent = sample.timeFromContent;
                                Long manifestDownloadTime = sample.manifestDownloadTime;
                                Integer errorCode = sample.errorCode;
                                String errorMessage = sample.errorMessage;
                                String errorDetail = sample.errorDetail;
                                ErrorData errorData = sample.errorData;
                                AdInfo ad = sample.ad;
                                // The constructor takes its fields in this exact order. Swapping
                                // two arguments of the same type, such as quartile1 and quartile3,
                                // would still compile but would report wrong values.
                                AdSample copy = new AdSample(adStartupTime, clicked, clickPosition, closed,
                                        closePosition, completed, midpoint, percentageInViewport, quartile1, quartile3,
                                        skipped, skipPosition, started, timeHovered, timeInViewport, timePlayed,
                                        timeUntilHover, adPodPosition, exitPosition, progressPercentage, playPercentage,
                                        clickPercentage, closePercentage, errorPosition, errorPercentage, timeToContent,
                                        timeFromContent, manifestDownloadTime, errorCode, errorMessage, errorDetail,
                                        errorData, ad);
                                copy.completed = 1L;
                                tracker.pendingUpdate = null;
                                tracker.sample = null;
                                tracker.reportSample(adBreak, copy, ad.duration);
                            }
                        }
                        return unit;
                    }
                case 4:
                    ((Releasable) p0).release();
                    return unit;
                case 5:
                    // Cases 5, 7, 13 and 15 each build the same enter transition, and cases 6, 8,
                    // 14 and 16 the same exit transition, all called with null and 3.
                    return Transitions.enter(null, 3);
                case 6:
                    return Transitions.exit(null, 3);
                case 7:
                    return Transitions.enter(null, 3);
                case 8:
                    return Transitions.exit(null, 3);
                case 9:
                    {
                        LocalScope scope = (LocalScope) p0;
                        LocalKey contextKey = AndroidLocals.CONTEXT;
                        Object defaults;
                        // The Context is read from the local scope. Devices reporting the
                        // android.software.leanback feature get the TV defaults, and all others
                        // get the touch defaults.
                        if (!((Context) Locals.current(scope, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                            defaults = TouchDefaults.DEFAULT;
                        } else {
                            defaults = TvDefaults.DEFAULT;
                        }
                        return defaults;
                    }
                case 10:
                    // Cases 10, 12 and 17 pass the pointer event to the same handler with 0. Case
                    // 23 finishes the event instead.
                    PointerEventHandling.handle((PointerEvent) p0, 0);
                    return unit;
                case 11:
                    {
                        NodeElement element = (NodeElement) p0;
                        TrackedNode node = (TrackedNode) element;
                        // The node is marked inactive and then invalidated. This case returns
                        // Boolean.FALSE rather than Unit.
                        node.active = false;
                        NodeInvalidation.invalidate(node);
                        return Boolean.FALSE;
                    }
                case 12:
                    PointerEventHandling.handle((PointerEvent) p0, 0);
                    return unit;
                case 13:
                    return Transitions.enter(null, 3);
                case 14:
                    return Transitions.exit(null, 3);
                case 15:
                    return Transitions.enter(null, 3);
                case 16:
                    return Transitions.exit(null, 3);
                case 17:
                    PointerEventHandling.handle((PointerEvent) p0, 0);
                    return unit;
                case 18:
                    return unit;
                case 19:
                    {
                        ContextElement element = (ContextElement) p0;
                        // Returns the context element itself when it is a CoroutineDispatcher,
                        // otherwise null.
                        return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
                    }
                case 20:
                    {
                        Map.Entry entry = (Map.Entry) p0;
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        // Formats the entry as key : value. An Object[] value is expanded with
                        // Arrays.toString, so key mode with array {a, b} prints mode : [a, b]
                        // instead of an array identity string.
                        StringBuilder builder = StringBuilders.of(key, " : ");
                        if (value instanceof Object[]) {
                            value = Arrays.toString((Object[]) value);
                        }
                        return builder.append(value).toString();
                    }
                case 21:
                    {
                        ToggleOptions options = (ToggleOptions) p0;
                        // The options object is changed in place: enabled and selected become
                        // true, checked becomes false.
                        options.enabled = true;
                        options.checked = false;
                        options.selected = true;
                        return unit;
                    }
                case 22:
                    {
                        List styleMap = (List) p0;
                        Object saver = StyleValue.SAVER;
                        // The list must hold an Integer at index 0 and a Float at index 1. Other
                        // types throw ClassCastException, and a shorter list throws
                        // IndexOutOfBoundsException. The whole list is also handed to the
                        // restorer.
                        int width = (Integer) styleMap.get(0);
                        float option = (Float) styleMap.get(1);
                        StyleRestorer restorer = new StyleRestorer(0, styleMap);
                        return new StyleValue(width, option, restorer);
                    }
                case 23:
                    PointerEventHandling.finish((PointerEvent) p0);
                    return unit;
                case 24:
                    {
                        float defaultSize = DefaultSizes.VALUE;
                        return unit;
                    }
                case 25:
                    return Boolean.TRUE;
                case 26:
                    return "?";
                case 27:
                    // Negates the Integer argument. Integer.MIN_VALUE, -2147483648, stays
                    // -2147483648 because its negation overflows back to itself.
                    return -((Integer) p0).intValue();
                case 28:
                    {
                        File file = (File) p0;
                        // getCanonicalFile resolves symbolic links and . or .. segments, so
                        // a/../b.txt under /data becomes /data/b.txt. The IOException it may throw
                        // is passed on by rethrow.
                        String absolutePath = file.getCanonicalFile().getAbsolutePath();
                        return new CoroutineCounter(absolutePath);
                    }
                default:
                    {
                        // Every kind not listed above, negatives included, lands here and treats
                        // the argument as a DataCorruptionException. The exception is logged as a
                        // warning and the default session configs are returned in its place.
                        DataCorruptionException ex = (DataCorruptionException) p0;
                        Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex);
                        return SessionConfigs.DEFAULT;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any throwable unchecked by casting it to an inferred type parameter, a cast that
     * erasure removes at runtime. Callers write throw rethrow(t) so the compiler sees a statement
     * that always exits; the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
