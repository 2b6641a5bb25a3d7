/*
 * Holds one compiled regex that captures the quoted value of an ASSOC-LANGUAGE attribute lazily up
 * to the next quote, so ASSOC-LANGUAGE="en" captures en.
 */
package com.bitmovin.player.core.hls2;

import java.util.regex.Pattern;

public abstract class AssocLanguagePatterns {
    private static final Pattern assocLanguagePattern;

    static {
        Pattern compile = Pattern.compile("ASSOC-LANGUAGE=\"(.+?)\"", 0);
        compile.getClass();
        assocLanguagePattern = compile;
    }

    public static final Pattern getAssocLanguagePattern() {
        return assocLanguagePattern;
    }
}
