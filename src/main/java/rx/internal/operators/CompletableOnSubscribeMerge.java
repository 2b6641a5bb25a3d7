/*
 * MergeSubscriber subscribes to the outer Observable and requests at most maxConcurrency
 * Completables at a time. Each arriving Completable gets an inner subscriber that keeps its
 * Subscription in a shared CompositeSubscription. When an inner subscriber finishes, it drops that
 * subscription and requests one more. A shared wip counter counts the outer source plus every
 * running inner, and each finish calls tryTerminate to consume one unit. Errors gather in a lazily
 * created queue, and the terminated flag lets only one terminal event reach the downstream
 * subscriber.
 */
package rx.internal.operators;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import rx.Completable;
import rx.CompletableSubscriber;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.exceptions.CompositeException;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.CompositeSubscription;

/**
 * Merges an Observable sequence of Completables into one Completable that runs
 * the Completables in the sequence at once up to a configurable maximum concurrent
 * amount.
 */
public final class CompletableOnSubscribeMerge implements Completable.OnSubscribe {

    final Observable<Completable> source;

    final int maxConcurrency;

    final boolean delayErrors;

    @SuppressWarnings("unchecked")
    public CompletableOnSubscribeMerge(Observable<? extends Completable> source, int maxConcurrency, boolean delayErrors) {
        this.source = (Observable<Completable>) source;
        this.maxConcurrency = maxConcurrency;
        this.delayErrors = delayErrors;
    }

    @Override
    public void call(CompletableSubscriber s) {
        // The downstream subscriber receives parent as its Subscription before the source is
        // subscribed and can emit anything.
        MergeSubscriber parent = new MergeSubscriber(s, maxConcurrency, delayErrors);
        s.onSubscribe(parent);

        source.unsafeSubscribe(parent);
    }

    static final class MergeSubscriber extends Subscriber<Completable> {

        final CompletableSubscriber actual;

        final AtomicInteger wip;

        final AtomicReference<Queue<Throwable>> errors;

        final CompositeSubscription set;

        final boolean delayErrors;

        final AtomicBoolean terminated;

        volatile boolean done;

        public MergeSubscriber(CompletableSubscriber actual, int maxConcurrency, boolean delayErrors) {
            this.actual = actual;
            this.delayErrors = delayErrors;

            this.set = new CompositeSubscription();

            // The initial 1 stands for the outer source, so wip reaches zero only after the outer
            // stream ends and every inner has finished. For example, two Completables raise it to
            // 3, both finishing brings it to 1, and outer completion brings it to 0.
            this.wip = new AtomicInteger(1);

            this.terminated = new AtomicBoolean();

            this.errors = new AtomicReference<Queue<Throwable>>();

            // Integer.MAX_VALUE means unbounded. Otherwise the initial request of maxConcurrency,
            // topped up by one per finished inner, caps how many run at once.
            if (maxConcurrency == Integer.MAX_VALUE) {
                request(Long.MAX_VALUE);
            } else {
                request(maxConcurrency);
            }
        }

        /**
         * If two threads race to create the queue, the loser discards its own queue and uses the
         * winner's, so all errors land in one queue.
         */
        Queue<Throwable> errorQueue() {
            Queue<Throwable> q = errors.get();
            if (q == null) {
                q = new ConcurrentLinkedQueue<Throwable>();
                if (!errors.compareAndSet(null, q)) {
                    q = errors.get();
                }
            }
            return q;
        }

        @Override
        public void onNext(Completable t) {
            if (done) {
                return;
            }

            // The increment happens before subscribing because the inner may finish synchronously
            // inside unsafeSubscribe. Incrementing later could let wip hit zero too early.
            wip.getAndIncrement();

            CompletableSubscriber child = new CompletableSubscriber() {

                Subscription d;

                boolean done;

                @Override
                public void onSubscribe(Subscription d) {
                    this.d = d;
                    set.add(d);
                }

                @Override
                public void onError(Throwable e) {
                    if (done) {
                        RxJavaHooks.onError(e);
                    } else {
                        done = true;
                        set.remove(d);
                        errorQueue().offer(e);
                        MergeSubscriber.this.tryTerminate();
                        // In delayErrors mode a failed inner frees a slot, so one replacement is
                        // requested. Otherwise no replacement is needed because the merge is
                        // already failing.
                        if (delayErrors && !MergeSubscriber.this.done) {
                            request(1);
                        }
                    }
                }

                @Override
                public void onCompleted() {
                    if (done) {
                        return;
                    }
                    done = true;
                    set.remove(d);
                    tryTerminate();
                    if (!MergeSubscriber.this.done) {
                        request(1);
                    }
                }
            };

            t.unsafeSubscribe(child);
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaHooks.onError(e);
            } else {
                errorQueue().offer(e);
                done = true;
                tryTerminate();
            }
        }

        @Override
        public void onCompleted() {
            if (done) {
                return;
            }
            done = true;
            tryTerminate();
        }

        /**
         * Each call consumes one wip unit. At zero, it emits completion or the collected errors.
         * Without delayErrors, any queued error is emitted at once. collectErrors drains the
         * queue, so a later zero sees it empty, and the failed CAS then suppresses onCompleted. A
         * caller that loses the terminated CAS sends its errors to RxJavaHooks.
         */
        void tryTerminate() {
            if (wip.decrementAndGet() == 0) {
                Queue<Throwable> q = errors.get();
                if (q == null || q.isEmpty()) {
                    if (terminated.compareAndSet(false, true)) {
                        actual.onCompleted();
                    }
                } else {
                    Throwable e = collectErrors(q);
                    if (terminated.compareAndSet(false, true)) {
                        actual.onError(e);
                    } else {
                        RxJavaHooks.onError(e);
                    }
                }
            } else if (!delayErrors) {
                Queue<Throwable> q = errors.get();
                if (q != null && !q.isEmpty()) {
                    Throwable e = collectErrors(q);
                    if (terminated.compareAndSet(false, true)) {
                        actual.onError(e);
                    } else {
                        RxJavaHooks.onError(e);
                    }
                }
            }
        }
    }

    /**
     * Drains the queue fully. It returns null when the queue was empty, the single throwable when
     * there was one, and a CompositeException otherwise; two queued errors become one
     * CompositeException and leave the queue empty.
     */
    public static Throwable collectErrors(Queue<Throwable> q) {
        List<Throwable> list = new ArrayList<Throwable>();
        for (;;) {
            Throwable ex = q.poll();
            if (ex == null) {
                break;
            } else {
                list.add(ex);
            }
        }
        if (list.isEmpty()) {
            return null;
        }
        if (list.size() == 1) {
            return list.get(0);
        }
        return new CompositeException(list);
    }
}
