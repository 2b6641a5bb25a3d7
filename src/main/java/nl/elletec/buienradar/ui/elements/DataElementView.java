package nl.elletec.buienradar.ui.elements;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.events.BaseEvent;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.DataManager;

/**
 * Helper class for ElementViews that depend on data
 */
public abstract class DataElementView<T extends BaseEvent<U>, U> extends ElementView {
    /**
     * Package-private so the members injector in this package can assign it. It is set in
     * onCreate, which runs from the ElementView constructor.
     */
    @Inject
    DataManager dataManager;

    @Inject
    EventBus eventBus;

    private NoNetworkViewHolder noNetworkHolder;

    public DataElementView(final Context context) {
        super(context);
    }

    public DataElementView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public DataElementView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from the ElementView constructor, before subclass field initializers. A subclass must
     * not give dataManager or eventBus an initializer, or the injected value would be overwritten.
     */
    @Override
    public void onCreate() {
        Injector.getAppComponent().inject(this);
    }

    /**
     * Called whenever this element has received data. If the event has an item, this calls the
     * abstract {@link #onDataChanged(Object)} method. Otherwise this shows a no
     * network banner.
     *
     * @param event the data received, wrapped in an event.
     */
    protected final void onDataReceived(final T event) {
        // Any earlier banner is removed first, so at most one no-network banner is attached,
        // whatever the new event carries.
        if (noNetworkHolder != null) {
            noNetworkHolder.remove();
        }
        // An event without an item is treated as a failed load: onDataChanged is never called with
        // null, and the banner is shown instead.
        if (event.hasItem()) {
            onDataChanged(event.getItem());
        } else {
            showNoNetworkView();
        }
    }

    /**
     * Shows the no network view.
     */
    private void showNoNetworkView() {
        // Inflated with a null root, so the root's XML layout params are dropped and the explicit
        // params below apply.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.element_network_error, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        addView(layout, params);

        // The holder is the only handle on the banner; onDataReceived and remove() use it to take
        // the banner away again.
        noNetworkHolder = new NoNetworkViewHolder(layout);
    }

    /**
     * Called whenever new data has been received
     *
     * @param data the received data
     */
    protected abstract void onDataChanged(@NonNull U data);

    /**
     * Small ViewHolder to wrap around the layout shown when there is no network.
     */
    public class NoNetworkViewHolder {
        @BindView(R.id.element_no_network_reloading_message)
        TextView mMessageView;

        LinearLayout layout;

        NoNetworkViewHolder(LinearLayout layout) {
            this.layout = layout;
            ButterKnife.bind(this, layout);

            // The string resource holds HTML markup, so it is parsed rather than set as plain
            // text.
            mMessageView.setText(Html.fromHtml(getResources().getString(R.string.reloading_message)));
        }

        /**
         * On pressing the refresh button, start loading
         */
        @SuppressWarnings("unused")
        @OnClick(R.id.refresh_button)
        void onRefreshClicked() {
            // The banner goes away before the reload starts. noNetworkHolder is already null when
            // the next event arrives, so onDataReceived skips its removal.
            remove();
            dataManager.updateData();
        }

        /**
         * Removes this view from the parent view.
         */
        public void remove() {
            removeView(layout);
            // Clears the outer reference so a later onDataReceived does not remove the same layout
            // again.
            noNetworkHolder = null;
        }
    }
}
