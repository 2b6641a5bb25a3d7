/*
 * Runs one of thirty bodies on each three-argument call, chosen by the variant number fixed at
 * construction. Each body casts its two captured values from first and second and its call
 * arguments p1 to p3 to the types it needs. Most bodies emit UI through the composer passed as p2:
 * they skip work when the changed flags allow it, keep callbacks and state in composer slots (an
 * empty slot is marked by the ct1.a sentinel), and open and close groups and layout nodes in
 * matched pairs. A few bodies compute values instead: a fling target float, a route built from
 * navigation arguments, a typeface span on a Spannable, and modifiers returned to the caller.
 * invoke holds cases 0 to 11 and the fallback inline and hands cases 12 to 28 to the private
 * methods.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.sytanex.Buienradar.R;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

import nl.elletec.buienradar.domain.account.billing.model.SubscriptionTime;
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoLocation;
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoType;

/**
 * Several three-argument lambda bodies merged into one class; {@link #variant} picks the body.
 */
public final class ComposeLambdaImpl implements f54 {
    /**
     * Values 0 to 28 select a case in invoke. Any other value, negative ones included, falls
     * through to the default time-span body.
     */
    public final int variant;
    /**
     * Each body casts this to its own type. A value that does not match the variant therefore
     * fails with ClassCastException when invoke runs, not when the object is built.
     */
    public final Object first;
    /**
     * Cast per body in the same way as first, so it must match the type that the chosen variant
     * expects.
     */
    public final Object second;

    /**
     * Stores the three values without checks; the casts inside the bodies are the only validation.
     */
    public ComposeLambdaImpl(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Variant 12 emits an optional icon, then an element sized by n69.k with 8.0F, then the label
     * with 8.0F padding from xgc.Q. When icon is null, only the label is emitted.
     */
    private final Object renderImageAndLabel(Object p1, Object p2, Object p3) {
        d77 icon = (d77) this.first;
        String label = (String) this.second;
        xg8 scope = (xg8) p1;
        e64 composer = (e64) p2;
        int changed = (Integer) p3;
        scope.getClass();
        // The body runs only when composer.O agrees. Its second argument is false only when bits 0
        // and 4 of changed read exactly 16. For example, changed 16 gives 16 & 0x11 = 16, so false
        // is passed and skipping is possible. Changed 17 gives 17, so true is passed.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            ai6 modifier = ai6.h;
            // Both branches open a group with a distinct key and close it with p(false). The
            // composer therefore sees a balanced structure whether or not an icon is present.
            if (icon != null) {
                composer.X(-1021726921);
                ds4.a(icon, null, null, 0L, composer, 56, 12);
                ((BRDimens) composer.j(il0.c)).getClass();
                sv1.i(composer, n69.k(modifier, 8.0F));
                composer.p(false);
            } else {
                composer.X(-1021545292);
                composer.p(false);
            }
            ((BRDimens) composer.j(il0.c)).getClass();
            ijd.t(0, composer, xgc.Q(modifier, 0.0F, 8.0F, 1), label);
        } else {
            // Taken when composer.O returns false. composer.R is called instead of emitting
            // anything, and the unit value is still returned.
            composer.R();
        }
        return yma.a;
    }

    /**
     * Variant 13 draws the indicator only while pagerState.k() is below pages.size(). With three
     * pages and k() returning 3, nothing is drawn, but the empty branch still opens and closes its
     * group. The changed flags in p3 are only null-checked, so this body never skips.
     */
    private final Object renderPageIndicator(Object p1, Object p2, Object p3) {
        y67 pagerState = (y67) this.first;
        List pages = (List) this.second;
        wu9 scope = (wu9) p1;
        e64 composer = (e64) p2;
        ((Integer) p3).getClass();
        scope.getClass();
        if (pagerState.k() < pages.size()) {
            composer.X(-117271601);
            i63 indicator = i63.C;
            int currentPage = pagerState.k();
            // The xt9 holds scope.a, the current page and scope.b. The size 3.0F and
            // indicatorColor from the BRColors local complete the call.
            indicator.i(new xt9(scope.a, currentPage, scope.b), 3.0F, ((BRColors) composer.j(hl0.c)).indicatorColor,
                    composer, 48, 0);
            composer.p(false);
        } else {
            composer.X(-117009527);
            composer.p(false);
        }
        return yma.a;
    }

