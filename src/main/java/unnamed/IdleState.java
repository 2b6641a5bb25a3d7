package unnamed;

public final class IdleState extends BaseState {
    /**
     * Shared singleton; toString always yields "Idle()".
     */
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
