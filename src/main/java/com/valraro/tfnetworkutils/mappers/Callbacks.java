/*
 * Wraps a downstream Callback in a new Callback that either converts the success value or runs
 * side effects before forwarding it. Errors pass straight through to the wrapped callback, so
 * wrappers can be nested and the producer calls only the outermost one.
 */
package com.valraro.tfnetworkutils.mappers;

public class Callbacks {

	/**
	 * Converts synchronously; a throwable from the mapper or from the downstream onSuccess goes to
	 * the downstream onError instead.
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
	 * The mapper reports through its own callback, possibly later; a throw while starting the
	 * mapping or inside the downstream onSuccess ends in onError.
	 */
	public static <Target, Source> Callback<Source> map(final MapperAsyncNotCancelable<Target, Source> mapper, final Callback<Target> callback) {
		return new Callback<Source>() {
			@Override
			public void onSuccess(Source data) {
				try {
					mapper.map(data, new Callback<Target>() {
						@Override
						public void onSuccess(Target data) {
							try {
								callback.onSuccess(data);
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
	 * Goes through mapInternal so any Cancelable the mapper returns lands in its CancelDelegate; a
	 * throw from mapInternal is not caught here.
	 */
	public static <Target, Source> Callback<Source> map(final MapperAsync<Target, Source> mapper, final Callback<Target> callback) {
		return new Callback<Source>() {
			@Override
			public void onSuccess(Source data) {
				mapper.mapInternal(data, new Callback<Target>() {
					@Override
					public void onSuccess(Target data) {
						try {
							callback.onSuccess(data);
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
	 * Runs the action before forwarding; if either throws an Exception, the downstream onError
	 * receives it.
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
	 * Runs the action on each error before forwarding it; successes pass through untouched.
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
	 * Runs the runnable on both paths before the downstream call; an Exception on the success path
	 * is routed through this wrapper's own onError.
	 */
	public static <Source> Callback<Source> doAlways(final Runnable runnable, final Callback<Source> callback) {
		return new Callback<Source>() {
			@Override
			public void onSuccess(Source data) {
				try {
					runnable.run();
					callback.onSuccess(data);
				} catch (Exception e) {
					onError(e);
				}
			}

			@Override
			public void onError(Throwable t) {
				runnable.run();
				callback.onError(t);
			}
		};
	}
}
