/*
 * Builds an in-app message campaign from JSON and decides when it may be shown. The constructor
 * parses "message" into data. It then walks every button, image and the message-center details,
 * adding an AssetDownload to the caller's assets set for each non-empty asset URL. Templated URLs
 * are first resolved against properties and personalization and keyed by the hash of the result.
 * canTrigger checks the campaign rules, then that those assets are in the storage's downloaded
 * set, then that personalization resolves. It returns data only when all three pass and records a
 * reason otherwise.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppCampaign extends Campaign {
    public CampaignMessage data;

    /**
     * assets is filled in place. Without a "message" key, data stays null and nothing is added.
     */
    public InAppCampaign(CampaignStorage storage, CampaignManager manager, JSONObject json, HashSet assets, HashMap properties) throws JSONException {
        super(storage, manager, json);
        if (json.has("message")) {
            JSONObject messageJson = json.getJSONObject("message");
            File cacheDir = storage.getCacheDir();
            this.data = new CampaignMessage(this, messageJson, cacheDir);
            int campaignId = this.campaignId;
            ArrayList components = this.data.components;
            // A null or empty component list skips the per-component collection, but the
            // message-center step below still runs.
            if (components != null && components.size() != 0) {
                boolean personalized = this.personalized;
                for (Object group : components) {
                    for (Map.Entry entry : (Set<Map.Entry>) ((ComponentGroup) group).entries.entrySet()) {
                        ComponentList list = (ComponentList) entry.getValue();

                        for (Object item : list.buttons) {
                            ButtonComponent button = (ButtonComponent) item;
                            String imageUrl = button.imageUrl;
                            String dynamicUrl = button.dynamicUrl;
                            if (!AssetHelper.isNullOrEmpty(imageUrl)) {
                                // Static URLs serve as both key and source. The third argument is
                                // false only for font entries, and the last argument is true only
                                // for templated URLs.
                                assets.add(new AssetDownload(button.imageUrl, this.campaignId, true, button.imageUrl, false));
                            }

                            if (!AssetHelper.isNullOrEmpty(dynamicUrl)) {
                                try {
                                    // makes the undeclared TemplateException catchable
                                    if (false) {
                                        throw (TemplateException) null;
                                    }
                                    // The resolved string, not the template, is hashed. The hash
                                    // becomes the key and the resolved URL the source, which is
                                    // the same hash that canTrigger looks up. If resolving fails,
                                    // only a warning is logged and no entry is added.
                                    String resolved = Templating.apply(dynamicUrl, properties, personalized, getPersonalization());
                                    String hashed = AssetHelper.hash(resolved.getBytes());
                                    assets.add(new AssetDownload(hashed, this.campaignId, true, resolved, true));
                                } catch (TemplateException e) {
                                    SdkLog.warn("Campaign id:%s text templating could not be resolved for button dynamic image url. %s", campaignId, e.getMessage());
                                }
                            }

                            ButtonStyle style = button.style;
                            if (style != null) {
                                String backgroundUrl = style.backgroundUrl;
                                String fontUrl = style.fontUrl;
                                if (AssetHelper.isNotNullOrEmpty(backgroundUrl)) {
                                    assets.add(new AssetDownload(style.backgroundUrl, this.campaignId, true, style.backgroundUrl, false));
                                }

                                // Fonts that FontUtils reports as system fonts are not queued. A
                                // font entry passes the font name, not the URL, as its fourth
                                // argument.
                                if (AssetHelper.isNotNullOrEmpty(fontUrl) && !FontUtils.isSystemFont(fontUrl)) {
                                    assets.add(new AssetDownload(style.fontUrl, this.campaignId, false, style.fontName, false));
                                }

                                MultiServiceHolder pressedImage = style.pressedImage;
                                // Pressed and focused images keep their URL in the holder's fourth
                                // field; a null holder is skipped.
                                if (pressedImage != null && AssetHelper.isNotNullOrEmpty((String) pressedImage.fourth)) {
                                    assets.add(new AssetDownload((String) pressedImage.fourth, this.campaignId, true, (String) pressedImage.fourth, false));
                                }

                                MultiServiceHolder focusedImage = style.focusedImage;
                                if (focusedImage != null && AssetHelper.isNotNullOrEmpty((String) focusedImage.fourth)) {
                                    assets.add(new AssetDownload((String) focusedImage.fourth, this.campaignId, true, (String) focusedImage.fourth, false));
                                }
                            }
                        }

                        for (Object item : list.images) {
                            ImageComponent image = (ImageComponent) item;
                            String url = image.url;
                            String fontUrl = image.fontUrl;
                            String dynamicUrl = image.dynamicUrl;
                            if (!AssetHelper.isNullOrEmpty(url)) {
                                assets.add(new AssetDownload(image.url, this.campaignId, true, image.url, false));
                            }

                            if (!AssetHelper.isNullOrEmpty(dynamicUrl)) {
                                try {
                                    // makes the undeclared TemplateException catchable
                                    if (false) {
                                        throw (TemplateException) null;
                                    }
                                    String resolved = Templating.apply(dynamicUrl, properties, personalized, getPersonalization());
                                    String hashed = AssetHelper.hash(resolved.getBytes());
                                    assets.add(new AssetDownload(hashed, this.campaignId, true, resolved, true));
                                } catch (TemplateException e) {
                                    SdkLog.warn("Campaign id:%s text templating could not be resolved for image dynamic image url. %s", campaignId, e.getMessage());
                                }
                            }

                            // An image font is queued only with hasFont set, a non-empty URL and
                            // name, and a non-system font. A button font needs only a non-empty
                            // URL that is not a system font.
                            if (image.hasFont && AssetHelper.isNotNullOrEmpty(fontUrl) && AssetHelper.isNotNullOrEmpty(image.fontName) && !FontUtils.isSystemFont(fontUrl)) {
                                assets.add(new AssetDownload(image.fontUrl, this.campaignId, false, image.fontName, false));
                            }
                        }
                    }
                }
            }

            // This step runs whether or not any components exist.
            StateHolder3 messageCenterDetails = this.data.messageCenter;
            if (messageCenterDetails != null) {
                String url = (String) messageCenterDetails.imageUrl;
                boolean personalized = this.personalized;
                if (AssetHelper.isNotNullOrEmpty(url)) {
                    try {
                        // makes the undeclared TemplateException catchable
                        if (false) {
                            throw (TemplateException) null;
                        }
                        // The message-center image URL goes through templating even though it has
                        // no separate dynamic field, so it is keyed by hash. A failure only logs a
                        // warning.
                        String resolved = Templating.apply(url, properties, personalized, getPersonalization());
                        String hashed = AssetHelper.hash(resolved.getBytes());
                        assets.add(new AssetDownload(hashed, this.campaignId, true, resolved, true));
                    } catch (TemplateException e) {
                        SdkLog.warn("Campaign id:%s text templating could not be resolved for message center image url. %s", this.campaignId, e.getMessage());
                    }
                }

                // The holder's fourth field is queued as a plain, untemplated URL.
                if (AssetHelper.isNotNullOrEmpty((String) messageCenterDetails.fourth)) {
                    assets.add(new AssetDownload((String) messageCenterDetails.fourth, this.campaignId, true, (String) messageCenterDetails.fourth, false));
                }
            }
        }
    }

    @Override
    public final CampaignType getType() {
        return CampaignType.IAM;
    }

    /**
     * Returns the message to show, or null. The two null returns after the rules check each record
     * a reason through CampaignManager.logReason.
     */
    public final CampaignMessage canTrigger(String event, Map payload, Date now, HashMap reasons, HashMap properties) {
        // The rules check is told whether a message was parsed: 1 when data is set, 0 when not.
        int hasMessage = this.data == null ? 0 : 1;
        if (!this.manager.checkRules(this, event, payload, now, reasons, hasMessage)) {
            return null;
        }

        MultiServiceHolder holder = this.storage.serviceHolder;
        HashSet downloaded;
        // With no holder, every lookup below runs against an empty set.
        if (holder == null) {
            downloaded = new HashSet<>();
        } else {
            synchronized ((HashSet) holder.first) {
                downloaded = (HashSet) holder.first;
            }
        }

        CampaignMessage message = this.data;
        Campaign campaign = message.campaign;
        ArrayList components = message.components;
        if (components != null) {
            for (Object group : components) {
                for (Map.Entry entry : (Set<Map.Entry>) ((ComponentGroup) group).entries.entrySet()) {
                    ComponentList list = (ComponentList) entry.getValue();
                    // allDownloaded starts true for each list. The first missing asset clears it
                    // and breaks the current loop, and the check after the images then ends the
                    // whole method.
                    boolean allDownloaded = true;

                    for (Object item : list.buttons) {
                        ButtonComponent button = (ButtonComponent) item;
                        ButtonStyle style = button.style;
                        String dynamicUrl = button.dynamicUrl;
                        // A styled button is checked only on its style assets: background,
                        // non-system font, pressed and focused. Its own image and dynamic URLs are
                        // not looked up on this path.
                        if (style != null) {
                            String backgroundUrl = style.backgroundUrl;
                            if (AssetHelper.isNotNullOrEmpty(backgroundUrl) && !CampaignMessage.assetExists(downloaded, backgroundUrl)) {
                                SdkLog.debug("Button bg image not yet downloaded: %s", backgroundUrl);
                                allDownloaded = false;
                                break;
                            }

                            String fontUrl = style.fontUrl;
                            if (AssetHelper.isNotNullOrEmpty(fontUrl) && !FontUtils.isSystemFont(fontUrl) && !CampaignMessage.assetExists(downloaded, fontUrl)) {
                                SdkLog.debug("Button font asset not yet downloaded: %s", fontUrl);
                                allDownloaded = false;
                                break;
                            }

                            MultiServiceHolder pressedImage = style.pressedImage;
                            if (pressedImage != null) {
                                String pressedUrl = (String) pressedImage.fourth;
                                if (AssetHelper.isNotNullOrEmpty(pressedUrl) && !CampaignMessage.assetExists(downloaded, pressedUrl)) {
                                    SdkLog.debug("Button pressed bg image not yet downloaded: %s", pressedUrl);
                                    allDownloaded = false;
                                    break;
                                }
                            }

                            MultiServiceHolder focusedImage = style.focusedImage;
                            if (focusedImage != null) {
                                String focusedUrl = (String) focusedImage.fourth;
                                if (AssetHelper.isNotNullOrEmpty(focusedUrl) && !CampaignMessage.assetExists(downloaded, focusedUrl)) {
                                    SdkLog.debug("Button focused bg image not yet downloaded: %s", focusedUrl);
                                    allDownloaded = false;
                                    break;
                                }
                            }
                        } else {
                            // An unstyled button passes if its static URL is present, or if its
                            // dynamic URL resolves to a string whose hash is present. For example,
                            // with the static URL absent and the hash present, found becomes true;
                            // with the hash also absent, the loop stops.
                            String url = button.imageUrl;
                            boolean found = CampaignMessage.assetExists(downloaded, url);
                            if (!found && AssetHelper.isNotNullOrEmpty(dynamicUrl)) {
                                try {
                                    String resolved = Templating.apply(dynamicUrl, properties, campaign.personalized, campaign.getPersonalization());
                                    if (CampaignMessage.assetExists(downloaded, AssetHelper.hash(resolved.getBytes()))) {
                                        found = true;
                                    } else {
                                        SdkLog.debug("Button dynamic asset not yet downloaded: %s", resolved);
                                        allDownloaded = false;
                                        break;
                                    }
                                } catch (Exception e) {
                                    SdkLog.debug("Could not resolve personalization", e);
                                }
                            }

                            if (!found) {
                                SdkLog.debug("Button asset not yet downloaded: %s", url);
                                allDownloaded = false;
                                break;
                            }
                        }
                    }

                    // Images are checked only when every button passed, so a list fails on its
                    // first missing asset of either kind.
                    if (allDownloaded) {
                        for (Object item : list.images) {
                            ImageComponent image = (ImageComponent) item;
                            String url = image.url;
                            boolean hasFont = image.hasFont;
                            String dynamicUrl = image.dynamicUrl;
                            boolean found = CampaignMessage.assetExists(downloaded, url);
                            if (!found && AssetHelper.isNotNullOrEmpty(dynamicUrl)) {
                                try {
                                    String resolved = Templating.apply(dynamicUrl, properties, campaign.personalized, campaign.getPersonalization());
                                    if (CampaignMessage.assetExists(downloaded, AssetHelper.hash(resolved.getBytes()))) {
                                        found = true;
                                    } else {
                                        SdkLog.debug("Image dynamic asset not yet downloaded: %s", resolved);
                                        allDownloaded = false;
                                        break;
                                    }
                                } catch (Exception e) {
                                    SdkLog.debug("Could not resolve personalization", e);
                                }
                            }

                            // A missing image is tolerated when hasFont is set; only its font is
                            // then checked.
                            if (!found && !hasFont) {
                                SdkLog.debug("Image asset not yet downloaded: %s", url);
                                allDownloaded = false;
                                break;
                            }

                            if (hasFont) {
                                String fontUrl = image.fontUrl;
                                if (AssetHelper.isNotNullOrEmpty(fontUrl) && !FontUtils.isSystemFont(fontUrl) && !CampaignMessage.assetExists(downloaded, fontUrl)) {
                                    SdkLog.debug("Font asset not yet downloaded: %s", fontUrl);
                                    allDownloaded = false;
                                    break;
                                }
                            }
                        }
                    }

                    // One list with a missing asset makes the whole campaign ineligible, and the
                    // reason carries the campaign id.
                    if (!allDownloaded) {
                        CampaignManager.logReason(this, StringConcat.join(this.campaignId, "Campaign [", "] hasn't downloaded all assets."), false, reasons);
                        return null;
                    }
                }
            }
        }

        try {
            // Personalization is checked only once all assets are present. A TemplateException
            // here rejects the campaign, and its message is added to the reason.
            ResultBase.checkPersonalization(this.data, properties);
        } catch (TemplateException e) {
            CampaignManager.logReason(this, HashUtils.join(this.campaignId, "Campaign ", " has unresolved personalization properties: ", e.getMessage()), false, reasons);
            return null;
        }

        SdkLog.debug("%s matches a trigger in %s", event, this.campaignId);
        return this.data;
    }
}
