/*
 * Single-argument function that branches on kind. Kind 0 enables a ToggleTarget only when not
 * visible and the target Action returns true. Any other kind records a navigationVisibility
 * telemetry property and stores visible in the target's d field. Both branches return the
 * UnitValue instance.
 */
package unnamed;

import com.lorrovia.sdk.ubform.LorroviaInternal;
import com.lorrovia.sdk.ubform.telemetry.UbTelemetryRecorder;

public final class VisibilityLambda extends LambdaBase2 implements SingleArgFunction
{
    public final int kind;
    public final boolean visible;
    public final Object target;
    
    public VisibilityLambda(final boolean visible, final Object target, final int kind) {
        super(1);
        this.kind = kind;
        this.visible = visible;
        this.target = target;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final UnitValue unit = UnitValue.INSTANCE;
        final Object target = this.target;
        final boolean visible = this.visible;
        switch (kind) {
            case 0: {
                ((ToggleTarget)o).setEnabled(!visible && (boolean)((Action)target).invoke());
                break;
            }
            default: {
                ((UbTelemetryRecorder)o).a(new TelemetryEntry("navigationVisibility", visible, TelemetryType.PROPERTY));
                ((LorroviaInternal)target).d = visible;
                break;
            }
        }
        return unit;
    }
}
