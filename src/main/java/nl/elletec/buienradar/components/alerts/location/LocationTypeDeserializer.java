/*
 * Gson deserializer that reads a LocationType from a JSON string through fromBackendName. An
 * unknown string becomes UNDEFINED instead of failing. An element that is not a single value
 * throws from getAsString.
 */
package nl.elletec.buienradar.components.alerts.location;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Deserialization implementation for the {@link LocationType} class.
 */
public class LocationTypeDeserializer implements JsonDeserializer<LocationType> {
    @Override
    public LocationType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return LocationType.fromBackendName(json.getAsString());
    }
}
