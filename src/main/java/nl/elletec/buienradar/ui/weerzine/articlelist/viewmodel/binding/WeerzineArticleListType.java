package nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding;

import kotlinx.serialization.KSerializer;

import unnamed.SerializerProvider;
import unnamed.SerializableType;
import unnamed.EnumEntriesFactory;
import unnamed.CoroutineLaunches;
import unnamed.WeerzineArticleListTypeCompanion;
import unnamed.LazyMode;
import unnamed.EnumEntryList;
import unnamed.LazyValue;
import unnamed.EnumValuesSerializer;

/**
 * Constants are serialized through the string-named serializer below, so renaming a constant may
 * change the stored form.
 */
@SerializableType
public enum WeerzineArticleListType {
    NEWS("WeatherNews", "news", "weernieuws"),
    TIPS("WeatherTips", "tips", "weertips"),
    PARTNERS("PartnerNews", "partners", "partnernieuws");
    
    public static final WeerzineArticleListTypeCompanion Companion = new WeerzineArticleListTypeCompanion();
    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.create(values());
    public static final LazyValue $cachedSerializer$delegate = CoroutineLaunches.lazyOf(LazyMode.PUBLICATION, new SerializerProvider(11));
    private final String analytics;
    private final String deepLinkType;
    private final String query;

    /**
     * Arguments are taken as query, analytics, deep-link type, which is not the order the fields
     * are declared in. For NEWS, query is "WeatherNews", analytics is "news" and deep-link type is
     * "weernieuws".
     */
    WeerzineArticleListType(String query, String analytics, String deepLinkType) {
        this.query = query;
        this.analytics = analytics;
        this.deepLinkType = deepLinkType;
    }

    private static final KSerializer _init_$_anonymous_() {
        // The serial name is fixed in this string, so it does not follow the class if it is moved
        // or renamed.
        return new EnumValuesSerializer("nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType", values());
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    public static EnumEntryList getEntries() {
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
