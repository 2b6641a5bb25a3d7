/*
 * Hosts the screen as a Compose view in BRTheme, passing the fragment-scoped BackendInfoViewModel
 * to BackendInfoCompose and popping the navigation back stack when its callback fires. Once the
 * view exists, it logs an AnnouncementsPage event through the activity-scoped AnalyticsViewModel.
 */
package nl.elletec.buienradar.ui.announcement.backendinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.domain.analytics.models.AnnouncementsPage
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel

@AndroidEntryPoint
class BackendInfoFragment : Hilt_BackendInfoFragment() {

    /**
     * Survives view recreation, so the fetch started in its init is not repeated when the view is
     * rebuilt.
     */
    private val backendInfoViewModel by viewModels<BackendInfoViewModel>()
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return contentView {
            BRTheme {
                BackendInfoCompose(backendInfoViewModel) {
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so coming back to this fragment from the back stack
        // logs the page again.
        analyticsViewModel.trackEvent(AnnouncementsPage())
    }
}
