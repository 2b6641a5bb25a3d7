/*
 * One stateless class that answers many unrelated interfaces with fixed, minimal behavior, plus
 * static helpers that map settings and permission states to string resources and filter alert
 * promotions. The file-descriptor methods work together: getDataClass names ParcelFileDescriptor,
 * open yields a read-only one and close casts back to it. openSession throws MediaDrmException,
 * calls that would need a session or key exchange throw IllegalStateException, and release,
 * closeSession and setOnEventListener do nothing. Cookie loading returns an empty list, storing
 * ignores its input, and the extractor-output calls throw UnsupportedOperationException. INSTANCE
 * and SECONDARY_INSTANCE are separate objects with identical behavior, since no state is kept.
 */
package unnamed;

import android.media.MediaDrmException;
import android.os.ParcelFileDescriptor;
import android.util.Base64;

import com.sytanex.Buienradar.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.crypto.KeyAgreement;

import nl.elletec.buienradar.data.components.alerts.models.AlertPromotionEntity;
import nl.elletec.buienradar.domain.alert.model.AlertType;

public class DummyMediaDrm implements FileOpener, KeyAgreementFactory, LoaderFactory, ByteArrayCopier,
        CookieStore, PlaylistParserFactory, MediaDrmBridge, DrmSupport,
        MediaComponent, ExtractorOutputSink
{
    public static final DummyMediaDrm INSTANCE = new DummyMediaDrm();
    public static final DummyMediaDrm SECONDARY_INSTANCE = new DummyMediaDrm();

    /**
     * Accepts only strings that start with "data:image" and contain a comma. Everything before the
     * first comma is the header, which must end in ";base64"; for
     * "data:image/png;base64,<payload>" the header is "data:image/png;base64" and only <payload>
     * is decoded. Every rejected form is logged and yields null, so callers must handle a null
     * stream. Malformed base64 makes Base64.decode throw IllegalArgumentException, which is not
     * caught here.
     */
    public static ByteArrayInputStream decodeDataUri(String uri) {
        String prefix = "data:image";
        if (uri.startsWith(prefix)) {
            int commaIndex = uri.indexOf(',');
            if (commaIndex != -1) {
                String mimeType = uri.substring(0, commaIndex);
                String encodedData = uri.substring(commaIndex + 1);

                if (mimeType.endsWith(";base64")) {
                    byte[] decodedBytes = Base64.decode(encodedData, Base64.DEFAULT);
                    return new ByteArrayInputStream(decodedBytes);
                } else {
                    Logger4.error("Not a base64 image data URL.");
                }
            } else {
                Logger4.error("Missing comma in data URL.");
            }
        } else {
            Logger4.error("Not a valid image data URL.");
        }

        return null;
    }

    /**
     * Maps the key's ordinal to a theme label resource: 0 automatic, 1 dark, 2 light. Because the
     * mapping uses ordinal(), reordering LanguageKey's constants changes which label each one
     * gets. Any other ordinal goes to ErrorReporter2.unreachable(), followed by a null return.
     */
    public static ThemeOption themeOption(LanguageKey key) {
        int resId;
        key.getClass();

        switch (key.ordinal()) {
            case 0:
                resId = R.string.settings_theme_automatic;
                break;
            case 1:
                resId = R.string.settings_theme_dark_mode;
                break;
            case 2:
                resId = R.string.settings_theme_light_mode;
                break;
            default:
                ErrorReporter2.unreachable();
                return null;
        }
        return new ThemeOption(resId, key);
    }

    /**
     * Chooses a message and a button resource by the status ordinal. Ordinal 0 gives neither.
     * Ordinals 1 to 3 give a background-location, location or notification message with the allow
     * button. Ordinals 4 and 5 both give the denied message with the open-settings button. As in
     * themeOption, the order of PermissionStatus's constants drives the result.
     */
    public static QueryParam permissionErrorFor(PermissionStatus status) {
        Integer deniedMessage = R.string.location_permission_denied_error_message;
        Integer allowButton = R.string.button_allow_location_permission;
        Integer openSettingsButton = R.string.button_open_app_setting;
        status.getClass();
        int ordinal = status.ordinal();
        switch (ordinal) {
            case 0:
                return new QueryParam(null, null);
            case 1:
                return new QueryParam(Integer.valueOf(R.string.location_permission_background_error_message), allowButton);
            case 2:
                return new QueryParam(Integer.valueOf(R.string.location_permission_error_message), allowButton);
            case 3:
                return new QueryParam(Integer.valueOf(R.string.notification_permission_error_message), allowButton);
            case 4:
                return new QueryParam(deniedMessage, openSettingsButton);
            case 5:
                return new QueryParam(deniedMessage, openSettingsButton);
            default:
                ErrorReporter2.unreachable();
                return null;
        }
    }

    /**
     * Keeps promotions whose alert type is recognized, whose date window contains the current
     * moment and whose logo URL is non-empty; a null list returns the shared empty list.
     */
    public static List getActivePromotions(List list) {
        if (list == null) {
            return EmptyListImpl.INSTANCE;
        }

        ArrayList result = new ArrayList();

        for (Object obj : list) {
            AlertPromotionEntity alertPromoDto = (AlertPromotionEntity) obj;
            AlertType alertType = alertTypeFromString(alertPromoDto.getAlertType());
            if (alertType == null) {
                continue;
            }

            try {
                // Both dates are read as yyyy-MM-dd and taken at midnight in the device's default
                // zone. The strict isAfter/isBefore checks make the window run from just after
                // midnight of the start date to just before midnight of the end date. The end date
                // itself is therefore excluded, and a promotion that starts and ends on the same
                // day never shows.
                ZonedDateTime startDate = LocalDate.parse(
                    alertPromoDto.getStartDate(),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd")
                ).atStartOfDay(ZoneId.systemDefault());
                ZonedDateTime endDate = LocalDate.parse(
                    alertPromoDto.getEndDate(),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd")
                ).atStartOfDay(ZoneId.systemDefault());

                ZonedDateTime currentDate = ZonedDateTime.now();

                if (currentDate.isAfter(startDate) && currentDate.isBefore(endDate)
                    && alertPromoDto.getPromoLogoUrl().length() > 0)
                {
                    result.add(new AlertPromotion(alertType, alertPromoDto.getPromoLogoUrl()));
                }
            } catch (Exception e) {
                continue;
            }
        }
        return result;
    }

    /**
     * Turns an alert-type string into an AlertType; several keys differ from the enum names, e.g.
     * "dayoverviewshort" gives DAY_OVERVIEW and "campaign" gives OFFERS. Null or unknown strings
     * give null, which getActivePromotions treats as a reason to skip the entry.
     */
    public static AlertType alertTypeFromString(String str) {
        if (str == null) {
            return null;
        }
        switch (str) {
            case "airquality":
                return AlertType.AIR_QUALITY;
            case "bbq":
                return AlertType.BBQ;
            case "dayoverviewshort":
                return AlertType.DAY_OVERVIEW;
            case "icescrape":
                return AlertType.ICE_SCRAPE;
            case "lightning":
                return AlertType.LIGHTNING;
            case "mosquito":
                return AlertType.MOSQUITO;
            case "pollen":
                return AlertType.POLLEN;
            case "rainalert":
                return AlertType.RAIN;
            case "terrace":
                return AlertType.TERRACE;
            case "uv":
                return AlertType.UV;
            case "warning":
                return AlertType.WARNING;
            case "campaign":
                return AlertType.OFFERS;
            default:
                return null;
        }
    }

    @Override
    public Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    /**
     * Wraps the executor in a single ExecutorAdapterFactory; the returned singleton list cannot be
     * modified.
     */
    public List createExecutorList(Executor executor) {
        return Collections.singletonList(new ExecutorAdapterFactory(executor));
    }

    @Override
    public void store(WebUrl url, List list) {
        url.getClass();
    }

    @Override
    public void closeSession(byte[] sessionId) {
    }

    /**
     * Returns a new array of length bytes copied from buf starting at offset. A negative length
     * throws NegativeArraySizeException, and a range past buf's end makes System.arraycopy throw
     * an IndexOutOfBoundsException.
     */
    @Override
    public byte[] copyFrom(byte[] buf, int offset, int length) {
        byte[] result = new byte[length];
        System.arraycopy(buf, offset, result, 0, length);
        return result;
    }

    @Override
    public DrmCryptoConfig createCryptoConfig(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public PlaylistParser createPlaylistParser() {
        return new DefaultPlaylistParser();
    }

    /**
     * Expects an object produced by open; anything else fails the cast with ClassCastException.
     */
    @Override
    public void close(Object o) throws IOException {
        ((ParcelFileDescriptor) o).close();
    }

    public List getEmptyList() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public void endTracks() {
        throw new UnsupportedOperationException();
    }

    /**
     * Without a provider, KeyAgreement picks the first installed provider that supports the
     * algorithm; an unknown algorithm raises NoSuchAlgorithmException.
     */
    @Override
    public Object getInstance(String s, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyAgreement.getInstance(s);
        } else {
            return KeyAgreement.getInstance(s, provider);
        }
    }

    @Override
    public int getCryptoType() {
        return 1;
    }

    @Override
    public KeyRequest getKeyRequest(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters) {
        throw new IllegalStateException();
    }

    @Override
    public ProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    @Override
    public Loader build(LocationService service) {
        return new DefaultLoader(1);
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public List load(WebUrl url) {
        url.getClass();
        return EmptyListImpl.INSTANCE;
    }

    /**
     * No session id can ever be obtained, so the methods below that take one can only throw or do
     * nothing.
     */
    @Override
    public byte[] openSession() throws MediaDrmException {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public byte[] provideKeyResponse(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public void provideProvisionResponse(byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public Map queryKeyStatus(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public void release() {
    }

    @Override
    public boolean requiresSecureDecoder(byte[] sessionId, String mimeType) {
        throw new IllegalStateException();
    }

    @Override
    public void restoreKeys(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public void seekMap(MediaSource seekMap) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setOnEventListener(DrmEventListener listener) {
    }

    @Override
    public TrackSink track(int id, int type) {
        throw new UnsupportedOperationException();
    }

    /**
     * Same parser type as the no-argument overload, but seeded with the given multivariant and
     * media playlists.
     */
    @Override
    public PlaylistParser createPlaylistParser(MultivariantPlaylist multivariantPlaylist, MediaPlaylist mediaPlaylist) {
        return new DefaultPlaylistParser(multivariantPlaylist, mediaPlaylist);
    }
}
