/*
 * Coroutine whose run method cancels it with a timeout message, naming the coroutine when its
 * context carries a name.
 */
package unnamed;

public final class TimeoutCoroutine extends ScopedCoroutine implements Runnable {

	public final long timeoutMillis;

	@Override
	public final String nameString() {
		StringBuilder sb = new StringBuilder();
		sb.append(super.nameString());
		sb.append("(timeMillis=");
		return StringBuilders.appendWithSuffix(sb, this.timeoutMillis, ')');
	}

	@Override
	public final void run() {
		CoroutineCtx context = this.context;
		ContextChecks.verify(context);
		CoroutineLabel coroutineName = (CoroutineLabel) context.get(CoroutineLabel.KEY);
		String name = null;
		if (coroutineName != null) {
			name = coroutineName.name;
		}
		// For 500 ms and the name load, the message becomes: Coroutine "load" timed out waiting
		// for 500 ms. The first letter is lowered so the text reads on after the prefix.
		String message = "Timed out waiting for " + this.timeoutMillis + " ms";
		if (name != null) {
			StringBuilder builder = TextBuilders.of("Coroutine \"", name, "\" ");
			if (message.length() > 0) {
				message = Character.toLowerCase(message.charAt(0)) + message.substring(1);
			}

			message = builder.append(message).toString();
		}

		cancelCoroutine(new TaskCancelledException(message, this));
	}

	public TimeoutCoroutine(long milliseconds, Continuation2 uCont) {
		super(uCont, uCont.getContext());
		this.timeoutMillis = milliseconds;
	}
}
