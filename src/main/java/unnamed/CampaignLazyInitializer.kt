/*
 * Produces one value for a survey fragment on demand, with kind choosing which: a banner
 * placement, a banner presenter, or an argument such as the campaign ID, the themed form model,
 * the Play Store flag or the surveys-per-day count. Every call reads from the fragment again, so
 * it must be made once the fragment has arguments and a context.
 */
package unnamed

import android.os.Parcelable
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel

class CampaignLazyInitializer(
    val fragment: SurveyFragment,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val position = fragment.formModel.campaignBannerPosition.h
            BannerPlacement.from(position)
        }
        1 -> BannerPresenter(fragment.formModel, fragment, fragment.playStoreInfo)
        2 -> fragment.requireArguments().getString("campaign ID", "")
        3 -> {
            // The !! throws when the "form model" argument is missing.
            val parcelable: Parcelable = fragment.requireArguments().getParcelable<Parcelable>("form model")!!
            val model = parcelable as FormModel
            // The theme's dark mode is set from the current context before the font is initialized
            // on the merged theme.
            val themedModel = model.mergeTheme(
                model.theme.copy(isDarkModeEnabled = isDarkModeEnabled(fragment.requireContext()))
            )
            themedModel.theme.initializeFont(fragment.requireContext())
            themedModel
        }
        4 -> fragment.requireArguments().getBoolean("playstore info")
        else -> fragment.requireArguments().getInt("SURVEYS_PER_DAY", -1)
    }
}
