/*
 * Shows the widget editor screen as a Compose tree inside a fragment. Its two callbacks navigate
 * to search or pop back. Editor state lives in a view model scoped to this fragment. Search
 * results arrive through a view model scoped to the activity, so a location picked on the search
 * screen reaches the editor through updateWithLocation. On view creation the fragment sets up the
 * editor, then starts observing search results, then tracks a view event.
 */
package nl.elletec.buienradar.ui.widget.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.analytics.models.SettingsWidgetEditView
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.search.SearchResultViewModel

@AndroidEntryPoint
class WidgetEditFragment : Hilt_WidgetEditFragment() {

    /**
     * Scoping to this fragment keeps the editor state for as long as this fragment lives, not as
     * long as the activity.
     */
    private val widgetEditorViewModel: WidgetEditorViewModel by viewModels(ownerProducer = { this })

    /**
     * Because it is scoped to the activity, this instance is shared with other fragments in the
     * same activity and survives the trip to search and back.
     */
    private val searchResultViewModel: SearchResultViewModel by activityViewModels()

    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = contentView {
        BRTheme {
            WidgetEditCompose(
                widgetEditorViewModel,
                { navigateSafe(R.id.action_widgetEditFragment_to_searchFragment) },
                { findNavController().popBackStack() },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        widgetEditorViewModel.setupWidgetEditor()
        observeSearchLocation()
        analyticsViewModel.trackEvent(SettingsWidgetEditView())
    }

    private fun observeSearchLocation() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, and
        // null results never reach the editor.
        searchResultViewModel.mainSearchLocationResult.observeNonNull(
            viewLifecycleOwner,
            widgetEditorViewModel::updateWithLocation,
        )
    }
}
