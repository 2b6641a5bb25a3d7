/*
 * Produces growing, randomized retry delays. Each nextDelay returns the precomputed current delay
 * and adds it to the elapsed total. It then grows the interval by the multiplier, raises the limit
 * flag once the total reaches the elapsed budget, and precomputes the next delay. Reset restores
 * the initial interval and clears the total and the flag.
 */
package com.valraro.tfnetworkutils;

public class ExponentialBackOff {
    private final int initialInterval;
    private final int maxElapsedMillis;
    private final int maxInterval;
    private final double multiplier;
    private final double randomizationFactor;

    private long currentInterval;
    private long currentDelay;
    /**
     * Sum of all delays handed out since the last reset.
     */
    private long elapsedMillis;

    private boolean limitReachedFlag;

    public ExponentialBackOff() {
        this(new Builder());
    }

    public ExponentialBackOff(Builder builder) {
        this.initialInterval = builder.initialInterval;
        this.maxElapsedMillis = builder.maxElapsedTime;
        this.maxInterval = builder.maxInterval;
        this.multiplier = builder.multiplier;
        this.randomizationFactor = builder.randomizationFactor;
        reset();
    }

    public long peekDelay() {
        return currentDelay;
    }

    public long nextDelay() {
        long delayToUse = peekDelay();
        elapsedMillis += delayToUse;
        // Compound assignment truncates back to long; with the defaults, the interval grows 500,
        // 750, 1125, 1687.
        currentInterval *= multiplier;
        // The limit is evaluated after adding the delay just returned, so callers should check
        // limitReached after calling nextDelay.
        limitReachedFlag = elapsedMillis >= maxElapsedMillis;
        recomputeDelay();
        return delayToUse;
    }

    public boolean limitReached() {
        return limitReachedFlag;
    }

    public void reset() {
        currentInterval = initialInterval;
        elapsedMillis = 0;
        limitReachedFlag = false;
        recomputeDelay();
    }

    private void recomputeDelay() {
        // Math.random is in [0, 1), so the factor shifts the range; the default 0.5 gives 0.5 to
        // 1.5 times the interval, for example 250 to 749 ms for 500.
        double randomMultiplier = Math.random() + randomizationFactor;
        // Only the delay is capped; currentInterval keeps growing past maxInterval.
        currentDelay = Math.min(maxInterval, (long) (randomMultiplier * currentInterval));
    }

    public static class Builder {
        private int initialInterval = 500;
        /**
         * The defaults are a 15-minute total budget and at most 60 seconds per delay.
         */
        private int maxElapsedTime = 15 * 60 * 1000;
        private int maxInterval = 60 * 1000;
        private double multiplier = 1.5;
        private double randomizationFactor = 0.5;

        public Builder() {
        }
        public Builder setInitialIntervalMillis(int initialInterval) {
            this.initialInterval = initialInterval;
            return this;
        }

        public Builder setMaxElapsedTimeMillis(int maxElapsedTime) {
            this.maxElapsedTime = maxElapsedTime;
            return this;
        }

        public Builder setMaxIntervalMillis(int maxInterval) {
            this.maxInterval = maxInterval;
            return this;
        }

        public Builder setMultiplier(double multiplier) {
            this.multiplier = multiplier;
            return this;
        }

        public Builder setRandomizationFactor(double randomizationFactor) {
            this.randomizationFactor = randomizationFactor;
            return this;
        }
        public ExponentialBackOff build() {
            return new ExponentialBackOff(this);
        }
    }
}
