package com.bitmovin.player.core.deficiency;

import unnamed.EnumEntries;
import unnamed.ValueBase;

/**
 * Internal warning kinds, each mapped one-to-one to a SourceWarningCode by
 * SourceWarningCodeMapper.
 */
public enum SourceWarningType {
    General,
    DrmSecurityLevelEnforcementFailed;

    private static final EnumEntries entries = ValueBase.enumEntries(values());
}
