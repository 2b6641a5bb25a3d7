/*
 * Holds parsing state: a count, a list of segments that starts empty and a position that starts at
 * 0, plus shared splitters on ':' and '*'.
 */
package unnamed;

import java.util.ArrayList;

public final class PathParser {

   public static final CharSplitter COLON_SPLITTER = CharSplitter.on(':');
   public static final CharSplitter STAR_SPLITTER = CharSplitter.on('*');
   public int count;
   public final ArrayList segments = new ArrayList();
   public int position = 0;
}
