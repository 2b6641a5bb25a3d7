/*
 * Handles a vendor switch toggle by reading the vendor's "id" from the fragment's JSON (C0),
 * trimming it, and passing the new checked state to B0. If that mode's flag on the fragment (H0 or
 * I0) is set, it then builds a UiEvent carrying the id and a 1/0 status and hands it to the
 * fragment's listener G0. When G0 is null it logs an error instead. Every fragment field is read
 * through b at each change rather than copied at construction, so later changes to C0, B0 or G0
 * affect the next toggle.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONObject;

import unnamed.RuntimeChecks;
import unnamed.UiEvent;

/**
 * Checked-change listener for a vendor's switches: mode 0 updates the vendor consent,
 * any other mode updates the vendor legitimate interest.
 */
public final class s implements CompoundButton.OnCheckedChangeListener {

    /**
     * Chooses the branch in onCheckedChanged: 0 takes the consent path, and every other value
     * takes the legitimate-interest path.
     */
    public final int a;

    // This field is initialized on construction and is then never reassigned.
    public final t b;

    public s(t vendorListFragment, int mode) {
        this.a = mode;
        this.b = vendorListFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Stays null when C0 is absent, so neither branch updates B0 or sends an event.
        String vendorId = null;
        t vendorListFragment = this.b;
        switch (this.a) {
            case 0: {
                JSONObject vendorJson = vendorListFragment.C0;
                if (vendorJson != null) {
                    String rawId = vendorJson.optString("id");
                    if (rawId != null) {
                        // Trims characters up to and including the space from both ends.
                        int end = rawId.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            // Any char whose code is at or below the space counts as trimmable.
                            // For example, "  v12 " has end 5: start moves to 2 and 'v' sets
                            // startFound, then end drops to 4 and stops at '2', so
                            // subSequence(2,5) gives "v12". An all-blank "   " pushes start to 3,
                            // past end 2, which yields "".
                            boolean isWhitespace = RuntimeChecks.compare(rawId.charAt(startFound ? end : start), ' ') <= 0;
                            if (startFound) {
                                if (!isWhitespace) {
                                    break;
                                }
                                end--;
                            } else if (isWhitespace) {
                                start++;
                            } else {
                                startFound = true;
                            }
                        }
                        vendorId = rawId.subSequence(start, end + 1).toString();
                    }
                }
                // A blank id trimmed to "" is skipped here, while the legitimate-interest branch
                // only checks for null and so passes "" on.
                if (vendorId != null && vendorId.length() != 0) {
                    // A null B0 skips only the stored update; the event below still depends only
                    // on H0.
                    if (vendorListFragment.B0 != null) {
                        vendorListFragment.B0.updateVendorConsent(vendorId, isChecked);
                    }
                    if (vendorListFragment.H0) {
                        UiEvent consentEvent = new UiEvent(15, 1);
                        consentEvent.itemId = vendorId;
                        // The toggle state is encoded as 1 for checked and 0 for unchecked.
                        consentEvent.consentStatus = isChecked ? 1 : 0;
                        com.lansano.otpublishers.headless.Internal.Event.a eventListener = vendorListFragment.G0;
                        if (eventListener != null) {
                            eventListener.a(consentEvent);
                            // The early return means the error log below runs only when G0 is
                            // null.
                            return;
                        }
                        OTLogger.c(
                                6,
                                "OneTrust",
                                "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                JSONObject vendorJson = vendorListFragment.C0;
                if (vendorJson != null) {
                    String rawId = vendorJson.optString("id");
                    if (rawId != null) {
                        // Trims characters up to and including the space from both ends.
                        int end = rawId.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            boolean isWhitespace = RuntimeChecks.compare(rawId.charAt(startFound ? end : start), ' ') <= 0;
                            if (startFound) {
                                if (!isWhitespace) {
                                    break;
                                }
                                end--;
                            } else if (isWhitespace) {
                                start++;
                            } else {
                                startFound = true;
                            }
                        }
                        vendorId = rawId.subSequence(start, end + 1).toString();
                    }
                } else {
                    vendorId = null;
                }
                // Unlike the consent branch, this accepts an empty trimmed id.
                if (vendorId != null) {
                    if (vendorListFragment.B0 != null) {
                        vendorListFragment.B0.updateVendorLegitInterest(vendorId, isChecked);
                    }
                    if (vendorListFragment.I0) {
                        // Builds the same event shape as the consent branch, but with 16 as the
                        // first argument, and only when I0 is set rather than H0.
                        UiEvent legitInterestEvent = new UiEvent(16, 1);
                        legitInterestEvent.itemId = vendorId;
                        legitInterestEvent.consentStatus = isChecked ? 1 : 0;
                        com.lansano.otpublishers.headless.Internal.Event.a eventListener = vendorListFragment.G0;
                        if (eventListener != null) {
                            eventListener.a(legitInterestEvent);
                            return;
                        }
                        OTLogger.c(
                                6,
                                "OneTrust",
                                "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
