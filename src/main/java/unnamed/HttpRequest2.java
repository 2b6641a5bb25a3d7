/*
 * Immutable record of one HTTP request: a timestamp, type, URL, last redirect location, status,
 * download time, optional time-to-first-byte and size, and a success flag. The serializer's
 * constructor takes a bitmask of decoded fields and rejects input that lacks any of them. The
 * direct constructor only requires a non-null type. equals, hashCode and toString cover all nine
 * fields, so two records are equal exactly when every field matches.
 */
package unnamed;

@Metadata
public final class HttpRequest2 {
    public static final HttpRequest2Companion Companion = new HttpRequest2Companion();
    public final long timestamp;
    public final String type;
    public final String url;
    public final String lastRedirectLocation;
    public final int httpStatus;
    public final long downloadTime;
    /**
     * timeToFirstByte and size are boxed and may be null; equals compares them null-aware and
     * hashCode counts null as 0.
     */
    public final Long timeToFirstByte;
    public final Long size;
    public final boolean success;

    public HttpRequest2(int seen, long timestamp, String type, String url, String lastRedirectLocation, int httpStatus, long downloadTime, Long timeToFirstByte, Long size, boolean success) {
        // every one of the nine fields has to be present in the decoded input
        if (511 != (seen & 511)) {
            // 511 has the low nine bits set, one per field; e.g. seen 255 lacks the ninth bit, so
            // 255 & 511 is 255, not 511, and the missing-field exception is raised with the
            // serializer's descriptor.
            LazyFactory.throwMissingFieldException(seen, 511, HttpRequest2Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timestamp = timestamp;
        this.type = type;
        this.url = url;
        this.lastRedirectLocation = lastRedirectLocation;
        this.httpStatus = httpStatus;
        this.downloadTime = downloadTime;
        this.timeToFirstByte = timeToFirstByte;
        this.size = size;
        this.success = success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpRequest2)) {
            return false;
        }
        HttpRequest2 that = (HttpRequest2) other;
        if (this.timestamp != that.timestamp) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.type, that.type)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.url, that.url)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.lastRedirectLocation, that.lastRedirectLocation)) {
            return false;
        }
        if (this.httpStatus != that.httpStatus) {
            return false;
        }
        if (this.downloadTime != that.downloadTime) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.timeToFirstByte, that.timeToFirstByte)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.size, that.size)) {
            return false;
        }
        return this.success == that.success;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order through the hash helpers and multiplications by
        // 31; a null url, redirect location, timeToFirstByte or size adds 0, so equal records hash
        // equally.
        int result = Long.hashCode(this.timestamp);
        int result2 = StringUtils.hashWithString(result * 31, 31, this.type);
        String str = this.url;
        int hashCode = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.lastRedirectLocation;
        int result3 = StringUtils.hashWithLong(HashUtils.hashWithInt(this.httpStatus, (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31), this.downloadTime, 31);
        Long firstByte = this.timeToFirstByte;
        int hashCode2 = (result3 + (firstByte == null ? 0 : firstByte.hashCode())) * 31;
        Long bytes = this.size;
        return Boolean.hashCode(this.success) + ((hashCode2 + (bytes != null ? bytes.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with HttpRequest( rather than the class name; appendAndClose appends
        // success and the closing parenthesis.
        StringBuilder sb = new StringBuilder("HttpRequest(timestamp=");
        sb.append(this.timestamp);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", lastRedirectLocation=");
        sb.append(this.lastRedirectLocation);
        sb.append(", httpStatus=");
        sb.append(this.httpStatus);
        sb.append(", downloadTime=");
        sb.append(this.downloadTime);
        sb.append(", timeToFirstByte=");
        sb.append(this.timeToFirstByte);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", success=");
        return ViewInflater.appendAndClose(sb, this.success, ')');
    }

    public HttpRequest2(long timestamp, String type, String url, String lastRedirectLocation, int httpStatus, long downloadTime, Long timeToFirstByte, Long size, boolean success) {
        // type.getClass() throws NullPointerException for a null type; the other reference fields
        // accept null.
        type.getClass();
        this.timestamp = timestamp;
        this.type = type;
        this.url = url;
        this.lastRedirectLocation = lastRedirectLocation;
        this.httpStatus = httpStatus;
        this.downloadTime = downloadTime;
        this.timeToFirstByte = timeToFirstByte;
        this.size = size;
        this.success = success;
    }
}
