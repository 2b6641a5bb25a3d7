/*
 * Builds a RadarLiteApi client through the given ApiCreator, aimed at the configured image API
 * URL.
 */
package unnamed;

public final class RadarApiFactory {
    public final RadarLiteApi createRadarLiteApi(ApiCreator apiCreator) {
        String apiUrl = ApiUrls.getApiUrl(ApiUrlKey.IMAGE_API_URL);
        return (RadarLiteApi) apiCreator.createApi(apiUrl, f68.a(RadarLiteApi.class));
    }
}
