package nl.elletec.buienradar.ui.settings.promotions.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import nl.elletec.buienradar.R

@Immutable
/**
 * Model for a single item in the subscription info list.
 *
 * @param text The string resource ID for the main text of info item.
 * @param textValue Optional string value to be formatted within the text if the text is a
 * formattable string.
 * @param icon The drawable resource ID for the icon associated with the info item.
 */
data class PromotionOffersListSubscriptionTypeModel(
    @StringRes val text: Int,
    val textValue: String? = null,
    @DrawableRes val icon: Int = R.drawable.promotions_checkmark,
)
