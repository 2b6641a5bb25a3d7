package unnamed;

public abstract class ClassValueSupport {
    public static final boolean HAS_CLASS_VALUE;

    static {
        boolean z;
        try {
            Class.forName("java.lang.ClassValue");
            z = true;
        } catch (Throwable unused) {
            z = false;
        }
        HAS_CLASS_VALUE = z;
    }
}
