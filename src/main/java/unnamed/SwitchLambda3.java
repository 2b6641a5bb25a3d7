/*
 * Holds fourteen callback bodies in one q44. invoke casts the four stored objects and its single
 * argument to the types the chosen kind needs, runs that body, and in most cases returns the
 * shared value yma.a. Several bodies add rows to an ag5 list scope, using d0 for single items and
 * e0 for counted runs with key and content-type selectors. Others step animations, record
 * analytics events, register callbacks or navigate. The three constructors take the same values in
 * different parameter orders, so each caller must follow the order of the constructor it uses.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import nl.elletec.buienradar.domain.forecast.forecast.model.ForecastType;

// Several one-argument lambda bodies that share a class; kind selects the body.
public final class SwitchLambda3 implements q44 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Parameter order: kind, fourth, first, second, third; fourth must be a q44.
     */
    public SwitchLambda3(int kind, q44 fourth, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        // Stays null unless case 12 or the default case reaches its success path; both return it
        // as it stands.
        yma result = null;
        // Used only as the loop counter in case 7's zero-scale branch.
        int index = 0;
        yma unit = yma.a;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                PagedItems state = (PagedItems) first;
                o44 onHeader = (o44) second;
                q44 onItem = (q44) fourth;
                ListFooter footer = (ListFooter) third;
                ag5 scope = (ag5) object;
                scope.getClass();
                // Adds a header row, then one row for each entry of state.items, then a footer
                // only while endReached is false; none of these rows gets a key.
                ListHeaderContent header = new ListHeaderContent(0, onHeader);
                ag5.d0(scope, null, new ar1(-1863292843, header, true), 3);
                List items = state.items;
                int size = items.size();
                ItemContentType contentType = new ItemContentType(0, items);
                ListItemContent itemContent = new ListItemContent(items, onItem, 1);
                scope.e0(size, null, contentType, new ar1(802480018, itemContent, true));
                if (!state.endReached) {
                    ListFooterContent footerContent = new ListFooterContent(footer, 0);
                    ag5.d0(scope, null, new ar1(1818176026, footerContent, true), 3);
                }
                return unit;
            }
            case 1: {
                PermissionResult permission = (PermissionResult) first;
                LocationResult location = (LocationResult) second;
                on6 dialogVisible = (on6) third;
                q44 onResult = (q44) fourth;
                ((Boolean) object).getClass();
                // The Boolean argument is only checked: a null or a non-Boolean value throws, and
                // the value itself is ignored. If permission is not OK and the location is a
                // NamedLocation, the dialog is shown and nothing is reported. Otherwise onResult
                // receives NoLocation for a NamedLocation and NamedLocation(null, null) for
                // anything else. For example, OK permission with a non-named location gives
                // NamedLocation(null, null).
                if (permission != PermissionResult.OK && location instanceof NamedLocation) {
                    dialogVisible.setValue(Boolean.TRUE);
                } else {
                    onResult.invoke(location instanceof NamedLocation ? NoLocation.INSTANCE : new NamedLocation(null, null));
                }
                return unit;
            }
            case 2: {
                AlertsScreenState state = (AlertsScreenState) first;
                AlertsContent content = (AlertsContent) second;
                AlertsActions actions = (AlertsActions) fourth;
                AlertItemHandler itemHandler = (AlertItemHandler) third;
                ag5 scope = (ag5) object;
                scope.getClass();
                // The error section goes ahead of everything else when showError is set, in both
                // the empty and the non-empty layout.
                if (state.showError) {
                    ErrorSectionContent error = new ErrorSectionContent(10, content, actions);
                    ag5.d0(scope, "error_section", new ar1(-1390839246, error, true), 2);
                }
                boolean empty = state.isEmpty;
                AlertsData data = content.data;
                // The empty layout shows an explanation, a create-new header and one row per
                // suggestion; each single section gets a fixed string key.
                if (empty) {
                    List suggestions = data.suggestions;
                    SuggestionHandler suggestionHandler = actions.suggestionHandler;
                    ag5.d0(scope, "empty_explanation", AlertsSections.emptyExplanation, 2);
                    ag5.d0(scope, "create_new_header", AlertsSections.createNewHeader, 2);
                    AlertKeySelector keySelector = new AlertKeySelector(8);
                    int size = suggestions.size();
                    ItemKey key = new ItemKey(2, keySelector, suggestions);
                    ItemContentType contentType = new ItemContentType(3, suggestions);
                    ListItemContent itemContent = new ListItemContent(suggestions, suggestionHandler, 2);
                    scope.e0(size, key, contentType, new ar1(802480018, itemContent, true));
                } else {
                    av4 active = data.active;
                    av4 inactive = data.inactive;
                    int activeCount = data.activeCount;
                    ActiveHeaderContent header = new ActiveHeaderContent(actions, activeCount, 0);
                    ag5.d0(scope, "active_header", new ar1(-1124786401, header, true), 2);
                    // An empty active list gets the active_empty placeholder, while an empty
                    // inactive list is left out entirely, including its header.
                    if (!active.isEmpty()) {
                        AlertKeySelector keySelector = new AlertKeySelector(6);
                        int size = active.size();
                        ItemKey key = new ItemKey(0, keySelector, active);
                        ItemContentType contentType = new ItemContentType(1, active);
                        AlertRowContent rowContent = new AlertRowContent(active, itemHandler, actions, 0);
                        scope.e0(size, key, contentType, new ar1(802480018, rowContent, true));
                    } else {
                        ag5.d0(scope, "active_empty", AlertsSections.activeEmpty, 2);
                    }
                    if (!inactive.isEmpty()) {
                        ag5.d0(scope, "inactive_header", AlertsSections.inactiveHeader, 2);
                        AlertKeySelector keySelector = new AlertKeySelector(7);
                        int size = inactive.size();
                        ItemKey key = new ItemKey(1, keySelector, inactive);
                        ItemContentType contentType = new ItemContentType(2, inactive);
                        AlertRowContent rowContent = new AlertRowContent(inactive, itemHandler, actions, 1);
                        scope.e0(size, key, contentType, new ar1(802480018, rowContent, true));
                    }
                }
                return unit;
            }
            case 3: {
                oy source = (oy) first;
                m00 m = (m00) second;
                q44 callback = (q44) fourth;
                w58 changed = (w58) third;
                k00 animation = (k00) object;
                // j4c.G is applied to the animation and source.c before the current value is read.
                j4c.G(animation, source.c);
                s87 current = animation.e;
                Object target = oy.a(source, current.getValue());
                // Only a target that differs from the current value, as judged by t15.h, is
                // written to both source.c.i and m.i, followed by animation.a() and the changed
                // flag. When a callback is present it runs in both branches; in the changed branch
                // it runs after the writes and before animation.a().
                if (!t15.h(target, current.getValue())) {
                    source.c.i.setValue(target);
                    m.i.setValue(target);
                    if (callback != null) {
                        callback.invoke(source);
                    }
                    animation.a();
                    changed.h = true;
                } else if (callback != null) {
                    callback.invoke(source);
                }
                return unit;
            }
            case 4: {
                RadarRepository repository = (RadarRepository) first;
                UpsellPromo promo = (UpsellPromo) fourth;
                AnalyticsTracker tracker = (AnalyticsTracker) third;
                o44 onClick = (o44) second;
                String label = (String) object;
                label.getClass();
                // The promo is dismissed before the click is tracked and before onClick runs; the
                // label comes from the argument and must not be null.
                repository.dismiss(promo);
                tracker.track(new UpsellPromoBarButtonClickEvent(new SnowPlowEventInfo(null, null, "primary", label, null, null, "upsell-1-year-free", null, 875)));
                onClick.invoke();
                return unit;
            }
            case 5: {
                th5 controller = (th5) first;
                i1a registry = (i1a) second;
                z0a target = (z0a) fourth;
                lu4 options = (lu4) third;
                cx2 scope = (cx2) object;
                // Registration happens only when controller.b() is true, but a new aw(1) is
                // returned either way.
                if (controller.b()) {
                    nk2 d = controller.d;
                    f22 v = controller.v;
                    f22 w = controller.w;
                    // The reference starts empty and is given to the callback first; it is pointed
                    // at the registration only after that registration exists.
                    a68 reference = new a68(0);
                    l4 callback = new l4(d, v, reference, 28);
                    eg7 entries = registry.a;
                    entries.a(target, options, callback, w);
                    l1a registration = new l1a(registry, entries);
                    // The same registration ends up in registry.b, in the reference and in
                    // controller.e.
                    registry.b.set(registration);
                    reference.h = registration;
                    controller.e = registration;
                }
                return new aw(1);
            }
            case 6: {
                i32 scope = (i32) first;
                AnalyticsTracker tracker = (AnalyticsTracker) second;
                ForecastViewModel viewModel = (ForecastViewModel) fourth;
                y67 pager = (y67) third;
                int page = (Integer) object;
                // Page 0 maps to GRAPH and every other page to LIST; for example, page 1 or page 2
                // gives LIST.
                ForecastType type = page == 0 ? ForecastType.GRAPH : ForecastType.LIST;
                oq9.I(scope, null, null, new ForecastTypeSelectedTask(tracker, type, viewModel, pager, page, null), 3);
                return unit;
            }
            case 7: {
                lh9 state = (on6) first;
                yw4 transition = (yw4) second;
                x58 scale = (x58) fourth;
                i32 scope = (i32) third;
                long frameTime = (Long) object;
                lh9 value = (lh9) state.getValue();
                // Uses the value held in state when there is one, otherwise the frame time passed
                // in.
                long playTime = value != null ? ((Number) value.getValue()).longValue() : frameTime;
                long startTime = transition.c;
                rn6 animations = transition.a;
                // Long.MIN_VALUE marks a transition that has not started. On start, or when the
                // scale read from the coroutine context differs from the stored one, the start
                // time moves to this frame. Every animation then gets m set, so its own offset is
                // re-based on its next step.
                if (startTime == Long.MIN_VALUE || scale.h != j4c.t(scope.getCoroutineContext())) {
                    transition.c = frameTime;
                    Object[] content = animations.h;
                    int size = animations.j;
                    for (int position = 0; position < size; position++) {
                        ((ww4) content[position]).m = true;
                    }
                    scale.h = j4c.t(scope.getCoroutineContext());
                }
                float durationScale = scale.h;
                // With a zero scale, every animation jumps straight to its target value k.c and is
                // marked for re-basing, and transition.d is left unchanged.
                if (durationScale == 0.0F) {
                    Object[] content = animations.h;
                    int size = animations.j;
                    for (; index < size; index++) {
                        ww4 animation = (ww4) content[index];
                        Object targetValue = animation.k.c;
                        animation.j.setValue(targetValue);
                        animation.m = true;
                    }
                } else {
                    // Elapsed time is divided by the scale and truncated. With start 1000, play
                    // time 1600 and scale 2, elapsed is 300; an animation re-based at n = 100 then
                    // samples k.f at 200.
                    long elapsed = (long) ((playTime - transition.c) / durationScale);
                    Object[] content = animations.h;
                    int size = animations.j;
                    boolean finished = true;
                    for (int position = 0; position < size; position++) {
                        ww4 animation = (ww4) content[position];
                        // Finished animations, those with l true, are skipped; transition.d ends
                        // true while any animation is still unfinished.
                        if (!animation.l) {
                            animation.o.b.setValue(Boolean.FALSE);
                            if (animation.m) {
                                animation.m = false;
                                animation.n = elapsed;
                            }
                            long animationTime = elapsed - animation.n;
                            Object current = animation.k.f(animationTime);
                            animation.j.setValue(current);
                            animation.l = animation.k.e(animationTime);
                        }
                        if (!animation.l) {
                            finished = false;
                        }
                    }
                    transition.d.setValue(!finished);
                }
                return unit;
            }
            case 8: {
                nf5 node = (nf5) first;
                ze5 input = (ze5) second;
                kk9 handler = (kk9) fourth;
                gn7 options = (gn7) third;
                cx2 scope = (cx2) object;
                // Replaces any earlier cb0 on node.c and returns a y6 that wraps the node.
                node.c = new cb0(input, handler, options);
                return new y6(node, 12);
            }
            case 9: {
                x58 consumed = (x58) first;
                xj6 scrollScope = (xj6) second;
                go8 target = (go8) fourth;
                ib shouldStop = (ib) third;
                k00 animation = (k00) object;
                // delta is how far the animated value has moved beyond the amount already
                // consumed.
                float delta = ((Number) animation.e.getValue()).floatValue() - consumed.h;
                if (!x94.e(delta)) {
                    // If scrolling by delta leaves a remainder for which x94.e is false,
                    // animation.a() is called and the consumed total is not updated.
                    if (!x94.e(delta - scrollScope.e(target, delta))) {
                        animation.a();
                        return unit;
                    }
                    consumed.h += delta;
                }
                // shouldStop receives the running consumed total, including this frame's delta.
                if ((Boolean) shouldStop.invoke(consumed.h)) {
                    animation.a();
                }
                return unit;
            }
            case 10: {
                w58 navigated = (w58) first;
                jq6 navigator = (jq6) second;
                rq6 destination = (rq6) fourth;
                Bundle bundle = (Bundle) third;
                cq6 entry = (cq6) object;
                entry.getClass();
                // The flag is set before navigating, so it is already true while navigator.a runs.
                navigated.h = true;
                navigator.a(destination, bundle, entry, k83.h);
                return unit;
            }
            case 11: {
                RadarRepository repository = (RadarRepository) first;
                LezerijPromo promo = (LezerijPromo) fourth;
                AnalyticsTracker tracker = (AnalyticsTracker) third;
                o44 onClick = (o44) second;
                String label = (String) object;
                label.getClass();
                // Same order as case 4: dismiss the promo, track the click with the lezerij
                // campaign, then run onClick.
                repository.dismiss(promo);
                tracker.track(new CampaignPromoBarButtonClickEvent(new SnowPlowEventInfo(null, null, "primary", label, null, null, "lezerij", null, 875)));
                onClick.invoke();
                return unit;
            }
            case 12: {
                ShowUi showUi = (ShowUi) first;
                AnalyticsTracker tracker = (AnalyticsTracker) fourth;
                WeerzineNavigator navigator = (WeerzineNavigator) third;
                o44 onClick = (o44) second;
                ag5 scope = (ag5) object;
                scope.getClass();
                // showUi is already typed ShowUi, so this test fails only when it is null; that
                // path calls w23.g() and returns null.
                if (showUi instanceof ShowUi) {
                    av4 weerzineList = showUi.weerzineList;
                    ArticleKeySelector keySelector = new ArticleKeySelector(4);
                    int size = weerzineList.size();
                    ItemKey key = new ItemKey(20, keySelector, weerzineList);
                    ItemContentType contentType = new ItemContentType(9, weerzineList);
                    ArticleListContentLambda itemContent = new ArticleListContentLambda(weerzineList, tracker, navigator, onClick);
                    scope.e0(size, key, contentType, new ar1(802480018, itemContent, true));
                    result = unit;
                } else {
                    w23.g();
                }
                return result;
            }
            default: {
                SectionedList list = (SectionedList) first;
                SectionActions actions = (SectionActions) second;
                AnalyticsTracker tracker = (AnalyticsTracker) third;
                q44 onClick = (q44) fourth;
                ag5 scope = (ag5) object;
                scope.getClass();
                ArrayList sections = list.sections;
                int size = sections.size();
                int position = 0;
                // Sections are added in list order; position advances before the cast, so each
                // element is read exactly once.
                while (position < size) {
                    Object element = sections.get(position);
                    position++;
                    ListSection section = (ListSection) element;
                    if (section instanceof BannerSection) {
                        wf banner = ((BannerSection) section).banner;
                        // A banner section with a null banner adds nothing; any other banner is
                        // keyed from its hash code.
                        if (banner != null) {
                            String key = dga.i(banner.hashCode(), "");
                            BannerItemContent bannerContent = new BannerItemContent(banner, 0);
                            ag5.d0(scope, key, new ar1(-156372833, bannerContent, true), 2);
                        }
                        continue;
                    }
                    // A section that is neither a banner nor an article ends the loop through
                    // w23.g() and returns null; rows added before it stay in the scope.
                    if (!(section instanceof ArticleSection)) {
                        w23.g();
                        return result;
                    }
                    ArticleSection articleSection = (ArticleSection) section;
                    String key = articleSection.article.id;
                    SectionItemContent itemContent = new SectionItemContent(actions, tracker, articleSection, onClick, 9);
                    ag5.d0(scope, key, new ar1(582751247, itemContent, true), 2);
                }
                result = unit;
                return result;
            }
        }
    }

    /**
     * Parameter order: first, second, fourth, third, then kind.
     */
    public SwitchLambda3(Object first, Object second, Object fourth, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Parameter order: first, fourth, third, then the o44 stored as second, then kind.
     */
    public SwitchLambda3(Object first, Object fourth, Object third, o44 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
    }
}
