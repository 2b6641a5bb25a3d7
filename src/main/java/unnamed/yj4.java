/*
 * Factory contract that builds an extractor for a Uri from format, list, time, map and input
 * arguments; its configuration methods return yj4 so calls can be chained.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface yj4 {
    ExtractorResult createExtractor(Uri uri, BoxData boxData, List list, TimeAdjuster timeAdjuster, Map map, yi3 input, PlayerTag playerTag);

    yj4 experimentalParseSubtitlesDuringExtraction(boolean enabled);

    yj4 experimentalSetCodecsToParseWithinGopSampleDependencies(int codecs);

    BoxData getOutputTextFormat(BoxData boxData);

    yj4 setSubtitleParserFactory(CaptionParserFactory factory);
}
