/*
 * Wraps one delegate object, chosen by the constructor, and implements many unrelated callback
 * interfaces by casting that delegate to the type each method needs. The int constructor builds
 * protobuf info factories, a request list, a handler or similar objects; the arc constructor
 * builds a grid of arc segments; the other constructors store the object they are given. Each
 * method therefore works only on an adapter built with the matching delegate, and a mismatch fails
 * with ClassCastException at the cast. The InputStream methods turn checked exceptions into
 * unchecked ones through rethrowUnchecked, and the protobuf writers rely on the CodedOutput
 * constructor registering this adapter as the output's writer.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import nl.elletec.buienradar.data.components.forecast.beach.BeachWeatherDayEntity;
import nl.elletec.buienradar.domain.currentweather.enums.WindDirection;

public final class DelegateAdapter implements MessageWriter, MenuCallback, ThumbnailLookup, ConnectionProgressCallbacks,
        ResponseCallback, InsetsListener, AppEventLogger, LoadErrorSource, SuspendSource, DataLoaderFactory, ByteReader {
    /**
     * Single column requested by queryVideoThumbnail.
     */
    public static final String[] THUMBNAIL_PROJECTION = {"_data"};
    /**
     * Used in the default case when the descriptor-based factory cannot be loaded by reflection.
     */
    public static final DefaultInfoFactory FALLBACK_FACTORY = new DefaultInfoFactory(1);
    /**
     * Second factory in the lite composite built for kind 2.
     */
    public static final DefaultLiteInfoFactory LITE_FALLBACK_FACTORY = new DefaultLiteInfoFactory(7);
    /**
     * Set once by a constructor; its runtime type decides which methods may be called on this
     * adapter.
     */
    public final Object delegate;

    // Builds the delegate that belongs to the given kind.
    public DelegateAdapter(int kind) {
        switch (kind) {
            // Kind 2 puts the generated lite factory and the lite fallback together in one
            // composite.
            case 2:
                {
                    LiteRuntime runtime = LiteRuntime.INSTANCE;
                    LiteInfoFactory[] factories = {GeneratedLiteInfoFactory.INSTANCE, LITE_FALLBACK_FACTORY};
                    CompositeLiteInfoFactory composite = new CompositeLiteInfoFactory(factories);
                    Charset charset = LiteCharsets.UTF_8;
                    delegate = composite;
                    return;
                }
            case 9:
                delegate = new AtomicReference<>(null);
                return;
            case 17:
                {
                    // The list starts with a 16-slot backing array; cancelPendingRequests and
                    // resumeAll read its elements.
                    PendingRequest[] requests = new PendingRequest[16];
                    delegate = new RequestList(requests);
                    return;
                }
            case 26:
                delegate = new DummyMediaDrm();
                return;
            case 28:
                // An async handler's messages on the main looper are not held back by
                // synchronization barriers.
                delegate = Handler.createAsync(Looper.getMainLooper());
                return;
            // Any other kind, including 0, builds the full protobuf factory composite.
            default:
                {
                    InfoFactory descriptorFactory;
                    try {
                        // The descriptor factory is looked up by name so this still works when
                        // that class is absent; a missing class or a failed invoke lands in the
                        // catch.
                        descriptorFactory = (InfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                                .getDeclaredMethod("getInstance", null).invoke(null, null);
                    } catch (Exception e) {
                        descriptorFactory = FALLBACK_FACTORY;
                    }
                    // The generated factory is listed first and the descriptor factory, or its
                    // fallback, second.
                    InfoFactory[] factories = {DefaultInfoFactory.GENERATED, descriptorFactory};
                    CompositeInfoFactory composite = new CompositeInfoFactory(factories);
                    Charset charset = ProtoCharsets.UTF_8;
                    delegate = composite;
                    return;
                }
        }
    }

    /**
     * Builds one row of arc segments for each interval between consecutive time points, so
     * arcModes needs an entry per interval and values one more entry than that. Each row splits
     * the start and end value arrays into x,y pairs; with 4 values per point a row holds two
     * segments.
     */
    public DelegateAdapter(int[] arcModes, float[] timePoints, float[][] values) {
        int segmentCount = timePoints.length - 1;
        ArcSegment[][] segments = new ArcSegment[segmentCount][];
        // flip remembers the last explicit direction so arcMode 3 can toggle it; arcModes
        // {3,3,1,3} give the modes 2,1,1,2.
        int flip = 1;
        int mode = 1;
        for (int index = 0; index < segmentCount; index++) {
            int arcMode = arcModes[index];
            // Mode 3 alternates between the two arc directions; unknown modes keep the previous one.
            if (arcMode == 0) {
                // Mode 3 is set here without touching flip, so a later arcMode 3 still toggles
                // from the last direction.
                mode = 3;
            } else if (arcMode == 1) {
                flip = 1;
                mode = flip;
            } else if (arcMode == 2) {
                flip = 2;
                mode = flip;
            } else if (arcMode == 3) {
                flip = flip != 1 ? 1 : 2;
                mode = flip;
            } else if (arcMode == 4) {
                mode = 4;
            } else if (arcMode == 5) {
                mode = 5;
            }
            float[] start = values[index];
            float[] end = values[index + 1];
            float startTime = timePoints[index];
            float endTime = timePoints[index + 1];
            // Number of x,y pairs per point: 6 values give 3 segments.
            int length = (start.length / 2) + (start.length % 2);
            final ArcSegment[] pairs = new ArcSegment[length];
            for (int pair = 0; pair < length; pair++) {
                final int offset = pair * 2;
                // Each segment takes the interval's start and end times, the start pair, the end
                // pair and the mode chosen above.
                pairs[pair] = new ArcSegment(startTime, endTime, start[offset], start[offset + 1], end[offset], end[offset + 1], mode);
            }
            segments[index] = pairs;
        }
        delegate = segments;
    }

    public DelegateAdapter(final Object delegate) {
        this.delegate = delegate;
    }

    public DelegateAdapter(final RemoteServiceClient delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    public DelegateAdapter(final LocationPermissionManager delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    public DelegateAdapter(WindDirectionParser parser) {
        Objects.requireNonNull(parser);
        this.delegate = parser;
    }

    public DelegateAdapter(CodedOutput output) {
        ProtoChecks.checkNotNull(output, "output");
        this.delegate = output;
        // Registering this adapter as the writer lets writeGroup hand it to the schema, so nested
        // fields come back through this adapter.
        output.writer = this;
    }

    /**
     * Cancels every pending request with ex and then requires the list to be empty, failing with a
     * state error otherwise.
     */
    public void cancelPendingRequests(final CancellationException ex) {
        final RequestList requests = (RequestList) this.delegate;
        final int size = requests.size;
        // Continuations are copied first because the emptiness check below expects cancelling to
        // remove entries, and walking the live list while it shrinks would skip requests.
        final RequestContinuation[] array = new RequestContinuation[size];
        for (int i = 0; i < size; ++i) {
            array[i] = ((PendingRequest) requests.elements[i]).continuation;
        }
        for (int k = 0; k < size; ++k) {
            array[k].cancel(ex);
        }
        if (requests.size == 0) {
            return;
        }
        StateChecks.fail("uncancelled requests present");
    }

    @Override
    public void closePanelForMenu(PanelMenu menu, final boolean allMenusAreClosing) {
        final ActivityDelegate activityDelegate = (ActivityDelegate) this.delegate;
        final PanelMenu rootMenu = menu.getRootMenu();
        final boolean isSubMenu = rootMenu != menu;
        if (isSubMenu) {
            menu = rootMenu;
        }
        final PanelState[] panels = activityDelegate.panels;
        // A null panel array counts as empty.
        final int count = panels != null ? panels.length : 0;
        PanelState panel = null;
        for (int i = 0; i < count; i++) {
            final PanelState candidate = panels[i];
            if (candidate != null && candidate.menu == menu) {
                panel = candidate;
                break;
            }
        }
        if (panel != null) {
            if (!isSubMenu) {
                activityDelegate.closePanel(panel, allMenusAreClosing);
            }
            else {
                activityDelegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
                activityDelegate.closePanel(panel, true);
            }
        }
    }

    @Override
    public void completeWith(final ApiCall call, final AlertPayload alertPayload) {
        ((CancellableFuture)this.delegate).complete(alertPayload);
    }

    @Override
    public void completeWithError(final ApiCall call, final Throwable exception) {
        ((CancellableFuture)this.delegate).completeExceptionally(exception);
    }

    @Override
    public Object collectFlow(final FlowContinuation continuation) {
        // Wraps the held flow's source and returns whatever ColorSpaceConverter.collectFirst
        // returns for it and the continuation.
        return ColorSpaceConverter.collectFirst(new TransformingFlow(((FlowHolder)this.delegate).source, 0), continuation);
    }

    @Override
    public DataLoader createLauncher(final LocationService locationService) {
        return new DelegatingDataLoader((DummyMediaDrm)this.delegate, 1);
    }

    @Override
    public int readFully(final int length, final byte[] array) throws EndOfStreamException {
        try {
            int offset = 0;
            int read = 0;
            while (offset < length) {
                read = ((InputStream)this.delegate).read(array, offset, length - offset);
                // A short read is not the end; only -1 stops the loop early.
                if (read == -1) {
                    break;
                }
                offset += read;
            }
            if (offset == 0 && read == -1) {
                throw new EndOfStreamException();
            }
            return offset;
        }
        catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public long skip(final long count) {
        try {
            final InputStream inputStream = (InputStream)this.delegate;
            if (count < 0L) {
                return 0L;
            }
            long remaining = count;
            while (remaining > 0L) {
                final long skip = inputStream.skip(remaining);
                long skipped;
                // InputStream.skip may skip nothing without being at the end, so one byte is read
                // to tell a stall from end of stream.
                if ((skipped = skip) <= 0L) {
                    if (inputStream.read() == -1) {
                        break;
                    }
                    skipped = 1L;
                }
                remaining -= skipped;
            }
            // If the stream ends early, remaining stays positive and the result is smaller than
            // count.
            return count - remaining;
        }
        catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public short readByte() throws EndOfStreamException {
        try {
            final int read = ((InputStream)this.delegate).read();
            if (read != -1) {
                return (short)read;
            }
            throw new EndOfStreamException();
        }
        catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public int readInt() throws EndOfStreamException {
        // Java evaluates the left read first, so the first byte becomes the high byte: bytes 0x01
        // then 0x02 give 258. Only two bytes are read, so the result stays within 0 to 65535.
        return this.readByte() << 8 | this.readByte();
    }

    @Override
    public void maybeThrowError() {
        try {
            final SampleSourceHolder holder = (SampleSourceHolder)this.delegate;
            holder.loader.maybeThrowError();
            final FatalLoadException error = holder.fatalError;
            if (error != null) {
                throw error;
            }
        }
        catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public SystemInsets applyWindowInsets(final View view, final SystemInsets systemInsets) {
        final InsetsImpl impl = systemInsets.impl;
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout)this.delegate;
        if (!Objects.equals(coordinatorLayout.u, systemInsets)) {
            final boolean b = true;
            coordinatorLayout.u = systemInsets;
            final boolean v = systemInsets.getTopInset() > 0 && b;
            coordinatorLayout.v = v;
            coordinatorLayout.setWillNotDraw(!v && coordinatorLayout.getBackground() == null);
            if (!impl.isConsumed()) {
                for (int childCount = coordinatorLayout.getChildCount(), i = 0; i < childCount; ++i) {
                    final View child = coordinatorLayout.getChildAt(i);
                    final WeakHashMap viewRegistry = AccessibilityUtil.viewRegistry;
                    if (child.getFitsSystemWindows()) {
                        if (((ChildLayoutParams)child.getLayoutParams()).behavior != null) {
                            if (impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return systemInsets;
    }

    @Override
    public boolean onPanelOpened(final PanelMenu menu) {
        final ActivityDelegate activityDelegate = (ActivityDelegate)this.delegate;
        if (menu != menu.getRootMenu() || !activityDelegate.hasActionBar) {
            return true;
        }
        final Window.Callback callback = activityDelegate.window.getCallback();
        if (callback != null && !activityDelegate.isDestroyed) {
            callback.onMenuOpened(108, menu);
            return true;
        }
        return true;
    }

    @Override
    public void onConnectionResult(final ConnectionStatus status) {
        // Status code 0 counts as success and requests the remote service with the client's
        // scopes; any other code goes to the failure listener if one is set.
        final boolean success = status.statusCode == 0;
        final RemoteServiceClient client = (RemoteServiceClient)this.delegate;
        if (success) {
            client.getRemoteService(null, client.getScopes());
            return;
        }
        if (client.getConnectionFailedListener() != null) {
            client.getConnectionFailedListener().onConnectionFailed(status);
        }
    }

    /**
     * Resumes each pending request with the empty result in list order, then clears the list.
     */
    public void resumeAll() {
        final RequestList requests = (RequestList)this.delegate;
        final IndexRange range = RangeUtils.until(0, requests.size);
        int index = range.first;
        final int last = range.last;
        // The check keeps an empty range from resuming anything.
        if (index <= last) {
            while (true) {
                ((PendingRequest)requests.elements[index]).continuation.resumeWith(EmptyResult.INSTANCE);
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        requests.clear();
    }

    @Override
    public void logAppEvent(final Bundle bundle) {
        ((DefaultEventConnector)((EventConnector)this.delegate)).logEvent("clx", "_ae", bundle);
    }

    @Override
    public Cursor queryVideoThumbnail(final Uri uri) {
        final ContentResolver contentResolver = (ContentResolver)this.delegate;
        final Uri externalContentUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
        final StringBuilder sb = new StringBuilder("kind = 1");
        sb.append(" AND ");
        sb.append("video_id");
        sb.append(" = ?");
        return contentResolver.query(externalContentUri, THUMBNAIL_PROJECTION, sb.toString(), new String[] { uri.getLastPathSegment() }, null);
    }

    /**
     * The pivot packs x in the high 32 bits and y in the low 32 bits as float bit patterns. The
     * canvas moves to the pivot, rotates by amount and moves back, so the rotation turns around
     * the pivot rather than the origin.
     */
    public void scaleAtPivot(final float amount, final long pivot) {
        final EventBuilder eventBuilder = (EventBuilder)this.delegate;
        final DrawCanvas canvas = eventBuilder.getCanvas();
        final float pivotX = Float.intBitsToFloat((int)(pivot >> 32));
        canvas.translate(pivotX, Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
        canvas.rotate(amount);
        canvas.translate(-pivotX, -Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
    }

    /**
     * True only when background location is not yet granted and the stored flag says it was
     * requested before; a missing flag reads as false. The getClass calls throw on a null activity
     * or delegate.
     */
    public boolean shouldRequestBackgroundLocation(final Activity activity) {
        activity.getClass();
        final LocationPermissionManager manager = (LocationPermissionManager)this.delegate;
        manager.getClass();
        return !PermissionHelper.isGranted(activity, "android.permission.ACCESS_BACKGROUND_LOCATION") && manager.storage.preferences.getBoolean("backgroundLocationRequested", false);
    }

    /**
     * Shrinks the stored size by the given insets and moves the canvas origin to left, top, so
     * later drawing lands inside the inset area. Size 100 by 50 with insets left 10, top 5, right
     * 20, bottom 5 becomes 70 by 40. Insets larger than the size give a negative dimension and
     * fail the argument check.
     */
    public void setSize(final float left, final float top, final float right, final float bottom) {
        final EventBuilder eventBuilder = (EventBuilder)this.delegate;
        final DrawCanvas canvas = eventBuilder.getCanvas();
        final float width = Float.intBitsToFloat((int)(eventBuilder.getSize() >> 32)) - (right + left);
        final float height = Float.intBitsToFloat((int)(eventBuilder.getSize() & 0xFFFFFFFFL)) - (bottom + top);
        // Repacks width into the high half and height into the low half, the layout getSize uses.
        final long size = Float.floatToRawIntBits(height) & 0xFFFFFFFFL | (long)Float.floatToRawIntBits(width) << 32;
        final float intBitsToFloat = Float.intBitsToFloat((int)(size >> 32));
        final float zero = 0.0f;
        final boolean b = intBitsToFloat >= 0.0f;
        final float intBitsToFloat2 = Float.intBitsToFloat((int)(0xFFFFFFFFL & size));
        if (!(b & intBitsToFloat2 >= zero)) {
            ArgumentChecks.fail("Width and height must be greater than or equal to zero");
        }
        eventBuilder.setSize(size);
        canvas.translate(left, top);
    }

    /**
     * Copies the entity's fields into a BeachWeather and wraps it as a success; a MappingException
     * becomes a failure result carrying its error.
     */
    public BeachWeatherResult toBeachWeather(final BeachWeatherDayEntity entity) {
        try {
            if (false) {
                throw (MappingException) null;
            }
            final ResultCompanion companion = BeachWeatherResult.Companion;
            final Integer uvIndex = entity.getUvIndex();
            final String windDirection = entity.getWindDirection();
            final WindDirection direction;
            // A missing wind direction stays null instead of being parsed; getClass checks the
            // delegate is not null.
            if (windDirection != null) {
                ((WindDirectionParser)this.delegate).getClass();
                direction = WindDirectionParser.parse(windDirection);
            } else {
                direction = null;
            }
            final Float seaWaterTemperature = entity.getSeaWaterTemperature();
            final Integer beaufort = entity.getBeaufort();
            final boolean warningJellyfish = entity.getWarningJellyfish();
            final boolean warningDangerousSea = entity.getWarningDangerousSea();
            final boolean warningRipCurrent = entity.getWarningRipCurrent();
            final boolean warningFloatingDevices = entity.getWarningFloatingDevices();
            final BeachWeather beachWeather = new BeachWeather(uvIndex, direction, beaufort, seaWaterTemperature, warningJellyfish,
                    warningFloatingDevices, warningDangerousSea, warningRipCurrent);
            companion.getClass();
            return new SuccessResult(beachWeather);
        }
        catch (MappingException ex) {
            BeachWeatherResult.Companion.getClass();
            return ResultCompanion.failure(ex.error);
        }
    }

    public void translate(final float dx, final float dy) {
        ((EventBuilder)this.delegate).getCanvas().translate(dx, dy);
    }

    /**
     * Uses the same packed pivot as scaleAtPivot but scales the canvas by amountX and amountY
     * around that point.
     */
    public void translateAtPivot(final float amountX, final float amountY, final long pivot) {
        final EventBuilder eventBuilder = (EventBuilder)this.delegate;
        final DrawCanvas canvas = eventBuilder.getCanvas();
        final float pivotX = Float.intBitsToFloat((int)(pivot >> 32));
        canvas.translate(pivotX, Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
        canvas.scale(amountX, amountY);
        canvas.translate(-pivotX, -Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
    }

    /**
     * Brackets the message between a start-group tag (wire type 3) and an end-group tag (wire type
     * 4) on the same field number, with no length prefix; the schema writes the body through the
     * output's writer.
     */
    public void writeGroup(final int fieldNumber, final Object o, final ProtoSchema schema) {
        final CodedOutput delegate = (CodedOutput)this.delegate;
        delegate.writeTag(fieldNumber, 3);
        schema.writeTo((ProtoMessage)o, delegate.writer);
        delegate.writeTag(fieldNumber, 4);
    }

    /**
     * Writes a length-delimited field: a tag with wire type 2, the serialized size as a varint,
     * then the body, so serializedSize must match what writeTo emits or a reader loses its place.
     */
    public void writeMessage(final int fieldNumber, final Object o, final ProtoSchema schema) {
        final ProtoMessage message = (ProtoMessage)o;
        final CodedOutput delegate = (CodedOutput)this.delegate;
        delegate.writeTag(fieldNumber, 2);
        delegate.writeVarint(message.serializedSize(schema));
        schema.writeTo(message, this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked, so T is erased and the throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(t) to end a path.
        throw (T) thrown;
    }
}
