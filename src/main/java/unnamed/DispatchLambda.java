/*
 * Bundles many unrelated one-argument callbacks into a single UnaryFunction. Each instance fixes a
 * kind code and a target object at construction. invoke switches on the code, casts the target and
 * the argument to the types that branch expects, and returns a branch-specific result or
 * UnitValue.INSTANCE. The branches cover self-aware collection and map formatting, page
 * accumulation, border drawing with a reusable offscreen bitmap, request-queue trimming, ad click
 * recording, edit-command debug lines and a one-shot user-ID report over HTTP. All mutable state
 * lives in the targets and arguments, so a kind paired with the wrong target type fails only when
 * invoke runs, with a ClassCastException.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Log;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

// Several small functions merged into one class; "kind" selects the body that runs.
public final class DispatchLambda implements UnaryFunction {
    /**
     * Selects the branch in invoke; codes 0 to 28 have their own bodies and any other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Captured object the chosen branch casts and works on; its runtime type must match that
     * branch's cast.
     */
    public final Object target;

    /**
     * The holder argument is ignored; this always builds kind 19, whose target is the command
     * later compared by reference to mark the current line.
     */
    public DispatchLambda(TextEditCommand command, TaggedHolder holder) {
        this.kind = 19;
        this.target = command;
    }

    public DispatchLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object obj) {
        // Every branch casts before use, so a mismatched kind, target or argument throws
        // ClassCastException here rather than at construction.
        switch (this.kind) {
            case 0:
                // A collection that contains itself would recurse forever when printed, so the
                // element identical to the owning collection is rendered as a placeholder.
                return obj == ((SelfAwareCollection) this.target) ? "(this Collection)" : String.valueOf(obj);
            case 1: {
                // Formats one entry as key=value, replacing either side with a placeholder when it
                // is the map itself, for the same recursion reason as kind 0.
                SelfAwareMap map = (SelfAwareMap) this.target;
                Map.Entry entry = (Map.Entry) obj;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                sb.append(key == map ? "(this Map)" : key);
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value == map ? "(this Map)" : value);
                return sb.toString();
            }
            case 2: {
                AccountPhotoViewModel accountPhotoViewModel = (AccountPhotoViewModel) this.target;
                return new DisposeAction(accountPhotoViewModel, 1);
            }
            case 3: {
                PagedListLoader loader = (PagedListLoader) this.target;
                List list = (List) obj;
                int loadedCount = loader.loadedCount;
                ArrayList items = loader.items;
                // loadedCount is read before being advanced, so a page of 7 after 20 loaded
                // entries leaves loadedCount at 27.
                loader.loadedCount = list.size() + loadedCount;
                // A page with fewer than 10 entries is the last one
                loader.reachedEnd = list.size() < 10;
                items.addAll(list);
                AtomicCounter state = loader.state;
                // The new state carries the loader's items list after the page is appended and the
                // freshly computed end flag, so observers see both together.
                PagedListState newState = new PagedListState(items, loader.reachedEnd);
                state.updateState(null, newState);
                return UnitValue.INSTANCE;
            }
            case 4: {
                StoryManagerNode node = (StoryManagerNode) this.target;
                PresenterUpdate update = (PresenterUpdate) obj;
                // The story config is read from the node's locals at call time, so each update is
                // paired with the value current when it arrives.
                node.onUpdate.invoke(update, NodeLocals.currentValueOf(node, LocalKeys.storyConfig));
                return UnitValue.INSTANCE;
            }
            case 5: {
                // Publishes a cursor-kind selection handle at the handle state's current position,
                // anchored in the middle, with the final flag set to true.
                HandleState handleState = (HandleState) this.target;
                ((SemanticsReceiver) obj).set(SemanticsKeys.selectionHandle, new HandleInfo(HandleKind.Cursor, handleState.position(), HandleAnchor.Middle, true));
                return UnitValue.INSTANCE;
            }
            case 6: {
                ObserverRegistration registration = (ObserverRegistration) this.target;
                return new DisposeAction(registration, 6);
            }
            case 7: {
                ToggleController toggleController = (ToggleController) this.target;
                return new DisposeAction(toggleController, 7);
            }
            case 8: {
                PlayerEventBridge bridge = (PlayerEventBridge) this.target;
                SourceEvent.DownloadFinished downloadFinished = (SourceEvent.DownloadFinished) obj;
                // The download event is handed to a task that runs at once; any exception it
                // throws is logged and swallowed, so the callback always returns Unit.
                OpcodeTask opcodeTask = new OpcodeTask(14, bridge, downloadFinished);
                try {
                    opcodeTask.invoke();
                } catch (Exception e) {
                    Log.e("kx0", "Exception occurred in SourceEvent.DownloadFinished", e);
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                // Here the target is the request and the argument is the hub that tracks recent
                // requests.
                HttpRequest2 httpRequest2 = (HttpRequest2) this.target;
                ListenerHub listenerHub = (ListenerHub) obj;
                try {
                    // Adding and trimming both happen under the hub's lock, so other threads never
                    // see the queue above maxSize between the two steps.
                    synchronized (listenerHub.lock) {
                        listenerHub.queue.offer(httpRequest2);
                        LinkedList linkedList = listenerHub.queue;
                        int maxSize = listenerHub.maxSize;
                        // Drop the oldest entries beyond the limit
                        while (linkedList.size() > maxSize) {
                            linkedList.poll();
                        }
                    }
                } catch (Exception e) {
                    Log.e("HttpRequestTracking", "Exception happened while adding http request: " + e.getMessage());
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                // The target is the click event and the argument is the tracker; without a current
                // ad session the click is dropped.
                PlayerEvent.AdClicked adClicked = (PlayerEvent.AdClicked) this.target;
                AdTracker tracker = (AdTracker) obj;
                String clickThroughUrl = adClicked.getClickThroughUrl();
                AdSession session = tracker.currentAd;
                if (session != null) {
                    AdDetails details = session.details;
                    details.clickThroughUrl = clickThroughUrl;
                    // The count is set to 1, not incremented, so repeated clicks on one ad leave
                    // it at 1.
                    session.clickCount = 1L;
                    // The click time is stored on the session and reused to build the payload, so
                    // both hold the same instant.
                    Long clickTime = session.clickTime = tracker.currentTime();
                    session.payload = TrackingPayloads.build(clickTime, details.metadata);
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                // Builds the cached border draw for a layer: it turns the border width into whole
                // pixels, then picks a drawing strategy by outline type.
                ComposeBoxLayer layer = (ComposeBoxLayer) this.target;
                FloatDelegate drawWithCache = (FloatDelegate) obj;
                float width = layer.width;
                DrawingResult result;
                // Drawing happens only for a non-negative width and a shape whose smaller side is
                // positive; otherwise the fallback draw at the else branch is subscribed.
                if (drawWithCache.getDensity() * width >= 0.0f && SizeUtil.minDimension(drawWithCache.provider.size()) > 0.0f) {
                    float strokePx;
                    // A zero width becomes a 1 px hairline; otherwise density times width is
                    // rounded up, so 1 dp at density 2.75 gives 3 px.
                    if (DpValue.areEqual(layer.width, 0.0f)) {
                        strokePx = 1.0f;
                    } else {
                        strokePx = (float) Math.ceil(drawWithCache.getDensity() * layer.width);
                    }
                    // The stroke is capped at half the smaller side, rounded up: for a 100 by 4
                    // shape the cap is 2, so a 3 px stroke becomes 2 and half is 1.
                    float min = Math.min(strokePx, (float) Math.ceil(SizeUtil.minDimension(drawWithCache.provider.size()) / 2.0f));
                    float half = min / 2.0f;
                    // Two floats packed into one long: first in the high 32 bits, second in the low 32 bits
                    long topLeft = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL;
                    // Subtracting the full stroke from each side lets a stroke centred at (half,
                    // half) stay inside the bounds; a 100 by 40 shape with min 3 gives 97 by 37.
                    float insetWidth = Float.intBitsToFloat((int) (drawWithCache.provider.size() >> 32)) - min;
                    float insetHeight = Float.intBitsToFloat((int) (drawWithCache.provider.size() & 0xffffffffL)) - min;
                    long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    float doubleStroke = min * 2.0f;
                    // The stroke covers the whole shape, so it is filled instead
                    boolean fillsShape = doubleStroke > SizeUtil.minDimension(drawWithCache.provider.size());
                    ObjectsUtil outline = layer.modifier.createOutline(drawWithCache.provider.size(), drawWithCache.provider.getLayoutDirection(), drawWithCache);
                    // A general path outline is filled directly when fillsShape holds; otherwise
                    // the border is rendered once into an offscreen bitmap and then drawn.
                    if (outline instanceof GenericOutline) {
                        BorderStyle style = layer.style;
                        GenericOutline genericOutline = (GenericOutline) outline;
                        PathHolder outlinePath = genericOutline.path;
                        if (fillsShape) {
                            result = drawWithCache.subscribe(new SwitchLambda(18, genericOutline, style));
                        } else {
                            int config;
                            BlendTint tint;
                            // With a style the bitmap is created with config 1 and drawn through a
                            // tint of the style colour at full alpha; without one it uses config 0
                            // and no tint.
                            if (style != null) {
                                long color = ColorHolder.withAlpha(1.0f, style.color);
                                tint = new BlendTint(color, 5);
                                config = 1;
                            } else {
                                config = 0;
                                tint = null;
                            }
                            Bounds bounds = outlinePath.getBounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            // The border cache and its path are created lazily on first use and
                            // then reused across draws.
                            if (layer.drawer == null) {
                                layer.drawer = new BorderCache();
                            }
                            BorderCache cache = layer.drawer;
                            PathHolder path = cache.path;
                            if (path == null) {
                                path = PathFactory.create();
                                cache.path = path;
                            }
                            // The reused path is reset, then set to the bounds rectangle combined
                            // with the outline path using operation 0.
                            path.reset();
                            PathHolder.addRect(path, bounds);
                            path.combine(path, outlinePath, 0);
                            ValueHolder valueHolder = new ValueHolder(0);
                            // The bitmap size packs the width in the high 32 bits and the height
                            // in the low ones, each rounded up; bounds from 0.5 to 10.2 give a
                            // width of 10.
                            int bitmapWidth = (int) (float) Math.ceil(bounds.right - left);
                            long bitmapSize = (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL | (long) bitmapWidth << 32;
                            BorderCache bitmapCache = layer.drawer;
                            ImageBitmapHolder bitmap = bitmapCache.bitmap;
                            CanvasHolder canvas = bitmapCache.canvas;
                            BitmapConfig currentConfig;
                            if (bitmap != null) {
                                currentConfig = new BitmapConfig(bitmap.configId());
                            } else {
                                currentConfig = null;
                            }
                            boolean configMatches;
                            // A cached bitmap whose config is 0 matches any request; otherwise the
                            // requested config must equal the cached one, and a missing bitmap
                            // never matches.
                            if (currentConfig == null || currentConfig.value != 0) {
                                BitmapConfig sameConfig;
                                if (bitmap != null) {
                                    sameConfig = new BitmapConfig(bitmap.configId());
                                } else {
                                    sameConfig = null;
                                }
                                configMatches = sameConfig != null && config == sameConfig.value;
                            } else {
                                configMatches = true;
                            }
                            // Reuse the cached bitmap when it is large enough and has a matching config
                            boolean reusable = false;
                            // A cached bitmap is reused only with its canvas, when the drawable
                            // size fits within its pixel width and height and the config matches.
                            if (bitmap != null && canvas != null) {
                                float sizeWidth = Float.intBitsToFloat((int) (drawWithCache.provider.size() >> 32));
                                Bitmap androidBitmap = bitmap.bitmap;
                                reusable = !(sizeWidth > androidBitmap.getWidth())
                                        && !(Float.intBitsToFloat((int) (drawWithCache.provider.size() & 0xffffffffL)) > androidBitmap.getHeight())
                                        && configMatches;
                            }
                            // Otherwise a new bitmap and canvas are allocated at bitmapSize and
                            // stored in the cache for later draws.
                            if (!reusable) {
                                bitmap = GraphicsUtil.createImageBitmap((int) (bitmapSize >> 32), (int) (bitmapSize & 0xffffffffL), config);
                                bitmapCache.bitmap = bitmap;
                                canvas = CanvasFactory.forBitmap(bitmap);
                                bitmapCache.canvas = canvas;
                            }
                            OffscreenDrawScope drawScope = bitmapCache.drawScope;
                            if (drawScope == null) {
                                drawScope = new OffscreenDrawScope();
                                bitmapCache.drawScope = drawScope;
                            }
                            DrawContextImpl drawContext = drawScope.drawContext;
                            DrawParams params = drawScope.drawParams;
                            long drawSize = SizeConvert.toSize(bitmapSize);
                            DrawingScope scope = drawScope;
                            LayoutDir layoutDirection = drawWithCache.provider.getLayoutDirection();
                            // The draw params are saved and swapped to this canvas, density,
                            // direction and size, then restored after drawing, so the shared scope
                            // is left as it was found.
                            DensityConverter previousDensity = params.density;
                            LayoutDir previousDirection = params.layoutDirection;
                            DrawCanvas previousCanvas = params.canvas;
                            long previousSize = params.size;
                            params.density = drawWithCache;
                            params.layoutDirection = layoutDirection;
                            params.canvas = canvas;
                            params.size = drawSize;
                            canvas.save();
                            // A rectangle in the default colour is drawn across the whole bitmap
                            // size before the outline.
                            DrawingScope.drawRect(scope, ColorHolder.defaultColor, 0L, drawSize, 0.0f, 58);
                            // Translating by the negative bounds origin maps the path's top-left
                            // corner to the bitmap's origin; the finally block undoes it even if
                            // drawing throws.
                            float dx = -left;
                            float dy = -top;
                            ((DrawTransformImpl) drawContext.transform).translate(dx, dy);
                            try {
                                // A centred stroke of twice the capped width reaches min on each
                                // side of the outline.
                                DrawingScope.drawPath(scope, genericOutline.path, style, 0.0f, new StrokeStyle(doubleStroke, 0.0f, 0, 0, null, 30), 52);
                                // Each factor is (side + 1) / side, so a 100 px side scales by
                                // 1.01, growing the combined path by about one pixel around the
                                // centre.
                                float scaleX = (Float.intBitsToFloat((int) (scope.size() >> 32)) + 1.0f)
                                        / Float.intBitsToFloat((int) (scope.size() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) + 1.0f)
                                        / Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
                                long center = scope.center();
                                long savedSize = drawContext.getSize();
                                drawContext.getCanvas().save();
                                // The canvas save and size are restored in finally, so the scale
                                // never leaks into the outer translate.
                                try {
                                    ((DrawTransformImpl) drawContext.transform).scale(scaleX, scaleY, center);
                                    DrawingScope.drawPath(scope, path, style, 0.0f, null, 28);
                                } finally {
                                    drawContext.getCanvas().restore();
                                    drawContext.setSize(savedSize);
                                }
                            } finally {
                                ((DrawTransformImpl) drawContext.transform).translate(-dx, -dy);
                            }
                            canvas.restore();
                            params.density = previousDensity;
                            params.layoutDirection = previousDirection;
                            params.canvas = previousCanvas;
                            params.size = previousSize;
                            // The finished bitmap is handed to the draw lambda through valueHolder
                            // together with the bounds, size and tint.
                            bitmap.bitmap.prepareToDraw();
                            valueHolder.value = bitmap;
                            result = drawWithCache.subscribe(new BorderDrawLambda(bounds, valueHolder, bitmapSize, tint, 0));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        BorderStyle style = layer.style;
                        RoundedRect roundRect = ((RoundedOutline) outline).roundRect;
                        // Equal corner radii use a dedicated round-rect draw with the precomputed
                        // inset values, with no path work.
                        if (GraphicsUtil.isUniformRoundRect(roundRect)) {
                            long radius = roundRect.topLeftRadius;
                            StrokeStyle stroke = new StrokeStyle(min, 0.0f, 0, 0, null, 30);
                            result = drawWithCache.subscribe(new RoundRectBorderDraw(fillsShape, style, radius, half, min, topLeft, insetSize, stroke));
                        } else {
                            if (layer.drawer == null) {
                                layer.drawer = new BorderCache();
                            }
                            BorderCache cache = layer.drawer;
                            PathHolder path = cache.path;
                            if (path == null) {
                                path = PathFactory.create();
                                cache.path = path;
                            }
                            path.reset();
                            PathHolder.addRoundRect(path, roundRect);
                            // Unless the stroke fills the shape, an inner round rect inset by min
                            // is combined with the outer one; for a 100 by 40 rect with min 3 it
                            // spans (3, 3) to (97, 37) with each radius inset by min.
                            if (!fillsShape) {
                                PathHolder innerPath = PathFactory.create();
                                float innerRight = roundRect.width() - min;
                                float innerBottom = roundRect.height() - min;
                                long topLeftRadius = RadiusMath.inset(min, roundRect.topLeftRadius);
                                long topRightRadius = RadiusMath.inset(min, roundRect.topRightRadius);
                                long bottomLeftRadius = RadiusMath.inset(min, roundRect.bottomLeftRadius);
                                long bottomRightRadius = RadiusMath.inset(min, roundRect.bottomRightRadius);
                                PathHolder.addRoundRect(innerPath, new RoundedRect(min, min, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                path.combine(path, innerPath, 0);
                            }
                            result = drawWithCache.subscribe(new SwitchLambda(17, path, style));
                        }
                    } else if (outline instanceof RectOutline) {
                        BorderStyle style = layer.style;
                        // For a plain rectangle, fill covers the full size from the origin, and a
                        // stroke of width min uses the half inset offset and the reduced size.
                        long offset = fillsShape ? 0L : topLeft;
                        long size = fillsShape ? drawWithCache.provider.size() : insetSize;
                        DrawStyle drawStyle = fillsShape ? FillStyle.INSTANCE : new StrokeStyle(min, 0.0f, 0, 0, null, 30);
                        result = drawWithCache.subscribe(new RectBorderDraw(style, offset, size, drawStyle));
                    } else {
                        // Any other outline type goes to Branches.unreachable.
                        Branches.unreachable();
                        result = null;
                    }
                } else {
                    result = drawWithCache.subscribe(new IndexedLambda(4));
                }
                return result;
            }
            case 12: {
                CompassHost host = (CompassHost) this.target;
                AppConfig appConfig = (AppConfig) obj;
                // Launches the compass-angle coroutine on the host's own scope, so it is bound to
                // whatever lifetime that scope has.
                Coroutines.launch(host.scope(), null, null, new CompassAngleCoroutine(host, appConfig, null, 1), 3);
                return UnitValue.INSTANCE;
            }
            case 13: {
                OffsetAnimation animation = (OffsetAnimation) this.target;
                // Rounded value in the high 32 bits, zero in the low 32 bits
                long packed = (long) MathUtil.roundToInt(animation.currentValue()) << 32;
                return new PackedOffset(packed);
            }
            case 14: {
                ContextualSerializerRef contextualSerializerRef = (ContextualSerializerRef) this.target;
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                KSerializer kSerializer = contextualSerializerRef.serializer;
                SerialDescriptor descriptor;
                // A missing serializer or descriptor yields null, which becomes the empty list, so
                // the builder's annotations are never null.
                List annotations = (kSerializer == null || (descriptor = kSerializer.getDescriptor()) == null) ? null : descriptor.getAnnotations();
                if (annotations == null) {
                    annotations = EmptyListImpl.INSTANCE;
                }
                builder.annotations = annotations;
                return UnitValue.INSTANCE;
            }
            case 15: {
                StreamResource resource = (StreamResource) this.target;
                LazyRef lazyConnection = resource.lazyConnection;
                Throwable th = (Throwable) obj;
                // A null throwable means normal completion, so only real failures are posted as
                // failure events.
                if (th != null) {
                    resource.errors.post(new FailureEvent(th));
                }
                // The connection is closed only if the lazy value was already created, so
                // completing never forces it into existence.
                if (lazyConnection.isInitialized()) {
                    ((ClosableResource) lazyConnection.getValue()).close();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                Dialog dialog = (DatePickerDialog) this.target;
                // The dialog is shown immediately, and the returned action is tied to it.
                dialog.show();
                return new DisposeAction(dialog, 10);
            }
            case 17: {
                JournalStore journalStore = (JournalStore) this.target;
                journalStore.hasJournalErrors = true;
                return UnitValue.INSTANCE;
            }
            case 18: {
                JournalWriterStore journalWriterStore = (JournalWriterStore) this.target;
                journalWriterStore.hasJournalErrors = true;
                return UnitValue.INSTANCE;
            }
            case 19: {
                // The command identical to the target gets " > " and every other one gets three
                // spaces, so the lines in a list stay aligned.
                String marker = ((TextEditCommand) this.target) == ((TextEditCommand) obj) ? " > " : "   ";
                TextEditCommand command = (TextEditCommand) obj;
                String description;
                if (command instanceof CommitTextEdit) {
                    // Text commands report only the text length and cursor position, not the text
                    // itself.
                    description = "CommitTextCommand(text.length=" + ((CommitTextEdit) command).annotatedText.text.length() + ", newCursorPosition=" + ((CommitTextEdit) command).newCursorPosition + ')';
                } else if (command instanceof SetComposingTextEdit) {
                    description = "SetComposingTextCommand(text.length=" + ((SetComposingTextEdit) command).annotatedText.text.length() + ", newCursorPosition=" + ((SetComposingTextEdit) command).newCursorPosition + ')';
                } else if (command instanceof SetComposingRegionEdit) {
                    description = command.toString();
                } else if (command instanceof DeleteSurroundingTextEdit) {
                    description = command.toString();
                } else if (command instanceof DeleteSurroundingCodePointsEdit) {
                    description = command.toString();
                } else if (command instanceof SetSelectionEdit) {
                    description = command.toString();
                } else if (command instanceof FinishComposingEdit) {
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof DeleteAllEdit) {
                    description = "DeleteAllCommand()";
                } else {
                    // Unrecognised command types are named by simple class name, with a
                    // placeholder when the class has none.
                    String simpleName = ClassReferences.forClass(command.getClass()).simpleName();
                    if (simpleName == null) {
                        simpleName = "{anonymous EditCommand}";
                    }
                    description = "Unknown EditCommand: ".concat(simpleName);
                }
                return marker.concat(description);
            }
            case 20: {
                SyncCoordinator syncCoordinator = (SyncCoordinator) this.target;
                String value = (String) obj;
                // Passes the string to the reporter with the flag set to true.
                syncCoordinator.reporter.report(value, true);
                return UnitValue.INSTANCE;
            }
            case 21: {
                SessionDataSerializer serializer = (SessionDataSerializer) this.target;
                DataCorruption ex = (DataCorruption) obj;
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex);
                // A corrupted store is logged and replaced by fresh session data with a newly
                // generated ID and the other fields null.
                return new SessionData(serializer.idProvider.next(null), null, null);
            }
            case 22: {
                AudienceMeasurementPlugin plugin = (AudienceMeasurementPlugin) this.target;
                TrackedEvent event = (TrackedEvent) obj;
                // Takes the first ContextEntity among the event's contexts; if there is none, or
                // it has no userId, the branch returns null instead of Unit.
                Iterator it = event.contexts().iterator();
                Object selfDescribingJson;
                while (true) {
                    if (!it.hasNext()) {
                        selfDescribingJson = null;
                        break;
                    }
                    selfDescribingJson = it.next();
                    if (selfDescribingJson instanceof ContextEntity) {
                        break;
                    }
                }
                ContextEntity entity = null;
                if (selfDescribingJson instanceof ContextEntity) {
                    entity = (ContextEntity) selfDescribingJson;
                }
                String userId;
                if (entity == null || (userId = (String) entity.data.get("userId")) == null) {
                    return null;
                }
                // Only report when the user ID differs from the last one sent
                boolean userChanged;
                // The compare-and-store runs under the plugin's lock, so of two concurrent calls
                // with the same new ID only one sends.
                synchronized (plugin) {
                    String lastUserId = plugin.lastUserId;
                    userChanged = lastUserId == null || !lastUserId.equals(userId);
                    if (userChanged) {
                        // The ID is recorded before the request runs, so a failed send is not
                        // repeated until a different ID arrives.
                        plugin.lastUserId = userId;
                    }
                }
                if (userChanged) {
                    // The mapper may substitute another ID; a null result keeps the original.
                    String mappedId = (String) plugin.userIdMapper.invoke(userId);
                    if (mappedId != null) {
                        userId = mappedId;
                    }
                    String logTag = plugin.logTag;
                    Uri.Builder buildUpon = Uri.parse("https://audience-endpoint.example").buildUpon();
                    buildUpon.appendQueryParameter("vendor", "snowplow");
                    buildUpon.appendQueryParameter("cs_fpid", userId);
                    buildUpon.appendQueryParameter("c12", "not_set");
                    RadarHttpClientBuilder radarHttpClientBuilder = new RadarHttpClientBuilder();
                    DurationUnitKind unit = DurationUnitKind.SECONDS;
                    // Both connect and read timeouts are 15 seconds, and execute runs
                    // synchronously on the calling thread.
                    radarHttpClientBuilder.connectTimeout = TimeoutUtil.toMillis(Durations.of(15, unit));
                    radarHttpClientBuilder.readTimeout = TimeoutUtil.toMillis(Durations.of(15, unit));
                    RadarHttpClient radarHttpClient = new RadarHttpClient(radarHttpClientBuilder);
                    OutgoingRequestBuilder requestBuilder = new OutgoingRequestBuilder();
                    String uri = buildUpon.build().toString();
                    requestBuilder.url(uri);
                    OutgoingRequest request = new OutgoingRequest(requestBuilder);
                    try {
                        RequestConfig response = new HttpCall(radarHttpClient, request).execute();
                        // Non-success codes and IOExceptions are only logged, and the branch still
                        // returns Unit.
                        if (response.successful) {
                            TrackerLog.info(logTag, "Request to Kantar endpoint sent with user ID: " + userId);
                        } else {
                            TrackerLog.warn(logTag, "Request to Kantar endpoint failed with code: " + response.code);
                        }
                    } catch (IOException e) {
                        TrackerLog.warn(logTag, "Request to Kantar endpoint failed with exception: " + e.getMessage());
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                TypefaceResolver resolver = (TypefaceResolver) this.target;
                TypefaceQuery query = (TypefaceQuery) obj;
                FontWeightValue weight = query.weight;
                int style = query.style;
                int synthesis = query.synthesis;
                Object resourceKey = query.resourceKey;
                // Resolves again with the first query field cleared to null, keeping weight,
                // style, synthesis and resource key, and returns the resolved value.
                return resolver.resolve(new TypefaceQuery(null, weight, style, synthesis, resourceKey)).getValue();
            }
            case 24: {
                ForecastState forecastState = (ForecastState) this.target;
                Integer value = (Integer) obj;
                AtomicCounter selectedPage = forecastState.selectedPage;
                // Writes the page index into the selected-page state.
                selectedPage.updateState(null, value);
                return UnitValue.INSTANCE;
            }
            case 25: {
                IndexedSection section = (IndexedSection) this.target;
                SectionItem item = (SectionItem) obj;
                // The absolute index is the section base plus the item's own offset plus its list
                // position: base 10, offset 2 and position 3 give 15; an item not in the list
                // contributes -1.
                return Integer.valueOf(section.baseIndex + item.offset + section.items.indexOf(item));
            }
            case 26: {
                BorderModifierNode node = (BorderModifierNode) this.target;
                FloatDelegate drawWithCache = (FloatDelegate) obj;
                // The border width is read from the node's state in dp and scaled by density to
                // pixels.
                float widthValue = ((DpValue) node.widthState.current()).value;
                float strokePx = drawWithCache.getDensity() * widthValue;
                PathHolder shapePath = PathFactory.create();
                ShapeSpec shape = node.shape;
                // Without an explicit shape, the default shape is looked up from the theme local
                // on the node.
                ObjectsUtil outline = (shape == null ? ShapeTheme.resolve((ShapeSet) NodeLocals.currentValueOf(node, ShapeTheme.LOCAL), ObjectsUtil.defaultShapeKey) : shape)
                        .createOutline(drawWithCache.provider.size(), drawWithCache.provider.getLayoutDirection(), drawWithCache);
                if (outline instanceof RectOutline) {
                    PathHolder.addRect(shapePath, ((RectOutline) outline).rect);
                } else if (outline instanceof RoundedOutline) {
                    PathHolder.addRoundRect(shapePath, ((RoundedOutline) outline).roundRect);
                } else {
                    if (!(outline instanceof GenericOutline)) {
                        Branches.unreachable();
                        return null;
                    }
                    PathHolder.addPath(shapePath, ((GenericOutline) outline).path);
                }
                // Band along the bottom edge, as high as the stroke
                PathHolder bottomBand = PathFactory.create();
                // The band spans from one stroke above the bottom to the bottom across the full
                // width: a 100 by 40 size with a 3 px stroke gives (0, 37) to (100, 40).
                float top = Float.intBitsToFloat((int) (drawWithCache.provider.size() & 0xffffffffL)) - strokePx;
                float right = Float.intBitsToFloat((int) (drawWithCache.provider.size() >> 32));
                float bottom = Float.intBitsToFloat((int) (0xffffffffL & drawWithCache.provider.size()));
                if (Float.isNaN(0.0f) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                    PathFactory.fail("Invalid rectangle, make sure no value is NaN");
                }
                // The RectF on the path holder is allocated lazily and reused by later rect
                // additions.
                if (bottomBand.rectF == null) {
                    bottomBand.rectF = new RectF();
                }
                RectF rect = bottomBand.rectF;
                rect.set(0.0f, top, right, bottom);
                Path androidPath = bottomBand.path;
                androidPath.addRect(bottomBand.rectF, Path.Direction.CCW);
                PathHolder combined = PathFactory.create();
                // The band and the shape path are combined with operation 1 into a new path that
                // the draw lambda uses with the node.
                combined.combine(bottomBand, shapePath, 1);
                return drawWithCache.subscribe(new BorderPathDraw(3, combined, node));
            }
            case 27: {
                LifecycleRegistration registration = (LifecycleRegistration) this.target;
                return new DisposeAction(registration, 11);
            }
            case 28: {
                PinnedEntry pinnedEntry = (PinnedEntry) this.target;
                return new DisposeAction(pinnedEntry, 13);
            }
            default:
                ((Integer) obj).intValue();
                return this.target;
        }
    }
}
