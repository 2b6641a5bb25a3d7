/*
 * Holds one ad break in final fields: its time offset, allowed break types, optional id, repeat
 * offset and source, plus tracking events and extensions. It gives field-by-field equality, a
 * matching hash and a readable dump.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AdBreak2 {

    public final TimeOffset timeOffset;

    public final ArrayList allowedBreakTypes;

    public final String breakId;

    public final RepeatOffset repeatOffset;

    public final AdSource source;

    public final List trackingEvents;

    public final ArrayList extensions;

    /**
     * Stores the arguments as given, with no checks or copies. equals and hashCode call methods on
     * timeOffset, allowedBreakTypes, trackingEvents and extensions directly, so those four must be
     * non-null; breakId, repeatOffset and source may be null.
     */
    public AdBreak2(TimeOffset timeOffset, ArrayList arrayList, String str, RepeatOffset repeatOffset2, AdSource adSource, List list, ArrayList arrayList2) {
        this.timeOffset = timeOffset;
        this.allowedBreakTypes = arrayList;
        this.breakId = str;
        this.repeatOffset = repeatOffset2;
        this.source = adSource;
        this.trackingEvents = list;
        this.extensions = arrayList2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdBreak2)) {
            return false;
        }
        AdBreak2 other = (AdBreak2) obj;
        // breakId, repeatOffset and source, the three fields hashCode also treats as nullable, go
        // through ObjectUtils.equals; the other four use their own equals.
        return this.timeOffset.equals(other.timeOffset) && this.allowedBreakTypes.equals(other.allowedBreakTypes) && ObjectUtils.equals(this.breakId, other.breakId) && ObjectUtils.equals(this.repeatOffset, other.repeatOffset) && ObjectUtils.equals(this.source, other.source) && this.trackingEvents.equals(other.trackingEvents) && this.extensions.equals(other.extensions);
    }

    @Override
    public int hashCode() {
        // Folds the fields in one at a time with a factor of 31, counting a null breakId,
        // repeatOffset or source as 0. repeatOffset adds only the hash of its rawValue.
        int hashCode = this.timeOffset.hashCode() * 31;
        int hashCode1 = HashUtils.combine(this.allowedBreakTypes, hashCode, 31);
        String str = this.breakId;
        int hashCode2 = (hashCode1 + (str == null ? 0 : str.hashCode())) * 31;
        RepeatOffset repeatOffset2 = this.repeatOffset;
        int hashCode3 = (hashCode2 + (repeatOffset2 == null ? 0 : Long.hashCode(repeatOffset2.rawValue))) * 31;
        AdSource adSource = this.source;
        int hashCode4 = (hashCode3 + (adSource != null ? adSource.hashCode() : 0)) * 31;
        int hashCode5 = StringUtils.combineHash(this.trackingEvents, hashCode4, 31);
        return this.extensions.hashCode() + hashCode5;
    }

    @Override
    public String toString() {
        // The printed name is AdBreak, not the class name.
        StringBuilder sb = new StringBuilder("AdBreak(timeOffset=");
        sb.append(this.timeOffset);
        sb.append(", allowedBreakTypes=");
        sb.append(this.allowedBreakTypes);
        sb.append(", breakId=");
        sb.append(this.breakId);
        sb.append(", repeatOffset=");
        sb.append(this.repeatOffset);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", trackingEvents=");
        sb.append(this.trackingEvents);
        sb.append(", extensions=");
        sb.append(this.extensions);
        sb.append(')');
        return sb.toString();
    }
}
