/*
 * Builds video track info for a track group and flags which tracks fit a size limit. The limit
 * comes from an explicit maximum point, or else from the configured viewport, and may swap axes
 * when the orientation can change. A first pass finds the smallest pixel count among formats that
 * nearly fill the limit. A second pass flags every format at or below that count.
 */
package unnamed;

import android.graphics.Point;

public final class ResolutionSelector implements TrackInfoFactory {
    public final SelectorParameters config;
    public final String label;
    public final int[] trackIndices;
    public final Point maxSize;

    public ResolutionSelector(SelectorParameters config, String label, int[] iArr, Point point) {
            this.config = config;
            this.label = label;
            this.trackIndices = iArr;
            this.maxSize = point;
        }

        @Override
        public final SelectionList selectTrack(int groupIndex, MediaTrackGroup trackGroup, int[] iArr) {
            boolean z;
            // A per-group value passed unchanged to every track info. The array must have an entry
            // at groupIndex.
            int i = this.trackIndices[groupIndex];
            // An explicit maximum point takes precedence over the viewport for both dimensions.
            int a = this.maxSize != null ? this.maxSize.x : this.config.viewportWidth;
            int a2 = this.maxSize != null ? this.maxSize.y : this.config.viewportHeight;
            boolean z2 = this.config.viewportOrientationMayChange;
            int nextInt = Integer.MAX_VALUE;
            // When either bound is Integer.MAX_VALUE the search is skipped, and every track is
            // flagged later.
            if (a != Integer.MAX_VALUE && a2 != Integer.MAX_VALUE) {
                nextInt = Integer.MAX_VALUE;
                for (int i2 = 0; i2 < trackGroup.length; i2++) {
                    Format2 format = trackGroup.formats[i2];
                    int width = format.width;
                    int height = format.height;
                    if (width > 0 && height > 0) {
                        int maxWidth;
                        int maxHeight;
                        // If the orientation may change and the format's landscape-ness differs
                        // from the bounds', the bounds are swapped. For example, a 1080x1920
                        // format against 1920x1080 bounds is checked against 1080 wide and 1920
                        // high.
                        if (z2 && (width > height) != (a > a2)) {
                            maxWidth = a2;
                            maxHeight = a;
                        } else {
                            maxHeight = a2;
                            maxWidth = a;
                        }
                        // Cross products compare aspect ratios without dividing: when
                        // width*maxHeight >= height*maxWidth, width is capped and height is
                        // scaled. For 1920x1080 in 1280x720 bounds, both products are 1382400,
                        // giving the point (1280, ceil(1382400/1920)=720).
                        int scaledWidth = width * maxHeight;
                        int scaledHeight = height * maxWidth;
                        Point selectedResolution;
                        if (scaledWidth >= scaledHeight) {
                            selectedResolution = new Point(maxWidth, MediaUtil.ceilDivide(scaledHeight, width));
                        } else {
                            selectedResolution = new Point(MediaUtil.ceilDivide(scaledWidth, height), maxHeight);
                        }
                        int intValue = format.width * height;
                        // A format qualifies when both sides reach 98% of the fitted size,
                        // truncated to int, and the smallest qualifying pixel count is kept. In
                        // the example, width must be at least 1254 and height at least 705.
                        if (format.width >= ((int) (selectedResolution.x * 0.98f))
                            && height >= ((int) (selectedResolution.y * 0.98f))
                            && intValue < nextInt) {
                            nextInt = intValue;
                        }
                    }
                }
            }
            FixedListBuilder builder = FixedList.builder();
            for (int i3 = 0; i3 < trackGroup.length; i3++) {
                Format2 format = trackGroup.formats[i3];
                int width = format.width;
                // Unknown dimensions, marked -1, give a pixel count of -1.
                int intValue2 = (width == -1 || format.height == -1) ? -1 : width * format.height;

                // A track is flagged when no qualifying format was found, or when its known pixel
                // count does not exceed the smallest qualifying count. Here && binds tighter than
                // ||.
                z = nextInt == Integer.MAX_VALUE || intValue2 != -1 && intValue2 <= nextInt;

                // iArr supplies a value per track index, so it must be at least as long as the
                // group.
                builder.add(new VideoTrackInfo(groupIndex, trackGroup, i3, this.config, iArr[i3], this.label, i, z));
            }
            return builder.build();
        }
}
