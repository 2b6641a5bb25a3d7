/*
 * Builds view models from a component of type U and keeps each in a chosen store: an activity, a
 * fragment, the fragment's activity or parent, or a navigation back stack entry. Every path wraps
 * the supplier with createFactory, so the supplier runs only when that store lacks an instance of
 * the class.
 */
package com.valraro.broom.presentation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

class ViewModelInjector<U>(val component: U) {
    /**
     * Runs the supplier with the component as receiver and caches nothing.
     */
    fun <T> inject(supplier: U.() -> T): T
            = supplier(component)

    inline fun <reified T : ViewModel> injectViewModel(fragmentActivity: FragmentActivity,
                                                       crossinline supplier: U.() -> T): T {
        // The provider keys by T's class, so a second call on the same activity returns the stored
        // instance and skips the supplier.
        return ViewModelProvider(fragmentActivity, createFactory { component.supplier() })[T::class.java]
    }

    inline fun <reified T : ViewModel> injectViewModel(fragment: Fragment,
                                                       crossinline supplier: U.() -> T): T {
        return ViewModelProvider(fragment, createFactory { component.supplier() })[T::class.java]
    }

    inline fun <reified T : ViewModel> injectParentActivityViewModel(fragment: Fragment,
                                                                     crossinline supplier: U.() -> T): T {
        return ViewModelProvider(fragment.requireActivity(), createFactory { component.supplier() })[T::class.java]
    }

    inline fun <reified T : ViewModel> injectParentFragmentViewModel(fragment: Fragment,
                                                                     crossinline supplier: U.() -> T): T {
        // Throws NullPointerException when the fragment is not nested in another fragment.
        return ViewModelProvider(fragment.parentFragment!!, createFactory { component.supplier() })[T::class.java]
    }

    // The view model is scoped to the back stack entry of the given navigation graph
    inline fun <reified T : ViewModel> injectScopedViewModel(fragment: Fragment, @IdRes navigationId: Int,
                                                             crossinline supplier: U.() -> T): Lazy<T> {
        // Both values are lazy, so the nav controller and back stack entry are looked up only when
        // the returned Lazy is first read, and getBackStackEntry throws if navigationId is not on
        // the back stack then.
        val factoryProducer by lazy { createFactory { component.supplier() }}
        val backStackEntry by lazy { fragment.findNavController().getBackStackEntry(navigationId)}
        return fragment.createViewModelLazy(T::class, storeProducer = { backStackEntry.viewModelStore  },
                                       factoryProducer = { factoryProducer })
    }
}

inline fun <T: ViewModel> createFactory(crossinline factoryMethod: () -> T): ViewModelProvider.Factory
        = object : ViewModelProvider.Factory {
    // modelClass is ignored, and the supplier's result is cast unchecked to the requested type.
    override fun <ViewModel : androidx.lifecycle.ViewModel> create(modelClass: Class<ViewModel>): ViewModel
            = factoryMethod() as ViewModel }
