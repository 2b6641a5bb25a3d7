package unnamed;

public abstract class Defaults {
    public static final ClientConfig defaultValue = new ClientConfig(11);

    static {
        // reading the field makes StartupFlags initialize along with this class
        int i = StartupFlags.value;
    }
}
