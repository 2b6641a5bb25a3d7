/*
 * Picks a single playable url and its SourceType from a surrogate that may carry separate DASH,
 * HLS, Smooth and progressive urls. The result is a QueryParam that holds the url first and the
 * type second, and SourceConfigSerializer casts it back into those two values. If every url is
 * null, resolution fails with NullPointerException.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.source.SourceType;

import java.util.Objects;

import unnamed.QueryParam;

public abstract class SourceResolver {

    /**
     * Public entry point that forwards to findSource unchanged; SourceConfigSerializer.deserialize
     * calls it.
     */
    public static final QueryParam resolveSource(SourceConfigSurrogateBase sourceConfigSurrogateBase) {
        return findSource(sourceConfigSurrogateBase);
    }

    // the first non-null url wins, checked in the order DASH, HLS, Smooth, progressive
    private static final QueryParam findSource(SourceConfigSurrogateBase sourceConfigSurrogateBase) {
        if (sourceConfigSurrogateBase.getDash() != null) {
            // If dash and hls are both set, only dash is used and hls is ignored.
            return new QueryParam(Objects.requireNonNull(sourceConfigSurrogateBase.getDash()), SourceType.Dash);
        } else if (sourceConfigSurrogateBase.getHls() != null) {
            return new QueryParam(Objects.requireNonNull(sourceConfigSurrogateBase.getHls()), SourceType.Hls);
        } else if (sourceConfigSurrogateBase.getSmooth() != null) {
            return new QueryParam(Objects.requireNonNull(sourceConfigSurrogateBase.getSmooth()), SourceType.Smooth);
        } else if (sourceConfigSurrogateBase.getProgressive() != null) {
            return new QueryParam(Objects.requireNonNull(sourceConfigSurrogateBase.getProgressive()),
                    SourceType.Progressive);
        } else {
            // Reached only when all four getters return null; the message includes the surrogate's
            // string form to aid diagnosis.
            throw new NullPointerException("No source != null found in " + sourceConfigSurrogateBase);
        }
    }
}
