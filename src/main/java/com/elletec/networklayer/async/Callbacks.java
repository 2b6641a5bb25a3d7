/*
 * Wraps a downstream Callback so that a result is converted or observed before it reaches that
 * callback. Each static method returns a new Callback that faces the upstream source. An upstream
 * onError is always passed to the downstream onError unchanged. The three map overloads convert
 * Source to Target in different ways: synchronously, through a callback-style mapper, or through a
 * MapperAsync that records its Cancelable. doOnSuccess, doOnError and doAlways run a side action
 * first and then forward the outcome.
 */
package com.elletec.networklayer.async;

@SuppressWarnings("WeakerAccess")
public class Callbacks {

    /**
     * Synchronous conversion. Any Throwable from mapper.map, or from the downstream onSuccess
     * itself, is rerouted to callback.onError. So if the downstream throws partway through
     * handling a value, it then also receives onError for that same result.
     */
    public static <Target, Source> Callback<Source> map(final Mapper<Target, Source> mapper, final Callback<Target> callback) {
        return new Callback<Source>() {
            @Override
            public void onSuccess(Source data) {
                try {
                    callback.onSuccess(mapper.map(data));
                } catch (Throwable e) {
                    callback.onError(e);
                }
            }

            @Override
            public void onError(Throwable t) {
                callback.onError(t);
            }
        };
    }

    /**
     * Callback-style conversion with no cancellation. The mapper receives an inner Callback and
     * reports its Target through it, possibly after map has already returned.
     */
    public static <Target, Source> Callback<Source> map(final MapperAsyncNotCancelable<Target, Source> mapper, final Callback<Target> callback) {
        return new Callback<Source>() {
            @Override
            public void onSuccess(Source source) {
                try {
                    mapper.map(source, new Callback<Target>() {
                        @Override
                        public void onSuccess(final Target target) {
                            try {
                                // Guards the downstream separately because the mapper may report
                                // later, outside the outer try block.
                                callback.onSuccess(target);
                            } catch (Throwable e) {
                                callback.onError(e);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            callback.onError(t);
                        }
                    });
                } catch (Throwable e) {
                    // Catches a throw from the mapper's own map call, for example a failure before
                    // it has reported anything.
                    callback.onError(e);
                }
            }

            @Override
            public void onError(Throwable t) {
                callback.onError(t);
            }
        };
    }

    /**
     * Cancelable conversion through mapInternal, which stores a non-null Cancelable from the
     * mapper in the mapper's CancelDelegate. Unlike the other overloads, a throw from mapInternal
     * is not caught here and propagates to whoever called onSuccess.
     */
    public static <Target, Source> Callback<Source> map(final MapperAsync<Target, Source> mapper, final Callback<Target> callback) {
        return new Callback<Source>() {
            @Override
            public void onSuccess(Source source) {
                mapper.mapInternal(source, new Callback<Target>() {
                    @Override
                    public void onSuccess(Target target) {
                        try {
                            callback.onSuccess(target);
                        } catch (Throwable e) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        callback.onError(t);
                    }
                });
            }

            @Override
            public void onError(Throwable t) {
                callback.onError(t);
            }
        };
    }

    /**
     * Runs the action before forwarding the value. If the action or the downstream onSuccess
     * throws an Exception, callback.onError receives it. A non-Exception Throwable such as an
     * Error is not caught and escapes to the caller.
     */
    public static <Source> Callback<Source> doOnSuccess(final Action<Source> action, final Callback<Source> callback) {
        return new Callback<Source>() {
            @Override
            public void onSuccess(Source data) {
                try {
                    action.execute(data);
                    callback.onSuccess(data);
                } catch (Exception e) {
                    callback.onError(e);
                }
            }

            @Override
            public void onError(Throwable t) {
                callback.onError(t);
            }
        };
    }

    /**
     * The action sees only failures and is not guarded: if it throws, the downstream onError is
     * never reached.
     */
    public static <Source> Callback<Source> doOnError(final Action<Throwable> action, final Callback<Source> callback) {
        return new Callback<Source>() {
            @Override
            public void onSuccess(Source data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable t) {
                action.execute(t);
                callback.onError(t);
            }
        };
    }

    /**
     * The runnable runs before either outcome is forwarded, so it fires once per result whichever
     * way the result goes.
     */
    public static <Source> Callback<Source> doAlways(final Runnable runnable, final Callback<Source> callback) {
        return new Callback<Source>() {
            @Override
            public void onSuccess(Source data) {
                // Not wrapped in try, so a throw from the runnable skips the downstream entirely.
                runnable.run();
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable t) {
                runnable.run();
                callback.onError(t);
            }
        };
    }
}
