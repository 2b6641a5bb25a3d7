/*
 * Analytics event carrying an article id, a type string and a SnowPlowPublicationInfo, all fixed
 * at construction and exposed through getters. Like the field-less events, it passes null to the
 * AnalyticsEvent constructor. The constructor stores whatever it receives, including null, without
 * checks.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class WeerzineArticleView extends AnalyticsEvent {
    private final String articleId;
    private final String type;
    private final SnowPlowPublicationInfo snowPlowPublicationInfo;

    public WeerzineArticleView(final String articleId, final String type, final SnowPlowPublicationInfo snowPlowPublicationInfo) {
        super(null);
        this.articleId = articleId;
        this.type = type;
        this.snowPlowPublicationInfo = snowPlowPublicationInfo;
    }

    public final String getArticleId() {
        return this.articleId;
    }

    public final String getType() {
        return this.type;
    }

    public final SnowPlowPublicationInfo getSnowPlowPublicationInfo() {
        return this.snowPlowPublicationInfo;
    }
}
