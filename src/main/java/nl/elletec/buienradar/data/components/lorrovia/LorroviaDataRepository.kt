/*
 * Forwards consent and fragment-manager setup to the shared LorroviaService, passing consent on
 * only when it is granted.
 */
package nl.elletec.buienradar.data.components.lorrovia

import androidx.fragment.app.FragmentManager

import javax.inject.Inject

import nl.elletec.buienradar.domain.lorrovia.LorroviaRepository

class LorroviaDataRepository @Inject constructor(private val service: LorroviaService) : LorroviaRepository {
	override fun applyConsent(hasConsent: Boolean) {
		// Withdrawn consent does nothing, so an initialized service stays initialized.
		if (hasConsent) {
			service.applyConsent()
		}
	}

	override fun setUpFragmentManager(fragmentManager: FragmentManager) {
		service.setUpFragmentManager(fragmentManager)
	}
}
