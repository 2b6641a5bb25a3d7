/*
 * Translates the internal SourceWarningType into the public SourceWarningCode of the same name,
 * one to one.
 */
package com.bitmovin.player.core.deficiency;

import com.bitmovin.player.api.deficiency.SourceWarningCode;

import unnamed.ErrorReporter2;

public abstract class SourceWarningCodeMapper {
    public static final SourceWarningCode toSourceWarningCode(SourceWarningType sourceWarningType) {
        sourceWarningType.getClass();
        // A null type throws at getClass. A value outside the two listed cases goes to
        // ErrorReporter2.noWhenBranchMatched.
        switch (sourceWarningType) {
            case General:
                return SourceWarningCode.General;
            case DrmSecurityLevelEnforcementFailed:
                return SourceWarningCode.DrmSecurityLevelEnforcementFailed;
            default:
                ErrorReporter2.noWhenBranchMatched();
                return null;
        }
    }
}
