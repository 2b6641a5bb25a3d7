/*
 * Groups unrelated static helpers with Compose UI functions that share no state beyond the
 * constants set up once in the static initializer. The URI helpers work as a chain: resolve splits
 * both strings with getUriIndices, splices the parts together and hands the merged path to
 * removeDotSegments, which edits the builder in place. toByteArray works the same way with
 * combineBuffers, filling a deque of chunks that combineBuffers then joins. Every composable opens
 * a restart group, records each parameter's comparison in a 3-bit slot of a dirty int, skips when
 * all slots read "same", remembers derived objects keyed on those slots, and stores a restart
 * block on the scope at the end. settingsScreen drives settingsItem, settingsHeader drives
 * settingsSection, and videoPlayerScreen composes holderHost and attachPlayerLifecycle around a
 * Bitmovin PlayerView that it builds and loads itself.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.FrameLayout;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerBuilderKt;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.advertising.ima.ImaConfig;
import com.bitmovin.player.api.analytics.AnalyticsPlayerConfig;
import com.bitmovin.player.api.analytics.AnalyticsSourceConfig;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceBuilderKt;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.api.ui.PlayerViewConfig;
import com.bitmovin.player.api.ui.UiConfig;
import com.sytanex.Buienradar.R;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.descriptors.SerialDescriptor;

import nl.elletec.buienradar.domain.settings.SettingType;
import nl.elletec.videoplayer.rtlxl.model.internal.PlayResponse;

public abstract class ValueBase {
    /**
     * FLAG_EMPTY, FLAG_ZERO, FLAG_NONE and FLAG_DEFAULT all end up holding 0, with FLAG_NONE
     * assigned in the static block rather than inline, so a test against any one of them checks
     * for the same value.
     */
    public static final int FLAG_EMPTY = 0;
    public static final int FLAG_ZERO = 0;
    public static final int FLAG_NONE;
    public static final int FLAG_DEFAULT = 0;
    public static final ByteArrayPool SMALL_POOL;
    public static final ComposableLambda LAMBDA_CACHE;
    public static final ByteArrayPool LARGE_POOL;
    public static final int[] SLOT_ORDER;
    public static final FeatureFlag FEATURE_FLAG_API_CLIENT_WEARABLE_SERVICES;
    public static final FeatureFlag[] WEARABLE_FEATURES;

    static {
        FLAG_NONE = 0;
        // SMALL_POOL and LARGE_POOL are built once, with the arguments 6 and 22, and are shared by
        // every caller for as long as the class stays loaded.
        SMALL_POOL = new ByteArrayPool(6);
        IndexedComposableBlock block = new IndexedComposableBlock(20);
        LAMBDA_CACHE = new ComposableLambda(1189319864, block, false);
        LARGE_POOL = new ByteArrayPool(22);
        SLOT_ORDER = new int[]{13, 15, 14};
        // The array is sized for exactly 33 entries. Indices 0 to 22 are filled inline and 23 to
        // 32 from the locals below. Every flag passes -1 and true, so entries differ only in their
        // name and their long value, which is 1, 2, 3, 4 or 8.
        FeatureFlag[] features = new FeatureFlag[33];
        features[0] = new FeatureFlag("app_client", -1, 4L, true);
        features[1] = new FeatureFlag("carrier_auth", -1, 1L, true);
        features[2] = new FeatureFlag("wear3_oem_companion", -1, 1L, true);
        features[3] = new FeatureFlag("wear_await_data_sync_complete", -1, 1L, true);
        features[4] = new FeatureFlag("wear_backup_restore", -1, 8L, true);
        features[5] = new FeatureFlag("wear_consent", -1, 2L, true);
        features[6] = new FeatureFlag("wear_consent_recordoptin", -1, 1L, true);
        features[7] = new FeatureFlag("wear_consent_recordoptin_swaadl", -1, 1L, true);
        features[8] = new FeatureFlag("wear_consent_supervised", -1, 2L, true);
        features[9] = new FeatureFlag("wear_get_phone_switching_feature_status", -1, 1L, true);
        features[10] = new FeatureFlag("wear_fast_pair_account_key_sync", -1, 1L, true);
        features[11] = new FeatureFlag("wear_fast_pair_get_account_keys", -1, 1L, true);
        features[12] = new FeatureFlag("wear_fast_pair_get_account_key_by_account", -1, 1L, true);
        features[13] = new FeatureFlag("wear_flush_batched_data", -1, 1L, true);
        features[14] = new FeatureFlag("wear_get_related_configs", -1, 1L, true);
        features[15] = new FeatureFlag("wear_get_node_id", -1, 1L, true);
        features[16] = new FeatureFlag("wear_logging_service", -1, 2L, true);
        features[17] = new FeatureFlag("wear_retry_connection", -1, 1L, true);
        features[18] = new FeatureFlag("wear_set_cloud_sync_setting_by_node", -1, 1L, true);
        features[19] = new FeatureFlag("wear_first_party_consents", -1, 2L, true);
        features[20] = new FeatureFlag("wear_update_config", -1, 1L, true);
        features[21] = new FeatureFlag("wear_update_connection_retry_strategy", -1, 1L, true);
        features[22] = new FeatureFlag("wear_update_delay_config", -1, 1L, true);
        // This flag is published in its own field and is also placed at index 23 of
        // WEARABLE_FEATURES, so both refer to the same object.
        FEATURE_FLAG_API_CLIENT_WEARABLE_SERVICES = new FeatureFlag("wearable_services", -1, 1L, true);
        FeatureFlag cancelMigration = new FeatureFlag("wear_cancel_migration", -1, 1L, true);
        FeatureFlag customizableScreens = new FeatureFlag("wear_customizable_screens", -1, 2L, true);
        FeatureFlag wifiImmediateConnect = new FeatureFlag("wear_wifi_immediate_connect", -1, 1L, true);
        FeatureFlag nodeActiveNetworkMetered = new FeatureFlag("wear_get_node_active_network_metered", -1, 1L, true);
        FeatureFlag consentsPerWatch = new FeatureFlag("wear_consents_per_watch", -1, 3L, true);
        FeatureFlag material3Experience = new FeatureFlag("wear_material3_experience", -1, 1L, true);
        FeatureFlag offloadConnection = new FeatureFlag("wear_offload_connection", -1, 1L, true);
        FeatureFlag localCapabilities = new FeatureFlag("wear_get_local_capabilities", -1, 1L, true);
        FeatureFlag notifyChannelFlushed = new FeatureFlag("wear_notify_channel_flushed", -1, 1L, true);
        features[23] = FEATURE_FLAG_API_CLIENT_WEARABLE_SERVICES;
        features[24] = cancelMigration;
        features[25] = customizableScreens;
        features[26] = wifiImmediateConnect;
        features[27] = nodeActiveNetworkMetered;
        features[28] = consentsPerWatch;
        features[29] = material3Experience;
        features[30] = offloadConnection;
        features[31] = localCapabilities;
        features[32] = notifyChannelFlushed;
        // The field is assigned only after all 33 slots are filled, so readers of
        // WEARABLE_FEATURES never see an entry that is still null.
        WEARABLE_FEATURES = features;
    }

    // Collapses "." and ".." path segments between offset and limit in place.
    public static String removeDotSegments(StringBuilder uri, int offset, int limit) {
        // An empty or inverted range returns the text unchanged. Otherwise the builder is edited
        // in place, so the caller's StringBuilder also holds the result. Example: 'a/b/../c' with
        // offset 0 and limit 8 becomes 'a/c'.
        if (offset >= limit) {
            return uri.toString();
        }
        // A leading '/' is stepped over so it is never deleted, and the root stays in place even
        // when a '..' would climb above it.
        if (uri.charAt(offset) == '/') {
            offset++;
        }
        // i scans forward and segmentStart marks the first character of the current segment. limit
        // shrinks by the length of every deletion, so it keeps pointing at the same logical end of
        // the path while the characters before it shift.
        int i = offset;
        int segmentStart = i;
        while (i <= limit) {
            int nextSegmentStart;
            // Reaching limit closes the last segment even without a trailing slash, so a final '.'
            // or '..' is handled exactly like one followed by '/'.
            if (i == limit) {
                nextSegmentStart = i;
            } else {
                if (uri.charAt(i) != '/') {
                    i++;
                    continue;
                }
                nextSegmentStart = i + 1;
            }
            int secondChar = segmentStart + 1;
            // A one-character '.' segment is deleted together with its slash. segmentStart stays
            // put because the next segment now begins there. Example: 'a/./b' becomes 'a/b'.
            if (i == secondChar && uri.charAt(segmentStart) == '.') {
                uri.delete(segmentStart, nextSegmentStart);
                limit -= nextSegmentStart - segmentStart;
            } else {
                // For '..', segmentStart - 2 lands on the last character of the previous segment,
                // and lastIndexOf then finds the slash before that segment, so the previous
                // segment and the '..' are cut together. Trace: in 'a/b/../c' the '..' starts at
                // 4, the search from 2 finds '/' at 1, and 'b/../' (indices 2 to 6) is deleted.
                if (i == segmentStart + 2 && uri.charAt(segmentStart) == '.' && uri.charAt(secondChar) == '.') {
                    segmentStart -= 2;
                    i = uri.lastIndexOf("/", segmentStart) + 1;
                    int removeFrom;
                    // removeFrom never goes below offset. With '../a' and offset 0 there is no
                    // earlier slash and lastIndexOf gives -1, so only '../' is removed, leaving
                    // 'a'; text before offset is never touched.
                    if (i > offset) {
                        removeFrom = i;
                    } else {
                        removeFrom = offset;
                    }
                    uri.delete(removeFrom, nextSegmentStart);
                    limit -= nextSegmentStart - removeFrom;
                } else {
                    // For an ordinary segment, i steps past its slash so that the next segment
                    // starts after it.
                    i++;
                }
                segmentStart = i;
            }
            // Scanning resumes at segmentStart, so text that shifted into that position after a
            // deletion is examined again from its start.
            i = segmentStart;
        }
        return uri.toString();
    }

    /**
     * Strips every explicit font size from the cue. The size and its type are reset to the unset
     * markers -Float.MAX_VALUE and Integer.MIN_VALUE, and absolute or relative size spans are
     * removed from styled text. Text that is not Spanned carries no spans and is left untouched.
     */
    public static void removeEmbeddedFontSizes(CueBuilder cue) {
        cue.textSize = -3.4028235E38F;
        cue.textSizeType = Integer.MIN_VALUE;
        CharSequence text = cue.text;
        if (text instanceof Spanned) {
            // A Spanned that cannot be modified is first copied into a SpannableString, and
            // cachedText is reset to null whenever text is replaced this way.
            if (!(text instanceof Spannable)) {
                cue.text = SpannableString.valueOf(text);
                cue.cachedText = null;
            }
            CharSequence currentText = cue.text;
            Spannable spannable = (Spannable) currentText;
            int length = spannable.length();
            // getSpans returns a snapshot array, so removing spans inside the loop does not skip
            // any of them. Spans of other kinds, such as colour or style, are kept.
            for (Object span : spannable.getSpans(0, length, Object.class)) {
                if (span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan) {
                    spannable.removeSpan(span);
                }
            }
        }
    }

    /**
     * Resolves a reference against a base in the way relative links in URIs are resolved, using
     * the offsets from getUriIndices and removing dot segments from the merged path. Null for
     * either argument is treated as an empty string.
     */
    public static String resolve(String baseUri, String referenceUri) {
        StringBuilder uri = new StringBuilder();
        if (baseUri == null) {
            baseUri = "";
        }
        if (referenceUri == null) {
            referenceUri = "";
        }
        // refIndices[0] is the scheme colon, and -1 means there is no scheme. A reference with its
        // own scheme ignores the base and only has its path normalised. Example: 'ftp:x/../y'
        // becomes 'ftp:y'.
        int[] refIndices = getUriIndices(referenceUri);
        if (refIndices[0] != -1) {
            uri.append(referenceUri);
            removeDotSegments(uri, refIndices[1], refIndices[2]);
            return uri.toString();
        }
        int[] baseIndices = getUriIndices(baseUri);
        // refIndices[3] is where the fragment begins. A value of 0 means the reference is empty or
        // only a fragment, so the base is kept up to its own '#' and the reference is appended.
        // Example: base 'p/q#old' with '#new' gives 'p/q#new'.
        if (refIndices[3] == 0) {
            return uri.append(baseUri, 0, baseIndices[3]).append(referenceUri).toString();
        }
        // A reference that starts with '?' keeps the base up to its query start. Example: base
        // 'p/q?a' with '?b' gives 'p/q?b'.
        if (refIndices[2] == 0) {
            return uri.append(baseUri, 0, baseIndices[2]).append(referenceUri).toString();
        }
        int refPath = refIndices[1];
        if (refPath != 0) {
            int baseLimit = baseIndices[0] + 1;
            return removeDotSegments(uri.append(baseUri, 0, baseLimit).append(referenceUri), refIndices[1] + baseLimit,
                    baseLimit + refIndices[2]);
        }
        if (referenceUri.charAt(refPath) == '/') {
            StringBuilder joined = uri.append(baseUri, 0, baseIndices[1]).append(referenceUri);
            int pathStart = baseIndices[1];
            return removeDotSegments(joined, pathStart, refIndices[2] + pathStart);
        }
        int authorityEnd = baseIndices[0] + 2;
        int basePath = baseIndices[1];
        if (authorityEnd < basePath && basePath == baseIndices[2]) {
            StringBuilder joined = uri.append(baseUri, 0, basePath).append('/').append(referenceUri);
            int pathStart = baseIndices[1];
            return removeDotSegments(joined, pathStart, refIndices[2] + pathStart + 1);
        }
        int lastSlash = baseUri.lastIndexOf(47, baseIndices[2] - 1);
        int insertAt;
        if (lastSlash == -1) {
            insertAt = baseIndices[1];
        } else {
            insertAt = lastSlash + 1;
        }
        return removeDotSegments(uri.append(baseUri, 0, insertAt).append(referenceUri), baseIndices[1],
                insertAt + refIndices[2]);
    }

    /**
     * Fills every unspecified field of the style with a concrete default. Null objects get their
     * None, Default or Normal constant, and scalar fields treat zero or fixed marker values as
     * unspecified. Returns null only when the direction's ordinal is neither 0 nor 1, after the
     * unmatched-branch helper runs.
     */
    public static final TextStyle resolveDefaults(TextStyle style, LayoutDirection direction) {
        Object defaultStyle = TextStyle.Default;
        SpanStyle spanStyle = style.spanStyle;
        TextForegroundStyle defaultColor = SpanStyleDefaults.DefaultColor;
        TextForegroundStyle foreground = spanStyle.textForegroundStyle;
        TextForegroundStyle resolvedForeground = foreground.equals(ForegroundStyles.UNSPECIFIED)
                ? SpanStyleDefaults.DefaultColor : foreground;
        long fontSize = spanStyle.fontSize;
        TextUnitType[] unitTypes = TextUnitTypes.VALUES;
        // A packed value whose bits 32 to 39 are all zero is treated as unspecified and replaced
        // by the default. Any other unit byte keeps the caller's value. Letter spacing and line
        // height use the same test.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? SpanStyleDefaults.DefaultFontSize : fontSize;
        FontWeight fontWeight = spanStyle.fontWeight;
        FontWeight resolvedWeight = fontWeight == null ? FontWeight.Normal : fontWeight;
        FontStyle fontStyle = spanStyle.fontStyle;
        // A missing font style becomes value 0 and a missing synthesis becomes 65535. Both are
        // wrapped in new value objects even when the input was present.
        int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
        FontStyle resolvedFontStyle = new FontStyle(fontStyleValue);
        FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
        int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
        FontSynthesis resolvedSynthesis = new FontSynthesis(synthesisValue);
        FontFamily fontFamily = spanStyle.fontFamily;
        FontFamily resolvedFamily = fontFamily == null ? FontFamily.Default : fontFamily;
        String featureSettings = spanStyle.fontFeatureSettings;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        long letterSpacing = spanStyle.letterSpacing;
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? SpanStyleDefaults.DefaultLetterSpacing
                : letterSpacing;
        BaselineShift baselineShift = spanStyle.baselineShift;
        float zero = 0.0F;
        float multiplier;
        if (baselineShift != null) {
            multiplier = baselineShift.multiplier;
        } else {
            multiplier = 0.0F;
        }
        // A NaN multiplier, or no baseline shift at all, resolves to 0.
        float resolvedMultiplier = !Float.isNaN(multiplier) ? multiplier : zero;
        BaselineShift resolvedShift = new BaselineShift(resolvedMultiplier);
        TextGeometricTransform transform = spanStyle.textGeometricTransform;
        TextGeometricTransform resolvedTransform = transform == null ? TextGeometricTransform.None : transform;
        LocaleList localeList = spanStyle.localeList;
        // With no explicit locale list, the platform's current locales are read at resolve time,
        // so two calls can differ if the system locale changed between them.
        if (localeList == null) {
            LocaleList companion = LocaleList.Companion;
            localeList = PlatformLocales.delegate.current();
        }
        long background = spanStyle.background;
        // Only a background exactly equal to 16 is replaced with the default background colour.
        // Every other value, including 0, is kept.
        long resolvedBackground = background == 16L ? SpanStyleDefaults.DefaultBackgroundColor : background;
        TextDecoration decoration = spanStyle.textDecoration;
        TextDecoration resolvedDecoration = decoration == null ? TextDecoration.None : decoration;
        Shadow shadow = spanStyle.shadow;
        Shadow resolvedShadow = shadow == null ? Shadow.None : shadow;
        // The platform span style is passed through as given, null included, with no default
        // applied.
        PlatformSpanStyle platformSpanStyle = spanStyle.platformStyle;
        DrawStyle drawStyle = spanStyle.drawStyle;
        DrawStyle resolvedDrawStyle = drawStyle == null ? Fill.INSTANCE : drawStyle;
        SpanStyle resolvedSpanStyle = new SpanStyle(resolvedForeground, resolvedFontSize, resolvedWeight,
                resolvedFontStyle, resolvedSynthesis, resolvedFamily, resolvedFeatureSettings, resolvedLetterSpacing,
                resolvedShift, resolvedTransform, localeList, resolvedBackground, resolvedDecoration, resolvedShadow,
                platformSpanStyle, resolvedDrawStyle);
        ParagraphStyle paragraphStyle = style.paragraphStyle;
        int defaultParagraphValue = ParagraphStyleDefaults.DEFAULT_VALUE;
        int textAlign = paragraphStyle.textAlign;
        int fallback = 5;
        // Text alignment 0 resolves to 5, and any non-zero alignment is kept.
        if (textAlign == 0) {
            textAlign = 5;
        }
        int textDirection = paragraphStyle.textDirection;
        // Direction 3 depends on the layout direction: ordinal 0 gives 4 and ordinal 1 keeps the
        // fallback 5. Direction 0 gives 1 under ordinal 0 and 2 under ordinal 1. Any other stored
        // direction is kept. Example: textDirection 0 with a direction of ordinal 1 resolves to 2.
        if (textDirection == 3) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // For an ordinal other than 0 or 1, the helper is called and the method
                    // returns null instead of a style.
                    WhenBranches.noBranchMatched();
                    return null;
                }
            } else {
                fallback = 4;
            }
            textDirection = fallback;
        } else if (textDirection == 0) {
            int ordinal = direction.ordinal();
            if (ordinal == 0) {
                textDirection = 1;
            } else {
                if (ordinal != 1) {
                    WhenBranches.noBranchMatched();
                    return null;
                }
                fallback = 2;
                textDirection = fallback;
            }
        }
        long lineHeight = paragraphStyle.lineHeight;
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? ParagraphStyleDefaults.DefaultLineHeight
                : lineHeight;
        TextIndent indent = paragraphStyle.textIndent;
        TextIndent resolvedIndent = indent == null ? TextIndent.None : indent;
        PlatformParagraphStyle platformParagraphStyle = paragraphStyle.platformStyle;
        // lineHeightStyle and the platform paragraph style pass through unchanged and may be null.
        LineHeightStyle lineHeightStyle = paragraphStyle.lineHeightStyle;
        int lineBreak = paragraphStyle.lineBreak;
        // Line break 0 becomes LineBreak.Simple and hyphens 0 becomes 1; non-zero values are kept
        // as they are.
        int resolvedLineBreak = lineBreak == 0 ? LineBreak.Simple : lineBreak;
        int hyphens = paragraphStyle.hyphens;
        int resolvedHyphens = hyphens == 0 ? 1 : hyphens;
        TextMotion motion = paragraphStyle.textMotion;
        TextMotion resolvedMotion = motion == null ? TextMotion.Static : motion;
        ParagraphStyle resolvedParagraph = new ParagraphStyle(textAlign, textDirection, resolvedLineHeight,
                resolvedIndent, platformParagraphStyle, lineHeightStyle, resolvedLineBreak, resolvedHyphens,
                resolvedMotion);
        PlatformTextStyle platformStyle = style.platformStyle;
        // The platform text style is carried over unchanged into the fully resolved style.
        return new TextStyle(resolvedSpanStyle, resolvedParagraph, platformStyle);
    }

    /**
     * Converts a cue's text size into pixels. -Float.MAX_VALUE means unset and is returned as is.
     * Type 0 is a fraction of the view height minus padding, type 1 a fraction of the raw view
     * height, and type 2 is already absolute; any other type yields unset. Example: size 0.05 with
     * type 0 and 1000 px after padding gives 50 px.
     */
    public static float resolveTextSize(float textSize, int textSizeType, int rawViewHeight,
            int viewHeightMinusPadding) {
        if (textSize == -3.4028235E38F) {
            return -3.4028235E38F;
        }
        float scale;
        if (textSizeType != 0) {
            if (textSizeType != 1) {
                if (textSizeType != 2) {
                    return -3.4028235E38F;
                }
                return textSize;
            }
            scale = rawViewHeight;
        } else {
            scale = viewHeightMinusPadding;
        }
        return textSize * scale;
    }

    /**
     * Uses the same resolution as resolve and returns the result parsed as an android.net.Uri;
     * null inputs behave as empty strings.
     */
    public static Uri resolveToUri(String baseUri, String referenceUri) {
        return Uri.parse(resolve(baseUri, referenceUri));
    }

    /**
     * Reads the stream to its end into a deque of growing chunks, then joins them. The first chunk
     * is 128 bytes, because highestOneBit(0) is 0 and the max/min clamp lands on 128. Later chunks
     * grow fourfold below 4096 and twofold from there, giving 128, 512, 2048, 8192, 16384 and so
     * on.
     */
    public static byte[] toByteArray(SourceStream input) throws IOException {
        ArrayDeque deque = new ArrayDeque<>(20);
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalLen = 0;
        // 2147483639, which is Integer.MAX_VALUE minus 8, caps the total length. Each chunk is
        // shortened if needed so the sum never passes it.
        while (totalLen < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - totalLen);
            byte[] buffer = new byte[chunkSize];
            deque.add(buffer);
            int offset = 0;
            while (offset < chunkSize) {
                // A read may return fewer bytes than requested, so the inner loop keeps filling
                // the same chunk until it is full or the stream ends.
                int read = input.read(buffer, offset, chunkSize - offset);
                if (read == -1) {
                    // At end of stream the last chunk may be only partly filled, and totalLen
                    // tells combineBuffers how many bytes are real.
                    return combineBuffers(deque, totalLen);
                }
                offset += read;
                totalLen += read;
            }
            // The next size is computed as a long, so the multiplication cannot overflow before it
            // is clamped to the int range.
            long nextSize = (long) bufferSize * (bufferSize < 4096 ? 4 : 2);
            if (nextSize > 2147483647L) {
                bufferSize = Integer.MAX_VALUE;
                continue;
            }
            if (nextSize < -2147483648L) {
                bufferSize = Integer.MIN_VALUE;
                continue;
            }
            bufferSize = (int) nextSize;
        }
        // This is reached only once the cap is hit. One more readable byte means the data cannot
        // fit in a single array, so an OutOfMemoryError is thrown instead of truncating.
        if (input.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return combineBuffers(deque, 2147483639);
    }

    /**
     * Maps a serialization descriptor to an InternalType by its serial name with every '?'
     * removed, so 'kotlin.Int?' and 'kotlin.Int' match the same branch, while nullability is taken
     * from isNullable. Enum kind is checked before any name. Primitive arrays and 'kotlin.Array'
     * have no nullable variant, and everything unmatched is UNKNOWN.
     */
    public static final InternalType internalTypeOf(SerialDescriptor descriptor) {
        String serialName = StringsKt.replace(descriptor.getSerialName(), "?", "", false);
        if (Intrinsics.areEqual(descriptor.getKind(), SerialKinds.ENUM)) {
            if (descriptor.isNullable()) {
                return InternalType.ENUM_NULLABLE;
            }
            return InternalType.ENUM;
        }
        if (serialName.equals("kotlin.Int")) {
            if (descriptor.isNullable()) {
                return InternalType.INT_NULLABLE;
            }
            return InternalType.INT;
        }
        if (serialName.equals("kotlin.Boolean")) {
            if (descriptor.isNullable()) {
                return InternalType.BOOL_NULLABLE;
            }
            return InternalType.BOOL;
        }
        if (serialName.equals("kotlin.Double")) {
            if (descriptor.isNullable()) {
                return InternalType.DOUBLE_NULLABLE;
            }
            return InternalType.DOUBLE;
        }
        if (serialName.equals("kotlin.Float")) {
            if (descriptor.isNullable()) {
                return InternalType.FLOAT_NULLABLE;
            }
            return InternalType.FLOAT;
        }
        if (serialName.equals("kotlin.Long")) {
            if (descriptor.isNullable()) {
                return InternalType.LONG_NULLABLE;
            }
            return InternalType.LONG;
        }
        if (serialName.equals("kotlin.String")) {
            if (descriptor.isNullable()) {
                return InternalType.STRING_NULLABLE;
            }
            return InternalType.STRING;
        }
        if (serialName.equals("kotlin.IntArray")) {
            return InternalType.INT_ARRAY;
        }
        if (serialName.equals("kotlin.DoubleArray")) {
            return InternalType.DOUBLE_ARRAY;
        }
        if (serialName.equals("kotlin.BooleanArray")) {
            return InternalType.BOOL_ARRAY;
        }
        if (serialName.equals("kotlin.FloatArray")) {
            return InternalType.FLOAT_ARRAY;
        }
        if (serialName.equals("kotlin.LongArray")) {
            return InternalType.LONG_ARRAY;
        }
        if (serialName.equals("kotlin.Array")) {
            return InternalType.ARRAY;
        }
        // This uses startsWith rather than equals, so any name beginning with the ArrayList class
        // name counts as LIST.
        if (StringsKt.startsWith(serialName, "kotlin.collections.ArrayList", false)) {
            return InternalType.LIST;
        }
        return InternalType.UNKNOWN;
    }

    /**
     * Returns silently for a non-null value. Otherwise the helper receives '<name> must not be
     * null', for example 'config must not be null' when name is 'config'.
     */
    public static void requireNotNull(Object value, String name) {
        if (value != null) {
            return;
        }
        ExceptionHelper.throwNullPointer(name.concat(" must not be null"));
    }

    /**
     * Returns true as soon as the field is swapped from expected to update. A failed compareAndSet
     * is retried while the field still holds expected, compared by reference. Once the field holds
     * any other value, the method returns false without writing.
     */
    public static boolean compareAndSetValue(AtomicReferenceFieldUpdater updater, AtomicHolder holder, Object expected,
            Object update) {
        do {
            if (updater.compareAndSet(holder, expected, update)) {
                return true;
            }
        } while (updater.get(holder) == expected || updater.get(holder) == expected);
        return false;
    }

    /**
     * Each call creates a new Holder and stores value through setValue; value is not checked here.
     */
    public static final Holder wrapValue(Object value) {
        Holder holder = new Holder();
        holder.setValue(value);
        return holder;
    }

    public static final void copyrightFooter(Modifier modifier, LinkHandler handler, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1060322322);
        // The modifier's slot is filled with 6 without a comparison, so under the mask 0x13 only
        // bit 0 and the handler's 'same' bit decide. The body is skipped only when bit 0 is clear
        // and the handler compared equal (16 rather than 32).
        int dirty = changed | 6 | (composer.changedInstance(handler) ? 32 : 16);
        Modifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(ComposeLocals.LocalContext);
            // The year is read the first time this group runs and reused afterwards; Calendar
            // field 1 is Calendar.YEAR. After the year changes, the old value stays until the
            // group leaves and re-enters composition.
            Object yearObj = composer.rememberedValue();
            EmptyMarker empty = ComposeUtils.Empty;
            if (yearObj == empty) {
                yearObj = Calendar.getInstance().get(1);
                composer.updateRememberedValue(yearObj);
            }
            int currentYear = ((Number) yearObj).intValue();
            boolean contextChanged = composer.changed(context);
            Object versionObj = composer.rememberedValue();
            // The label is rebuilt when the Context changes. A NameNotFoundException during the
            // versionName lookup leaves versionName as '', and a null versionName is also replaced
            // by ''.
            if (contextChanged || versionObj == empty) {
                String versionName = "";
                try {
                    if (false) {
                        throw (PackageManager.NameNotFoundException) null;
                    }
                    String packageVersion = PackageInfoHelper.getPackageInfo(context).versionName;
                    if (packageVersion != null) {
                        versionName = packageVersion;
                    }
                } catch (PackageManager.NameNotFoundException ignored) {}
                // The long version code is cast to int, so only its low 32 bits appear. Example:
                // versionName '2.3' and code 45 give '2.3 (45)'.
                versionObj = versionName + " ("
                        + (int) PackageInfoHelper.getPackageInfo(context).getLongVersionCode() + ")";
                composer.updateRememberedValue(versionObj);
            }
            String versionLabel = (String) versionObj;
            FillModifier fillWidth = SizeModifiers.FillMaxWidth;
            ProvidableLocal spacingLocal = ThemeLocals.LocalSpacing;
            composer.consume(spacingLocal);
            Modifier columnModifier = ComposeUtilsColors.paddingSymmetric(fillWidth, 0.0F, 40.0F, 1);
            ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.Top, Alignments.Start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            NodeFactory factory = ComposeNodeFields.Constructor;
            // Emits the column node: a new node is created while inserting and the existing one is
            // reused otherwise. Measure policy, composition locals, key hash and modifier are then
            // written onto it before any child text is emitted.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            MathUtils.setNodeValue(ComposeNodeFields.SetMeasurePolicy, composer, measurePolicy);
            MathUtils.setNodeValue(ComposeNodeFields.SetResolvedCompositionLocals, composer, localMap);
            Integer hashValue = keyHash;
            MathUtils.setNodeValue(ComposeNodeFields.SetCompositeKeyHash, composer, hashValue);
            MathUtils.applyNodeUpdate(composer, ComposeNodeFields.ApplyOnDeactivatedNodeAssertion);
            MathUtils.setNodeValue(ComposeNodeFields.SetModifier, composer, materialized);
            String copyright = AndroidInterop.stringResource(R.string.settings_copyright, new Object[]{currentYear},
                    composer);
            composer.consume(spacingLocal);
            Modifier copyrightModifier = ComposeUtilsColors.paddingSymmetric(fillWidth, 8.0F, 0.0F, 2);
            ProvidableLocal colorsLocal = ColorLocals.LocalColors;
            long copyrightColorValue = ((AppColors) composer.consume(colorsLocal)).secondaryText;
            Color copyrightColor = new Color(copyrightColorValue);
            TextAlign centerAlign = new TextAlign(3);
            Object[] versionArgs = {versionLabel};
            ValueAccess.bodyText(copyrightModifier, copyright, copyrightColor, null, centerAlign, 0, composer, 0, 40);
            String appVersion = AndroidInterop.stringResource(R.string.settings_app_version, versionArgs, composer);
            composer.consume(spacingLocal);
            Modifier versionModifier = ComposeUtilsColors.paddingSymmetric(fillWidth, 8.0F, 0.0F, 2);
            composer.consume(spacingLocal);
            Modifier paddedVersionModifier = ComposeUtilsColors.paddingEach(versionModifier, 0.0F, 16.0F, 0.0F, 0.0F,
                    13);
            long versionColorValue = ((AppColors) composer.consume(colorsLocal)).secondaryText;
            ValueAccess.bodyText(paddedVersionModifier, appVersion, new Color(versionColorValue), null,
                    new TextAlign(3), 0, composer, 0, 40);
            // end(true) closes the node opened by startNode above, and the two calls must stay
            // paired.
            composer.end(true);
            // After the body runs, the restart block gets the empty Modifier. When the body is
            // skipped, it keeps the caller's modifier.
            resultModifier = ModifierCompanion.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a block built from the current arguments and the original changed flags on
            // the scope. Nothing is stored when endRestartGroup returns null.
            scope.updateBlock = new CopyrightFooterRestart(resultModifier, handler, changed, 11);
        }
    }

    /**
     * Draws nothing itself. It hands Effects.launchedEffectWithKeys the keys category, index,
     * title and subtitle, together with a remembered SettingsItemEffect that holds every input.
     * The effect object is rebuilt when any input, the callbacks included, reads 'different'.
     */
    public static final void settingsItem(LinkHandler handler, SettingType category, int index, String title,
            String subtitle, Function3 icon, Function1 onClick, Function1 onLongClick, ComposerImpl composer,
            int changed) {
        composer.startRestartGroup(1291796248);
        int dirty;
        // Each parameter owns a 3-bit slot in dirty: 2, shifted into place, means 'same as last
        // time' and 4 means 'different'. A slot the caller already filled in changed is taken as
        // is, and only empty slots are compared here. Example: category uses bits 4 to 6, so a new
        // category adds 32 and an unchanged one 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(handler) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Category is compared by ordinal, with null compared as -1, so two nulls in a row
            // count as unchanged.
            dirty |= composer.changed(category == null ? -1 : category.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(index) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(title) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(subtitle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(icon) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 8388608 : 4194304;
        }
        boolean noChange = false;
        // 0x492493 selects bit 0 and the 'same' bit of each of the 8 slots. Only the exact value
        // 0x492492 (4793490), with every slot 'same' and bit 0 clear, lets the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            Object[] keys = {category, index, title, subtitle};
            // Each term checks whether one slot holds 'different'. For example, (dirty & 0x70) ==
            // 32 is category and (dirty & 0x380) == 256 is index. The handler is instead checked
            // with a fresh instance comparison.
            boolean invalid = composer.changedInstance(handler) | (dirty & 0x70) == 32 | (0x70000 & dirty) == 131072
                    | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384
                    | (0x1c00000 & dirty) == 8388608 | ((dirty & 0x380000) == 1048576 ? true : noChange);
            Object effectObj = composer.rememberedValue();
            // ComposeUtils.Empty marks a slot with nothing remembered yet, so the first
            // composition always creates the effect object.
            if (invalid || effectObj == ComposeUtils.Empty) {
                SettingsItemEffect itemEffect = new SettingsItemEffect(handler, category, icon, index, title, subtitle,
                        onLongClick, onClick, null);
                composer.updateRememberedValue(itemEffect);
                effectObj = itemEffect;
            }
            // The keys array holds exactly category, index, title and subtitle, in that order, for
            // the effect call.
            Effects.launchedEffectWithKeys(keys, (Function2) effectObj, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsItemRestart(handler, category, index, title, subtitle, icon, onClick,
                    onLongClick, changed);
        }
    }

    /**
     * Wraps the account and settings content in a full-width card with 8 of bottom padding. The
     * content is a SectionLambda holding both callbacks, passed through
     * ComposableLambdas.rememberLambda under its own key.
     */
    public static final void settingsSection(Function1 onSettingClick, Function0 onAccountAction,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(-916540697);
        int dirty = (composer.changedInstance(onSettingClick) ? 4 : 2) | changed
                | (composer.changedInstance(onAccountAction) ? 32 : 16);
        // There are two slots: onSettingClick uses bits 1 to 3 and onAccountAction bits 4 to 6.
        // (dirty & 0x13) != 18 runs the body unless both read 'same' (2 and 16) and bit 0 is
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.consume(ThemeLocals.LocalSpacing);
            Cards.card(ComposeUtilsColors.paddingEach(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 8.0F, 7)
                    .then(SizeModifiers.FillMaxWidth), 0L, null,
                    ComposableLambdas.rememberLambda(-745783949, new SectionLambda(onAccountAction, onSettingClick),
                            composer),
                    composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is a SectionLambda built with variant 2, whereas the content
            // lambda above uses the two-argument constructor with the callbacks in the opposite
            // order. Keep each constructor's argument order exactly as written.
            scope.updateBlock = new SectionLambda(onSettingClick, onAccountAction, changed, 2);
        }
    }

    /**
     * Lays out a padded column with 32 of top padding. It holds the bold account title, with 24 of
     * bottom padding, above the card drawn by settingsSection.
     */
    public static final void settingsHeader(Function1 onSettingClick, Function0 onAccountAction,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(-450641390);
        int dirty = (composer.changedInstance(onSettingClick) ? 4 : 2) | changed
                | (composer.changedInstance(onAccountAction) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FillModifier fillWidth = SizeModifiers.FillMaxWidth;
            ProvidableLocal spacingLocal = ThemeLocals.LocalSpacing;
            composer.consume(spacingLocal);
            Modifier horizontalPadding = ComposeUtilsColors.paddingSymmetric(fillWidth, 8.0F, 0.0F, 2);
            composer.consume(spacingLocal);
            Modifier columnModifier = ComposeUtilsColors.paddingEach(horizontalPadding, 0.0F, 32.0F, 0.0F, 0.0F, 13);
            ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.Top, Alignments.Start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            NodeFactory factory = ComposeNodeFields.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            MathUtils.setNodeValue(ComposeNodeFields.SetMeasurePolicy, composer, measurePolicy);
            MathUtils.setNodeValue(ComposeNodeFields.SetResolvedCompositionLocals, composer, localMap);
            Integer hashValue = keyHash;
            MathUtils.setNodeValue(ComposeNodeFields.SetCompositeKeyHash, composer, hashValue);
            MathUtils.applyNodeUpdate(composer, ComposeNodeFields.ApplyOnDeactivatedNodeAssertion);
            MathUtils.setNodeValue(ComposeNodeFields.SetModifier, composer, materialized);
            composer.consume(spacingLocal);
            Modifier titlePadding = ComposeUtilsColors.paddingSymmetric(ModifierCompanion.INSTANCE, 8.0F, 0.0F, 2);
            composer.consume(spacingLocal);
            ValueAccess.titleText(ComposeUtilsColors.paddingEach(titlePadding, 0.0F, 0.0F, 0.0F, 24.0F, 7),
                    AndroidInterop.stringResource(R.string.settings_my_account_title, composer), null, TypeWeight.BOLD,
                    null, composer, 3072, 20);
            // dirty & 0x7e forwards the comparison bits of both slots (bits 1 to 6) and clears bit
            // 0. settingsSection ORs them with its own instance checks.
            settingsSection(onSettingClick, onAccountAction, composer, dirty & 0x7e);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block here uses SectionLambda variant 1, which differs from
            // settingsSection's variant 2.
            scope.updateBlock = new SectionLambda(onSettingClick, onAccountAction, changed, 1);
        }
    }

    /**
     * Ties the player view to the host lifecycle. Resume, pause, start and stop each get a
     * ViewLifecycleAction for the view, told apart by the codes 5, 2, 3 and 4. Each action is
     * remembered per view instance and rebuilt only when a different PlayerView arrives.
     */
    public static final void attachPlayerLifecycle(PlayerView view, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1605371921);
        // With changed 0, a view that compared equal contributes 2 and allows a skip while the
        // composer is skipping. A new view instance contributes 4, (4 & 3) is 0, and the effects
        // are set up again.
        if ((((composer.changedInstance(view) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LifecycleEvent resumeEvent = LifecycleEvent.ON_RESUME;
            // The four blocks each open a replaceable group with the same key and are told apart
            // only by position, so their order must not change.
            composer.startReplaceGroup(5004770);
            boolean resumeChanged = composer.changedInstance(view);
            Object resumeObj = composer.rememberedValue();
            EmptyMarker empty = ComposeUtils.Empty;
            if (resumeChanged || resumeObj == empty) {
                resumeObj = new ViewLifecycleAction(view, 5);
                composer.updateRememberedValue(resumeObj);
            }
            Function0 onResume = (Function0) resumeObj;
            composer.end(false);
            LifecycleEffect.lifecycleEventEffect(resumeEvent, null, onResume, composer, 6);
            LifecycleEvent pauseEvent = LifecycleEvent.ON_PAUSE;
            composer.startReplaceGroup(5004770);
            boolean pauseChanged = composer.changedInstance(view);
            Object pauseObj = composer.rememberedValue();
            if (pauseChanged || pauseObj == empty) {
                pauseObj = new ViewLifecycleAction(view, 2);
                composer.updateRememberedValue(pauseObj);
            }
            Function0 onPause = (Function0) pauseObj;
            composer.end(false);
            LifecycleEffect.lifecycleEventEffect(pauseEvent, null, onPause, composer, 6);
            LifecycleEvent startEvent = LifecycleEvent.ON_START;
            composer.startReplaceGroup(5004770);
            boolean startChanged = composer.changedInstance(view);
            Object startObj = composer.rememberedValue();
            if (startChanged || startObj == empty) {
                startObj = new ViewLifecycleAction(view, 3);
                composer.updateRememberedValue(startObj);
            }
            Function0 onStart = (Function0) startObj;
            composer.end(false);
            LifecycleEffect.lifecycleEventEffect(startEvent, null, onStart, composer, 6);
            LifecycleEvent stopEvent = LifecycleEvent.ON_STOP;
            composer.startReplaceGroup(5004770);
            boolean stopChanged = composer.changedInstance(view);
            Object stopObj = composer.rememberedValue();
            if (stopChanged || stopObj == empty) {
                stopObj = new ViewLifecycleAction(view, 4);
                composer.updateRememberedValue(stopObj);
            }
            Function0 onStop = (Function0) stopObj;
            composer.end(false);
            LifecycleEffect.lifecycleEventEffect(stopEvent, null, onStop, composer, 6);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PlayerLifecycleRestart(view, changed, 17);
        }
    }

    /**
     * A pager built on the lazy layout. It checks beyondViewportPageCount, remembers page-count
     * lambdas, an item provider derived from the page content, a coroutine scope, the measure
     * policy, semantics state, a wrapped fling behavior and a bring-into-view spec. It then stacks
     * semantics, scroll, beyond-bounds, pointer and nested-scroll modifiers around lazyLayout.
     * Horizontal alignment is fixed to centre.
     */
    public static final void contentPanel(Modifier modifier, PagerState state, PaddingValues contentPadding,
            Orientation orientation, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled,
            OverscrollEffect overscrollEffect, int beyondViewportPageCount, float pageSpacing, PageSize pageSize,
            NestedScrollConnection pageNestedScrollConnection, VerticalAlignment verticalAlignment,
            SnapPosition snapPosition, ComposableLambda pageContent, ComposerImpl composer, int changed,
            int changed1) {
        HorizontalAlignment horizontalAlignment = Alignments.CenterHorizontally;
        composer.startRestartGroup(-572816025);
        int dirty;
        // Ten slots of 3 bits plus bit 0 fill 31 bits of dirty, so the remaining seven inputs are
        // tracked in dirty1 with the same layout.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        int unchanged128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        int unchanged1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(false) ? 2048 : 1024;
        }
        int unchanged8192 = 8192;
        if ((changed & 0x6000) == 0) {
            // Orientation is compared by ordinal, not by reference.
            dirty |= composer.changed(orientation.ordinal()) ? 16384 : 8192;
        }
        int unchanged65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(flingBehavior) ? 131072 : 65536;
        }
        int unchanged524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(overscrollEffect) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(beyondViewportPageCount) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(pageSpacing) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(pageSize) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(pageNestedScrollConnection) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(null) ? 256 : unchanged128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(horizontalAlignment) ? 2048 : unchanged1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(verticalAlignment) ? 16384 : unchanged8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(snapPosition) ? 131072 : unchanged65536;
        }
        int dirty1Final = (changed1 & 0x180000) == 0
                ? dirty1 | (composer.changedInstance(pageContent) ? 1048576 : unchanged524288) : dirty1;
        // The body is skipped only when all ten slots in dirty and all seven in dirty1 read 'same'
        // (0x12492492 and 0x92492) and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (0x92493 & dirty1Final) != 599186)) {
            // A negative count fails here, before anything is remembered; 0 is allowed.
            if (beyondViewportPageCount < 0) {
                Assertions.requireFailed(
                        "beyondViewportPageCount should be greater than or equal to 0, you selected "
                                + beyondViewportPageCount);
            }
            // stateBits == 32 means the caller passed a different PagerState. That alone rebuilds
            // the page-count lambdas and several other remembered objects below.
            int stateBits = dirty & 0x70;
            int stateChanged = stateBits == 32 ? 1 : 0;
            Object providerPageCountObj = composer.rememberedValue();
            EmptyMarker empty = ComposeUtils.Empty;
            if (stateChanged != 0 || providerPageCountObj == empty) {
                providerPageCountObj = new PageCountLambda(state, 0);
                composer.updateRememberedValue(providerPageCountObj);
            }
            Function0 providerPageCount = (Function0) providerPageCountObj;
            int shiftedDirty = dirty >> 3;
            int stateFlags = shiftedDirty & 0xe;
            int contentFlags;
            int contentFlagsCopy = contentFlags = dirty1Final >> 15;
            // The latest pageContent and key are held in updated states, so the derived item
            // provider reads current values through the same State objects.
            MutableState latestContent = StateUtils.rememberUpdatedState(pageContent, composer);
            // providerFlags puts state's slot in bits 1 to 3 and pageContent's slot in bits 4 to 6
            // (bits 19 to 21 of dirty1, shifted down by 15). Bits 7 to 9 come straight from
            // dirty1.
            int providerFlags = stateFlags | contentFlagsCopy & 0x70 | dirty1Final & 0x380;
            MutableState latestKey = StateUtils.rememberUpdatedState(null, composer);
            // In the (x ^ 6) > 4 tests, a slot that reads neither 2, 4 nor 6 is undecided, so
            // composer.changed is asked. A slot equal to 4 counts as changed without asking.
            // Example: a state slot of 0 lets composer.changed(state) decide.
            boolean providerInvalid = ((providerFlags & 0xe ^ 6) > 4 && composer.changed(state)
                    || (providerFlags & 6) == 4) | composer.changed(latestContent) | composer.changed(latestKey)
                    | composer.changed(providerPageCount);
            Object itemProviderObj = composer.rememberedValue();
            if (providerInvalid || itemProviderObj == empty) {
                // The provider is a chain of two derived states. The first builds the interval
                // content from the latest content, key and page count, and the second combines it
                // with state. itemProvider reads the second's current value through a property
                // reference.
                Class<State> stateClass = State.class;
                Alignments policy = Alignments.ReferentialPolicy;
                DerivedState intervalContent = StateUtils.derivedStateOf(policy,
                        new ItemProviderFactory(latestContent, latestKey, providerPageCount, 16));
                DerivedState itemProviderState = StateUtils.derivedStateOf(policy,
                        new IndexedStateLambda(0, intervalContent, state));
                itemProviderObj = new StateValueReference(0, 0, stateClass, itemProviderState, "value",
                        "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(itemProviderObj);
            }
            PropertyGetter itemProvider = (PropertyGetter) itemProviderObj;
            Object scopeObj = composer.rememberedValue();
            // The coroutine scope is remembered with no key, so it stays the same for as long as
            // this position is in the composition.
            if (scopeObj == empty) {
                scopeObj = Effects.createCompositionScope(composer);
                composer.updateRememberedValue(scopeObj);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeObj;
            // A second page-count lambda, variant 1, goes to the measure policy, while the variant
            // 0 one above feeds the item provider. Both are rebuilt only for a new state.
            int stateChangedAgain = stateBits == 32 ? 1 : 0;
            Object policyPageCountObj = composer.rememberedValue();
            if (stateChangedAgain != 0 || policyPageCountObj == empty) {
                policyPageCountObj = new PageCountLambda(state, 1);
                composer.updateRememberedValue(policyPageCountObj);
            }
            Function0 policyPageCount = (Function0) policyPageCountObj;
            int shifted9 = dirty >> 9;
            int shifted15 = dirty1Final << 15;
            // policyFlags repacks slots from dirty and dirty1 so that every input of the measure
            // policy can be tested with the undecided/different pattern. The masks below must
            // match this packing.
            int policyFlags = dirty & 0xfff0 | shifted9 & 0x70000 | shifted9 & 0x380000
                    | dirty1Final << 21 & 0x1c00000 | shifted15 & 0xe000000 | shifted15 & 0x70000000;
            boolean layoutInputsChanged = ((policyFlags & 0x70 ^ 0x30) > 32 && composer.changed(state)
                    || (policyFlags & 0x30) == 32)
                    | ((policyFlags & 0x380 ^ 0x180) > 256 && composer.changed(contentPadding)
                            || (policyFlags & 0x180) == 256)
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changed(false)
                            || (policyFlags & 0xc00) == 2048)
                    | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composer.changed(orientation.ordinal())
                            || (policyFlags & 0x6000) == 16384);
            boolean policyInvalid = ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864
                    && composer.changed(horizontalAlignment) || (policyFlags & 0x6000000) == 67108864)
                    | layoutInputsChanged
                    | ((policyFlags & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(verticalAlignment)
                            || (policyFlags & 0x30000000) == 536870912)
                    | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composer.changed(pageSpacing)
                            || (policyFlags & 0x180000) == 1048576)
                    | ((policyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(pageSize)
                            || (policyFlags & 0xc00000) == 8388608)
                    | ((contentFlags & 0xe ^ 6) > 4 && composer.changed(snapPosition) || (contentFlags & 6) == 4)
                    | composer.changed(policyPageCount)
                    | ((policyFlags & 0x70000 ^ 0x30000) > 131072 && composer.changed(beyondViewportPageCount)
                            || (policyFlags & 0x30000) == 131072)
                    | composer.changed(coroutineScope);
            Object measurePolicyObj = composer.rememberedValue();
            // The policy captures state, orientation, padding, spacing, page size, item provider,
            // page count, vertical alignment, beyond-viewport count, snap position and scope, and
            // is rebuilt when any of them reads changed.
            if (policyInvalid || measurePolicyObj == empty) {
                measurePolicyObj = new PagerMeasurePolicy(state, orientation, contentPadding, pageSpacing, pageSize,
                        itemProvider, policyPageCount, verticalAlignment, beyondViewportPageCount, snapPosition,
                        coroutineScope);
                composer.updateRememberedValue(measurePolicyObj);
            }
            LazyLayoutMeasurePolicy measurePolicy = (LazyLayoutMeasurePolicy) measurePolicyObj;
            Orientation vertical = Orientation.Vertical;
            boolean isVertical;
            if (orientation == vertical) {
                isVertical = true;
            } else {
                isVertical = false;
            }
            // Semantics depend only on state and on whether the orientation is Vertical.
            boolean semanticInvalid = ((stateFlags ^ 6) > 4 && composer.changed(state) || (shiftedDirty & 6) == 4)
                    | composer.changed(isVertical);
            Object semanticObj = composer.rememberedValue();
            if (semanticInvalid || semanticObj == empty) {
                semanticObj = new PagerSemanticState(state, isVertical);
                composer.updateRememberedValue(semanticObj);
            }
            LazyLayoutSemanticState semanticState = (LazyLayoutSemanticState) semanticObj;
            // The fling wrapper is rebuilt for a new state (slot 1) or a new fling behavior (slot
            // 5, where 0x70000 equals 131072).
            int flingInvalid = (stateBits == 32 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object flingObj = composer.rememberedValue();
            if (flingInvalid != 0 || flingObj == empty) {
                flingObj = new PagerWrapperFlingBehavior(flingBehavior, state);
                composer.updateRememberedValue(flingObj);
            }
            PagerWrapperFlingBehavior pagerFling = (PagerWrapperFlingBehavior) flingObj;
            BringIntoViewSpec bringIntoViewSpec = (BringIntoViewSpec) composer
                    .consume(BringIntoViewLocals.LocalBringIntoViewSpec);
            LayoutDirection layoutDirection = (LayoutDirection) composer
                    .consume(CompositionLocalsUi.LocalLayoutDirection);
            // The spec combines the local bring-into-view spec and layout direction with state, so
            // a change to either composition local rebuilds it inside this replaceable group.
            composer.startReplaceGroup(-853904960);
            boolean bringIntoViewInvalid = stateBits == 32 | composer.changed(bringIntoViewSpec)
                    | composer.changed(layoutDirection.ordinal());
            Object bringIntoViewObj = composer.rememberedValue();
            if (bringIntoViewInvalid || bringIntoViewObj == empty) {
                bringIntoViewObj = new PagerBringIntoViewSpec(state, bringIntoViewSpec, layoutDirection);
                composer.updateRememberedValue(bringIntoViewObj);
            }
            PagerBringIntoViewSpec pagerBringIntoViewSpec = (PagerBringIntoViewSpec) bringIntoViewObj;
            composer.end(false);
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            Modifier beyondBoundsModifier;
            // The beyond-bounds modifier exists only while user scrolling is enabled. The else
            // branch opens an empty group with another key, so toggling the flag replaces one
            // group with the other.
            if (userScrollEnabled) {
                composer.startReplaceGroup(-853484445);
                // boundsFlags holds state's slot in bits 1 to 3 and beyondViewportPageCount's slot
                // in bits 4 to 6 (bits 25 to 27 of dirty, shifted right by 21).
                int boundsFlags = stateFlags | dirty >> 21 & 0x70;
                int boundsStateChanged = (boundsFlags & 0xe ^ 6) > 4 && composer.changed(state)
                        || (boundsFlags & 6) == 4 ? 1 : 0;
                int boundsInvalid = ((boundsFlags & 0x70 ^ 0x30) > 32 && composer.changed(beyondViewportPageCount)
                        || (boundsFlags & 0x30) == 32 ? 1 : 0) | boundsStateChanged;
                Object boundsObj = composer.rememberedValue();
                if (boundsInvalid != 0 || boundsObj == empty) {
                    boundsObj = new PagerBeyondBoundsState(state, beyondViewportPageCount);
                    composer.updateRememberedValue(boundsObj);
                }
                beyondBoundsModifier = BeyondBounds.beyondBoundsModifier((PagerBeyondBoundsState) boundsObj,
                        state.beyondBoundsInfo, orientation);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-853054661);
                composer.end(false);
                beyondBoundsModifier = emptyModifier;
            }
            // Modifier order here: the remeasurement and await-layout modifiers sit next to the
            // caller's modifier and are wrapped by lazy-layout semantics. Pager semantics,
            // beyond-bounds, scrolling, pointer input and nested scroll are then added outward in
            // that order.
            Modifier semanticsModifier = ComposeSupport.lazyLayoutSemantics(
                    modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), itemProvider,
                    semanticState, orientation, userScrollEnabled);
            // Pager semantics are added only when user scrolling is enabled. Otherwise the empty
            // Modifier is appended, and the rest of the chain is unchanged.
            LazyLayouts.lazyLayout(itemProvider,
                    LazyLayouts.nestedScroll(LayoutComponents.scrollable((userScrollEnabled
                            ? semanticsModifier.then(Semantics.semantics(emptyModifier, false,
                                    new PagerSemanticsProperties(orientation == vertical, state, coroutineScope, 2)))
                            : semanticsModifier.then(emptyModifier)).then(beyondBoundsModifier), state, orientation,
                            overscrollEffect, userScrollEnabled, pagerFling, state.interactionSource,
                            pagerBringIntoViewSpec)
                            .then(PointerInputs.pointerInput(emptyModifier, state, new PagerPointerHandler(state, 1))),
                            pageNestedScrollConnection, null),
                    state.prefetchState, measurePolicy, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PagerRestart(modifier, state, contentPadding, orientation, flingBehavior,
                    userScrollEnabled, overscrollEffect, beyondViewportPageCount, pageSpacing, pageSize,
                    pageNestedScrollConnection, verticalAlignment, snapPosition, pageContent, changed, changed1);
        }
    }

    /**
     * Builds an AndroidParagraph for text in the given style. The same empty list is passed for
     * both list arguments of the intrinsics, and the paragraph is built with maxLines and the
     * packed constraints.
     */
    public static AndroidParagraph createSource(String text, TextStyle style, long constraints, Density density,
            FontFamilyResolver fontFamilyResolver, int maxLines, int flags) {
        EmptyList emptyList;
        return new AndroidParagraph(new AndroidParagraphIntrinsics(text, style, emptyList = EmptyList.INSTANCE,
                emptyList, fontFamilyResolver, density), maxLines, 1, constraints);
    }

    /**
     * Shows a padded, full-width settings card for item unless its section is NoSettingsSection,
     * in which case nothing is drawn. The card content captures item, the toggle callback, the
     * tracker and the link handler.
     */
    public static final void settingsBlock(SettingsState item, LinkHandler linkHandler, ForecastTracker statsTracker,
            Function3 onToggleChange, ComposerImpl composer, int changed) {
        composer.startRestartGroup(682571381);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(linkHandler) ? 32 : 16)
                | (composer.changedInstance(statsTracker) ? 256 : 128)
                | (composer.changedInstance(onToggleChange) ? 2048 : 1024);
        // There are four slots: item, linkHandler, statsTracker and onToggleChange. 1170 (0x492)
        // means all four read 'same' with bit 0 clear, the only case that skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (!Intrinsics.areEqual(item.section, NoSettingsSection.INSTANCE)) {
                composer.startReplaceGroup(2109147968);
                composer.consume(ThemeLocals.LocalSpacing);
                Cards.card(ComposeUtilsColors.paddingAll(ModifierCompanion.INSTANCE, 8.0F)
                        .then(SizeModifiers.FillMaxWidth), 0L, null,
                        ComposableLambdas.rememberLambda(1941346182,
                                new SettingsBlockLambda(item, onToggleChange, statsTracker, linkHandler), composer),
                        composer, 3072, 6);
                composer.end(false);
            } else {
                // The empty group has its own key, which keeps the two branches apart in the slot
                // table.
                composer.startReplaceGroup(2110544301);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block and the content lambda use different SettingsBlockLambda
            // constructors with their arguments in different orders, so keep them as written.
            scope.updateBlock = new SettingsBlockLambda(item, linkHandler, statsTracker, onToggleChange, changed);
        }
    }

    /**
     * Connects a Subscriber to the hosting View. A launched effect keyed on holder.isFullscreen()
     * runs a ViewCompositionTask for view and holder, and a disposable effect keyed on Unit
     * registers a ViewDisposeAction for the view.
     */
    public static final void holderHost(Subscriber holder, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1626524489);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(holder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The holder slot must read 'same' with bit 0 clear, and the composer must be skipping,
        // for the body to be skipped.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            View view = (View) composer.consume(ComposeLocals.LocalView);
            Boolean fullscreen = holder.isFullscreen();
            composer.startReplaceGroup(-1633490746);
            // The task is rebuilt when the holder reads 'different' ((dirty & 0xe) == 4) or a
            // different View instance is current.
            boolean effectInvalid = (dirty & 0xe) == 4 | composer.changedInstance(view);
            Object effectObj = composer.rememberedValue();
            EmptyMarker empty = ComposeUtils.Empty;
            if (effectInvalid || effectObj == empty) {
                effectObj = new ViewCompositionTask(view, holder, null, 12);
                composer.updateRememberedValue(effectObj);
            }
            Function2 viewEffect = (Function2) effectObj;
            composer.end(false);
            // The fullscreen value is the effect's key, so each change, say from false to true,
            // runs the effect again with the latest task.
            Effects.launchedEffect(viewEffect, composer, fullscreen);
            composer.startReplaceGroup(5004770);
            boolean viewChanged = composer.changedInstance(view);
            Object disposeObj = composer.rememberedValue();
            if (viewChanged || disposeObj == empty) {
                disposeObj = new ViewDisposeAction(view, 12);
                composer.updateRememberedValue(disposeObj);
            }
            Function1 disposeEffect = (Function1) disposeObj;
            composer.end(false);
            // The key is Unit, so the disposable effect is set up once per entry into composition,
            // even when the action object is rebuilt for a new View.
            Effects.disposableEffect(Unit.INSTANCE, disposeEffect, composer);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HolderHostRestart(holder, changed, 7);
        }
    }

    /**
     * Top-level settings screen. It resolves the LinkHandler, remembers an activity-result
     * launcher for sign-in and holds each callback in an updated state. It then picks the setting
     * category from detailKey, hands it to settingsItem, starts the auth and events effects, and
     * draws a full-size scaffold whose content receives the handler and the callback states.
     */
    public static final void settingsScreen(LinkHandler handler, ForecastTracker tracker, ScreenEvents events,
            AuthController auth, AuthStateListener authListener, SettingType category, int index, String detailKey,
            String title, String subtitle, Function0 onOpenAccount, Function0 onOpenOffers, Function1 onClick,
            Function3 onToggleChange, Function1 onLongClick, Function0 onPrimaryAction, Function0 onSecondaryAction,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(814334795);
        // Slot 0, the handler, is filled with 'same' (2) without comparing. The other nine slots
        // of dirty and the seven of dirty1 are compared here.
        int dirtyA = changed | 2 | (composer.changedInstance(tracker) ? 32 : 16)
                | (composer.changedInstance(events) ? 256 : 128);
        int dirtyB = dirtyA | (composer.changedInstance(auth) ? 2048 : 1024);
        int dirtyC = dirtyB | (composer.changedInstance(authListener) ? 16384 : 8192);
        int dirtyD = dirtyC | (composer.changed(category == null ? -1 : category.ordinal()) ? 131072 : 65536);
        int dirty = dirtyD | (composer.changed(index) ? 1048576 : 524288)
                | (composer.changed(detailKey) ? 8388608 : 4194304) | (composer.changed(title) ? 67108864 : 33554432)
                | (composer.changed(subtitle) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onOpenAccount) ? 4 : 2)
                | (composer.changedInstance(onOpenOffers) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128)
                | (composer.changedInstance(onToggleChange) ? 2048 : 1024)
                | (composer.changedInstance(onLongClick) ? 16384 : 8192)
                | (composer.changedInstance(onPrimaryAction) ? 131072 : 65536)
                | (composer.changedInstance(onSecondaryAction) ? 1048576 : 524288);
        boolean noChange = false;
        LinkHandler resolvedHandler;
        // Uses the same 10 + 7 slot skip rule as contentPanel, with 0x12492492 and 0x92492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186)) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            // When bit 0 is set and defaults are still valid, the previous arguments are kept.
            // Otherwise the LinkHandler is always fetched from the ViewModelStoreOwner, so a
            // handler passed in is not used on this path.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches clear the handler slot (0xe), so later checks never rely on a
                // comparison of the passed handler.
                dirtyAfterDefaults = dirty & ~0xe;
                resolvedHandler = handler;
            } else {
                ViewModelStoreOwner owner = ViewModelOwnerLocal.getCurrent(composer);
                // Without an owner the error helper is called with this message and the method
                // returns straight after it.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ComposeSupport.defaultViewModelFactory(owner, composer);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE;
                resolvedHandler = (LinkHandler) ViewModels.get(Reflection.getOrCreateKotlinClass(LinkHandler.class),
                        owner, factory, extras, composer);
                dirtyAfterDefaults = dirty & ~0xe;
            }
            composer.endDefaults();
            ResultContract contract = new ResultContract(2);
            boolean authChanged = composer.changedInstance(auth);
            Object resultObj = composer.rememberedValue();
            EmptyMarker empty = ComposeUtils.Empty;
            if (authChanged || resultObj == empty) {
                resultObj = new AuthResultHandler(auth, 1);
                composer.updateRememberedValue(resultObj);
            }
            // The launcher's result callback is an AuthResultHandler for auth, rebuilt whenever
            // auth is a new instance.
            ActivityResultLauncher launcher = Intrinsics.rememberLauncherForActivityResult(contract,
                    (Function1) resultObj, composer);
            // Each callback gets the same treatment: a wrapper remembered per callback instance,
            // then an updated state that the screen content reads. The slot tests read dirty1:
            // onLongClick is slot 4 (0xe000 == 16384) and onClick is slot 2 (0x380 == 256).
            int longClickChanged = (dirty1 & 0xe000) == 16384 ? 1 : 0;
            Object longClickObj = composer.rememberedValue();
            if (longClickChanged != 0 || longClickObj == empty) {
                longClickObj = new CallbackWrapper(onLongClick, 8);
                composer.updateRememberedValue(longClickObj);
            }
            MutableState onLongClickState = StateUtils.rememberUpdatedState((Function1) longClickObj, composer);
            int clickChanged = (dirty1 & 0x380) == 256 ? 1 : 0;
            Object clickObj = composer.rememberedValue();
            if (clickChanged != 0 || clickObj == empty) {
                clickObj = new CallbackWrapper(onClick, 9);
                composer.updateRememberedValue(clickObj);
            }
            MutableState onClickState = StateUtils.rememberUpdatedState((Function1) clickObj, composer);
            int trackerBits = dirtyAfterDefaults & 0x70;
            // The sign-in action depends on tracker (slot 1 of dirty), auth and the launcher, and
            // a new instance of any of them rebuilds it.
            boolean signInInvalid = (trackerBits == 32 || composer.changedInstance(tracker))
                    | composer.changedInstance(auth) | composer.changedInstance(launcher);
            Object signInObj = composer.rememberedValue();
            if (signInInvalid || signInObj == empty) {
                signInObj = new LoginAction(tracker, auth, launcher, 1);
                composer.updateRememberedValue(signInObj);
            }
            MutableState signInState = StateUtils.rememberUpdatedState((Function1) signInObj, composer);
            boolean authActionInvalid = composer.changedInstance(auth) | composer.changedInstance(launcher);
            Object authActionObj = composer.rememberedValue();
            if (authActionInvalid || authActionObj == empty) {
                authActionObj = new IndexedStateLambda(20, auth, launcher);
                composer.updateRememberedValue(authActionObj);
            }
            MutableState authActionState = StateUtils.rememberUpdatedState((Function0) authActionObj, composer);
            // Slot map in dirty1: onOpenAccount 0, onOpenOffers 1, onClick 2, onToggleChange 3,
            // onLongClick 4, onPrimaryAction 5, onSecondaryAction 6.
            int toggleChanged = (dirty1 & 0x1c00) == 2048 ? 1 : 0;
            Object toggleObj = composer.rememberedValue();
            if (toggleChanged != 0 || toggleObj == empty) {
                toggleObj = new ToggleWrapper(onToggleChange, 7);
                composer.updateRememberedValue(toggleObj);
            }
            State toggleState = StateUtils.rememberUpdatedState((Function3) toggleObj, composer);
            int primaryChanged = (dirty1 & 0x70000) == 131072 ? 1 : 0;
            Object primaryObj = composer.rememberedValue();
            if (primaryChanged != 0 || primaryObj == empty) {
                primaryObj = new ActionWrapper(2, onPrimaryAction);
                composer.updateRememberedValue(primaryObj);
            }
            MutableState primaryActionState = StateUtils.rememberUpdatedState((Function0) primaryObj, composer);
            int secondaryChanged = (0x380000 & dirty1) == 1048576 ? 1 : 0;
            Object secondaryObj = composer.rememberedValue();
            if (secondaryChanged != 0 || secondaryObj == empty) {
                secondaryObj = new ActionWrapper(3, onSecondaryAction);
                composer.updateRememberedValue(secondaryObj);
            }
            MutableState secondaryActionState = StateUtils.rememberUpdatedState((Function0) secondaryObj, composer);
            int accountChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object accountObj = composer.rememberedValue();
            if (accountChanged != 0 || accountObj == empty) {
                accountObj = new NoArgWrapper(25, onOpenAccount);
                composer.updateRememberedValue(accountObj);
            }
            MutableState openAccountState = StateUtils.rememberUpdatedState((Function0) accountObj, composer);
            int offersChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
            Object offersObj = composer.rememberedValue();
            if (offersChanged != 0 || offersObj == empty) {
                offersObj = new NoArgWrapper(26, onOpenOffers);
                composer.updateRememberedValue(offersObj);
            }
            MutableState openOffersState = StateUtils.rememberUpdatedState((Function0) offersObj, composer);
            // The auth state flow is collected into a State. Its current value keys the auth
            // effect further down.
            State authState = FlowStates.collectAsState(auth.stateFlow, composer);
            // The remembered category is rebuilt when detailKey (slot 7) or category (slot 5)
            // reads 'different'.
            int categoryInvalid = ((dirtyAfterDefaults & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((dirtyAfterDefaults & 0x70000) == 131072 ? 1 : 0);
            Object categoryObj = composer.rememberedValue();
            if (categoryInvalid != 0 || categoryObj == empty) {
                // Null is checked first, because a switch on a null String throws
                // NullPointerException. Several keys share a category: 'faq' and 'contact' give
                // QA, and 'privacy', 'disclaimer' and 'detail-terms' give TERMS. An unknown key
                // falls back to the category parameter, so 'other' with category OVERVIEW yields
                // OVERVIEW.
                if (detailKey != null) {
                    switch (detailKey) {
                        case "detail-qa":
                            categoryObj = SettingType.QA;
                            break;
                        case "detail-brplusoffers":
                            categoryObj = SettingType.PROMOTION_OFFERS;
                            break;
                        case "detail-brplus":
                            categoryObj = SettingType.BRPLUS;
                            break;
                        case "detail-gettrial":
                            categoryObj = SettingType.PROMOTION_OFFERS_TRIAL;
                            break;
                        case "detail-terms":
                            categoryObj = SettingType.TERMS;
                            break;
                        case "privacy":
                            categoryObj = SettingType.TERMS;
                            break;
                        case "detail-promos":
                            categoryObj = SettingType.PROMOTION_OFFERS;
                            break;
                        case "faq":
                            categoryObj = SettingType.QA;
                            break;
                        case "disclaimer":
                            categoryObj = SettingType.TERMS;
                            break;
                        case "overview":
                            categoryObj = SettingType.OVERVIEW;
                            break;
                        case "contact":
                            categoryObj = SettingType.QA;
                            break;
                        case "detail-accessibility":
                            categoryObj = SettingType.ACCESSIBILITY;
                            break;
                        default:
                            categoryObj = null;
                            break;
                    }
                } else {
                    categoryObj = null;
                }
                if (categoryObj == null) {
                    categoryObj = category;
                }
                composer.updateRememberedValue(categoryObj);
            }
            SettingType selectedCategory = (SettingType) categoryObj;
            Function3 toggle = (Function3) toggleState.getValue();
            Function1 clickCallback = (Function1) onClickState.getValue();
            Function1 longClickCallback = (Function1) onLongClickState.getValue();
            int shiftedDirty = dirtyAfterDefaults >> 15;
            // The flags move index's slot from bits 19 to 21 into settingsItem's bits 7 to 9
            // (shift by 12), and title and subtitle from slots 8 and 9 into slots 3 and 4 (shift
            // by 15). The handler and category slots are left at 0, so settingsItem compares those
            // itself.
            settingsItem(resolvedHandler, selectedCategory, index, title, subtitle, toggle, clickCallback,
                    longClickCallback, composer,
                    shiftedDirty & 0x1c00 | dirtyAfterDefaults >> 12 & 0x380 | shiftedDirty & 0xe000);
            AuthState currentAuth = (AuthState) authState.getValue();
            boolean authEffectInvalid = composer.changedInstance(authListener)
                    | composer.changedInstance(resolvedHandler);
            Object authEffectObj = composer.rememberedValue();
            if (authEffectInvalid || authEffectObj == empty) {
                // The auth effect is keyed on the current auth state, and its body is rebuilt for
                // a new listener or handler instance.
                authEffectObj = new SettingsEffect(authListener, resolvedHandler, null, 24);
                composer.updateRememberedValue(authEffectObj);
            }
            Effects.launchedEffect((Function2) authEffectObj, composer, currentAuth);
            boolean eventsInvalid = composer.changedInstance(events)
                    | (trackerBits == 32 || composer.changedInstance(tracker) ? true : noChange);
            Object eventsEffectObj = composer.rememberedValue();
            if (eventsInvalid || eventsEffectObj == empty) {
                eventsEffectObj = new SettingsEffect(events, tracker, null, 25);
                composer.updateRememberedValue(eventsEffectObj);
            }
            // The events effect is keyed on Unit. Its body is rebuilt when events or tracker
            // changes (tracker slot 1 reading 32).
            Effects.launchedEffect((Function2) eventsEffectObj, composer, Unit.INSTANCE);
            // The scaffold fills the screen with the theme background. The content lambda receives
            // the State objects themselves, not their values, so it reads the current callbacks
            // each time.
            LayoutComponents.scaffold(SizeModifiers.FillMaxSize,
                    ((AppColors) composer.consume(ColorLocals.LocalColors)).background, null, MathUtils.defaultInsets,
                    ComposableLambdas.rememberLambda(-2450501,
                            new SettingsScreenContent(resolvedHandler, authListener, tracker, onToggleChange,
                                    onClickState, signInState, authActionState, openAccountState, openOffersState,
                                    onLongClickState, primaryActionState, secondaryActionState),
                            composer),
                    composer, 27654, 4);
        } else {
            composer.skipToGroupEnd();
            resolvedHandler = handler;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsScreenRestart(resolvedHandler, tracker, events, auth, authListener,
                    category, index, detailKey, title, subtitle, onOpenAccount, onOpenOffers, onClick,
                    onToggleChange, onLongClick, onPrimaryAction, onSecondaryAction, changed);
        }
    }

    /**
     * Draws the offers block: a padded column with a bold title, a 24 spacer, and one settings row
     * with the promotions icon whose click runs an OfferClickAction for onOfferClick.
     */
    public static final void offersSection(Function1 onOfferClick, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1574994729);
        int dirty = changed | (composer.changedInstance(onOfferClick) ? 4 : 2);
        // There is a single slot: (dirty & 3) != 2 runs the body unless the callback compared
        // equal and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillModifier fillWidth = SizeModifiers.FillMaxWidth;
            ProvidableLocal spacingLocal = ThemeLocals.LocalSpacing;
            composer.consume(spacingLocal);
            Modifier horizontalPadding = ComposeUtilsColors.paddingSymmetric(fillWidth, 8.0F, 0.0F, 2);
            composer.consume(spacingLocal);
            Modifier columnModifier = ComposeUtilsColors.paddingEach(horizontalPadding, 0.0F, 32.0F, 0.0F, 0.0F, 13);
            ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.Top, Alignments.Start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            NodeFactory factory = ComposeNodeFields.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            MathUtils.setNodeValue(ComposeNodeFields.SetMeasurePolicy, composer, measurePolicy);
            MathUtils.setNodeValue(ComposeNodeFields.SetResolvedCompositionLocals, composer, localMap);
            Integer hashValue = keyHash;
            MathUtils.setNodeValue(ComposeNodeFields.SetCompositeKeyHash, composer, hashValue);
            MathUtils.applyNodeUpdate(composer, ComposeNodeFields.ApplyOnDeactivatedNodeAssertion);
            MathUtils.setNodeValue(ComposeNodeFields.SetModifier, composer, materialized);
            composer.consume(spacingLocal);
            ValueAccess.titleText(ComposeUtilsColors.paddingSymmetric(ModifierCompanion.INSTANCE, 8.0F, 0.0F, 2),
                    AndroidInterop.stringResource(R.string.settings_offers_title, composer), null, TypeWeight.BOLD,
                    null, composer, 3072, 20);
            composer.consume(spacingLocal);
            MathUtils.verticalSpacer(24.0F, composer, 0);
            String offerTitle = AndroidInterop.stringResource(R.string.settings_offers_armoedefonds_title, composer);
            // The click wrapper is rebuilt only when the callback slot reads 'different' (4).
            int callbackChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object clickObj = composer.rememberedValue();
            if (callbackChanged != 0 || clickObj == ComposeUtils.Empty) {
                clickObj = new OfferClickAction(onOfferClick, 0);
                composer.updateRememberedValue(clickObj);
            }
            MathUtils.settingsRow(null, offerTitle, R.drawable.ic_settings_my_promotions, (Function0) clickObj, null,
                    composer, 0, 41);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OffersSectionRestart(onOfferClick, changed);
        }
    }

    /**
     * Full-screen video player. It obtains a VideoPlayerViewModel, starts a session effect keyed
     * on the config's session and a load effect keyed on videoId and config, then branches on the
     * view model's state. Loading shows a spinner. Loaded shows the player with overlay title,
     * buffering spinner and controls. Any other state shows a centred error text.
     */
    public static final void videoPlayerScreen(Modifier modifier, String videoId, VideoPlayerConfig config,
            Subscriber holder, PlayerColors colors, FontFamily fontFamily, ComposerImpl composer, int changed) {
        // session is read from config before any group starts, and the session effect below is
        // keyed on this object.
        PlayerSession session = config.session;
        composer.startRestartGroup(1897108933);
        int dirtyA = changed | 6;
        if ((changed & 0x30) == 0) {
            dirtyA |= composer.changed(videoId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyA |= composer.changedInstance(config) ? 256 : 128;
        }
        // The holder and colors slots (0x400 and 0x6000) and the two slots in 0xd80000 are filled
        // without comparison; only videoId, config and fontFamily are compared.
        int dirtyB = ((changed & 0xc00) == 0 ? dirtyA | 0x400 : dirtyA) | 0x6000;
        int dirty = ((changed & 0x30000) == 0 ? dirtyB | (composer.changed(fontFamily) ? 131072 : 65536) : dirtyB)
                | 0xd80000;
        Modifier resolvedModifier;
        Subscriber resolvedHolder;
        PlayerColors resolvedColors;
        // This uses the 8-slot skip rule: 0x492492 with bit 0 clear, while the composer is
        // skipping.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedHolder = holder;
            resolvedColors = colors;
        } else {
            composer.startDefaults();
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            EmptyMarker empty = ComposeUtils.Empty;
            int dirtyAfterDefaults;
            // When defaults are skipped, every passed value is used. Otherwise modifier becomes
            // the empty Modifier, colors becomes PlayerColors.DEFAULT, and holder is a Subscriber
            // from rememberSaveable, so passed values for these three are replaced on this path.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                dirtyAfterDefaults = dirty & ~0x1c00;
                resolvedHolder = holder;
                resolvedColors = colors;
            } else {
                composer.startReplaceGroup(-496477721);
                Object[] inputs = new Object[0];
                composer.startReplaceGroup(1849434622);
                Object initObj = composer.rememberedValue();
                if (initObj == empty) {
                    initObj = new SubscriberInitializer(27);
                    composer.updateRememberedValue(initObj);
                }
                Function0 initializer = (Function0) initObj;
                composer.end(false);
                // The holder is saved with Subscriber.SAVER and created by the remembered
                // initializer on first use. The empty inputs array means no key ever resets it.
                resolvedHolder = (Subscriber) ComposableLambdas.rememberSaveable(inputs, Subscriber.SAVER,
                        initializer, composer, 384);
                composer.end(false);
                resolvedColors = PlayerColors.DEFAULT;
                dirtyAfterDefaults = dirty & ~0x1c00;
                resolvedModifier = emptyModifier;
            }
            composer.endDefaults();
            ViewModelStoreOwner owner = ViewModelOwnerLocal.getCurrent(composer);
            // Without an owner the error helper runs and the method returns immediately.
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelFactory factory = ComposeSupport.defaultViewModelFactory(owner, composer);
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : EmptyCreationExtras.INSTANCE;
            VideoPlayerViewModel viewModel = (VideoPlayerViewModel) ViewModels.get(
                    Reflection.getOrCreateKotlinClass(VideoPlayerViewModel.class), owner, factory, extras, composer);
            composer.startReplaceGroup(-1746271574);
            boolean sessionInputsChanged = composer.changedInstance(config) | composer.changed(resolvedHolder);
            // The session effect body is rebuilt when config, the holder or fontFamily (slot 5)
            // differs. Its key is session alone.
            boolean sessionInvalid = ((dirtyAfterDefaults & 0x70000 ^ 0x30000) > 131072 && composer.changed(fontFamily)
                    || (dirtyAfterDefaults & 0x30000) == 131072) | sessionInputsChanged;
            Object sessionEffectObj = composer.rememberedValue();
            if (sessionInvalid || sessionEffectObj == empty) {
                sessionEffectObj = new PlayerEffect(config, resolvedHolder, fontFamily, null, 22);
                composer.updateRememberedValue(sessionEffectObj);
            }
            Function2 sessionEffect = (Function2) sessionEffectObj;
            composer.end(false);
            Effects.launchedEffect(sessionEffect, composer, session);
            // The collected uiState value selects the branch drawn inside the box below.
            State videoState = StateUtils.collectAsStateWithLifecycle(viewModel.uiState, composer);
            composer.startReplaceGroup(-1746271574);
            // The load effect is rebuilt for a new videoId (slot 1, 0x70 == 32), view model or
            // config, and is keyed on videoId and config.
            boolean loadInvalid = (dirtyAfterDefaults & 0x70) == 32 | composer.changedInstance(viewModel)
                    | composer.changedInstance(config);
            Object loadEffectObj = composer.rememberedValue();
            if (loadInvalid || loadEffectObj == empty) {
                loadEffectObj = new PlayerEffect(viewModel, videoId, config, null, 23);
                composer.updateRememberedValue(loadEffectObj);
            }
            Function2 loadEffect = (Function2) loadEffectObj;
            composer.end(false);
            Effects.launchedEffectWithTwoKeys(videoId, config, loadEffect, composer);
            Context context = (Context) composer.consume(ComposeLocals.LocalContext);
            // holderHost is composed before the box, so its effects run whatever the current video
            // state is.
            holderHost(resolvedHolder, composer, 0);
            // The box fills the available space on a black rectangle and aligns its children
            // top-start.
            Modifier boxModifier = Backgrounds.background(resolvedModifier.then(SizeModifiers.FillMaxSize),
                    Color.Black, Effects.rectangleShape);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.TopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            NodeFactory nodeFactory = ComposeNodeFields.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MathUtils.setNodeValue(ComposeNodeFields.SetMeasurePolicy, composer, boxPolicy);
            MathUtils.setNodeValue(ComposeNodeFields.SetResolvedCompositionLocals, composer, localMap);
            Integer hashValue = keyHash;
            MathUtils.setNodeValue(ComposeNodeFields.SetCompositeKeyHash, composer, hashValue);
            MathUtils.applyNodeUpdate(composer, ComposeNodeFields.ApplyOnDeactivatedNodeAssertion);
            MathUtils.setNodeValue(ComposeNodeFields.SetModifier, composer, materialized);
            VideoState currentState = (VideoState) videoState.getValue();
            // Three branches, each in its own replaceable group key, so a state change swaps one
            // group for another rather than reusing slots.
            if (currentState instanceof VideoStateLoading) {
                composer.startReplaceGroup(-1540855420);
                ProgressIndicators.circular(null, resolvedColors.progressColor, 0.0F, Color.Transparent, 0, 0.0F,
                        composer, 3072, 53);
                composer.end(false);
            } else if (currentState instanceof VideoStateLoaded) {
                composer.startReplaceGroup(-1540478646);
                VideoState loadedValue = (VideoState) videoState.getValue();
                VideoStateLoaded loaded = (VideoStateLoaded) loadedValue;
                OverlayFactory overlayFactory = loaded.overlayFactory;
                VideoItem video = loaded.video;
                composer.startReplaceGroup(1849434622);
                // The PlayerView is remembered with no key. It is built from the first loaded
                // video and kept while the loaded branch stays in composition, and a return to
                // loading followed by a new load builds a fresh one.
                Object playerViewObj = composer.rememberedValue();
                if (playerViewObj == empty) {
                    CaptionStyle captionStyle = session.captionStyle;
                    PlayResponse playResponse = video.playResponse;
                    String licenseUrl = playResponse.getLicenseUrl();
                    // A missing license URL becomes '' for the request interceptor, which also
                    // receives the token.
                    String requestLicenseUrl = licenseUrl == null ? "" : licenseUrl;
                    String token = playResponse.getToken();
                    NetworkConfig networkConfig = new NetworkConfig(null, null, null, 7, null);
                    networkConfig.setPreprocessHttpRequestCallback(
                            new LicenseRequestInterceptor(requestLicenseUrl, token));
                    String contentId = video.contentId;
                    String title = video.getTitle();
                    String manifest = playResponse.getManifest();
                    if (manifest == null) {
                        manifest = "";
                    }
                    String licenseToken = playResponse.getToken();
                    String drmLicenseUrl = playResponse.getLicenseUrl();
                    ArrayList subtitles = video.getSubtitles();
                    // The first of 'ismv', 'mpd' or 'm3u8' found anywhere in the manifest picks
                    // the format; for example, 'video.mpd?fmt=m3u8' yields 'mpd'. With no match
                    // the format stays StreamFormat.DEFAULT.
                    Pattern pattern = Pattern.compile("(ismv|mpd|m3u8)");
                    Matcher matcher = pattern.matcher(manifest);
                    RegexMatch match = RegexHelpers.findMatch(matcher, 0, manifest);
                    String extension;
                    if (match != null) {
                        extension = match.matcher.group();
                    } else {
                        extension = null;
                    }
                    StreamFormat format = StreamFormat.DEFAULT;
                    if (extension != null) {
                        if (extension.equals("ismv")) {
                            format = StreamFormat.SS;
                        } else if (extension.equals("mpd")) {
                            format = StreamFormat.DASH;
                        } else if (extension.equals("m3u8")) {
                            format = StreamFormat.HLS;
                        }
                    }
                    int ordinal = format.ordinal();
                    // Ordinal 0 becomes Smooth, 1 Dash, 2 Hls and any other Progressive, so the
                    // mapping follows the declaration order of StreamFormat.
                    SourceType sourceType = ordinal != 0
                            ? ordinal != 1 ? ordinal != 2 ? SourceType.Progressive : SourceType.Hls : SourceType.Dash
                            : SourceType.Smooth;
                    SourceConfig sourceConfig = new SourceConfig(manifest, sourceType);
                    Map headers = new LinkedHashMap<>();
                    // The DRM request uses the Widevine scheme and sends the token as a Bearer
                    // Authorization header. The same URL and token are copied into the source
                    // metadata next to the content id.
                    headers.put("Authorization", "Bearer " + licenseToken);
                    UUID uuid = WidevineConfig.UUID;
                    sourceConfig.setDrmConfig(new DrmConfig.Builder(drmLicenseUrl, uuid, headers).build());
                    sourceConfig.setMetadata(MapBuilders.mapOf(new Pair("contentId", contentId),
                            new Pair("licenseUrl", drmLicenseUrl), new Pair("licenseToken", licenseToken)));
                    // Playback starts at offset 0 of the source.
                    sourceConfig.getOptions().setStartOffset(0.0);
                    sourceConfig.setTitle(title);
                    if (subtitles != null) {
                        int size = subtitles.size();
                        int position = 0;
                        while (position < size) {
                            Object element = subtitles.get(position);
                            position++;
                            SubtitleInfo subtitleInfo = (SubtitleInfo) element;
                            String subtitleUrl = subtitleInfo.url.toString();
                            // The subtitle type comes from the text after the URL's last '.':
                            // 'vtt' gives text/vtt, and 'ass' or 'ssa' give text/x-ssa. Anything
                            // else, including an extension followed by a query such as 'vtt?x=1',
                            // yields no MIME type and the track is skipped.
                            String fileExtension = (String) CollectionsHelper
                                    .lastOrNull(StringSplitter.split(subtitleUrl, new String[]{"."}, 6));
                            SubtitleTrack track;
                            if (fileExtension != null) {
                                int extensionHash = fileExtension.hashCode();
                                String mimeType;
                                // Each hash-code branch is confirmed with equals, so a different
                                // extension with the same hash still gets no MIME type.
                                if (extensionHash != 96897) {
                                    if (extensionHash != 114177) {
                                        if (extensionHash == 117110 && fileExtension.equals("vtt")) {
                                            mimeType = "text/vtt";
                                        } else {
                                            mimeType = null;
                                        }
                                    } else if (fileExtension.equals("ssa")) {
                                        mimeType = "text/x-ssa";
                                    } else {
                                        mimeType = null;
                                    }
                                } else if (fileExtension.equals("ass")) {
                                    mimeType = "text/x-ssa";
                                } else {
                                    mimeType = null;
                                }
                                if (mimeType != null) {
                                    String trackUrl = subtitleInfo.url.toString();
                                    String label = subtitleInfo.label;
                                    // A track is marked default only when its language is exactly
                                    // 'nl', and every such track is marked.
                                    boolean isDefault = Intrinsics.areEqual(subtitleInfo.language, "nl");
                                    String language = subtitleInfo.language;
                                    track = new SubtitleTrack(trackUrl, mimeType, label, null, isDefault, language, 8,
                                            null);
                                } else {
                                    track = null;
                                }
                            } else {
                                track = null;
                            }
                            if (track != null) {
                                sourceConfig.addSubtitleTrack(track);
                            }
                        }
                    }
                    String adTagUrl = video.adTagUrl;
                    // Any environment other than PRODUCTION passes debug true to the ad settings
                    // callback, together with the device's default locale.
                    boolean isDebug = config.environment != Environment.PRODUCTION;
                    Locale locale = Locale.getDefault();
                    AdvertisingConfig advertisingConfig;
                    // With an ad tag URL, one ad item holding a single ad source is scheduled with
                    // the IMA config. Without one, the advertising config has no ad items.
                    if (adTagUrl != null) {
                        AdSourceType adSourceType = AdSourceType.Ima;
                        AdSource[] sources = {new AdSource(adSourceType, adTagUrl, 0.0, 0.0, 12, null)};
                        List adItems = Lists.listOf(new AdItem(sources));
                        ImaSettingsCallback imaCallback = new ImaSettingsCallback(isDebug, locale);
                        ImaConfig imaConfig = new ImaConfig(null, imaCallback, null, null, 13, null);
                        advertisingConfig = new AdvertisingConfig(adItems, null, null, null, null, imaConfig, 30,
                                null);
                    } else {
                        advertisingConfig = new AdvertisingConfig(null, null, null, null, 15, null);
                    }
                    PlaybackConfig playbackConfig = new PlaybackConfig(true, false, false, null, null, null, false,
                            null, null, null, null, true, true, 2046, null);
                    PlayerConfig playerConfig = new PlayerConfig("YOUR_BITMOVIN_LICENSE_KEY", null, playbackConfig,
                            null, advertisingConfig, null, null, networkConfig, null, null, null, 1898, null);
                    // The player's built-in UI is disabled. The controls are drawn by
                    // PlayerControls further down.
                    UiConfig.Disabled disabled = UiConfig.Disabled.INSTANCE;
                    PlayerViewConfig viewConfig = new PlayerViewConfig(disabled, true, null, true, null, null, 52,
                            null);
                    AnalyticsKey analyticsKey = config.analytics.key;
                    // Player-level analytics are disabled, while the source gets an enabled
                    // analytics config with the title, the content id and whether the stream is
                    // live.
                    Player player = PlayerBuilderKt.Player(context, playerConfig,
                            AnalyticsPlayerConfig.Disabled.INSTANCE);
                    PlayerView playerView = new PlayerView(context, player, viewConfig);
                    // -1 is MATCH_PARENT, so the view fills its parent in both directions.
                    playerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    String videoTitle = video.getTitle();
                    String videoContentId = video.contentId;
                    Boolean live = video.streamType instanceof LiveStream;
                    AnalyticsCustomData customData = new AnalyticsCustomData(2147483644);
                    AnalyticsSourceMetadata metadata = new AnalyticsSourceMetadata(videoTitle, videoContentId, null,
                            null, live, customData, 12);
                    Source source = SourceBuilderKt.Source(sourceConfig, new AnalyticsSourceConfig.Enabled(metadata));
                    Player viewPlayer = playerView.getPlayer();
                    // load runs only when the view returns a player. The view is then remembered
                    // either way.
                    if (viewPlayer != null) {
                        viewPlayer.load(source);
                    }
                    composer.updateRememberedValue(playerView);
                    playerViewObj = playerView;
                }
                PlayerView playerView = (PlayerView) playerViewObj;
                composer.end(false);
                composer.startReplaceGroup(5004770);
                boolean overlayFactoryChanged = composer.changed(overlayFactory);
                Object overlayObj = composer.rememberedValue();
                // A new overlay is created only when the overlay factory differs, and the same
                // instance is also stored in resolvedHolder.overlay.
                if (overlayFactoryChanged || overlayObj == empty) {
                    PlayerOverlay createdOverlay = overlayFactory.create(context);
                    overlayObj = createdOverlay;
                    resolvedHolder.overlay = createdOverlay;
                    composer.updateRememberedValue(overlayObj);
                }
                PlayerOverlay overlay = (PlayerOverlay) overlayObj;
                composer.end(false);
                // Lifecycle events are attached to the remembered view after it exists, so resume,
                // pause, start and stop reach the same player that was loaded.
                attachPlayerLifecycle(playerView, composer, 0);
                composer.startReplaceGroup(5004770);
                boolean releaseChanged = composer.changedInstance(playerView);
                Object releaseObj = composer.rememberedValue();
                if (releaseChanged || releaseObj == empty) {
                    releaseObj = new PlayerViewAction(playerView, 0);
                    composer.updateRememberedValue(releaseObj);
                }
                Function1 releaseEffect = (Function1) releaseObj;
                composer.end(false);
                // The key is Unit, so the PlayerViewAction's disposal runs when the loaded branch
                // leaves composition, not when the action is rebuilt.
                Effects.disposableEffect(Unit.INSTANCE, releaseEffect, composer);
                composer.startReplaceGroup(-1746271574);
                // The binding passed to androidView is rebuilt for a new view or holder. The last
                // term reads slot 7 of the flags ((dirtyAfterDefaults & 0x1c00000) == 8388608).
                boolean viewFactoryInvalid = composer.changedInstance(playerView) | composer.changed(resolvedHolder)
                        | ((dirtyAfterDefaults & 0x1c00000) == 8388608
                                || (dirtyAfterDefaults & 0x1000000) != 0 && composer.changedInstance(null));
                Object viewFactoryObj = composer.rememberedValue();
                if (viewFactoryInvalid || viewFactoryObj == empty) {
                    viewFactoryObj = new PlayerHolderBinding(5, playerView, resolvedHolder);
                    composer.updateRememberedValue(viewFactoryObj);
                }
                Function1 viewFactory = (Function1) viewFactoryObj;
                composer.end(false);
                AndroidInterop.androidView(viewFactory, null, null, composer, 0, 6);
                Modifier titleModifier = ComposeUtilsColors.paddingEach(
                        BoxScopeInstance.align(emptyModifier, Alignments.OverlayCorner), 8.0F, 0.0F, 0.0F, 0.0F, 14);
                boolean titleVisible;
                // The title shows only while not seeking and while hideCountdown is between 1 and
                // 6. For example, 6 shows it, while 7 and 0 hide it.
                if (!resolvedHolder.isSeeking()) {
                    int countdown = resolvedHolder.hideCountdown.getIntValue();
                    if (1 <= countdown && countdown < 7) {
                        titleVisible = true;
                    } else {
                        titleVisible = false;
                    }
                } else {
                    titleVisible = false;
                }
                // The enter and exit transition specs are remembered once, with no key.
                composer.startReplaceGroup(1849434622);
                Object enterSpecObj = composer.rememberedValue();
                if (enterSpecObj == empty) {
                    enterSpecObj = new TransitionSpec(3);
                    composer.updateRememberedValue(enterSpecObj);
                }
                Function1 enterSpec = (Function1) enterSpecObj;
                composer.end(false);
                EnterTransition enter = Transitions.enterTransition(enterSpec);
                composer.startReplaceGroup(1849434622);
                Object exitSpecObj = composer.rememberedValue();
                if (exitSpecObj == empty) {
                    exitSpecObj = new TransitionSpec(4);
                    composer.updateRememberedValue(exitSpecObj);
                }
                Function1 exitSpec = (Function1) exitSpecObj;
                composer.end(false);
                MathUtils.animatedVisibility(titleVisible, titleModifier, enter, Transitions.exitTransition(exitSpec),
                        null, ComposableLambdas.rememberLambda(936003204, new VideoTitleContent(video, 7), composer),
                        composer, 200064, 16);
                composer.startReplaceGroup(-465270291);
                // A second spinner covers the player while the holder reports buffering.
                if ((Boolean) resolvedHolder.isBuffering.getValue()) {
                    ProgressIndicators.circular(null, resolvedColors.progressColor, 0.0F, Color.Transparent, 0, 0.0F,
                            composer, 3072, 53);
                }
                composer.end(false);
                CaptionStyle currentCaptionStyle = session.captionStyle;
                composer.startReplaceGroup(-465259009);
                composer.end(false);
                String selectedSubtitle = (String) resolvedHolder.selectedSubtitle.getValue();
                Boolean muted = resolvedHolder.isMuted();
                composer.startReplaceGroup(-1633490746);
                boolean syncInvalid = composer.changed(resolvedHolder) | composer.changedInstance(playerView);
                Object syncObj = composer.rememberedValue();
                if (syncInvalid || syncObj == empty) {
                    syncObj = new ViewCompositionTask(resolvedHolder, playerView, null, 13);
                    composer.updateRememberedValue(syncObj);
                }
                Function2 syncEffect = (Function2) syncObj;
                composer.end(false);
                // The sync effect is keyed on the selected subtitle and the muted flag, and runs a
                // ViewCompositionTask with both the holder and the view.
                Effects.launchedEffectWithTwoKeys(selectedSubtitle, muted, syncEffect, composer);
                Player currentPlayer = playerView.getPlayer();
                // Liveness comes from the player when there is one; otherwise it depends on
                // whether the stream type is LiveStream.
                boolean isLive = currentPlayer != null ? currentPlayer.isLive()
                        : video.streamType instanceof LiveStream;
                ArrayList availableSubtitles = video.getSubtitles();
                // hasSubtitles is false for a null or an empty list.
                boolean hasSubtitles = availableSubtitles != null && !availableSubtitles.isEmpty();
                composer.startReplaceGroup(5004770);
                boolean firstActionChanged = composer.changedInstance(playerView);
                Object firstActionObj = composer.rememberedValue();
                if (firstActionChanged || firstActionObj == empty) {
                    firstActionObj = new PlayerViewAction(playerView, 1);
                    composer.updateRememberedValue(firstActionObj);
                }
                Function1 firstAction = (Function1) firstActionObj;
                composer.end(false);
                composer.startReplaceGroup(5004770);
                boolean secondActionChanged = composer.changedInstance(playerView);
                Object secondActionObj = composer.rememberedValue();
                if (secondActionChanged || secondActionObj == empty) {
                    secondActionObj = new PlayerViewAction(playerView, 2);
                    composer.updateRememberedValue(secondActionObj);
                }
                Function1 secondAction = (Function1) secondActionObj;
                composer.end(false);
                PlayerControls.show(null, resolvedHolder, isLive, fontFamily, hasSubtitles, firstAction, secondAction,
                        config, resolvedColors, composer,
                        dirtyAfterDefaults >> 6 & 0x1c70 | dirtyAfterDefaults << 15 & 0x1c00000
                                | dirtyAfterDefaults << 12 & 0xe000000);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1535407449);
                Modifier errorModifier = ComposeUtilsColors.paddingAll(emptyModifier, 15.0F);
                VideoState errorState = (VideoState) videoState.getValue();
                int groupKey;
                int messageRes;
                String message;
                // IP_RESTRICTED and UNAVAILABLE use their own strings. Any other state that is
                // neither loading nor loaded is cast to VideoStateFailed to read its message, so
                // such a state must be a VideoStateFailed or the cast throws ClassCastException.
                if (Intrinsics.areEqual(errorState, VideoStateErrors.IP_RESTRICTED)) {
                    groupKey = -465165688;
                    messageRes = R.string.rtl_video_player_error_ip_restricted;
                    message = ComposeStrings.groupedString(composer, groupKey, messageRes, composer, false);
                } else if (!Intrinsics.areEqual(errorState, VideoStateErrors.UNAVAILABLE)) {
                    composer.startReplaceGroup(-465157992);
                    Object[] args = new Object[1];
                    VideoState failedState = (VideoState) videoState.getValue();
                    args[0] = ((VideoStateFailed) failedState).message;
                    message = AndroidInterop.stringResource(R.string.rtl_video_player_error_load_fail, args, composer);
                    composer.end(false);
                } else {
                    groupKey = -465161764;
                    messageRes = R.string.rtl_video_player_error_unavailable;
                    message = ComposeStrings.groupedString(composer, groupKey, messageRes, composer, false);
                }
                // The error text is white and centred, with 15 of padding on every side.
                Texts.text(message, errorModifier, Color.White, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0,
                        null, composer, 432, 0, 261112);
                composer.end(false);
            }
            // end(true) closes the box node opened by startNode.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new VideoPlayerRestart(resolvedModifier, videoId, config, resolvedHolder,
                    resolvedColors, fontFamily, changed, 3);
        }
    }

    /**
     * A null source is ignored, and an IOException from close is swallowed; other exceptions still
     * propagate.
     */
    public static void closeQuietly(ClosableSource source) {
        if (source != null) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                source.close();
            } catch (IOException ignored) {}
        }
    }

    /**
     * Joins the chunks into one array of exactly totalLen bytes, taking them off the deque as it
     * goes. An empty deque gives an empty array.
     */
    public static byte[] combineBuffers(ArrayDeque deque, int totalLen) {
        if (deque.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) deque.remove();
        // When the first chunk alone has exactly totalLen bytes, it is returned with no copy.
        if (first.length == totalLen) {
            return first;
        }
        int remaining = totalLen - first.length;
        // copyOf truncates or zero-extends the first chunk to totalLen. If totalLen is below its
        // length, remaining is negative and the loop never runs. Example: chunks of 128 and 512
        // with totalLen 300 copy all 128 bytes, then 172 from the second chunk.
        byte[] result = Arrays.copyOf(first, totalLen);
        int copyLen;
        for (; remaining > 0; remaining -= copyLen) {
            byte[] buffer = (byte[]) deque.remove();
            // The last chunk may be only partly filled, and copyLen stops at remaining so its
            // unused tail is never copied.
            copyLen = Math.min(remaining, buffer.length);
            System.arraycopy(buffer, 0, result, totalLen - remaining, copyLen);
        }
        return result;
    }

    /**
     * On API 31 and above, the system's font-weight adjustment read from the context configures
     * the resolve interceptor; earlier versions use 0.
     */
    public static final FontFamilyResolverImpl createFontFamilyResolver(Context context) {
        AndroidFontLoader fontLoader = new AndroidFontLoader(context, 0);
        int weightAdjustment = Build.VERSION.SDK_INT >= 31
                ? FontWeightAdjustmentHelper.INSTANCE.getFontWeightAdjustment(context) : 0;
        AndroidFontResolveInterceptor interceptor = new AndroidFontResolveInterceptor(weightAdjustment);
        return new FontFamilyResolverImpl(fontLoader, interceptor);
    }

    public static final EnumEntriesList enumEntriesOf(Enum[] entries) {
        return new EnumEntriesList(entries);
    }

    // Returns {scheme colon index, path start, query start, fragment start} of the given URI string.
    public static int[] getUriIndices(String uriString) {
        int[] indices = new int[4];
        if (TextUtils.isEmpty(uriString)) {
            indices[0] = -1;
            return indices;
        }
        int length = uriString.length();
        // 35 is '#'. Everything from the fragment on is excluded from the later searches, and the
        // fragment's position becomes the last index.
        int fragmentIndex = uriString.indexOf(35);
        if (fragmentIndex != -1) {
            length = fragmentIndex;
        }
        // 63 is '?'. A '?' that appears only inside the fragment does not count, and with no query
        // the query start equals the fragment start.
        int queryIndex = uriString.indexOf(63);
        if (queryIndex == -1 || queryIndex > length) {
            queryIndex = length;
        }
        int firstSlash = uriString.indexOf(47);
        // A colon counts as the scheme separator only if it comes before the first '/' and before
        // the query, so 'a/b:c' has no scheme.
        int schemeLimit = firstSlash == -1 || firstSlash > queryIndex ? queryIndex : firstSlash;
        int schemeIndex = uriString.indexOf(58);
        if (schemeIndex > schemeLimit) {
            schemeIndex = -1;
        }
        // With no scheme, schemeIndex is -1 and this checks whether the string itself starts with
        // '//'. After '//' the path begins at the next '/', or at the query start if the authority
        // runs up to it. Without '//' the path starts right after the colon, or at 0.
        int secondSlashIndex = schemeIndex + 2;
        int pathIndex;
        if (secondSlashIndex < queryIndex && uriString.charAt(schemeIndex + 1) == '/'
                && uriString.charAt(secondSlashIndex) == '/') {
            pathIndex = uriString.indexOf(47, schemeIndex + 3);
            if (pathIndex == -1 || pathIndex > queryIndex) {
                pathIndex = queryIndex;
            }
        } else {
            pathIndex = schemeIndex + 1;
        }
        indices[0] = schemeIndex;
        indices[1] = pathIndex;
        indices[2] = queryIndex;
        indices[3] = length;
        return indices;
    }

    /**
     * Compares the first 16 values with a 4x4 identity matrix: 1 at indices 0, 5, 10 and 15 and 0
     * everywhere else. Shorter arrays return false and values past index 15 are ignored. The
     * comparison is exact, so -0.0 counts as 0 but 1e-7 does not.
     */
    public static final boolean isIdentity(float[] values) {
        if (values.length < 16) {
            return false;
        }
        return values[0] == 1.0F && values[1] == 0.0F && values[2] == 0.0F && values[3] == 0.0F && values[4] == 0.0F
                && values[5] == 1.0F && values[6] == 0.0F && values[7] == 0.0F && values[8] == 0.0F
                && values[9] == 0.0F && values[10] == 1.0F && values[11] == 0.0F && values[12] == 0.0F
                && values[13] == 0.0F && values[14] == 0.0F && values[15] == 1.0F;
    }

    /**
     * Returns a SaveableState from rememberSaveable with no keys, created by StateInitializer on
     * first use. Its localConfig is reassigned from the current composition local on every call,
     * so it follows the latest value rather than any saved one.
     */
    public static final SaveableState rememberSaveableState(ComposerImpl composer) {
        composer.startReplaceGroup(1967007413);
        Object[] inputs = new Object[0];
        Object initObj = composer.rememberedValue();
        if (initObj == ComposeUtils.Empty) {
            initObj = new StateInitializer(10);
            composer.updateRememberedValue(initObj);
        }
        Function0 initializer = (Function0) initObj;
        SaveableState state = (SaveableState) ComposableLambdas.rememberSaveable(inputs, SaveableState.SAVER,
                initializer, composer, 384);
        state.localConfig = (LocalConfig) composer.consume(LocalConfigs.Current);
        composer.end(false);
        return state;
    }
}
