package com.bitmovin.player.core.deficiency;

import android.content.Context;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

/**
 * Each get builds a new DeficiencyMessageFormatter on the Context the provider returns at that
 * time.
 */
public final class ErrorMessagesProvider implements InstanceFactory {
    private final InstanceProvider contextProvider;

    private ErrorMessagesProvider(InstanceProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DeficiencyMessageFormatter get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public static ErrorMessagesProvider create(InstanceProvider contextProvider) {
        return new ErrorMessagesProvider(contextProvider);
    }

    public static DeficiencyMessageFormatter newInstance(Context context) {
        return new DeficiencyMessageFormatter(context);
    }
}
