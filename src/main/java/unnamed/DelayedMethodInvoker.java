/*
 * Callable that finds a method on a TargetClass by name and descriptor and calls it through the
 * subclass's invokeResolved. It then reports the elapsed time to the target's timing sink. call
 * runs resolveAndInvoke and returns null.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class DelayedMethodInvoker implements Callable {
    public final String descriptor;
    public final String methodName;
    public Method resolvedMethod;
    public final TargetClass target;
    public final int traceCode;
    public final int traceId;
    public final MethodTracer tracer;

    public DelayedMethodInvoker(
            TargetClass target,
            String name,
            String descriptor,
            MethodTracer tracer,
            int traceId,
            int traceCode) {
        this.target = target;
        this.methodName = name;
        this.descriptor = descriptor;
        this.tracer = tracer;
        this.traceId = traceId;
        this.traceCode = traceCode;
    }

    public abstract void invokeResolved() throws IllegalAccessException, InvocationTargetException;

    public void resolveAndInvoke() {
        TargetClass targetClass = this.target;
        try {
            long tStart = System.nanoTime();
            // The found Method is stored before invocation so invokeResolved can use it. If the
            // lookup returns null, the call ends with nothing invoked or reported.
            Method resolve = targetClass.findMethod(this.methodName, this.descriptor);
            this.resolvedMethod = resolve;
            if (resolve == null) {
                return;
            }
            invokeResolved();
            TimingSink sink = targetClass.timingSink;
            // Timing is reported only when a sink is set and traceId is not Integer.MIN_VALUE.
            // Nanoseconds are divided by 1000, so 2,500,000 ns is reported as 2500.
            if (sink != null && this.traceId != Integer.MIN_VALUE) {
                long tEnd = System.nanoTime();
                long j = tEnd - tStart;
                sink.report(this.traceCode, this.traceId, j / 1000, null, null);
            }
        } catch (IllegalAccessException | InvocationTargetException unused) {
        }
    }

    @Override
    public Object call() {
        resolveAndInvoke();
        return null;
    }
}
