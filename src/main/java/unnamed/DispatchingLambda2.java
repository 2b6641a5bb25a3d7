/*
 * A two-argument function object whose body is picked by the caseId given at construction; each
 * branch casts the captured object to the type it expects. Most branches take an e64 as the first
 * argument and emit UI through it, opening groups with X and closing them with p(false), and
 * opening layout nodes with b0 and closing them with p(true), in strict nesting order. The
 * remaining branches compare rectangles, forward a player warning, compute sheet anchors, drain
 * pending hash sets under a lock, or fold context elements while checking that the emitting job
 * matches the collecting one. Branches return yma.a unless they compute a value.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.core.ads4.B;
import com.sytanex.Buienradar.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Both fields are final, so one instance serves a single branch for its whole life; a captured
 * object of the wrong type for its caseId fails with ClassCastException on the first invoke, not
 * at construction.
 */
public final class DispatchingLambda2 implements e54 {
    /**
     * Selects the branch in invoke; cases 0 to 28 have their own bodies and any other value falls
     * to the default branch.
     */
    public final int caseId;
    /**
     * Cast per branch to the type that branch needs, for example a LogoContent for case 0 or an
     * ij8 for the default branch.
     */
    public final Object captured;

    public DispatchingLambda2(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * Body of case 28: under the lock of the captured g48, copies the elements of the given set
     * into g48.h, then takes a continuation from y() and resumes it with yma.a after the lock is
     * released. The u99 argument is cast but not used further.
     */
    private final Object clearSetAndResume(Object p1, Object p2) {
        g48 captured = (g48) this.captured;
        Set compositions = (Set) p1;
        u99 snapshot = (u99) p2;
        oc1 uiContinuation;
        // The state check, the inserts into h and the call to y() all happen under captured.c, so
        // no other holder of that lock sees h half-filled or the state change between the check
        // and y().
        synchronized (captured.c) {
            // Only states ordered at or after Idle accept new entries; for an earlier state
            // nothing is added and no continuation is resumed.
            if (((d48) captured.u.getValue()).compareTo(d48.Idle) >= 0) {
                hn6 pending = captured.h;
                // An sl8 exposes its backing hn6, so its slots are scanned directly instead of
                // through an Iterator; the filter applied is the same as in the generic loop
                // below.
                if (compositions instanceof sl8) {
                    hn6 elements = ((sl8) compositions).h;
                    Object[] keys = elements.b;
                    long[] metadata = elements.a;
                    // Each metadata word describes eight slots; with lastIndex = length - 2, an
                    // array with fewer than two words skips the scan entirely.
                    int lastIndex = metadata.length - 2;
                    // walk the occupied slots of the scatter set, eight per metadata word
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slot = metadata[group];
                            // The mask has the high bit of each byte set; the test equals the mask
                            // only when every byte has its high bit set and its lowest bit clear,
                            // so such a word holds no byte under 128 and the whole group of eight
                            // is skipped.
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                // Evaluates to 8 while group < lastIndex, since ~ of a negative
                                // number is non-negative and the shift gives 0, and to 7 when
                                // group == lastIndex, since ~0 is -1 and the shift gives 1. With
                                // three words lastIndex is 1, so word 0 covers keys 0 to 7 and
                                // word 1 covers keys 8 to 14.
                                int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                for (int j = 0; j < slotCount; ++j) {
                                    // A low byte under 128 (high bit clear) marks a slot holding a
                                    // key; other values are passed over.
                                    if ((slot & 0xffL) < 128L) {
                                        // Group g, byte j maps to key index g * 8 + j, matching
                                        // the eight-slots-per-word layout.
                                        Object key = keys[(group << 3) + j];
                                        // Non-yh9 keys are always added; a yh9 key is added only
                                        // when its f(1) returns true.
                                        if (!(key instanceof yh9) || ((yh9) key).f(1)) {
                                            pending.a(key);
                                        }
                                    }
                                    // Moves the next slot's byte into the low eight bits for the
                                    // following check.
                                    slot >>= 8;
                                }
                                // Only the last word yields a count other than 8, so this ends the
                                // walk after it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            ++group;
                        }
                    }
                } else {
                    // Same filter as the scatter-set path: yh9 elements whose f(1) is false are
                    // skipped, all others are added to pending.
                    for (Object element : compositions) {
                        if (element instanceof yh9 && !((yh9) element).f(1)) {
                            continue;
                        }
                        pending.a(element);
                    }
                }
                // Called after the inserts so that y() sees the updated h; its result may be null,
                // in which case nothing is resumed.
                uiContinuation = captured.y();
            } else {
                uiContinuation = null;
            }
        }
        // Resuming after leaving the synchronized block keeps whatever runs on resume from
        // executing while captured.c is held.
        if (uiContinuation != null) {
            yma unit = yma.a;
            ((pc1) uiContinuation).resumeWith(unit);
        }
        return yma.a;
    }

    /**
     * Dispatches on caseId; p1 and p2 are cast per branch, so callers must pass the argument types
     * that branch expects.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseId) {
            // Builds a row holding a 24-unit logo and a weighted column of texts, all driven by
            // the captured LogoContent.
            case 0: {
                LogoContent captured = (LogoContent) this.captured;
                e64 composer = (e64) p1;
                int p = (Integer) p2;
                // Both arguments come from the low bits of p: p = 3 gives O(1, true), p = 2 gives
                // O(0, false). When O returns false nothing is emitted and R is called instead.
                if (composer.O(p & 1, (p & 3) != 2)) {
                    ai6 modifier = ai6.h;
                    wo3 fillMaxWidth = n69.a;
                    cv0 centerVertically = q51.t;
                    wg8 rowPolicy = vg8.a(w70.a, centerVertically, composer, 48);
                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)); it is
                    // stored later through setCompositeHash.
                    int key1 = Long.hashCode(composer.T);
                    ed7 currentCompositionLocalMap = composer.l();
                    di6 materializerOf = c7d.M(composer, fillMaxWidth);
                    rs1.Ao.getClass();
                    iu1 constructor = qs1.b;
                    // b0 opens a node; when S is true a fresh node is created through
                    // k(constructor), otherwise l0 is called instead. Every b0 in this method is
                    // closed by one later p(true).
                    composer.b0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.l0();
                    }
                    qq setMeasurePolicy = qs1.f;
                    // The measure policy, local map, hash, reuse operation and modifier are
                    // applied in the same order for every node this method opens.
                    nj9.f0(setMeasurePolicy, composer, rowPolicy);
                    qq setLocalMap = qs1.e;
                    nj9.f0(setLocalMap, composer, currentCompositionLocalMap);
                    Integer key2 = key1;
                    qq setCompositeHash = qs1.g;
                    nj9.f0(setCompositeHash, composer, key2);
                    os reuseOp = qs1.h;
                    nj9.e0(composer, reuseOp);
                    qq setModifier = qs1.d;
                    nj9.f0(setModifier, composer, materializerOf);

                    // The AppDimens lookups whose result only has getClass() called on it serve as
                    // null checks; the sizes that follow are literal values.
                    bi9 dimensKey = ComposeNodeKeys.dimens;
                    ((AppDimens) composer.j(dimensKey)).getClass();

                    di6 logo = xgc.Q(modifier, 16.0F, 0.0F, 2);
                    ((AppDimens) composer.j(dimensKey)).getClass();
                    logo = n69.g(logo, 24.0F);
                    // The Buienradar logo resource is loaded via kgb.y and drawn with the modifier
                    // sized to 24.
                    kv5.g(kgb.y(R.drawable.ic_logo_buienradar, 0,
                            composer), null, logo, null, null, 0.0F, composer, 56, 120);

                    ((AppDimens) composer.j(dimensKey)).getClass();
                    logo = xgc.Q(modifier, 0.0F, 16.0F, 1).d(
                            new vd5(1.0F, true));

                    ((AppDimens) composer.j(dimensKey)).getClass();
                    ur horizontal = new ur();

                    // The column policy is built with a 4.0 value passed to u70 and q51.v passed
                    // alongside it.
                    sn1 columnPolicy = qn1.a(new u70(
                            4.0F, true, horizontal), q51.v, composer, 0);
                    // The second node repeats the open sequence; cn1.o covers the hash and reuse
                    // steps in one call.
                    key1 = Long.hashCode(composer.T);
                    currentCompositionLocalMap = composer.l();
                    materializerOf = c7d.M(composer, logo);
                    composer.b0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.l0();
                    }
                    nj9.f0(setMeasurePolicy, composer, columnPolicy);
                    nj9.f0(setLocalMap, composer, currentCompositionLocalMap);
                    cn1.o(key1, composer, setCompositeHash, composer, reuseOp);
                    nj9.f0(setModifier, composer, materializerOf);

                    int titleResId = captured.titleRes;
                    int secondaryResId = captured.subtitleRes;
                    String details = captured.subtitle;
                    Integer errorIconResId = captured.icon;
                    // The title comes from titleRes and is always shown in bold, whichever branch
                    // follows.
                    ResultBase.text(null, oq9.W(titleResId, composer), TextStyles.BOLD, null,
                                    0L, 0, null, composer, 384, 121);

                    // Each branch and sub-branch opens its own X group with a distinct key and
                    // closes it with p(false), so both outcomes keep the group structure balanced.
                    if (captured.loading) {
                        composer.X(-1688254173);
                        // The icon Integer is passed to oq9.W, so it is treated as a string
                        // resource id here; when it is null no text is emitted.
                        if (errorIconResId != null) {
                            composer.X(-1688217655);
                            ResultBase.text(null, oq9.W(errorIconResId.intValue(), composer),
                                            null, null, 0L, 0, null, composer, 0, 125);
                            composer.p(false);
                        } else {
                            composer.X(-1688062934);
                            composer.p(false);
                        }
                        if (details != null) {
                            composer.X(-1687988534);
                            // The subtitle string is the single format argument substituted into
                            // the subtitleRes text.
                            String detailsText = oq9.X(secondaryResId,
                                    new Object[]{details}, composer);
                            // The primary colour is read from ColorLocals.local at this point in
                            // composition and wrapped in tm1 for the text.
                            long primaryColor = ((ColorHolderLocal) composer.j(ColorLocals.local)).primary;
                            long detailsColor = primaryColor;

                            ResultBase.colorText(null, detailsText, new tm1(detailsColor),
                                                    null, null, 0, composer, 0, 57);
                            composer.p(false);
                        } else {
                            composer.X(-1687742518);
                            composer.p(false);
                        }
                        composer.p(false);
                    } else {
                        composer.X(-1687712448);
                        // When loading is false, subtitleRes is shown as plain coloured text with
                        // no substitution and neither icon nor subtitle is read.
                        String errorText = oq9.W(secondaryResId, composer);
                        long primaryColor2 = ((ColorHolderLocal) composer.j(ColorLocals.local)).primary;
                        long errorTextColor = primaryColor2;
                        ResultBase.colorText(null, errorText, new tm1(errorTextColor),
                                                null, null, 0, composer, 0, 57);
                        composer.p(false);
                    }
                    // Closes the column first and then the row, the reverse of the order in which
                    // they were opened.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                // Returns the shared unit value; the composable branches produce output only
                // through the composer.
                return yma.a;
            }
            // Builds a row: a 24-unit placeholder or icon, a bold weighted title, an optional
            // badge and a trailing arrow.
            case 1: {
                ProvinceState captured = (ProvinceState) this.captured;
                e64 composer = (e64) p1;
                int p = (Integer) p2;
                if (composer.O(p & 1, (p & 3) != 2)) {
                    ai6 modifier = ai6.h;
                    wo3 fillMaxWidth = n69.a;
                    Theme.dimens(composer).getClass();
                    // The row modifier starts from fillMaxWidth and adds a 12.0 value through
                    // xgc.O.
                    di6 base = xgc.O(fillMaxWidth, 12.0F);
                    cv0 centerVertically = q51.t;
                    wg8 rowPolicy = vg8.a(w70.a, centerVertically, composer, 48);
                    int key1 = Long.hashCode(composer.T);
                    ed7 currentCompositionLocalMap = composer.l();
                    di6 materializerOf = c7d.M(composer, base);
                    rs1.Ao.getClass();
                    iu1 constructor = qs1.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.l0();
                    }
                    qq setMeasurePolicy = qs1.f;
                    nj9.f0(setMeasurePolicy, composer, rowPolicy);
                    qq setLocalMap = qs1.e;
                    nj9.f0(setLocalMap, composer, currentCompositionLocalMap);
                    Integer key2 = key1;
                    qq setCompositeHash = qs1.g;
                    nj9.f0(setCompositeHash, composer, key2);
                    os reuseOp = qs1.h;
                    nj9.e0(composer, reuseOp);
                    qq setModifier = qs1.d;
                    nj9.f0(setModifier, composer, materializerOf);

                    if (captured.loading) {
                        composer.X(958792204);
                        Theme.dimens(composer).getClass();
                        di6 skeleton = n69.g(modifier, 24.0F);
                        Context context = (Context) composer.j(kt.b);
                        // While loading, a PlaceholderDrawable built from the composition's
                        // Context is turned into a Bitmap by v94.H and drawn in place of the icon.
                        Bitmap bmp = v94.H(new PlaceholderDrawable(context));
                        kv5.h(new xu(bmp), skeleton, null, composer, 48, 248);
                        composer.p(false);
                    } else {
                        composer.X(959071080);
                        Theme.dimens(composer).getClass();
                        di6 icon = n69.g(modifier, 24.0F);
                        kv5.g(kgb.y(captured.icon, 0, composer),
                                null, icon, null, null, 0.0F, composer, 56, 120);
                        composer.p(false);
                    }
                    Theme.dimens(composer).getClass();
                    // The title uses the overflow-aware text call and a modifier with a 16.0 first
                    // value plus vd5(1.0, true).
                    ResultBase.textWithOverflow(
                            xgc.S(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14).d(
                                    new vd5(1.0F, true)),
                            oq9.W(captured.title, composer), 0L, TextStyles.BOLD, null, false, 0,
                            composer, 3072, 116);
                    // The badge is emitted only when subtitle is non-null; its text is always the
                    // literal "1", not the subtitle itself.
                    if (captured.subtitle != null) {
                        composer.X(959643774);
                        di6 badge = jd.E(x94.o(modifier, hg8.a), Theme.colors(composer).surface, me2.n);
                        Theme.dimens(composer).getClass();
                        badge = n69.g(badge, 16.0F);
                        // The badge is a nested box node; its open sequence reuses the constructor
                        // and setters captured for the row.
                        m26 boxPolicy = v21.d(q51.j, false);
                        int badgeKey = Long.hashCode(composer.T);
                        ed7 badgeLocalMap = composer.l();
                        di6 badgeModifier = c7d.M(composer, badge);
                        composer.b0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        nj9.f0(setMeasurePolicy, composer, boxPolicy);
                        nj9.f0(setLocalMap, composer, badgeLocalMap);
                        cn1.o(badgeKey, composer, setCompositeHash, composer, reuseOp);
                        nj9.f0(setModifier, composer, badgeModifier);

                        di6 badgeText = h31.a(modifier, q51.n);
                        long badgeColor = tm1.d;
                        ResultBase.colorText(badgeText, "1", new tm1(badgeColor), null, null, 0, composer, 384, 56);
                        // Closes the badge box; the 8.0 call after it is emitted at the row level,
                        // between the badge and the arrow.
                        composer.p(true);
                        Theme.dimens(composer).getClass();
                        nj9.n(8.0F, composer, 0);
                        composer.p(false);
                    } else {
                        composer.X(960168480);
                        composer.p(false);
                    }
                    Theme.dimens(composer).getClass();
                    di6 arrowModifier = n69.g(modifier, 16.0F);
                    kv5.g(kgb.y(R.drawable.ic_arrow_right_green, 0, composer),
                            null, arrowModifier, null, null, 0.0F, composer, 56, 120);
                    // Closes the row opened at the start of this case.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return yma.a;
            }
            // Builds a row: an 8-unit coloured bar, a 16 gap, a 32-unit placeholder or icon, a
            // weighted column of title and subtitle, and an arrow.
            case 2: {
                RowState captured = (RowState) this.captured;
                e64 composer = (e64) p1;
                int p = (Integer) p2;
                if (composer.O(p & 1, (p & 3) != 2)) {
                    ai6 modifier = ai6.h;
                    wo3 fillMaxWidth = n69.a;
                    Theme.dimens(composer).getClass();
                    di6 base = xgc.O(fillMaxWidth, 16.0F);
                    cv0 centerVertically = q51.t;
                    wg8 rowPolicy = vg8.a(w70.a, centerVertically, composer, 48);
                    int key1 = Long.hashCode(composer.T);
                    ed7 currentCompositionLocalMap = composer.l();
                    di6 materializerOf = c7d.M(composer, base);
                    rs1.Ao.getClass();
                    iu1 constructor = qs1.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.l0();
                    }
                    qq setMeasurePolicy = qs1.f;
                    nj9.f0(setMeasurePolicy, composer, rowPolicy);
                    qq setLocalMap = qs1.e;
                    nj9.f0(setLocalMap, composer, currentCompositionLocalMap);
                    Integer key2 = key1;
                    qq setCompositeHash = qs1.g;
                    nj9.f0(setCompositeHash, composer, key2);
                    os reuseOp = qs1.h;
                    nj9.e0(composer, reuseOp);
                    qq setModifier = qs1.d;
                    nj9.f0(setModifier, composer, materializerOf);

                    di6 bar = x94.o(modifier, hg8.a);
                    boolean highlighted = captured.highlighted;
                    Integer iconResId = captured.icon;

                    long barColor;
                    // The colour read is wrapped in its own group, with a different key for each
                    // branch, so switching highlighted changes the group key.
                    if (highlighted) {
                        composer.X(-1544573161);
                        barColor = Theme.colors(composer).surface;
                        composer.p(false);
                    } else {
                        composer.X(-1544569868);
                        barColor = Theme.colors(composer).onSurface;
                        composer.p(false);
                    }

                    // The chosen colour is applied through jd.E to the bar modifier built from
                    // hg8.a; the bar is sized 8.0 and emitted with v21.a.
                    bar = jd.E(bar, barColor, me2.n);
                    Theme.dimens(composer).getClass();
                    v21.a(n69.g(bar, 8.0F), composer, 0);

                    Theme.dimens(composer).getClass();
                    nj9.n(16.0F, composer, 0);

                    // Same placeholder approach as case 1, at 32 instead of 24.
                    if (captured.loading) {
                        composer.X(-636724175);
                        Theme.dimens(composer).getClass();
                        di6 skeleton = n69.g(modifier, 32.0F);
                        Context context = (Context) composer.j(kt.b);
                        Bitmap bmp = v94.H(new PlaceholderDrawable(context));
                        kv5.h(new xu(bmp), skeleton, null, composer, 48, 248);
                        composer.p(false);
                    } else {
                        composer.X(-636290733);
                        Theme.dimens(composer).getClass();
                        di6 icon = n69.g(modifier, 32.0F);
                        kv5.g(kgb.y(iconResId,
                                0, composer), null, icon, null, null, 0.0F, composer, 56, 120);
                        composer.p(false);
                    }

                    Theme.dimens(composer).getClass();
                    di6 withPadding = xgc.S(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                    di6 columnModifier = withPadding.d(new vd5(1.0F, true));
                    // The column policy uses w70.c and q51.v; this node is opened inside the row.
                    sn1 columnPolicy = qn1.a(w70.c, q51.v,
                            composer, 0);
                    int key3 = Long.hashCode(composer.T);
                    ed7 currentCompositionLocalMap3 = composer.l();
                    di6 materializedModifier3 = c7d.M(composer, columnModifier);
                    composer.b0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.l0();
                    }
                    nj9.f0(setMeasurePolicy, composer, columnPolicy);
                    nj9.f0(setLocalMap, composer, currentCompositionLocalMap3);
                    cn1.o(key3, composer, setCompositeHash, composer, reuseOp);
                    nj9.f0(setModifier, composer, materializedModifier3);

                    ResultBase.text(null, oq9.W(captured.title, composer), TextStyles.BOLD,
                            null, 0L, 0, null, composer, 384, 121);

                    Theme.dimens(composer).getClass();
                    di6 paddingModifier = xgc.S(modifier, 0.0F, 4.0F, 0.0F,
                            0.0F, 13);
                    // The subtitle string is passed as is, without resource lookup, below the bold
                    // title.
                    ResultBase.textWithOverflow(paddingModifier, captured.subtitle, 0L,
                            null, null, false, 0, composer, 0, 124);
                    // Closes the column, so the arrow that follows is a row child.
                    composer.p(true);

                    Theme.dimens(composer).getClass();
                    di6 arrowModifier = n69.g(modifier, 16.0F);
                    Theme.dimens(composer).getClass();
                    // The arrow gets a 16.0 size and then an 8.0 first value via xgc.S.
                    di6 arrowPadding = xgc.S(arrowModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                    kv5.g(kgb.y(R.drawable.ic_arrow_right_green, 0,
                            composer), null, arrowPadding, null, null, 0.0F, composer, 56, 120);
                    // Closes the row.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return yma.a;
            }
            // Builds a column with a title from R.string.promotion_offers_carousel_title followed
            // by Checks3.promotionOffers fed with captured.title.
            case 3: {
                ReadyState captured = (ReadyState) this.captured;
                e64 composer = (e64) p1;
                int p = (Integer) p2;
                if (composer.O(p & 1, (p & 3) != 2)) {
                    wo3 fillMaxWidth = n69.a;
                    bi9 dimensKey = ComposeNodeKeys.dimens;
                    ((AppDimens) composer.j(dimensKey)).getClass();
                    di6 base = xgc.O(fillMaxWidth, 16.0F);
                    sn1 columnPolicy = qn1.a(w70.c,
                            q51.v, composer, 0);

                    int key1 = Long.hashCode(composer.T);
                    ed7 currentCompositionLocalMap = composer.l();
                    di6 materializerOf = c7d.M(composer, base);
                    rs1.Ao.getClass();
                    iu1 constructor = qs1.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.l0();
                    }
                    // The qs1 setters are passed inline rather than through locals; the order is
                    // the same as in the other cases.
                    nj9.f0(qs1.f, composer, columnPolicy);
                    nj9.f0(qs1.e, composer, currentCompositionLocalMap);
                    Integer key2 = key1;
                    nj9.f0(qs1.g, composer, key2);
                    nj9.e0(composer, qs1.h);
                    nj9.f0(qs1.d, composer, materializerOf);

                    ((AppDimens) composer.j(dimensKey)).getClass();
                    // Only the fourth value of xgc.S is 16.0 here, with mask 7, unlike the
                    // first-value padding used in the row cases.
                    di6 titleModifier = xgc.S(fillMaxWidth, 0.0F, 0.0F, 0.0F, 16.0F, 7);

                    ResultBase.titleText(titleModifier,
                            oq9.W(R.string.promotion_offers_carousel_title, composer),
                            null, null, null, composer, 0, 28);
                    Checks3.promotionOffers(fillMaxWidth, captured.title, null, null, composer, 6, 12);
                    // Closes the only node this case opens.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return yma.a;
            }
            // Delegating branches like this one ignore p and pass vn0.b0(1) to the target together
            // with the composer.
            case 4: {
                PhotoTileState captured = (PhotoTileState) this.captured;
                e64 composer = (e64) p1;
                int p = (Integer) p2;
                ComposeUiHelpers.PhotoTile(captured, composer, vn0.b0(1));
                return yma.a;
            }
            case 5: {
                ItemModel captured = (ItemModel) this.captured;
                e64 composer = (e64) p1;
                int p = (Integer) p2;
                PrimitiveDescriptors.renderItem(captured, composer, vn0.b0(1));
                return yma.a;
            }
            // Both RectF values are converted with RectUtils.toRectInt before comparison, so the
            // result is whatever the comparator returns for the converted rectangles.
            case 6: {
                RectComparator captured = (RectComparator) this.captured;

                RectF rectF1 = (RectF) p1;

                RectF rectF2 = (RectF) p2;

                return captured.compare(RectUtils.toRectInt(rectF1), RectUtils.toRectInt(rectF2));
            }
            // Forwards the warning code and message to B.b and returns its result unchanged.
            case 7:
                return B.b((B) this.captured, (PlayerWarningCode) p1, (String) p2);
            // Shows each list item's label resource in order, with a 16 separator between
            // neighbours, or a single "-" when the list is empty.
            case 8: {
                ListState captured = (ListState) this.captured;
                e64 composer = (e64) p1;
                int p = (Integer) p2;
                if (composer.O(p & 1, (p & 3) != 2)) {
                    av4 items = captured.items;
                    if (items.isEmpty()) {
                        composer.X(-1736304253);
                        ResultBase.text(null, "-", null, null, 0L, 0, null, composer, 48, 125);
                        composer.p(false);
                    } else {
                        composer.X(-1736824092);
                        int size = items.size();
                        int index = 0;

                        // The bound is the size read once before the loop, while the separator
                        // test re-reads items.size().
                        for (; index < size; ++index) {
                            int value = ((ListItem) items.get(index)).label;
                            ResultBase.text(null, oq9.W(value, composer), null, null, 0L, 0, null, composer, 0, 125);
                            // A separator follows every item except the last: three items give two
                            // separators, one item gives none.
                            if (index + 1 < items.size()) {
                                composer.X(-1656904026);
                                ((AppDimens) composer.j(ComposeNodeKeys.dimens)).getClass();
                                nj9.v(16.0F, composer, 0);
                                composer.p(false);
                            } else {
                                composer.X(-1656792550);
                                composer.p(false);
                            }
                        }

                        // Closes the non-empty group opened before the loop.
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return yma.a;
            }
            // Same output as case 8 for an AltListState; only the group keys differ.
            case 9: {
                AltListState captured = (AltListState) this.captured;
                e64 composer = (e64) p1;
                int p = (Integer) p2;
                if (composer.O(p & 1, (p & 3) != 2)) {
                    av4 items = captured.items;
                    if (items.isEmpty()) {
                        composer.X(-1440040362);
                        ResultBase.text(null, "-", null, null, 0L, 0, null, composer, 48, 125);
                        composer.p(false);
                    } else {
                        composer.X(-1440456847);
                        int size = items.size();
                        int index = 0;

                        for (; index < size; ++index) {
                            int value = ((ListItem) items.get(index)).label;
                            ResultBase.text(null, oq9.W(value, composer), null, null, 0L, 0, null, composer, 0, 125);
                            if (index + 1 < items.size()) {
                                composer.X(-1884931849);
                                ((AppDimens) composer.j(ComposeNodeKeys.dimens)).getClass();
                                nj9.v(16.0F, composer, 0);
                                composer.p(false);
                            } else {
                                composer.X(-1884843437);
                                composer.p(false);
                            }
                        }

                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return yma.a;
            }
            // Passes the captured scope, with a new CompassAngleCoroutine holding the launcher and
            // the ly6 config, to oq9.I with flag 3; the ek7 argument is not read.
            case 10: {
                ScreenLauncher captured = (ScreenLauncher) this.captured;

                ek7 state = (ek7) p1;
                ly6 config = (ly6) p2;

                oq9.I(captured.getScope(), null, null, new CompassAngleCoroutine(captured, config, null, 0), 3);

                return yma.a;
            }
            case 11: {
                SectionState captured = (SectionState) this.captured;
                e64 composer = (e64) p1;
                int p = (Integer) p2;
                Previews.section(captured, composer, vn0.b0(1));
                return yma.a;
            }
            // Shows only the label of captured.first, and only when O returns true.
            case 12: {
                PairKey captured = (PairKey) this.captured;
                e64 composer = (e64) p1;
                int p = (Integer) p2;
                if (composer.O(p & 1, (p & 3) != 2)) {
                    ResultBase.text(null, captured.first.label, null, null, 0L, 0, null, composer, 0, 125);
                } else {
                    composer.R();
                }
                return yma.a;
            }
            // Sorts one item by type; the three checks are independent ifs, so an object that is
            // several of these types gets every matching action.
            case 13: {
                y78 captured = (y78) this.captured;
                ((Integer) p1).getClass();

                Object item = p2;
                if (item instanceof fs1) {
                    fs1 source = (fs1) item;
                    hn6 pending = (hn6) captured.h;
                    // The hn6 in captured.h is created on first use and stored back, so later
                    // calls add to the same set.
                    if (pending == null) {
                        hn6 empty = rl8.a;
                        pending = new hn6();
                        captured.h = pending;
                    }
                    // The source is recorded in the pending set and also passed to b on the rn6
                    // held in captured.e.
                    pending.k(source);
                    ((rn6) captured.e).b(source);
                }

                if (item instanceof i64) {
                    captured.e((i64) item);
                }

                // An a48 item has c() called on it directly.
                if (item instanceof a48) {
                    ((a48) item).c();
                }
                return yma.a;
            }
            case 14: {
                DialogState captured = (DialogState) this.captured;
                e64 composer = (e64) p1;
                int p = (Integer) p2;
                Previews.dialog(captured, composer, vn0.b0(1));
                return yma.a;
            }
            case 15: {
                DelayedState captured = (DelayedState) this.captured;
                e64 composer = (e64) p1;
                int p = (Integer) p2;
                DelayedContents.delayedContent(captured, composer, vn0.b0(1));
                return yma.a;
            }
            // Unlike the other composable branches, returns captured.label itself instead of
            // yma.a.
            case 16: {
                LabelHolder captured = (LabelHolder) this.captured;
                e64 composer = (e64) p1;
                int changed = (Integer) p2;

                // The read is wrapped in its own group with a fixed key, closed immediately after.
                composer.X(666084174);
                String labelFormat = captured.label;
                composer.p(false);

                return labelFormat;
            }
            case 17: {
                BannerState captured = (BannerState) this.captured;
                e64 composer = (e64) p1;
                int p = (Integer) p2;
                Captions.banner(captured, composer, vn0.b0(1));
                return yma.a;
            }
            case 18: {
                TabsState captured = (TabsState) this.captured;
                e64 composer = (e64) p1;
                int p = (Integer) p2;
                if (composer.O(p & 1, (p & 3) != 2)) {
                    TabRow.tabs(captured, null, null, 0, composer, 0);
                } else {
                    composer.R();
                }
                return yma.a;
            }
            case 19: {
                ForecastState captured = (ForecastState) this.captured;
                e64 composer = (e64) p1;
                int p = (Integer) p2;
                ForecastScreens.forecast(captured, composer, vn0.b0(1));
                return yma.a;
            }
            case 20: {
                e64 composer = (e64) p1;
                int p = (Integer) p2;
                if (composer.O(p & 1, (p & 3) != 2)) {
                    throw null;
                }
                composer.R();
                return yma.a;
            }
            // render takes vn0.b0(1) first and the composer second, the reverse of the static
            // helpers.
            case 21: {
                SectionContent captured = (SectionContent) this.captured;
                e64 composer = (e64) p1;
                int p = (Integer) p2;

                captured.render(vn0.b0(1), composer);
                return yma.a;
            }
            case 22: {
                ProgressListener captured = (ProgressListener) this.captured;

                ek7 state = (ek7) p1;

                // Passes the a field of the ly6 argument to onSeek; the ek7 argument is not read.
                captured.onSeek(((ly6) p2).a);

                return yma.a;
            }
            case 23: {
                StateLoader captured = (StateLoader) this.captured;
                e64 composer = (e64) p1;
                int p = (Integer) p2;
                if (composer.O(p & 1, (p & 3) != 2)) {
                    ai6 modifier = ai6.h;

                    WeakHashMap cacheMap = qdb.w;

                    // Two inset values from bfa.e(composer), read separately, are combined in le3
                    // and applied via ComposeUiHelpers.insetsPadding.
                    jy topInsets = bfa.e(composer).c;
                    jy bottomInsets = bfa.e(composer).e;

                    di6 insetsModifier = ComposeUiHelpers.insetsPadding(modifier, new le3(topInsets, bottomInsets));

                    // The padded modifier and pi6.h are handed to Theme.stateContent together with
                    // the captured loader.
                    Theme.stateContent(captured, insetsModifier, pi6.h, composer, 384, 0);
                } else {
                    composer.R();
                }
                return yma.a;
            }
            case 24: {
                ScreenState captured = (ScreenState) this.captured;
                e64 composer = (e64) p1;
                int p = (Integer) p2;
                captured.render(vn0.b0(1), composer);
                return yma.a;
            }
            // Computes new sheet anchors from the packed sheet size and the height from ty1.h,
            // then picks a target value, returning both in a g77.
            case 25: {
                b49 partiallyExpanded = b49.PartiallyExpanded;
                b49 targetValue = b49.Expanded;
                a49 captured = (a49) this.captured;
                g05 sheetSize = (g05) p1;
                float fullHeight = ty1.h(((ty1) p2).a);

                // LinkedHashMap keeps insertion order, so anchors are stored as Hidden, then
                // PartiallyExpanded, then Expanded.
                Map newAnchors = new LinkedHashMap<>();

                b49 hidden = b49.Hidden;
                // Hidden is always present, at the full height.
                newAnchors.put(hidden, fullHeight);

                // the sheet height is the low 32 bits of the packed size
                float sheetHeight = (int) (sheetSize.a & 0xffffffffL);
                float halfHeight = fullHeight / 2.0F;
                // With full height 2000 and sheet height 1500, 1500 > 1000, so PartiallyExpanded
                // sits at 1000 unless captured.a is true; with a sheet of 800 it is omitted.
                if (sheetHeight > halfHeight && !captured.a) {
                    newAnchors.put(partiallyExpanded, halfHeight);
                }

                int sheetHeightPx = (int) (sheetSize.a & 0xffffffffL);
                if (sheetHeightPx != 0) {
                    // Expanded sits at full minus sheet height clamped at zero: 2000 - 1500 gives
                    // 500, and a 2500 sheet gives 0. A zero sheet height adds no Expanded anchor.
                    newAnchors.put(targetValue, Math.max(0.0F, fullHeight - sheetHeightPx));
                }

                jy5 updatedAnchors = new jy5(newAnchors);

                // The target follows the ordinal of the current value held in captured.d: ordinal
                // 0 maps to Hidden, ordinal 1 keeps Expanded if it has an anchor, else Hidden.
                int ordinal = ((b49) ((bt2) captured.d.j).getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any ordinal above 2 calls w23.g() and returns null instead of a g77.
                            w23.g();
                            return null;
                        }
                        // For ordinal 2 the target falls back in turn to PartiallyExpanded, then
                        // Expanded, then Hidden, taking the first one that has an anchor.
                        if (!newAnchors.containsKey(partiallyExpanded)) {
                            if (newAnchors.containsKey(targetValue)) {
                                partiallyExpanded = targetValue;
                            } else {
                                partiallyExpanded = hidden;
                            }
                        }
                        targetValue = partiallyExpanded;
                    } else if (!newAnchors.containsKey(targetValue)) {
                        targetValue = hidden;
                    }
                } else {
                    targetValue = hidden;
                }

                return new g77(updatedAnchors, targetValue);
            }
            // Under captured.i, applies a zy3 built from the set to every key in captured.j,
            // completes every waiter in captured.l with yma.a, then calls b() on captured.l.
            case 26: {
                nl6 captured = (nl6) this.captured;

                Set set = (Set) p1;

                u99 snapshot = (u99) p2;

                synchronized (captured.i) {
                    gn6 writes = captured.j;
                    // The zy3 captures the incoming set and the nl6; it is handed to us2.l with 1
                    // and then invoked once for each key found below.
                    zy3 lambda = new zy3(15, set, captured);
                    us2.l(1, lambda);

                    Object[] handlerKeys = writes.b;
                    long[] metadata = writes.a;
                    int lastIndex = metadata.length - 2;

                    if (lastIndex >= 0) {
                        int i = 0;
                        while (true) {
                            long slot = metadata[i];
                            if (((~slot << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
                                // The & 1 leaves the value unchanged; as in clearSetAndResume it
                                // gives 8 slots per word and 7 for the last.
                                int shift = 8 - (((~(i - lastIndex)) >>> 31) & 1);
                                for (int j = 0; j < shift; j++) {
                                    if ((slot & 255L) < 128) {
                                        Object handlerKey = handlerKeys[(i << 3) + j];

                                        lambda.invoke(handlerKey);
                                    }
                                    slot >>= 8;
                                }
                                if (shift != 8) {
                                    break;
                                }
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }

                    // Read after the writes pass, so waiters are completed only after every key
                    // has been processed.
                    hn6 pending = captured.l;

                    Object[] pendingKeys = pending.b;

                    long[] metadata2 = pending.a;

                    int lastIndex2 = metadata2.length - 2;

                    if (lastIndex2 >= 0) {
                        int i2 = 0;
                        while (true) {
                            long slot2 = metadata2[i2];
                            if (((~slot2 << 7) & slot2 & -9187201950435737472L) != -9187201950435737472L) {
                                int shift2 = 8 - (((~(i2 - lastIndex2)) >>> 31) & 1);
                                for (int j2 = 0; j2 < shift2; ++j2) {
                                    // Every occupied slot is cast to tu8, so this set must hold
                                    // only tu8 values.
                                    if ((slot2 & 255L) < 128) {
                                        Object waiter = pendingKeys[(i2 << 3) + j2];

                                        ((tu8) waiter).p(yma.a);
                                    }
                                    slot2 >>= 8;
                                }
                                if (shift2 != 8) {
                                    break;
                                }
                            }
                            if (i2 == lastIndex2) {
                                break;
                            }
                            ++i2;
                        }
                    }
                    // Cleared inside the lock after all waiters are completed, so a waiter added
                    // by another lock holder is not lost between completion and clear.
                    captured.l.b();
                }
                return yma.a;
            }
            // Delegates to ComposeUtils.VoucherDetails with vn0.b0(1), ignoring p.
            case 27: {
                VoucherState captured = (VoucherState) this.captured;
                e64 composer = (e64) p1;
                int p = (Integer) p2;
                ComposeUtils.VoucherDetails(captured, composer, vn0.b0(1));
                return yma.a;
            }
            // Kept in a separate method; see clearSetAndResume.
            case 28:
                return clearSetAndResume(p1, p2);
            // Fold step over context elements: p is the running count and the element is compared
            // with the one stored under its key in captured.u.
            default: {
                ij8 captured = (ij8) this.captured;
                int p = (Integer) p1;

                w22 element = (w22) p2;
                x22 key = element.getKey();

                // A key absent from captured.u yields null as expected, so any non-null element
                // compared against it counts as a mismatch.
                w22 expected = captured.u.get(key);
                // For the i63.r key the element must be the collecting job itself or descend from
                // it through im8 parents.
                if (key == i63.r) {
                    i45 collectJob = (i45) expected;
                    i45 job = (i45) element;
                    Object emissionParent = null;
                    // climb past scope coroutines to the job that emitted
                    while (job != null) {
                        // Stops at the collecting job or at the first job that is not an im8; an
                        // im8 is always climbed through.
                        if (job == collectJob || !(job instanceof im8)) {
                            emissionParent = job;
                            break;
                        }
                        lh1 parentHandle = ((im8) job).M();
                        if (parentHandle != null) {
                            job = parentHandle.getParent();
                            continue;
                        }
                        // An im8 whose M() is null ends the walk with null, which only passes the
                        // check below when collectJob is also null.
                        job = null;
                    }
                    // Any other ancestor means the value was emitted from another coroutine, so an
                    // IllegalStateException is thrown.
                    if (emissionParent != collectJob) {
                        String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString();
                        throw new IllegalStateException(message);
                    }
                    // The job key adds one only when a collect job is recorded; with none, p is
                    // returned unchanged.
                    if (collectJob != null) {
                        ++p;
                    }
                } else if (element != expected) {
                    // Any other mismatched element forces Integer.MIN_VALUE, whatever p was.
                    p = Integer.MIN_VALUE;
                } else {
                    // A matching element adds one: with p = 2 and a match, the result is 3.
                    ++p;
                }
                return p;
            }
        }
    }

    /**
     * Stores the same two fields as the two-argument constructor; the middle int is accepted but
     * not kept.
     */
    public DispatchingLambda2(Object captured, int unused, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }
}
