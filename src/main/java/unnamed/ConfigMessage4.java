/*
 * Defines a message type with three text fields, kept as one shared default instance that is
 * created and registered when the class loads. GeneratedMessage reaches the type through
 * dynamicMethod, which maps an operation number to a marker byte, a MessageInfo, a new instance, a
 * wrapper or the default.
 */
package unnamed;

public final class ConfigMessage4 extends GeneratedMessage {
    public ConfigMessage4() {
        this.title = "";
        this.summary = "";
        this.iconCode = "";
    }

    private static final ConfigMessage4 defaultInstance;

    private String title;
    private String summary;
    private String iconCode;
    private boolean enabled;

    private int bitField;

    @Override
    public final Object dynamicMethod(int p1) {
        // Operation numbers are shifted down by one before testing: p1 = 1 returns byte 1, 3 the
        // MessageInfo, 4 a new instance, 5 a wrapper of the default, 6 the default; 2 and any
        // other value return null.
        int i1 =p1 - 1;
        if(i1!=0){
            int i2 = 2;
            if(i1!=i2){
                i2 = 3;
                if(i1!=i2){
                    i2 = 4;
                    if(i1!=i2){
                        i2 = 5;
                        if(i1!=i2){
                            return null;
                        }
                        return defaultInstance;
                    }
                    return new DefaultInstanceWrapper(defaultInstance);
                }
                return new ConfigMessage4();
            }
            // default values by index
            Object[] objects = new Object[]{
                    "",
                    "",
                    "",
                    "",
                    ""
            };
            ConfigMessage4 defaultInstance = ConfigMessage4.defaultInstance;
            MessageInfo messageInfo = new MessageInfo(defaultInstance,"",objects);
            return messageInfo;
        }
        return (byte) 1;
    }

    public final String getIconCode() {
        return iconCode;
    }
    public final String getTitle(){
        return title;
    }
    public final String getSummary() {
        return summary;
    }

    static {
        // Runs once at class load, so defaultInstance is set and registered before dynamicMethod
        // can hand it out.
        ConfigMessage4 configMessageConfigMessage4 = new ConfigMessage4();
        defaultInstance = configMessageConfigMessage4;
        GeneratedMessage.registerDefaultInstance(ConfigMessage4.class, configMessageConfigMessage4);
    }

}
