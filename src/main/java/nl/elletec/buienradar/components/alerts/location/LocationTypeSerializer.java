/*
 * Gson serializer that writes a LocationType as its backend name string. It is the inverse of the
 * deserializer, so UNDEFINED is written as an empty string.
 */
package nl.elletec.buienradar.components.alerts.location;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serialization implementation for the {@link LocationType} class.
 */
public class LocationTypeSerializer implements JsonSerializer<LocationType> {
    @Override
    public JsonElement serialize(LocationType src, Type typeOfSrc, JsonSerializationContext context) {
        return context.serialize(src.getBackendName());
    }
}
