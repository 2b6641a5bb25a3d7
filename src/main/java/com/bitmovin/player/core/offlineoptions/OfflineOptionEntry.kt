/*
 * Builds an offline option entry from only a key, bitrate and state, passing -1 and nulls for the
 * other base entry fields.
 */
package com.bitmovin.player.core.offlineoptions

import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import unnamed.si9

internal class OfflineOptionEntry constructor(
    key: String?,
    bitrate: si9 = si9(0, 0, 0),
    state: OfflineOptionEntryState,
) : BaseOfflineOptionEntry(
    key,
    -1,
    null,
    null,
    null,
    bitrate,
    state,
), OfflineOptionEntryMarker
