/*
 * Shows a dialog about location access, drawn with Compose inside the app theme. The first
 * callback opens location settings through the view model and then closes the dialog. The second
 * callback only closes it.
 */
package nl.elletec.buienradar.ui.location.permissiondialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView

@AndroidEntryPoint
class LocationPermissionDialogFragment : DialogFragment() {

    private val viewModel: LocationPermissionDialogViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        contentView {
            BRTheme {
                // Makes the dialog window's own background transparent so only what the composable
                // draws is visible.
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                LocationPermissionDialogCompose(
                    {
                        // The host activity is passed on for the settings request, so this call
                        // comes before dismiss.
                        viewModel.openSettings(requireActivity())
                        dismiss()
                    },
                    {
                        dismiss()
                    }
                )
            }
        }
}
