/*
 * Bundles many small closures into one Action, and invoke() runs the closure chosen by $id on the
 * two captured objects. The branches cover text-selection handle positioning, pushing a volume
 * level into a sink, light system-bar appearance, dialog dismissal, icon sizing, location updates,
 * callback forwarding, and calls to player helper methods for ids 13 and above. The VolumeSource
 * constructor fixes $id to 1, while the general constructor takes any id; any id above 17 lands in
 * the TextureView branch. Each id must be paired with objects of the types its branch casts to, or
 * invoke() throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.Window;

import com.sytanex.Buienradar.R;

public final class SwitchLambda2 implements Action {
    /**
     * Chooses the branch; $capturedObject and $source are cast to the types that branch expects.
     */
    public final int $id;
    public final Object $capturedObject;
    public final Object $source;

    /**
     * Shortcut for id 1: the media session becomes the captured object and the sink becomes the
     * source.
     */
    public SwitchLambda2(final VolumeSource currentVolume, final MediaSessionHolder mediaSession, final ContentSink cont) {
        this.$id = 1;
        this.$capturedObject = mediaSession;
        this.$source = cont;
    }
    @Override
    public final Object invoke() {
        switch ($id) {
            case 0: {
                final TextSelectionState state = (TextSelectionState) $capturedObject;
                // The upper 32 bits of this packed size are later compared as a horizontal extent
                // against the drag distance.
                final long cursorHandleSize = ((OffsetUtils) ((MutableValue) $source).getValue()).packedValue;
                final AppConfig dragPosition = state.dragPosition();
                // packed "unspecified" position, kept when no handle position can be computed
                long position = 9205357640488583168L;
                // With no drag position, empty or missing text, or no dragging handle, the
                // unspecified position is returned.
                if (dragPosition != null) {
                    final long packedValue = dragPosition.packedValue;
                    final AnnotatedText previous = state.text();
                    if (previous != null && previous.text.length() != 0) {
                        final SelectionHandle handle = (SelectionHandle) state.draggingHandle.getValue();
                        final int handleKind;
                        if (handle == null) {
                            handleKind = -1;
                        } else {
                            // The handle ordinal is mapped through a switch table. Values 1 and 2
                            // take the upper 32 bits of the packed selection range, and 3 takes
                            // the lower 32 bits.
                            handleKind = q0a.$SwitchMap$unnamed$ig4[handle.ordinal()];
                        }
                        if (handleKind != -1) {
                            final long offsetBits;
                            if (handleKind != 1 && handleKind != 2) {
                                if (handleKind != 3) {
                                    // Any other table value is treated as unreachable, and the
                                    // branch returns null.
                                    CoroutineError.unreachable();
                                    return null;
                                }
                                final long range = state.selection().packedRange;
                                final int emptySpan = TextSpan.EMPTY;
                                offsetBits = range & 0xffffffffL;
                            } else {
                                final long range = state.selection().packedRange;
                                final int emptySpan = TextSpan.EMPTY;
                                offsetBits = range >> 32;
                            }
                            final int offset = (int) offsetBits;
                            final EditorState d = state.editorState;
                            if (d != null) {
                                final LayoutProxy layoutProxy = d.layoutResult();
                                if (layoutProxy != null) {
                                    final EditorState d2 = state.editorState;
                                    if (d2 != null) {
                                        final AnnotatedText value = d2.textDelegate.text;
                                        if (value != null) {
                                            // The offset is mapped through offsetMapping and
                                            // clamped to 0..text length, which keeps the line
                                            // lookup in range.
                                            final int y = RangeUtils.clampIndex(state.offsetMapping.mapOffset(offset), 0, value.text.length());
                                            // The drag x is the upper 32 bits of the translated
                                            // packed position, reinterpreted as float bits.
                                            final float intBitsToFloat = Float.intBitsToFloat((int) (layoutProxy.translatePosition(packedValue) >> 32));
                                            final TextLayout layout = layoutProxy.layout;
                                            final ParagraphSet paragraphs = layout.paragraphs;
                                            final int line = paragraphs.lineForOffset(y);
                                            final float e = layout.lineLeft(line);
                                            final float f = layout.lineRight(line);
                                            // Using min and max keeps the clamp valid when a
                                            // line's left edge exceeds its right edge.
                                            final float x = RangeUtils.clampFloat(intBitsToFloat, Math.min(e, f), Math.max(e, f));
                                            // A position is produced only if the size is zero or
                                            // the drag lies within half the handle width of the
                                            // clamped x. Example: width 40 and a drag 25 px past
                                            // the line end gives 25 > 20, so the position stays
                                            // unspecified.
                                            if (OffsetUtils.equalsPacked(cursorHandleSize, 0L)
                                                    || !(Math.abs(intBitsToFloat - x) > (int) (cursorHandleSize >> 32) / 2)) {
                                                final float top = paragraphs.lineTop(line);
                                                // Vertical centre of the line; for example, top 100
                                                // and bottom 140 give 120.
                                                final float centerY = (paragraphs.lineBottom(line) - top) / 2.0f + top;
                                                // x goes into the upper 32 bits and centerY into the
                                                // lower 32 bits as raw float bits.
                                                position = (long) Float.floatToRawIntBits(x) << 32
                                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new AppConfig(position);
            }
            case 1:
                final MediaSessionHolder mediaSession = (MediaSessionHolder) this.$capturedObject;
                final ContentSink cont = (ContentSink) $source;
                // Only a VolumeLevel state pushes a value; any other state leaves the sink
                // untouched.
                final VolumeState volumeState = (VolumeState) mediaSession.state;
                if (volumeState instanceof VolumeLevel) {
                    // A level that the sink rejects with IllegalArgumentException is dropped, and
                    // the branch still returns Unit.
                    try {
                        cont.update(((VolumeLevel) volumeState).level);
                    } catch (IllegalArgumentException e2) {
                        // ignored
                    }
                }
                return UnitValue.INSTANCE;
            case 2:
                final Context context = (Context) $capturedObject;
                final ReadableValue clickable = (MutableValue) $source;
                final Activity v = ComposeUiHelpers.findActivity(context);
                if (v != null) {
                    final Window window = v.getWindow();
                    if (window != null) {
                        final View decorView = window.getDecorView();
                        final DecorViewHolder viewHolder = new DecorViewHolder(decorView);
                        // The insets controller is picked by SDK level (35 and up, 30 to 34, or
                        // older), and light appearance is set to the inverse of the boolean held
                        // in $source. Nothing happens without an activity or window.
                        final int sdk_INT = Build.VERSION.SDK_INT;
                        (sdk_INT >= 35 ? new InsetsControllerApi35(window, viewHolder)
                                : sdk_INT >= 30 ? new InsetsControllerApi30(window, viewHolder)
                                : new InsetsControllerLegacy(window, viewHolder))
                                .setLightAppearance(!(Boolean) clickable.getValue());
                    }
                }
                return UnitValue.INSTANCE;
            case 3:
                final Action onClick  = (Action) this.$capturedObject;
                final MutableValue isDialogVisible = (MutableValue) $source;
                // The dialog is marked hidden before onClick runs, so the handler sees it already
                // closed.
                isDialogVisible.setValue(Boolean.FALSE);
                onClick.invoke();
                return UnitValue.INSTANCE;
            case 4:
                final ReadableValue iconSize = (ReadableValue) $capturedObject;
                final ReadableValue adIconSize = (ReadableValue) $source;
                final float iconHeight;
                // With a positive ad icon size, this takes the larger of the icon size and 0.58
                // times the ad icon size, then adds 20. Example: icon 10, ad icon 40 gives 0.25,
                // which is not above 0.58, so the height is 23.2 and the result is 43.2.
                if (((DpValue) iconSize.getValue()).value / ((DpValue) adIconSize.getValue()).value > 0.58f) {
                    iconHeight = ((DpValue) iconSize.getValue()).value;
                } else {
                    iconHeight = ((DpValue) adIconSize.getValue()).value * 0.58f;
                }
                return new DpValue(iconHeight + 20.0f);
            case 5:
                final LocationSelection selection = (LocationSelection) this.$capturedObject;
                final LocationStatusViewModel rr = (LocationStatusViewModel) $source;
                // A null selection leaves the location unchanged.
                if (selection != null) {
                    rr.updateLocation(selection.location);
                }
                return UnitValue.INSTANCE;
            case 6:
                final ValueCallback onClose = (ValueCallback) $capturedObject;
                final OptionItem option = (OptionItem) $source;
                onClose.invoke(option.value);
                return UnitValue.INSTANCE;
            case 7:
                final FormsStore host = (FormsStore) this.$capturedObject;
                final MutableValue isDialogVisible2 = (MutableValue) $source;
                // Hides the dialog first, then navigates back on the host.
                isDialogVisible2.setValue(Boolean.FALSE);
                host.navigateBack();
                return UnitValue.INSTANCE;
            case 8:
                final ValueCallback onClose2 = (ValueCallback) $capturedObject;
                final ActionItem item = (ActionItem) $source;
                onClose2.invoke(item.value);
                return UnitValue.INSTANCE;
            case 9:
                final BiAction sendCollectedLocalStats = (BiAction) this.$capturedObject;
                final ValuePair vector = (ValuePair) $source;
                // Unpacks the pair into the two-argument callback in left, right order.
                sendCollectedLocalStats.invoke(vector.left, vector.right);
                return UnitValue.INSTANCE;
            case 10:
                final LocationUpdater appendCoordinatesIfManual = (LocationUpdater) this.$capturedObject;
                final Action onSavedSuccess = (Action) $source;
                final MutableStateStream locationState = appendCoordinatesIfManual.locationState;
                final LocationState currentState = (LocationState) locationState.getValue();
                if (currentState != null) {
                    // The error path is taken for any result other than NoLocation or a
                    // NamedLocation with a non-null name, including a null result. Only the other
                    // path launches the lookup job and calls onSavedSuccess.
                    final LocationResult2 locationResult = currentState.result;
                    if (!(locationResult instanceof NoLocation)
                            && (!(locationResult instanceof NamedLocation) || ((NamedLocation) locationResult).name == null)) {
                        // State is read again instead of reusing currentState; if it is now null,
                        // null is set. Otherwise a copy carrying the missing-location message is
                        // set.
                        final LocationState latestState = (LocationState) locationState.getValue();
                        locationState.setState(latestState != null
                                ? LocationState.copy(latestState, null, Integer.valueOf(R.string.alert_save_error_location_missing), 1)
                                : null);
                    } else {
                        // onSavedSuccess runs right after the lookup job is started in the view
                        // model scope.
                        CoroutineLaunches.startJob(ViewModelScopes.scopeOf(appendCoordinatesIfManual), null, null, new LocationLookupContinuation(appendCoordinatesIfManual, currentState, null, 0), 3);
                        onSavedSuccess.invoke();
                    }
                }
                return UnitValue.INSTANCE;
            case 11:
                final ContentDetailsModel detailsModel = (ContentDetailsModel) this.$capturedObject;
                final ContentSink cont2 = (ContentSink) $source;
                final String text = detailsModel.details.content.text;
                // Nothing is delivered when the content text is null.
                if (text != null) {
                    ContentSinks.deliverText(cont2, text);
                }
                return UnitValue.INSTANCE;
            case 12:
                ((ValueCallback) this.$capturedObject).invoke(((SelectionEvent) $source));
                return UnitValue.INSTANCE;
            case 13:
                // Ids 13 to 17 and the default branch forward to static player helpers, each with
                // $source cast to its own parameter type.
                return com.bitmovin.player.core.J.j.b0((com.bitmovin.player.core.J.j) this.$capturedObject, (VideoFrameListener) $source);
            case 14:
                return com.bitmovin.player.core.J.j.B((com.bitmovin.player.core.J.j) this.$capturedObject, (Surface) $source);
            case 15:
                return com.bitmovin.player.core.J.j.l0((com.bitmovin.player.core.J.j) this.$capturedObject, (PlaybackParams) $source);
            case 16:
                return com.bitmovin.player.core.J.j.I((com.bitmovin.player.core.J.j) this.$capturedObject, (SurfaceHolder) $source);
            case 17:
                return com.bitmovin.player.core.J.j.c((com.bitmovin.player.core.J.j) this.$capturedObject, (OutputTarget) $source);
            default:
                return com.bitmovin.player.core.J.j.b((com.bitmovin.player.core.J.j) this.$capturedObject, (TextureView) $source);
        }
    }

    /**
     * Nothing checks that the id matches the captured object types; a mismatch only fails inside
     * invoke().
     */
    public SwitchLambda2(final int id, final Object capturedObject, final Object source) {
        this.$id = id;
        this.$capturedObject = capturedObject;
        this.$source = source;
    }

}
