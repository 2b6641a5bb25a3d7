/*
 * Lazy delegates that build objects or ViewModels from the PresentationComponent held by
 * BroomInjector; most read the injector only on first access, so BroomInjector.initialize must
 * have run by then or an IllegalStateException is thrown. The ViewModel variants pass the supplier
 * to a ViewModelProvider factory scoped to the fragment, its parent fragment, its activity or a
 * navigation back-stack entry, so an existing instance in that store is reused.
 */
@file:JvmName("BroomInjectorKt")

package com.valraro.broom.presentation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import nl.elletec.buienradar.components.injector.PresentationComponent

/**
 * The supplier runs once, on first access, and its result is cached by lazy.
 */
inline fun <reified T> inject(crossinline supplier: PresentationComponent.() -> T): Lazy<T> = lazy {
    BroomInjector.injector
        ?.let { inj -> supplier(inj.component) }
        ?: error("BroomInjector is not initialized, please call BroomInjector.initialize() first.")
}

inline fun <reified T : ViewModel> Fragment.injectViewModel(crossinline supplier: PresentationComponent.() -> T): Lazy<T> =
    lazy {
        BroomInjector
            .injector
            ?.run {
                // The factory ignores modelClass and casts whatever the supplier builds, so the
                // cast only matches when get asks for T.
                ViewModelProvider(this@injectViewModel, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = supplier(this@run.component) as VM
                })
            }
            ?.get(T::class.java)
            ?: error("BroomInjector is not initialized, please call BroomInjector.initialize() first.")
    }

inline fun <reified T : ViewModel> Fragment.injectParentFragmentViewModel(crossinline supplier: PresentationComponent.() -> T): Lazy<T> =
    lazy {
        BroomInjector
            .injector
            ?.run {
                // parentFragment!! throws on first access if there is no parent fragment; siblings
                // under one parent share the instance.
                ViewModelProvider(this@injectParentFragmentViewModel.parentFragment!!, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = supplier(this@run.component) as VM
                })
            }
            ?.get(T::class.java)
            ?: error("BroomInjector is not initialized, please call BroomInjector.initialize() first.")
    }

inline fun <reified T : ViewModel> Fragment.injectParentActivityViewModel(crossinline supplier: PresentationComponent.() -> T): Lazy<T> =
    lazy {
        BroomInjector
                .injector
                ?.run {
                    // requireActivity throws if the fragment is detached on first access; the
                    // instance lives in the activity's store.
                    ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = supplier(this@run.component) as VM
                    })
                }
                ?.get(T::class.java)
                ?: error("BroomInjector is not initialized, please call BroomInjector.initialize() first.")
    }


/**
 * Same as the Fragment version, but scoped to this activity's own store.
 */
inline fun <reified T : ViewModel> FragmentActivity.injectViewModel(crossinline supplier: PresentationComponent.() -> T): Lazy<T> =
        lazy {
            BroomInjector
                    .injector
                    ?.run {
                        ViewModelProvider(this@injectViewModel, object : ViewModelProvider.Factory {
                            @Suppress("UNCHECKED_CAST")
                            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = supplier(this@run.component) as VM
                        })
                    }
                    ?.get(T::class.java)
                    ?: error("BroomInjector is not initialized, please call BroomInjector.initialize() first.")
        }


inline fun <reified T : ViewModel> Fragment.injectScopedViewModel(
    @IdRes destinationId: Int,
    crossinline supplier: (PresentationComponent) -> T,
): Lazy<T> {
    // Unlike the other delegates, this reads the injector at call time, so an uninitialized
    // injector fails at property declaration.
    val injector = BroomInjector
        .injector ?: error("BroomInjector is not initialized, please call BroomInjector.initialize() first.")

    val factoryPromise: () -> ViewModelProvider.Factory = {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = supplier(injector.component) as VM
        }
    }

    // Deferred because findNavController needs an attached fragment; getBackStackEntry throws if
    // destinationId is not on the back stack.
    val backStackEntry by lazy {
        findNavController().getBackStackEntry(destinationId)
    }
    // Store and factory are resolved on first access, so the ViewModel lives as long as that
    // back-stack entry.
    return createViewModelLazy(
        T::class,
        storeProducer = { backStackEntry.viewModelStore },
        factoryProducer = factoryPromise,
    )
}
