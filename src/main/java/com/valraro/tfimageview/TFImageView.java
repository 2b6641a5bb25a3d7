/*
 * An ImageView that loads images with Glide, with every load overload funnelling into the
 * three-argument form. That form skips loading when the host activity is finishing or destroyed
 * and clears any earlier request on this view. It then builds the request with an optional
 * thumbnail, lets the caller adjust it, and starts it into the view.
 */
package com.valraro.tfimageview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class TFImageView extends AppCompatImageView {

    /**
     * Receives the builder after the thumbnail is attached and before into() starts the request,
     * so options set here shape the main request.
     */
    public interface Function {
        void apply(@NonNull RequestBuilder<Drawable> requestBuilder);
    }

    public TFImageView(Context context) {
        super(context);
    }

    public TFImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TFImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean load(@NonNull Object resource) {
        return load(resource, null, null);
    }

    public boolean load(@NonNull Object resource, @Nullable Object thumbnail) {
        return load(resource, thumbnail, null);
    }

    public boolean load(@NonNull Object resource, @Nullable Object thumbnail, @Nullable Function function) {
        if (isHostDestroyed()) {
            // Returning false tells the caller that no request was started and that the view keeps
            // whatever it showed before.
            return false;
        }
        // Cancels any earlier request targeting this view so that an older, slower load cannot
        // overwrite the new image.
        Glide.with(this).clear(this);

        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(resource);
        if (thumbnail != null) {
            requestBuilder.thumbnail(Glide.with(this).load(thumbnail));
        }
        if (function != null) {
            function.apply(requestBuilder);
        }
        requestBuilder.into(this);
        return true;
    }

    private boolean isHostDestroyed() {
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            boolean isFinishing = activity.isFinishing();
            // Activity.isDestroyed exists only from API 17, so older devices rely on isFinishing
            // alone.
            boolean isDestroyed = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1
                    && activity.isDestroyed();
            return isFinishing || isDestroyed;
        }

        // Any context that is not itself an Activity, including one that wraps an activity, is
        // treated as alive.
        return false;
    }
}
