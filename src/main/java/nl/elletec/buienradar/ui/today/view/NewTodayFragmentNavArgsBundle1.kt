package nl.elletec.buienradar.ui.today.view

import android.os.Bundle
import androidx.fragment.app.Fragment

// Supplies the fragment's arguments bundle for navArgs, failing when none are set.
class NewTodayFragmentNavArgsBundle1(
    private val fragment: Fragment,
) : () -> Bundle {
    /**
     * Throws when arguments are unset, even though every argument field has a default.
     */
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
