package com.sytanex.Buienradar.interfaces;

/**
 *
 * Interface for notifying an ImageLoader operation is completed.
 */
public interface ImageLoaderStatus {

    /**
     * The image was loaded or not.
     * @param imageLoaderCount the ImageLoader reference
     * @param success success or not
     */
    void onImageLoadStatus(int imageLoaderCount, boolean success);
}
