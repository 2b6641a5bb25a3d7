/*
 * Singleton function reference to the static FragmentTodayBinding.bind, turning a root View into
 * the generated binding object. It has no bound receiver, so one instance serves every call.
 */
package nl.elletec.buienradar.ui.today.view

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.buienradar.databinding.FragmentTodayBinding

internal object FragmentTodayBinder : FunctionReferenceImpl(1, FragmentTodayBinding::class.java, "bind", "bind(Landroid/view/View;)Lnl/elletec/buienradar/databinding/FragmentTodayBinding;", 0),
    Function1<View, FragmentTodayBinding> {
    override fun invoke(view: View): FragmentTodayBinding = FragmentTodayBinding.bind(view)
}
