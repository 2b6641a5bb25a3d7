/*
 * Callback that receives a loaded map Bitmap, or an error signal with no details.
 */
package nl.elletec.buienradar.net.loadertasks.listeners;

import android.graphics.Bitmap;

public interface MapListener {

    void onMapLoaded(final Bitmap map);

    void onError();

}
