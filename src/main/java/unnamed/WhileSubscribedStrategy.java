/*
 * Sharing strategy configured only by a replay expiration in milliseconds, which also defines its
 * equality, hash and text form. The command method turns the subscriber-count flow into the
 * strategy's command flow.
 */
package unnamed;

public final class WhileSubscribedStrategy implements SharingStrategy {
    public final long replayExpiration;

    public WhileSubscribedStrategy(long j) {
        this.replayExpiration = j;
        // A negative value such as -5 throws with the message replayExpiration(-5 ms) cannot be
        // negative.
        if (j < 0) {
            String stringBuilder = "replayExpiration(" + j + " ms) cannot be negative";
            throw new IllegalArgumentException(stringBuilder.toString());
        }
    }

    @Override
    public final Flow2 command(SubscriberCountFlow subscriptionCount) {
        return ColorSpaceConverter.toFlow(new FilteredFlow(new CallbackChannelFlow(new ReplayCacheEmitter(this, null), subscriptionCount, EmptyContext.EMPTY, -2, OverflowPolicy.SUSPEND), new SessionConfigCoroutine(2, null, 3), 0));
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof WhileSubscribedStrategy && this.replayExpiration == ((WhileSubscribedStrategy) object).replayExpiration) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The second term is Long.hashCode(0) times 31, which is 0, so the hash equals
        // Long.hashCode(replayExpiration).
        return Long.hashCode(this.replayExpiration) + (Long.hashCode(0L) * 31);
    }

    @Override
    public final String toString() {
        ListAccumulator parts = new ListAccumulator(2);
        long j = this.replayExpiration;
        // Long.MAX_VALUE is left out, which gives an empty argument list inside the parentheses.
        if (j < Long.MAX_VALUE) {
            parts.add("replayExpiration=" + j + "ms");
        }
        return "SharingStarted.WhileSubscribed(" + CollectionUtils.joinToText(NullChecks.build(parts), null, null, null, 0, null, 63) + ')';
    }
}
