/*
 * Protocol-buffer-style message with one default instance, created and registered when the class
 * is initialized. dispatchMethod answers numbered requests with an initialized flag, the message
 * schema, a new instance, a builder or the default instance.
 */
package unnamed;

public final class ProtoMessage7 extends Delegate {

    private static final ProtoMessage7 DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;
    private boolean zzh;
    private int zzi;

    static {
        ProtoMessage7 instance = new ProtoMessage7();
        DEFAULT_INSTANCE = instance;
        // Registration happens once, when the class is first initialized.
        registerDefaultInstance(ProtoMessage7.class, instance);
    }

    @Override
    public final Object dispatchMethod(int method, Delegate context) {
        // Request codes are 1-based: code 1 maps to case 0, and codes outside 1 to 6 return null.
        switch (method - 1) {
            case 0:
                // The same byte 1 is returned for every instance, whatever its field values.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The schema ties the default instance to the three field verifiers in fixed
                // positions.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SecondFieldVerifier.INSTANCE, "", ThirdFieldVerifier.INSTANCE, "", FourthFieldVerifier.INSTANCE, "", ""});
            case 3:
                return new ProtoMessage7();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
