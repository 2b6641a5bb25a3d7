/*
 * Immutable value for a webcam entry: a required id, an optional header and display name, and a
 * panorama, feed and coordinates. equals and hashCode both cover all six fields, so two entries
 * are equal exactly when every field matches.
 */
package unnamed;

public final class WebCamEntry
{
    public final String id;
    public final String header;
    public final String displayName;
    public final WebCamPanorama panorama;
    public final WebCamFeed webCam;
    public final WebCamCoordinates coordinates;

    public WebCamEntry(String id, String header, String displayName, WebCamPanorama panorama,
                       WebCamFeed webCam, WebCamCoordinates coordinates)
    {
        // getClass on a null id throws NullPointerException, so every entry has an id.
        id.getClass();
        this.id = id;
        this.header = header;
        this.displayName = displayName;
        this.panorama = panorama;
        this.webCam = webCam;
        this.coordinates = coordinates;
    }

    @Override
    public final boolean equals(final Object o)
    {
        // The three strings are compared null-safely, but panorama, webCam and coordinates have
        // equals called on them directly, so they must be non-null.
        return this == o || (o instanceof WebCamEntry &&
                ObjectsUtil.areEqual(id, ((WebCamEntry)o).id) &&
                ObjectsUtil.areEqual(header, ((WebCamEntry)o).header) &&
                ObjectsUtil.areEqual(displayName, ((WebCamEntry)o).displayName) &&
                panorama.equals(((WebCamEntry)o).panorama) &&
                webCam.equals(((WebCamEntry)o).webCam) &&
                coordinates.equals(((WebCamEntry)o).coordinates));
    }

    @Override
    public final int hashCode()
    {
        final int hashCode = id.hashCode();
        final String header = this.header;
        int hashCode2 = 0;
        int hashCode3;
        if (header == null)
        {
            hashCode3 = 0;
        }
        else
        {
            hashCode3 = header.hashCode();
        }
        final String displayName = this.displayName;
        if (displayName != null)
        {
            hashCode2 = displayName.hashCode();
        }
        // The fields are combined with the usual multiply-by-31 chain in declaration order, and a
        // null header or displayName contributes 0.
        return (((((hashCode * 31 + hashCode3) * 31 + hashCode2) * 31 + this.panorama.hashCode()) * 31 + this.webCam.hashCode()) * 31 + this.coordinates.hashCode());
    }

    @Override
    public final String toString()
    {
        // The text is labelled WinterSportsWebCam rather than by this class's name, with the
        // fields listed in declaration order.
        return StringUtils.builderOf("WinterSportsWebCam(id=", id, ", header=", header, ", displayName=").append(displayName).append(", panorama=").append(this.panorama).append(", webCam=").append(this.webCam).append(", coordinates=").append(this.coordinates).append(")").toString();
    }
}
