/*
 * Converts a MacroDefinition into the public VastMacro, keeping only its name and default values;
 * VastMacroResolver uses this to query a value provider.
 */
package com.bitmovin.player.core.vast;

import com.bitmovin.player.api.advertising.vast.macro.VastMacro;

import unnamed.MacroDefinition;

public abstract class VastMacroMapper {
    public static final VastMacro toVastMacro(MacroDefinition macroDefinition) {
        return _ToVastMacro(macroDefinition);
    }

    private static final VastMacro _ToVastMacro(MacroDefinition macroDefinition) {
        return new VastMacro(macroDefinition.name, macroDefinition.defaultValues);
    }
}
