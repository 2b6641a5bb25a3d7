/*
 * Holds an immutable HLS multivariant playlist: variants, audio, subtitle, closed-caption and
 * image renditions, stream keys, a parameter map and extra entries. The constructor gathers the
 * distinct URLs of the variants and of all four rendition lists into uris, then wraps each list in
 * an unmodifiable view. copyWithStreamKeys uses selectTracks to keep only the variants, subtitles
 * and closed captions that a list of TrackMetadata keys names.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HlsMultivariantPlaylist extends HlsPlaylist {
    /**
     * Shared instance with an empty base URL, empty lists, an empty map and null drmInitData,
     * built once in the static block.
     */
    public static final HlsMultivariantPlaylist EMPTY;
    public final List audios;
    public final List closedCaptions;
    public final ErrorInfo drmInitData;
    public final List extras;
    public final List images;
    public final Map parameters;
    public final List streamKeys;
    public final List subtitles;
    public final List uris;
    public final List variants;

    static {
        List emptyList = Collections.EMPTY_LIST;
        EMPTY = new HlsMultivariantPlaylist("", emptyList, emptyList, emptyList, emptyList, emptyList, emptyList, null, emptyList, false, Collections.EMPTY_MAP, emptyList);
    }

    /**
     * Every list except list7 must be non-null, because each one is sized or passed to
     * Collections.unmodifiableList, which rejects null.
     */
    public HlsMultivariantPlaylist(String str, List list, List list2, List list3, List list4, List list5, List list6, ErrorInfo errorInfo, List list7, boolean z, Map map, List list8) {
        super(str, list, z);
        // A linear contains check removes duplicates, so a URL shared by a variant and a rendition
        // appears once, at the place it was first seen.
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list2.size(); i++) {
            Uri uri = ((VariantInfo) list2.get(i)).url;
            if (!arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
        addUris(arrayList, list3);
        addUris(arrayList, list4);
        addUris(arrayList, list5);
        addUris(arrayList, list6);
        this.uris = Collections.unmodifiableList(arrayList);
        this.variants = Collections.unmodifiableList(list2);
        this.audios = Collections.unmodifiableList(list3);
        this.subtitles = Collections.unmodifiableList(list4);
        this.closedCaptions = Collections.unmodifiableList(list5);
        this.images = Collections.unmodifiableList(list6);
        this.drmInitData = errorInfo;
        // Only streamKeys may stay null, so callers must check it before use.
        this.streamKeys = list7 != null ? Collections.unmodifiableList(list7) : null;
        this.parameters = Collections.unmodifiableMap(map);
        this.extras = Collections.unmodifiableList(list8);
    }

    /**
     * Appends each rendition URL that arrayList lacks, keeping the order in which URLs first
     * appear.
     */
    public static void addUris(ArrayList arrayList, List list) {
        for (int i = 0; i < list.size(); i++) {
            Uri uri = ((RenditionInfo) list.get(i)).url;
            if (!arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
    }

    /**
     * Keeps each element of list whose position matches the index of some key with type i, in list
     * order. The break adds an element at most once. Example: list [a,b,c] with keys (0,2), (0,0),
     * (1,1) and i=0 gives [a,c].
     */
    public static ArrayList selectTracks(List list, List list2, int i) {
        ArrayList arrayList = new ArrayList(list2.size());
        for (int i2 = 0; i2 < list.size(); i2++) {
            Object obj = list.get(i2);
            for (int i3 = 0; i3 < list2.size(); i3++) {
                TrackMetadata trackMetadata = (TrackMetadata) list2.get(i3);
                if (trackMetadata.type == i && trackMetadata.index == i2) {
                    arrayList.add(obj);
                    break;
                }
            }
        }
        return arrayList;
    }

    /**
     * Type codes 0, 1 and 2 select variants, subtitles and closed captions. Audio and image
     * renditions become empty lists, while drmInitData, streamKeys, parameters and extras carry
     * over unchanged.
     */
    @Override
    public final Object copyWithStreamKeys(List list) {
        return new HlsMultivariantPlaylist(this.baseUrl, this.tags, selectTracks(this.variants, list, 0), Collections.EMPTY_LIST, selectTracks(this.subtitles, list, 1), selectTracks(this.closedCaptions, list, 2), Collections.EMPTY_LIST, this.drmInitData, this.streamKeys, this.independentSegments, this.parameters, this.extras);
    }
}
