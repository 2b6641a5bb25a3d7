// Stand-in for the Adobe Experience Platform Mobile SDK (no registry serves it): called members only.
package com.adobe.marketing.mobile;

public final class Media {
    private Media() {}

    public static void registerExtension() throws InvalidInitException {}
}
