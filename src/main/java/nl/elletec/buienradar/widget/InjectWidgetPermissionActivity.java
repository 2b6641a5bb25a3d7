/*
 * Opens for a set of app widget ids passed in its start intent, and forwards the outcome of a
 * runtime permission request to an injected PermissionRequester. newIntent stores the ids as an
 * int array extra, and getWidgetIds reads them back.
 */
package nl.elletec.buienradar.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

import nl.elletec.buienradar.domain.permission.PermissionRequester;
import javax.inject.Inject;

public final class InjectWidgetPermissionActivity extends Hilt_InjectWidgetPermissionActivity {
    private static final String APP_WIDGET_IDS = "APP_WIDGET_IDS";

    /** The intent that opens this activity for the given widgets. */
    public static Intent newIntent(Context context, int[] widgetIds) {
        return new Intent(context, InjectWidgetPermissionActivity.class).putExtra(APP_WIDGET_IDS, widgetIds);
    }

    @Inject
    public PermissionRequester permissionRequester;

    @Override
    public int[] getWidgetIds() {
        // A missing extra yields an empty array, so callers never get null.
        int[] widgetIds = getIntent().getIntArrayExtra(APP_WIDGET_IDS);
        return widgetIds == null ? new int[0] : widgetIds;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequester permissionRequester = getPermissionRequester();
        // Only the first grant result counts, and an empty array means denied. For example,
        // {PERMISSION_GRANTED, PERMISSION_DENIED} reports granted.
        Integer firstResult = grantResults.length == 0 ? null : Integer.valueOf(grantResults[0]);
        boolean granted = firstResult != null && firstResult.intValue() == PackageManager.PERMISSION_GRANTED;
        permissionRequester.onPermissionResult(requestCode, granted);
    }

    public final PermissionRequester getPermissionRequester() {
        PermissionRequester permissionRequester = this.permissionRequester;
        // Throws Kotlin's uninitialized-property exception if injection has not set the field yet.
        // The throw null that follows is unreachable and only satisfies Java's rule that the
        // method must return.
        if (permissionRequester != null) {
            return permissionRequester;
        }
        Intrinsics.throwUninitializedPropertyAccessException("permissionRequester");
        throw null;
    }

    public final void setPermissionRequester(PermissionRequester permissionRequester) {
        this.permissionRequester = permissionRequester;
    }
}
