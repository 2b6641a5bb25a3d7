/*
 * Extends the il4 playlist parser so that, for each variant line, the optional ASSOC-LANGUAGE
 * attribute value is stored on the format builder as its associated language.
 */
package com.bitmovin.player.core.hls2;

import java.util.Map;

import com.bitmovin.player.core.format.CustomFormatDataUtils;
import unnamed.bl4;
import unnamed.il4;
import unnamed.tk4;
import unnamed.w04;

public final class HlsMasterPlaylistParser extends il4 {
    public HlsMasterPlaylistParser() {
        // The no-argument form uses bl4.n and no previous playlist.
        this(bl4.n, null);
    }

    @Override // unnamed.il4
    public void bitmovinAdditionalVariantParsing(w04 formatBuilder, String line, Map attr) {
        formatBuilder.getClass();
        line.getClass();
        attr.getClass();
        CustomFormatDataUtils.setAssociatedLanguage(formatBuilder, il4.parseOptionalStringAttr(line, AssocLanguagePatterns.getAssocLanguagePattern(), attr));
    }

    public HlsMasterPlaylistParser(bl4 masterPlaylist, tk4 previousPlaylist) {
        super(masterPlaylist, previousPlaylist);
    }
}
