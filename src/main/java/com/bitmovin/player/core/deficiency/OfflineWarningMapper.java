/*
 * Maps every non-null source warning code to OfflineWarningCode.General; a null code throws
 * through getClass.
 */
package com.bitmovin.player.core.deficiency;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;

public abstract class OfflineWarningMapper {
    public static final OfflineWarningCode toOfflineWarningCode(SourceWarningCode sourceWarningCode) {
        sourceWarningCode.getClass();
        return OfflineWarningCode.General;
    }
}
