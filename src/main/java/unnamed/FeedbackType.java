/*
 * Lists three feedback kinds: passive, campaign, and campaign before show.
 */
package unnamed;

public enum FeedbackType {
    PASSIVE_FEEDBACK,
    CAMPAIGN,
    CAMPAIGN_BEFORE_SHOW;

    FeedbackType() {}
}
