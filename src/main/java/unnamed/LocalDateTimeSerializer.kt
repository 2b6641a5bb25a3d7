/*
 * Stores a LocalDateTime as one string primitive. serialize writes toString() and deserialize
 * reads that text back with LocalDateTime.parse, so a written value reads back equal.
 */
package unnamed

import java.time.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes and reads a LocalDateTime as its ISO-8601 text, e.g. "2024-05-01T13:45:00".
 */
object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    /**
     * As a STRING primitive, each format writes the value as plain text rather than as a nested
     * structure.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LocalDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDateTime) = encoder.encodeString(value.toString())

    /**
     * Text that is not an ISO local date-time makes parse throw DateTimeParseException.
     */
    override fun deserialize(decoder: Decoder): LocalDateTime = LocalDateTime.parse(decoder.decodeString())
}
