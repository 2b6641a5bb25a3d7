/*
 * Builds a fixed set of key and cipher parameter objects when the class loads, and stores three of
 * them in static fields. Each set uses a fresh builder: its sizes, mode and variant are filled in,
 * then it is built. Sets that are built but not stored only check that their combination is
 * accepted. A failure in any key set, or in the first cipher set, goes to InitFailures.handle and
 * is then rethrown as IllegalStateException, so class initialization fails.
 */
package unnamed;

public abstract class CodecConfigs {

    public static final KeyParameters primaryConfig;
    public static final KeyParameters secondaryConfig;
    public static final CipherParameters audioConfig;

    // Builds the predefined parameter sets; any failure aborts class initialization.
    static {
        KeyVariant audioType = KeyVariant.LONG_KEY;
        KeyVariant videoType = KeyVariant.SHORT_KEY;
        HashMode rateMode = HashMode.PRIMARY;

        try 
        {
            LocationService builder = KeyParameters.builder();

            builder.primarySize = 32;
            builder.secondarySize = 16;
            builder.mode = rateMode;
            builder.type = videoType;

            // primaryConfig holds sizes 32/16, PRIMARY mode and the SHORT_KEY variant.
            primaryConfig = builder.build();
        } 
        catch (Exception x) 
        {
            InitFailures.handle(x);
            throw new IllegalStateException(x);
        }

        try 
        {
            LocationService builder = KeyParameters.builder();

            builder.primarySize = 32;
            builder.secondarySize = 16;
            builder.mode = HashMode.ALTERNATE;
            builder.type = videoType;

            // The result is discarded; this block only checks that ALTERNATE mode with sizes 32/16
            // builds.
            builder.build();
        }
        catch (Exception x) 
        {
            InitFailures.handle(x);
            throw new IllegalStateException(x);
        }

        try
        {
            LocationService builder = KeyParameters.builder();

            builder.primarySize = 32;
            builder.secondarySize = 32;
            builder.mode = rateMode;
            builder.type = videoType;

            builder.build();
        }
        catch (Exception x) 
        {
            InitFailures.handle(x);
            throw new IllegalStateException(x);
        }

        try
        {
            LocationService builder = KeyParameters.builder();

            builder.primarySize = 64;
            builder.secondarySize = 32;
            builder.mode = rateMode;
            builder.type = audioType;

            // This check uses the LONG_KEY variant with sizes 64/32. It differs from the stored
            // set below only in the secondary size.
            builder.build();
        }
        catch (Exception x) 
        {
            InitFailures.handle(x);
            throw new IllegalStateException(x);
        }

        try
        {
            LocationService builder = KeyParameters.builder();

            builder.primarySize = 64;
            builder.secondarySize = Integer.valueOf(64);
            builder.mode = rateMode;
            builder.type = audioType;

            // secondaryConfig holds sizes 64/64, PRIMARY mode and the LONG_KEY variant.
            secondaryConfig = builder.build();
        }
        catch (Exception x) 
        {
            InitFailures.handle(x);
            throw new IllegalStateException(x);
        }

        try
        {
            EventBuilder builder = CipherParameters.builder();

            // The cipher builder takes its sizes through setters, while its variant is a direct
            // field.
            builder.setPrimarySize(32);
            builder.setSecondarySize(16);
            builder.type = CipherVariant.PRIMARY;

            // audioConfig holds cipher sizes 32/16 with the PRIMARY cipher variant.
            audioConfig = builder.build();
        }
        catch (Exception x) 
        {
            InitFailures.handle(x);
            throw new IllegalStateException(x);
        }

        try
        {
            EventBuilder builder = CipherParameters.builder();

            builder.setPrimarySize(32);
            builder.setSecondarySize(16);
            builder.type = CipherVariant.ALTERNATE;

            builder.build();
        }
        catch (Exception x) 
        {
            // This is the only block whose failure is handled but not rethrown. Initialization
            // continues, and all three static fields are already assigned by this point.
            InitFailures.handle(x);
        }
    }
}
