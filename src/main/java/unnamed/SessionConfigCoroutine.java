/*
 * Runs one of five small coroutine bodies chosen by variant, each reading a single argument held
 * in the value field. invoke casts its first argument to the variant's type and passes it with the
 * continuation to create. create builds a fresh instance and stores the argument in its value;
 * invoke then runs invokeSuspend on that copy with yma.a. invokeSuspend returns a Boolean test for
 * variants 0, 1 and 3, logs a remote-config fetch error for 2, and turns an InputStream into a
 * String for any other variant.
 */
package unnamed;

import android.util.Log;

import java.io.InputStream;

// Several suspend lambdas sharing one class; the variant picks the body.
public final class SessionConfigCoroutine extends zn9 implements e54 {
    /**
     * Written by create on the new instance before invokeSuspend reads it. The instance that
     * invoke is called on never has its own value set by invoke.
     */
    public Object value;
    public final int variant;

    public SessionConfigCoroutine(int parameterCount, n12 continuation, int variant) {
        super(parameterCount, continuation);
        this.variant=variant;
    }

    /**
     * Every branch builds an instance with parameterCount 2. Variants 0 to 3 keep the same
     * variant, but the default branch fixes it at 4, so a variant of 7 or -1 becomes 4 in the
     * copy.
     */
    @Override
    public final n12 create(Object value, n12 continuation) {
        switch (variant){
            case 0:{
                SessionConfigCoroutine interceptedContinuation=new SessionConfigCoroutine(2,continuation,0);
                interceptedContinuation.value=value;
                return interceptedContinuation;
            }
            case 1:{
                SessionConfigCoroutine interceptedContinuation=new SessionConfigCoroutine(2,continuation,variant);
                interceptedContinuation.value=value;
                return interceptedContinuation;
            }
            case 2:{
                SessionConfigCoroutine interceptedContinuation=new SessionConfigCoroutine(2,continuation,variant);
                interceptedContinuation.value=value;
                return interceptedContinuation;
            }
            case 3:{
                SessionConfigCoroutine interceptedContinuation=new SessionConfigCoroutine(2,continuation,variant);
                interceptedContinuation.value=value;
                return interceptedContinuation;
            }
            default:{
                SessionConfigCoroutine interceptedContinuation=new SessionConfigCoroutine(2,continuation,4);
                interceptedContinuation.value=value;
                return interceptedContinuation;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int $variant=variant;
        yma unit=yma.a;
        switch ($variant){
            case 0:{
                return ((SessionConfigCoroutine) create((ObservedState) p1,(n12) p2)).invokeSuspend(unit);
            }
            case 1:{
                return ((SessionConfigCoroutine) create((LifecycleState) p1, (n12) p2)).invokeSuspend(unit);
            }
            case 2:{
                ((SessionConfigCoroutine) create((String) p1,(n12) p2)).invokeSuspend(unit);
                // For variant 2 the result of invokeSuspend is dropped and yma.a is returned
                // directly.
                return unit;
            }
            case 3:{
                return ((SessionConfigCoroutine) create((EmitterEvent) p1,(n12) p2)).invokeSuspend(unit);
            }
            default:{
                return ((SessionConfigCoroutine) create((InputStream) p1,(n12) p2)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object _result) {
        int $variant=variant;
        boolean defaultValue=false;
        switch ($variant){
            case 0:{
                // Each branch hands _result to w94.K before using value; only variant 3 casts
                // value before that call.
                w94.K(_result);
                // True for any state that is not an ExcludedState or a subclass of it. A null
                // value also gives true, since instanceof is false for null.
                return !((ObservedState)value instanceof ExcludedState);
            }
            case 1:{
                w94.K(_result);
                LifecycleState lifecycleState=(LifecycleState)value;
                // Compared by reference, so only the ShutDown constant yields true, and a null
                // state yields false.
                defaultValue = lifecycleState ==LifecycleState.ShutDown;
                return defaultValue;
            }
            case 2:{
                w94.K(_result);
                String value=(String)this.value;
                // The message is logged at error level under the FirebaseSessions tag.
                Log.e("FirebaseSessions","Error failed to fetch the remote configs: " + value);
                return yma.a;
            }
            case 3:{
                EmitterEvent event=(EmitterEvent)value;
                w94.K(_result);
                // Every event other than START, null included, yields true.
                return event != EmitterEvent.START;
            }
            default:{
                w94.K(_result);
                InputStream stream=(InputStream)value;
                // The bytes returned by dkb.F for the stream are decoded with wg1.a into a new
                // String.
                return new String(dkb.F(stream),wg1.a);
            }
        }
    }
}
