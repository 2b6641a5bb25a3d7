/*
 * Turns a one-argument call into a write of the todaytab promotion-offers setting through the
 * shared SettingHandler. The mode decides how the argument becomes the stored value, and the call
 * always returns UnitValue.INSTANCE.
 */
package unnamed;

import nl.elletec.buienradar.domain.settings.SettingType;

public final class PromotionTabSetting implements SingleArgFunction {

    public final int mode;
    public final SettingHandler setter;

    public PromotionTabSetting(SettingHandler handler, int i) {
        this.mode = i;
        this.setter = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        SettingHandler handler = this.setter;
        switch (i) {
            case 0:
                Integer num = (Integer) obj;
                // Unboxing first makes a null argument throw before the handler is called.
                num.intValue();
                handler.invoke(SettingType.PROMOTION_OFFERS, "todaytab", null, num);
                return unit;
            default:
                ((String) obj).getClass();
                handler.invoke(SettingType.PROMOTION_OFFERS, "todaytab", null, -1);
                return unit;
        }
    }
}
