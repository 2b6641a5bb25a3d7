/*
 * An observer view model that only stores the content lambda it is given.
 */
package unnamed;

public final class SourceObserver extends ViewModelBase implements Observer {
    public final ComposeLambda2 content;

    public SourceObserver(ComposeLambda2 content) {
        this.content = content;
    }
}
