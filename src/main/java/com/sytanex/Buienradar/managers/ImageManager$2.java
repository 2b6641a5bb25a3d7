/*
 * Receives the bitmap load result and forwards it to the status collector as loader index 1.
 */
package com.sytanex.Buienradar.managers;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import com.sytanex.Buienradar.images.LoadImageTask$LoadImageListener;
import com.sytanex.Buienradar.interfaces.ImageLoaderStatus;
import com.sytanex.Buienradar.models.CacheableItem;
import com.sytanex.Buienradar.utils.Utilities;

class ImageManager$2 implements LoadImageTask$LoadImageListener {
    final ImageManager manager;
    final boolean useColorFilter;
    final CacheableItem item;
    final ImageLoaderStatus status;
    ImageManager$2(ImageManager imagemanager, boolean flag, CacheableItem cacheableitem,
                   ImageLoaderStatus imageloaderstatus) {
        manager = imagemanager;
        useColorFilter = flag;
        item = cacheableitem;
        status = imageloaderstatus;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        // The black-to-transparent conversion runs only on API level 19 or higher and only when
        // the flag is set, which ImageManager passes in from fallbackListener; otherwise the
        // bitmap is stored unchanged.
        if (Build.VERSION.SDK_INT >= 19 && useColorFilter) {
            // Remove black background.
            item.setImage(Utilities.makeColorTransparent(bitmap, Color.BLACK));
        } else {
            item.setImage(bitmap);
        }
        status.onImageLoadStatus(1, true);
    }

    @Override
    public void onImageLoadFailed() {
        // A failure still marks the image as finished, so the collector can send its error
        // progress and hide the progress indicator.
        status.onImageLoadStatus(1, false);
    }
}
