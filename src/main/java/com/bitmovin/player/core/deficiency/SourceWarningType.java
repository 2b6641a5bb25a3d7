/*
 * Internal source warning kinds, later translated into public SourceWarningCode values.
 */
package com.bitmovin.player.core.deficiency;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SourceWarningType {
    General,
    DrmSecurityLevelEnforcementFailed;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
