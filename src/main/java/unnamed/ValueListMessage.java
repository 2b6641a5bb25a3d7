/*
 * Lite protocol message with one repeated int field. The static add methods copy an immutable list
 * into a larger mutable one before appending, and dynamicMethod hands out the schema, new
 * instances, builders and the default instance registered when the class loads.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class ValueListMessage extends GeneratedMessage {
    private IntValues values;
    private static final ValueListMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ValueListMessage();
        GeneratedMessage.registerDefaultInstance(ValueListMessage.class, ValueListMessage.DEFAULT_INSTANCE);
    }

    public ValueListMessage() {
        super();
        this.values = IntValueArray.EMPTY;
    }

    public static ValueListBuilder newBuilder() {
        return (ValueListBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Appends the value 1. An immutable list is first copied into a mutable array with capacity 10
     * when empty, or double its size otherwise, so size 4 becomes 8. If that capacity were below
     * the element count, Checks.fail is called and nothing is added.
     */
    public static void addDefaultValue(final ValueListMessage name0) {
        if (!((ProtoListBase)name0.values).isMutable) {
            int size;
            if ((size = name0.values.size()) == 0) {
                size = 10;
            }
            else {
                size += size;
            }
            final IntValueArray values = (IntValueArray)name0.values;
            if (size >= values.count) {
                name0.values = new IntValueArray(Arrays.copyOf(values.items, size), values.count,
                        true);
            }
            else {
                Checks.fail();
                return;
            }
        }
        ((IntValueArray) name0.values).addInt(1);
    }

    /**
     * Grows the list the same way as addDefaultValue, then appends each error's code in the set's
     * iteration order; an empty set leaves the list unchanged apart from any copy.
     */
    public static void addAllValues(final ValueListMessage name0, final HashSet HashSet) {
        if (!((ProtoListBase)name0.values).isMutable) {
            int size;
            if ((size = name0.values.size()) == 0) {
                size = 10;
            }
            else {
                size += size;
            }
            final IntValueArray values = (IntValueArray)name0.values;
            if (size >= values.count) {
                name0.values = new IntValueArray(Arrays.copyOf(values.items, size), values.count,
                        true);
            }
            else {
                Checks.fail();
                return;
            }
        }
        for (final SignalCollectionError classifier : (HashSet<SignalCollectionError>) HashSet) {
            final IntValues values2 = name0.values;
            final int code = classifier.code;
            ((IntValueArray)values2).addInt(code);
        }
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // Codes 1, 3, 4, 5 and 6 return the initialized flag, the schema, a new message, a new
        // builder and the default instance; every other code returns null.
        final int n2 = n - 1;
        if (n2 != 0) {
            if (n2 == 2) {
                return new SchemaInfo(ValueListMessage.DEFAULT_INSTANCE,
                        "", new Object[] { "", WeatherMappers.INSTANCE });
            }
            if (n2 == 3) {
                return new ValueListMessage();
            }
            if (n2 == 4) {
                return new ValueListBuilder(ValueListMessage.DEFAULT_INSTANCE);
            }
            if (n2 != 5) {
                return null;
            }
            return ValueListMessage.DEFAULT_INSTANCE;
        }
        else {
            return (byte)1;
        }
    }

	private static final LiteParser PARSER;
	static {
		PARSER = new IndexedParser(9);
	}
}
