/*
 * Turns a zo8 date range into Metadata made of ScteMessage key/value pairs, timed by
 * PresentationDelayConverter applied to dateRange.b. findAttributeMatches scans dateRange.a with
 * the attribute regex and yields one string per match. parseScteMessages then splits each string
 * at its first equals sign into a key and an optional value.
 */
package com.bitmovin.player.core.hls2;

import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.metadata.scte.ScteMessage;
import com.bitmovin.player.core.source.PresentationDelayConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.bv8;
import unnamed.glb;
import unnamed.jv9;
import unnamed.km1;
import unnamed.lm1;
import unnamed.mj9;
import unnamed.p68;
import unnamed.po3;
import unnamed.w06;
import unnamed.x06;
import unnamed.z06;
import unnamed.zo8;

public abstract class DateRangeMetadataParser {
    /**
     * Each match is text up to the next comma, optionally followed by ="...", with a trailing
     * comma consumed; for A=1,B="x" the matches are A=1 and B="x".
     */
    private static final p68 attributePattern = new p68("([^,]+(?:=\"[^\"]*\")?),?");

    private static final String trimQuotes(w06 match) {
        match.getClass();
        return mj9.q1((String) ((x06) ((z06) match).a()).get(1)).toString();
    }

    private static final List parseScteMessages(zo8 dateRange) {
        Iterable findAttributeMatches = findAttributeMatches(dateRange);
        // lm1.p0 with 10 only sizes the list up front; the result holds exactly one message per
        // match.
        ArrayList arrayList = new ArrayList(lm1.p0(findAttributeMatches, 10));
        Iterator it = findAttributeMatches.iterator();
        while (it.hasNext()) {
            // Limit 2 splits only at the first '=', so A=b=c gives key A and value b=c; an
            // attribute without '=' yields one part.
            List parts = mj9.i1((String) it.next(), new String[]{"="}, 2);
            String str = (String) parts.get(0);
            String str2 = (String) km1.G0(1, parts);
            // When there is no second part the ScteMessage gets a null value; otherwise the value
            // goes through mj9.r1 with a double-quote character.
            arrayList.add(new ScteMessage(str, str2 != null ? mj9.r1(str2, '\"') : null));
        }
        return arrayList;
    }

    public static final Metadata parse(zo8 dateRange) {
        dateRange.getClass();
        return new Metadata(parseScteMessages(dateRange), PresentationDelayConverter.convert(dateRange.b));
    }

    private static final List findAttributeMatches(zo8 dateRange) {
        po3 matches = p68.b(attributePattern, dateRange.a);
        return bv8.S(new jv9(matches, new glb(0), 1));
    }

    /**
     * Returns capture group 1 of the match after mj9.q1, by delegating to trimQuotes.
     */
    public static String unwrapValue(w06 match) {
        return trimQuotes(match);
    }
}
