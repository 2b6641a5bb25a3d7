/*
 * Builds the Bundle sent as the Krux consent request from ConsentSettings, writing six consent
 * keys as the strings "1" or "0".
 */
package nl.elletec.buienradar.data.components.salesforce.mapper

import android.os.Bundle
import javax.inject.Inject
import nl.elletec.buienradar.domain.consent.models.ConsentSettings

class ConsentMapper @Inject constructor() {
    companion object {
        private const val DATA_COLLECTION = "dc"
        private const val ANALYTICS = "al"
        private const val TARGETING = "tg"
        private const val CROSS_DEVICE = "cd"
        private const val SHARING_DATA = "sh"
        private const val RE_IDENTIFICATION = "re"
    }

    fun map(consentSettings: ConsentSettings): Bundle {
        val bundle = Bundle()

        // Only performance feeds the analytics key; the other five keys all follow targeting.
        // Example: targeting true and performance false gives dc, tg, cd, sh, re as "1" and al as
        // "0".
        consentSettings.run {
            bundle.putConsentFlag(
                DATA_COLLECTION,
                booleanToInt(targeting))
            bundle.putConsentFlag(
                ANALYTICS,
                booleanToInt(performance))
            bundle.putConsentFlag(
                TARGETING,
                booleanToInt(targeting))
            bundle.putConsentFlag(
                CROSS_DEVICE,
                booleanToInt(targeting))
            bundle.putConsentFlag(
                SHARING_DATA,
                booleanToInt(targeting))
            bundle.putConsentFlag(
                RE_IDENTIFICATION,
                booleanToInt(targeting))
        }

        return bundle
    }

    private fun booleanToInt(flag: Boolean) = if (flag) 1 else 0

    /**
     * Values are stored with putString, so readers get the text "1" or "0" and not an Int.
     */
    private fun Bundle.putConsentFlag(key: String, intFlag: Int) {
        this.putString(key, intFlag.toString())
    }
}
