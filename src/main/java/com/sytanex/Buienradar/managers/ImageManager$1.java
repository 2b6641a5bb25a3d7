/*
 * Collects completion reports for one CacheableItem from a header loader (index 0) and an image
 * loader (index 1). Once the image has finished, and the header too when waitForHeader is set, it
 * caches and delivers the item if both succeeded. Otherwise it reports progress code 500 unless
 * the manager was cancelled. In both cases it then clears the activity's progress indicator.
 */
package com.sytanex.Buienradar.managers;

import android.util.Pair;

import com.sytanex.Buienradar.activities.CustomFragmentActivity;
import com.sytanex.Buienradar.interfaces.ImageLoaderStatus;
import com.sytanex.Buienradar.models.CacheableItem;

class ImageManager$1 implements ImageLoaderStatus {
    final ImageManager manager;
    final boolean waitForHeader;
    final CacheableItem item;
    final int requestType;
    final CustomFragmentActivity activity;
    public Pair<Boolean, Boolean> headerStatus;
    public Pair<Boolean, Boolean> imageStatus;

    ImageManager$1(ImageManager imagemanager, boolean waitForHeader, CacheableItem cacheableitem, int requestType, CustomFragmentActivity activity) {
        manager = imagemanager;
        this.waitForHeader = waitForHeader;
        item = cacheableitem;
        this.requestType = requestType;
        this.activity = activity;
        headerStatus = new Pair<>(false, false);
        imageStatus = new Pair<>(false, false);
    }

    @Override
    public synchronized void onImageLoadStatus(int imageLoaderCount, boolean success) {
        Pair<Boolean,Boolean> finalValue;
        if (imageLoaderCount == 0) {
            finalValue = new Pair<>(true, success);
            headerStatus = finalValue;
        } else if (imageLoaderCount == 1) {
            finalValue = new Pair<>(true, success);
            imageStatus = finalValue;
        }
        // With waitForHeader false, headerStatus stays (false,false), so this flag is forced true
        // and the image result alone decides; for example, a successful image by itself is cached
        // and delivered.
        boolean loadersFinished = headerStatus.first || !waitForHeader;
        if (loadersFinished && imageStatus.first) {
            if ((headerStatus.second || !waitForHeader) && imageStatus.second) {
                // Image was loaded, cache and deliver!
                CacheManager.getInstance(manager.context).saveCacheableItem(item);
                manager.deliverCachedItem(item, requestType);

            } else if ((!headerStatus.second || !imageStatus.second) && !manager.cancelled) {
                manager.listener.onImageProgress(requestType, 500);
            }

            // Last image processed! Hide progress !!
            if (activity!=null) {
                activity.updateProgress(-1, false);
            }
        }
    }
}
