/*
 * Cancels the given sheet dialog when the sheet reports state 5; layout events and all other
 * states are ignored.
 */
package unnamed;

import android.view.View;

public final class SheetDismissCallback extends SheetSlideCallback {
    public final SheetDialog dismissible;

    public SheetDismissCallback(SheetDialog dialog) {
        this.dismissible = dialog;
    }

    @Override
    public final void onLayout(View view) {
    }

    @Override
    public final void onStateChanged(View view, int i) {
        // State 5: the sheet has been hidden.
        if (i == 5) {
            this.dismissible.cancel();
        }
    }
}
