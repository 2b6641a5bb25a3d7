/*
 * Produces growing, randomized retry delays in milliseconds. Each nextDelay returns the delay
 * drawn earlier, adds it to the elapsed total, multiplies the interval and draws the next delay,
 * so peekDelay shows what the following nextDelay will return. Once the summed delays reach
 * maxElapsedTime, limitReached turns true; callers must check it, since nextDelay keeps returning
 * delays. reset restores the starting state, and the Builder and the no-argument constructor share
 * the same defaults.
 */
package com.elletec.networklayer.utils;

public class ExponentialBackOff {

    private final int initialInterval;
    private final int maxElapsedTime;
    private final int maxInterval;
    private final double multiplier;
    private final double randomizationFactor;

    private long currentInterval;
    /**
     * Delay already drawn for the next call, so peekDelay and nextDelay agree.
     */
    private long currentDelay;
    private long elapsedTime;
    private boolean reachedLimit;

    public ExponentialBackOff(int initial, int maxElapsedTime, int maxInterval, double multiplier, double randomizationFactor) {
        this.initialInterval = initial;
        this.maxElapsedTime = maxElapsedTime;
        this.maxInterval = maxInterval;
        this.multiplier = multiplier;
        this.randomizationFactor = randomizationFactor;
        currentInterval = initial;
        updateDelay();
    }

    public ExponentialBackOff() {
        this(500, 15 * 60 * 1000, 60 * 1000, 1.5, 0.5);
    }

    public long peekDelay() {
        return currentDelay;
    }

    public long nextDelay() {
        long result = peekDelay();
        elapsedTime += result;

        // With the defaults, an interval of 500 becomes 750, then 1125; the cast drops fractions.
        currentInterval = (long) (currentInterval * multiplier);

        reachedLimit = elapsedTime >= maxElapsedTime;

        updateDelay();

        return result;
    }

    public boolean limitReached() {
        return reachedLimit;
    }

    public void reset() {
        currentInterval = initialInterval;
        elapsedTime = 0L;
        reachedLimit = false;
        updateDelay();
    }

    /**
     * Scales the interval by randomizationFactor plus a value in [0, 1), then caps it at
     * maxInterval; with the defaults and an interval of 500, the delay falls between 250 and 749.
     */
    private void updateDelay() {
        double random = Math.random();
        double shift = randomizationFactor + random;

        currentDelay = Math.min(maxInterval, (long) (shift * currentInterval));
    }

    public static class Builder {

        private int initialInterval = 500;
        private int maxElapsedTime = 15 * 60 * 1000;
        private int maxInterval = 60 * 1000;
        private double multiplier = 1.5;
        private double randomizationFactor = 0.5;

        public Builder setInitialIntervalMillis(int interval) {
            initialInterval = interval;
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

        public Builder setRandomizationFactor(double factor) {
            this.randomizationFactor = factor;
            return this;
        }

        public ExponentialBackOff build() {
            return new ExponentialBackOff(initialInterval, maxElapsedTime, maxInterval, multiplier, randomizationFactor);
        }
    }
}
