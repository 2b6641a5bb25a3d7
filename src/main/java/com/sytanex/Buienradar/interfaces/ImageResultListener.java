package com.sytanex.Buienradar.interfaces;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 *
 * Interface for performing callbacks related to ImageLoader operations.
 */
public interface ImageResultListener {

	/**
	 * Message that request type images were loaded.
	 * @param requestType the request type
	 * @param images list of images urls
	 * @param width the width of the bitmap
	 * @param height the height of the bitmap
     */
	void onImageStripLoaded(int requestType, ArrayList<String> images, int width, int height);

	/**
	 * Message that request type Bitmap was loaded.
	 * @param reference the reference
	 * @param bitmap the bitmap
     */
	void onImageBitmap(int reference, Bitmap bitmap);

	/**
	 * Message that request type image is available as an url-
	 * @param requestType
	 * @param imageUrl
	 */
	void onImageUrl(int requestType, String imageUrl);

	/**
	 * Message containing the load progress or status of an image.
	 * @param reference the reference
	 * @param progress the progress or status code
     */
	void onImageProgress(int reference, int progress);

}
