/*
 * Bundles small one-argument functions behind a single invoke, chosen by kind: twenty-nine
 * numbered cases plus a default. They are player and source event loggers, a text-processing
 * activity query, an animation timeline setup, a clipped draw, and restorers that rebuild values
 * from saved lists or single objects. Each branch casts its argument to the type it expects, so a
 * kind paired with the wrong argument fails with ClassCastException. Branches that act only
 * through side effects return the shared unit value yma.a.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.event.data.PeriodData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class PlayerStateMapper2 implements q44 {
    // Selects which of the bundled functions invoke() runs.
    public final int kind;

    /**
     * The Marker is ignored and kind is fixed at 16. Every invoke on such an instance throws
     * InvalidInputException for a non-null argument and NullPointerException for null.
     */
    public PlayerStateMapper2(Marker marker) {
        this.kind = 16;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // These nulls are defaults that some cases overwrite: fourthStyle in case 20, sizeUnit in
        // 24, str in 9 and 21, startValue in 27 and f in 28.
        StyleSpec fourthStyle = null;
        // Shared result returned by branches whose work is a side effect.
        yma unit = yma.a;
        SizeUnit sizeUnit = null;
        String str = null;
        Integer startValue = null;
        Float f = null;
        switch (i) {
            // Cases 0 to 7 only log the event under the tag PlayerStateMapper. getClass throws
            // NullPointerException on a null event.
            case 0:
                ((PlayerEvent.TimeShifted) obj).getClass();
                Log.i("PlayerStateMapper", "onTimeShifted() called ");
                return unit;
            case 1:
                PlayerEvent.TimeShift timeShift = (PlayerEvent.TimeShift) obj;
                timeShift.getClass();
                Log.i("PlayerStateMapper", "onTimeShift() called position: " + timeShift.getPosition() + " target: " + timeShift.getTarget() + " ");
                return unit;
            case 2:
                SourceEvent.Load load = (SourceEvent.Load) obj;
                load.getClass();
                Log.i("PlayerStateMapper", "onLoad() called with: p0 = " + load);
                return unit;
            case 3:
                SourceEvent.DurationChanged durationChanged = (SourceEvent.DurationChanged) obj;
                durationChanged.getClass();
                Log.i("PlayerStateMapper", "onDurationChanged() called with: p0 = " + durationChanged.getFrom() + " to " + durationChanged.getTo());
                return unit;
            case 4:
                SourceEvent.PeriodChanged periodChanged = (SourceEvent.PeriodChanged) obj;
                periodChanged.getClass();
                PeriodData from = periodChanged.getFrom();
                PeriodData to = periodChanged.getTo();
                Log.i("PlayerStateMapper", "onPEriodChanged() called with: p0 = " + from + " to " + to);
                return unit;
            case 5:
                PlayerEvent.Active active = (PlayerEvent.Active) obj;
                active.getClass();
                Log.i("PlayerStateMapper", "onPlayerActive() called with: p0 = " + active + ".");
                return unit;
            case 6:
                PlayerEvent.Inactive inactive = (PlayerEvent.Inactive) obj;
                inactive.getClass();
                Log.i("PlayerStateMapper", "onPlayerInactive() called with: p0 = " + inactive);
                return unit;
            case 7:
                PlayerEvent.RenderFirstFrame renderFirstFrame = (PlayerEvent.RenderFirstFrame) obj;
                renderFirstFrame.getClass();
                Log.i("PlayerStateMapper", "onRenderFirstFrame() called with: p0 = " + renderFirstFrame);
                return unit;
            case 8:
                ((Context) obj).getClass();
                return FallbackValue.INSTANCE;
            case 9:
                Context context = (Context) obj;
                // Asks the package manager for every activity that handles PROCESS_TEXT on plain
                // text, with no query flags.
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(activities.size());
                // The list is presized to the result count because no more than that many entries
                // can be kept.
                int size = ((Collection) activities).size();
                for (int index = 0; index < size; index++) {
                    Object activity = activities.get(index);
                    ResolveInfo resolveInfo = (ResolveInfo) activity;
                    // Keeps own activities and exported ones whose permission is held.
                    if (context.getPackageName().equals(resolveInfo.activityInfo.packageName) || (resolveInfo.activityInfo.exported && ((str = resolveInfo.activityInfo.permission) == null || context.checkSelfPermission(str) == 0))) {
                        arrayList.add(activity);
                    }
                }
                return arrayList;
            case 10:
                KeyframeTimeline timeline = (KeyframeTimeline) obj;
                // A six-second timeline of four quarter turns, where each turn moves 90 degrees in
                // 300 ms and then holds for 1200 ms. Example: 90 at 300 ms, held to 1500, 180 at
                // 1800, held to 3000, and so on to 360 at 4800, held until 6000.
                timeline.durationMillis = 6000;
                // Linear easing is set only on the keyframe at 300 ms; the later keyframes are
                // left unchanged.
                timeline.addKeyframe(300, Float.valueOf(90.0f)).easing = Easings.linear;
                timeline.addKeyframe(1500, Float.valueOf(90.0f));
                timeline.addKeyframe(1800, Float.valueOf(180.0f));
                timeline.addKeyframe(3000, Float.valueOf(180.0f));
                timeline.addKeyframe(3300, Float.valueOf(270.0f));
                timeline.addKeyframe(4500, Float.valueOf(270.0f));
                timeline.addKeyframe(4800, Float.valueOf(360.0f));
                timeline.addKeyframe(6000, Float.valueOf(360.0f));
                return unit;
            case 11:
                PropertyReceiver receiver = (PropertyReceiver) obj;
                kq7 rangeInfo = kq7.d;
                ReflectableFunction[] properties = PropertyRefs.PROPERTIES;
                PropertyKey progressKey = PropertyKeys.progressRange;
                ReflectableFunction reflectableFunction = PropertyRefs.PROPERTIES[1];
                // Stores kq7.d on the receiver under the progressRange key.
                receiver.set(progressKey, rangeInfo);
                return unit;
            case 12:
                ValueBox valueBox = (ValueBox) obj;
                valueBox.getClass();
                // Unwraps the ValueBox; a null box throws NullPointerException.
                return valueBox.value;
            case 13:
                ClippedDrawer drawer = (ClippedDrawer) obj;
                EventBuilder eventBuilder = drawer.host.eventBuilder;
                // State is captured before save, so the restore in the finally block returns to it
                // even if the clip or the draw throws.
                long savedState = eventBuilder.captureState();
                eventBuilder.target().save();
                // Draws inside a clip and always restores the saved state afterwards.
                try {
                    // The source must be a DelegateAdapter that wraps an EventBuilder. The clip
                    // goes on that delegate's target, not on eventBuilder's own.
                    EventBuilder eventBuilder2 = (EventBuilder) ((DelegateAdapter) eventBuilder.source).delegate;
                    // Every bound except the second sits at a float extreme, so the clip limits
                    // only at 0 on that one bound.
                    eventBuilder2.target().clip(-Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    drawer.draw();
                } finally {
                    DrawStates.restore(eventBuilder, savedState);
                }
                return unit;
            case 14:
                Float initialValue = (Float) obj;
                initialValue.getClass();
                // Wraps a non-null Float start value in a ScaleAnimator that uses the shared float
                // converter.
                ValueConverter converter = ConverterDefaults.floatConverter;
                ScaleAnimator scaleAnimator = new ScaleAnimator(initialValue, converter, null, 12);
                return new AnimatorHolder(scaleAnimator);
            case 15:
                Integer num = (Integer) obj;
                // Unboxing throws NullPointerException on null; otherwise the same Integer is
                // returned.
                num.intValue();
                return num;
            case 16:
                ((InputValue) obj).getClass();
                // Always fails: a non-null input throws InvalidInputException(0).
                throw new InvalidInputException(0);
            case 17:
                List list = (List) obj;
                list.getClass();
                // Rebuilds the holder from a 13-element list read by position. Indices 0 to 2 are
                // booleans, 3 and 4 ints, 5 and 6 booleans, 7 a string, 8 a Float text size, 9 a
                // boolean, 10 a string, and 11 and 12 booleans. A shorter list throws
                // IndexOutOfBoundsException and a null element throws NullPointerException, so the
                // entry order is a fixed contract.
                PlayerStateHolder playerStateHolder = new PlayerStateHolder();
                Object firstOptionValue = list.get(0);
                firstOptionValue.getClass();
                playerStateHolder.firstOption.setValue((Boolean) firstOptionValue);
                Object secondOptionValue = list.get(1);
                secondOptionValue.getClass();
                playerStateHolder.secondOption.setValue((Boolean) secondOptionValue);
                Object thirdOptionValue = list.get(2);
                thirdOptionValue.getClass();
                playerStateHolder.thirdOption.setValue((Boolean) thirdOptionValue);
                Object firstNumberValue = list.get(3);
                firstNumberValue.getClass();
                playerStateHolder.firstNumber.setIntValue(((Integer) firstNumberValue).intValue());
                Object secondNumberValue = list.get(4);
                secondNumberValue.getClass();
                playerStateHolder.secondNumber.setIntValue(((Integer) secondNumberValue).intValue());
                Object fourthOptionValue = list.get(5);
                fourthOptionValue.getClass();
                playerStateHolder.fourthOption.setValue((Boolean) fourthOptionValue);
                Object fifthOptionValue = list.get(6);
                fifthOptionValue.getClass();
                playerStateHolder.fifthOption.setValue((Boolean) fifthOptionValue);
                Object firstTextValue = list.get(7);
                firstTextValue.getClass();
                playerStateHolder.firstText.setValue((String) firstTextValue);
                Object textSizeValue = list.get(8);
                textSizeValue.getClass();
                // The Float text size is packed with a fixed long into a SizeUnit before it is
                // stored.
                playerStateHolder.textSize.setValue(new SizeUnit(PackedValues.packFloat((Float) textSizeValue, 4294967296L)));
                Object sixthOptionValue = list.get(9);
                sixthOptionValue.getClass();
                playerStateHolder.sixthOption.setValue((Boolean) sixthOptionValue);
                Object secondTextValue = list.get(10);
                secondTextValue.getClass();
                playerStateHolder.secondText.setValue((String) secondTextValue);
                Object seventhOptionValue = list.get(11);
                seventhOptionValue.getClass();
                playerStateHolder.seventhOption.setValue((Boolean) seventhOptionValue);
                Object eighthOptionValue = list.get(12);
                eighthOptionValue.getClass();
                playerStateHolder.eighthOption.setValue((Boolean) eighthOptionValue);
                return playerStateHolder;
            case 18:
                // Wraps the map as-is in a SavedStateMap.
                return new SavedStateMap((Map) obj);
            case 19:
                // Identity: returns the argument unchanged.
                return obj;
            case 20:
                obj.getClass();
                List styleList = (List) obj;
                Object savedFirstStyle = styleList.get(0);
                q44 restoreStyle = (q44) FieldDescriptors.styleDescriptor.restore;
                // An entry of Boolean.FALSE or null restores as a null style; anything else goes
                // through the style descriptor's restore function. Example: [FALSE, s, null, t]
                // gives StyleSet(null, S, null, T), where S and T are the restored forms of s and
                // t.
                StyleSpec firstStyle = (ObjectsUtil.areEqual(savedFirstStyle, Boolean.FALSE) || savedFirstStyle == null) ? null : (StyleSpec) restoreStyle.invoke(savedFirstStyle);
                Object savedSecondStyle = styleList.get(1);
                StyleSpec secondStyle = (ObjectsUtil.areEqual(savedSecondStyle, Boolean.FALSE) || savedSecondStyle == null) ? null : (StyleSpec) restoreStyle.invoke(savedSecondStyle);
                Object savedThirdStyle = styleList.get(2);
                StyleSpec thirdStyle = (ObjectsUtil.areEqual(savedThirdStyle, Boolean.FALSE) || savedThirdStyle == null) ? null : (StyleSpec) restoreStyle.invoke(savedThirdStyle);
                Object savedFourthStyle = styleList.get(3);
                if (!ObjectsUtil.areEqual(savedFourthStyle, Boolean.FALSE) && savedFourthStyle != null) {
                    fourthStyle = (StyleSpec) restoreStyle.invoke(savedFourthStyle);
                }
                return new StyleSet(firstStyle, secondStyle, thirdStyle, fourthStyle);
            case 21:
                obj.getClass();
                List textList = (List) obj;
                // Index 1 holds the spans and index 0 the text. Spans of FALSE or null give null,
                // but a null text throws NullPointerException.
                Object savedSpans = textList.get(1);
                List spans = (ObjectsUtil.areEqual(savedSpans, Boolean.FALSE) || savedSpans == null) ? null : (List) ((q44) FieldDescriptors.listDescriptor.restore).invoke(savedSpans);
                Object savedText = textList.get(0);
                if (savedText != null) {
                    str = (String) savedText;
                }
                str.getClass();
                return new TextWithSpans(spans, str);
            case 22:
                obj.getClass();
                // Casts to Integer, so any other type fails with ClassCastException.
                return new IntCode(((Integer) obj).intValue());
            case 23:
                obj.getClass();
                List pairList = (List) obj;
                // Either element may be any Number, so Integer and Double entries both convert to
                // float.
                return new TransformPair(((Number) pairList.get(0)).floatValue(), ((Number) pairList.get(1)).floatValue());
            case 24:
                obj.getClass();
                List sizeList = (List) obj;
                SizePair sizePairNone = SizePair.NONE;
                // Both sizes must be present. Each is restored through the size descriptor, and
                // only its packed long is kept.
                Object savedFirstSize = sizeList.get(0);
                SizeUnitType[] sizeUnitTypes = SizeUnit.TYPES;
                q44 restoreSize = FieldDescriptors.sizeDescriptor.restore;
                ObjectsUtil.areEqual(savedFirstSize, Boolean.FALSE);
                if (savedFirstSize != null) {
                    sizeUnit = (SizeUnit) restoreSize.invoke(savedFirstSize);
                }
                sizeUnit.getClass();
                long firstSize = sizeUnit.packed;
                Object savedSecondSize = sizeList.get(1);
                ObjectsUtil.areEqual(savedSecondSize, Boolean.FALSE);
                if (savedSecondSize != null) {
                    sizeUnit = (SizeUnit) restoreSize.invoke(savedSecondSize);
                } else {
                    sizeUnit = null;
                }
                sizeUnit.getClass();
                return new SizePair(firstSize, sizeUnit.packed);
            case 25:
                LevelValue levelDefault = LevelValue.DEFAULT;
                obj.getClass();
                return new LevelValue(((Integer) obj).intValue());
            case 26:
                obj.getClass();
                return new RatioValue(((Float) obj).floatValue());
            case 27:
                obj.getClass();
                List rangeList = (List) obj;
                Object savedStart = rangeList.get(0);
                if (savedStart != null) {
                    startValue = (Integer) savedStart;
                }
                startValue.getClass();
                int start = startValue.intValue();
                Object savedEnd = rangeList.get(1);
                Integer endValue = savedEnd != null ? (Integer) savedEnd : null;
                endValue.getClass();
                // Start and end must both be non-null Integers. LongCodec.pack combines them into
                // one long that is passed to d2a.
                long packedRange = LongCodec.pack(start, endValue.intValue());
                return new d2a(packedRange);
            case 28:
                obj.getClass();
                List shadowList = (List) obj;
                ShadowSpec shadowNone = ShadowSpec.NONE;
                Object savedColor = shadowList.get(0);
                int colorKey = ColorHolder.KEY;
                ObjectsUtil.areEqual(savedColor, Boolean.FALSE);
                ColorHolder colorHolder = null;
                if (savedColor != null) {
                    // Boolean.FALSE restores as ColorHolder.UNSPECIFIED and an Integer is
                    // converted to a color. A null leaves colorHolder null, which throws
                    // NullPointerException on the next line.
                    colorHolder = ObjectsUtil.areEqual(savedColor, Boolean.FALSE) ? new ColorHolder(ColorHolder.UNSPECIFIED) : new ColorHolder(ColorSpaceConverter.fromInt((Integer) savedColor));
                }
                colorHolder.getClass();
                long color = colorHolder.value;
                Object savedConfig = shadowList.get(1);
                ObjectsUtil.areEqual(savedConfig, Boolean.FALSE);
                // The config is restored through appConfigDescriptor and the float is taken as is;
                // a null for either throws NullPointerException.
                AppConfig appConfig = savedConfig != null ? (AppConfig) FieldDescriptors.appConfigDescriptor.restore.invoke(savedConfig) : null;
                appConfig.getClass();
                long configValue = appConfig.value;
                Object savedFloat = shadowList.get(2);
                if (savedFloat != null) {
                    f = (Float) savedFloat;
                }
                f.getClass();
                return new ShadowSpec(color, configValue, f.floatValue());
            default:
                obj.getClass();
                // Kinds above 28, or negative kinds, wrap an Integer in ModeValue.
                return new ModeValue(((Integer) obj).intValue());
        }
    }

    public PlayerStateMapper2(int kind) {
        // kind picks the branch that invoke runs, and every value above 28 reaches the default.
        this.kind = kind;
    }
}
