package nl.elletec.buienradar.ui.today.view

import nl.elletec.buienradar.ui.dialogs.DialogType

/**
 * Function object that forwards each DialogType to the fragment's handleDialog.
 */
internal class DialogHandlerRef(private val receiver: NewTodayFragment) : (DialogType) -> Unit {
    override fun invoke(p1: DialogType) { handleDialog(p1) }
    fun handleDialog(dialogType: DialogType) { receiver.handleDialog(dialogType) }
}
