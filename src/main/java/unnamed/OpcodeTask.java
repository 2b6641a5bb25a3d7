/*
 * Runs one of many unrelated small actions chosen by the opcode fixed at construction, applies it
 * to the stored target and argument, and returns its result, mostly Unit. Each branch casts target
 * and argument to the types that opcode expects, so a mismatched pair fails with
 * ClassCastException only when invoke runs. Opcodes 0 to 28 have their own branches, and every
 * other value builds a JSON alternative-name map. Opcode 27 is the only branch that creates
 * another task: it queues opcode 28 to deliver merged HTTP/2 settings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import androidx.work.impl.WorkDatabase;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.network.HttpRequestType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class OpcodeTask implements Action {
    /**
     * Selects the branch in invoke; values 0 to 28 have dedicated cases, and any other value,
     * negatives included, reaches default.
     */
    public final int opcode;
    public final Object target;
    public final Object argument;

    public OpcodeTask(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (opcode) {
            case 0: {
                AccessibilityStateHolder stateHolder = (AccessibilityStateHolder) target;
                stateHolder.update((AccessibilityManager) argument);
                return Unit.INSTANCE;
            }
            case 1: {
                AdContainerView containerView = (AdContainerView) target;
                AdContent adContent = (AdContent) argument;
                Unit unit = Unit.INSTANCE;
                // Hides the container (8 is View.GONE) only if the ad it currently shows is the
                // same instance as the given content; otherwise nothing changes.
                if (containerView.adView == adContent) {
                    containerView.setVisibility(8);
                }
                return unit;
            }
            case 2: {
                Activity activity = (Activity) target;
                PermissionStatusTracker statusTracker = (PermissionStatusTracker) argument;
                // The refresh is skipped when no activity is present.
                if (activity != null) statusTracker.refreshPermissionStatus(activity);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Function1) target).invoke(((CallbackValue) argument).value);
                return Unit.INSTANCE;
            }
            case 4: {
                DialogAction dialogAction = (DialogAction) target;
                MutableState mutableState = (MutableState) argument;
                // The action runs before the state is set to false, so the flag still reads true
                // while the action executes.
                dialogAction.invoke();
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 5: {
                ((EventCallback) target).invoke((EventPayload) argument);
                return Unit.INSTANCE;
            }
            case 6: {
                ((ValueHolder) target).value = ((Action) argument).invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                ((CancellableHandle) target).resume(argument);
                return Unit.INSTANCE;
            }
            case 8: {
                ((CallbackHolder) target).callback = (Action) argument;
                return Unit.INSTANCE;
            }
            case 9: {
                OutlineNode outlineNode = (OutlineNode) target;
                NodeDrawScope scope = (NodeDrawScope) argument;
                // Replaces the cached outline with one built by the shape for the draw scope's
                // current size and layout direction.
                outlineNode.outline = outlineNode.shape.createOutline(scope.drawScope.getSize(), scope.getLayoutDirection(), scope);
                return Unit.INSTANCE;
            }
            case 10: {
                ConstraintRegistration registration = (ConstraintRegistration) target;
                StateUpdater stateUpdater = (StateUpdater) argument;
                ReceiverConstraintTracker tracker = registration.tracker;
                tracker.getClass();
                // Under the tracker's lock, the removal and the emptiness check see one listener
                // set. Only the removal that empties the set unregisters the receiver; removing an
                // absent listener, or one of several, leaves it registered.
                synchronized (tracker.lock) {
                    if (tracker.listeners.remove(stateUpdater) && tracker.listeners.isEmpty()) {
                        WorkLogger.get().debug(ConstraintTrackers.TAG, tracker.getClass().getSimpleName().concat(": unregistering receiver"));
                        tracker.context.unregisterReceiver(tracker.receiver);
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                TextValue textValue = (TextValue) target;
                MutableState mutableState2 = (MutableState) argument;
                // Writes the new value only when its selection or composition differs from the
                // stored one; a difference in anything else does not trigger a write.
                if (!TextRange.packedEquals(textValue.selection, ((TextValue) mutableState2.getValue()).selection) || !ObjectsUtil.areEqual(textValue.composition, ((TextValue) mutableState2.getValue()).composition)) {
                    mutableState2.setValue(textValue);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ContentTransformer transformer = (ContentTransformer) target;
                TextContent fallback = (TextContent) argument;
                // A null transformer yields the passed fallback unchanged.
                if (transformer != null) {
                    TextContent content = transformer.content;
                    StateList transforms = transformer.transforms;
                    if (!transforms.isEmpty()) {
                        // Every queued transform runs in list order on a builder seeded with the
                        // current content, and the builder's final content replaces the
                        // transformer's content.
                        ContentBuilder builder = new ContentBuilder(content);
                        int size = transforms.size();
                        for (int index = 0; index < size; index++) ((Function1) transforms.get(index)).invoke(builder);
                        content = builder.content;
                    }
                    transformer.content = content;
                    // The transformed content is returned unless it is null, in which case the
                    // fallback is returned instead.
                    if (content != null) {
                        fallback = content;
                    }
                }
                return fallback;
            }
            case 13: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) target;
                // Launches a ToggleTask in the given scope and returns true at once, without
                // waiting for the task to run.
                CoroutineLaunches.launch(coroutineScope2, null, null, new ToggleTask((ToggleController) argument, null, 0), 3);
                return Boolean.TRUE;
            }
            case 14: {
                DownloadEventHandler eventHandler = (DownloadEventHandler) target;
                SourceEvent.DownloadFinished downloadFinished = (SourceEvent.DownloadFinished) argument;
                HttpRequestType downloadType = downloadFinished.getDownloadType();
                DownloadKind downloadKind;
                // A null download type maps to -1 and so to UNKNOWN, as does any type the switch
                // map does not list.
                switch (downloadType != null
                        ? DownloadTypeMapping.$SwitchMap$com$bitmovin$player$api$network$HttpRequestType[downloadType.ordinal()] : -1) {
                    case 1:
                        downloadKind = DownloadKind.DRM_LICENSE_WIDEVINE;
                        break;
                    case 2:
                        downloadKind = DownloadKind.MEDIA_THUMBNAILS;
                        break;
                    case 3:
                        downloadKind = DownloadKind.MANIFEST_DASH;
                        break;
                    case 4:
                        downloadKind = DownloadKind.MANIFEST_HLS_MASTER;
                        break;
                    case 5:
                        downloadKind = DownloadKind.MANIFEST_HLS_VARIANT;
                        break;
                    case 6:
                        downloadKind = DownloadKind.MANIFEST_SMOOTH;
                        break;
                    case 7:
                        downloadKind = DownloadKind.MEDIA_VIDEO;
                        break;
                    case 8:
                        downloadKind = DownloadKind.MEDIA_AUDIO;
                        break;
                    case 9:
                        downloadKind = DownloadKind.MEDIA_PROGRESSIVE;
                        break;
                    case 10:
                        downloadKind = DownloadKind.MEDIA_SUBTITLES;
                        break;
                    case 11:
                        downloadKind = DownloadKind.KEY_HLS_AES;
                        break;
                    default:
                        downloadKind = DownloadKind.UNKNOWN;
                        break;
                }
                HashMap cache = TimeUtils.cache;
                long currentTimeMillis = System.currentTimeMillis();
                String kindKey = downloadKind.key;
                // Builds a request record stamped with the current wall-clock time, the kind's key
                // and the event's URL, redirect, status, size and success. Download time goes
                // through TimeUtils.toMillis before the record is dispatched.
                eventHandler.dispatcher.dispatch(new DispatchLambda(new HttpRequest2(currentTimeMillis, kindKey, downloadFinished.getUrl(), downloadFinished.getLastRedirectLocation(), downloadFinished.getHttpStatus(), TimeUtils.toMillis(downloadFinished.getDownloadTime()), null, downloadFinished.getSize(), downloadFinished.isSuccess()), 9));
                return Unit.INSTANCE;
            }
            case 15: {
                PlaybackTracker tracker = (PlaybackTracker) target;
                // Overwrites the tracker's stored video quality with the event's new quality;
                // opcode 16 does the same for audio.
                tracker.state.videoQuality = ((PlayerEvent.VideoPlaybackQualityChanged) argument).getNewVideoQuality();
                return Unit.INSTANCE;
            }
            case 16: {
                PlaybackTracker tracker2 = (PlaybackTracker) target;
                tracker2.state.audioQuality = ((PlayerEvent.AudioPlaybackQualityChanged) argument).getNewAudioQuality();
                return Unit.INSTANCE;
            }
            case 17: {
                String name = (String) target;
                WorkManagerCore workManager = (WorkManagerCore) argument;
                WorkDatabase workDatabase = workManager.workDatabase;
                TaskRunnable taskRunnable = new TaskRunnable(workDatabase, name, workManager, 3);
                workDatabase.getClass();
                // The transaction runs first and the schedulers are invoked afterwards, so
                // scheduling works from the committed database state.
                workDatabase.runInTransaction(taskRunnable);
                SchedulerHelper.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers);
                return Unit.INSTANCE;
            }
            case 18: {
                WorkManagerCore workManager2 = (WorkManagerCore) target;
                UUID uuid = (UUID) argument;
                WorkDatabase workDatabase2 = workManager2.workDatabase;
                // Same order as opcode 17: a WorkRunnable built for the UUID runs in a
                // transaction, then scheduling follows.
                workDatabase2.runInTransaction(new WorkRunnable(12, workManager2, uuid));
                SchedulerHelper.schedule(workManager2.configuration, workManager2.workDatabase, workManager2.schedulers);
                return Unit.INSTANCE;
            }
            case 19: {
                final CompositionInspector inspector = (CompositionInspector) target;
                final Object obj = argument;
                // Looks for the first group in the composer's slot table that holds obj as its
                // node or in one of its slots, either directly or wrapped in a RememberedValue,
                // then returns the source information leading to it.
                final Composer composer = inspector.composer;
                final SlotTable taxonomy = composer.slotTable;
                GroupLocation spec = null;
                SlotReader it = taxonomy.openReader();
                try {
                    int next;
                    outer:
                    for (int group = 0; group < taxonomy.groupsSize; group = next) {
                        if (it.isNode(group)) {
                            Object node = it.node(group);
                            RememberedValue remembered = node instanceof RememberedValue ? (RememberedValue) node : null;
                            if (node == obj || (remembered != null ? remembered.value : null) == obj) {
                                spec = new GroupLocation(group, null);
                                break;
                            }
                        }
                        int[] groups = it.groups;
                        int anchor = SlotTableUtils.dataAnchor(group, groups);
                        next = group + 1;
                        // The slot count is the value at offset 4 of the next group's five-int
                        // entry (or the reader's slotsSize for the last group), minus this group's
                        // anchor. For example, anchors 10 and 13 give three slots.
                        int slotCount = ((next < it.groupCount) ? groups[(next * 5) + 4] : it.slotsSize) - anchor;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object slotValue = it.slotAt(group, slot);
                            RememberedValue remembered2 = slotValue instanceof RememberedValue ? (RememberedValue) slotValue : null;
                            if (slotValue == obj || (remembered2 != null ? remembered2.value : null) == obj) {
                                spec = new GroupLocation(group, Integer.valueOf(slot));
                                break outer;
                            }
                        }
                    }
                } finally {
                    // The reader is closed even when the scan throws.
                    it.close();
                }
                final List infoList;
                if (spec != null) {
                    final int groupIndex = spec.group;
                    final Integer num = spec.slot;
                    // A second reader is opened because the first is already closed; it collects
                    // source info for the found group and optional slot.
                    final SlotReader it2 = taxonomy.openReader();
                    final ArrayList sourceInfo;
                    try {
                        sourceInfo = SourceInfoCollector.collect(it2, groupIndex, num);
                    } finally {
                        it2.close();
                    }
                    // The composer's parent info comes first, then the path inside this table;
                    // with no match the list is empty.
                    infoList = CollectionUtils.plus((Iterable) composer.getParentInfo(), sourceInfo);
                } else {
                    infoList = EmptyLists.EMPTY;
                }
                // The collecting flag is copied from the composer whether or not a match was
                // found.
                return new CompositionInfo(infoList, composer.isCollecting);
            }
            case 20: {
                PlayerComponent component = (PlayerComponent) target;
                return new PlayerListener((PlayerHandle) component.player, (Context) argument, null, 28);
            }
            case 21: {
                // The layout info is read from the action on each invoke; the calculated offset is
                // rounded and returned as a packed long.
                final long offset = OffsetMath.roundToOffset(((OffsetCalculator) target).calculate((LayoutInfo) ((Action) argument).invoke()));
                return new PackedOffset(offset);
            }
            case 22: {
                SelectionHandler selectionHandler = (SelectionHandler) target;
                selectionHandler.onSelect.invoke((SelectionEvent) argument);
                return Unit.INSTANCE;
            }
            case 23: {
                ((TargetTracker) target).release((RequestTarget) argument, false);
                return Unit.INSTANCE;
            }
            case 24: {
                EnumSerializerFactory factory = (EnumSerializerFactory) target;
                String serialName = (String) argument;
                // The factory's descriptor is returned when present. Otherwise a new one named
                // serialName is built, with one element per enum constant in declaration order,
                // each added with false; it is returned without being stored on the factory.
                EnumDescriptor descriptor = (EnumDescriptor) factory.descriptor;
                if (descriptor == null) {
                    descriptor = new EnumDescriptor(serialName, ((Enum[]) factory.values).length);
                    for (Enum constant : (Enum[]) factory.values) {
                        descriptor.addElement(constant.name(), false);
                    }
                }
                return descriptor;
            }
            case 25: {
                ((ValueHolder) target).value = ResultBase.compute((ValueSource) argument, DefaultPolicy.INSTANCE);
                return Unit.INSTANCE;
            }
            case 26: {
                Http2Session session = (Http2Session) target;
                StreamChannel stream = (StreamChannel) argument;
                try {
                    // lets javac accept the IOException catch below
                    if (false) {
                        throw (IOException) null;
                    }
                    session.listener.onStream(stream);
                } catch (IOException e) {
                    PlatformLog.INSTANCE.log(4, "Http2Connection.Listener failure for " + session.connectionName, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.close(ErrorCode2.PROTOCOL_ERROR, e);
                    } catch (IOException unused) {
                    }
                }

                return Unit.INSTANCE;
            }
            case 27: {
                SettingsReader reader = (SettingsReader) target;
                PeerSettings newSettings = (PeerSettings) argument;
                // The holder carries the merged settings from this branch to the opcode 28 task
                // scheduled below.
                ValueHolder valueHolder = new ValueHolder(0);
                Http2Session session2 = (Http2Session) reader.session;
                StreamChannel[] streamSnapshot = null;
                long delta;
                // The writer lock is taken before the session lock and held until applySettings
                // returns, so merging, publishing and applying the settings happen without another
                // writer-lock holder running in between.
                synchronized (session2.writer) {
                    synchronized (session2) {
                        PeerSettings previous = session2.peerSettings;
                        PeerSettings merged = new PeerSettings();

                        // Settings set in the previous values are copied first, then any setting
                        // present in the new frame overwrites them. For example, if the previous
                        // values set bits 0 and 4 and the new frame sets bit 4, the merged result
                        // takes bit 0 from the previous values and bit 4 from the new frame.
                        for (int bit = 0; bit < 10; bit++) {
                            int mask = 1 << bit;
                            if ((previous.setMask & mask) != 0) merged.set(bit, previous.values[bit]);
                        }
                        for (int bit = 0; bit < 10; bit++) {
                            int mask = 1 << bit;
                            if ((newSettings.setMask & mask) != 0) merged.set(bit, newSettings.values[bit]);
                        }
                        valueHolder.value = merged;
                        // The subtraction is done in long, so it cannot overflow int. For example,
                        // an initial window raised from 65535 to 131070 gives a delta of 65535.
                        delta = (long) merged.initialWindowSize() - previous.initialWindowSize();
                        // Streams are snapshotted only for a non-zero delta, so their windows can
                        // be adjusted after both locks are released.
                        if (delta != 0 && !session2.streams.isEmpty()) {
                            Object[] array = session2.streams.values().toArray(new StreamChannel[0]);
                            array.getClass();
                            streamSnapshot = (StreamChannel[]) array;
                        }
                        PeerSettings settings = (PeerSettings) valueHolder.value;
                        settings.getClass();
                        session2.peerSettings = settings;
                        // The listener's onSettings runs later on the session's task queue through
                        // opcode 28, not under these locks.
                        TaskScheduler.execute(session2.taskQueue, session2.connectionName + " onSettings", new OpcodeTask(28, session2, valueHolder));
                    }
                    try {
                        session2.writer.applySettings((PeerSettings) valueHolder.value);
                    } catch (IOException e2) {
                        ErrorCode2 errorCode2 = ErrorCode2.PROTOCOL_ERROR;
                        // A failure while writing the settings closes the whole session, with
                        // PROTOCOL_ERROR as both error codes.
                        session2.close(errorCode2, errorCode2, e2);
                    }
                }
                if (streamSnapshot != null) {
                    int length = streamSnapshot.length;
                    for (int index = 0; index < length; index++) {
                        StreamChannel channel = streamSnapshot[index];
                        // Each stream's write limit changes under that stream's own monitor.
                        // Waiting writers are woken only when the limit grows; a negative delta
                        // can push the limit below zero.
                        synchronized (channel) {
                            channel.writeLimit += delta;
                            if (delta > 0) channel.notifyAll();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ((Http2Session) target).listener.onSettings((Http2Session) target, (PeerSettings) ((ValueHolder) argument).value);
                return Unit.INSTANCE;
            }
            default: {
                // Builds a map from every alternative name declared on the descriptor's elements
                // to that element's index, after validating the format against the descriptor.
                SerialDescriptor serialDescriptor = (SerialDescriptor) target;
                JsonFormat jsonFormat = (JsonFormat) argument;
                Map linkedHashMap = new LinkedHashMap();
                JsonSettings jsonSettings = jsonFormat.settings;
                JsonNamesChecks.validate(jsonFormat, serialDescriptor);
                int count = serialDescriptor.getElementsCount();
                for (int index = 0; index < count; index++) {
                    Iterable annotations = (Iterable) serialDescriptor.getElementAnnotations(index);
                    ArrayList arrayList = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof AlternativeNames) {
                            arrayList.add(annotation);
                        }
                    }
                    // singleOrNull gives null when an element carries no AlternativeNames
                    // annotation or more than one, so such elements contribute no names.
                    AlternativeNames alternativeNames = (AlternativeNames) CollectionUtils.singleOrNull(arrayList);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String name : names) {
                                Object kind = serialDescriptor.getKind();
                                String elementType = ObjectsUtil.areEqual(kind, SerialKinds.ENUM) ? "enum value" : "property";
                                // A name already mapped, whether from an earlier element or
                                // repeated on the same element, fails with a message naming both
                                // elements. For example, 'id' on element 2 clashing with element 0
                                // names elements 2 and 0.
                                if (linkedHashMap.containsKey(name)) {
                                    StringBuilder sb = new StringBuilder("The suggested name '");
                                    sb.append(name);
                                    sb.append("' for ");
                                    sb.append(elementType);
                                    sb.append(' ');
                                    sb.append(serialDescriptor.getElementName(index));
                                    sb.append(" is already one of the names for ");
                                    sb.append(elementType);
                                    sb.append(' ');
                                    sb.append(serialDescriptor.getElementName(((Number) MapFactory.getValue(name, linkedHashMap)).intValue()));
                                    sb.append(" in ");
                                    sb.append(serialDescriptor);
                                    throw new SerializationFailure(TextFormatting.format(sb.toString(), -1, null, null, null));
                                }
                                linkedHashMap.put(name, Integer.valueOf(index));
                            }
                        }
                    }
                }
                // When no element declares alternative names, the shared empty map is returned
                // instead of the new one.
                return linkedHashMap.isEmpty() ? EmptyMaps.EMPTY : linkedHashMap;
            }
        }
    }
}
