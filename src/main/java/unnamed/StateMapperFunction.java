/*
 * One Function1 whose mode, fixed at construction, selects one of thirty unrelated branches in
 * invoke. These branches cast and read fields, mark pointer events consumed or handled, format map
 * entries and bounds as text, set navigation options, find list-item parents, build fade
 * transitions, decode JSON envelopes and log subtitle events. Each branch casts the argument to
 * the type it expects, so an argument of the wrong type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.KSerializer;

public final class StateMapperFunction implements Function1
{
    public final int mode;

    /**
     * The params are not read; mode 26 is fixed, so every invoke on such an instance throws what
     * newException builds from its argument.
     */
    public StateMapperFunction(MapperParams params) {
        this.mode = 26;
    }

    public StateMapperFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        final Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Returns the argument as is; a non-Integer throws ClassCastException.
                return (Integer)value;
            case 1: {
                FlagHolder layoutDirection = (FlagHolder)value;
                int flags = FlagGroup.flags;
                // Returns TRUE for every FlagHolder, whatever it holds.
                return Boolean.TRUE;
            }
            case 2:
                PointerEventUtil.consume((PointerEvent)value);
                return unit;
            case 3: {
                PointerEvent pointerEvent = (PointerEvent)value;
                ReflectableFunction[] properties = PointerEventUtil.properties;
                // Marks the event handled by storing Unit under HANDLED, then returns Unit.
                pointerEvent.set(PointerEventKind.HANDLED, unit);
                return unit;
            }
            case 4: {
                BoundsPair boundsPair = (BoundsPair)value;
                // Writes "[", first and ", ", then passes second and ')' to appendWithSuffix.
                return StringBuilders.appendWithSuffix(new StringBuilder("[").append(boundsPair.first).append(", "), boundsPair.second, ')');
            }
            case 5: {
                Map.Entry entry = (Map.Entry)value;
                Object entryValue = entry.getValue();
                // Byte arrays are joined with ", " because their own toString shows only identity;
                // other values go through String.valueOf, which writes null as "null".
                String text = entryValue instanceof byte[]
                        ? ArrayListFactory.joinToString((byte[])entryValue, ", ", null, 56)
                        : String.valueOf(entry.getValue());
                // Each line is two spaces, the key's name, " = " and the text, in that order.
                return StringUtils.concat(new StringBuilder("  "), ((ListKey)entry.getKey()).name, " = ", text);
            }
            case 6: {
                Owner owner = (Owner)value;
                return new StateWrapper(StateConverter.convert(owner));
            }
            case 7: {
                Owner owner = (Owner)value;
                return new StateView(StateConverter.convert(owner));
            }
            case 8: {
                Context context = (Context)value;
                // Unwraps one level only; a Context that is not a ContextWrapper maps to null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 9: {
                NavOptionsBuilder builder = (NavOptionsBuilder)value;
                // The change lives in the builder; the result is only Unit.
                builder.restoreState = true;
                return unit;
            }
            case 10: {
                ListItem item = (ListItem)value;
                ListItemState parent = item.parent;
                // Returns the parent only when it exists and its holder's startId equals the
                // item's id: startId 5 with id 5 gives the parent, while id 6 gives null.
                return parent != null && parent.holder.startId == item.key.id ? parent : null;
            }
            // Same test as mode 10.
            case 11: {
                ListItem item = (ListItem)value;
                ListItemState parent = item.parent;
                return parent != null && parent.holder.startId == item.key.id ? parent : null;
            }
            case 12:
                return ((ListItem)value).key.id;
            case 13:
                ((Owner)value).getClass();
                // Rejects a null owner via getClass, then returns a fresh view model that does not
                // use the owner.
                return new NavControllerViewModel();
            case 14:
                // May be null, as mode 10 checks.
                return ((ListItem)value).parent;
            case 15: {
                ListItem item = (ListItem)value;
                Object result = null;
                // Only a ListItemState has a holder; it yields the holder's entry for its startId,
                // and any other item yields null.
                if (item instanceof ListItemState) {
                    ListHolder holder = ((ListItemState)item).holder;
                    result = holder.findById(holder.startId);
                }
                return result;
            }
            case 16: {
                TransitionScope scope = (TransitionScope)value;
                // Fade-in built from a tween of 700 with arguments 6 and 2; mode 18 builds the
                // matching fade-out with the same values.
                return RetryPolicy.fadeIn(Sizes.tween(700, 6, null), 2);
            }
            case 17: {
                ListItem destination = ((RequestTarget)((TransitionScope)value).getTargetState()).destination;
                HierarchyNode node = (HierarchyNode)destination;
                int defaultId = ListItem.DEFAULT_ID;
                for (Iterator iterator = HierarchyUtil.hierarchy(node).iterator(); iterator.hasNext();) {
                    ListItem item = (ListItem)iterator.next();
                }
                return null;
            }
            case 18: {
                TransitionScope scope = (TransitionScope)value;
                return RetryPolicy.fadeOut(Sizes.tween(700, 6, null), 2);
            }
            case 19:
                return ((RequestTarget)value).state;
            case 20: {
                PointerEvent pointerEvent = (PointerEvent)value;
                return unit;
            }
            case 21: {
                NavOptionsBuilder builder = (NavOptionsBuilder)value;
                builder.launchSingleTop = true;
                return unit;
            }
            case 22: {
                Callback callback = ((CallbackHolder)value).callback;
                if (callback != null) {
                    // The callback may be null, in which case nothing runs and Unit is still
                    // returned.
                    callback.invoke();
                }
                return unit;
            }
            case 23: {
                LocalMap locals = (LocalMap)value;
                int version = InfoConstants.VERSION;
                Key contextKey = Keys.CONTEXT;
                Context context = (Context)StateResolver.resolve(locals, contextKey);
                // Each value is resolved from the local map by its key; only info is checked for
                // null before use.
                DensityConverter density = (DensityConverter)StateResolver.resolve(locals, DensityKeys.DENSITY);
                InfoPair info = (InfoPair)StateResolver.resolve(locals, InfoKeys.INFO);
                // Without info the result is null; otherwise both halves of info go into the
                // Environment along with the resolved context and density.
                return info != null ? new Environment(context, density, info.first, info.second) : null;
            }
            case 24: {
                DataEnvelope data = (DataEnvelope)value;
                Object decoded = null;
                JsonFormat format = SerializerHolder.json;
                String payload = data.payload;
                // Both decode failures are logged and leave decoded null, so a bad payload returns
                // null instead of throwing; mode 25 does the same for EventData.
                try {
                    StringFormat decoder = SerializerHolder.json;
                    decoded = decoder.decodeFromString(payload, (KSerializer)EventPayload.Companion.serializer());
                }
                catch (DecodeException e) {
                    Log.e("DataSerializerKotlinX", "Failed to deserialize data for class: " + EventPayload.class.getSimpleName() + " : " + e);
                }
                catch (IllegalArgumentException e) {
                    Log.e("DataSerializerKotlinX", "Failed to deserialize data for class: " + EventPayload.class.getSimpleName() + " : " + e);
                }
                return (EventPayload)decoded;
            }
            case 25: {
                DataEnvelope data = (DataEnvelope)value;
                Object decoded = null;
                JsonFormat format = SerializerHolder.json;
                String payload = data.payload;
                try {
                    StringFormat decoder = SerializerHolder.json;
                    decoded = decoder.decodeFromString(payload, (KSerializer)EventData.Companion.serializer());
                }
                catch (DecodeException e) {
                    Log.e("DataSerializerKotlinX", "Failed to deserialize data for class: " + EventData.class.getSimpleName() + " : " + e);
                }
                catch (IllegalArgumentException e) {
                    Log.e("DataSerializerKotlinX", "Failed to deserialize data for class: " + EventData.class.getSimpleName() + " : " + e);
                }
                return (EventData)decoded;
            }
            case 26:
                // Never returns; the thrown object is built from the argument.
                throw StringUtils.newException(value);
            case 27: {
                SourceEvent.SubtitleTrackAdded added = (SourceEvent.SubtitleTrackAdded)value;
                final String url = added.getSubtitleTrack().getUrl();
                final boolean default1 = added.getSubtitleTrack().isDefault();
                final String language2 = added.getSubtitleTrack().getLanguage();
                final String id = added.getSubtitleTrack().getId();
                final String label = added.getSubtitleTrack().getLabel();
                final StringBuilder sb = new StringBuilder("onSubtitleAdded() called with: url ");
                sb.append(url);
                sb.append(" isDefault: ");
                sb.append(default1);
                sb.append(" language ");
                StringUtils.appendAll(sb, language2, "", id, " label: ");
                // Logs the url, default flag, language, id and label of the added track at info
                // level.
                Log.i("PlayerStateMapper", sb.append(label).toString());
                return unit;
            }
            case 28: {
                SourceEvent.SubtitleTrackChanged changed = (SourceEvent.SubtitleTrackChanged)value;
                Track oldSubtitleTrack = changed.getOldSubtitleTrack();
                // Either track may be null; a missing label or language is written as "null" by
                // string concatenation.
                String oldLabel = oldSubtitleTrack != null ? oldSubtitleTrack.getLabel() : null;
                Track newSubtitleTrack = changed.getNewSubtitleTrack();
                String newLabel = newSubtitleTrack != null ? newSubtitleTrack.getLabel() : null;
                SubtitleTrack newSubtitleTrack1 = changed.getNewSubtitleTrack();
                String language = null;
                if (newSubtitleTrack1 != null) {
                    language = newSubtitleTrack1.getLanguage();
                }
                Log.i("PlayerStateMapper", "onSubtitleChanged() from " + oldLabel + "" + newLabel + " " + language);
                return unit;
            }
            // Reached by any mode above 28 or below 0.
            default: {
                SourceEvent.SubtitleTrackRemoved removed = (SourceEvent.SubtitleTrackRemoved)value;
                Log.i("PlayerStateMapper", "onSubtitleRemoved() called with: p0 " + removed.getSubtitleTrack().getUrl() + " " + removed.getSubtitleTrack().getLanguage());
                return unit;
            }
        }
    }
}
