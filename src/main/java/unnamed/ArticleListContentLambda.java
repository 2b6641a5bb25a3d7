/*
 * Item-content callback for an indexed layout that works in one of two modes, fixed by the
 * constructor used. Mode 0 draws the article-list entry at the given index. Ad entries become an
 * ad item with top padding 16 for the PARTNERS list and 0 otherwise. Article entries become a card
 * or a row, chosen by the entry's own type and its position, and any other entry throws. Mode 1
 * draws the nav item at that index with the scope, state and action captured at construction. Both
 * modes fill in missing change flags and call composer.R() instead of drawing when composer.O
 * returns false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType;

public final class ArticleListContentLambda implements Function4 {
    /**
     * 0 for the article-list constructor and 1 for the nav-item constructor; invoke treats every
     * value except 0 like 1.
     */
    public final int mode;
    /**
     * Indexed by invoke's second argument; an index out of range throws from List.get.
     */
    public final List items;
    /**
     * The three Object fields change meaning with mode. In mode 0, values is the full entry list
     * used to look ahead, state is the article click handler and callback is the list type. In
     * mode 1 they hold the ForecastScope, the NavItemState and the Action.
     */
    public final Object values;
    public final Object state;
    public final Object callback;

    /**
     * In mode 0, items is the list drawn by index, while list is kept separately in values for the
     * next-entry check.
     */
    public ArticleListContentLambda(ArrayList items, ComposeLambda2 composeLambda2, WeerzineArticleListType type, ArrayList list) {
        mode = 0;
        this.items = items;
        state = composeLambda2;
        callback = type;
        values = list;
    }

    public ArticleListContentLambda(NavItemList items, ForecastScope scope, NavItemState state, Action onClick) {
        mode = 1;
        this.items = items;
        values = scope;
        this.state = state;
        callback = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int mode = this.mode;
        Unit unit = Unit.a;
        Object obj5 = callback;
        Object obj6 = state;
        Object obj7 = values;
        List list = items;
        int i = 16;
        int i2 = 4;
        boolean z = true;
        switch (mode) {
            case 0: {
                LayoutScope layoutScope = (LayoutScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                ArrayList allItems = (ArrayList) obj7;
                ComposeLambda2 onArticleClick = (ComposeLambda2) obj6;
                WeerzineArticleListType type = (WeerzineArticleListType) obj5;
                // Change flags for the scope and index parameters
                if ((intValue2 & 6) == 0) {
                    // Bits 6 are filled only when the caller left them at 0: 4 when
                    // composer.f(layoutScope) is true, else 2. The index check below does the same
                    // for bits 48, using 32 or 16.
                    intValue2 |= composer.f(layoutScope) ? i2 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.d(intValue) ? 32 : i;
                }
                // The second argument is false only when bits 147 equal 146. For example, flags 2
                // and 16 alone give 18, which differs from 146, so drawing goes ahead; 146 (128 +
                // 16 + 2) skips to composer.R().
                if (composer.O(intValue2 & 1, (intValue2 & 147) != 146)) {
                    ArticleListItem item = (ArticleListItem) list.get(intValue);
                    composer.X(603917101);
                    // An ad entry whose ad is null draws nothing; only the composer.X and
                    // composer.p calls run.
                    if (item instanceof AdListItem) {
                        composer.X(603953866);
                        AdContent ad = ((AdListItem) item).ad;
                        if (ad == null) {
                            composer.X(603953865);
                            composer.p(false);
                        } else {
                            composer.X(603953866);
                            String key = ArticleListKeys.keyFor(item, intValue);
                            Modifier modifier = Modifiers.empty;
                            float topPadding;
                            if (type == WeerzineArticleListType.PARTNERS) {
                                composer.X(1953551297);
                                // The theme local is read, the partner padding itself is fixed
                                composer.j(CompositionLocals.theme);
                                composer.p(false);
                                topPadding = 16.0F;
                            } else {
                                composer.X(1953551710);
                                composer.p(false);
                                topPadding = 0.0F;
                            }
                            // intValue2 & 14 forwards only the bits 2, 4 and 8 of the flags.
                            AdViews.adItem(layoutScope, key, Paddings.padding(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13), ad, composer, intValue2 & 14, 0);
                            composer.p(false);
                        }
                        composer.p(false);
                    } else {
                        // Entries that are neither AdListItem nor ArticleEntry end in the
                        // exception from Outlines.unexpectedBranch.
                        if (!(item instanceof ArticleEntry)) {
                            throw Outlines.unexpectedBranch(composer, 1404954518, false);
                        }
                        composer.X(604480649);
                        ArticleEntry entry = (ArticleEntry) item;
                        Article article = entry.article;
                        WeerzineArticleListType entryType = entry.type;
                        int ordinal = entryType.ordinal();
                        EmptySlot empty = Slots.empty;
                        // The layout follows the entry's own type, not the list's. Ordinals 0 and
                        // 1 give a card with an image at index 0 and a row at later indexes.
                        // Ordinal 2 always gives a card, and any other ordinal throws.
                        switch (ordinal) {
                            case 0:
                            case 1:
                                composer.X(1404976145);
                                if (intValue == 0) {
                                    composer.X(604587568);
                                    String title = article.title;
                                    // A null title, summary or image url becomes an empty string,
                                    // but article.image itself is dereferenced, so a null image
                                    // throws NullPointerException.
                                    String titleText = title == null ? "" : title;
                                    String summary = article.summary;
                                    String summaryText = summary == null ? "" : summary;
                                    String imageUrl = article.image.url;
                                    String imageUrlText = imageUrl == null ? "" : imageUrl;
                                    // The checks are joined with | rather than ||, so every
                                    // composer.f and composer.d call runs each time. A new
                                    // ArticleClickLambda is made and passed to composer.i0 only
                                    // when one of them returns true or composer.L() gives
                                    // Slots.empty; otherwise the object from composer.L() is
                                    // reused.
                                    boolean changed = composer.f(onArticleClick) | composer.d(type.ordinal());
                                    boolean itemChanged = composer.f(item) | changed;
                                    Object onClick = composer.L();
                                    if (itemChanged || onClick == empty) {
                                        // The last argument (0, 1 or 2) differs per branch and is
                                        // passed into ArticleClickLambda.
                                        onClick = new ArticleClickLambda(onArticleClick, type, entry, 0);
                                        composer.i0(onClick);
                                    }
                                    ArticleViews.articleCard(null, titleText, summaryText, imageUrlText, (Action) onClick, composer, 0);
                                    composer.p(false);
                                } else {
                                    composer.X(605111282);
                                    String title = article.title;
                                    String titleText = title == null ? "" : title;
                                    String summary = article.summary;
                                    String summaryText = summary == null ? "" : summary;
                                    // True for the last item and for an item followed by an ad
                                    boolean endsSection;
                                    // Example: allItems has size 4 and an AdListItem at index 2.
                                    // An unmatched item at index 1 gets true because entry 2 is an
                                    // ad. At index 3, the next index 4 fails the size check and
                                    // gives false.
                                    if (!Intrinsics.h(CollectionsKt.L0(allItems), item)) {
                                        int next = intValue + 1;
                                        endsSection = next < allItems.size() && allItems.get(next) instanceof AdListItem;
                                    } else {
                                        endsSection = true;
                                    }
                                    boolean changed = composer.f(onArticleClick) | composer.d(type.ordinal());
                                    boolean itemChanged = composer.f(item) | changed;
                                    Object onClick = composer.L();
                                    if (itemChanged || onClick == empty) {
                                        onClick = new ArticleClickLambda(onArticleClick, type, entry, 1);
                                        composer.i0(onClick);
                                    }
                                    ArticleViews.articleRow(null, titleText, summaryText, endsSection, (Action) onClick, composer, 0);
                                    composer.p(false);
                                }
                                composer.p(false);
                                break;
                            case 2:
                                {
                                    composer.X(1405012510);
                                    String title = article.title;
                                    String titleText = title == null ? "" : title;
                                    String summary = article.summary;
                                    String summaryText = summary == null ? "" : summary;
                                    String imageUrl = article.image.url;
                                    String imageUrlText = imageUrl == null ? "" : imageUrl;
                                    boolean changed = composer.f(onArticleClick) | composer.d(type.ordinal());
                                    boolean itemChanged = composer.f(item) | changed;
                                    Object onClick = composer.L();
                                    if (itemChanged || onClick == empty) {
                                        onClick = new ArticleClickLambda(onArticleClick, type, entry, 2);
                                        composer.i0(onClick);
                                    }
                                    ArticleViews.articleCard(null, titleText, summaryText, imageUrlText, (Action) onClick, composer, 0);
                                    composer.p(false);
                                    break;
                                }
                            default:
                                throw Outlines.unexpectedBranch(composer, 1404972697, false);
                        }
                        composer.p(false);
                    }
                    composer.p(false);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Any mode other than 0 lands here; only the nav-item constructor sets a value here,
            // namely 1.
            default:
                LayoutScope layoutScope = (LayoutScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.f(layoutScope) ? i2 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.d(intValue) ? 32 : i;
                }
                // Same skip rule as mode 0: bits 147 equal to 146 skip drawing.
                if (composer.O(intValue2 & 1, (intValue2 & 147) == 146 ? false : z)) {
                    NavItem navItem = (NavItem) list.get(intValue);
                    composer.X(132125948);
                    // Passes the entry at the index with the captured scope, state and action; the
                    // flags sent are the low bits of intValue2 ORed with 0x200.
                    NavItemViews.navItem(layoutScope, navItem, (ForecastScope) obj7, (NavItemState) obj6, (Action) obj5, composer, (intValue2 & 14) | 0x200);
                    composer.p(false);
                    return unit;
                }
                composer.R();
                return unit;
        }
    }
}
