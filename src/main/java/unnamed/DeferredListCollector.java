/*
 * Adds one section of checklist rows to a lazy-list scope passed to invoke. Kind 0 adds the
 * holder's deferredItems and any other kind adds its completedItems. Both branches build a key, an
 * item type, a content type and row content over the same list. The row content also gets the
 * shared items list and the holder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DeferredListCollector implements Function1 {
    /**
     * Chooses the branch in invoke: 0 selects deferred items, and any other value selects
     * completed items.
     */
    public final int kind;

    public final ChecklistState holder;

    public final List items;

    public DeferredListCollector(ChecklistState holder, List items, int i) {
        this.kind = i;
        this.holder = holder;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        ChecklistState holder = this.holder;
        // The cast throws ClassCastException if invoke receives anything other than a
        // ComposeScope.
        ComposeScope scope = (ComposeScope) obj;
        switch (i) {
            case 0:
                // Throws NullPointerException when the scope is null, so no rows are added.
                scope.getClass();
                ArrayList deferredItems = holder.deferredItems;
                ContentTypeLambda contentTypeProvider = new ContentTypeLambda(2, (byte) 0);
                // The count is read before the lambdas are built, so rows added to the list later
                // are not counted by this call.
                int count = deferredItems.size();
                KeyedItemLambda key = new KeyedItemLambda(16, contentTypeProvider, deferredItems);
                ItemTypeLambda type = new ItemTypeLambda(1, deferredItems);
                // The trailing 1 here, and 0 in the completed branch, tell ChecklistItemContent
                // which section it renders.
                ChecklistItemContent itemContent = new ChecklistItemContent(deferredItems, items, holder, 1);
                scope.items(count, key, type, new ComposableLambda(2039820996, itemContent, true));
                return unit;
            // Every kind other than 0 comes here, not just 1.
            default:
                scope.getClass();
                ArrayList completedItems = holder.completedItems;
                ContentTypeLambda contentTypeProvider2 = new ContentTypeLambda(3, (byte) 0);
                int count2 = completedItems.size();
                KeyedItemLambda key2 = new KeyedItemLambda(15, contentTypeProvider2, completedItems);
                ItemTypeLambda type2 = new ItemTypeLambda(0, completedItems);
                ChecklistItemContent itemContent2 = new ChecklistItemContent(completedItems, items, holder, 0);
                scope.items(count2, key2, type2, new ComposableLambda(2039820996, itemContent2, true));
                return unit;
        }
    }
}
