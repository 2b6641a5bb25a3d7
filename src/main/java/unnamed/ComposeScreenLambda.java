/*
 * Holds a kind code and up to three captured objects, and invoke casts them to the types that kind
 * expects and emits one of eight bodies: forecast list, promotion offers, alerts, a three-float
 * update, language setting, theme setting, article item and a toggle screen. Every case except
 * kind 3 takes the composer as the second argument and an int flag mask as the third, and every
 * case returns yma.a. Lambdas built inside a body are cached in composer slots through L and i0. A
 * lambda is rebuilt only when its slot holds the ct1.a sentinel, or when f or h flags a captured
 * input.
 */
package unnamed;

import android.content.Context;

import com.sytanex.Buienradar.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Composable lambda bodies for several screens; {@link #kind} selects the body.
 */
public final class ComposeScreenLambda implements f54 {
    /**
     * Picks the branch of invoke. The three-argument constructor fixes it at 7, which falls to the
     * default toggle-screen branch, as does any value outside 0 to 6.
     */
    public final int kind;
    /**
     * The three captures have no fixed type; invoke casts them without checks, so a wrong type
     * only fails with ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The parameter order (first, third, second) lines up with how the default branch reads the
     * fields: third is the holder passed to ToggleStateLambda code 21, and second the one passed
     * to code 22.
     */
    public ComposeScreenLambda(ToggleScreenState first, on6 third, on6 second) {
        kind = 7;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Fields are copied into locals once so each case can cast them to its own types.
        int kind = this.kind;
        zdd empty = ct1.a;
        boolean fallback = false;
        yma unit = yma.a;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0: {
                lg5 listState = (lg5) first;
                ForecastListViewModel viewModel = (ForecastListViewModel) second;
                on6 state = (on6) third;
                e64 composer = (e64) obj2;
                int intValue = (Integer) obj3;
                // The mask feeds O twice: bit 0 directly, and a test of bits 0x11. A mask of 16
                // gives (16 & 0x11) == 16 and so false, while 17 gives true. When O returns false
                // the body is skipped and only R is called.
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    Context context = (Context) composer.j(kt.b);
                    // The Boolean from h21.J is computed only while the slot still holds the
                    // sentinel, so later passes reuse the first value even if the context differs.
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = h21.J(context);
                        composer.i0(remembered);
                    }
                    boolean booleanValue = (Boolean) remembered;
                    di6 modifier = xgc.Q(n69.c, kv5.G(R.dimen.forecast_list_padding, composer), 0.0F, 2);
                    // The two f results are joined with a non-short-circuit |, so both calls
                    // always run. A change in either capture rebuilds ListContentLambda with code
                    // 1.
                    boolean changed = composer.f(viewModel) | composer.f(state);
                    Object content = composer.L();
                    if (changed || content == empty) {
                        content = new ListContentLambda(viewModel, booleanValue, state, 1);
                        composer.i0(content);
                    }
                    m87.a(modifier, listState, null, null, null, null, false, null, (q44) content, composer, 0, 508);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                // Lays out an illustration row and a title. Then comes either one plain label or a
                // priced label followed by the offer list, and last a switch row with a bold
                // label.
                PromotionOffersState offersState = (PromotionOffersState) first;
                PromotionOffersViewModel viewModel = (PromotionOffersViewModel) second;
                ForecastScope lp = (ForecastScope) third;
                e64 composer = (e64) obj2;
                int intValue = (Integer) obj3;
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    wo3 fillWidth = n69.a;
                    ComposeUtils.w(composer);
                    di6 rowModifier = xgc.S(fillWidth, 0.0F, 36.0F, 0.0F, 0.0F, 13);
                    cv0 verticalAlignment = q51.s;
                    wg8 measurePolicy = vg8.a(w70.d, verticalAlignment, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    ed7 locals = composer.l();
                    di6 materialized = c7d.M(composer, rowModifier);
                    iu1 factory = qs1.b;
                    // Node emission runs b0, then k with the factory when S is set or l0
                    // otherwise, then the f0 and e0 calls with measure policy, locals, hash and
                    // modifier, and p(true) closes it. The switch row below repeats the same
                    // sequence.
                    composer.b0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    MathUtils.f0(qs1.f, composer, measurePolicy);
                    MathUtils.f0(qs1.e, composer, locals);
                    MathUtils.f0(qs1.g, composer, Integer.valueOf(hashCode));
                    MathUtils.e0(composer, qs1.h);
                    MathUtils.f0(qs1.d, composer, materialized);
                    kv5.g(kgb.y(R.drawable.ic_voordeel_illustration, 0, composer), "", null, null, null, 0.0F, composer, 56, 124);
                    composer.p(true);
                    ComposeUtils.w(composer);
                    ai6 companion = ai6.h;
                    di6 titleModifier = hnb.f(composer, xgc.S(companion, 0.0F, 36.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2);
                    av4 items = offersState.e;
                    SubscriptionPricing pricing = offersState.g;
                    int labelRes = offersState.b;
                    ResultBase.A(titleModifier, oq9.W(R.string.promotion_offers_list_plus_title, composer), null, 0L, null, composer, 0, 28);
                    // When c is set, labelRes is shown unformatted. Otherwise it is formatted with
                    // the pricing's b() and c() values and the offers follow. Each branch opens
                    // with X under its own key and ends with p(false), so the call sequence stays
                    // balanced.
                    if (offersState.c) {
                        composer.X(1380215878);
                        ComposeUtils.w(composer);
                        ResultBase.G(hnb.f(composer, xgc.S(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), oq9.W(labelRes, composer), null, null, 0L, 0, null, composer, 0, 124);
                        composer.p(false);
                    } else {
                        composer.X(1380534031);
                        ComposeUtils.w(composer);
                        ResultBase.G(hnb.f(composer, xgc.S(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), oq9.X(labelRes, new Object[]{pricing.b(), pricing.c()}, composer), null, null, 0L, 0, null, composer, 0, 124);
                        ComposeUtils.w(composer);
                        MathUtils.v(24.0F, composer, 0);
                        Iterator iterator = items.iterator();
                        int index = 0;
                        // index marks every offer but the last, which the PromotionItem flag tells
                        // apart. With three offers the flags are true, true, false. The index < 0
                        // guard can only fire after int overflow, and it ends in throw null.
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                z16.i0();
                                throw null;
                            }
                            ComposeUiHelpers.PromotionItem((PromotionOffer) next, index != items.size() - 1, composer, 0);
                            index = nextIndex;
                        }
                        composer.p(false);
                    }
                    bi9 dimensLocal = DefaultSpecs.c;
                    composer.j(dimensLocal);
                    di6 switchRowTop = xgc.S(companion, 0.0F, 24.0F, 0.0F, 0.0F, 13);
                    composer.j(dimensLocal);
                    di6 switchRowModifier = xgc.Q(switchRowTop, 8.0F, 0.0F, 2);
                    cv0 centerAlignment = q51.t;
                    wg8 switchMeasurePolicy = vg8.a(w70.a, centerAlignment, composer, 48);
                    int switchHashCode = Long.hashCode(composer.T);
                    ed7 switchLocals = composer.l();
                    di6 switchMaterialized = c7d.M(composer, switchRowModifier);
                    iu1 switchFactory = qs1.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(switchFactory);
                    } else {
                        composer.l0();
                    }
                    MathUtils.f0(qs1.f, composer, switchMeasurePolicy);
                    MathUtils.f0(qs1.e, composer, switchLocals);
                    MathUtils.f0(qs1.g, composer, Integer.valueOf(switchHashCode));
                    MathUtils.e0(composer, qs1.h);
                    MathUtils.f0(qs1.d, composer, switchMaterialized);
                    OfferSwitchState switchState = offersState.d;
                    // A null switch state renders the switch unchecked.
                    boolean checked = switchState != null && switchState.c;
                    // h, f and h are joined with |, so all three run. Any reported change rebuilds
                    // the ActionLambda with code 19.
                    boolean changed = composer.h(viewModel) | composer.f(offersState) | composer.h(lp);
                    Object onCheckedChange = composer.L();
                    if (changed || onCheckedChange == empty) {
                        onCheckedChange = new ActionLambda(viewModel, offersState, lp, 19);
                        composer.i0(onCheckedChange);
                    }
                    c7d.c(0, (q44) onCheckedChange, composer, null, checked);
                    composer.j(dimensLocal);
                    ResultBase.G(xgc.S(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14), oq9.W(R.string.promotion_offers_switch_label, composer), TextWeight.BOLD, null, 0L, 0, null, composer, 384, 120);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                AlertsViewModel alertsViewModel = (AlertsViewModel) first;
                ForecastScope lp = (ForecastScope) second;
                AlertsState alertsState = (AlertsState) third;
                e64 composer = (e64) obj2;
                int intValue = (Integer) obj3;
                // fallback is false here, so the ternary yields the same test as in the other
                // cases.
                if (composer.O(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                    AlertsContent.d(alertsViewModel, lp, alertsState.b, composer, 64);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 3: {
                o87 firstState = (o87) first;
                o87 secondState = (o87) second;
                o87 thirdState = (o87) third;
                // The one case without a composer: the three arguments are floats, written in
                // order through i into the three captured o87 holders. For example, invoke(1f, 2f,
                // 3f) sends 1f to first, 2f to second and 3f to third. A null argument fails on
                // unboxing.
                float floatValue = (Float) obj;
                float floatValue2 = (Float) obj2;
                float floatValue3 = (Float) obj3;
                firstState.i(floatValue);
                secondState.i(floatValue2);
                thirdState.i(floatValue3);
                return unit;
            }
            case 4: {
                LanguageSettingsState languageState = (LanguageSettingsState) first;
                ForecastScope lp = (ForecastScope) second;
                NotificationHolder holder = (NotificationHolder) third;
                e64 composer = (e64) obj2;
                int intValue = (Integer) obj3;
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    ArrayList options = languageState.d;
                    // The expanded holder starts as a false value from rb0.C and is created once.
                    // ToggleStateLambda code 3 is cached once too, since neither depends on an
                    // input that can change.
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = rb0.C(Boolean.FALSE);
                        composer.i0(remembered);
                    }
                    on6 expanded = (on6) remembered;
                    String title = oq9.W(R.string.settings_language, composer);
                    Object rememberedClick = composer.L();
                    if (rememberedClick == empty) {
                        rememberedClick = new ToggleStateLambda(expanded, 3);
                        composer.i0(rememberedClick);
                    }
                    o44 onClick = (o44) rememberedClick;
                    ar1 valueContent = be2.z(552725923, new SettingValueLambda(options, 3), composer);
                    MathUtils.r(ai6.h, title, R.drawable.ic_settings_language, onClick, valueContent, composer, 221190, 8);
                    // The language picker from MathUtils.p is emitted only while expanded holds
                    // true. Both branches call X with distinct keys and close with p(false).
                    if ((Boolean) expanded.getValue()) {
                        composer.X(1032682751);
                        MathUtils.p(lp, holder, options, expanded, composer, 3080);
                        composer.p(false);
                    } else {
                        composer.X(1033014296);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 5: {
                ThemeSettingsViewModel themeViewModel = (ThemeSettingsViewModel) first;
                ForecastScope lp = (ForecastScope) second;
                NotificationHolder holder = (NotificationHolder) third;
                e64 composer = (e64) obj2;
                int intValue = (Integer) obj3;
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    // The current DarkModeDisplay is read from the view model's h through kv5.u on
                    // every pass. The rest mirrors the language case, with ToggleStateLambda code
                    // 2 and MathUtils.h as the picker.
                    DarkModeDisplay darkModeDisplay = (DarkModeDisplay) kv5.u(themeViewModel.h, composer).getValue();
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = rb0.C(Boolean.FALSE);
                        composer.i0(remembered);
                    }
                    on6 expanded = (on6) remembered;
                    String title = oq9.W(R.string.settings_theme, composer);
                    Object rememberedClick = composer.L();
                    if (rememberedClick == empty) {
                        rememberedClick = new ToggleStateLambda(expanded, 2);
                        composer.i0(rememberedClick);
                    }
                    o44 onClick = (o44) rememberedClick;
                    ar1 valueContent = be2.z(545345602, new SettingValueLambda(darkModeDisplay, 2), composer);
                    MathUtils.r(ai6.h, title, R.drawable.ic_settings_theme, onClick, valueContent, composer, 221190, 8);
                    if ((Boolean) expanded.getValue()) {
                        composer.X(208854576);
                        MathUtils.h(themeViewModel, lp, holder, expanded, composer, 3136);
                        composer.p(false);
                    } else {
                        composer.X(209201497);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 6: {
                ArticleItem articleItem = (ArticleItem) first;
                Integer num = (Integer) second;
                q44 function1 = (q44) third;
                e64 composer = (e64) obj2;
                int intValue = (Integer) obj3;
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    // Passes the article's i field, the Integer (which may be null) and the
                    // callback on to ResourceUtils.J.
                    ResourceUtils.J(articleItem.i, num, function1, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                ToggleScreenState screenState = (ToggleScreenState) first;
                on6 updateSettings = (on6) third;
                on6 toggledStates = (on6) second;
                e64 composer = (e64) obj2;
                int intValue = (Integer) obj3;
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    ToggleOptions options = screenState.b;
                    // Each ToggleStateLambda, codes 21 and 22, is rebuilt only when f flags its
                    // own captured holder, so a change to one does not rebuild the other.
                    boolean changed = composer.f(updateSettings);
                    Object rememberedFirst = composer.L();
                    if (changed || rememberedFirst == empty) {
                        rememberedFirst = new ToggleStateLambda(updateSettings, 21);
                        composer.i0(rememberedFirst);
                    }
                    o44 firstAction = (o44) rememberedFirst;
                    boolean changed2 = composer.f(toggledStates);
                    Object rememberedSecond = composer.L();
                    if (changed2 || rememberedSecond == empty) {
                        rememberedSecond = new ToggleStateLambda(toggledStates, 22);
                        composer.i0(rememberedSecond);
                    }
                    c7d.q(options, firstAction, (o44) rememberedSecond, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }

    /**
     * Takes any kind. Values outside 0 to 6 run the default branch, which then expects a
     * ToggleScreenState as first.
     */
    public ComposeScreenLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
