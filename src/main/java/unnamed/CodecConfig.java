/*
 * Builds a fixed set of codec, table, schema and prefix parameter objects once, at class load, and
 * publishes them as shared constants. Each builder is configured through its setters and variant
 * fields before its build call, and the static block assigns every final field. Header sets use
 * sizes equal to or smaller than the matching body sets. An exception during setup goes to
 * Failures.handle and is then rethrown, so the class fails to initialize rather than leaving
 * constants unset.
 */
package unnamed;

public abstract class CodecConfig {

  public static final PrefixCodecParams defaultCodec;

  public static final CodecParams headerCodec;
  public static final CodecParams bodyCodec;
  public static final TableCodecParams headerTableCodec;
  public static final TableCodecParams bodyTableCodec;
  public static final SchemaParams headerSchema;
  public static final SchemaParams bodySchema;
  public static final PrefixCodecParams headerPrefixCodec;
  public static final PrefixCodecParams bodyPrefixCodec;

  public static final PrefixCodecParams lengthCodec;

  static {
    CodecVariant prefixVariant = CodecVariant.FOR_PREFIX;
    SchemaMode schemaMode = SchemaMode.FOR_SCHEMA;
    SchemaVariant schemaVariant = SchemaVariant.FOR_SCHEMA;
    TableVariant tableVariant = TableVariant.FOR_TABLE;
    CodecVariant codecVariant = CodecVariant.FOR_CODEC;
    CodecParamsBuilder h, b;
    CodecParamsBuilder ht, bt;
    SchemaParamsBuilder hs, bs;

    try {
      // Each codec builder runs prepare, setSize, finishSizes, then sets the variant before
      // buildCodec; header uses size 16, body 32.
      h = CodecParams.builder();
      h.prepare();
      h.setSize(16);
      h.finishSizes();
      h.variant = codecVariant;
      headerCodec = h.buildCodec();
      b = CodecParams.builder();
      b.prepare();
      b.setSize(32);
      b.finishSizes();
      b.variant = codecVariant;
      bodyCodec = b.buildCodec();

      // Table builders also take a primary size; both use 16 there and differ only in the second
      // size, 16 for header and 32 for body.
      ht = TableCodecParams.builder();
      ht.setPrimarySize(16);
      ht.setSize(16);
      ht.finishSizes();
      ht.variant = tableVariant;
      headerTableCodec = ht.buildTable();
      bt = TableCodecParams.builder();
      bt.setPrimarySize(16);
      bt.setSize(32);
      bt.finishSizes();
      bt.variant = tableVariant;
      bodyTableCodec = bt.buildTable();

      // Schema builders take four sizes: header uses 16, 32, 16, 16 and body 32, 32, 32, 16, with
      // the same variant and mode.
      hs = SchemaParams.builder();
      hs.setFirstSize(16);
      hs.setSecondSize(32);
      hs.setThirdSize(16);
      hs.setFourthSize(16);
      hs.variant = schemaVariant;
      hs.mode = schemaMode;
      headerSchema = hs.build();

      bs = SchemaParams.builder();
      bs.setFirstSize(32);
      bs.setSecondSize(32);
      bs.setThirdSize(32);
      bs.setFourthSize(16);
      bs.variant = schemaVariant;
      bs.mode = schemaMode;
      bodySchema = bs.build();

      // Only the header prefix codec has its own variant; the body and length prefixes share
      // FOR_PREFIX, with first arguments 12 and 8.
      headerPrefixCodec = PrefixCodecParams.create(12, CodecVariant.FOR_HEADER_PREFIX);

      bodyPrefixCodec = PrefixCodecParams.create(12, prefixVariant);

      lengthCodec = PrefixCodecParams.create(8, prefixVariant);
      // defaultCodec is the same object as lengthCodec, not a separate instance.
      defaultCodec = lengthCodec;

    } catch (Exception e) {
      Failures.handle(e);
      // Throwing from a static initializer makes the class fail to load with
      // ExceptionInInitializerError, and ending the catch abruptly lets every final field count as
      // assigned on the normal path.
      throw new IllegalStateException(e);
    }
  }
}
