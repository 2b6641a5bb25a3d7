/*
 * Loads an image by url for a listener and serves it from the database cache when a fresh copy
 * exists. Otherwise it starts an optional header request plus an image download, whose results
 * meet in ImageManager$1 before caching and delivery. setListener must be called before loading,
 * because delivery calls the listener directly. cancel sets a flag that suppresses later
 * deliveries.
 */
package com.sytanex.Buienradar.managers;

import android.content.Context;

import com.sytanex.Buienradar.activities.CustomFragmentActivity;
import com.sytanex.Buienradar.connection.HeaderRequestTask;
import com.sytanex.Buienradar.images.LoadImageTask;
import com.sytanex.Buienradar.interfaces.ImageResultListener;
import com.sytanex.Buienradar.models.CacheableItem;
import com.sytanex.Buienradar.utils.CLog;

public class ImageManager {

	public static final String tag = ImageManager.class.getSimpleName();

	Context context;
	ImageResultListener listener;

	/** Used for checking after an image was cached if the ImageManager op was cancelled. */
	boolean cancelled = false;

	public ImageManager(Context context) {
		this.context = context;
	}

	/**
	 * Also clears the cancelled flag, so a manager reused after cancel delivers again.
	 */
	public ImageManager setListener(ImageResultListener listener) {
        this.listener = listener;
        cancelled = false;
        return this;
    }

    public void loadImage(CustomFragmentActivity activity, String url, int requestType, int effectiveCacheTime, boolean updateLastModifiedVersion) {
        loadImageWithHeader(activity, url, requestType, effectiveCacheTime, updateLastModifiedVersion, true);
    }

    public void loadImageWithHeader(CustomFragmentActivity activity, String url, int requestType, int effectiveCacheTime, boolean updateLastModifiedVersion, boolean fallbackListener) {

		CLog.info(tag, "Launch  request: " + url);
		boolean success = false;

        // A cache time of 0 or less skips the lookup; a cache hit sets success, so no network load
        // starts.
        if (effectiveCacheTime > 0) {
            try {
                CacheableItem ci = CacheManager.getInstance(context).getCacheableItem(url, effectiveCacheTime);
                if (ci != null) {
                    CLog.debug(tag, "---Image request cache hit");
                    // Use Cache.
                    deliverCachedItem(ci, requestType);
                    success = true;
                }
            } catch (Exception e) {
                CLog.error(tag, "Exception recovering the String request cache.", e);
            }
        }
        // Reached whenever no cached item was delivered, including after a lookup exception.
        if (effectiveCacheTime == 0 || !success) {
            // Use http.
            CLog.debug(tag, "---Image request cache miss");
            if (activity!=null) {
                activity.updateProgress(1, false);
            }
            final CacheableItem ci = new CacheableItem(url);

            // Waits for the header request (if any) and the image request before caching and delivering.
            final ImageManager$1 status = new ImageManager$1(this, updateLastModifiedVersion, ci, requestType, activity);

            // updateLastModifiedVersion both starts the header request and tells the collector to
            // wait for it.
            if (updateLastModifiedVersion) {
                HeaderRequestTask ht = new HeaderRequestTask(status);
                ht.execute(ci);
            }
            LoadImageTask task = new LoadImageTask(context, ci.getUrl(), new ImageManager$2(this, fallbackListener, ci, status));
            task.execute();

        }
	}

	final void deliverCachedItem(CacheableItem ci, int requestType) {
		if (!cancelled) {
            // Request type 7 delivers the image time list and strip size, and types 4 and 5
            // deliver the first entry of that list when it is non-empty; every type then receives
            // the bitmap.
            if (requestType == 7) {
                listener.onImageStripLoaded(requestType, ci.getImageTime(), ci.getImageStripWidth(), ci.getImageStripHeight());
            } else if ((requestType == 4) || (requestType == 5)) {
                if ((ci.getImageTime()!=null) && (ci.getImageTime().size()>0)) {
                    listener.onImageUrl(requestType, ci.getImageTime().get(0));
                }
            }
            listener.onImageBitmap(requestType, ci.getImageBitmap());
        }
	}

	/**
	 * Call when the Activity associated with this object is to be cancelled.
	 */
    public void cancel() {
		cancelled = true;
        listener = null;
	}
}
