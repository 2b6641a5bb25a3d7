package unnamed;

public abstract class SdkVersion {

    public static final Integer SDK_INT;

    static {
        Integer result = null;
        Integer isview = null;
        Throwable isException = null;
        try {
            Object svalue = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (svalue instanceof Integer) {
                isview = (Integer) svalue;
            }
        } catch (Throwable t) {
            isException = t;
        }
        if (isException == null) {
            result = (isview != null && isview.intValue() > 0) ? isview : result;
        }
        SDK_INT = result;
    }
}
