package com.bitmovin.vastclient.internal.macros

import com.bitmovin.vastclient.internal.InternalPlayerApi

/**
 * Takes and returns Macro instances rather than bare names. A result may hold fewer macros than
 * requested for the given context.
 */
@InternalPlayerApi
interface VastMacroProvider {

    /**
     * Returns the given [macroNames] with the corresponding values available at the time
     * this method is called.
     * @param macroNames names of the macros to look up, eg. "LIMITADTRACKING" without any surrounding brackets
     * @param context in what context (tracking pixel vs Vast request Url) is the macro to be used.
     *  The implementation may filter for macros that can be used in that context
     */
    fun getMacros(macroNames: Set<Macro>, context: MacroContext): Set<Macro>
}
