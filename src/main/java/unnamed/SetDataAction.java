/*
 * Function applied to an AdBannerView: it gives the view the stored data and then calls
 * onViewportEntered, returning Unit.
 */
package unnamed;

public final class SetDataAction implements Function1 {
    public final DataHolder2 data;
    public final int type;

    public SetDataAction(final DataHolder2 data, final int type) {
        this.type = type;
        this.data = data;

    }

    @Override
    public final Object invoke(final Object o) {
        final Unit instance = Unit.INSTANCE;
        final DataHolder2 data = this.data;
        // The cast throws ClassCastException for a non-AdBannerView, and the getClass() calls
        // below throw NullPointerException for null.
        final AdBannerView adBannerView = (AdBannerView) o;
        // Both branches make the same calls, so type doesn't change the result.
        switch (this.type) {
            case 0: {
                adBannerView.getClass();
                adBannerView.setData(data);
                adBannerView.onViewportEntered();
                return instance;
            }
            default: {
                adBannerView.getClass();
                adBannerView.setData(data);
                adBannerView.onViewportEntered();
                return instance;
            }
        }
    }
}
