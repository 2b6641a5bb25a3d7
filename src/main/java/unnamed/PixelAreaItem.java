/*
 * Track entry ranked by pixel area. prioritized is 1 when FormatSupport.isSupported passes for
 * formatSupport and parameters.z, else 0, and pixelArea is the format's u times v, or -1 when
 * either is -1.
 */
package unnamed;

public final class PixelAreaItem extends TrackInfo implements Comparable {
    public final int prioritized;
    public final int pixelArea;

    public PixelAreaItem(int rendererIndex, TrackGroup trackGroup, int trackIndex, Parameters parameters, int formatSupport) {
        super(rendererIndex, trackGroup, trackIndex);
        this.prioritized = FormatSupport.isSupported(formatSupport, parameters.z) ? 1 : 0;
        Format format = this.k;
        int width = format.u;
        int area = -1;
        if (width != -1) {
            int height = format.v;
            if (height != -1) {
                // Example: 1280 by 720 gives 921600.
                area = width * height;
            }
        }
        this.pixelArea = area;
    }

    @Override
    public final int a() {
        return this.prioritized;
    }

    @Override
    public final boolean b(TrackInfo other) {
        // b returns false for every other track.
        return false;
    }

    @Override
    public final int compareTo(Object other) {
        PixelAreaItem item = (PixelAreaItem) other;
        return Integer.compare(this.pixelArea, item.pixelArea);
    }
}
