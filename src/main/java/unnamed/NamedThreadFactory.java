/*
 * Makes threads with the platform default factory and names them. Kinds 0 and 1 append a
 * per-factory counter to a fixed prefix, and kind 2 gives every thread the same given name. The
 * no-argument constructor picks kind 1, the String constructor kind 2, and the remaining one kind
 * 0.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link java.util.concurrent.ThreadFactory} that names its threads, either with a prefix
 * and an increasing number or with a fixed name.
 */
public final class NamedThreadFactory implements ThreadFactory {
	public final ThreadFactory delegate;
	/**
	 * Holds an AtomicInteger for kinds 0 and 1 and a String for kind 2; newThread casts it to
	 * match.
	 */
	public final Serializable nameSource;
	public final int kind;

	public NamedThreadFactory(BillingSetup threadFactory) {
		kind = 0;
		this.delegate = Executors.defaultThreadFactory();
		nameSource = new AtomicInteger(1);
	}

	@Override
	public Thread newThread(Runnable runnable) {
		int kind = this.kind;
		Serializable name = this.nameSource;
		ThreadFactory factory = this.delegate;
		switch (kind) {
			case 0:
				AtomicInteger atomicInteger = (AtomicInteger) name;
				Thread newThread = factory.newThread(runnable);
				// getAndIncrement is atomic, so threads created at the same time still get
				// distinct numbers: 1, then 2, and so on.
				newThread.setName("PlayBillingLibrary-" + atomicInteger.getAndIncrement());
				return newThread;
			case 1:
				Thread newThread2 = factory.newThread(runnable);
				newThread2.setName("gads-" + ((AtomicInteger) name).getAndIncrement());
				return newThread2;
			default:
				// Only this kind wraps the task before handing it to the delegate.
				Thread newThread3 = factory.newThread(new RunnableWrapper(runnable, 6));
				newThread3.setName((String) name);
				return newThread3;
		}
	}

	public NamedThreadFactory(String str) {
		this.kind = 2;
		this.delegate = Executors.defaultThreadFactory();
		this.nameSource = str;
	}

	public NamedThreadFactory() {
		this.kind = 1;
		this.delegate = Executors.defaultThreadFactory();
		this.nameSource = new AtomicInteger(1);
	}
}
