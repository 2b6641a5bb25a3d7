/*
 * Suspend lambda whose kind selects one of seven bodies. create builds a fresh instance of arity 2
 * for the new continuation. invoke casts the receiver to the type its kind expects, creates that
 * instance and runs invokeSuspend with Unit. invokeSuspend first calls throwOnFailure on the
 * incoming result; kind 2 then tries a TCP connection and returns whether it succeeded, kind 0
 * returns the calling thread's Choreographer, and the others return Unit.
 */
package unnamed;

import android.view.Choreographer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class ConnectivityCheckCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final int kind;

    public ConnectivityCheckCoroutine(final int arity, final Continuation continuation, final int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        switch (this.kind) {
            default: {
                // Kinds 0 to 5 are copied as they are; any other kind, including 6, is rebuilt as
                // kind 6, whose body only returns Unit.
                return new ConnectivityCheckCoroutine(2, continuation, 6);
            }
            case 0: {
                return new ConnectivityCheckCoroutine(2, continuation, 0);
            }
            case 1: {
                return new ConnectivityCheckCoroutine(2, continuation, 1);
            }
            case 2: {
                return new ConnectivityCheckCoroutine(2, continuation, 2);
            }
            case 3: {
                return new ConnectivityCheckCoroutine(2, continuation, 3);
            }
            case 4: {
                return new ConnectivityCheckCoroutine(2, continuation, 4);
            }
            case 5: {
                return new ConnectivityCheckCoroutine(2, continuation, 5);
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit instance = Unit.INSTANCE;
        final int kind = this.kind;
        // Only kinds 0 and 2 hand the body's result back; every other kind runs it and returns
        // Unit. A receiver of the wrong type throws ClassCastException in the cast.
        switch (kind) {
            default: {
                ((ConnectivityCheckCoroutine)this.create((CoroutineScope2)o, (Continuation)o2)).invokeSuspend(instance);
                break;
            }
            case 5: {
                ((ConnectivityCheckCoroutine)this.create((CoroutineScope2)o, (Continuation)o2)).invokeSuspend(instance);
                break;
            }
            case 4: {
                ((ConnectivityCheckCoroutine)this.create((FlowCollector)o, (Continuation)o2)).invokeSuspend(instance);
                break;
            }
            case 3: {
                ((ConnectivityCheckCoroutine)this.create((EventScope)o, (Continuation)o2)).invokeSuspend(instance);
                break;
            }
            case 2: {
                return ((ConnectivityCheckCoroutine)this.create((CoroutineScope2)o, (Continuation)o2)).invokeSuspend(instance);
            }
            case 1: {
                ((ConnectivityCheckCoroutine)this.create((Flow2)o, (Continuation)o2)).invokeSuspend(instance);
                break;
            }
            case 0: {
                return ((ConnectivityCheckCoroutine)this.create((CoroutineScope2)o, (Continuation)o2)).invokeSuspend(instance);
            }
        }
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Unit instance = Unit.INSTANCE;
        final int kind = this.kind;
        switch (kind) {
            default: {
                ResultThrower.throwOnFailure(o);
                break;
            }
            case 5: {
                ResultThrower.throwOnFailure(o);
                break;
            }
            case 4: {
                ResultThrower.throwOnFailure(o);
                break;
            }
            case 3: {
                ResultThrower.throwOnFailure(o);
                break;
            }
            case 2: {
                ResultThrower.throwOnFailure(o);
                // Reachability probe: a TCP connection to a public DNS server on port 53.
                boolean reachable;
                try {
                    final Socket socket = new Socket();
                    try {
                        // Waits at most 1500 ms; a timeout throws SocketTimeoutException, which is
                        // an IOException, so it yields false below.
                        socket.connect(new InetSocketAddress("8.8.8.8", 53), 1500);
                    }
                    catch (Throwable t) {
                        // On any failure the socket is closed with the throwable passed along,
                        // then the throwable is rethrown; only IOException is turned into false.
                        Closeables.closeFinally(socket, t);
                        throw t;
                    }
                    // Reached only after a successful connect; the socket is closed at once, since
                    // the probe needs only the connection.
                    socket.close();
                    reachable = true;
                }
                catch (IOException e) {
                    reachable = false;
                }
                // Boxed to Boolean; invoke returns it unchanged for kind 2.
                return reachable;
            }
            case 1: {
                ResultThrower.throwOnFailure(o);
                break;
            }
            case 0: {
                ResultThrower.throwOnFailure(o);
                // getInstance is per thread and needs that thread to have a Looper, so this kind
                // must run on a Looper thread.
                return Choreographer.getInstance();
            }
        }
        return instance;
    }
}
