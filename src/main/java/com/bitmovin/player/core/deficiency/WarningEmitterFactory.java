/*
 * Reports internal source warnings to an ErrorSink after mapping them to public codes. It also
 * wraps a sink as an ErrorLogger.
 */
package com.bitmovin.player.core.deficiency;

import unnamed.DispatchingListener;

public abstract class WarningEmitterFactory {
    /**
     * A null type or message throws before the sink is called.
     */
    private static final void emitMappedWarning(ErrorSink errorSink, SourceWarningType sourceWarningType, String str) {
        sourceWarningType.getClass();
        str.getClass();
        errorSink.reportWarning(SourceWarningCodeMapper.toSourceWarningCode(sourceWarningType), str);
    }

    /**
     * The sink is wrapped in a DispatchingListener and returned as the ErrorLogger.
     */
    public static final ErrorLogger createWarningEmitter(ErrorSink errorSink) {
        errorSink.getClass();
        return new DispatchingListener(errorSink, 28);
    }

    public static void emitSourceWarning(ErrorSink errorSink, SourceWarningType sourceWarningType, String str) {
        emitMappedWarning(errorSink, sourceWarningType, str);
    }
}
