/*
 * Bound one-argument function reference that sends each DialogType it receives to handleDialogs on
 * the TodayFragment given to its constructor, returning nothing.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.buienradar.ui.dialogs.DialogType

internal class DialogForwarder(
    todayFragment: TodayFragment
) : FunctionReferenceImpl(1, todayFragment, TodayFragment::class.java, "handleDialogs", "handleDialogs(Lnl/elletec/buienradar/ui/dialogs/DialogType;)V", 0),
    Function1<DialogType, Unit> {
    override fun invoke(dialogType: DialogType) {
        (receiver as TodayFragment).handleDialogs(dialogType)
    }
}
