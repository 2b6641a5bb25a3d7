/*
 * Lets a DecoderPriorityProvider reorder codec descriptors for one media type and ad flag.
 * prioritizeDecoders wraps the type and flag in a DecoderContext and passes it to applyPriorities.
 * applyPriorities converts each descriptor to a MediaCodecInfo, asks the provider for an order,
 * and maps every returned name back to its descriptor. createPriorityProvider instead packages the
 * provider and flag as a SuspendFunction2.
 */
package com.bitmovin.player.core.decoder;

import com.bitmovin.player.api.decoder.DecoderPriorityProvider;
import com.bitmovin.player.api.decoder.MediaCodecInfo;
import com.bitmovin.player.api.media.MediaType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.CodecDescriptor;
import unnamed.CollectionUtils2;
import unnamed.IndexedLambda;
import unnamed.KeyManagerAdapter;
import unnamed.ObjectsUtil;
import unnamed.SuspendFunction2;

public abstract class CodecPriorities {
    private static final List applyPriorities(DecoderPriorityProvider decoderPriorityProvider, DecoderPriorityProvider.DecoderContext decoderContext, List list) {
        // Descriptors are converted in input order. A descriptor with a null name fails in
        // toMediaCodecInfo through requireNonNull.
        ArrayList mediaCodecInfoList = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            mediaCodecInfoList.add(toMediaCodecInfo((CodecDescriptor) it.next()));
        }
        Iterable<MediaCodecInfo> prioritizedInfos = decoderPriorityProvider.overrideDecodersPriority(decoderContext, mediaCodecInfoList);
        ArrayList availableDecoders = new ArrayList(CollectionUtils2.sizeOrDefault(prioritizedInfos, 10));
        // Rebuilds the result in the provider's order with a linear name search per entry. If two
        // descriptors share a name, the earlier one is picked for every match.
        for (MediaCodecInfo mediaCodecInfo : prioritizedInfos) {
            Object obj = null;
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                Object candidate = it2.next();
                if (ObjectsUtil.areEqual(mediaCodecInfo.getName(), ((CodecDescriptor) candidate).name)) {
                    obj = candidate;
                    break;
                }
            }
            CodecDescriptor codecDescriptor = (CodecDescriptor) obj;
            if (codecDescriptor == null) {
                // A returned name that is not in the input goes to throwIllegalArgumentWith with
                // the text "Unknown codec ". The provider may reorder or drop entries, but its
                // names must come from the input list.
                KeyManagerAdapter.throwIllegalArgumentWith(mediaCodecInfo.getName(), "Unknown codec ");
                return null;
            }
            availableDecoders.add(codecDescriptor);
        }
        return availableDecoders;
    }

    private static final List sortDecoders(DecoderPriorityProvider decoderPriorityProvider, boolean isAd, MediaType mediaType, List list) {
        // A null media type or list throws NullPointerException here, before the provider is
        // consulted.
        mediaType.getClass();
        list.getClass();
        return applyPriorities(decoderPriorityProvider, new DecoderPriorityProvider.DecoderContext(mediaType, isAd), list);
    }

    private static final MediaCodecInfo toMediaCodecInfo(CodecDescriptor codecDescriptor) {
        return new MediaCodecInfo(Objects.requireNonNull(codecDescriptor.name), codecDescriptor.isSoftware);
    }

    public static List prioritizeDecoders(DecoderPriorityProvider decoderPriorityProvider, boolean isAd, MediaType mediaType, List list) {
        return sortDecoders(decoderPriorityProvider, isAd, mediaType, list);
    }

    public static final SuspendFunction2 createPriorityProvider(DecoderPriorityProvider decoderPriorityProvider, boolean isAd) {
        decoderPriorityProvider.getClass();
        return new IndexedLambda(decoderPriorityProvider, isAd, 9);
    }
}
