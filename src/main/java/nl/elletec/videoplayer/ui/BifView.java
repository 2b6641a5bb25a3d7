/*
 * Shows a thumbnail from BIF data next to a formatted timestamp, both taken from an inflated
 * layout. setBifData wraps the bytes in a BifDrawable, and setBifDrawable switches the image
 * visibility and the timestamp background to match. setTimestamp updates the text. When the
 * drawable's current frame is not for that time, it cancels the loader's pending decode and
 * submits a new one to a shared executor, with the result routed back to the drawable through a
 * callback. The loader's pendingTask field is the shared state that lets each new request cancel
 * the previous one.
 */
package nl.elletec.videoplayer.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytanex.Buienradar.R;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import unnamed.BifDrawable;
import unnamed.BifExecutors;
import unnamed.BifFrame;
import unnamed.BifFrameCallback;
import unnamed.BifFrameDecodeTask;
import unnamed.BifFrameLoader;
import unnamed.IndexedAction;
import unnamed.IndexedTask;
import unnamed.LazyValue;
import unnamed.ResultDispatcher;
import unnamed.ViewLookup;

/**
 * Shows a preview thumbnail together with a timestamp.
 */

public final class BifView extends ConstraintLayout
{
    /**
     * Child index used for the image lookup; the timestamp lookup uses index 1.
     */
    public static final int DEFAULT_INDEX = 0;

    public final LazyValue bifImageLazy;
    public final LazyValue timestampLazy;
    public final Drawable timestampBackground;

    public BifView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Both lookups are lazy, so they resolve on first access, not here, before the layout is
        // inflated.
        this.bifImageLazy = new LazyValue(new ViewLookup(this, DEFAULT_INDEX));
        this.timestampLazy = new LazyValue(new ViewLookup(this, 1));
        View.inflate(context, R.layout.rtl_video_player_bif, this); // inflate our custom layout
        // Must run after inflate, because this is the first access that resolves the timestamp
        // child. The saved background is restored whenever no thumbnail is shown.
        this.timestampBackground = getTimestamp().getBackground(); // retrieve the timestamp's default background
    }

    /**
     * Sets the byte array that represents the BIF file.
     * The new bitmap will be displayed on the image view.
     *
     * @param data The byte array that represents the data of the image.
     */
    public final void setBifData(@Nullable byte[] data)
    {
        BifDrawable bifDrawable;
        // Null data yields a null drawable, which hides the image view.
        if (data != null) {
            Object systemService = getContext();
            systemService = Objects.requireNonNull(systemService);
            Context requireNonNull = (Context) systemService;
            bifDrawable = new BifDrawable(requireNonNull, data);
        } else {
            bifDrawable = null;
        }
        setBifDrawable(bifDrawable);
    }

    /**
     * Clears the text set on the timestamp and sets the views visibility to invisible.
     */
    public final void clearTimestamp()
    {
        getTimestamp().setVisibility(View.INVISIBLE);
        getTimestamp().setText(null);
    }

    /**
     * Sets the timestamp in milliseconds.
     * Additionally it requests the matching thumbnail when it isn't shown yet.
     *
     * @param timeMs The unprocessed timestamp in milliseconds.
     */
    public final void setTimestamp(long timeMs) {
        getTimestamp().setDuration(timeMs);
        getTimestamp().setVisibility(View.VISIBLE);
        Drawable drawable = getBifImage().getDrawable();
        // With any other drawable, or none, only the text is updated.
        BifDrawable bifDrawable = drawable instanceof BifDrawable ? (BifDrawable) drawable : null;
        if (bifDrawable != null) {
            BifFrame frame = bifDrawable.currentFrame;
            Bitmap bitmap = null;
            if (frame != null) {
                bitmap = frame.bitmap;
            }
            // Skips decoding when the shown frame already has a bitmap for exactly this time. For
            // example, a frame timestamp of 5000 with timeMs 5000 returns here, while 5001 starts
            // a new decode.
            if ((bitmap == null || frame == null || frame.timestamp != timeMs) ? false : true) {
                return;
            }
            BifFrameLoader loader = bifDrawable.loader;
            // The decode targets the drawable's current bounds, which are 0 by 0 for a drawable
            // that has no bounds set yet.
            int width = bifDrawable.getBounds().width();
            int height = bifDrawable.getBounds().height();
            IndexedAction onFrameLoaded = new IndexedAction(bifDrawable, 9);
            Objects.requireNonNull(loader);
            Future future = loader.pendingTask;
            // cancel(true) may interrupt a decode that is still running for an older timestamp, so
            // only the latest request stays pending.
            if (future != null) {
                future.cancel(true);
            }
            ResultDispatcher dispatcher = loader.dispatcher;
            BifFrameDecodeTask decodeTask = new BifFrameDecodeTask(loader, timeMs, width, height);
            BifFrameCallback callback = new BifFrameCallback(onFrameLoaded, timeMs, 0);
            dispatcher.getClass();
            Future<?> submit = ((ExecutorService) BifExecutors.executor.getValue())
                    .submit(new IndexedTask(decodeTask, dispatcher, callback, 3));
            submit.getClass();
            // Stored so the next setTimestamp call can cancel it.
            loader.pendingTask = submit;
        }
    }

    private final ImageView getBifImage()
    {
        return (ImageView) bifImageLazy.getValue();
    }

    private final DurationTextView getTimestamp()
    {
        return (DurationTextView) timestampLazy.getValue();
    }

    /**
     * With a thumbnail, the timestamp loses its background. Without one, the image is GONE and the
     * background saved in the constructor returns.
     */
    private final void setBifDrawable(BifDrawable bifDrawable)
    {
        getBifImage().setImageDrawable(bifDrawable);
        if (bifDrawable != null) {
            getBifImage().setVisibility(View.VISIBLE);
            getTimestamp().setBackground(null);
        } else {
            getBifImage().setVisibility(View.GONE);
            getTimestamp().setBackground(timestampBackground);
        }
    }
}
