/*
 * Supplies the fragment's arguments Bundle on each call, throwing IllegalStateException when the
 * fragment was given no arguments.
 */
package nl.elletec.buienradar.ui.today.view

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class TodayFragmentArgumentsLambda(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
