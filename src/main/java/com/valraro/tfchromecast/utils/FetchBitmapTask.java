package com.valraro.tfchromecast.utils;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * This is an abstract class used to implement a Bitmap fetcher. Provides the most basic
 * functionality to fetch a Bitmap, as well as to scale the bitmap if specified. The download
 * runs in {@link #doInBackground(Uri...)}.<br>
 * <br>
 * Inheriting from this class, it is possible to create a new implementation of an asynchronous
 * task. Override {@link AsyncTask#onPostExecute(Object) onPostExecute} in order to process the
 * downloaded Bitmap.
 */
public abstract class FetchBitmapTask extends AsyncTask<Uri, Void, Bitmap> {

    private static final String logTag = FetchBitmapTask.class.getSimpleName();
    /**
     * Zero or negative in either dimension turns off both sampling and scaling. The defaults are
     * 0.
     */
    private final int preferredWidth;
    private final int preferredHeight;
    private final boolean allowScaling;

    /**
     * Constructor but the user specifies what is the desired new size of the Bitmap
     * according to what it wants to display, as well as whether the Bitmap should be
     * scaled or not. Useful to reduce memory footprint.
     * @param preferredWidth the desired width for the returned Bitmap
     * @param preferredHeight the desired height for the returned Bitmap
     * @param allowedToScale whether the downloaded Bitmap is allowed to be scaled or not
     */
    public FetchBitmapTask(int preferredWidth, int preferredHeight, boolean allowedToScale) {
        super();
        this.preferredWidth = preferredWidth;
        this.preferredHeight = preferredHeight;
        this.allowScaling = allowedToScale;
    }

    /**
     * Constructor but the user specifies what is the desired new size of the Bitmap
     * according to what it wants to display. Its main use is simply to reduce memory
     * footprint for the Bitmap. The parameter flag <code>allowScaling</code> is set to
     * false by default.
     * @param preferredWidth the desired width for the returned Bitmap
     * @param preferredHeight the desired height for the returned Bitmap
     */
    public FetchBitmapTask(int preferredWidth, int preferredHeight) {
        this(preferredWidth, preferredHeight, false);
    }

    /**
     * Default constructor but the Bitmap is simply downloaded with its original size
     * and the <code>allowScaling</code> flag is set to false.
     */
    public FetchBitmapTask() {
        this(0, 0);
    }

    /**
     * Method called to download the Bitmap. It only downloads when exactly one non-null
     * Uri is given as a parameter.
     * {@inheritDoc}
     */
    @Override
    protected Bitmap doInBackground(Uri... uris) {
        Bitmap result = null;
        URL url;
        // Exactly one non-null Uri is required. No Uri, several Uris or a null one return null
        // without any network access.
        if (uris.length == 1 && uris[0] != null) {
            try {
                // If java.net.URL does not know the Uri's scheme, the constructor throws
                // MalformedURLException and the method returns null.
                url = new URL(uris[0].toString());
            } catch (MalformedURLException e) {
                return result;
            }
        } else {
            return result;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;

        // Sizing needs a first request for the image bounds, so a sized fetch downloads the image
        // twice.
        if (preferredWidth > 0 && preferredHeight > 0) {
            Point bounds = fetchImageBounds(url);
            // A failed bounds request gives (0, 0). inSampleSize then stays at 1 and the image is
            // decoded at full size.
            if (bounds.x > 0 && bounds.y > 0) {
                options.inSampleSize = calculateSampleSize(bounds.x, bounds.y, preferredWidth,
                        preferredHeight);
            }
        }

        HttpURLConnection urlConnection = null;
        BufferedInputStream stream = null;
        try {
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoInput(true);

            // Only status 200 is decoded. Any other status returns null without reading the body.
            if (urlConnection.getResponseCode() == 200) {
                stream = new BufferedInputStream(urlConnection.getInputStream());
                result = BitmapFactory.decodeStream(stream, null, options);

                // decodeStream returns null when the data cannot be decoded
                if (result != null && preferredWidth > 0 && preferredHeight > 0 && allowScaling) {
                    // Scaling runs after sampling, so the sampled bitmap (for example 2000x1500)
                    // is then fitted into the preferred box.
                    result = scaleBitmap(result);
                }

            }
        } catch (IOException e) {
            Log.e(logTag, "Error downloading bitmap", e);

        } catch (ClassCastException e) {
            Log.e(logTag, "Error downloading bitmap", e);

        } catch (OutOfMemoryError e) {
            // If the error comes from scaleBitmap, result still holds the unscaled decoded bitmap,
            // and that bitmap is returned.
            Log.e(logTag, "Error downloading bitmap", e);

        } finally {

            // The connection and stream are released on every path. A close failure is swallowed
            // so it cannot replace the result.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }

        // Null here means one of these: a bad Uri, a non-200 status, undecodable data, an
        // IOException, or running out of memory while decoding.
        return result;
    }

    /**
     * Launches the task in parallel on {@link AsyncTask#THREAD_POOL_EXECUTOR}.
     * @param uri the Uri of the Bitmap to download
     */
    @TargetApi(11)
    public void execute(Uri uri) {
        // With a single Uri, this overload is chosen over the inherited varargs execute. Fetches
        // therefore run in parallel rather than on the serial default executor. executeOnExecutor
        // exists from API 11.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, uri);
    }

    /**
     * Scales the downloaded Bitmap to the given size if we want to do so. Returns
     * the scaled Bitmap.
     * @param bmp the downloaded Bitmap
     * @return the scaled Bitmap
     */
    private Bitmap scaleBitmap(Bitmap bmp) {
        int widthDiff = bmp.getWidth() - preferredWidth;
        int heightDiff = bmp.getHeight() - preferredHeight;
        // Any size difference, larger or smaller, triggers scaling, so a small image is enlarged
        // as well.
        if (widthDiff != 0 || heightDiff != 0) {
            float wScale = (float) preferredWidth / (float) bmp.getWidth();
            float hScale = (float) preferredHeight / (float) bmp.getHeight();

            // The smaller factor keeps the aspect ratio and fits the box. For 2000x1500 into
            // 1000x1000, min(0.5, 0.667) = 0.5 gives 1000x750. Adding 0.5f rounds to the nearest
            // pixel.
            float scale = Math.min(wScale, hScale);
            // filter is false, so the resize uses no bilinear filtering.
            bmp = Bitmap.createScaledBitmap(bmp, (int) (bmp.getWidth() * scale + 0.5f),
                    (int) (bmp.getHeight() * scale + 0.5f), false);
        }

        return bmp;
    }

    /**
     * Fetch the bounds of the Bitmap to download, in order to calculate the sample size <br>
     * <br>
     * If a failure occurs during the download, new Point(0, 0) is returned.
     * @param url the URL where to get the Bitmap
     * @return the height and width of the image as a {@code Point}
     */
    private Point fetchImageBounds(URL url) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Only the bounds are decoded, so no pixel memory is allocated. An inSampleSize of 0 acts
        // as 1.
        options.inSampleSize = 0;

        HttpURLConnection urlConnection = null;
        InputStream stream = null;
        try {
            urlConnection = (HttpURLConnection) url.openConnection();
            // There is no status check here. An HTTP error status makes getInputStream throw
            // IOException, which gives (0, 0).
            stream = urlConnection.getInputStream();
            // outWidth and outHeight are -1 when the data cannot be decoded, and the caller's > 0
            // check rejects that.
            BitmapFactory.decodeStream(stream, null, options);

            return new Point(options.outWidth, options.outHeight);
        } catch (IOException e) {
            return new Point(0, 0); // ignore
        } catch (ClassCastException e) {
            return new Point(0, 0); // ignore
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }

    /**
     * Calculate an inSampleSize for use in a {@link BitmapFactory.Options} object when decoding
     * bitmaps using the decode* methods from {@link BitmapFactory}. This implementation calculates
     * the closest inSampleSize that will result in the final decoded bitmap having a width and
     * height equal to or larger than the requested width and height.
     *
     * @param imageWidth The width of the image to decode
     * @param imageHeight The height of the image to decode
     * @param reqWidth The requested width of the resulting bitmap
     * @param reqHeight The requested height of the resulting bitmap
     * @return The value to be used for inSampleSize
     */
    private int calculateSampleSize(int imageWidth, int imageHeight, int reqWidth, int reqHeight) {
        int inSampleSize = 1;

        // An image that already fits the requested size in both dimensions keeps a sample size of
        // 1.
        if (imageHeight > reqHeight || imageWidth > reqWidth) {

            // Example: 4000x3000 with a request of 1000x750 halves to 2000x1500. Since 2000 > 1000
            // and 1500 > 750, the size becomes 2. Then 1500/2 = 750 is not > 750, so the loop
            // stops and the image decodes at 2000x1500.
            final int halfHeight = imageHeight / 2;
            final int halfWidth = imageWidth / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

}
