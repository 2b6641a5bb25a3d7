/*
 * Converts a StyleConfig to and from a six-element structure in which every element is optional
 * and has a default. The defaults are: UI enabled true, the bundled CSS and JS asset URLs, no
 * supplemental CSS, hideFirstFrame false, and ScalingMode.Fit. serialize skips an element that
 * equals its default unless the encoder asks for defaults, and deserialize fills any missing
 * element with the same default. Each default is therefore written in both methods, and changing
 * it in only one place makes a skipped value come back different.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.ui.ScalingMode;
import com.bitmovin.player.api.ui.StyleConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CoroutineLogger;
import unnamed.Decoder2;
import unnamed.EnumSerializer;
import unnamed.Encoder2;
import unnamed.ObjectUtils;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptors;
import unnamed.StringSerializer;
import unnamed.ValueWriter;

public final class StyleConfigSerializer implements KSerializer {
    public static final StyleConfigSerializer INSTANCE = new StyleConfigSerializer();
    /**
     * Built in the static block; the serial names there ("ux", "css", ...) rather than the
     * property names are what appear in the output.
     */
    private static final SerialDescriptor descriptor;

    private StyleConfigSerializer() {
    }

    public final void serialize(Encoder encoder, StyleConfig value) {
        SerialDescriptor descriptor = this.getDescriptor();
        Encoder2 output = encoder.beginStructure(descriptor);
        // Element 0 defaults to true, so it is written only when defaults are requested or the UI
        // is disabled; with uiEnabled true and defaults off, nothing is written for index 0.
        if (output.shouldEncodeElementDefault(descriptor) || !value.isUiEnabled()) {
            ((ValueWriter) output).encodeBooleanElement(descriptor, 0, value.isUiEnabled());
        }

        // ObjectUtils.areEqual compares against the default CSS URL by value, so any equal string
        // is treated as the default and skipped.
        if (output.shouldEncodeElementDefault(descriptor) || !ObjectUtils.areEqual(value.getPlayerUiCss(), "file:///android_asset/bitmovinplayer-ui.css")) {
            ((ValueWriter) output).encodeStringElement(descriptor, 1, value.getPlayerUiCss());
        }

        // The default is null, so any non-null supplemental CSS is written; a null is written only
        // when defaults are requested, through the nullable call.
        if (output.shouldEncodeElementDefault(descriptor) || value.getSupplementalPlayerUiCss() != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.getSupplementalPlayerUiCss());
        }

        // Same rule as the CSS element, against the default JS asset URL at index 3.
        if (output.shouldEncodeElementDefault(descriptor) || !ObjectUtils.areEqual(value.getPlayerUiJs(), "file:///android_asset/bitmovinplayer-ui.js")) {
            ((ValueWriter) output).encodeStringElement(descriptor, 3, value.getPlayerUiJs());
        }

        // The default is false, so the element is written only when it is true or when defaults
        // are requested.
        if (output.shouldEncodeElementDefault(descriptor) || value.isHideFirstFrame()) {
            ((ValueWriter) output).encodeBooleanElement(descriptor, 4, value.isHideFirstFrame());
        }

        // A new EnumSerializer over all ScalingMode values is built on each write; it uses the
        // same serial name and value list as the one in deserialize, so an encoded mode maps back
        // to the same constant.
        if (output.shouldEncodeElementDefault(descriptor) || value.getScalingMode() != ScalingMode.Fit) {
            ScalingMode[] modes = ScalingMode.values();
            EnumSerializer seria = new EnumSerializer("com.bitmovin.player.api.ui.ScalingMode", modes);
            ((ValueWriter) output).encodeSerializableElement(descriptor, 5, seria, value.getScalingMode());
        }

        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (StyleConfig) value);
    }

    @Override
    public final StyleConfig deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        Decoder2 input = decoder.beginStructure(descriptor);
        // One bit per element that was present in the input
        int decodedMask = 0;
        // Bits: uiEnabled 1, css 2, supplemental_css 4, js 8, hideFirstFrame 16, scalingMode 32.
        boolean hideFirstFrame = false;
        boolean uiEnabled = false;
        String playerUiCss = null;
        String supplementalPlayerUiCss = null;
        String playerUiJs = null;
        ScalingMode scalingMode = null;

        boolean use_ui = true;
        while (use_ui) {
            int function = input.decodeElementIndex(descriptor);
            switch (function) {
                case -1:
                    use_ui = false;
                    break;
                case 0:
                    uiEnabled = input.decodeBooleanElement(descriptor, 0);
                    decodedMask |= 1;
                    break;
                case 1:
                    playerUiCss = input.decodeStringElement(descriptor, 1);
                    decodedMask |= 2;
                    break;
                case 2:
                    // A present supplemental_css element may itself be null; bit 4 is still set,
                    // and the result is null either way.
                    supplementalPlayerUiCss = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, supplementalPlayerUiCss);
                    decodedMask |= 4;
                    break;
                case 3:
                    playerUiJs = input.decodeStringElement(descriptor, 3);
                    decodedMask |= 8;
                    break;
                case 4:
                    hideFirstFrame = input.decodeBooleanElement(descriptor, 4);
                    decodedMask |= 16;
                    break;
                case 5:
                    ScalingMode[] modes = ScalingMode.values();
                    EnumSerializer s2 = new EnumSerializer("com.bitmovin.player.api.ui.ScalingMode", modes);
                    scalingMode = (ScalingMode) input.decodeSerializableElement(descriptor, 5, s2, scalingMode);
                    decodedMask |= 32;
                    break;
                default:
                    // Any index outside -1 to 5 goes to this helper; null is returned only if it
                    // returns.
                    CoroutineLogger.throwUnknownIndexException(function);
                    return null;
            }
        }
        // No missing-field check follows, unlike the serializers that require every element: an
        // empty input yields mask 0 and every field takes its default.
        input.endStructure(descriptor);

        // Elements missing from the input take their default values
        boolean show;
        // Example: input with only css and hideFirstFrame true gives mask 2|16 = 18. Bits 1, 4, 8
        // and 32 are clear, so the UI is enabled, there is no supplemental CSS, the default JS is
        // used and the mode is Fit; css and hideFirstFrame come from the input.
        if ((decodedMask & 1) == 0) {
            show = true;
        } else {
            show = uiEnabled;
        }

        String ui_css_second;
        if ((decodedMask & 2) == 0) {
            ui_css_second = "file:///android_asset/bitmovinplayer-ui.css";
        } else {
            ui_css_second = playerUiCss;
        }

        String js_over;
        if ((decodedMask & 4) == 0) {
            js_over = null;
        } else {
            js_over = supplementalPlayerUiCss;
        }

        String js_second;
        if ((decodedMask & 8) == 0) {
            js_second = "file:///android_asset/bitmovinplayer-ui.js";
        } else {
            js_second = playerUiJs;
        }

        boolean js_third;
        if ((decodedMask & 16) == 0) {
            js_third = false;
        } else {
            js_third = hideFirstFrame;
        }

        ScalingMode fit_default;
        if ((decodedMask & 32) == 0) {
            fit_default = ScalingMode.Fit;
        } else {
            fit_default = scalingMode;
        }

        // Constructor order: uiEnabled, playerUiCss, supplementalPlayerUiCss, playerUiJs,
        // hideFirstFrame, scalingMode, matching indexes 0 to 5.
        return new StyleConfig(show, ui_css_second, js_over, js_second, js_third, fit_default);
    }

    static {
        // The true flag on every element marks it optional, matching the defaults filled in by
        // deserialize; "ux" is index 0, so it is the serial name of uiEnabled.
        PluginGeneratedSerialDescriptor elements = SerialDescriptors.createSerialDescriptor("com.bitmovin.player.api.ui.StyleConfig", null, 6, "ux", true);
        elements.addElement("css", true);
        elements.addElement("supplemental_css", true);
        elements.addElement("js", true);
        elements.addElement("hideFirstFrame", true);
        elements.addElement("scalingMode", true);
        descriptor = elements;
    }
}
