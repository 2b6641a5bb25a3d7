/*
 * Packs many two-argument callbacks into one e54 implementation: the int kind picks a branch in
 * invoke, and the two captured objects are cast to whatever types that branch needs. Most branches
 * take a composer as arg1 and an int as arg2. They build settings rows with a label and switch, a
 * location picker row, forecast states, a photo thumbnail or an alert header, or forward the
 * captured pair to another composable. Callbacks are kept across calls through one repeated
 * pattern: an L() read, an identity check against ct1.a and an i0 store. Kinds 11, 25 and 27 use
 * the two arguments as plain values instead.
 */
package unnamed;

import com.sytanex.Buienradar.R;

import java.util.Collection;
import java.util.List;

import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo;

/**
 * Instances never change after construction; the three constructors let callers pass kind first,
 * pass it last, or get kind 6 fixed.
 */
public final class ComposeBlockLambda implements e54 {

    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * First captured value; its runtime type must match the cast in the branch for kind (a
     * WeekendAlertState for kind 1, for example), or invoke throws ClassCastException.
     */
    public final Object capturedA;
    /**
     * Second captured value, cast per branch like capturedA; for kind 6 it holds the DataHolder2
     * and for kind 11 the x58 whose field h is written.
     */
    public final Object capturedB;

    /**
     * Fixes kind to 6 and stores holder as capturedB and action as capturedA, which is the order
     * the kind 6 branch casts them in.
     */
    public ComposeBlockLambda(DataHolder2 holder, o44 action, int flags) {
        this.kind = 6;
        this.capturedB = holder;
        this.capturedA = action;
    }

