/*
 * Builds one shared instance per descriptor when the class initialises, and exposes the instances
 * as static finals. FieldCodec entries take 24 plus an encoder and a decoder, while FieldPairCodec
 * entries take only an encoder and a decoder. The encoders and decoders come from a few lambda
 * classes given an integer index; fieldPair instead uses the DefaultEncode and DefaultDecode
 * singletons. applyOrFalse is a separate helper that runs a resolver on a value and gives false
 * when the input or the result is missing.
 */
package unnamed;

/**
 * Abstract and made only of static members, so it is used through the class name rather than
 * instantiated.
 */
public abstract class FieldDescriptors {

    /**
     * Each static final here must be assigned exactly once in the static block below, or the class
     * does not compile.
     */
    public static final FieldCodec stringField;
    public static final FieldCodec longField;
    public static final FieldCodec intField;
    public static final FieldCodec dateField;
    public static final FieldCodec booleanField;
    public static final FieldCodec floatField;
    public static final FieldCodec doubleField;
    public static final FieldCodec timeField;
    public static final FieldCodec uriField;
    public static final FieldCodec urlField;
    public static final FieldCodec listField;
    public static final FieldCodec mapField;
    public static final FieldCodec setField;
    public static final FieldCodec arrayField;
    public static final FieldCodec enumField;
    public static final FieldCodec sortedField;
    public static final FieldCodec mapEntryField;
    public static final FieldCodec countField;
    public static final FieldCodec indexField;
    public static final FieldCodec offsetField;

    /**
     * These are built without the leading 24 argument that FieldCodec takes.
     */
    public static final FieldPairCodec fieldPair;
    public static final FieldPairCodec nullableField;
    public static final FieldPairCodec optionalField;
    public static final FieldPairCodec collectionField;
    public static final FieldPairCodec bitmaskField;
    public static final FieldPairCodec flagField;
    public static final FieldPairCodec keyField;
    public static final FieldPairCodec lengthField;
    public static final FieldPairCodec sizeField;
    public static final FieldPairCodec hashField;

    static {
        new FieldCodec(24, new EncodeLambda(11, (byte) 0), new DecodeLambda(21));
        // Within this block no index is used twice for the same lambda class, so each codec gets a
        // distinct pair of encoder and decoder arguments.
        stringField = new FieldCodec(24, new EncodeLambda(18, (byte) 0), new DecodeLambdaGroup(3));
        longField = new FieldCodec(24, new EncodeLambdaGroup(0, (byte) 0), new DecodeLambdaGroup(15));
        intField = new FieldCodec(24, new EncodeLambdaGroup(7, (byte) 0), new DecodeLambdaGroup(17));
        dateField = new FieldCodec(24, new EncodeLambdaGroup(9, (byte) 0), new DecodeLambdaGroup(18));
        booleanField = new FieldCodec(24, new EncodeLambda(16, (byte) 0), new DecodeLambdaGroup(0));
        floatField = new FieldCodec(24, new EncodeLambda(27, (byte) 0), new DecodeLambdaGroup(11));
        doubleField = new FieldCodec(24, new EncodeLambdaGroup(8, (byte) 0), new DecodeLambdaGroup(19));
        timeField = new FieldCodec(24, new EncodeLambdaGroup(10, (byte) 0), new DecodeLambdaGroup(20));
        uriField = new FieldCodec(24, new EncodeLambdaGroup(11, (byte) 0), new DecodeLambda(20));
        urlField = new FieldCodec(24, new EncodeLambda(12, (byte) 0), new DecodeLambda(22));
        listField = new FieldCodec(24, new EncodeLambda(13, (byte) 0), new DecodeLambda(23));
        mapField = new FieldCodec(24, new EncodeLambda(14, (byte) 0), new DecodeLambda(24));
        setField = new FieldCodec(24, new EncodeLambda(15, (byte) 0), new DecodeLambda(25));
        arrayField = new FieldCodec(24, new EncodeLambda(17, (byte) 0), new DecodeLambda(26));
        new FieldCodec(24, new EncodeLambda(19, (byte) 0), new DecodeLambda(27));
        enumField = new FieldCodec(24, new EncodeLambda(20, (byte) 0), new DecodeLambda(28));
        // The only entry built from the DefaultEncode and DefaultDecode singletons instead of
        // indexed lambdas.
        fieldPair = new FieldPairCodec(DefaultEncode.INSTANCE, DefaultDecode.INSTANCE);
        nullableField = new FieldPairCodec(new EncodeLambda(21, (byte) 0), new DecodeLambda(29));
        optionalField = new FieldPairCodec(new EncodeLambda(22, (byte) 0), new DecodeLambdaGroup(1));
        collectionField = new FieldPairCodec(new EncodeLambda(23, (byte) 0), new DecodeLambdaGroup(2));
        // sortedField and mapEntryField are FieldCodec entries even though they are assigned among
        // the pair codecs.
        sortedField = new FieldCodec(24, new EncodeLambda(24, (byte) 0), new DecodeLambdaGroup(4));
        mapEntryField = new FieldCodec(24, new EncodeLambda(25, (byte) 0), new DecodeLambdaGroup(5));
        bitmaskField = new FieldPairCodec(new EncodeLambda(26, (byte) 0), new DecodeLambdaGroup(6));
        flagField = new FieldPairCodec(new EncodeLambda(28, (byte) 0), new DecodeLambdaGroup(7));
        keyField = new FieldPairCodec(new EncodeLambda(29, (byte) 0), new DecodeLambdaGroup(8));
        countField = new FieldCodec(24, new EncodeLambdaGroup(1, (byte) 0), new DecodeLambdaGroup(9));
        indexField = new FieldCodec(24, new EncodeLambdaGroup(2, (byte) 0), new DecodeLambdaGroup(10));
        offsetField = new FieldCodec(24, new EncodeLambdaGroup(3, (byte) 0), new DecodeLambdaGroup(12));
        lengthField = new FieldPairCodec(new EncodeLambdaGroup(4, (byte) 0), new DecodeLambdaGroup(13));
        sizeField = new FieldPairCodec(new EncodeLambdaGroup(5, (byte) 0), new DecodeLambdaGroup(14));
        hashField = new FieldPairCodec(new EncodeLambdaGroup(6, (byte) 0), new DecodeLambdaGroup(16));
    }

    /**
     * For a non-null value this returns the resolver's result, and otherwise returns Boolean.FALSE
     * through autoboxing; a null value skips the resolver, and a null result also becomes false,
     * so the return is never null. Example: value "a" with a resolver returning 5 gives 5, and a
     * null value gives false without calling resolve.
     */
    public static Object applyOrFalse(Object value, ValueResolver resolver, ResolverContext context) {
        if (value != null) {
            // The context is passed first and the value second.
            Object result = resolver.resolve(context, value);
            if (result != null) return result;
        }
        return false;
    }
}
