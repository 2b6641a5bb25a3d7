/*
 * Lookup that passes resolve, containsKey, asMap and getValue, with the same arguments, straight
 * to the delegate and returns its results unchanged, so its behaviour, including on null keys, is
 * entirely the delegate's.
 */
package unnamed;

import java.util.Map;

public final class ForwardingLookup implements Lookup{
    public final LookupDelegate delegate;
    public final LookupFallback fallback;
    
    
    public ForwardingLookup(final LookupDelegate delegate, final LookupFallback fallback) {
        this.delegate = delegate;
        this.fallback = fallback;
    }
    
    @Override
    public final Resolution resolve(final String s, final Action action) {
        return this.delegate.resolve(s, action);
    }
    
    @Override
    public final boolean containsKey(final Object o) {
        return this.delegate.containsKey(o);
    }
    
    @Override
    public final Map asMap() {
        return this.delegate.asMap();
    }
    
    @Override
    public final Object getValue(final String name) {
        return this.delegate.getValue(name);
    }
}
