/*
 * Fills a text-selection menu from the model the primary supplier returns, clearing the menu and
 * rebuilding it on each call. Text items map known keys to the platform's standard ids and get a
 * click listener tied to this populator. Classification entries become text-assist items that act
 * on the classification or on a remote action. Separators start a new group. When there is no
 * model, the method returns false and leaves the menu untouched.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.List;

public final class TextActionMenuPopulator {
    public final SelectionToolbar action;
    public final MenuSupplier primarySupplier;
    public final MenuSupplier fallbackSupplier;
    public final View view;

    public TextActionMenuPopulator(SelectionToolbar toolbar, MenuSupplier supplier, MenuSupplier supplier2, View view2) {
        this.action = toolbar;
        this.primarySupplier = supplier;
        this.fallbackSupplier = supplier2;
        this.view = view2;
    }

    public final boolean populateMenu(Menu menu) {
        boolean z;
        MenuModel model = (MenuModel) this.primarySupplier.invoke();
        if (ObjectsUtil.areEqual(model, (Object) null)) {
            return false;
        }
        menu.clear();
        List<MenuEntry> list = model.entries;
        int size = list.size();
        // i is the running order counter shared by text and classification items, and i2 is the
        // group id used for text items. Both start at 1.
        int i = 1;
        int i2 = 1;
        for (int i3 = 0; i3 < size; i3++) {
            MenuEntry entry = list.get(i3);
            if (entry instanceof TextMenuItem) {
                int i4 = i + 1;
                Object obj = entry.key;
                int itemId;
                if (ObjectsUtil.areEqual(obj, MenuKeys.CUT)) {
                    itemId = android.R.id.cut;
                } else if (ObjectsUtil.areEqual(obj, MenuKeys.COPY)) {
                    itemId = android.R.id.copy;
                } else if (ObjectsUtil.areEqual(obj, MenuKeys.PASTE)) {
                    itemId = android.R.id.paste;
                } else if (ObjectsUtil.areEqual(obj, MenuKeys.SELECT_ALL)) {
                    itemId = android.R.id.selectAll;
                } else if (ObjectsUtil.areEqual(obj, MenuKeys.AUTOFILL)) {
                    itemId = android.R.id.autofill;
                } else {
                    // unknown keys use the running order as their id
                    itemId = i;
                }
                TextMenuItem textItem = (TextMenuItem) entry;
                // The order is the counter's value before it advanced, so the first item gets
                // order 1.
                MenuItem add = menu.add(i2, itemId, i4 - 1, textItem.title);
                // A value of 2 is SHOW_AS_ACTION_ALWAYS, so text items are always shown as
                // actions.
                add.setShowAsAction(2);
                add.setOnMenuItemClickListener(new MenuClickListener(0, textItem, this));
                i = i4;
            } else if (entry instanceof ClassificationEntry) {
                int i5 = i + 1;
                Context context = this.view.getContext();
                ClassificationEntry classificationEntry = (ClassificationEntry) entry;
                TextClassification textClassification = classificationEntry.classification;
                int i6 = classificationEntry.actionIndex;
                // A negative actionIndex uses the classification's own label, icon and click
                // handling. Otherwise the RemoteAction at that index is shown, and only index 0
                // gets the textAssist id, always-shown placement and a forced icon. For example,
                // index 2 gives item id 0, is never shown as an action, and gets an icon only if
                // the action asks for one.
                if (i6 < 0) {
                    MenuItem add2 = menu.add(android.R.id.textAssist, android.R.id.textAssist, i5 - 1, textClassification.getLabel());
                    add2.setShowAsAction(2);
                    add2.setIcon(textClassification.getIcon());
                    add2.setOnMenuItemClickListener(new MenuClickListener(1, context, textClassification));
                } else {
                    if (i6 == 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(i6);
                    MenuItem add3 = menu.add(android.R.id.textAssist, z ? android.R.id.textAssist : 0, i5 - 1, remoteAction.getTitle());
                    add3.setShowAsAction(z ? 2 : 0);
                    if (z || remoteAction.shouldShowIcon()) {
                        add3.setIcon(remoteAction.getIcon().loadDrawable(context));
                    }
                    add3.setOnMenuItemClickListener(new RemoteActionClickListener(remoteAction));
                }
                i = i5;
            } else if (entry instanceof MenuSeparator) {
                // A separator adds no item. It only advances the group id, so the text items after
                // it land in the next group, while classification items always stay in the
                // textAssist group.
                i2++;
            }
        }
        return true;
    }
}
