/*
 * Drives frame-by-frame playback of an animated image by decoding each frame through a bitmap
 * image request and passing it to registered drawable containers. loadNextFrame starts one decode
 * at a time and stamps it with a due time of now plus the current frame's duration. onFrameReady
 * makes the decoded frame current, updates loop counts, hands the replaced frame to a main-looper
 * handler and asks for the next frame, so the two methods form a loop while isRunning is true.
 * Frames that finish while stopped are parked in pendingFrame, and once isReady is set each frame
 * goes straight to the handler.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public final class AnimatedFrameLoader {
    public final Handler handler;
    public final ImageRequestManager requestManager;
    public final GifDecoderState frameSequence;
    /**
     * Drawable containers told about each new frame; onFrameReady walks them from the end.
     */
    public final ArrayList callbacks;
    public final BitmapPool2 bitmapPool;
    /**
     * True while a decode is in flight; loadNextFrame does nothing while it is set, so at most one
     * frame request is outstanding.
     */
    public boolean isLoadingFrame;
    /**
     * Target of the most recent decode request, carrying the frame index and its due time.
     */
    public BitmapRef nextFrame;
    /**
     * Frame now shown; when it is replaced, the old one is sent to the handler with message code
     * 2.
     */
    public BitmapRef currentFrame;
    public boolean isRunning;
    /**
     * Frame that finished decoding while playback was stopped; the next loadNextFrame call
     * delivers it instead of decoding again.
     */
    public BitmapRef pendingFrame;
    public RequestBuilder requestBuilder;
    public boolean isReady;
    /**
     * Initial bitmap shown before any decoded frame; it goes back to the bitmap pool once a
     * decoded frame with a bitmap replaces it.
     */
    public Bitmap firstFrameBitmap;
    public int frameByteSize;
    public int frameWidth;
    public int frameHeight;

    public AnimatedFrameLoader(
            final com.bumptech.glide.Glide glide,
            final GifDecoderState frameSequence,
            final int targetWidth,
            final int targetHeight,
            final Bitmap firstFrame) {
        final BitmapPool2 bitmapPool = glide.bitmapPool;
        final ContextWrapper ctx = glide.glideContext;
        // Two request managers are taken from the same base context: this one is kept as a field,
        // and the other only seeds the bitmap request builder.
        final ImageRequestManager requestManager = com.bumptech.glide.Glide.with(ctx.getBaseContext());
        final ImageRequestManager requestManagerForOverride = com.bumptech.glide.Glide.with(ctx.getBaseContext());
        requestManagerForOverride.getClass();
        // Requests decode to Bitmap, keep source data in the disk cache, skip the memory cache and
        // are resized to the target width and height.
        RequestBuilder requestBuilder = new RequestBuilder(
                        requestManagerForOverride.context,
                        requestManagerForOverride,
                        Bitmap.class,
                        requestManagerForOverride.transcodeRegistry)
                .apply(ImageRequestManager.asBitmap)
                .apply(
                        ((CacheKey2)
                                        ((CacheKey2)
                                                        ((CacheKey2)
                                                                        new CacheKey2()
                                                                                .diskCacheStrategy(
                                                                                        CacheStrategy
                                                                                                .DATA))
                                                                .lock())
                                                .skipMemoryCache(true))
                                .override(targetWidth, targetHeight));
        final ArrayList callbacks = new ArrayList();
        this.callbacks = callbacks;
        this.requestManager = requestManager;
        // The handler runs on the main looper, so frame messages are handled on the UI thread.
        this.handler =
                new Handler(
                        Looper.getMainLooper(),
                        new FrameCallback(this, 0));
        this.bitmapPool = bitmapPool;
        this.requestBuilder = requestBuilder;
        this.frameSequence = frameSequence;
        final Transformation bitmapTransform = DefaultTransformation.DEFAULT;
        // Stores the first frame and its size and adds the default transformation to the request
        // builder.
        this.setFirstFrame(bitmapTransform, firstFrame);
    }

    public final void loadNextFrame() {
        // Does nothing when playback is stopped or a decode is already running.
        if (isRunning && !isLoadingFrame) {
            final BitmapRef pendingFrame = this.pendingFrame;
            // A frame parked while stopped is delivered now, and no new decode starts.
            if (pendingFrame != null) {
                this.pendingFrame = null;
                onFrameReady(pendingFrame);
                return;
            }
            isLoadingFrame = true;
            final GifDecoderState sequence = this.frameSequence;
            final int frameCount = sequence.frames.frameCount;
            // i becomes the display time of the frame at the current index: 0 when there are no
            // frames or the index is negative, and -1 when the index is past the end.
            int i = 0;
            if (frameCount > 0) {
                final int currentIndex = sequence.currentIndex;
                if (currentIndex >= 0) {
                    if (currentIndex >= 0
                            && currentIndex
                                    < frameCount) {
                        i =
                                ((GifFrame) sequence.frames
                                    .frameList
                                    .get(currentIndex))
                                    .durationMs;
                    } else {
                        i = -1;
                    }
                }
            }
            final long uptimeMillis = SystemClock.uptimeMillis();
            // Advances the index with wraparound, which needs a nonzero frame count; e.g. 3 frames
            // with index 2 lasting 100 ms gives index 0, due 100 ms from now.
            sequence.currentIndex = (sequence.currentIndex + 1) % sequence.frames.frameCount;
            this.nextFrame = new BitmapRef(this.handler, sequence.currentIndex, uptimeMillis + i);
            final RequestBuilder request =
                    this.requestBuilder
                            .apply((CacheKey2) new CacheKey2().signature(new SignatureKey(Math.random())))
                            .load(sequence);
            // The decoded frame is delivered into nextFrame, with callbacks run on the direct
            // executor.
            request.into(this.nextFrame, null, request, CallbackExecutors.direct);
        }
    }

    public final void onFrameReady(final BitmapRef frame) {
        // The in-flight flag is cleared first so that the loadNextFrame call at the end can start
        // the next decode.
        this.isLoadingFrame = false;
        // When isReady is set, the frame is sent to the handler with code 2 and no further decode
        // starts.
        if (this.isReady) {
            this.handler.obtainMessage(2, frame).sendToTarget();
            return;
        }
        // While stopped, the frame is kept for the next loadNextFrame rather than shown.
        if (!this.isRunning) {
            this.pendingFrame = frame;
            return;
        }
        // A frame without a bitmap is not shown, but the loop still moves on to the next decode.
        if (frame.bitmap != null) {
            final Bitmap firstFrameBitmap = this.firstFrameBitmap;
            if (firstFrameBitmap != null) {
                this.bitmapPool.put(firstFrameBitmap);
                this.firstFrameBitmap = null;
            }
            final BitmapRef currentFrame = this.currentFrame;
            this.currentFrame = frame;
            final ArrayList callbacks = this.callbacks;
            // Iterating from the end keeps the walk valid if a container removes itself from the
            // list while being stopped.
            for (int i = callbacks.size() - 1; i >= 0; --i) {
                final DrawableContainer drawableContainer =
                        (DrawableContainer) callbacks.get(i);
                // Walk up to the outermost callback of nested drawables
                Drawable.Callback callback;
                for (callback = drawableContainer.getCallback();
                        callback instanceof Drawable;
                        callback = ((Drawable) callback).getCallback()) {}
                // A container with no outermost callback is attached to nothing, so it is stopped
                // and invalidated once.
                if (callback == null) {
                    drawableContainer.stop();
                    drawableContainer.invalidateSelf();
                } else {
                    drawableContainer.invalidateSelf();
                    final AnimatedFrameLoader parent = (AnimatedFrameLoader) drawableContainer.state.frameLoader;
                    final BitmapRef parentFrame = parent.currentFrame;
                    final int index = parentFrame != null ? parentFrame.index : -1;
                    // A loop is counted when the owning loader's current frame is the last one;
                    // e.g. with 4 frames, each time index 3 is shown.
                    if (index == parent.frameSequence.frames.frameCount - 1) {
                        ++drawableContainer.loopCount;
                    }
                    final int maxLoops = drawableContainer.maxLoops;
                    // A maxLoops of -1 means no limit; with maxLoops 2, the container stops once
                    // the last frame has been reached twice.
                    if (maxLoops != -1 && drawableContainer.loopCount >= maxLoops) {
                        drawableContainer.stop();
                    }
                }
            }
            // The replaced frame goes to the handler only after every container has moved to the
            // new one.
            if (currentFrame != null) {
                this.handler.obtainMessage(2, currentFrame).sendToTarget();
            }
        }
        // Always continues the loop; loadNextFrame ignores the call when stopped or already
        // loading.
        this.loadNextFrame();
    }

    public final void setFirstFrame(final Transformation transformation, final Bitmap firstFrame) {
        // Both arguments are checked before any field changes, so a null argument leaves the
        // loader as it was.
        BeanUtils.checkNotNull(transformation, "Argument must not be null");
        BeanUtils.checkNotNull(firstFrame, "Argument must not be null");
        this.firstFrameBitmap = firstFrame;
        this.requestBuilder =
                this.requestBuilder.apply(
                        new CacheKey2()
                                .transform(transformation, true));
        // Byte size and dimensions are recorded from the first frame.
        this.frameByteSize = HashUtils.getBitmapByteSize(firstFrame);
        this.frameWidth = firstFrame.getWidth();
        this.frameHeight = firstFrame.getHeight();
    }
}
