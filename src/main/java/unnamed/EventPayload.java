/*
 * Defines a protobuf-style message holding a map of entries, a label, a key, a byte payload and a
 * timestamp, all read through getters. parseFrom copies the shared default instance into a mutable
 * one, has the runtime schema fill and freeze it, then checks it is initialized. dynamicMethod
 * answers the runtime's requests for the default instance, new instances, builders and one lazily
 * created parser.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class EventPayload extends ProtoMessage {
    /**
     * Created on first request in dynamicMethod; it is volatile so the double-checked locking
     * there hands other threads a fully built parser.
     */
    private static volatile MessageParser PARSER = null;
    private static final EventPayload DEFAULT_INSTANCE = new EventPayload();
    private int bitField0;
    private ProtoMap entries = ProtoMap.EMPTY;
    private String label = "";
    private String key = "";
    private ByteData payload = ByteData.EMPTY;
    private long timestamp;

    static {
        // Registers the default instance when the class loads, so the runtime can find it by class
        // before any parse.
        ProtoMessage.registerDefaultInstance(EventPayload.class, DEFAULT_INSTANCE);
    }

    public static EventPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventPayload parseFrom(ProtoInput input, ExtensionLookup extensions) throws ProtoParseException {
        EventPayload eventPayload = (EventPayload) DEFAULT_INSTANCE.newMutableInstance();
        try {
            MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(eventPayload.getClass());
            OpArguments reader = input.reader;
            // Reuses the reader already attached to the input and wraps the input in a new one
            // only when none exists.
            if (reader == null) {
                reader = new OpArguments(input);
            }
            schema.mergeFrom(eventPayload, reader, extensions);
            // Frozen only after a full merge; if merging throws, the half-filled instance is
            // dropped.
            schema.makeImmutable(eventPayload);
        } catch (ProtoParseException e) {
            // Errors raised by the input itself are rewrapped in a new ProtoParseException; other
            // parse errors pass through unchanged.
            if (e.thrownFromInput) {
                throw new ProtoParseException(e.getMessage(), e);
            }
            throw e;
        } catch (MissingFieldsException e2) {
            throw e2.toParseException();
        } catch (IOException e3) {
            // A wrapped parse error is unwrapped so callers see the ProtoParseException itself;
            // any other I/O error is turned into one.
            if (e3.getCause() instanceof ProtoParseException) {
                throw ((ProtoParseException) e3.getCause());
            }
            throw new ProtoParseException(e3.getMessage(), e3);
        } catch (RuntimeException e4) {
            if (e4.getCause() instanceof ProtoParseException) {
                throw ((ProtoParseException) e4.getCause());
            }
            throw e4;
        }
        ProtoMessage.checkInitialized(eventPayload);
        return eventPayload;
    }

    // Answers the message runtime's requests, selected by index.
    @Override
    public final Object dynamicMethod(int i) {
        // The index is shifted by one, so for example a request of 7 reaches case 6 and gets the
        // parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", EntryDefaults.entry});
            case 3:
                return new EventPayload();
            case 4:
                return new EventPayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EventPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public final ByteData getPayload() {
        return this.payload;
    }

    public final String getKey() {
        return this.key;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getEntryCount() {
        return this.entries.size();
    }

    public final Map getEntries() {
        // Returns a read-only view, so callers cannot change the entries through it.
        return Collections.unmodifiableMap(this.entries);
    }
}
