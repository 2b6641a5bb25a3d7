/*
 * An immutable width and height pair with a precomputed aspect ratio.
 */
package com.bitmovin.player.core.source;

/**
 * Defines a resolution by width and height.
 */
public final class Resolution {
    private final int width;
    private final int height;
    private final double aspectRatio;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
        // Uses floating-point division: 1920 by 1080 gives about 1.778, and a height of 0 yields
        // infinity or NaN instead of throwing.
        this.aspectRatio = (double) width / (double) height;
    }

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Resolution)) {
            return false;
        }

        Resolution resolution = (Resolution) other;
        // Equality uses only width and height; aspectRatio follows from them.
        if (this.getWidth() != resolution.getWidth()) {
            return false;
        }

        return this.getHeight() == resolution.getHeight();
    }

    @Override
    public int hashCode() {
        // Equals width * 31 + height, so 1920 x 1080 gives 59520 + 1080 = 60600.
        return Integer.hashCode(getHeight()) + (Integer.hashCode(getWidth()) * 31);
    }

    @Override
    public String toString() {
        return "Resolution(width=" + width + ", height=" + height + ')';
    }
}
