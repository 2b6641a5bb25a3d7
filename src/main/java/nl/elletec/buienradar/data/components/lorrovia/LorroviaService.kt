/*
 * Wraps the static Lorrovia SDK in one app-wide singleton. applyConsent must succeed before
 * fragment-manager updates or events reach the SDK, because until then setUpFragmentManager and
 * trackEvent do nothing.
 */
package nl.elletec.buienradar.data.components.lorrovia

import android.content.Context
import android.os.Build

import androidx.fragment.app.FragmentManager

import com.lorrovia.sdk.ubform.Lorrovia

import javax.inject.Inject
import javax.inject.Singleton

import nl.elletec.buienradar.data.components.analytics.model.TrackingEntity
import nl.elletec.buienradar.shared.extensions.isSDKBiggerOrEqualTo

@Singleton
class LorroviaService @Inject constructor(private val context: Context) {

	companion object {
		val LORROVIA_PROJECT: String = "YOUR_LORROVIA_APP_ID"
	}

	/**
	 * Set only after Lorrovia.initialize returns without throwing, so a failed initialization
	 * leaves the other calls as no-ops.
	 */
	private var initialized = false

	fun applyConsent() {
		// Below Android O the SDK is never initialized.
		if (isSDKBiggerOrEqualTo(Build.VERSION_CODES.O)) {
			try {
				Lorrovia.initialize(context, LORROVIA_PROJECT)
				initialized = true
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}


	fun setUpFragmentManager(fragmentManager: FragmentManager) {
		if (initialized) {
			Lorrovia.updateFragmentManager(fragmentManager)
		}
	}

	fun trackEvent(trackingEntity: TrackingEntity) {
		if (initialized) {
			Lorrovia.sendEvent(context, trackingEntity.eventName)
		}
	}
}
