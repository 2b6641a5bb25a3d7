/*
 * Dispatches a two-argument callback on a case number that is fixed when the object is built. Each
 * case casts the three captured objects to the types it needs and passes them, with the first
 * invoke argument, to one routine. Most cases treat that argument as an e64, add vn0.b0 of a
 * per-case constant, and return the shared yma.a unit value. Case 1 instead advances a running
 * scroll total. The default case records a weather-news menu click and then hands a destination to
 * a navigation callback.
 */
package unnamed;

import java.util.Locale;

import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$WeatherNewsArticleListScreen;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$WeatherNewsOverviewTab;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$WeatherNewsPhotoListScreen;
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType;
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem;

/**
 * The fields are final, so an instance always runs the one case chosen at construction; what each
 * capture holds depends entirely on that case.
 */
public final class ActionInvoker
implements e54 {
    public final int caseId;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;

    /**
     * Always selects case 14 and ignores n. The values are stored in the slots case 14 reads back:
     * modifier goes in capture1, showUi3 in capture2 and action in capture3.
     */
    public ActionInvoker(ShowUi3 showUi3, o44 action, di6 modifier, int n) {
        this.caseId = 14;
        this.capture2 = showUi3;
        this.capture3 = action;
        this.capture1 = modifier;
    }

    public ActionInvoker(Object object, Object object2, Object object3, int n) {
        this.caseId = n;
        this.capture1 = object;
        this.capture2 = object2;
        this.capture3 = object3;
    }

    /**
     * The leading int is ignored; apart from that, this behaves the same as the four-argument
     * constructor.
     */
    public ActionInvoker(int unused, int n, Object object, Object object2, Object object3) {
        this.caseId = n;
        this.capture1 = object;
        this.capture2 = object2;
        this.capture3 = object3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.caseId;
        // Every path returns this unit value, except the default case's unreachable branch, which
        // returns null.
        yma unit = yma.a;
        Object third = this.capture3;
        Object second = this.capture2;
        Object first = this.capture1;
        switch (n) {
            default: {
                ForecastScope forecastScope = (ForecastScope) first;
                q44 onNavigate = (q44) third;
                WeerzineMenuEntry entry = (WeerzineMenuEntry) object;
                String label = (String) object2;
                WeerzineMenuItem item = entry.item;
                // In the default case, object must be a WeerzineMenuEntry and object2 the label
                // String, or these casts throw ClassCastException.
                String analytics = item.getAnalytics();
                int[] mapping = WeerzineMenuMappings.$SwitchMap$nl$rtl$buienradar$ui$weerzine$menu$item$WeerzineMenuItem;
                String name;
                // The analytics name comes from the switch-map slot for the item. Slot 7 is
                // renamed "forest"; any other item uses its enum name lower-cased with
                // Locale.ROOT, so the result does not change with the device language.
                switch (mapping[item.ordinal()]) {
                    case 7: {
                        name = "forest";
                        break;
                    }
                    default: {
                        name = item.toString().toLowerCase(Locale.ROOT);
                        break;
                    }
                }
                // Only the name and the label are filled in. The other slots are null and the last
                // argument is 1006, as given.
                SnowPlowEventInfo eventInfo = new SnowPlowEventInfo(name, null, null, label, null, null, null, null, 1006);
                forecastScope.track(new WeerzineMenuItemClickEvent(analytics, eventInfo));
                // The destination stays null when the entry is already selected. onNavigate is
                // still called below in that case, just with null.
                Object destination = null;
                if (!entry.selected) {
                    switch (mapping[item.ordinal()]) {
                        case 1: {
                            destination = new MainTabDestinations$WeatherNewsOverviewTab(false);
                            break;
                        }
                        case 2: {
                            destination = new MainTabDestinations$WeatherNewsArticleListScreen(WeerzineArticleListType.NEWS);
                            break;
                        }
                        case 3: {
                            destination = new MainTabDestinations$WeatherNewsPhotoListScreen(-1);
                            break;
                        }
                        case 4: {
                            destination = MenuItemDestination.INSTANCE;
                            break;
                        }
                        case 5: {
                            destination = new MainTabDestinations$WeatherNewsArticleListScreen(WeerzineArticleListType.TIPS);
                            break;
                        }
                        case 6: {
                            destination = new MainTabDestinations$WeatherNewsArticleListScreen(WeerzineArticleListType.PARTNERS);
                            break;
                        }
                        case 7: {
                            destination = ForestDestination.INSTANCE;
                            break;
                        }
                        default: {
                            // An item whose slot falls outside 1 to 7 returns null here, before
                            // any navigation happens; the click has already been tracked by then.
                            Assertions.unreachable();
                            return null;
                        }
                    }
                }
                onNavigate.invoke(destination);
                return unit;
            }
            case 14: {
                // From here down, the cases only forward values. The argument to vn0.b0 varies by
                // case (1, 9, 65, 385, 391 or 449) and is passed exactly as written.
                UiUtils.AboutSection((ShowUi3) second, (o44) third, (di6) first, (e64) object, vn0.b0(1));
                return unit;
            }
            case 13: {
                ResourceUtils.CountedRow((String) first, (Integer) second, (q44) third, (e64) object, vn0.b0(1));
                return unit;
            }
            case 12: {
                ResourceUtils.TextBlock((String) first, (String) second, (String) third, (e64) object, vn0.b0(1));
                return unit;
            }
            case 11: {
                Checks3.TitledRow((String) first, (String) second, (o44) third, (e64) object, vn0.b0(1));
                return unit;
            }
            case 10: {
                ResultBase.ResultBaseContent((ResultModel) first, (ResultState) second, (ResultCallbacks) third, (e64) object, vn0.b0(1));
                return unit;
            }
            case 9: {
                StateComposables.StateContent((StateHolderScope) first, (StateModel) second, (String) third, (e64) object, vn0.b0(1));
                return unit;
            }
            case 8: {
                m87.f((gq0) first, (HostActivity) second, (String) third, (e64) object, vn0.b0(1));
                return unit;
            }
            case 7: {
                ResultDispatcher.ResultContent((di6) first, (on6) second, (o44) third, (e64) object, vn0.b0(385));
                return unit;
            }
            case 6: {
                LauncherComposables.LauncherContent((LauncherModel) first, (ActivityScopedLauncher) second, (q44) third, (e64) object, vn0.b0(1));
                return unit;
            }
            case 5: {
                LongCodec.Content((ForecastScope) first, (ContentModel) second, (o44) third, (e64) object, vn0.b0(9));
                return unit;
            }
            case 4: {
                NullChecks.SearchSuggestionsList((LocationSearchViewModel) first, (ForecastScope) second, (SearchSuggestions) third, (e64) object, vn0.b0(65));
                return unit;
            }
            case 3: {
                NullChecks.SearchResultsList((LocationSearchViewModel) first, (ForecastScope) second, (SearchResults) third, (e64) object, vn0.b0(65));
                return unit;
            }
            case 2: {
                NullChecks.SearchStatus((LocationSearchViewModel) first, (LocationStatusViewModel) second, (on6) third, (e64) object, vn0.b0(449));
                return unit;
            }
            case 1: {
                // Here object is a Float target. total.h is the amount already applied, so each
                // call asks only for the difference. For example, with total.h at 10 and an
                // argument of 25, the request is built from 15, and whatever amount logic.c
                // reports back is added to total.h.
                x58 total = (x58) first;
                io8 scrollLogic = (io8) second;
                go8 scope = (go8) third;
                float floatValue = (Float) object;
                long delta = scrollLogic.h(scrollLogic.d(floatValue - total.h));
                io8 logic = scope.a;
                // The delta is converted by d then h on the way in and by g then d on the way out;
                // this pairing must stay in place for the value added to total.h to be in the same
                // units as the argument.
                float consumed = scrollLogic.d(scrollLogic.g(logic.c(logic.k, delta, 1)));
                total.h += consumed;
                return unit;
            }
            case 0: {
                PanelComposables.Panel((di6) first, (UiUtils) second, (q44) third, (e64) object, vn0.b0(391));
                return unit;
            }
        }
    }
}
