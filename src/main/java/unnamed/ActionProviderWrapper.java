/*
 * Adapts a platform ActionProvider to the ActionProviderBase contract by forwarding each query and
 * callback to the wrapped provider. The wrapper also registers itself as the provider's visibility
 * listener. When visibility changes, it marks the presenter of the stored callback's
 * MenuItemWrapper dirty and refreshes it. No refresh can happen until setVisibilityCallback has
 * run, because that call is what registers the listener.
 */
package unnamed;

import android.content.Context;
import android.view.ActionProvider;
import android.view.View;

public final class ActionProviderWrapper extends ActionProviderBase implements ActionProvider.VisibilityListener {
    public final ActionProvider actionProvider;
    public ObjectWrapper visibilityCallback;

    public ActionProviderWrapper(ActionProviderOwner actionProviderOwner, Context context, ActionProvider actionProvider) {
        super(context);
        this.actionProvider = actionProvider;
    }

    @Override
    public final boolean hasSubMenu() {
        return this.actionProvider.hasSubMenu();
    }

    @Override
    public final boolean isVisible() {
        return this.actionProvider.isVisible();
    }

    @Override
    public final View onCreateActionView() {
        return this.actionProvider.onCreateActionView();
    }

    @Override
    public final boolean onPerformDefaultAction() {
        return this.actionProvider.onPerformDefaultAction();
    }

    @Override
    public final void onPrepareSubMenu(SubMenuWrapper subMenuWrapper) {
        this.actionProvider.onPrepareSubMenu(subMenuWrapper);
    }

    @Override
    public final boolean overridesItemVisibility() {
        return this.actionProvider.overridesItemVisibility();
    }

    @Override
    public final void setVisibilityCallback(ObjectWrapper objectWrapper) {
        this.visibilityCallback = objectWrapper;
        // The wrapper registers itself rather than the callback, so
        // onActionProviderVisibilityChanged can turn the platform event into a presenter refresh.
        this.actionProvider.setVisibilityListener(this);
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean visible) {
        ObjectWrapper objectWrapper = this.visibilityCallback;
        // A null callback drops the change. A non-null callback must hold a MenuItemWrapper as its
        // value, or the cast throws ClassCastException.
        if (objectWrapper != null) {
            MenuPresenter menuPresenter = ((MenuItemWrapper) objectWrapper.value).presenter;
            menuPresenter.dirty = true;
            menuPresenter.refresh(true);
        }
    }

    @Override
    public final View onCreateActionView(MenuItemWrapper menuItemWrapper) {
        return this.actionProvider.onCreateActionView(menuItemWrapper);
    }
}
