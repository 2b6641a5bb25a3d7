/*
 * Converts between the DrmConfig hierarchy and DrmConfigSurrogate, whose own serializer does the
 * encoding and whose descriptor this class reuses. On encode, a ClearKeyConfig puts its entries
 * into the surrogate's clearkey list, while any other DrmConfig supplies a license URL and HTTP
 * headers instead. The license-renewable flag is carried in both cases. On decode, a non-null
 * clearkey list selects ClearKeyConfig. Otherwise a WidevineConfig is built from the widevine
 * container, which may itself be absent.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.drm.ClearKeyConfig;
import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;

/**
 * Serializes {@link DrmConfig} through {@link DrmConfigSurrogate}, producing a
 * {@link ClearKeyConfig} when clear key entries are present and a {@link WidevineConfig} otherwise.
 */
public final class DrmConfigSerializer implements KSerializer {
    public static final DrmConfigSerializer INSTANCE = new DrmConfigSerializer();

    private static final SerialDescriptor descriptor = DrmConfigSurrogate.Companion.serializer().getDescriptor();

    private DrmConfigSerializer() {}

    @Override
    public DrmConfig deserialize(Decoder decoder) {
        decoder.getClass();
        // The whole value is decoded as a surrogate first; the concrete type is chosen afterwards
        // from which surrogate fields are non-null.
        DrmConfigSurrogate surrogate = (DrmConfigSurrogate)decoder.u((KSerializer)DrmConfigSurrogate.Companion.serializer());
        if (surrogate.getClearkey() != null) {
            // A present but empty clearkey list still yields a ClearKeyConfig, with zero entries.
            DrmConfig clearKeyConfig = new ClearKeyConfig(surrogate.getClearkey().toArray(new ClearKeyConfigEntry[0]));
            Boolean licenseRenewable = surrogate.isLicenseRenewable();
            // A null flag leaves the config's own setting untouched instead of forcing false.
            if (licenseRenewable != null) {
                clearKeyConfig.setLicenseRenewable(licenseRenewable);
            }
            return clearKeyConfig;
        }

        // Without a widevine container the license URL is null and httpHeaders stays null below.
        WidevineConfig widevineConfig = new WidevineConfig(surrogate.getWidevine() != null ? surrogate.getWidevine().getLicenseUrl() : null);
        DrmConfigContainer widevine = surrogate.getWidevine();
        List<HttpHeader> headers;
        LinkedHashMap<String, String> httpHeaders = null;
        if (widevine != null) {
            headers = widevine.getHeaders();
        } else {
            headers = null;
        }

        if (headers != null) {
            // The capacity is derived from the header list by CollectionUtils.p0 and
            // CollectionUtils2.A, then raised to at least 16. It only sizes the map and does not
            // limit it.
            int capacity = CollectionUtils2.A(CollectionUtils.p0(headers, 10));
            if (capacity < 16) {
                capacity = 16;
            }

            Map<String, String> headerMap = new LinkedHashMap<>(capacity);
            for (HttpHeader header : headers) {
                // Headers are inserted in list order. A repeated name keeps its last value but its
                // first position.
                headerMap.put(header.getName(), header.getValue());
            }

            httpHeaders = new LinkedHashMap<>(headerMap);
        }

        // A null map is set when no headers were decoded, not an empty one.
        widevineConfig.setHttpHeaders(httpHeaders);
        Boolean licenseRenewable = surrogate.isLicenseRenewable();
        if (licenseRenewable != null) {
            widevineConfig.setLicenseRenewable(licenseRenewable);
        }

        return widevineConfig;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encodeValue(encoder, (DrmConfig) value);
    }

    public void encodeValue(Encoder encoder, DrmConfig value) {
        DrmConfigSurrogate surrogate;
        encoder.getClass();
        value.getClass();
        // Every DrmConfig that is not a ClearKeyConfig, WidevineConfig included, takes the else
        // branch and is written with URL and headers only.
        if (value instanceof ClearKeyConfig) {
            Object companion = DrmConfigSurrogate.Companion;
            ClearKeyConfigEntry[] entries = ((ClearKeyConfig)value).getEntries();
            entries.getClass();
            List entryList = Arrays.asList(entries);
            entryList.getClass();
            Boolean licenseRenewable = value.isLicenseRenewable();
            // URL and headers are null here, so the surrogate holds only the entries and the flag.
            // deserialize then picks ClearKeyConfig from the non-null list.
            surrogate = new DrmConfigSurrogate(null, null, entryList, licenseRenewable);
        } else {
            Object companion = DrmConfigSurrogate.Companion;
            String licenseUrl = value.getLicenseUrl();
            Map<String, String> httpHeaders = value.getHttpHeaders();
            Boolean licenseRenewable = value.isLicenseRenewable();
            // The clearkey argument is null, so decoding this surrogate takes the WidevineConfig
            // path.
            surrogate = new DrmConfigSurrogate(licenseUrl, httpHeaders, null, licenseRenewable, 4, null);
        }

        // The surrogate's serializer writes the value, the same one deserialize reads with, which
        // keeps both directions on one shape.
        encoder.o((KSerializer) DrmConfigSurrogate.Companion.serializer(), surrogate);
    }
}
