/*
 * Implements ServiceFactory by handing both resolve and matches straight to ResolverDefaults; of
 * its constructor arguments it keeps only the source descriptor.
 */
package unnamed;

public final class ForwardingResolver implements ServiceFactory {
    public final SourceDescriptor source;

    public ForwardingResolver(String str, SourceDescriptor source, ModuleDbHelper moduleDbHelper) {
        // The getClass calls only force a NullPointerException on null arguments; the string and
        // helper are not stored.
        str.getClass();
        moduleDbHelper.getClass();
        this.source = source;
    }

    @Override
    public final ResolvedService resolve(boolean z, ResolutionContext resolutionContext) {
        return ResolverDefaults.resolve(z, resolutionContext);
    }

    @Override
    public final boolean matches(ComponentKey componentKey, ComponentSpec componentSpec) {
        return ResolverDefaults.matches(componentKey, componentSpec);
    }
}
