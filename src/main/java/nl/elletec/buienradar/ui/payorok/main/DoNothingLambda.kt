/*
 * Singleton no-argument callback whose invoke only evaluates the shared doNothing value.
 */
package nl.elletec.buienradar.ui.payorok.main

import nl.elletec.buienradar.shared.extensions.doNothing

internal object DoNothingLambda : () -> Unit {
    override fun invoke() = doNothing
}
