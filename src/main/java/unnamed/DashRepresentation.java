/*
 * Value holder for one parsed representation in a DASH manifest; the constructor only stores what
 * it is given and builds nothing itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DashRepresentation {
    public final ImmutableList baseUrls;
    public final String drmSchemeType;
    public final ArrayList<DrmSchemeData> drmSchemeDatas;
    public final BoxData format;
    public final ArrayList<PropertyDescriptor> inbandEventStreams;
    public final List<PropertyDescriptor> essentialProperties;
    public final List<PropertyDescriptor> supplementalProperties;
    public final long revisionId;
    public final SegmentBaseInfo segmentBase;

    public DashRepresentation(BoxData format, List list, SegmentBaseInfo segmentBase, String str, ArrayList arrayList, ArrayList arrayList2, List list2, List list3, long j8) {
        this.format = format;
        this.baseUrls = ImmutableList.o(list);
        this.segmentBase = segmentBase;
        this.drmSchemeType = str;
        // The DRM, event-stream and property lists are kept as the very objects passed in, so
        // later changes the caller makes to them show here.
        this.drmSchemeDatas = arrayList;
        this.inbandEventStreams = arrayList2;
        this.essentialProperties = list2;
        this.supplementalProperties = list3;
        this.revisionId = j8;
    }
}
