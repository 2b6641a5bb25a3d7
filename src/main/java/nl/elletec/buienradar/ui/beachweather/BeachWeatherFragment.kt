/*
 * Hosts the beach weather screen by building its view from Compose content wrapped in BRTheme. It
 * passes the screen a ViewModel scoped to this fragment, and turns the back action into a pop of
 * the navigation back stack.
 */
package nl.elletec.buienradar.ui.beachweather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView

@AndroidEntryPoint
class BeachWeatherFragment : Hilt_BeachWeatherFragment() {
    /**
     * Created lazily on first access and kept across configuration changes, so the loaded list and
     * the selection survive recreation of the view.
     */
    private val viewModel by viewModels<BeachWeatherViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:
    Bundle?): View? {

        return contentView {
            BRTheme {
                BeachWeatherCompose(
                    beachWeatherViewModel = viewModel,
                    onBackClick = { findNavController().popBackStack() }
                )
            }
        }
    }
}
