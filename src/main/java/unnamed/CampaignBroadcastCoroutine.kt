/*
 * Sends the campaign before-show broadcast and reports whether a value exceeds zero.
 */
package unnamed

import com.lorrovia.sdk.ubform.Lorrovia

suspend fun broadcastBeforeShowCampaign() {
    Lorrovia.broadcastBeforeShowCampaign(FeedbackType.CAMPAIGN_BEFORE_SHOW)
}

fun campaignLabelActive(value: Int): Boolean {
    return value > 0
}
