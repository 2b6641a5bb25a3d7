/*
 * Screen state: a loading marker, or a model holding the extras to show.
 */
package nl.elletec.buienradar.ui.about.subscriptionextras.extraselection

sealed class SubscriptionExtrasOverviewDisplay {
    object Loading : SubscriptionExtrasOverviewDisplay()
    data class ShowExtras(val uiModel: SubscriptionExtrasOverviewUiModel) : SubscriptionExtrasOverviewDisplay()
}
