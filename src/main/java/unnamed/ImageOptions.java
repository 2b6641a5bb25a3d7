/*
 * Holds an immutable bundle of default image-loading settings with value equality. The constructor
 * takes no arguments and always fills in the same shared defaults, so any two instances compare
 * equal. equals checks all eleven fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageOptions {
    public final TaskDispatcher decoderFactory;
    public final TaskDispatcher fetcherFactory;
    public final TaskDispatcher memoryCachePolicy;
    public final TaskDispatcher diskCachePolicy;
    public final TransitionFactory transformations;
    public final ScaleMode scale;
    public final Bitmap.Config bitmapConfig;
    public final boolean allowHardware;
    public final CacheMode networkCachePolicy;
    public final CacheMode placeholderPolicy;
    public final CacheMode errorPolicy;

    public ImageOptions() {
        DefaultDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        ImmediateDispatcher immediate = MainDispatchers.INSTANCE.immediate;
        IoDispatcher io = IoDispatcher.INSTANCE;
        Bitmap.Config config = ImageUtils.DEFAULT_BITMAP_CONFIG;
        // decoderFactory gets the main immediate dispatcher. The chained assignments leave
        // fetcherFactory, memoryCachePolicy and diskCachePolicy all holding the same IO dispatcher
        // instance.
        this.decoderFactory = immediate;
        this.fetcherFactory = io;
        this.memoryCachePolicy = this.fetcherFactory;
        this.diskCachePolicy = this.memoryCachePolicy;
        this.transformations = TransitionFactory.NONE;
        this.scale = ScaleMode.AUTOMATIC;
        // The bitmap config comes from ImageUtils.DEFAULT_BITMAP_CONFIG, and hardware bitmaps
        // start allowed.
        this.bitmapConfig = config;
        this.allowHardware = true;
        // The three CacheMode fields are chained the same way and all start as ENABLED.
        this.networkCachePolicy = CacheMode.ENABLED;
        this.placeholderPolicy = this.networkCachePolicy;
        this.errorPolicy = this.placeholderPolicy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageOptions)) {
            return false;
        }
        ImageOptions imageOptions = (ImageOptions) obj;
        // Object-valued fields go through ObjectsUtil.areEqual, while the enums, the bitmap config
        // and the boolean are compared with ==.
        return ObjectsUtil.areEqual(this.decoderFactory, imageOptions.decoderFactory) && ObjectsUtil.areEqual(this.fetcherFactory, imageOptions.fetcherFactory) && ObjectsUtil.areEqual(this.memoryCachePolicy, imageOptions.memoryCachePolicy) && ObjectsUtil.areEqual(this.diskCachePolicy, imageOptions.diskCachePolicy) && ObjectsUtil.areEqual(this.transformations, imageOptions.transformations) && this.scale == imageOptions.scale && this.bitmapConfig == imageOptions.bitmapConfig && this.allowHardware == imageOptions.allowHardware && this.networkCachePolicy == imageOptions.networkCachePolicy && this.placeholderPolicy == imageOptions.placeholderPolicy && this.errorPolicy == imageOptions.errorPolicy;
    }

    /**
     * Builds the hash in field order with a multiplier of 31 at each step. Between the bitmap
     * config and the cache modes, it passes allowHardware and a fixed false through
     * HashUtil.mixBoolean.
     */
    public final int hashCode() {
        int hash = this.decoderFactory.hashCode() * 31;
        int hash1 = (this.fetcherFactory.hashCode() + hash) * 31;
        int hash2 = (this.memoryCachePolicy.hashCode() + hash1) * 31;
        int hash3 = (this.diskCachePolicy.hashCode() + hash2) * 31;
        int hash4 = (TransitionFactory.class.hashCode() + hash3) * 31;
        int hash5 = (this.scale.hashCode() + hash4) * 31;
        int mixed = HashUtil.mixBoolean(HashUtil.mixBoolean((this.bitmapConfig.hashCode() + hash5) * 31, 31, this.allowHardware), 923521, false);
        int hash6 = (this.networkCachePolicy.hashCode() + mixed) * 31;
        int hash7 = (this.placeholderPolicy.hashCode() + hash6) * 31;
        return this.errorPolicy.hashCode() + hash7;
    }
}
