/*
 * Builds once, at class load, a table mapping WeerzineArticleListType ordinals to 1, 2 and 3 for
 * NEWS, TIPS and PARTNERS, giving a number that does not depend on the enum's declaration order.
 */
package unnamed;

import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType;

/** Switch lookup table for {@link WeerzineArticleListType} ordinals. */
public abstract class WeerzineArticleListTypeMap {
    public static final int[] $SwitchMap$nl$rtl$buienradar$ui$weerzine$articlelist$viewmodel$binding$WeerzineArticleListType;

    static {
        // Sized from values() at runtime, so any constant not listed keeps 0.
        int[] ordinals = new int[WeerzineArticleListType.values().length];
        try {
            // Each store is guarded on its own, so a NoSuchFieldError for one constant leaves only
            // its own slot at 0.
            ordinals[WeerzineArticleListType.NEWS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        try {
            ordinals[WeerzineArticleListType.TIPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        try {
            ordinals[WeerzineArticleListType.PARTNERS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        $SwitchMap$nl$rtl$buienradar$ui$weerzine$articlelist$viewmodel$binding$WeerzineArticleListType = ordinals;
    }
}
