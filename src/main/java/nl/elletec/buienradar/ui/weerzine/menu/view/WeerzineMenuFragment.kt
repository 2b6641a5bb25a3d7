/*
 * Shows a Compose menu for the weerzine item passed in through navigation, built from the list
 * that WeerzineMenuViewModel gives for that item. A menu click logs an analytics event and then
 * navigates to the item's destination. A back click logs its own event and pops the back stack. A
 * view event is logged each time the view is created. Analytics go through an activity-scoped view
 * model, while menu logic stays in a fragment-scoped one.
 */
package nl.elletec.buienradar.ui.weerzine.menu.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import nl.elletec.buienradar.domain.analytics.models.WeerzineMenuBackClick
import nl.elletec.buienradar.domain.analytics.models.WeerzineMenuItemClicked
import nl.elletec.buienradar.domain.analytics.models.WeerzineMenuView
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuAdapterItem
import nl.elletec.buienradar.ui.weerzine.menu.screen.WeerzineMenuCompose
import nl.elletec.buienradar.ui.weerzine.menu.viewmodel.WeerzineMenuViewModel

@AndroidEntryPoint
class WeerzineMenuFragment : Hilt_WeerzineMenuFragment() {

    private val navArgs: WeerzineMenuFragmentArgs by navArgs()
    private val menuViewModel: WeerzineMenuViewModel by viewModels()
    /**
     * Scoped to the activity, so this fragment shares one analytics instance with the activity's
     * other fragments.
     */
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = contentView {
        BRTheme {
            // The menu list and both click handlers are built from navArgs.item and the two view
            // models. Composition holds no state of its own.
            WeerzineMenuCompose(
                list = menuViewModel.getAdapterList(navArgs.item),
                onMenuItemClick = { item, name ->
                    analyticsViewModel.trackEvent(
                        WeerzineMenuItemClicked(
                            type = item.item.analytics,
                            snowPlowEventInfo = menuViewModel.getMenuItemSnowPlowInfo(item.item, name),
                        ),
                    )
                    navigateToItem(item)
                },
                doNothing = {
                    analyticsViewModel.trackEvent(
                        WeerzineMenuBackClick(
                            snowPlowEventInfo = menuViewModel.getBackClickSnowPlowInfo(),
                        ),
                    )
                    findNavController().popBackStack()
                },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged here rather than in onCreate, so returning to this fragment from the back stack,
        // which recreates its view, logs the view again.
        analyticsViewModel.trackEvent(WeerzineMenuView())
    }

    private fun navigateToItem(item: WeerzineMenuAdapterItem) {
        // getDirection gives a nullable destination id. When it is null, the fragment pops the
        // back stack instead of navigating. Otherwise, the article list type is passed under the
        // "type" key.
        menuViewModel.getDirection(item)?.let {
            navigateSafe(
                resId = it,
                args = bundleOf(
                    "type" to menuViewModel.getArticleListType(item),
                ),
            )
        } ?: findNavController().popBackStack()
    }
}
