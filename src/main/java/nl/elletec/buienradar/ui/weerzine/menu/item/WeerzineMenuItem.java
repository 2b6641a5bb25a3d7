/*
 * Lists the Weerzine menu entries, each built from two string resource ids for a title prefix and
 * suffix plus an analytics label. A lazily created kotlinx EnumSerializer lets entries be
 * serialized by name.
 */
package nl.elletec.buienradar.ui.weerzine.menu.item;

import com.sytanex.Buienradar.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;


/**
 * Several entries share resources: NEWS, PHOTOS, VIDEOS and TIPS use the same prefix, and NEWS and
 * PARTNERS use the same suffix, so a rendered title alone may not identify the entry.
 */
public enum WeerzineMenuItem {
    OVERVIEW(R.string.weerzine_current, R.string.weerzine_page, "overview"),
    NEWS(R.string.weerzine_fixed_title, R.string.weerzine_news_title, "news"),
    PHOTOS(R.string.weerzine_fixed_title, R.string.weerzine_photos_title, "photos"),
    VIDEOS(R.string.weerzine_fixed_title, R.string.weerzine_video_title, "videos"),
    TIPS(R.string.weerzine_fixed_title, R.string.weerzine_tips_title, "tips"),
    PARTNERS(R.string.weerzine_partners_title, R.string.weerzine_news_title, "partners"),
    FORESTRY(R.string.weerzine_forestry_title, R.string.weerzine_forestry_title_2, "forest");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The serializer is built on first use. Under PUBLICATION mode, concurrent first calls may
     * each create one, but all callers get the same stored serializer.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, WeerzineMenuItem::createSerializer);
    private final String analytics;
    /**
     * The prefix is a string resource id, not text, so it must be resolved through a Context or
     * Resources before display.
     */
    private final int prefix;
    private final int suffix;

    WeerzineMenuItem(int prefix, int suffix, String analytics) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.analytics = analytics;
    }

    private static final KSerializer _init_$_anonymous_() {
        return new EnumSerializer("nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem", values());
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getAnalytics() {
        return this.analytics;
    }

    public final int getPrefix() {
        return this.prefix;
    }

    public final int getSuffix() {
        return this.suffix;
    }
}
