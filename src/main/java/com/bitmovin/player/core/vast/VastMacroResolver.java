/*
 * Resolves VAST macro definitions into ResolvedMacro values: getMacros picks a scope from the
 * macro type, asks the configured VastMacroValueProvider for each macro's values and falls back to
 * the definition's defaults when there is no provider or it returns null. The result is returned
 * as a set.
 */
package com.bitmovin.player.core.vast;

import com.bitmovin.player.api.advertising.vast.macro.VastMacroContext;
import com.bitmovin.player.api.advertising.vast.macro.VastMacroScope;
import com.bitmovin.player.api.advertising.vast.macro.VastMacroValueProvider;
import com.bitmovin.player.core.ads2.MacroConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.BranchErrors;
import unnamed.CollectionDefaults;
import unnamed.CollectionUtils;
import unnamed.MacroDefinition;
import unnamed.MacroProvider;
import unnamed.ResolvedMacro;
import unnamed.VastMacroType;

public final class VastMacroResolver implements MacroProvider {
    private final MacroConfig macroConfig;

    public VastMacroResolver(MacroConfig macroConfig) {
        this.macroConfig = macroConfig;
    }

    @Override
    public Set getMacros(Set macroDefinitions, VastMacroType macroType) {
        VastMacroScope vastMacroScope = null;
        // The switch uses ordinal, so it depends on the declaration order of VastMacroType:
        // ordinal 0 maps to TrackingPixel and ordinals 1 to 3 to RequestUri, and reordering the
        // enum would change the scope.
        switch (macroType.ordinal()) {
            case 0:
                vastMacroScope = VastMacroScope.TrackingPixel;
                break;
            case 1:
                vastMacroScope = VastMacroScope.RequestUri;
                break;
            case 2:
                vastMacroScope = VastMacroScope.RequestUri;
                break;
            case 3:
                vastMacroScope = VastMacroScope.RequestUri;
                break;
            default:
                BranchErrors.noWhenBranchMatched();
                return null;
        }
        VastMacroContext vastMacroContext = new VastMacroContext(vastMacroScope);
        final Collection arrayList = new ArrayList(CollectionDefaults.sizeOrDefault(macroDefinitions, 10));
        final Iterator iterator = macroDefinitions.iterator();
        while (iterator.hasNext()) {
            MacroDefinition macroDefinition = (MacroDefinition) iterator.next();
            VastMacroValueProvider valueProvider = macroConfig.getValueProvider();
            List<String> provideMacroValues = valueProvider != null ? valueProvider.provideMacroValues(VastMacroMapper.toVastMacro(macroDefinition), vastMacroContext) : null;
            // An empty list from the provider is kept as is; only null triggers the default
            // values.
            if (provideMacroValues == null) {
                provideMacroValues = macroDefinition.defaultValues;
            }
            // The value itself is not used.
            SimpleDateFormat dateFormat = MacroDefinition.DATE_FORMAT;
            // Each ResolvedMacro keeps the definition's options and name beside the chosen values;
            // converting to a set may merge entries that the ResolvedMacro type counts as equal.
            arrayList.add(new ResolvedMacro(provideMacroValues, macroDefinition.options, macroDefinition.name));
        }
        return CollectionUtils.toSet(arrayList);
    }
}
