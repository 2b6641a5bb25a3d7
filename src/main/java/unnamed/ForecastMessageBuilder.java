/*
 * Builder whose setCount calls copyOnWrite, then forwards the count to CountMessage.setCount on
 * the held instance.
 */
package unnamed;

public final class ForecastMessageBuilder extends GeneratedBuilder {
    public final void setCount(int i) {
        copyOnWrite();
        CountMessage.setCount((CountMessage) this.instance, i);
    }

    public ForecastMessageBuilder(DefaultMessage defaultMessage) {
        super(defaultMessage);
    }
}
