/*
 * Turns a boolean value into a constraint state and sends it down a subscriber channel.
 */
package unnamed;

public final class StateUpdater {
    public final StateConfig config;
    public final SubscriberChannel channel;

    public StateUpdater(StateConfig config, SubscriberChannel channel) {
        this.config = config;
        this.channel = channel;
    }

    /**
     * value must be a Boolean: another type throws ClassCastException and null throws
     * NullPointerException on unboxing. false produces a ConstraintsNotMet carrying config.value
     * as its reason, for example a config value of 3 gives ConstraintsNotMet(3); true sends the
     * shared ConstraintsMet.INSTANCE.
     */
    public final void update(Object value) {
        StateConfig cfg = this.config;
        boolean met;
        switch (cfg.kind) {
            case 0:
                met = (Boolean) value;
                break;
            case 1:
                met = (Boolean) value;
                break;
            default:
                met = (Boolean) value;
                break;
        }
        ChannelState cs;
        if (!met) {
            int reason;
            switch (cfg.kind) {
                case 0:
                    reason = cfg.value;
                    break;
                case 1:
                    reason = cfg.value;
                    break;
                default:
                    reason = cfg.value;
                    break;
            }
            cs = new ConstraintsNotMet(reason);
        } else {
            cs = ConstraintsMet.INSTANCE;
        }
        SubscriberChannel ch = this.channel;
        // The channel must be a ChannelSubscriber; getClass() fails fast on null before send.
        ChannelSubscriber channelSub = (ChannelSubscriber) ch;
        channelSub.getClass();
        channelSub.send(cs);
    }
}
