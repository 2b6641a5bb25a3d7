/*
 * Maps the player's ImaUiElement values to the IMA SDK's UiElement constants.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.advertising.ima.ImaUiElement;
import com.google.ads.interactivemedia.v3.api.UiElement;

import unnamed.ErrorReporter2;

public abstract class ImaUiElementMapper {
    public static final UiElement toUiElement(ImaUiElement imaUiElement) {
        // A null argument throws NullPointerException, as a switch on a null enum does. Unmatched
        // values go to noWhenBranchMatched, followed by a null return.
        switch (imaUiElement) {
            case Countdown:
                UiElement uiElement = UiElement.COUNTDOWN;
                return uiElement;
            case AdAttribution:
                UiElement uiElement2 = UiElement.AD_ATTRIBUTION;
                return uiElement2;
            default:
                ErrorReporter2.noWhenBranchMatched();
                return null;
        }
    }
}
