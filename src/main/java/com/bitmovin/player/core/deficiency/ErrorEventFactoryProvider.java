/*
 * Creates an ErrorEventFactory around a DeficiencyMessageFormatter taken from an injected
 * InstanceProvider.
 */
package com.bitmovin.player.core.deficiency;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class ErrorEventFactoryProvider implements InstanceFactory {
    private final InstanceProvider formatterProvider;

    private ErrorEventFactoryProvider(InstanceProvider formatterProvider) {
        this.formatterProvider = formatterProvider;
    }

    /**
     * Each call builds a new factory from the formatter that the provider returns at that moment.
     */
    @Override
    public ErrorEventFactory get() {
        return newInstance((DeficiencyMessageFormatter) this.formatterProvider.get());
    }

    public static ErrorEventFactoryProvider create(InstanceProvider formatterProvider) {
        return new ErrorEventFactoryProvider(formatterProvider);
    }

    /**
     * Static construction path for callers that already hold a formatter.
     */
    public static ErrorEventFactory newInstance(DeficiencyMessageFormatter deficiencyMessageFormatter) {
        return new ErrorEventFactory(deficiencyMessageFormatter);
    }
}
