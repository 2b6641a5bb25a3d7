/*
 * A one-argument lambda in which kind selects one of three unrelated jobs, and the five Object
 * fields are read as different types for each kind. Kind 0 attaches a PopupHost to its window
 * manager, updates its parameters and returns a DisposeAction for it. Kind 1 forwards a chosen
 * color, tints two layer drawables and redraws two image views. Any other kind records telemetry
 * about a form request and then launches a MultiStepSuspendTask on the scope from the internal
 * object.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;

import com.lorrovia.sdk.ubform.LorroviaInternal;
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme;
import com.lorrovia.sdk.ubform.telemetry.UbTelemetryRecorder;

public final class FormLaunchLambda extends LambdaBase2 implements Function1 {
    public final int kind;
    public final Object bitmap;
    public final Object theme;
    public final Object callback;
    public final Object formId;
    public final Object internal;

    /**
     * Sets kind to 2, so invoke falls to the default telemetry-and-launch branch.
     */
    public FormLaunchLambda(String formId, Bitmap bitmap, LorroviaTheme theme, FormCallback callback, LorroviaInternal internal) {
        super(1);
        kind = 2;
        this.formId = formId;
        this.bitmap = bitmap;
        this.theme = theme;
        this.callback = callback;
        this.internal = internal;
    }

    public FormLaunchLambda(Object bitmap, Object theme, Object callback, Object formId, Object internal, int kind) {
        super(1);
        this.kind = kind;
        this.bitmap = bitmap;
        this.theme = theme;
        this.callback = callback;
        this.formId = formId;
        this.internal = internal;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                EffectScope scope = (EffectScope) obj;
                PopupHost popup = (PopupHost) bitmap;
                // The popup is added to the window before updateParameters runs. The DisposeAction
                // built with code 4 around the popup is this effect's result.
                popup.windowManager.addView(popup, popup.layoutParams);
                popup.updateParameters((Action) theme, (PopupSettings) callback, (String) formId, (LayoutDirectionKind) internal);
                return new DisposeAction(popup, 4);
            case 1:
                // Here obj is the chosen color as a Number. The listener is notified first, then
                // layer 0 of each drawable is tinted, and both image views are invalidated so they
                // redraw with the color.
                int intValue = ((Number) obj).intValue();
                ((Function1) ((FilteredFlow) bitmap).listener).invoke(new ColorSelection(intValue));
                ((LayerDrawable) theme).getDrawable(0).setTint(intValue);
                ((LayerDrawable) callback).getDrawable(0).setTint(intValue);
                ((ImageView) formId).invalidate();
                ((ImageView) internal).invalidate();
                return Unit.INSTANCE;
            default:
                UbTelemetryRecorder ubTelemetryRecorder = (UbTelemetryRecorder) obj;
                ubTelemetryRecorder.getClass();
                String str = (String) formId;
                TelemetryType telemetryType = TelemetryType.METHOD;
                ubTelemetryRecorder.a(new TelemetryEntry("formId", str, telemetryType));
                boolean z = false;
                // Apart from formId, each entry records only whether an argument was given, not
                // its value. For example, a null screenshot records false.
                ubTelemetryRecorder.a(new TelemetryEntry("screenshot", ((Bitmap) bitmap) != null, telemetryType));
                ubTelemetryRecorder.a(new TelemetryEntry("theme", ((LorroviaTheme) theme) != null, telemetryType));
                if (((FormCallback) callback) != null) {
                    z = true;
                }
                ubTelemetryRecorder.a(new TelemetryEntry("callback", z, telemetryType));
                LorroviaInternal lorroviaInternal = (LorroviaInternal) internal;
                LorroviaCompanion companion = LorroviaInternal.v;
                // The task receives the same theme, internal object, formId, bitmap, recorder and
                // callback. Whatever CoroutineLaunches.launch returns becomes this lambda's
                // result.
                return CoroutineLaunches.launch(lorroviaInternal.e(), null, null, new MultiStepSuspendTask((LorroviaTheme) theme, (LorroviaInternal) internal, str, (Bitmap) bitmap, ubTelemetryRecorder, (FormCallback) callback, null), 3);
        }
    }
}
