/*
 * Builds an image URL from an external host and id, choosing the URL pattern by host.
 */
package com.elletec.networklayer.pojo.rtl;

import com.elletec.networklayer.inject.BackendInjector;

public class FeaturedImage {
    private static final String IMAGE_URL_SCREENSHOTS = "screenshots.broadcaster.example";
    private static final String IMAGE_URL_IMAGES = "images.broadcaster.example";
    private static final String IMAGES_URL = "https://%s/Image/%s?width=968&height=544&mode=cropscale";
    private static final String FALLBACK_URL = "https://%s/Image/%s";

    private String ExternalHost;
    private String ExternalId;

    public String getImageUrl() {
        String image_url;
        // The screenshot host uses the configured screenshot base plus the id. The images host
        // gets a 968x544 crop-scaled request, and any other host, including null, gets the bare
        // path. Calling equals on the constant keeps a null host from throwing.
        if (IMAGE_URL_SCREENSHOTS.equals(ExternalHost)) {
            image_url = BackendInjector.getBackendComponent().backendConfig().getScreenShotUrlWithoutCheck() + ExternalId;
        } else if (IMAGE_URL_IMAGES.equals(ExternalHost)) {
            image_url = String.format(IMAGES_URL, ExternalHost, ExternalId);
        } else {
            image_url = String.format(FALLBACK_URL, ExternalHost, ExternalId);
        }
        return image_url;
    }
}
