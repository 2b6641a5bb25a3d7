/*
 * Wires a playback pipeline around a client object and reads the macro value provider out of the
 * player's advertising config. createPlaybackPipeline builds each collaborator once and passes the
 * same instances into several constructors. The registry, store, store accessor and client adapter
 * are therefore shared by the composer, the processor and the nlb result.
 */
package com.bitmovin.player.core.factory

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.ads2.MacroConfig
import unnamed.gf7
import unnamed.hb9
import unnamed.lxa
import unnamed.nc
import unnamed.nlb
import unnamed.osa
import unnamed.p4b
import unnamed.p5b
import unnamed.tea
import unnamed.vea
import unnamed.wga
import unnamed.xga

abstract class CoreFactory {
    companion object {
        fun createPlaybackPipeline(client: osa): nc {
            val store = xga(9)
            val storeAccessor = gf7(store, 26)
            val dispatcher = wga(9)
            val registry = vea(10)
            val clientAdapter = p4b(2, tea(10), client)
            val registryBinding = hb9(registry, clientAdapter)
            val composer = lxa(registry, storeAccessor, clientAdapter)
            val composerAdapter = p4b(composer, 3)
            val processor = p5b(storeAccessor, clientAdapter, registry, composerAdapter, registryBinding, store)
            return nlb(dispatcher, registry, clientAdapter, registryBinding, processor, store)
        }

        /**
         * Copies only macroValueProvider into a new MacroConfig; nothing else from the macro
         * section is read.
         */
        fun createMacroProvider(playerConfig: PlayerConfig): MacroConfig {
            val macroConfig = playerConfig.advertisingConfig.bitmovin.macro

            return MacroConfig(macroConfig.macroValueProvider)
        }
    }

}
