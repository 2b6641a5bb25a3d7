/*
 * Gson deserializer that turns a JSON value's string form into a WarningType through
 * WarningType.fromBackendValue.
 */
package nl.elletec.buienradar.net;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import nl.elletec.buienradar.pojo.api.WarningType;

public class WarningTypeDeserializer implements JsonDeserializer<WarningType> {
    @Override
    public WarningType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A numeric JSON primitive is read as its text form before the lookup.
        return WarningType.fromBackendValue(json.getAsString());
    }
}
