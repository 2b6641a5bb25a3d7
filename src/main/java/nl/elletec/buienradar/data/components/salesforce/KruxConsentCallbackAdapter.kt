/*
 * Implements every callback of the Krux consent interface with an empty body, so get, set, remove
 * and portability responses and errors arrive here and are discarded without logging or state
 * changes.
 */
package nl.elletec.buienradar.data.components.salesforce

import com.krux.androidsdk.aggregator.KruxConsentCallback

class KruxConsentCallbackAdapter : KruxConsentCallback {
    override fun handleConsentGetResponse(response: String?) { }
    override fun handleConsentGetError(error: String?) { }
    override fun handleConsentSetResponse(response: String?) { }
    override fun handleConsentSetError(error: String?) { }
    override fun handleConsumerRemoveResponse(response: String?) { }
    override fun handleConsumerRemoveError(error: String?) { }
    override fun handleConsumerPortabilityResponse(response: String?) { }
    override fun handleConsumerPortabilityError(error: String?) { }
}
