/*
 * Contract for a radar layer that yields an image id for a chosen time span, plus optional
 * parameters that are null when they do not apply and a flag for whether it has a background.
 */
package nl.elletec.buienradar.radars;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import nl.elletec.buienradar.radartypes.TimeSpan;

public interface Radar {
    String getId(@NonNull TimeSpan selectedTimeSpan);

    @Nullable
    String getType();

    @Nullable
    Integer getTeller();

    @Nullable
    Integer getNoClock();

    @Nullable
    Integer getNoTime();

    boolean hasBackground();

}
