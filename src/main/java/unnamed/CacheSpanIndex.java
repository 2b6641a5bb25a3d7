/*
 * Indexes the stored spans of one cache key so callers can measure how much of a byte window is
 * present. findSpan returns the span covering a position, or a gap span that reaches to the next
 * stored span. getAvailableLength starts from that span and extends across touching spans. The
 * ranges list is read only by containsRange and is left out of equality.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

public final class CacheSpanIndex {
    public final int cacheId;
    public final String cacheKey;
    public uh2 source;
    public final TreeSet spans = new TreeSet();
    public final ArrayList ranges = new ArrayList();

    public CacheSpanIndex(int i, String str, uh2 source) {
        this.cacheId = i;
        this.cacheKey = str;
        this.source = source;
    }

    /**
     * A gap result (k false) returns the gap length negated, with -1 read as unbounded and the
     * result capped at j2. Otherwise the run grows over later spans until a hole or j + j2 is
     * reached; if j + j2 overflows, the bound stays at Long.MAX_VALUE. Example with spans at 0
     * length 10 and at 10 length 15, both marked k: j=5, j2=100 gives min(25 - 5, 100) = 20.
     */
    public final long getAvailableLength(long j, long j2) {
        qq9.k(j >= 0);
        qq9.k(j2 >= 0);
        a59 span = findSpan(j, j2);
        boolean z = span.k;
        long j3 = Long.MAX_VALUE;
        if (!z) {
            long j4 = span.j;
            return -Math.min(j4 == -1 ? Long.MAX_VALUE : j4, j2);
        }
        long j5 = j + j2;
        if (j5 >= 0) {
            j3 = j5;
        }
        long j6 = span.i;
        long j7 = span.j;
        long j8 = j6 + j7;
        if (j8 < j3) {
            Iterator iterator = this.spans.tailSet(span, false).iterator();
            while (iterator.hasNext()) {
                a59 nextSpan = (a59) iterator.next();
                long j9 = nextSpan.i;
                if (j9 > j8) {
                    break;
                }
                j8 = Math.max(j8, j9 + nextSpan.j);
                if (j8 >= j3) {
                    break;
                }
            }
        }
        return Math.min(j8 - j, j2);
    }

    /**
     * A floor span whose i + j passes j covers the position and is returned. Otherwise the gap
     * runs to the next span's i, capped by j2 unless j2 is -1.
     */
    public final a59 findSpan(long j, long j2) {
        a59 spanCreate = new a59(this.cacheKey, j, -1L, -9223372036854775807L, null);
        TreeSet treeSet = this.spans;
        a59 futureSpanCreate = (a59) treeSet.floor(spanCreate);
        if (futureSpanCreate != null && futureSpanCreate.i + futureSpanCreate.j > j) {
            return futureSpanCreate;
        }
        a59 futureSpanCreate2 = (a59) treeSet.ceiling(spanCreate);
        if (futureSpanCreate2 != null) {
            long j3 = futureSpanCreate2.i - j;
            j2 = j2 == -1 ? j3 : Math.min(j3, j2);
        }
        return new a59(this.cacheKey, j, j2, -9223372036854775807L, null);
    }

    /**
     * b == -1 means the range is open-ended from a. Otherwise j2 must be known and the window must
     * fit inside: with a=100 and b=50, the query 120, 30 passes but 120, 31 fails.
     */
    public final boolean containsRange(long j, long j2) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.ranges;
            if (i < arrayList.size()) {
                l91 range = (l91) arrayList.get(i);
                long j3 = range.a;
                long j4 = range.b;
                if (j4 == -1) {
                    if (j >= j3) {
                        return true;
                    }
                } else if (j2 != -1 && j3 <= j && j + j2 <= j3 + j4) {
                    return true;
                }
                i++;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CacheSpanIndex.class != obj.getClass()) {
            return false;
        }
        CacheSpanIndex cacheSpanIndex = (CacheSpanIndex) obj;
        return this.cacheId == cacheSpanIndex.cacheId && this.cacheKey.equals(cacheSpanIndex.cacheKey) && this.spans.equals(cacheSpanIndex.spans) && this.source.equals(cacheSpanIndex.source);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode() + StringUtils.combineHash(this.cacheId * 31, 31, this.cacheKey);
    }
}
