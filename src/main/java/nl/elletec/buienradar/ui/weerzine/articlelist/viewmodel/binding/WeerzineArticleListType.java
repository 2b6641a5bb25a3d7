/*
 * Enumerates the three Weerzine article lists, each pairing a query string, an analytics label and
 * a deep-link key. getFromDeepLink maps a deep-link key back to a list, with NEWS as the fallback,
 * and a lazily built kotlinx EnumSerializer lets the type be serialized by name.
 */
package nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;


public enum WeerzineArticleListType {
    NEWS("WeatherNews", "news", "weernieuws"),
    TIPS("WeatherTips", "tips", "weertips"),
    PARTNERS("PartnerNews", "partners", "partnernieuws");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * PUBLICATION mode lets racing threads each build a serializer, but only the first result is
     * stored and returned to every caller.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, WeerzineArticleListType::createSerializer);
    private final String analytics;
    private final String deepLinkType;
    private final String query;

    /**
     * The constructor takes its arguments as query, analytics, then deep-link key, which is not
     * the order the fields are declared in.
     */
    WeerzineArticleListType(String query, String analytics, String deepLinkType) {
        this.query = query;
        this.analytics = analytics;
        this.deepLinkType = deepLinkType;
    }

    private static final KSerializer _init_$_anonymous_() {
        return new EnumSerializer("nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType", values());
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    /**
     * Only the deep-link key is compared, so "weertips" gives TIPS but "tips" gives NEWS. A null
     * or unknown key never matches and also yields NEWS.
     */
    public static WeerzineArticleListType getFromDeepLink(String deepLinkType) {
        for (WeerzineArticleListType type : values()) {
            if (type.deepLinkType.equals(deepLinkType)) {
                return type;
            }
        }
        return NEWS;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getAnalytics() {
        return this.analytics;
    }

    public final String getDeepLinkType() {
        return this.deepLinkType;
    }

    public final String getQuery() {
        return this.query;
    }
}
