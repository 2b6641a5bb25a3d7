/*
 * Runs one of four branches chosen by kind against the object held in target. Kinds 0 and 1 only
 * clear enabled. Kind 2 pushes enabled into a cb0 state and notifies its b69 when the value
 * changes. The default branch stores enabled as the default data-collection setting of an xqc,
 * logs how it compares with the earlier and the actual status, then calls j0 on the service.
 */
package unnamed;

import android.widget.FrameLayout;

import com.bitmovin.media3.ui.AspectRatioFrameLayout;

import java.util.Objects;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public boolean enabled;

    public SwitchRunnable(sw4 target, boolean enabled) {
        kind = 2;
        this.target = target;
        this.enabled = enabled;
    }

    public SwitchRunnable(hyc target, boolean enabled) {
        kind = 3;
        this.enabled = enabled;
        // A null target fails here, at construction, rather than later in run.
        Objects.requireNonNull(target);
        this.target = target;
    }

    @Override public final void run() {
        int kind = this.kind;
        boolean fallback = false;
        switch (kind) {
            case 0: {
                this.enabled = false;
                int unused = AspectRatioFrameLayout.k;
                return;
            }
            case 1: {
                this.enabled = false;
                int unused = androidx.media3.ui.AspectRatioFrameLayout.k;
                return;
            }
            case 2: {
                sw4 holder = (sw4) this.target;
                boolean enabled = this.enabled;
                ResourceUtils.V();
                cb0 state = (cb0) holder.b;
                boolean previous = state.j;
                state.j = enabled;
                // b69 is notified only when the flag actually changes, so setting the same value
                // twice notifies once.
                if (previous != enabled) {
                    ((b69) state.i).a(enabled);
                }
                return;
            }
            default: {
                hyc service = (hyc) this.target;
                xqc measurement = (xqc) service.i;
                boolean wasEnabled = measurement.a();
                // A null F counts as false when compared with the new value.
                boolean previous = measurement.F != null && measurement.F;
                boolean enabled = this.enabled;
                measurement.F = enabled;
                // Setting the same value again only adds a log line; the value is still stored and
                // j0 still runs.
                if (previous == enabled) {
                    cnc log = measurement.m;
                    xqc.k(log);
                    log.v.b(enabled, "Default data collection state already set to");
                }
                if (measurement.a() == wasEnabled || measurement.a() != (measurement.F != null && measurement.F.booleanValue() ? true : fallback)) {
                    cnc log = measurement.m;
                    xqc.k(log);
                    log.s.c("Default data collection is different than actual status", enabled, wasEnabled);
                }
                service.j0();
                return;
            }
        }
    }

    /**
     * enabled keeps its default of false here.
     */
    public SwitchRunnable(FrameLayout frameLayout, int kind) {
        this.kind = kind;
        this.target = frameLayout;
    }
}
