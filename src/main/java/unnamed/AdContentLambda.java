/*
 * Implements the three-argument f54 callback, picking a branch by variant, to call ComposeHelper.a
 * with the held DataHolder2. Both branches fold the first argument's f result into the flag bits,
 * then either call ComposeHelper.a or fall back to R.
 */
package unnamed;

public final class AdContentLambda implements f54 {
    public final int variant;
    public final DataHolder2 $content;

    public AdContentLambda(DataHolder2 content, int i) {
        variant = i;
        $content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (variant) {
            case 0:
                fe5 it = (fe5) p0;
                e64 $composer = (e64) p1;
                int $changed = (Integer) p2;
                // When bits 1 and 2 are both clear, this sets 4 if f(it) is true and 2 otherwise.
                if (($changed & 6) == 0) {
                    $changed |= $composer.f(it) ? 4 : 2;
                }
                if ($composer.O($changed & 1, ($changed & 19) != 18)) {
                    DataHolder2 content = $content;
                    // Passes a string built by StringUtils.i from the content's hash code and "ad
                    // + "; only bits 1 to 3 of the flags are passed on.
                    ComposeHelper.a(it, StringUtils.i(content.hashCode(), "ad + "), null, content, $composer, $changed & 14, 2);
                } else {
                    $composer.R();
                }
                return yma.a;
            default:
                fe5 it2 = (fe5) p0;
                e64 $composer2 = (e64) p1;
                int $changed2 = (Integer) p2;
                if (($changed2 & 6) == 0) {
                    $changed2 |= $composer2.f(it2) ? 4 : 2;
                }
                if ($composer2.O($changed2 & 1, ($changed2 & 19) != 18)) {
                    // Any variant other than 0 passes the fixed "ad" and adds 48 to the masked
                    // flags.
                    ComposeHelper.a(it2, "ad", null, $content, $composer2, $changed2 & 14 | 48, 2);
                } else {
                    $composer2.R();
                }
                return yma.a;
        }
    }
}
