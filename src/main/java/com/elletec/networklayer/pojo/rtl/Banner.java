/*
 * Banner data whose backend text colour name getColor maps to an Android color int through the
 * private enum.
 */
package com.elletec.networklayer.pojo.rtl;

import android.graphics.Color;

public class Banner {
    public String AbstractKey;
    public String BannerImageUrl;
    public String BannerTabletImageUrl;
    public long FromDateTime;
    public int Order;
    public long UntilDateTime;
    public String Uuid;

    // "Black" (default) or "White"
    @SuppressWarnings("FieldCanBeLocal")
    private String TextColor;

    public int getColor() {
        return BackendColor.fromBackendValue(TextColor).color;
    }

    private enum BackendColor {
        BLACK("Black", Color.BLACK), WHITE("White", Color.WHITE);

        private String name;
        private int color;

        BackendColor(String name, int color) {
            this.name = name;
            this.color = color;
        }

        /**
         * Matches the exact, case-sensitive name. Null or any other value falls back to BLACK, so
         * "white" gives Color.BLACK.
         */
        public static BackendColor fromBackendValue(String value) {
            for (BackendColor backendColor : values()) {
                if (backendColor.name.equals(value)) {
                    return backendColor;
                }
            }
            return BLACK;
        }
    }
}
