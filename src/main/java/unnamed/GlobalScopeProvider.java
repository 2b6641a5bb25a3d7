/*
 * Scope provider that keeps the given owner and always reports the scope name "global".
 */
package unnamed;

public final class GlobalScopeProvider implements ScopeProvider {
    public final ScopeOwner owner;

    public GlobalScopeProvider(ScopeOwner scopeOwner) {
        this.owner = scopeOwner;
    }

    @Override
    public final String getScopeName() {
        return "global";
    }
}
