/*
 * Implements a two-argument callback whose behaviour is chosen by kind. The fields first and
 * second hold two captured objects, and each branch casts them to its own types. Most branches
 * treat composer as an e64 and hand both captured objects to one rendering call together with a
 * vn0.b0 value. A few branches do more: kind 1 moves a float accumulator, kind 7 logs a click
 * event and then runs a callback, and kind 13 fills a text selection menu from a cached
 * TextClassification. Kinds 9, 16, 22, 23 and 24 gate their body on e64.O, and 9, 16 and 24 also
 * keep callbacks in the composer through L and i0. Every branch returns yma.a, and arguments whose
 * types don't match kind make the casts throw ClassCastException.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import com.sytanex.Buienradar.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nl.elletec.buienradar.domain.settings.SettingType;

public final class DispatchLambda3 implements e54 {
    public final Object second;
    /**
     * Selects the branch in invoke: 0 to 24 pick a case, and any other value reaches the default
     * container branch.
     */
    public final int kind;
    public final Object first;

    /**
     * Fixes kind at 4, so invoke renders AnnouncementSection.announcement with first as the
     * background map. The int argument is not stored.
     */
    public DispatchLambda3(WithBackgroundMap first, di6 second, int ignored) {
        this.kind = 4;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes second before first, the reverse of the order of the fields. The third argument is
     * dropped and only kind is kept.
     */
    public DispatchLambda3(Object second, Object first, int ignored, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                di6 modifier = (di6) this.second;
                ArrayList list = (ArrayList) this.first;
                e64 e = (e64) composer;
                ((Integer) changed).getClass();
                // The cast and getClass line above only checks that changed is a non-null Integer.
                // Its value is ignored, and vn0.b0(1) is passed instead; the other plain branches
                // follow the same pattern.
                ListSection.render(modifier, list, e, vn0.b0(1));
                return yma.a;

            case 1:
                x58 accumulator = (x58) this.second;
                gg5 consumer = (gg5) this.first;
                float floatValue = (float) ((Float) composer).floatValue();
                ((Float) changed).getClass();
                // Only the part that consumer.b.a reports as consumed is added to h. For example,
                // with h at 10 and a new value of 14, delta is 4; if a(4) returns 3, h becomes 13,
                // and the remaining 1 shows up again in the next delta.
                float delta = floatValue - accumulator.h;
                float consumed = consumer.b.a(delta);
                accumulator.h = accumulator.h + consumed;
                return yma.a;
            case 2:
                ScreenStateViewModel viewModel = (ScreenStateViewModel) second;
                LocationPreference preference = (LocationPreference) first;
                e64 e2 = (e64) composer;
                ((Integer) changed).getClass();
                ResultBase.locationPreference(viewModel, preference, e2, vn0.b0(1));
                return yma.a;
            case 3:
                ProvinceState provinceState = (ProvinceState) second;
                q44 content = (q44) first;
                e64 e3 = (e64) composer;
                ((Integer) changed).getClass();
                ComposeUiHelpers.province(provinceState, content, e3, vn0.b0(1));
                return yma.a;
            case 4:
                WithBackgroundMap backgroundMap = (WithBackgroundMap) first;
                di6 announcementModifier = (di6) second;
                e64 e4 = (e64) composer;
                ((Integer) changed).getClass();
                AnnouncementSection.announcement(backgroundMap, announcementModifier, e4, vn0.b0(1));
                return yma.a;
            case 5:
                di6 photoModifier = (di6) second;
                PhotoPanel photoPanel = (PhotoPanel) first;
                e64 e5 = (e64) composer;
                ((Integer) changed).getClass();
                ResultBase.photoPanel(photoModifier, photoPanel, e5, vn0.b0(1));
                return yma.a;
            case 6:
                ButtonState buttonState = (ButtonState) second;
                q44 buttonContent = (q44) first;
                e64 e6 = (e64) composer;
                ((Integer) changed).getClass();
                // This call passes vn0.b0(9), where most branches pass 1.
                UiHelpers.button(buttonState, buttonContent, e6, vn0.b0(9));
                return yma.a;
            case 7:
                ForecastScope forecastScope = (ForecastScope) second;
                o44 callback = (o44) first;
                String text = (String) composer;
                NavigationHandler n = (NavigationHandler) changed;
                // These getClass calls throw NullPointerException if text or the handler is null,
                // before any event is built.
                text.getClass();
                n.getClass();
                String handlerKind = n.kind;
                // The clicked text and the handler's kind go into the target alongside the fixed
                // "primary" label. All other slots are null, and 875 is passed as the last
                // argument.
                EventData.PrimaryDataPrimaryTarget target = new EventData.PrimaryDataPrimaryTarget(null, null, "primary", text, null, null, handlerKind, null, 875);
                // The event is logged before the callback runs, so it is recorded even if the
                // callback throws.
                forecastScope.logEvent(new EventData.PopupLockedClickEvent(target));
                callback.invoke();
                return yma.a;
            case 8:
                ChipState chipState = (ChipState) second;
                q44 chipContent = (q44) first;
                e64 e7 = (e64) composer;
                ((Integer) changed).getClass();
                UiHelpers.chip(chipState, chipContent, e7, vn0.b0(1));
                return yma.a;
            case 9:
                SettingType type = (SettingType) second;
                o44 action = (o44) first;
                e64 e8 = (e64) composer;
                int changedInt = ((Integer) changed).intValue();
                // O decides whether the body runs, based on bit 0 of changed and on whether its
                // low two bits equal 2; for example, changed 2 gives O(0, false) and changed 3
                // gives O(1, true). When O returns false, R is called instead.
                if (e8.O(changedInt & 1, (changedInt & 3) != 2)) {
                    int titleId;
                    // Three setting types have their own title, and every other type falls to the
                    // bottom-nav about label.
                    switch (type) {
                        case ACCESSIBILITY:
                            titleId = R.string.settings_accessibility;
                            break;
                        case TERMS:
                            titleId = R.string.settings_terms_and_conditions_privacy;
                            break;
                        case QA:
                            titleId = R.string.settings_help_and_contact;
                            break;
                        default:
                            titleId = R.string.bottom_nav_bar_about;
                            break;
                    }
                    String title = oq9.W(titleId, e8);
                    boolean f = e8.f(action);
                    Object remembered = e8.L();
                    // A new ActionCallback is built only when f reports that action changed or
                    // when the stored slot still holds the ct1.a marker. Otherwise the stored
                    // callback is reused.
                    if (f || remembered == ct1.a) {
                        remembered = new ActionCallback(24, action);
                        e8.i0(remembered);
                    }
                    TitleBars.titleBar(title, false, (o44) remembered, e8, 0, 2);
                } else {
                    e8.R();
                }
                return yma.a;
            case 10:
                List list2 = (List) second;
                q44 listContent = (q44) first;
                e64 e9 = (e64) composer;
                ((Integer) changed).getClass();
                ObjectsUtil.list(list2, listContent, e9, vn0.b0(1));
                return yma.a;
            case 11:
                di6 linkModifier = (di6) second;
                LinkHandler linkHandler = (LinkHandler) first;
                e64 e10 = (e64) composer;
                ((Integer) changed).getClass();
                ValueBase.link(linkModifier, linkHandler, e10, vn0.b0(1));
                return yma.a;
            case 12:
                DrawableRenderer renderer = (DrawableRenderer) second;
                Drawable drawable = (Drawable) first;
                e64 e11 = (e64) composer;
                ((Integer) changed).getClass();
                renderer.render(drawable, e11, vn0.b0(49));
                return yma.a;
            case 13:
                {
                    o0a selection = (o0a) second;
                    i32 scope = (i32) this.first;
                    ey9 menu = (ey9) composer;
                    Context context = (Context) changed;
                    // Reads the selection state up front: whether it is enabled, the selected text
                    // (str stays null when nothing is selected) and the raw range v.
                    boolean enabled = selection.j();
                    y00 selected = selection.m();
                    String str = selected == null ? null : selected.i;
                    d2a v = selection.v;
                    d2a range = null;
                    if (v != null) {
                        // v.a packs the start in its upper 32 bits and the end in its lower 32.
                        // For example, (5 << 32) | 9 gives 5 and 9, each mapped through mapping.f
                        // and repacked by us2.h.
                        long l = v.a;
                        ry6 mapping = selection.b;
                        int start = mapping.f((int) (l >> 32));
                        int end = mapping.f((int) (l & 4294967295L));
                        long packed;
                        packed = us2.h(start, end);
                        range = new d2a(packed);
                    }
                    yf7 classifier = selection.i;
                    r0a fillMenu = new r0a(selection, scope, context, 0);
                    bi9 ignoredValue = zf7.a;
                    // Without text, a mapped range or a classifier, only fillMenu's default items
                    // are added. uv6.e then runs only when both text and range exist.
                    if (str == null || range == null || classifier == null) {
                        fillMenu.invoke(menu);
                        if (str != null) {
                            if (range != null) {
                                uv6.e(menu, context, enabled, str, range.a);
                            }
                        }
                    } else {
                        long rangeValue = range.a;
                        Object owner = classifier.h;
                        do6 pending = classifier.e;
                        TextClassification cTC = null;
                        // The cached classification is read only when pending.h() is true, and
                        // pending is then reset with f(null).
                        if (pending.h()) {
                            dy9 cached = (dy9) classifier.g.getValue();
                            // A cached classification only applies to the same text and range.
                            cTC = (cached == null || !d2a.b(rangeValue, cached.b) || !t15.h(str, cached.a)) ? null : cached.c;
                            pending.f(null);
                        }
                        // A missing or mismatched cache gives just the default items, with no
                        // classification entries.
                        if (cTC == null) {
                            fillMenu.invoke(menu);
                        } else {
                            int index = 0;
                            // When there are actions, the entry for action 0 is added before
                            // fillMenu's items. Otherwise an entry at index -1 is added only if
                            // the classification has an icon or label and also an intent or click
                            // listener.
                            if (!((Collection) cTC.getActions()).isEmpty()) {
                                ty9 s3 = new ty9(owner, cTC, 0);
                                menu.a.a(s3);
                            } else {
                                if ((cTC.getIcon() != null || !TextUtils.isEmpty(cTC.getLabel()))
                                        && (cTC.getIntent() != null || cTC.getOnClickListener() != null)) {
                                    ty9 s4 = new ty9(owner, cTC, -1);
                                    menu.a.a(s4);
                                }
                            }
                            fillMenu.invoke(menu);
                            List<RemoteAction> actions = cTC.getActions();
                            int size = actions.size();
                            // Index 0 was already added above, so the loop appends only later
                            // actions after the default items; with 3 actions, entries 1 and 2
                            // follow.
                            for (; index < size; index++) {
                                RemoteAction remoteAction = actions.get(index);
                                if (index > 0) {
                                    menu.a.a(new ty9(owner, cTC, index));
                                }
                            }
                        }
                        // uv6.e runs on both classifier paths, after all other entries.
                        uv6.e(menu, context, enabled, str, range.a);
                    }
                    return yma.a;
                }
            case 14:
                HostState hostState = (HostState) second;
                e54 hostContent = (e54) first;
                e64 e15 = (e64) composer;
                ((Integer) changed).getClass();
                ContentHost.host(hostState, hostContent, e15, vn0.b0(1));
                return yma.a;
            case 15:
                PanelState panelState = (PanelState) second;
                o44 onPanelAction = (o44) first;
                e64 e16 = (e64) composer;
                ((Integer) changed).getClass();
                ComposeUtils.panel(panelState, onPanelAction, e16, vn0.b0(1));
                return yma.a;
            case 16:
                HeaderState forecastUiState = (HeaderState) second;
                o44 forecastAction = (o44) first;
                e64 composer6 = (e64) composer;
                int changedInt5 = ((Integer) changed).intValue();
                if (composer6.O(changedInt5 & 1, (changedInt5 & 3) != 2)) {
                    String headerTitle = null;
                    // A title carried by a TitledHeaderState wins. Any other header state, or a
                    // null title, falls back to the current-weather string resource.
                    if (forecastUiState instanceof TitledHeaderState) {
                        String stateTitle = ((TitledHeaderState) forecastUiState).title;
                        headerTitle = stateTitle;
                    }
                    String titleString;
                    if (headerTitle == null) {
                        titleString = StringGroups.groupedString(composer6, -225463312, R.string.current_weather_header, composer6, false);
                    } else {
                        // The title branch still opens and closes a group with X and p, with a
                        // different key from the resource branch, which groupedString handles.
                        composer6.X(-225463591);
                        titleString = headerTitle;
                        composer6.p(false);
                    }
                    boolean isInvalid3 = composer6.f(forecastAction);
                    Object rememberedValue3 = composer6.L();
                    // The ActionInvoker is rebuilt only when forecastAction changed or the slot
                    // holds the ct1.a marker.
                    if (isInvalid3 || rememberedValue3 == ct1.a) {
                        rememberedValue3 = new ActionInvoker(29, forecastAction);
                        composer6.i0(rememberedValue3);
                    }
                    TitleBars.titleBar(titleString, false, (o44) rememberedValue3, composer6, 0, 2);
                } else {
                    composer6.R();
                }
                return yma.a;
            case 17:
                TitledHeaderState header = (TitledHeaderState) second;
                q44 function22 = (q44) first;
                e64 composer8 = (e64) composer;
                ((Integer) changed).getClass();
                HeaderSection.titledHeader(header, function22, composer8, vn0.b0(1));
                return yma.a;
            case 18:
                CardState cardState = (CardState) second;
                o44 action2 = (o44) first;
                e64 composer7 = (e64) composer;
                ((Integer) changed).getClass();
                CardSection.card(cardState, action2, composer7, vn0.b0(1));
                return yma.a;
            case 19:
                SectionState sectionState = (SectionState) second;
                e54 function23 = (e54) first;
                e64 composer9 = (e64) composer;
                ((Integer) changed).getClass();
                ResultBase.section(sectionState, function23, composer9, vn0.b0(1));
                return yma.a;
            case 20:
                BannerState banner = (BannerState) second;
                o44 action3 = (o44) first;
                e64 composer10 = (e64) composer;
                ((Integer) changed).getClass();
                wo1.r(banner, action3, composer10, vn0.b0(1));
                return yma.a;
            case 21:
                String string = (String) second;
                o44 action4 = (o44) first;
                e64 c = (e64) composer;
                ((Integer) changed).getClass();
                TextButtons.textButton(string, action4, c, vn0.b0(1));
                return yma.a;
            case 22: {
                VideosSection videosSection = (VideosSection) second;
                q44 c2 = (q44) first;
                e64 c3 = (e64) composer;
                int changedInt3 = ((Integer) changed).intValue();
                if (c3.O(changedInt3 & 1, (changedInt3 & 3) != 2)) {
                    VideoState videoState = videosSection.videoState;
                    Object presentationPolicy;
                    // A null videoState or null presentationPolicy yields an empty group with key
                    // -617216990. Only a non-null policy renders the media, under key -617216989.
                    if (videoState != null) {
                        presentationPolicy = videoState.presentationPolicy;
                    } else {
                        presentationPolicy = null;
                    }
                    if (presentationPolicy == null) {
                        c3.X(-617216990);
                        c3.p(false);
                    } else {
                        c3.X(-617216989);
                        // The media call gets a null first argument, the section's videoState and
                        // the content lambda, with 3072 and 1 as its final arguments.
                        ObjectsUtil.media(null, videosSection.videoState, c2, be2.z(-411705634, new ContentCallback(videosSection, 25), c3), c3, 3072, 1);
                        c3.p(false);
                    }
                } else {
                    c3.R();
                }
                return yma.a;
            }
            case 23: {
                MediaSection mediaSection = (MediaSection) second;
                q44 function24 = (q44) first;
                e64 c4 = (e64) composer;
                int changedInt4 = ((Integer) changed).intValue();
                if (c4.O(changedInt4 & 1, (changedInt4 & 3) != 2)) {
                    ((BRDimens) c4.j(DefaultSpecs.localDimens)).getClass();
                    // The dimens value read above is only null-checked; the padding is fixed at
                    // 16.
                    float padding = 16f;
                    ObjectsUtil.media(xgc.O(ai6.h, padding), mediaSection.media, function24, be2.z(-608457437, new ContentCallback(mediaSection, 24), c4), c4, 3072, 0);
                } else {
                    c4.R();
                }
                return yma.a;
            }
            case 24: {
                StateHolder stateA = (StateHolder) second;
                StateHolder stateB = (StateHolder) first;
                e64 c5 = (e64) composer;
                int changedInt2 = ((Integer) changed).intValue();
                if (c5.O(changedInt2 & 1, (changedInt2 & 3) != 2)) {
                    String stringResource = oq9.W(R.string.weerzine_forestry_buienradar_bos, c5);
                    // Each of the two callbacks is rebuilt only when its own holder changed
                    // according to f, or when its slot holds ct1.a. The info callback uses code 17
                    // and the timeline callback uses code 18.
                    boolean isInvalidA = c5.f(stateA);
                    Object infoOnClick = c5.L();
                    if (isInvalidA || infoOnClick == ct1.a) {
                        infoOnClick = new StateCallback(stateA, 17);
                        c5.i0(infoOnClick);
                    }
                    o44 onInfoClick = (o44) infoOnClick;
                    boolean isInvalidB = c5.f(stateB);
                    Object showTimeline = c5.L();
                    if (isInvalidB || showTimeline == ct1.a) {
                        showTimeline = new StateCallback(stateB, 18);
                        c5.i0(showTimeline);
                    }
                    // The forestry title is shown with both remembered callbacks as the bar's
                    // actions.
                    TitleBars.titleBarWithActions(stringResource, null, false, false, onInfoClick, (o44) showTimeline, c5, 0, 14);
                } else {
                    c5.R();
                }
                return yma.a;
            }
            // Any kind outside 0 to 24 lands here and renders SectionContainer.container.
            default:
                ContainerState containerState = (ContainerState) second;
                q44 function2 = (q44) first;
                e64 defaultComposer = (e64) composer;
                ((Integer) changed).getClass();
                SectionContainer.container(containerState, function2, defaultComposer, vn0.b0(1));
                return yma.a;

        }
    }

    /**
     * Same field order as the declarations: kind, then second, then first.
     */
    public DispatchLambda3(int kind, Object second, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
