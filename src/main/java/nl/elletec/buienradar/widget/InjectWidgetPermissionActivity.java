package nl.elletec.buienradar.widget;

import unnamed.BaseWidgetPermissionActivity;
import unnamed.CallbackPermissionRequester;
import unnamed.ObjectUtils;
import unnamed.PermissionRequester;
import unnamed.SuspendFunction2;
import unnamed.WidgetPermissionCompanion;

public final class InjectWidgetPermissionActivity extends BaseWidgetPermissionActivity {
    private static final String APP_WIDGET_IDS = "APP_WIDGET_IDS";
    public static final WidgetPermissionCompanion Companion = new WidgetPermissionCompanion();

    public PermissionRequester permissionRequester;

    @Override
    public int[] getWidgetIds() {
        // A missing extra yields an empty array, so callers never see null here.
        int[] widgetIds = getIntent().getIntArrayExtra(APP_WIDGET_IDS);
        return widgetIds == null ? new int[0] : widgetIds;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequester permissionRequester = getPermissionRequester();
        // An empty result array, as when the request is interrupted, counts as not granted; only
        // the first entry is read, so a multi-permission request reports just its first
        // permission.
        Integer orNull = grantResults.length == 0 ? null : Integer.valueOf(grantResults[0]);
        // 0 is the grant value, so any other code is a denial.
        boolean granted = orNull != null && orNull.intValue() == 0;
        // The pending callback is taken and cleared before it is invoked, so it runs at most once
        CallbackPermissionRequester callbackRequester = (CallbackPermissionRequester) permissionRequester;
        SuspendFunction2 callback = callbackRequester.callback;
        callbackRequester.callback = null;
        if (callback != null) {
            callback.invoke(requestCode, granted);
        }
    }

    public final PermissionRequester getPermissionRequester() {
        PermissionRequester permissionRequester = this.permissionRequester;
        if (permissionRequester != null) {
            return permissionRequester;
        }
        // Reading the requester before setPermissionRequester has run fails here instead of
        // returning null.
        ObjectUtils.throwUninitializedPropertyAccessException("permissionRequester");
        throw null;
    }

    public final void setPermissionRequester(PermissionRequester permissionRequester) {
        this.permissionRequester = permissionRequester;
    }
}
