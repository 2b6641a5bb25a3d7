/*
 * Wraps an upstream flow. Collecting it collects upstream through a ModuleRulesUpdater built from
 * the downstream collector, the transform, the tag and the index.
 */
package unnamed;

public final class TransformedFlow implements Flow2 {

    public final Flow upstream;
    public final ModuleDbHelper transform;
    public final String tag;
    public final int index;

    @Override
    public final Object collect(final FlowCollector collector, Continuation continuation) {
        String tag = this.tag;
        int index = this.index;
        ModuleDbHelper suspendFun = this.transform;
        ModuleRulesUpdater fn = new ModuleRulesUpdater(collector, suspendFun, tag, index);
        Object result = this.upstream.collect(fn, continuation);
        // A suspended upstream passes COROUTINE_SUSPENDED back so the caller resumes later; any
        // other result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public TransformedFlow(Flow upstream, ModuleDbHelper transform, String tag, int index) {
        this.upstream = upstream;
        this.transform = transform;
        this.tag = tag;
        this.index = index;
    }
}
