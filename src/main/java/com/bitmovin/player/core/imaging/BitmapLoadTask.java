/*
 * Background task that loads a Bitmap from its first string argument, either over the network or
 * from app assets, and yields null when loading fails.
 */
package com.bitmovin.player.core.imaging;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.webkit.URLUtil;

import java.net.URL;

@SuppressWarnings("deprecation")
public abstract class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {
    private final AssetManager assetManager;

    public BitmapLoadTask(AssetManager assetManager) {
        assetManager.getClass();
        this.assetManager = assetManager;
    }

    public Bitmap doInBackground(String... params) {
        params.getClass();
        // Only params[0] is used, so extra arguments are ignored; an empty array throws
        // ArrayIndexOutOfBoundsException here, before the try block.
        if (params[0] == null) {
            return null;
        } else {
            try {
                // URLUtil.isNetworkUrl decides the source; any other string is treated as an asset
                // path.
                if (URLUtil.isNetworkUrl(params[0])) {
                    return BitmapFactory.decodeStream(new URL(params[0]).openConnection().getInputStream());
                } else {
                    AssetManager manager = this.assetManager;
                    String path = params[0];
                    path.getClass();
                    return BitmapFactory.decodeStream(manager.open(path));
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