    /**
     * Returns yma.a from every branch except kind 27, which returns what transformer.a produces.
     * arg2 is unboxed to int in many branches, so a null there throws NullPointerException.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        final int kind = this.kind;
        // Hoisted once per call: w70.e is used only by the row branches 1 to 3, ct1.a is the value
        // every cached-slot check compares against by identity, and yma.a is the common return
        // value.
        final tfd rowArrangement = w70.e;
        final zdd emptyValue = ct1.a;
        // Stays false, so the ternaries in kinds 0 and 9 reduce to (hash & 3) != 2.
        boolean alwaysFalse = false;
        final yma unit = yma.a;
        final Object b = this.capturedB;
        final Object a = this.capturedA;
        // Kinds outside 0 to 28, negatives included, fall through to the default photo-sheet
        // branch.
        switch (kind) {

            case 0: {
                final di6 modifier = (di6) a;
                final DataHolder2 data = (DataHolder2) b;
                final e64 composer = (e64) arg1;
                int hash = (Integer) arg2;
                // O gets bit 0 of hash and a flag that is false only when the low two bits are
                // exactly 2: hash 2 gives (0, false) and hash 3 gives (1, true). When O returns
                // false, this branch only calls R().
                if (composer.O(hash & 1, (hash & 3) != 2 ? true : alwaysFalse)) {
                    Object callback = composer.L();
                    // The UnitLambda is created only when the slot read by L() holds the ct1.a
                    // sentinel. No input is checked, so after that the stored value is used as is.
                    if (callback == emptyValue) {
                        final UnitLambda initial = new UnitLambda(5);
                        composer.i0(initial);
                        callback = initial;
                    }
                    final q44 onClick = (q44) callback;
                    final di6 clickable = n69.a.d(modifier);
                    final boolean dirty = composer.f(data);
                    Object onAction = composer.L();
                    // Unlike the first callback, this one is also rebuilt when f(data) returns
                    // true, so a new DataHolder2 gets its own SetDataAction.
                    if (dirty || onAction == emptyValue) {
                        final SetDataAction setData = new SetDataAction(data, 1);
                        composer.i0(setData);
                        onAction = setData;
                    }
                    oq9.b(onClick, clickable, (q44) onAction, composer, 6, 0);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 1: {
                final WeekendAlertState state = (WeekendAlertState) a;
                final AlertsViewModel vm = (AlertsViewModel) b;
                final e64 composer2 = (e64) arg1;
                int hash2 = (Integer) arg2;
                if (composer2.O(hash2 & 1, (hash2 & 3) != 2)) {
                    final wo3 row = n69.a;
                    final bi9 spacing = DefaultSpecs.defaultSerializer;
                    ((AppDimens) composer2.j(spacing)).getClass();
                    final di6 sized = n69.d(row, 48.0F);
                    ((AppDimens) composer2.j(spacing)).getClass();
                    final di6 padded = xgc.O(sized, 16.0F);
                    // The row policy is built before b0() and attached afterwards by the first
                    // nj9.f0 call. The local from l(), the hash of T and the content modifier are
                    // attached after it.
                    final wg8 rowPolicy = vg8.a(rowArrangement, q51.t, composer2, 54);
                    // Long.hashCode folds the 64-bit T into an int as (int)(v ^ (v >>> 32)) before
                    // it is attached with qs1.g.
                    final int hash3 = Long.hashCode(composer2.T);
                    final ed7 localMath = composer2.l();
                    final di6 content = c7d.M(composer2, padded);
                    final rs1 uiNodeCompanion = rs1.Ao;
                    uiNodeCompanion.getClass();
                    final iu1 nodeFactory = qs1.b;
                    // Everything between b0() and the p(true) at the end of this branch forms the
                    // row's content. The node comes from k(qs1.b) when S is true and from l0()
                    // otherwise.
                    composer2.b0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.l0();
                    }
                    nj9.f0(qs1.f, composer2, rowPolicy);
                    nj9.f0(qs1.e, composer2, localMath);
                    nj9.f0(qs1.g, composer2, (Object) hash3);
                    nj9.e0(composer2, qs1.h);
                    nj9.f0(qs1.d, composer2, content);
                    final int restoreStringResId = R.string.alert_weekend;
                    // The label uses the alert_weekend string and is drawn with the textStyle read
                    // from TypographyLocals.localTypography.
                    final String label = oq9.W(restoreStringResId, composer2);
                    ijd.G(null, label, null, null, ((AppTypography) composer2.j(TypographyLocals.localTypography)).textStyle, 0, null, composer2, 0, 109);
                    final boolean checked = state.enabled;
                    // The non-short-circuit | makes both h(vm) and f(state) run on every pass,
                    // even when the first already returned true.
                    final boolean changed = composer2.h(vm) | composer2.f(state);
                    Object callback2 = composer2.L();
                    // A new WeekendToggleAction binds the current view model and state whenever
                    // either check returns true; otherwise the stored one from L() is passed on.
                    if (changed || callback2 == emptyValue) {
                        final WeekendToggleAction toggle = new WeekendToggleAction(vm, state);
                        composer2.i0(toggle);
                        callback2 = toggle;
                    }
                    // The switch shows state.enabled and calls the cached toggle; it is the last
                    // child before p(true) closes the row.
                    c7d.c(0, (q44) callback2, composer2, null, checked);
                    composer2.p(true);
                } else {
                    composer2.R();
                }
                return unit;
            }

            // Same row layout as kind 1, but for WeekendAlertData; the toggle here is a
            // SwitchLambda of kind 6 that captures the view model and the data.
            case 2: {
                final WeekendAlertData data2 = (WeekendAlertData) a;
                final AlertsViewModel vm2 = (AlertsViewModel) b;
                final e64 composer4 = (e64) arg1;
                int hash4 = (Integer) arg2;
                if (composer4.O(hash4 & 1, (hash4 & 3) != 2)) {
                    final wo3 row2 = n69.a;
                    final bi9 spacing2 = DefaultSpecs.defaultSerializer;
                    ((AppDimens) composer4.j(spacing2)).getClass();
                    final di6 sized2 = n69.d(row2, 48.0F);
                    ((AppDimens) composer4.j(spacing2)).getClass();
                    final di6 padded2 = xgc.O(sized2, 16.0F);
                    final wg8 rowPolicy2 = vg8.a(rowArrangement, q51.t, composer4, 54);
                    final int hash5 = Long.hashCode(composer4.T);
                    final ed7 localMath2 = composer4.l();
                    final di6 content2 = c7d.M(composer4, padded2);
                    final rs1 uiNodeCompanion2 = rs1.Ao;
                    uiNodeCompanion2.getClass();
                    final iu1 nodeFactory2 = qs1.b;
                    composer4.b0();
                    if (composer4.S) {
                        composer4.k(nodeFactory2);
                    } else {
                        composer4.l0();
                    }
                    nj9.f0(qs1.f, composer4, rowPolicy2);
                    nj9.f0(qs1.e, composer4, localMath2);
                    nj9.f0(qs1.g, composer4, (Object) hash5);
                    nj9.e0(composer4, qs1.h);
                    nj9.f0(qs1.d, composer4, content2);
                    final int weekendLabel = R.string.alert_weekend;
                    final String text = oq9.W(weekendLabel, composer4);
                    ijd.G(null, text, null, null, ((AppTypography) composer4.j(TypographyLocals.localTypography)).textStyle, 0, null, composer4, 0, 109);
                    final boolean checked2 = data2.enabled;
                    final boolean changed2 = composer4.h(vm2) | composer4.f(data2);
                    Object toggleCallback = composer4.L();
                    if (changed2 || toggleCallback == emptyValue) {
                        final SwitchLambda switchAction = new SwitchLambda(6, vm2, data2);
                        composer4.i0(switchAction);
                        toggleCallback = switchAction;
                    }
                    c7d.c(0, (q44) toggleCallback, composer4, null, checked2);
                    composer4.p(true);
                } else {
                    composer4.R();
                }
                return unit;
            }

            case 3: {
                final o44 onClick2 = (o44) a;
                final LocationResult2 data3 = (LocationResult2) b;
                final e64 composer5 = (e64) arg1;
                int hash6 = (Integer) arg2;
                if (composer5.O(hash6 & 1, (hash6 & 3) != 2)) {
                    final wo3 row3 = n69.a;
                    final bi9 spacing3 = DefaultSpecs.defaultSerializer;
                    ((AppDimens) composer5.j(spacing3)).getClass();
                    final di6 sized3 = n69.d(row3, 48.0F);
                    // The click callback wraps capturedA in an ActionLambda of kind 24 and is
                    // rebuilt only when f(onClick2) returns true or the slot is empty.
                    final boolean cb3Changed = composer5.f(onClick2);
                    Object cb3 = composer5.L();
                    if (cb3Changed || cb3 == emptyValue) {
                        final ActionLambda clickAction = new ActionLambda(24, onClick2);
                        composer5.i0(clickAction);
                        cb3 = clickAction;
                    }
                    final di6 clickable2 = zg5.B(sized3, null, false, (o44) cb3, 7);
                    ((AppDimens) composer5.j(spacing3)).getClass();
                    // The click modifier was applied to the sized row before this 16.0F padding,
                    // so the padding is added on top of the clickable modifier.
                    final di6 padded3 = xgc.O(clickable2, 16.0F);
                    final wg8 rowPolicy3 = vg8.a(rowArrangement, q51.t, composer5, 54);
                    final int hash7 = Long.hashCode(composer5.T);
                    final ed7 localMath3 = composer5.l();
                    final di6 content3 = c7d.M(composer5, padded3);
                    final rs1 uiNodeCompanion3 = rs1.Ao;
                    uiNodeCompanion3.getClass();
                    final iu1 nodeFactory3 = qs1.b;
                    composer5.b0();
                    if (composer5.S) {
                        composer5.k(nodeFactory3);
                    } else {
                        composer5.l0();
                    }
                    nj9.f0(qs1.f, composer5, rowPolicy3);
                    nj9.f0(qs1.e, composer5, localMath3);
                    nj9.f0(qs1.g, composer5, (Object) hash7);
                    nj9.e0(composer5, qs1.h);
                    nj9.f0(qs1.d, composer5, content3);
                    String title;
                    // capturedB is declared LocationResult2 but read as FixedLocationDisplay, so
                    // any other subtype throws ClassCastException here. A non-null locationName is
                    // shown as is, and null falls back to the alert_choose_location string.
                    if (((FixedLocationDisplay) data3).locationName != null) {
                        composer5.X(997718444);
                        title = ((FixedLocationDisplay) data3).locationName;
                        composer5.p(false);
                    } else {
                        title = GroupedStrings.l(composer5, 997719188, R.string.alert_choose_location, composer5, false);
                    }
                    ijd.G(null, title, null, null, ((AppTypography) composer5.j(TypographyLocals.localTypography)).textStyle, 0, null, composer5, 0, 109);
                    // A fixed-size arrow icon follows the title and is the row's last child before
                    // p(true).
                    final di6 size = n69.g(ai6.h, 10.0F);
                    final int drawableResId = R.drawable.ic_arrow_right_green;
                    kv5.g(kgb.y(drawableResId, 0, composer5), null, size, null, null, 0.0F, composer5, 440, 120);
                    composer5.p(true);
                } else {
                    composer5.R();
                }
                return unit;
            }

            case 4: {
                final ForecastUiState state2 = (ForecastUiState) a;
                final o44 onRetry = (o44) b;
                final e64 composer6 = (e64) arg1;
                int hash8 = (Integer) arg2;
                if (composer6.O(hash8 & 1, (hash8 & 3) != 2)) {
                    final wo3 col = n69.a;
                    final bi9 spacing4 = DefaultSpecs.defaultSerializer;
                    ((AppDimens) composer6.j(spacing4)).getClass();
                    final di6 padded4 = xgc.O(col, 16.0F);
                    // Kind 4 builds a column instead of a row: the policy comes from qn1.a with
                    // w70.c and q51.v, and the padded modifier has no fixed height.
                    final sn1 colPolicy = qn1.a(w70.c, q51.v, composer6, 0);
                    final int hash9 = Long.hashCode(composer6.T);
                    final ed7 localMath4 = composer6.l();
                    final di6 content4 = c7d.M(composer6, padded4);
                    final rs1 uiNodeCompanion4 = rs1.Ao;
                    uiNodeCompanion4.getClass();
                    final iu1 nodeFactory4 = qs1.b;
                    composer6.b0();
                    if (composer6.S) {
                        composer6.k(nodeFactory4);
                    } else {
                        composer6.l0();
                    }
                    nj9.f0(qs1.f, composer6, colPolicy);
                    nj9.f0(qs1.e, composer6, localMath4);
                    nj9.f0(qs1.g, composer6, (Object) hash9);
                    nj9.e0(composer6, qs1.h);
                    nj9.f0(qs1.d, composer6, content4);
                    // Each of the three known states gets its own group before the column closes.
                    // Any other ForecastUiState, null included, fails every instanceof test and
                    // throws the exception built by ArrayGrowth.k.
                    if (state2 instanceof ForecastLoaded) {
                        composer6.X(-1693235388);
                        ForecastViews.loadedContent((ForecastLoaded) state2, onRetry, composer6, 0);
                        composer6.p(false);
                    } else if (state2 instanceof ForecastLoading) {
                        composer6.X(-1693232463);
                        ForecastViews.loadingContent(null, 0L, false, composer6, 0, 7);
                        composer6.p(false);
                    } else {
                        if (!(state2 instanceof ForecastError)) {
                            throw ArrayGrowth.k(composer6, -1693237474, false);
                        }
                        composer6.X(-1693230110);
                        ForecastViews.errorContent((ForecastError) state2, composer6, 0);
                        composer6.p(false);
                    }
                    composer6.p(true);
                } else {
                    composer6.R();
                }
                return unit;
            }

            case 5: {
                final PhotosSection data4 = (PhotosSection) a;
                final q44 onSeeAll = (q44) b;
                final e64 composer7 = (e64) arg1;
                int hash10 = (Integer) arg2;
                if (composer7.O(hash10 & 1, (hash10 & 3) != 2)) {
                    final av4 photos = data4.photos;
                    WeatherPhoto thumb;
                    // A null photo list gives no thumbnail, and km1.F0 may also return null. In
                    // either case only the X and p(false) pair runs.
                    if (photos != null) {
                        thumb = (WeatherPhoto) km1.F0(photos);
                    } else {
                        thumb = null;
                    }
                    if (thumb == null) {
                        composer7.X(-798954051);
                        composer7.p(false);
                    } else {
                        composer7.X(-798954050);
                        final wo3 base = n69.a;
                        final boolean cb4Changed = composer7.f(onSeeAll);
                        Object cb4 = composer7.L();
                        if (cb4Changed || cb4 == emptyValue) {
                            final ActionWrapper seeAllAction = new ActionWrapper(onSeeAll, 1);
                            composer7.i0(seeAllAction);
                            cb4 = seeAllAction;
                        }
                        final di6 clickable3 = zg5.B(base, null, false, (o44) cb4, 7);
                        final int labelResId = R.string.weather_news_photo_label;
                        // Reached only with a non-null thumbnail, which requires photos to be
                        // non-null. The label arguments are 1 and the list size, for example {1,
                        // 5} for five photos.
                        final Object[] labelArgs = {1, data4.photos.size()};
                        final String label2 = oq9.X(labelResId, labelArgs, composer7);
                        c7d.d(clickable3, thumb.image, label2, null, composer7, 0, 8);
                        composer7.p(false);
                    }
                } else {
                    composer7.R();
                }
                return unit;
            }

            case 6: {
                final DataHolder2 holder = (DataHolder2) b;
                final o44 onAction2 = (o44) a;
                final e64 composer8 = (e64) arg1;
                // Kinds 6 to 8, 10, 12 to 19, 21 to 23 and the default skip the O check, ignore
                // arg2 and pass vn0.b0(1) as the last argument; kind 24 passes vn0.b0(65).
                AppUiKt.PhotoAddTips(holder, onAction2, composer8, vn0.b0(1));
                return unit;
            }

            case 7: {
                final PhotoListErrorState state3 = (PhotoListErrorState) a;
                final o44 onRefresh = (o44) b;
                final e64 composer9 = (e64) arg1;
                AppUiKt.PhotoListError(state3, onRefresh, composer9, vn0.b0(1));
                return unit;
            }

            case 8: {
                final AccountUserPhotoVideo selected = (AccountUserPhotoVideo) a;
                final q44 onDismiss = (q44) b;
                final e64 composer10 = (e64) arg1;
                AccountPhotoViews.photoVideoPreview(selected, onDismiss, composer10, vn0.b0(1));
                return unit;
            }

            case 9: {
                final AlertTitle titleRes = (AlertTitle) a;
                final on6 showMenu = (on6) b;
                final e64 composer11 = (e64) arg1;
                int hash11 = (Integer) arg2;
                if (composer11.O(hash11 & 1, (hash11 & 3) != 2 ? true : alwaysFalse)) {
                    final int titleResId;
                    // A null or unknown AlertTitle fails both instanceof checks and falls through
                    // to the bottom_nav_bar_alerts title.
                    if (titleRes instanceof AlertTitleRes) {
                        titleResId = ((AlertTitleRes) titleRes).alert.titleResId;
                    } else if (titleRes instanceof AlertTitleId) {
                        titleResId = ((AlertTitleId) titleRes).titleResId;
                    } else {
                        titleResId = R.string.bottom_nav_bar_alerts;
                    }
                    final String title = oq9.W(titleResId, composer11);
                    final boolean smChanged = composer11.f(showMenu);
                    Object sm = composer11.L();
                    if (smChanged || sm == emptyValue) {
                        // The header callback is a MenuAction of kind 7 around capturedB, rebuilt
                        // only when f(showMenu) returns true or the slot is empty.
                        final MenuAction menuAction = new MenuAction(showMenu, 7);
                        composer11.i0(menuAction);
                        sm = menuAction;
                    }
                    AlertsComponents.header(title, false, (o44) sm, composer11, 0, 2);
                } else {
                    composer11.R();
                }
                return unit;
            }

            case 10: {
                final BottomActionData actionData = (BottomActionData) a;
                final q44 onActionClick = (q44) b;
                final e64 composer12 = (e64) arg1;
                AppUtils.renderBottomAction(actionData, onActionClick, composer12, vn0.b0(1));
                return unit;
            }

            case 11: {
                final DragCallback onDrag = (DragCallback) a;
                final x58 lastValue = (x58) b;
                // Here arg1 and arg2 are Floats rather than composer data; unboxing a null arg1
                // throws NullPointerException.
                final float newValue = (Float) arg1;
                final Float delta = (Float) arg2;
                onDrag.onValue(newValue, delta);
                // h is written only after onValue returns, so while the callback runs it still
                // holds the previous value unless onValue writes it itself.
                lastValue.h = newValue;
                return unit;
            }

            case 12: {
                final PhotoCarouselData photos2 = (PhotoCarouselData) a;
                final o44 onAction3 = (o44) b;
                final e64 composer13 = (e64) arg1;
                vn0.c(photos2, onAction3, composer13, vn0.b0(1));
                return unit;
            }

            case 13: {
                final di6 modifier2 = (di6) a;
                final q44 onClick3 = (q44) b;
                final e64 composer14 = (e64) arg1;
                CompositeEncoder2.clickableContent(modifier2, onClick3, composer14, vn0.b0(1));
                return unit;
            }

            case 14: {
                final ActionData data5 = (ActionData) a;
                final o44 callback3 = (o44) b;
                final e64 composer15 = (e64) arg1;
                ScreenBuilder.actionItem(data5, callback3, composer15, vn0.b0(1));
                return unit;
            }

            case 15: {
                final ComposableSlots slots = (ComposableSlots) a;
                final SlotKey slot = (SlotKey) b;
                final e64 composer16 = (e64) arg1;
                slots.renderContents(slot, composer16, vn0.b0(1));
                return unit;
            }

            case 16: {
                final WeatherViewModel viewModel = (WeatherViewModel) a;
                final o44 onAction4 = (o44) b;
                final e64 composer17 = (e64) arg1;
                ForecastViews.weatherScreen(viewModel, onAction4, composer17, vn0.b0(1));
                return unit;
            }

            case 17: {
                final ForecastLoaded data6 = (ForecastLoaded) a;
                final o44 onRetry2 = (o44) b;
                final e64 composer18 = (e64) arg1;
                ForecastViews.loadedContent(data6, onRetry2, composer18, vn0.b0(1));
                return unit;
            }

            case 18: {
                final AuthHandler content5 = (AuthHandler) a;
                final LocationService service = (LocationService) b;
                final e64 composer19 = (e64) arg1;
                content5.render(service, composer19, vn0.b0(1));
                return unit;
            }

            case 19: {
                final PermissionHandler content6 = (PermissionHandler) a;
                final AuthCallback callback4 = (AuthCallback) b;
                final e64 composer20 = (e64) arg1;
                content6.render(callback4, composer20, vn0.b0(1));
                return unit;
            }

            case 20: {
                final hy9 state4 = (hy9) a;
                final sy9 action = (sy9) b;
                final e64 composer21 = (e64) arg1;
                int hash12 = (Integer) arg2;
                if (composer21.O(hash12 & 1, (hash12 & 3) != 2)) {
                    final boolean dataChanged = composer21.f(state4);
                    Object dataProvider = composer21.L();
                    // The js reference and its rb0.u wrapper are rebuilt only when f(state4)
                    // returns true or the slot is empty; getValue is read on every pass that
                    // clears the O check.
                    if (dataChanged || dataProvider == emptyValue) {
                        final js dataProp = new js(0, state4, hy9.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 4);
                        final Object lazyVal = rb0.u(dataProp);
                        composer21.i0(lazyVal);
                        dataProvider = lazyVal;
                    }
                    // This ends in the same dp2.a call that kind 21 makes directly with a captured
                    // gy9.
                    dp2.a(action, (gy9) ((lh9) dataProvider).getValue(), composer21, 0);
                } else {
                    composer21.R();
                }
                return unit;
            }

            case 21: {
                final sy9 action2 = (sy9) a;
                final gy9 data7 = (gy9) b;
                final e64 composer22 = (e64) arg1;
                dp2.a(action2, data7, composer22, vn0.b0(1));
                return unit;
            }

            case 22: {
                final List items = (List) a;
                final Collection groups = (Collection) b;
                final e64 composer23 = (e64) arg1;
                AlertsComponents.itemSections(items, groups, composer23, vn0.b0(1));
                return unit;
            }

            case 23: {
                final ForecastState state5 = (ForecastState) a;
                final ForecastConfig config = (ForecastConfig) b;
                final e64 composer24 = (e64) arg1;
                Checks3.forecastContent(state5, config, composer24, vn0.b0(1));
                return unit;
            }

            case 24: {
                final ForecastState state6 = (ForecastState) a;
                final ForecastScope scope = (ForecastScope) b;
                final e64 composer25 = (e64) arg1;
                nj9.i(state6, scope, composer25, vn0.b0(65));
                return unit;
            }

            case 25: {
                final y78 message = (y78) a;
                final i89 stepScope = (i89) b;
                // arg1 is an Integer index and arg2 the item to handle. Items of type fs1, i64 and
                // a48 are each acted on, fe8 matches and does nothing, and any other type is
                // ignored.
                final int prevIndex = (Integer) arg1;
                final Object msgObj = arg2;
                if (msgObj instanceof fs1) {
                    final fs1 add = (fs1) msgObj;
                    ((rn6) message.e).b(add);
                } else if (msgObj instanceof fe8) {
                } else if (msgObj instanceof i64) {
                    // For i64 and a48, kgb.A runs with the scope and the index before the
                    // type-specific call on the item.
                    kgb.A(stepScope, prevIndex, msgObj);
                    message.e((i64) msgObj);
                } else if (msgObj instanceof a48) {
                    kgb.A(stepScope, prevIndex, msgObj);
                    ((a48) msgObj).c();
                }
                return unit;
            }

            case 26: {
                final ze5 items2 = (ze5) a;
                final ye5 keyState = (ye5) b;
                final e64 composer26 = (e64) arg1;
                int hash13 = (Integer) arg2;
                if (composer26.O(hash13 & 1, (hash13 & 3) != 2)) {
                    // The item source is re-read through items2.b on every pass, so the index
                    // stored in keyState.c may no longer point at its key.
                    final af5 currentItems = (af5) items2.b.invoke();
                    int targetIndex = keyState.c;
                    Object targetKey = keyState.a;
                    // The stored index is kept only if it is below a() and the key at that index
                    // equals keyState.a; otherwise e(targetKey) searches by key. Example: c is 3
                    // and a() is 3, so the key is searched. If it is found at 1, c becomes 1; if e
                    // returns -1, c stays 3 and no item content is drawn.
                    if (targetIndex >= currentItems.a() || !currentItems.b(targetIndex).equals(targetKey)) {
                        targetIndex = currentItems.e(targetKey);
                        if (targetIndex != -1) {
                            keyState.c = targetIndex;
                        }
                    }
                    // A found index draws the item through nj9.u with items2.a, the index and the
                    // key; -1 leaves only an empty group.
                    if (targetIndex != -1) {
                        composer26.X(-1664741271);
                        nj9.u(currentItems, items2.a, targetIndex, keyState.a, composer26, 0);
                        composer26.p(false);
                    } else {
                        composer26.X(-1664505826);
                        composer26.p(false);
                    }
                    // me2.d runs with the key whether or not it was found. Its callback is a c0 of
                    // kind 27 around keyState, rebuilt when h(keyState) returns true.
                    final boolean keyDataChanged = composer26.h(keyState);
                    Object ksCallback = composer26.L();
                    if (keyDataChanged || ksCallback == emptyValue) {
                        final c0 dispatch = new c0(keyState, 27);
                        composer26.i0(dispatch);
                        ksCallback = dispatch;
                    }
                    me2.d(targetKey, (q44) ksCallback, composer26);
                } else {
                    composer26.R();
                }
                return unit;
            }

            case 27: {
                final ze5 provider = (ze5) a;
                final bf5 transformer = (bf5) b;
                final lk9 scope2 = (lk9) arg1;
                final ty1 input = (ty1) arg2;
                // The only branch whose result is not yma.a: arg1 is the lk9 scope, and field a of
                // arg2 is passed along with a new cf5 built from provider and scope.
                return transformer.a(new cf5(provider, scope2), input.a);
            }

            case 28: {
                final ar1 content7 = (ar1) a;
                final og5 receiver = (og5) b;
                final e64 composer27 = (e64) arg1;
                int hash14 = (Integer) arg2;
                if (composer27.O(hash14 & 1, (hash14 & 3) != 2)) {
                    // The captured content is called with the og5 receiver and 0 only when the O
                    // check passes.
                    content7.invoke(receiver, composer27, 0);
                } else {
                    composer27.R();
                }
                return unit;
            }

            default: {
                // Reached for every kind not matched by an earlier case.
                final PhotoSheetData sheetData = (PhotoSheetData) a;
                final ar1 sheetContent = (ar1) b;
                final e64 composer28 = (e64) arg1;
                NullChecks.photoSheet(sheetData, sheetContent, composer28, vn0.b0(1));
                return unit;
            }
        }
    }

    /**
     * Stores kind first, then the two values in the order invoke reads them as a and b.
     */
    public ComposeBlockLambda(int kind, Object capturedA, Object capturedB) {
        this.kind = kind;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    /**
     * Sets the same fields as the three-argument constructor, but takes the two values first and
     * kind last.
     */
    public ComposeBlockLambda(Object capturedA, Object capturedB, int flags, int kind) {
        this.kind = kind;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }
}
