/*
 * Supplies HlsMasterPlaylistParser instances from both kl4 factory methods, so every parser it
 * creates also reads ASSOC-LANGUAGE.
 */
package com.bitmovin.player.core.hls2;

import unnamed.bl4;
import unnamed.kl4;
import unnamed.tk4;

public final class HlsPlaylistParserFactory implements kl4 {
    @Override // unnamed.kl4
    public HlsMasterPlaylistParser createPlaylistParser(bl4 masterPlaylist, tk4 previousPlaylist) {
        // Only masterPlaylist is null-checked; previousPlaylist is passed on as given.
        masterPlaylist.getClass();
        return new HlsMasterPlaylistParser(masterPlaylist, previousPlaylist);
    }

    @Override // unnamed.kl4
    public HlsMasterPlaylistParser createPlaylistParser() {
        return new HlsMasterPlaylistParser();
    }
}
