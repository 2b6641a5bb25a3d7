/*
 * Serves four roles chosen by the constructor. Kinds 0 and 2 coalesce slide-offset changes of a
 * bottom or side sheet into one posted animation callback. Kind 1 owns a GestureDetector whose
 * listener refers back to this helper, and kind 3 collects fields that build() turns into an
 * ApiCallTask. The fields carry different types per kind, so callback and target must only be cast
 * as the matching constructor set them.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SheetSlideHelper {
    public final int kind;
    public Object callback;
    /**
     * For kinds 0 and 2 this holds the latest offset; for the builder kind it is a value handed to
     * ApiCallTask.
     */
    public int pendingValue;
    public boolean scheduled;
    public Object target;

    public SheetSlideHelper(Context context, GestureTarget callback) {
        this.kind = 1;
        this.callback = callback;
        this.pendingValue = 0;
        this.target = new GestureDetector(context, new HelperGestureListener(this, 0));
    }

    public SheetSlideHelper(BottomSheetBehavior behavior) {
        this.kind = 0;
        this.target = behavior;
        this.callback = new MultiTaskRunnable(this, 4);
    }

    public SheetSlideHelper(SideSheetBehavior sideSheetBehavior) {
        this.kind = 2;
        this.target = sideSheetBehavior;
        this.callback = new DrainTask(this, 24);
    }

    public SheetSlideHelper() {
        this.kind = 3;
    }

    public void onOffsetChanged(int i) {
        // Any kind other than 0 is handled as a side sheet.
        switch (this.kind) {
            case 0:
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
                Reference reference = behavior.Y;
                // Nothing is stored or posted until the behavior holds a reference that still
                // returns its view.
                if (reference != null && reference.get() != null) {
                    this.pendingValue = i;
                    // Only the first change posts the runnable. Later changes, until something
                    // clears scheduled, just overwrite pendingValue, so the posted callback can
                    // read the newest offset.
                    if (!this.scheduled) {
                        ((View) behavior.Y.get()).postOnAnimation((MultiTaskRunnable) this.callback);
                        this.scheduled = true;
                        return;
                    }
                    return;
                }
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                Reference reference2 = sideSheetBehavior.p;
                if (reference2 != null && reference2.get() != null) {
                    this.pendingValue = i;
                    if (!this.scheduled) {
                        ((View) sideSheetBehavior.p.get()).postOnAnimation((DrainTask) this.callback);
                        this.scheduled = true;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public ApiCallTask build() {
        ArgumentChecks.require("execute parameter required", (RemoteCall) this.callback != null);
        // Only callback is checked. target is passed as the feature array, and scheduled and
        // pendingValue are passed as the remaining ApiCallTask arguments.
        return new ApiCallTask(this, (ApiFeature[]) this.target, this.scheduled, this.pendingValue);
    }
}
