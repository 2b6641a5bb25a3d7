/*
 * Singleton encoder whose fail always throws the error StringUtils.castError builds for the value;
 * loading the class also calls FieldKey.named("clientMetrics").
 */
package unnamed;

public final class FailingCallback implements ValueEncoder
{
    public static final FailingCallback INSTANCE;

    static
    {
        INSTANCE = new FailingCallback();
        FieldKey.named("clientMetrics");
    }

    @Override
    public final void fail(final Object value, final Object output)
    {
        throw StringUtils.castError(value);
    }
}
