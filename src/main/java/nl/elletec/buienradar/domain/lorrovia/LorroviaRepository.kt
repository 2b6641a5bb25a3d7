/*
 * Declares hooks for giving Lorrovia a FragmentManager and a consent flag.
 */
package nl.elletec.buienradar.domain.lorrovia

import androidx.fragment.app.FragmentManager

interface LorroviaRepository {
    fun setUpFragmentManager(fragmentManager: FragmentManager)
    fun applyConsent(hasConsent: Boolean)
}
