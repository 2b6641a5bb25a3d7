package unnamed;

import android.content.Context;

import java.security.MessageDigest;

/**
 * A {@link ResourceTransformation} that returns the given resource unchanged.
 */

public final class IdentityTransformation implements ResourceTransformation {
    /** Get the singleton. */
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        // The output size arguments are ignored, and the same resource comes back.
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }
}
