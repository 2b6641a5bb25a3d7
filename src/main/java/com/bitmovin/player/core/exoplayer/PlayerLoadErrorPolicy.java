/*
 * Load error policy that applies the player's retry and fallback settings on top of nm2. The retry
 * config selects how many retries are allowed and how long each waits. The linear backoff setting
 * keeps nm2's behaviour, a Retry config reads delays from a list, and a Custom config asks a
 * callback. The fallback config decides isEligibleForFallback through an HTTP status list or a
 * callback, or through the nm2 default when it is null.
 */
package com.bitmovin.player.core.exoplayer;

import com.bitmovin.player.api.LoadErrorFallbackConfig;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.network.RetryHttpRequestConfig;
import com.bitmovin.player.core.source.TimeConverter;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import unnamed.fo5;
import unnamed.km1;
import unnamed.nm2;
import unnamed.t15;
import unnamed.w23;

public final class PlayerLoadErrorPolicy extends nm2 {
    private final LoadErrorFallbackConfig fallbackConfig;
    private final RetryHttpRequestConfig retryConfig;

    public PlayerLoadErrorPolicy(PlayerConfig playerConfig) {
        super();
        playerConfig.getClass();
        // Both configs are read once here and held for the policy's lifetime, so a different
        // config takes effect only through a new policy.
        this.fallbackConfig = playerConfig.getTweaksConfig().getLoadErrorFallbackConfig();
        this.retryConfig = playerConfig.getNetworkConfig().getRetryHttpRequestConfig();
    }

    @Override
    public int getMinimumLoadableRetryCount(int loadErrorCount) {
        if (t15.h(this.retryConfig, RetryHttpRequestConfig.LinearIncreasingBackoffRetry.INSTANCE)) {
            return super.getMinimumLoadableRetryCount(loadErrorCount);
        } else if (!(this.retryConfig instanceof RetryHttpRequestConfig.Retry) && !(this.retryConfig instanceof RetryHttpRequestConfig.Custom)) {
            w23.g();
            return 0;
        } else {
            // For Retry and Custom the count limit is Integer.MAX_VALUE, which leaves
            // getRetryDelayMsFor to decide each attempt.
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public long getRetryDelayMsFor(fo5 loadErrorInfo) {
        loadErrorInfo.getClass();
        int errorCount = loadErrorInfo.c;
        if (t15.h(this.retryConfig, RetryHttpRequestConfig.LinearIncreasingBackoffRetry.INSTANCE)) {
            return super.getRetryDelayMsFor(loadErrorInfo);
        } else if (this.retryConfig instanceof RetryHttpRequestConfig.Retry) {
            List<Double> retryTimeouts = ((RetryHttpRequestConfig.Retry)this.retryConfig).getRetryTimeouts();

            // The error count is 1-based against a 0-based list: count 1 reads the first timeout
            // and count 2 the second. When the lookup gives null, the method returns the constant
            // negative value below.
            Double timeout = (Double) km1.G0(errorCount - 1, retryTimeouts);
            if (timeout != null) {
                double timeoutValue = timeout;
                double clampedTimeout;
                // Negative timeouts are raised to 0.0 before conversion, so -2.5 is converted as
                // 0.0, while 1.5 passes through unchanged.
                if (timeoutValue < 0.0) {
                    clampedTimeout = 0.0;
                } else {
                    clampedTimeout = timeoutValue;
                }

                return TimeConverter.secondsToMillis(clampedTimeout);
            } else {
                return -9223372036854775807L;
            }
        } else if (this.retryConfig instanceof RetryHttpRequestConfig.Custom) {
            // The callback receives the error count, the request type and the rebuilt HttpRequest
            // from HttpErrorUtils, and the exception; requireNonNull throws if the load error info
            // carries no exception.
            Double timeout = ((RetryHttpRequestConfig.Custom)this.retryConfig).getRetryTimeoutCallback()
                    .getTimeout(new RetryHttpRequestConfig.Custom.RetryContext(errorCount, HttpErrorUtils.getRequestType(loadErrorInfo), HttpErrorUtils.toHttpRequest(loadErrorInfo), Objects.requireNonNull(loadErrorInfo.b)));
            if (timeout != null) {
                double timeoutValue = timeout;
                double clampedTimeout;
                if (timeoutValue < 0.0) {
                    clampedTimeout = 0.0;
                } else {
                    clampedTimeout = timeoutValue;
                }

                return TimeConverter.secondsToMillis(clampedTimeout);
            } else {
                return -9223372036854775807L;
            }
        } else {
            w23.g();

            return 0L;
        }
    }

    @Override
    public boolean isEligibleForFallback(IOException error) {
        error.getClass();
        if (this.fallbackConfig instanceof LoadErrorFallbackConfig.HttpStatusCode) {
            return HttpErrorUtils.isStatusCodeFallback(error, ((LoadErrorFallbackConfig.HttpStatusCode)this.fallbackConfig).getStatusCodes());
        } else if (this.fallbackConfig instanceof LoadErrorFallbackConfig.Custom) {
            // The callback's result is unboxed, so a null return throws NullPointerException here.
            return (Boolean)((LoadErrorFallbackConfig.Custom)this.fallbackConfig).getCallback().invoke(error);
        } else {
            // A null fallback config keeps nm2's default decision.
            if (this.fallbackConfig == null) {
                return super.isEligibleForFallback(error);
            } else {
                w23.g();

                return false;
            }
        }
    }

    @Override
    public void onLoadTaskConcluded(long loadTaskId) {
    }
}