    /**
     * Variant 14 keeps one e12 per call site across passes. On each pass it refills that builder
     * from block before giving it content.
     */
    private final Object updateRememberedBlock(Object p1, Object p2, Object p3) {
        q44 block = (q44) this.first;
        d12 content = (d12) this.second;
        tn1 scope = (tn1) p1;
        e64 composer = (e64) p2;
        int changed = (Integer) p3;
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            Object cached = composer.L();
            // A fresh e12 is created and stored with i0 only when the slot still holds the ct1.a
            // sentinel. Later passes get the same instance back from L.
            if (cached == ct1.a) {
                cached = new e12();
                composer.i0(cached);
            }
            e12 builder = (e12) cached;
            // The builder is cleared before block runs. Without the clear, each recomposition
            // would append its entries on top of the previous pass's entries in builder.a.
            builder.a.clear();
            block.invoke(builder);
            // This call runs after block has filled the builder, so it sees only the entries added
            // in this pass.
            builder.a(content, composer, 0);
        } else {
            composer.R();
        }
        return yma.a;
    }

    /**
     * Variant 15 chooses which of the two bounds in p2 and p3 the pager settles on and returns it
     * as a boxed Float. The result is always lowerBound or upperBound, never a new number. A fast
     * fling chooses by the sign of velocity. A slow one chooses by the fractional page offset and
     * the direction flag.
     */
    private final Object calculateFlingTarget(Object p1, Object p2, Object p3) {
        y67 pagerState = (y67) this.first;
        lc5 layoutDirection = (lc5) this.second;
        float velocity = (Float) p1;
        float lowerBound = (Float) p2;
        float upperBound = (Float) p3;
        // forward starts from jr9.D. For a pager that is not vertical and whose layoutDirection is
        // not Ltr, the flag is inverted, so the same velocity is read as the opposite direction.
        boolean forward = jr9.D(pagerState, velocity);
        x37 orientation = pagerState.m().e;
        x37 vertical = x37.Vertical;
        // 0: velocity below threshold, 1: positive fling, 2: negative fling
        int direction = 0;
        if (orientation != vertical && layoutDirection != lc5.Ltr) {
            if (!forward) {
                forward = true;
            } else {
                forward = false;
            }
        }
        int pageCount = pagerState.m().b;
        float offset;
        // With zero pages the division is skipped and offset stays 0. Float division by zero would
        // otherwise give an infinite or NaN offset and spoil the comparisons below.
        if (pageCount == 0) {
            offset = 0.0F;
        } else {
            offset = jr9.t(pagerState) / pageCount;
        }
        // The int cast truncates toward zero, so fraction keeps the sign of offset. An offset of
        // 2.7 gives 0.7, and an offset of -1.3 gives -0.3.
        float fraction = offset - (int) offset;
        ls2 density = pagerState.n;
        // A speed at or above density.c0(400.0F) counts as a fling: positive velocity sets
        // direction 1 and negative velocity sets direction 2. Anything slower leaves direction at
        // 0, and the position decides the target.
        if (!(Math.abs(velocity) < density.c0(400.0F))) {
            if (velocity > 0.0F) {
                direction = 1;
            } else {
                direction = 2;
            }
        }
        if (direction == 0) {
            // A slow release with |fraction| above 0.5 picks upperBound when forward is true and
            // keeps lowerBound otherwise. For example, a fraction of -0.7 with forward false
            // returns lowerBound.
            if (Math.abs(fraction) > 0.5F) {
                if (forward) {
                    lowerBound = upperBound;
                }
            } else {
                float absOffset = Math.abs(offset);
                ls2 pagerDensity = pagerState.n;
                z67 pagerDefaults = a77.a;
                // If |offset| reaches min(c0(56.0F), o()/2) / o(), upperBound is picked only when
                // forward is false. Below that threshold the bound nearer zero wins, and ties go
                // to upperBound. Example below the threshold: lowerBound -30 and upperBound 70
                // give |-30| < |70|, so the condition is false and -30 is returned.
                if (absOffset >= Math.abs(Math.min(pagerDensity.c0(56.0F), pagerState.o() / 2.0F) / pagerState.o())
                        ? !forward
                        : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                    lowerBound = upperBound;
                }
            }
        } else if (direction != 1) {
            if (direction != 2) {
                lowerBound = 0.0F;
            }
        } else {
            lowerBound = upperBound;
        }
        return lowerBound;
    }

    /**
     * Variant 16 lays out listContent through m87.b, with items spaced by a 16.0F u70 arrangement
     * and a content lambda t08 built over listContent and onAction.
     */
    private final Object renderBanner(Object p1, Object p2, Object p3) {
        ListContent listContent = (ListContent) this.first;
        q44 onAction = (q44) this.second;
        fe5 scope = (fe5) p1;
        e64 composer = (e64) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            ((BRDimens) composer.j(il0.c)).getClass();
            u70 arrangement = new u70(16.0F, true, new ur());
            // The | operator joins the two checks instead of ||, so the second comparison runs
            // even when the first one already reports a change.
            boolean invalid = composer.h(listContent) | composer.f(onAction);
            Object cached = composer.L();
            // The t08 lambda is rebuilt when either input changed or the slot is empty. Otherwise
            // the stored instance is passed again, so m87.b receives the same object across
            // passes.
            if (invalid || cached == ct1.a) {
                cached = new t08(listContent, onAction, 1);
                composer.i0(cached);
            }
            m87.b(null, null, null, arrangement, null, null, false, null, (q44) cached, composer, 0);
        } else {
            composer.R();
        }
        return yma.a;
    }

    /**
     * Variant 17 passes sectionContent and onAction to wb2.h unless the changed flags allow the
     * body to be skipped.
     */
    private final Object renderSection(Object p1, Object p2, Object p3) {
        SectionContent sectionContent = (SectionContent) this.first;
        q44 onAction = (q44) this.second;
        fe5 scope = (fe5) p1;
        e64 composer = (e64) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            wb2.h(sectionContent, onAction, composer, 0);
        } else {
            composer.R();
        }
        return yma.a;
    }

    /**
     * Variant 18 adds one named argument to the route held in builder, taking its values from
     * arguments by name. p1 is the argument's index in the descriptor of the serializer in
     * builder.i, p2 is its name and p3 its qr6 type. The unit value is returned.
     */
    private final Object appendRouteArgument(Object p1, Object p2, Object p3) {
        Map arguments = (Map) this.first;
        be7 builder = (be7) this.second;
        int index = (Integer) p1;
        String name = (String) p2;
        qr6 navType = (qr6) p3;
        name.getClass();
        navType.getClass();
        // If the name has no entry in arguments, get returns null and getClass throws
        // NullPointerException. Every argument name must therefore have an entry, even for
        // optional arguments.
        Object values = arguments.get(name);
        values.getClass();
        List list = (List) values;
        // The argument is treated as ng8.QUERY when its type is a jm1 or the descriptor's i(index)
        // returns true. Otherwise it is ng8.PATH. The branches below switch on that constant's
        // ordinal.
        int ordinal = (!(navType instanceof jm1) && !((KSerializer) builder.i).getDescriptor().i(index) ? ng8.PATH
                : ng8.QUERY).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Any ordinal other than 0 or 1 ends in w23.g() and returns null instead of the
                // unit value.
                w23.g();
                return null;
            }
            // Each value is appended through builder.j(name, value). An empty list adds nothing,
            // and repeated values are each appended.
            for (String value : (List<String>) list) {
                builder.j(name, value);
            }
        } else {
            // The ordinal 0 branch accepts exactly one value. A list such as ["a", "b"], or an
            // empty list, throws IllegalArgumentException with a message that names the argument
            // and the count found.
            if (list.size() != 1) {
                String message = nmb.p("Expected one value for argument ", name, ", found ").append(list.size())
                        .append("values instead.").toString();
                throw new IllegalArgumentException(message.toString());
            }
            String value = (String) km1.E0(list);
            // The single value is appended after a slash: builder.k holding "route" with value
            // "42" becomes "route/42". Segments appear in the order in which this body is called
            // for each index.
            builder.k = (String) builder.k + "/" + value;
        }
        return yma.a;
    }

    /**
     * Variant 19 emits a close icon only when mj9.V0 returns false for the text in the first
     * state. The click lambda gf5 captures that state and actions, and the icon has 16.0F padding
     * from xgc.S.
     */
    private final Object renderCloseButton(Object p1, Object p2, Object p3) {
        lh9 text = (on6) this.first;
        TextInputActions actions = (TextInputActions) this.second;
        xg8 scope = (xg8) p1;
        e64 composer = (e64) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            // Each branch opens and closes a group with its own key, so the structure stays
            // balanced whether or not the icon appears.
            if (!mj9.V0((CharSequence) text.getValue())) {
                composer.X(-1663228575);
                ((BRDimens) composer.j(il0.c)).getClass();
                di6 padded = xgc.S(ai6.h, 0.0F, 0.0F, 16.0F, 0.0F, 11);
                // Only actions is compared. The stored gf5 is kept while actions is unchanged and
                // the slot is filled, even though it also captures text.
                boolean invalid = composer.h(actions);
                Object cached = composer.L();
                if (invalid || cached == ct1.a) {
                    cached = new gf5(17, text, actions);
                    composer.i0(cached);
                }
                // zg5.B makes the padded modifier clickable with the stored lambda. The icon is
                // ic_close_24 and its content description comes from close_accessibility.
                di6 clickable = zg5.B(padded, null, false, (o44) cached, 7);
                kv5.g(kgb.y(R.drawable.ic_close_24, 0, composer), oq9.W(R.string.close_accessibility, composer),
                        clickable, null, null, 0.0F, composer, 8, 120);
                composer.p(false);
            } else {
                composer.X(-1662604917);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        return yma.a;
    }

    /**
     * Variant 20 returns a modifier that modifierFactory builds from a provider reading an
     * animated color. The target color comes from colorProvider through a stored state, an oy
     * animatable starts at that color, and an ei3 effect links the state to the animatable. Four
     * slots are read on each pass, and the group opened by X is closed before returning.
     */
    private final Object buildColoredModifier(Object p1, Object p2, Object p3) {
        o44 colorProvider = (o44) this.first;
        q44 modifierFactory = (q44) this.second;
        di6 modifier = (di6) p1;
        e64 composer = (e64) p2;
        ((Integer) p3).getClass();
        composer.X(759876635);
        // Each L call returns the next slot, so the four reads run in the fixed order state,
        // animatable, effect, provider. Reordering them or making one conditional would hand each
        // cache another entry's stored object.
        Object cachedState = composer.L();
        zdd empty = ct1.a;
        if (cachedState == empty) {
            // rb0.u(colorProvider) runs only when the slot is empty, so a different colorProvider
            // on a later pass does not replace the stored state.
            cachedState = rb0.u(colorProvider);
            composer.i0(cachedState);
        }
        lh9 colorState = (lh9) cachedState;
        Object cachedAnimatable = composer.L();
        if (cachedAnimatable == empty) {
            // The animatable starts from the state's current color, with rt8.b as its converter
            // and rt8.c wrapped in ly6 as its third argument. It is created once and then reused
            // on every pass.
            long initialValue = ((ly6) colorState.getValue()).a;
            ly6 initialColor = new ly6(initialValue);
            ria converter = rt8.b;
            long thresholdValue = rt8.c;
            ly6 threshold = new ly6(thresholdValue);
            cachedAnimatable = new oy(initialColor, converter, threshold, 8);
            composer.i0(cachedAnimatable);
        }
        oy animatable = (oy) cachedAnimatable;
        // The ei3 effect is rebuilt when the animatable instance changes or the slot is empty. It
        // is then handed to me2.h together with yma.a.
        boolean animatableChanged = composer.h(animatable);
        Object cachedEffect = composer.L();
        if (animatableChanged || cachedEffect == empty) {
            cachedEffect = new ei3(colorState, animatable, null, 24);
            composer.i0(cachedEffect);
        }
        me2.h((e54) cachedEffect, composer, yma.a);
        // The provider wraps animatable.c and is rebuilt only when that object changes, so
        // modifierFactory receives the same provider across passes.
        m00 animationState = animatable.c;
        boolean stateChanged = composer.f(animationState);
        Object cachedProvider = composer.L();
        if (stateChanged || cachedProvider == empty) {
            cachedProvider = new er6(animationState, 3);
            composer.i0(cachedProvider);
        }
        // The modifier is returned instead of the unit value. p(false) closes the group opened at
        // the start before control leaves.
        di6 result = (di6) modifierFactory.invoke((o44) cachedProvider);
        composer.p(false);
        return result;
    }

    /**
     * Variant 21 draws one settings switch row from item. The title is resolved from titleRes, and
     * the toggle lambda ns7 captures actions and item.
     */
    private final Object renderToggleRow(Object p1, Object p2, Object p3) {
        SettingsToggleItem item = (SettingsToggleItem) this.first;
        SettingsToggleActions actions = (SettingsToggleActions) this.second;
        fe5 scope = (fe5) p1;
        e64 composer = (e64) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            boolean checked = item.checked;
            String title = oq9.W(item.titleRes, composer);
            int icon = item.iconRes;
            // actions is checked with h and item with f. Because | does not short-circuit, both
            // calls run on every pass.
            boolean invalid = composer.h(actions) | composer.f(item);
            Object cached = composer.L();
            if (invalid || cached == ct1.a) {
                cached = new ns7(10, actions, item);
                composer.i0(cached);
            }
            nj9.s(checked, title, icon, (q44) cached, composer, 0);
        } else {
            composer.R();
        }
        return yma.a;
    }

    /**
     * Variant 22 draws a settings link row. The gf5 lambda captures onSelect and item and is
     * rebuilt when either one changes.
     */
    private final Object renderSelectableRow(Object p1, Object p2, Object p3) {
        SettingsLinkItem item = (SettingsLinkItem) this.first;
        q44 onSelect = (q44) this.second;
        fe5 scope = (fe5) p1;
        e64 composer = (e64) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            String title = oq9.W(item.titleRes, composer);
            int icon = item.iconRes;
            boolean invalid = composer.f(onSelect) | composer.f(item);
            Object cached = composer.L();
            if (invalid || cached == ct1.a) {
                cached = new gf5(18, onSelect, item);
                composer.i0(cached);
            }
            nj9.r(null, title, icon, (o44) cached, null, composer, 0, 41);
        } else {
            composer.R();
        }
        return yma.a;
    }

    /**
     * Variant 23 reads both states on each pass and gives their current values to njb.k, the first
     * cast to q44 and the second to o44. A state holding another type fails with
     * ClassCastException here.
     */
    private final Object renderTopBarContent(Object p1, Object p2, Object p3) {
        lh9 firstState = (on6) this.first;
        lh9 secondState = (on6) this.second;
        fe5 scope = (fe5) p1;
        e64 composer = (e64) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            njb.k((q44) firstState.getValue(), (o44) secondState.getValue(), composer, 0);
        } else {
            composer.R();
        }
        return yma.a;
    }

    /**
     * Variant 24 draws the premium row. Padding comes from xgc.Q with 8.0F and then xgc.S with
     * 16.0F, and the trailing content comes from be2.z over zz8 with settingsState and 0. The dq5
     * click lambda is rebuilt only when onClick changes.
     */
    private final Object renderPlusRow(Object p1, Object p2, Object p3) {
        o44 onClick = (o44) this.first;
        SettingsState settingsState = (SettingsState) this.second;
        fe5 scope = (fe5) p1;
        e64 composer = (e64) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            bi9 dimensLocal = il0.c;
            ((BRDimens) composer.j(dimensLocal)).getClass();
            di6 horizontalPadded = xgc.Q(ai6.h, 8.0F, 0.0F, 2);
            ((BRDimens) composer.j(dimensLocal)).getClass();
            di6 topPadded = xgc.S(horizontalPadded, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            String title = oq9.W(R.string.buienradar_plus, composer);
            // Only onClick is compared. settingsState reaches the row through the zz8 content,
            // which is rebuilt by be2.z on each pass.
            boolean invalid = composer.f(onClick);
            Object cached = composer.L();
            if (invalid || cached == ct1.a) {
                cached = new dq5(27, onClick);
                composer.i0(cached);
            }
            nj9.r(topPadded, title, R.drawable.ic_settings_br_premium, (o44) cached,
                    be2.z(-1312768675, new zz8(settingsState, 0), composer), composer, 196608, 8);
        } else {
            composer.R();
        }
        return yma.a;
    }

    /**
     * Variant 25 uses the same row shape as variant 24 with the promotion-offers title and icon
     * and no padding modifier. The click lambda fy8 captures navigationState, and zz8 receives 1
     * instead of 0.
     */
    private final Object renderPromotionOffersRow(Object p1, Object p2, Object p3) {
        on6 navigationState = (on6) this.first;
        SettingsState settingsState = (SettingsState) this.second;
        fe5 scope = (fe5) p1;
        e64 composer = (e64) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            String title = oq9.W(R.string.settings_promotion_offers_button, composer);
            boolean invalid = composer.f(navigationState);
            Object cached = composer.L();
            if (invalid || cached == ct1.a) {
                cached = new fy8(navigationState, 7);
                composer.i0(cached);
            }
            nj9.r(null, title, R.drawable.ic_settings_my_promotions, (o44) cached,
                    be2.z(388093067, new zz8(settingsState, 1), composer), composer, 196608, 9);
        } else {
            composer.R();
        }
        return yma.a;
    }

    /**
     * Variant 26 resolves a Typeface for the style in p1 and sets it as a span over p2 to p3 on
     * the Spannable from first. The resolver comes from the intrinsics object held by paragraph,
     * and results other than ija are kept in a chain on that same object.
     */
    private final Object applyTypefaceSpan(Object p1, Object p2, Object p3) {
        Spannable spannable = (Spannable) this.first;
        cn0 paragraph = (cn0) this.second;
        ac9 style = (ac9) p1;
        int start = (Integer) p2;
        int end = (Integer) p3;
        mw3 fontFamily = style.f;
        ox3 weight = style.c;
        // Missing style parts fall back to ox3.l for weight, 0 for style and 65535 for synthesis,
        // so a style that sets only a family still resolves.
        ox3 fontWeight = weight == null ? ox3.l : weight;
        kx3 fontStyle = style.d;
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        lx3 fontSynthesis = style.e;
        int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.a : 65535;
        ov intrinsics = (ov) paragraph.i;
        // Resolution goes through the resolver held in intrinsics.l. An ija result already carries
        // its Typeface in h and is used directly.
        jja result = ((nw3) intrinsics.l).b(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue);
        Typeface typeface;
        // Any other result is pushed onto intrinsics.q as a new wu7 that links to the previous
        // head. The Typeface is read from the new node's k, and earlier nodes stay reachable
        // through that chain.
        if (!(result instanceof ija)) {
            wu7 previous = intrinsics.q;
            Object resolved = (intrinsics.q = new wu7(result, previous)).k;
            // getClass makes a null resolution throw NullPointerException here, before any span is
            // set.
            resolved.getClass();
            typeface = (Typeface) resolved;
        } else {
            Object resolved = ((ija) result).h;
            resolved.getClass();
            typeface = (Typeface) resolved;
        }
        // As setSpan defines it, the span covers characters from start up to but not including
        // end. For example, start 2 and end 5 style characters 2, 3 and 4.
        spannable.setSpan(new pw3(typeface, 1), start, end, 33);
        return yma.a;
    }

    /**
     * Variant 27 returns a pointer-input modifier built by bo9.b under key with an e0a handler.
     * The handler shares a stored coroutine scope, a stored pointer state, key and the latest
     * value with the disposable ns7 registered for key. Five slots are read in a fixed order, and
     * the group opened by X closes before returning.
     */
    private final Object renderPointerArea(Object p1, Object p2, Object p3) {
        hq6 value = (hq6) this.first;
        hm6 key = (hm6) this.second;
        di6 modifier = (di6) p1;
        e64 composer = (e64) p2;
        ((Integer) p3).getClass();
        composer.X(-102778667);
        Object cachedScope = composer.L();
        zdd empty = ct1.a;
        if (cachedScope == empty) {
            // The coroutine scope from me2.C is created once and reused on every later pass of
            // this call site.
            cachedScope = me2.C(composer);
            composer.i0(cachedScope);
        }
        i32 coroutineScope = (i32) cachedScope;
        Object cachedState = composer.L();
        if (cachedState == empty) {
            // pointerState starts as null and is created once. The ns7 below and the e0a handler
            // hold this same object.
            cachedState = rb0.C(null);
            composer.i0(cachedState);
        }
        on6 pointerState = (on6) cachedState;
        // rb0.N is called on every pass with the current value. The object it returns is both
        // compared in the handler check and passed to e0a.
        on6 latestValue = rb0.N(value, composer);
        boolean keyChanged = composer.f(key);
        Object cachedDisposable = composer.L();
        if (keyChanged || cachedDisposable == empty) {
            // ns7 is rebuilt when key changes and is registered with me2.d under key. This pairs
            // pointerState with the current key.
            cachedDisposable = new ns7(18, pointerState, key);
            composer.i0(cachedDisposable);
        }
        me2.d(key, (q44) cachedDisposable, composer);
        // The handler is rebuilt when the scope, the key or the latestValue object changes. The |
        // operator keeps all three comparisons running on every pass.
        boolean invalid = composer.h(coroutineScope) | composer.f(key) | composer.f(latestValue);
        Object cachedHandler = composer.L();
        if (invalid || cachedHandler == empty) {
            cachedHandler = new e0a(coroutineScope, pointerState, key, latestValue);
            composer.i0(cachedHandler);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
        // bo9.b ties the handler to key on a modifier chain that starts from ai6.h.
        di6 result = bo9.b(ai6.h, key, handler);
        composer.p(false);
        return result;
    }

    /**
     * Variant 28 emits a column node with 4.0F spacing and one hz4.p item per TimeSpan in
     * km1.V0(timeSpans), each item passed true. The changed flags are only null-checked, so this
     * body never skips.
     */
    private final Object renderSectionList(Object p1, Object p2, Object p3) {
        List timeSpans = (List) this.first;
        f54 onSelect = (f54) this.second;
        a00 scope = (a00) p1;
        e64 composer = (e64) p2;
        ((Integer) p3).getClass();
        scope.getClass();
        ((BRDimens) composer.j(il0.c)).getClass();
        wg8 measurePolicy = vg8.a(new u70(4.0F, true, new ur()), q51.s, composer, 0);
        // The composite key, the locals and the materialized modifier are read before the node
        // opens. The nj9 setters then write them in the order measure policy, locals, key,
        // modifier.
        int compositeKey = Long.hashCode(composer.T);
        ed7 locals = composer.l();
        di6 materialized = c7d.M(composer, ai6.h);
        rs1.Ao.getClass();
        iu1 nodeFactory = qs1.b;
        // b0 starts the node. When composer.S is true the node is created from nodeFactory,
        // otherwise l0 is called. The p(true) at the end closes it.
        composer.b0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.l0();
        }
        nj9.f0(qs1.f, composer, measurePolicy);
        nj9.f0(qs1.e, composer, locals);
        Integer key = compositeKey;
        nj9.f0(qs1.g, composer, key);
        nj9.e0(composer, qs1.h);
        nj9.f0(qs1.d, composer, materialized);
        // The loop runs inside its own group. Calling L inside the loop gives each position its
        // own slot, so item i reuses the callback stored at position i.
        composer.X(-2101781406);
        for (TimeSpan timeSpan : (List<TimeSpan>) km1.V0((Iterable) timeSpans)) {
            Object cached = composer.L();
            if (cached == ct1.a) {
                // y8 is built only the first time a slot is used and is not rebuilt when onSelect
                // changes.
                cached = new y8(onSelect, 21);
                composer.i0(cached);
            }
            hz4.p(null, timeSpan, true, (f54) cached, composer, 3456, 1);
        }
        // The groups close in reverse order of opening: p(false) ends the loop group, then p(true)
        // ends the column node.
        composer.p(false);
        composer.p(true);
        return yma.a;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Shared locals are read once before the switch. sameFlag is used only by case 2,
        // composeByDefault only by case 5 and noLocationName only by case 8.
        int variant = this.variant;
        s70 verticalArrangement = w70.c;
        String noLocationName = null;
        zdd empty = ct1.a;
        int sameFlag = 2;
        yma unit = yma.a;
        Object second = this.second;
        Object first = this.first;
        boolean composeByDefault = true;
        switch (variant) {
            // Case 0 is the category editor. It shows a bold heading and a bordered column of
            // thirteen toggles, one for each AccountUserPhotoVideoType listed, each checked when
            // selected contains that type.
            case 0:
                {
                    ka9 selected = (ka9) first;
                    CategoryEditActions actions = (CategoryEditActions) second;
                    fe5 scope = (fe5) p1;
                    e64 composer = (e64) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        wo3 fillWidth = n69.a;
                        bv0 startAlignment = q51.v;
                        // The outer column fills the width. Its node opens with b0 and is closed
                        // by the second of the two p(true) calls at the end of the case.
                        sn1 outerPolicy = qn1.a(verticalArrangement, startAlignment, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        ed7 locals = composer.l();
                        di6 outerModifier = c7d.M(composer, fillWidth);
                        rs1.Ao.getClass();
                        iu1 nodeFactory = qs1.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        qq setMeasurePolicy = qs1.f;
                        nj9.f0(setMeasurePolicy, composer, outerPolicy);
                        qq setLocals = qs1.e;
                        nj9.f0(setLocals, composer, locals);
                        Integer key = compositeKey;
                        qq setKey = qs1.g;
                        nj9.f0(setKey, composer, key);
                        os applyKey = qs1.h;
                        nj9.e0(composer, applyKey);
                        qq setModifier = qs1.d;
                        nj9.f0(setModifier, composer, outerModifier);
                        ijd.G(null, oq9.W(R.string.my_account_photo_edit_category_label, composer), r2a.BOLD, null,
                                0L, 0, null, composer, 384, 121);
                        bi9 dimensLocal = il0.c;
                        ((BRDimens) composer.j(dimensLocal)).getClass();
                        // The inner column gets 8.0F of padding from xgc.S, then a 1.0F border in
                        // borderColor with the theme shape from fm0.b, then 24.0F of padding from
                        // xgc.O. Its children are spaced 24.0F apart.
                        di6 topPadded = xgc.S(fillWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        n01 border = x94.a(1.0F, ((BRColors) composer.j(hl0.c)).borderColor);
                        gg8 shape = ((s29) composer.j(fm0.b)).b;
                        di6 bordered = w94.d(topPadded, border.a, border.b, shape);
                        ((BRDimens) composer.j(dimensLocal)).getClass();
                        di6 innerModifier = xgc.O(bordered, 24.0F);
                        ((BRDimens) composer.j(dimensLocal)).getClass();
                        sn1 innerPolicy = qn1.a(new u70(24.0F, true, new ur()), startAlignment, composer, 0);
                        int innerKey = Long.hashCode(composer.T);
                        ed7 innerLocals = composer.l();
                        di6 innerMaterialized = c7d.M(composer, innerModifier);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        nj9.f0(setMeasurePolicy, composer, innerPolicy);
                        nj9.f0(setLocals, composer, innerLocals);
                        // cn1.o writes the inner composite key and applies applyKey in one call.
                        // This matches the separate setKey and e0 calls used for the outer node.
                        cn1.o(innerKey, composer, setKey, composer, applyKey);
                        nj9.f0(setModifier, composer, innerMaterialized);
                        // Every toggle follows the same steps: test membership, resolve the label,
                        // reuse or rebuild the l7 lambda, then emit n51.b. The int given to l7
                        // differs for each category (spring 0, sunset 1, pollen 2, animals 3,
                        // summer 4 through sunrise 12) and does not follow the display order, so
                        // each value must stay with its type.
                        boolean springSelected = selected.contains(AccountUserPhotoVideoType.LENTE);
                        String springLabel = oq9.W(R.string.my_account_photo_edit_category_spring_label, composer);
                        // The lambda is rebuilt only when actions changes or the slot is empty.
                        // selected is captured when the lambda is built and is not part of the
                        // check.
                        boolean springInvalid = composer.h(actions);
                        Object springToggle = composer.L();
                        if (springInvalid || springToggle == empty) {
                            springToggle = new l7(actions, selected, 0);
                            composer.i0(springToggle);
                        }
                        n51.b(springSelected, springLabel, (q44) springToggle, composer, 0);
                        boolean summerSelected = selected.contains(AccountUserPhotoVideoType.ZOMER);
                        String summerLabel = oq9.W(R.string.my_account_photo_edit_category_summer_label, composer);
                        boolean summerInvalid = composer.h(actions);
                        Object summerToggle = composer.L();
                        if (summerInvalid || summerToggle == empty) {
                            summerToggle = new l7(actions, selected, 4);
                            composer.i0(summerToggle);
                        }
                        n51.b(summerSelected, summerLabel, (q44) summerToggle, composer, 0);
                        boolean autumnSelected = selected.contains(AccountUserPhotoVideoType.HERFST);
                        String autumnLabel = oq9.W(R.string.my_account_photo_edit_category_autumn_label, composer);
                        boolean autumnInvalid = composer.h(actions);
                        Object autumnToggle = composer.L();
                        if (autumnInvalid || autumnToggle == empty) {
                            autumnToggle = new l7(actions, selected, 5);
                            composer.i0(autumnToggle);
                        }
                        n51.b(autumnSelected, autumnLabel, (q44) autumnToggle, composer, 0);
                        boolean winterSelected = selected.contains(AccountUserPhotoVideoType.WINTER);
                        String winterLabel = oq9.W(R.string.my_account_photo_edit_category_winter_label, composer);
                        boolean winterInvalid = composer.h(actions);
                        Object winterToggle = composer.L();
                        if (winterInvalid || winterToggle == empty) {
                            winterToggle = new l7(actions, selected, 6);
                            composer.i0(winterToggle);
                        }
                        n51.b(winterSelected, winterLabel, (q44) winterToggle, composer, 0);
                        boolean sunSelected = selected.contains(AccountUserPhotoVideoType.ZON);
                        String sunLabel = oq9.W(R.string.my_account_photo_edit_category_sun_label, composer);
                        boolean sunInvalid = composer.h(actions);
                        Object sunToggle = composer.L();
                        if (sunInvalid || sunToggle == empty) {
                            sunToggle = new l7(actions, selected, 7);
                            composer.i0(sunToggle);
                        }
                        n51.b(sunSelected, sunLabel, (q44) sunToggle, composer, 0);
                        boolean rainSelected = selected.contains(AccountUserPhotoVideoType.REGEN);
                        String rainLabel = oq9.W(R.string.my_account_photo_edit_category_rain_label, composer);
                        boolean rainInvalid = composer.h(actions);
                        Object rainToggle = composer.L();
                        if (rainInvalid || rainToggle == empty) {
                            rainToggle = new l7(actions, selected, 8);
                            composer.i0(rainToggle);
                        }
                        n51.b(rainSelected, rainLabel, (q44) rainToggle, composer, 0);
                        boolean cloudsSelected = selected.contains(AccountUserPhotoVideoType.WOLKEN);
                        String cloudsLabel = oq9.W(R.string.my_account_photo_edit_category_clouds_label, composer);
                        boolean cloudsInvalid = composer.h(actions);
                        Object cloudsToggle = composer.L();
                        if (cloudsInvalid || cloudsToggle == empty) {
                            cloudsToggle = new l7(actions, selected, 9);
                            composer.i0(cloudsToggle);
                        }
                        n51.b(cloudsSelected, cloudsLabel, (q44) cloudsToggle, composer, 0);
                        boolean windSelected = selected.contains(AccountUserPhotoVideoType.WIND);
                        String windLabel = oq9.W(R.string.my_account_photo_edit_category_wind_label, composer);
                        boolean windInvalid = composer.h(actions);
                        Object windToggle = composer.L();
                        if (windInvalid || windToggle == empty) {
                            windToggle = new l7(actions, selected, 10);
                            composer.i0(windToggle);
                        }
                        n51.b(windSelected, windLabel, (q44) windToggle, composer, 0);
                        boolean stormSelected = selected.contains(AccountUserPhotoVideoType.ONWEER);
                        String stormLabel = oq9.W(R.string.my_account_photo_edit_category_storm_label, composer);
                        boolean stormInvalid = composer.h(actions);
                        Object stormToggle = composer.L();
                        if (stormInvalid || stormToggle == empty) {
                            stormToggle = new l7(actions, selected, 11);
                            composer.i0(stormToggle);
                        }
                        n51.b(stormSelected, stormLabel, (q44) stormToggle, composer, 0);
                        boolean sunriseSelected = selected.contains(AccountUserPhotoVideoType.ZONSOPKOMST);
                        String sunriseLabel = oq9.W(R.string.my_account_photo_edit_category_sunrise_label, composer);
                        boolean sunriseInvalid = composer.h(actions);
                        Object sunriseToggle = composer.L();
                        if (sunriseInvalid || sunriseToggle == empty) {
                            sunriseToggle = new l7(actions, selected, 12);
                            composer.i0(sunriseToggle);
                        }
                        n51.b(sunriseSelected, sunriseLabel, (q44) sunriseToggle, composer, 0);
                        boolean sunsetSelected = selected.contains(AccountUserPhotoVideoType.ZONSONDERGANG);
                        String sunsetLabel = oq9.W(R.string.my_account_photo_edit_category_sunset_label, composer);
                        boolean sunsetInvalid = composer.h(actions);
                        Object sunsetToggle = composer.L();
                        if (sunsetInvalid || sunsetToggle == empty) {
                            sunsetToggle = new l7(actions, selected, 1);
                            composer.i0(sunsetToggle);
                        }
                        n51.b(sunsetSelected, sunsetLabel, (q44) sunsetToggle, composer, 0);
                        boolean pollenSelected = selected.contains(AccountUserPhotoVideoType.POLLEN);
                        String pollenLabel = oq9.W(R.string.my_account_photo_edit_category_pollen_label, composer);
                        boolean pollenInvalid = composer.h(actions);
                        Object pollenToggle = composer.L();
                        if (pollenInvalid || pollenToggle == empty) {
                            pollenToggle = new l7(actions, selected, 2);
                            composer.i0(pollenToggle);
                        }
                        n51.b(pollenSelected, pollenLabel, (q44) pollenToggle, composer, 0);
                        boolean animalsSelected = selected.contains(AccountUserPhotoVideoType.DIEREN);
                        String animalsLabel = oq9.W(R.string.my_account_photo_edit_category_animals_label, composer);
                        boolean animalsInvalid = composer.h(actions);
                        Object animalsToggle = composer.L();
                        if (animalsInvalid || animalsToggle == empty) {
                            animalsToggle = new l7(actions, selected, 3);
                            composer.i0(animalsToggle);
                        }
                        n51.b(animalsSelected, animalsLabel, (q44) animalsToggle, composer, 0);
                        // The first p(true) closes the inner bordered column and the second closes
                        // the outer column, matching the two b0 calls.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            // Case 1 has the same layout as case 0, but uses CategorySelectActions, m8 lambdas and
            // q12.b toggles in place of l7 and n51.b. The int for each category matches case 0.
            case 1:
                {
                    ka9 selected = (ka9) first;
                    CategorySelectActions actions = (CategorySelectActions) second;
                    fe5 scope = (fe5) p1;
                    e64 composer = (e64) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        wo3 fillWidth = n69.a;
                        bv0 startAlignment = q51.v;
                        sn1 outerPolicy = qn1.a(verticalArrangement, startAlignment, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        ed7 locals = composer.l();
                        di6 outerModifier = c7d.M(composer, fillWidth);
                        rs1.Ao.getClass();
                        iu1 nodeFactory = qs1.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        qq setMeasurePolicy = qs1.f;
                        nj9.f0(setMeasurePolicy, composer, outerPolicy);
                        qq setLocals = qs1.e;
                        nj9.f0(setLocals, composer, locals);
                        Integer key = compositeKey;
                        qq setKey = qs1.g;
                        nj9.f0(setKey, composer, key);
                        os applyKey = qs1.h;
                        nj9.e0(composer, applyKey);
                        qq setModifier = qs1.d;
                        nj9.f0(setModifier, composer, outerModifier);
                        ijd.G(null, oq9.W(R.string.my_account_photo_edit_category_label, composer), r2a.BOLD, null,
                                0L, 0, null, composer, 384, 121);
                        bi9 dimensLocal = il0.c;
                        ((BRDimens) composer.j(dimensLocal)).getClass();
                        di6 topPadded = xgc.S(fillWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        n01 border = x94.a(1.0F, ((BRColors) composer.j(hl0.c)).borderColor);
                        gg8 shape = ((s29) composer.j(fm0.b)).b;
                        di6 bordered = w94.d(topPadded, border.a, border.b, shape);
                        ((BRDimens) composer.j(dimensLocal)).getClass();
                        di6 innerModifier = xgc.O(bordered, 24.0F);
                        ((BRDimens) composer.j(dimensLocal)).getClass();
                        sn1 innerPolicy = qn1.a(new u70(24.0F, true, new ur()), startAlignment, composer, 0);
                        int innerKey = Long.hashCode(composer.T);
                        ed7 innerLocals = composer.l();
                        di6 innerMaterialized = c7d.M(composer, innerModifier);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        nj9.f0(setMeasurePolicy, composer, innerPolicy);
                        nj9.f0(setLocals, composer, innerLocals);
                        cn1.o(innerKey, composer, setKey, composer, applyKey);
                        nj9.f0(setModifier, composer, innerMaterialized);
                        boolean springSelected = selected.contains(AccountUserPhotoVideoType.LENTE);
                        String springLabel = oq9.W(R.string.my_account_photo_edit_category_spring_label, composer);
                        boolean springInvalid = composer.h(actions);
                        Object springToggle = composer.L();
                        if (springInvalid || springToggle == empty) {
                            springToggle = new m8(actions, selected, 0);
                            composer.i0(springToggle);
                        }
                        q12.b(springSelected, springLabel, (q44) springToggle, composer, 0);
                        boolean summerSelected = selected.contains(AccountUserPhotoVideoType.ZOMER);
                        String summerLabel = oq9.W(R.string.my_account_photo_edit_category_summer_label, composer);
                        boolean summerInvalid = composer.h(actions);
                        Object summerToggle = composer.L();
                        if (summerInvalid || summerToggle == empty) {
                            summerToggle = new m8(actions, selected, 4);
                            composer.i0(summerToggle);
                        }
                        q12.b(summerSelected, summerLabel, (q44) summerToggle, composer, 0);
                        boolean autumnSelected = selected.contains(AccountUserPhotoVideoType.HERFST);
                        String autumnLabel = oq9.W(R.string.my_account_photo_edit_category_autumn_label, composer);
                        boolean autumnInvalid = composer.h(actions);
                        Object autumnToggle = composer.L();
                        if (autumnInvalid || autumnToggle == empty) {
                            autumnToggle = new m8(actions, selected, 5);
                            composer.i0(autumnToggle);
                        }
                        q12.b(autumnSelected, autumnLabel, (q44) autumnToggle, composer, 0);
                        boolean winterSelected = selected.contains(AccountUserPhotoVideoType.WINTER);
                        String winterLabel = oq9.W(R.string.my_account_photo_edit_category_winter_label, composer);
                        boolean winterInvalid = composer.h(actions);
                        Object winterToggle = composer.L();
                        if (winterInvalid || winterToggle == empty) {
                            winterToggle = new m8(actions, selected, 6);
                            composer.i0(winterToggle);
                        }
                        q12.b(winterSelected, winterLabel, (q44) winterToggle, composer, 0);
                        boolean sunSelected = selected.contains(AccountUserPhotoVideoType.ZON);
                        String sunLabel = oq9.W(R.string.my_account_photo_edit_category_sun_label, composer);
                        boolean sunInvalid = composer.h(actions);
                        Object sunToggle = composer.L();
                        if (sunInvalid || sunToggle == empty) {
                            sunToggle = new m8(actions, selected, 7);
                            composer.i0(sunToggle);
                        }
                        q12.b(sunSelected, sunLabel, (q44) sunToggle, composer, 0);
                        boolean rainSelected = selected.contains(AccountUserPhotoVideoType.REGEN);
                        String rainLabel = oq9.W(R.string.my_account_photo_edit_category_rain_label, composer);
                        boolean rainInvalid = composer.h(actions);
                        Object rainToggle = composer.L();
                        if (rainInvalid || rainToggle == empty) {
                            rainToggle = new m8(actions, selected, 8);
                            composer.i0(rainToggle);
                        }
                        q12.b(rainSelected, rainLabel, (q44) rainToggle, composer, 0);
                        boolean cloudsSelected = selected.contains(AccountUserPhotoVideoType.WOLKEN);
                        String cloudsLabel = oq9.W(R.string.my_account_photo_edit_category_clouds_label, composer);
                        boolean cloudsInvalid = composer.h(actions);
                        Object cloudsToggle = composer.L();
                        if (cloudsInvalid || cloudsToggle == empty) {
                            cloudsToggle = new m8(actions, selected, 9);
                            composer.i0(cloudsToggle);
                        }
                        q12.b(cloudsSelected, cloudsLabel, (q44) cloudsToggle, composer, 0);
                        boolean windSelected = selected.contains(AccountUserPhotoVideoType.WIND);
                        String windLabel = oq9.W(R.string.my_account_photo_edit_category_wind_label, composer);
                        boolean windInvalid = composer.h(actions);
                        Object windToggle = composer.L();
                        if (windInvalid || windToggle == empty) {
                            windToggle = new m8(actions, selected, 10);
                            composer.i0(windToggle);
                        }
                        q12.b(windSelected, windLabel, (q44) windToggle, composer, 0);
                        boolean stormSelected = selected.contains(AccountUserPhotoVideoType.ONWEER);
                        String stormLabel = oq9.W(R.string.my_account_photo_edit_category_storm_label, composer);
                        boolean stormInvalid = composer.h(actions);
                        Object stormToggle = composer.L();
                        if (stormInvalid || stormToggle == empty) {
                            stormToggle = new m8(actions, selected, 11);
                            composer.i0(stormToggle);
                        }
                        q12.b(stormSelected, stormLabel, (q44) stormToggle, composer, 0);
                        boolean sunriseSelected = selected.contains(AccountUserPhotoVideoType.ZONSOPKOMST);
                        String sunriseLabel = oq9.W(R.string.my_account_photo_edit_category_sunrise_label, composer);
                        boolean sunriseInvalid = composer.h(actions);
                        Object sunriseToggle = composer.L();
                        if (sunriseInvalid || sunriseToggle == empty) {
                            sunriseToggle = new m8(actions, selected, 12);
                            composer.i0(sunriseToggle);
                        }
                        q12.b(sunriseSelected, sunriseLabel, (q44) sunriseToggle, composer, 0);
                        boolean sunsetSelected = selected.contains(AccountUserPhotoVideoType.ZONSONDERGANG);
                        String sunsetLabel = oq9.W(R.string.my_account_photo_edit_category_sunset_label, composer);
                        boolean sunsetInvalid = composer.h(actions);
                        Object sunsetToggle = composer.L();
                        if (sunsetInvalid || sunsetToggle == empty) {
                            sunsetToggle = new m8(actions, selected, 1);
                            composer.i0(sunsetToggle);
                        }
                        q12.b(sunsetSelected, sunsetLabel, (q44) sunsetToggle, composer, 0);
                        boolean pollenSelected = selected.contains(AccountUserPhotoVideoType.POLLEN);
                        String pollenLabel = oq9.W(R.string.my_account_photo_edit_category_pollen_label, composer);
                        boolean pollenInvalid = composer.h(actions);
                        Object pollenToggle = composer.L();
                        if (pollenInvalid || pollenToggle == empty) {
                            pollenToggle = new m8(actions, selected, 2);
                            composer.i0(pollenToggle);
                        }
                        q12.b(pollenSelected, pollenLabel, (q44) pollenToggle, composer, 0);
                        boolean animalsSelected = selected.contains(AccountUserPhotoVideoType.DIEREN);
                        String animalsLabel = oq9.W(R.string.my_account_photo_edit_category_animals_label, composer);
                        boolean animalsInvalid = composer.h(actions);
                        Object animalsToggle = composer.L();
                        if (animalsInvalid || animalsToggle == empty) {
                            animalsToggle = new m8(actions, selected, 3);
                            composer.i0(animalsToggle);
                        }
                        q12.b(animalsSelected, animalsLabel, (q44) animalsToggle, composer, 0);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            // Case 2 fills the area that padding describes with a column whose content follows
            // viewModel.state.
            case 2:
                {
                    ContentViewModel viewModel = (ContentViewModel) first;
                    o44 onDone = (o44) second;
                    n57 padding = (n57) p1;
                    e64 composer = (e64) p2;
                    int changed = (Integer) p3;
                    padding.getClass();
                    // When bits 1 and 2 of changed are both clear, they are filled from
                    // composer.f(padding): 4 when it returns true and 2 (sameFlag) when it returns
                    // false.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : sameFlag;
                    }
                    // The mask 0x13 covers bits 0, 1 and 4, and skipping is possible only when
                    // they read 18. For example, changed 0 with composer.f(padding) true becomes
                    // 4, and 4 & 0x13 = 4, so the body runs.
                    if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                        di6 padded = xgc.N(n69.c, padding);
                        sn1 policy = qn1.a(verticalArrangement, q51.v, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        ed7 locals = composer.l();
                        di6 materialized = c7d.M(composer, padded);
                        rs1.Ao.getClass();
                        iu1 nodeFactory = qs1.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        nj9.f0(qs1.f, composer, policy);
                        nj9.f0(qs1.e, composer, locals);
                        Integer key = compositeKey;
                        nj9.f0(qs1.g, composer, key);
                        nj9.e0(composer, qs1.h);
                        nj9.f0(qs1.d, composer, materialized);
                        // kv5.u turns viewModel.state into a value read on this pass. Exactly
                        // three states are handled below.
                        ContentState state = (ContentState) kv5.u(viewModel.state, composer).getValue();
                        // On ContentStateDone the group closes empty and onDone runs during this
                        // pass. It runs again on any later pass while the state stays Done.
                        if (t15.h(state, ContentStateDone.INSTANCE)) {
                            composer.X(232020420);
                            composer.p(false);
                            onDone.invoke();
                        } else if (state instanceof ContentStateLoaded) {
                            composer.X(232022647);
                            ijd.q(viewModel, (ContentStateLoaded) state, composer, 0);
                            composer.p(false);
                        } else {
                            // A state that is none of Done, Loaded or Loading throws the exception
                            // that mx6.k returns, and mx6.k is given the composer and a group key.
                            if (!t15.h(state, ContentStateLoading.INSTANCE)) {
                                throw mx6.k(composer, 232015167, false);
                            }
                            composer.X(232029227);
                            ijd.h(0, 1, 0L, composer);
                            composer.p(false);
                        }
                        // Closes the column opened by b0, after whichever branch ran.
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            // Case 3 is the offer list: a title, a subtitle and two subscription options with
            // spacers of 16.0F and 24.0F. The changed flags are only null-checked, so this case
            // never skips.
            case 3:
                {
                    PromotionOffersState state = (PromotionOffersState) first;
                    SubscriptionProducts products = state.products;
                    PromotionOffersActions actions = (PromotionOffersActions) second;
                    a00 scope = (a00) p1;
                    e64 composer = (e64) p2;
                    ((Integer) p3).getClass();
                    scope.getClass();
                    wo3 fillWidth = n69.a;
                    sn1 policy = qn1.a(verticalArrangement, q51.v, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    ed7 locals = composer.l();
                    di6 materialized = c7d.M(composer, fillWidth);
                    rs1.Ao.getClass();
                    iu1 nodeFactory = qs1.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    nj9.f0(qs1.f, composer, policy);
                    nj9.f0(qs1.e, composer, locals);
                    Integer key = compositeKey;
                    nj9.f0(qs1.g, composer, key);
                    nj9.e0(composer, qs1.h);
                    nj9.f0(qs1.d, composer, materialized);
                    ijd.B(null, oq9.W(R.string.promotion_offers_list_subscriptions_title, composer), null, null, null,
                            composer, 0, 29);
                    bi9 dimensLocal = il0.c;
                    ((BRDimens) composer.j(dimensLocal)).getClass();
                    ijd.G(xgc.Q(ai6.h, 0.0F, 16.0F, 1),
                            oq9.W(R.string.promotion_offers_list_subscriptions_subtitle, composer), null, null, 0L, 0,
                            null, composer, 0, 124);
                    boolean showOffer = state.showOffer;
                    SubscriptionOption selectedOption = state.selectedOption;
                    // The first option is an OfferSubscriptionOption when showOffer is true and a
                    // PlanSubscriptionOption otherwise. It is marked selected when the chosen
                    // option, plan or offer, is YEARLY.
                    SubscriptionOption firstOption = showOffer ? new OfferSubscriptionOption(7)
                            : new PlanSubscriptionOption(null, null, 3);
                    boolean planSelected = selectedOption instanceof PlanSubscriptionOption;
                    // For example, a PlanSubscriptionOption with MONTHLY marks only the monthly
                    // row, and an OfferSubscriptionOption with YEARLY marks only the first row.
                    // Any other selection marks neither row.
                    boolean yearlySelected = planSelected
                            && ((PlanSubscriptionOption) selectedOption).subscriptionTime == SubscriptionTime.YEARLY
                            || selectedOption instanceof OfferSubscriptionOption
                                    && ((OfferSubscriptionOption) selectedOption).subscriptionTime == SubscriptionTime.YEARLY;
                    boolean firstInvalid = composer.h(actions);
                    Object firstSelect = composer.L();
                    if (firstInvalid || firstSelect == empty) {
                        // The js7 lambdas with 0 and 1 share actions, and each is rebuilt only
                        // when actions changes.
                        firstSelect = new js7(actions, 0);
                        composer.i0(firstSelect);
                    }
                    n51.l(firstOption, yearlySelected, products, (q44) firstSelect, composer, 0);
                    ((BRDimens) composer.j(dimensLocal)).getClass();
                    nj9.v(16.0F, composer, 0);
                    SubscriptionTime monthly = SubscriptionTime.MONTHLY;
                    PlanSubscriptionOption monthlyOption = new PlanSubscriptionOption(null, monthly, 1);
                    boolean monthlySelected = planSelected
                            && ((PlanSubscriptionOption) selectedOption).subscriptionTime == monthly;
                    boolean monthlyInvalid = composer.h(actions);
                    Object monthlySelect = composer.L();
                    if (monthlyInvalid || monthlySelect == empty) {
                        monthlySelect = new js7(actions, 1);
                        composer.i0(monthlySelect);
                    }
                    n51.l(monthlyOption, monthlySelected, products, (q44) monthlySelect, composer, 0);
                    ((BRDimens) composer.j(dimensLocal)).getClass();
                    nj9.v(24.0F, composer, 0);
                    // Closes the column node; with no skip branch, this runs on every call.
                    composer.p(true);
                    return unit;
                }
            // Case 4 is the entry-list header. kgb.f gets 16.0F padding from xgc.Q,
            // listState.header, onAction and content from q2b over listState, and a 16.0F spacer
            // follows.
            case 4:
                {
                    EntryListState listState = (EntryListState) first;
                    q44 onAction = (q44) second;
                    fe5 scope = (fe5) p1;
                    e64 composer = (e64) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        wo3 fillWidth = n69.a;
                        bi9 dimensLocal = il0.c;
                        ((BRDimens) composer.j(dimensLocal)).getClass();
                        kgb.f(xgc.Q(fillWidth, 16.0F, 0.0F, 2), listState.header, onAction,
                                be2.z(-830730180, new q2b(listState, 1), composer), composer, 3072, 0);
                        ((BRDimens) composer.j(dimensLocal)).getClass();
                        nj9.v(16.0F, composer, 0);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            // Case 5 is one list entry. Its position comes from listState.entries.indexOf(entry),
            // which gives -1 when the entry is absent and the first match when it appears twice.
            case 5:
                {
                    EntryListState listState = (EntryListState) first;
                    ListEntry entry = (ListEntry) second;
                    fe5 scope = (fe5) p1;
                    e64 composer = (e64) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // When bits 1 and 2 of changed are both clear, they are filled from
                    // composer.f(scope). Masking with 0xe then passes bits 1 to 3 on to wb2.a.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if (composer.O(changed & 1, (changed & 0x13) == 18 ? false : composeByDefault)) {
                        Integer index = listState.entries.indexOf(entry);
                        wo3 fillWidth = n69.a;
                        bi9 dimensLocal = il0.c;
                        ((BRDimens) composer.j(dimensLocal)).getClass();
                        wb2.a(scope, index, xgc.Q(fillWidth, 16.0F, 0.0F, 2), entry, composer, changed & 0xe, 0);
                        ((BRDimens) composer.j(dimensLocal)).getClass();
                        nj9.v(16.0F, composer, 0);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            // Case 6 is the location field of the photo edit form. It shows the generic error when
            // invalidField is LOCATION, and its r5 lambda over onLocationClick is rebuilt only
            // when that callback changes.
            case 6:
                {
                    PhotoEditState editState = (PhotoEditState) first;
                    o44 onLocationClick = (o44) second;
                    fe5 scope = (fe5) p1;
                    e64 composer = (e64) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        String label = oq9.W(R.string.my_account_photo_edit_location_label, composer);
                        z0a fieldValue = zg5.v(editState.location);
                        String hint = oq9.W(R.string.my_account_photo_edit_location_hint, composer);
                        boolean hasError = editState.invalidField == PhotoEditField.LOCATION;
                        String error = oq9.W(R.string.my_account_photo_information_generic_error, composer);
                        boolean invalid = composer.f(onLocationClick);
                        Object cached = composer.L();
                        if (invalid || cached == empty) {
                            cached = new r5(10, onLocationClick);
                            composer.i0(cached);
                        }
                        xgc.c(null, label, fieldValue, hint, false, 0, hasError, error, null, (o44) cached, composer,
                                24576, 289);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            // Case 7 is the date field with the same arguments as case 6. Its x5 lambda over
            // dateActions is built anew on every pass instead of being stored in a slot.
            case 7:
                {
                    PhotoEditState editState = (PhotoEditState) first;
                    DateFieldActions dateActions = (DateFieldActions) second;
                    fe5 scope = (fe5) p1;
                    e64 composer = (e64) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        xgc.c(null, oq9.W(R.string.my_account_photo_edit_date_label, composer), zg5.v(editState.date),
                                oq9.W(R.string.my_account_photo_edit_date_hint, composer), false, 0,
                                editState.invalidField == PhotoEditField.DATE,
                                oq9.W(R.string.my_account_photo_information_generic_error, composer), null,
                                new x5(dateActions, 2), composer, 24576, 289);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            // Case 8 is the location field for photo details. A photo with no location passes null
            // to zg5.v in place of a name.
            case 8:
                {
                    PhotoDetailsState detailsState = (PhotoDetailsState) first;
                    o44 onLocationClick = (o44) second;
                    fe5 scope = (fe5) p1;
                    e64 composer = (e64) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        String label = oq9.W(R.string.my_account_photo_edit_location_label, composer);
                        AccountUserPhotoVideoLocation location = detailsState.photo.getLocation();
                        z0a fieldValue = zg5.v(location != null ? location.getName() : noLocationName);
                        String hint = oq9.W(R.string.my_account_photo_edit_location_hint, composer);
                        boolean hasError = detailsState.invalidField == PhotoEditField.LOCATION;
                        String error = oq9.W(R.string.my_account_photo_information_generic_error, composer);
                        boolean invalid = composer.f(onLocationClick);
                        Object cached = composer.L();
                        if (invalid || cached == empty) {
                            cached = new r5(15, onLocationClick);
                            composer.i0(cached);
                        }
                        xgc.c(null, label, fieldValue, hint, false, 0, hasError, error, null, (o44) cached, composer,
                                24576, 289);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            // Case 9 is the date field for photo details. Its a8 lambda over pickerState is stored
            // once and never rebuilt, and xgc.c receives a different flag value than in cases 6 to
            // 8.
            case 9:
                {
                    PhotoDetailsState detailsState = (PhotoDetailsState) first;
                    on6 pickerState = (on6) second;
                    fe5 scope = (fe5) p1;
                    e64 composer = (e64) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        String label = oq9.W(R.string.my_account_photo_edit_date_label, composer);
                        z0a fieldValue = zg5.v(detailsState.date);
                        String hint = oq9.W(R.string.my_account_photo_edit_date_hint, composer);
                        boolean hasError = detailsState.invalidField == PhotoEditField.DATE;
                        String error = oq9.W(R.string.my_account_photo_information_generic_error, composer);
                        Object cached = composer.L();
                        if (cached == empty) {
                            cached = new a8(pickerState, 2);
                            composer.i0(cached);
                        }
                        xgc.c(null, label, fieldValue, hint, false, 0, hasError, error, null, (o44) cached, composer,
                                805330944, 289);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            // Case 10 requires both primaryValue and secondaryValue to be non-null; getClass
            // throws NullPointerException otherwise, before anything is emitted. primary is
            // unboxed for s15.d, while secondary is passed boxed, and a 24.0F spacer follows.
            case 10:
                {
                    ContentBlock block = (ContentBlock) first;
                    BlockOptions options = (BlockOptions) second;
                    fe5 scope = (fe5) p1;
                    e64 composer = (e64) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        BlockContent content = block.content;
                        Integer primary = block.primaryValue;
                        primary.getClass();
                        int primaryValue = primary;
                        Integer secondary = block.secondaryValue;
                        secondary.getClass();
                        s15.d(content, primaryValue, secondary, options.value, composer, 0);
                        ((BRDimens) composer.j(il0.c)).getClass();
                        nj9.v(24.0F, composer, 0);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            // Case 11 pads the caller's modifier with 8.0F, makes it clickable with a k4 lambda
            // over actions and entry, then draws a card in cardColor whose content comes from t5
            // over entry.
            case 11:
                {
                    CardActions actions = (CardActions) first;
                    CardEntry entry = (CardEntry) second;
                    di6 modifier = (di6) p1;
                    e64 composer = (e64) p2;
                    int changed = (Integer) p3;
                    modifier.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.f(modifier) ? 4 : 2;
                    }
                    if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                        ((BRDimens) composer.j(il0.c)).getClass();
                        di6 padded = xgc.Q(modifier, 0.0F, 8.0F, 1);
                        boolean invalid = composer.f(actions) | composer.f(entry);
                        Object cached = composer.L();
                        if (invalid || cached == empty) {
                            cached = new k4(5, actions, entry);
                            composer.i0(cached);
                        }
                        wo1.b(zg5.B(padded, null, false, (o44) cached, 7), ((BRColors) composer.j(hl0.c)).cardColor,
                                null, be2.z(-1212333395, new t5(entry, 2), composer), composer, 3072, 4);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            // Cases 12 to 28 pass the same three arguments to the private methods above and return
            // their results unchanged.
            case 12:
                return renderImageAndLabel(p1, p2, p3);
            case 13:
                return renderPageIndicator(p1, p2, p3);
            case 14:
                return updateRememberedBlock(p1, p2, p3);
            case 15:
                return calculateFlingTarget(p1, p2, p3);
            case 16:
                return renderBanner(p1, p2, p3);
            case 17:
                return renderSection(p1, p2, p3);
            case 18:
                return appendRouteArgument(p1, p2, p3);
            case 19:
                return renderCloseButton(p1, p2, p3);
            case 20:
                return buildColoredModifier(p1, p2, p3);
            case 21:
                return renderToggleRow(p1, p2, p3);
            case 22:
                return renderSelectableRow(p1, p2, p3);
            case 23:
                return renderTopBarContent(p1, p2, p3);
            case 24:
                return renderPlusRow(p1, p2, p3);
            case 25:
                return renderPromotionOffersRow(p1, p2, p3);
            case 26:
                return applyTypefaceSpan(p1, p2, p3);
            case 27:
                return renderPointerArea(p1, p2, p3);
            case 28:
                return renderSectionList(p1, p2, p3);
            // Any other variant draws an unselected time-span item. Its semantics description is
            // the selected_time_span_label text formatted with the span's own label, and the x8
            // lambda wrapping onClick is stored once and never rebuilt.
            default:
                {
                    Object[] formatArgs = new Object[1];
                    TimeSpan timeSpan = (TimeSpan) first;
                    o44 onClick = (o44) second;
                    a00 scope = (a00) p1;
                    e64 composer = (e64) p2;
                    ((Integer) p3).getClass();
                    scope.getClass();
                    formatArgs[0] = oq9.W(timeSpan.labelRes, composer);
                    String description = oq9.X(R.string.selected_time_span_label, formatArgs, composer);
                    di6 semantics = h21.c0(ai6.h, description, null, 14);
                    Object cached = composer.L();
                    if (cached == empty) {
                        cached = new x8(8, onClick);
                        composer.i0(cached);
                    }
                    hz4.p(semantics, timeSpan, false, (f54) cached, composer, 3456, 0);
                    return unit;
                }
        }
    }
}
