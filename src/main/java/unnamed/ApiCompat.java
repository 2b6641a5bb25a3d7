/*
 * Gathers thin wrappers over newer Android framework calls: photo-picker availability, read-only
 * MediaStore file opening, MediaStore URI detection, conversion of a platform BackEvent into
 * BackEventCompat, and accessibility-node and notification field access. Only the photo-picker
 * check and the back-event conversion test the platform level themselves. The other wrappers call
 * the platform methods directly, with no level check.
 */
package unnamed;

import android.app.Notification;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.BackEvent;

import java.io.FileNotFoundException;

public abstract class ApiCompat {
    public static boolean isPhotoPickerAvailable() {
        // SDK_INT is tested first, so SdkExtensions is queried only on API 30 and above, where
        // that class exists.
        return Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(30) >= 17;
    }

    public static AssetFileDescriptor openMediaFile(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // Opens the file read-only ("r") with no cancellation signal.
        return MediaStore.openAssetFileDescriptor(contentResolver, uri, "r", null);
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // A null URI returns false; otherwise the scheme must be "content" and the authority
        // "media".
        if (uri != null) {
            return "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
        }
        return false;
    }

    public static final BackEventCompat fromBackEvent(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        // Below API 36 the frame time stays 0, because getFrameTimeMillis is not called there.
        long j = 0;
        if (Build.VERSION.SDK_INT >= 36) {
            j = backEvent.getFrameTimeMillis();
        }
        // Progress goes first in the constructor, ahead of the touch coordinates, though it is
        // read after them.
        return new BackEventCompat(progress, touchX, touchY, swipeEdge, j);
    }

    public static boolean isRequired(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isFieldRequired();
    }

    public static int getCheckedState(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getChecked();
    }

    public static void clearShortCriticalText(Notification.Builder builder) {
        builder.setShortCriticalText(null);
    }

    public static int getExpandedState(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getExpandedState();
    }

    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getSupplementalDescription();
    }
}
