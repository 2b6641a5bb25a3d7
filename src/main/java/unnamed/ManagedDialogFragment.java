/*
 * Dialog fragment that returns a supplied dialog when one is set and otherwise builds one plain
 * alert dialog on first request and reuses it; cancellation goes to an optional listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Shows the given dialog, or an empty alert dialog when none is set.
 */

public class ManagedDialogFragment extends DialogFragmentBase {

    public Dialog dialog;
    public AlertDialog dialogBuildKt;
    public DialogInterface.OnCancelListener cancelListener;

    @Override
    public final Dialog createDialog(Bundle bundle) {
        if (dialog == null) {
            this.showsDialog = false;
            // The fallback alert dialog is created only once and cached, so later calls return the
            // same instance.
            if (this.dialogBuildKt == null) {
                Context requireContext = this.getHostContext();
                // A host context must be present to build the fallback dialog.
                Checks2.checkNotNull(requireContext);
                this.dialogBuildKt = new AlertDialog.Builder(requireContext).create();
            }

            return this.dialogBuildKt;
        } else return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // With no listener set, cancelling does nothing here.
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

}
