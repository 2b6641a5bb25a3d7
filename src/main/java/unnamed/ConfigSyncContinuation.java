/*
 * Runs a one-shot configuration sync as a two-argument suspend lambda. The lambda captures a
 * context, a task and five pieces of mutable state. invoke builds a fresh copy bound to the given
 * continuation through create, runs its body at once and returns Unit. The body calls
 * ConfigSynchronizer.synchronize only when the item list is non-empty and a key is set. The body
 * never suspends.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ConfigSyncContinuation extends SuspendLambda implements SuspendFunction2 {
    public final MutableState $config;
    public final Context $context;
    public final MutableState $key$delegate;
    public final MutableState $options;
    public final MutableState $settings;
    public final AppInitTask $task;
    public final MutableState $items$delegate;

    public ConfigSyncContinuation(MutableState mutableState, MutableState mutableState2, Context context, MutableState mutableState3, AppInitTask appInitTask, MutableState mutableState4, MutableState mutableState5, Continuation continuation) {
        super(2, continuation);
        this.$items$delegate = mutableState;
        this.$key$delegate = mutableState2;
        this.$context = context;
        this.$config = mutableState3;
        this.$task = appInitTask;
        this.$settings = mutableState4;
        this.$options = mutableState5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfigSyncContinuation(this.$items$delegate, this.$key$delegate, this.$context, this.$config, this.$task, this.$settings, this.$options, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies every captured value into a new instance, so each invocation runs on its
        // own object with its own continuation.
        ConfigSyncContinuation configSyncContinuation = (ConfigSyncContinuation) create((CoroutineScope2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        configSyncContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result is checked before any state is read.
        ResultUtils.throwOnFailure(obj);
        // Example: an empty list skips the sync even when a key is present. A non-empty list with
        // a null key skips it too.
        if (!((List) this.$items$delegate.getValue()).isEmpty() && ((String) this.$key$delegate.getValue()) != null) {
            ConfigSynchronizer.synchronize(this.$context, this.$config, this.$items$delegate, this.$key$delegate, this.$task, this.$settings, this.$options);
        }
        return Unit.INSTANCE;
    }
}
