/*
 * Emits one of three settings rows, chosen by kind: 0 is terms and privacy, 1 is accessibility and
 * any other value is help and contact. Each row passes the base modifier ai6.h through xgc.Q with
 * 8.0f and then xgc.S with 16.0f. It resolves its title string and draws the row with MathUtils.r
 * and its own icon. The click handler is an a09 built from navigator and onItemClick with sub-kind
 * 2, 1 or 0, cached in the composer. The method always returns unit.
 */
package unnamed;

import com.sytanex.Buienradar.R;

public final class SettingsItemContent implements ComposeLambda2 {
    public final int kind;
    public final ForecastScope navigator;
    public final q44 onItemClick;

    public SettingsItemContent(ForecastScope navigator, q44 onItemClick, int i) {
        this.kind = i;
        this.navigator = navigator;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final int i = this.kind;
        yma unit = yma.a;
        zdd empty = ct1.a;
        ai6 other = ai6.h;
        final q44 onItemClick = this.onItemClick;
        ForecastScope navigator = this.navigator;
        switch (i) {
            case 0:
                final fe5 item = (fe5) obj;
                e64 composer = (e64) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The list item is only null-checked; the row never reads it.
                item.getClass();
                // The row is emitted depending on bit 0 of the flags and on whether bits 0 and 4
                // (mask 17) differ from 16. Flags 16, for example, fail both checks, so only
                // composer.R() runs.
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    ((BRDimens) composer.j(DefaultSpecs.defaultSerializer)).getClass();
                    // The BRDimens lookups on each side are only cast and null-checked; the
                    // padding values are the literals 8.0f and 16.0f.
                    final di6 horizontalPadded = xgc.Q(other, 8.0f, 0.0f, 2);
                    ((BRDimens) composer.j(DefaultSpecs.defaultSerializer)).getClass();
                    di6 modifier = xgc.S(horizontalPadded, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    String title = CoroutineLaunches.W(R.string.settings_terms_and_conditions_privacy, composer);
                    // The non-short-circuit | makes both composer.h and composer.f run every time.
                    // The cached handler is replaced only if either reports a change or the slot
                    // still holds ct1.a.
                    boolean changed = composer.h(navigator) | composer.f(onItemClick);
                    Object onClick = composer.L();
                    if (changed || onClick == empty) {
                        onClick = new a09(navigator, onItemClick, 2);
                        composer.i0(onClick);
                    }
                    // The row draws its title with the privacy icon, and the handler runs only
                    // when the row is clicked.
                    MathUtils.r(modifier, title, R.drawable.ic_settings_privacy, (Action) onClick, null, composer, 0, 40);
                    break;
                } else {
                    composer.R();
                    break;
                }
            case 1:
                final fe5 item2 = (fe5) obj;
                e64 composer2 = (e64) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                item2.getClass();
                if (composer2.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ((BRDimens) composer2.j(DefaultSpecs.defaultSerializer)).getClass();
                    final di6 horizontalPadded2 = xgc.Q(other, 8.0f, 0.0f, 2);
                    ((BRDimens) composer2.j(DefaultSpecs.defaultSerializer)).getClass();
                    di6 modifier2 = xgc.S(horizontalPadded2, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    // Same layout and caching as kind 0, but with the accessibility title and icon
                    // and a09 sub-kind 1.
                    String title2 = CoroutineLaunches.W(R.string.settings_accessibility, composer2);
                    boolean changed2 = composer2.h(navigator) | composer2.f(onItemClick);
                    Object onClick2 = composer2.L();
                    if (changed2 || onClick2 == empty) {
                        // Sub-kind 1 tells a09 which settings target this handler serves,
                        // independent of this class's own kind.
                        onClick2 = new a09(navigator, onItemClick, 1);
                        composer2.i0(onClick2);
                    }
                    MathUtils.r(modifier2, title2, R.drawable.ic_settings_accessibility, (Action) onClick2, null, composer2, 0, 40);
                    break;
                } else {
                    composer2.R();
                    break;
                }
            default:
                final fe5 item3 = (fe5) obj;
                e64 composer3 = (e64) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                item3.getClass();
                if (composer3.O(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ((BRDimens) composer3.j(DefaultSpecs.defaultSerializer)).getClass();
                    final di6 horizontalPadded3 = xgc.Q(other, 8.0f, 0.0f, 2);
                    ((BRDimens) composer3.j(DefaultSpecs.defaultSerializer)).getClass();
                    di6 modifier3 = xgc.S(horizontalPadded3, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    // Fallback for every kind other than 0 and 1: the help and contact title and
                    // icon, with a09 sub-kind 0.
                    String title3 = CoroutineLaunches.W(R.string.settings_help_and_contact, composer3);
                    boolean changed3 = composer3.h(navigator) | composer3.f(onItemClick);
                    Object onClick3 = composer3.L();
                    if (changed3 || onClick3 == empty) {
                        onClick3 = new a09(navigator, onItemClick, 0);
                        composer3.i0(onClick3);
                    }
                    MathUtils.r(modifier3, title3, R.drawable.ic_settings_contact, (Action) onClick3, null, composer3, 0, 40);
                    break;
                } else {
                    composer3.R();
                    break;
                }
        }
        // Every branch breaks to here, so callers always get the shared unit value whether or not
        // a row was emitted.
        return unit;
    }
}
