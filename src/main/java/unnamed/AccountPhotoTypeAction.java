/*
 * Callback that toggles one photo/video type in a SelectionState through
 * AccountPhotoViewHelper.toggleTypeSelection and always returns Unit.a; the value of its Boolean
 * argument is ignored. The constructor fixes the type by index. Indexes 0 through 11 each map to
 * one AccountUserPhotoVideoType constant, and every other index falls to ZONSOPKOMST, so this one
 * class serves as the handler for each of the type toggles.
 */
package unnamed;

import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoType;

public final class AccountPhotoTypeAction implements Function1 {
    /**
     * Chooses the type that each call toggles; it is only read in invoke, so the same instance
     * always toggles the same type.
     */
    public final int index;
    public final AccountPhotoViewModel owner;
    public final SelectionState target;

    public AccountPhotoTypeAction(AccountPhotoViewModel accountPhotoViewModel, SelectionState selectionState, int i) {
        this.index = i;
        this.owner = accountPhotoViewModel;
        this.target = selectionState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.a;
        SelectionState selectionState = this.target;
        AccountPhotoViewModel accountPhotoViewModel = this.owner;
        ((Boolean) obj).booleanValue();
        // Every case passes the same model and state; only the enum constant differs.
        switch (i) {
            case 0:
                AccountPhotoViewHelper.toggleTypeSelection(accountPhotoViewModel, selectionState, AccountUserPhotoVideoType.LENTE);
                return unit;
            case 1:
                AccountPhotoViewHelper.toggleTypeSelection(accountPhotoViewModel, selectionState, AccountUserPhotoVideoType.ZONSONDERGANG);
                return unit;
            case 2:
                AccountPhotoViewHelper.toggleTypeSelection(accountPhotoViewModel, selectionState, AccountUserPhotoVideoType.POLLEN);
                return unit;
            case 3:
                AccountPhotoViewHelper.toggleTypeSelection(accountPhotoViewModel, selectionState, AccountUserPhotoVideoType.DIEREN);
                return unit;
            case 4:
                AccountPhotoViewHelper.toggleTypeSelection(accountPhotoViewModel, selectionState, AccountUserPhotoVideoType.ZOMER);
                return unit;
            case 5:
                AccountPhotoViewHelper.toggleTypeSelection(accountPhotoViewModel, selectionState, AccountUserPhotoVideoType.HERFST);
                return unit;
            case 6:
                AccountPhotoViewHelper.toggleTypeSelection(accountPhotoViewModel, selectionState, AccountUserPhotoVideoType.WINTER);
                return unit;
            case 7:
                AccountPhotoViewHelper.toggleTypeSelection(accountPhotoViewModel, selectionState, AccountUserPhotoVideoType.ZON);
                return unit;
            case 8:
                AccountPhotoViewHelper.toggleTypeSelection(accountPhotoViewModel, selectionState, AccountUserPhotoVideoType.REGEN);
                return unit;
            case 9:
                AccountPhotoViewHelper.toggleTypeSelection(accountPhotoViewModel, selectionState, AccountUserPhotoVideoType.WOLKEN);
                return unit;
            case 10:
                AccountPhotoViewHelper.toggleTypeSelection(accountPhotoViewModel, selectionState, AccountUserPhotoVideoType.WIND);
                return unit;
            case 11:
                AccountPhotoViewHelper.toggleTypeSelection(accountPhotoViewModel, selectionState, AccountUserPhotoVideoType.ONWEER);
                return unit;
            // Reached by any index outside 0 to 11, such as 12 or -1, which then toggles
            // ZONSOPKOMST instead of failing.
            default:
                AccountPhotoViewHelper.toggleTypeSelection(accountPhotoViewModel, selectionState, AccountUserPhotoVideoType.ZONSOPKOMST);
                return unit;
        }
    }
}
