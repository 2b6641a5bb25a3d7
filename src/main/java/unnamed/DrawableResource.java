/*
 * Wraps a non-null Drawable as a pooled resource that can report its byte size, hand out copies,
 * prepare its bitmap for drawing and release its memory. The type field picks the behaviour. Type
 * 0 treats the drawable as an AnimatedFrameDrawable whose frame loader and GIF decoder state hold
 * bitmaps and buffers. Any other type treats it as a plain drawable, estimates its size from its
 * intrinsic dimensions and has nothing to recycle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResource implements ManagedResource, Sized {
    public final int type;
    public final Drawable drawable;

    public DrawableResource(Drawable drawable, int type) {
        this.type = type;
        // A null drawable is rejected here because every other method dereferences the field
        // without a check.
        ArgumentChecks.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    /**
     * For type 0 this stops the animation, marks it recycled and tears down the loader: callbacks
     * are cleared, the first-frame bitmap goes back to the bitmap pool, and the current, next and
     * pending frame requests are cleared through the request manager. Each reference is nulled
     * after release, so a second call skips it.
     */
    @Override
    public final void recycle() {
        switch (this.type) {
            case 0:
                AnimatedFrameDrawable animatedDrawable = (AnimatedFrameDrawable) this.drawable;
                animatedDrawable.stop();
                animatedDrawable.recycled = true;
                AnimatedFrameLoader frameLoader = (AnimatedFrameLoader) animatedDrawable.wrapper.content;
                FrameRequestManager requestManager = frameLoader.requestManager;
                frameLoader.callbacks.clear();
                Bitmap bitmap = frameLoader.firstFrameBitmap;
                if (bitmap != null) {
                    frameLoader.bitmapPool.put(bitmap);
                    frameLoader.firstFrameBitmap = null;
                }
                frameLoader.isRunning = false;
                BitmapRef bitmapRef = frameLoader.currentFrame;
                if (bitmapRef != null) {
                    requestManager.clear(bitmapRef);
                    frameLoader.currentFrame = null;
                }
                bitmapRef = frameLoader.nextFrame;
                if (bitmapRef != null) {
                    requestManager.clear(bitmapRef);
                    frameLoader.nextFrame = null;
                }
                bitmapRef = frameLoader.pendingFrame;
                if (bitmapRef != null) {
                    requestManager.clear(bitmapRef);
                    frameLoader.pendingFrame = null;
                }
                GifDecoderState gifDecoderState = frameLoader.frameSequence;
                MultiTypeWrapper pools = gifDecoderState.pools;
                gifDecoderState.previousFrame = null;
                byte[] data = gifDecoderState.data;
                // Byte and int arrays go back to the secondary array pool only when both the array
                // and that pool exist.
                if (!(data == null || ((ArrayBufferPool) pools.secondary) == null)) {
                    ((ArrayBufferPool) pools.secondary).put(data);
                }
                int[] colors = gifDecoderState.colors;
                if (!(colors == null || ((ArrayBufferPool) pools.secondary) == null)) {
                    ((ArrayBufferPool) pools.secondary).put(colors);
                }
                // The decoder's current bitmap goes to the primary bitmap pool, and then it and
                // both buffers are nulled so the decoder no longer refers to them.
                Bitmap currentBitmap = gifDecoderState.currentBitmap;
                if (currentBitmap != null) {
                    ((FrameBitmapPool) pools.primary).put(currentBitmap);
                }
                gifDecoderState.currentBitmap = null;
                gifDecoderState.buffer = null;
                gifDecoderState.workingBuffer = null;
                byte[] blockBuffer = gifDecoderState.blockBuffer;
                if (!(blockBuffer == null || ((ArrayBufferPool) pools.secondary) == null)) {
                    ((ArrayBufferPool) pools.secondary).put(blockBuffer);
                }
                frameLoader.isReady = true;
                return;
            default:
                return;
        }
    }

    /**
     * Type 0 adds the buffer limit, the data length, four bytes per colour entry and the loader's
     * frame byte size. For example a limit of 1000, 500 data bytes, 256 colours and 40000 frame
     * bytes give 1000 + 500 + 1024 + 40000 = 42524. Other types count 4 bytes per intrinsic pixel,
     * clamped to at least 1 so that a zero or negative product, such as one from an intrinsic size
     * of -1, still reports a positive size.
     */
    @Override
    public final int getSize() {
        switch (this.type) {
            case 0:
                AnimatedFrameLoader frameLoader = (AnimatedFrameLoader) ((AnimatedFrameDrawable) this.drawable).wrapper.content;
                GifDecoderState gifDecoderState = frameLoader.frameSequence;
                int limit = gifDecoderState.buffer.limit() + gifDecoderState.data.length;
                return (gifDecoderState.colors.length * 4) + limit + frameLoader.frameByteSize;
            default:
                return Math.max(1, this.drawable.getIntrinsicHeight() * (this.drawable.getIntrinsicWidth() * 4));
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (this.type) {
            case 0:
                return AnimatedFrameDrawable.class;
            default:
                return this.drawable.getClass();
        }
    }

    /**
     * When the drawable has a constant state, a fresh drawable is built from it so callers do not
     * share one instance's mutable state; without one, the wrapped drawable itself is returned.
     */
    @Override
    public final Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    private final void noOp() {
    }

    /**
     * Warms up the bitmap that will be drawn. For type 0 that is the loader's first-frame bitmap.
     * For other types it is a BitmapDrawable's bitmap or an AnimatedFrameDrawable's first frame,
     * and any other drawable is left alone.
     */
    @Override
    public final void prepare() {
        switch (this.type) {
            case 0:
                ((AnimatedFrameLoader) ((AnimatedFrameDrawable) this.drawable).wrapper.content).firstFrameBitmap.prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else if (drawable instanceof AnimatedFrameDrawable) {
                    ((AnimatedFrameLoader) ((AnimatedFrameDrawable) drawable).wrapper.content).firstFrameBitmap.prepareToDraw();
                    return;
                } else {
                    return;
                }
        }
    }
}
