/*
 * Delegates renderer creation to the given DispatcherFactory with an Android Context and returns
 * its wd1 result without further setup.
 */
package com.bitmovin.player.core.factory

import android.content.Context
import com.bitmovin.player.core.source.DispatcherFactory
import unnamed.wd1

abstract class ContextFactory {
    companion object {
        fun createRenderer(
            dispatcherFactory: DispatcherFactory,
            context: Context
        ): wd1 = dispatcherFactory.createRenderer(context)
    }

}
