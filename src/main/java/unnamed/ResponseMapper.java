/*
 * Maps a UbResponseBody to a result in one of two ways, chosen by variant. Variant 0 parses the
 * body as a JSON array of form records into a list of pb1 and drops records that fail to parse.
 * Any other variant reads the response headers and returns the last "/"-separated piece of the
 * Location header, or an empty string. Checked exceptions from either path escape unwrapped
 * through rethrow.
 */
package unnamed;

import com.lorrovia.sdk.ubform.eventengine.TargetingOptionsModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResponseMapper extends rb5 implements q44 {
    public final int variant;
    public final ub1 $tmp0;

    public ResponseMapper(ub1 ub1Var, int i) {
        super(1);
        variant = i;
        $tmp0 = ub1Var;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (variant) {
                case 0: {
                    UbResponseBody p0 = (UbResponseBody) obj;
                    ArrayList result = new ArrayList<>();
                    // A body that is not a JSON array makes this throw JSONException, which
                    // reaches the caller through the outer catch.
                    JSONArray array = new JSONArray(p0.getBody());
                    // An empty array leaves the result list empty.
                    if (array.length() != 0) {
                        ArrayList objects = new ArrayList<>();
                        int length = array.length();
                        for (int index = 0; index < length; index++) {
                            // An element that is not an object throws here, outside the per-record
                            // try, so it aborts the whole mapping instead of skipping that
                            // element.
                            objects.add(array.getJSONObject(index));
                        }
                        ArrayList parsed = new ArrayList<>();
                        int size = objects.size();
                        int position = 0;
                        while (position < size) {
                            JSONObject object = (JSONObject) objects.get(position);
                            position++;
                            Object item;
                            try {
                                // getString and getJSONObject throw on a missing key, so a record
                                // lacking id, status, targeting_options_id, form_id, created_at,
                                // position or targeting_options is caught below and dropped;
                                // last_modified_at uses optString, which does not throw when the
                                // key is absent.
                                String id = object.getString("id");
                                String status = object.getString("status");
                                String targetingOptionsId = object.getString("targeting_options_id");
                                String formId = object.getString("form_id");
                                String createdAt = object.getString("created_at");
                                String lastModifiedAt = object.optString("last_modified_at");
                                ghd positionCompanion = fp0.i;
                                String positionValue = object.getString("position");
                                fp0 formPosition = positionCompanion.u(positionValue);
                                long reactivation = h62.p(ki3.a("reactivation", object));
                                JSONObject targetingJson = object.getJSONObject("targeting_options");
                                TargetingOptionsModel targetingOptions = h62.G(targetingJson);
                                item = new pb1(id, status, 0, targetingOptionsId, formId, createdAt, lastModifiedAt,
                                        formPosition, targetingOptions, reactivation, 0L, 3072, 0);
                            } catch (Throwable e) {
                                // Any Throwable from one record, not only JSONException, becomes a
                                // kd8, so the loop goes on to the next record.
                                item = new kd8(e);
                            }
                            // Entries that fail to parse are skipped
                            if (item instanceof kd8) {
                                item = null;
                            }
                            pb1 model = (pb1) item;
                            if (model != null) {
                                parsed.add(model);
                            }
                        }
                        result.addAll(parsed);
                    }
                    return result;
                }
                default: {
                    UbResponseBody p0 = (UbResponseBody) obj;
                    // With no headers map, this falls through to return an empty string.
                    Map headers = p0.a();
                    if (headers != null) {
                        LinkedHashMap capitalized = new LinkedHashMap<>(g06.A(headers.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                            String key = (String) entry.getKey();
                            Locale locale = Locale.getDefault();
                            // Upper-cases only the first character, so a key such as "location"
                            // becomes "Location" and matches the lookup below; keys that already
                            // start upper-case or with a non-letter, and empty keys, stay
                            // unchanged.
                            if (key.length() > 0) {
                                char first = key.charAt(0);
                                if (Character.isLowerCase(first)) {
                                    StringBuilder builder = new StringBuilder();
                                    char titleCase = Character.toTitleCase(first);
                                    // Uses the title-case form when it differs from the upper-case
                                    // one, otherwise upper-cases the first character with the
                                    // default locale.
                                    if (titleCase != Character.toUpperCase(first)) {
                                        builder.append(titleCase);
                                    } else {
                                        builder.append(key.substring(0, 1).toUpperCase(locale));
                                    }
                                    key = builder.append(key.substring(1)).toString();
                                }
                            }
                            // If two keys capitalize to the same string, the later one in
                            // iteration order replaces the earlier.
                            capitalized.put(key, entry.getValue());
                        }
                        // Only the exact key "Location" matches, so a key such as "LOCATION" is
                        // not found.
                        String location = (String) capitalized.get("Location");
                        if (location != null) {
                            // The last path segment of the Location header
                            String lastSegment = (String) km1.L0(mj9.i1(location, new String[]{"/"}, 6));
                            if (lastSegment != null) {
                                return lastSegment;
                            }
                        }
                    }
                    // Returned when there are no headers, no Location entry, or no segment.
                    return "";
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
