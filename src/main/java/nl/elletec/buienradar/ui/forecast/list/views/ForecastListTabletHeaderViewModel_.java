/*
 * Epoxy model that creates a ForecastListTabletHeaderView in code and feeds it a
 * ForecastListHeaderDisplay plus an optional click callback. Setters fill the fields, and addTo
 * registers the model with a controller and requires the display to be set. Epoxy then calls
 * buildView for each new view, handlePreBind, bind and handlePostBind for each binding, and unbind
 * when the view is released; unbind also clears the view's click callback. equals and hashCode
 * drive the diffing, with the display compared by value and every callback only by presence.
 * Setters call onMutation first, and the bind hooks check that nothing changed after the model was
 * added.
 */
package nl.elletec.buienradar.ui.forecast.list.views;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.elletec.buienradar.ui.forecast.list.models.ForecastListHeaderDisplay;

/**
 * Epoxy model for {@link ForecastListTabletHeaderView}, a view created programmatically.
 */
public class ForecastListTabletHeaderViewModel_ extends EpoxyModel<ForecastListTabletHeaderView> implements GeneratedModel<ForecastListTabletHeaderView>, ForecastListTabletHeaderViewModelBuilder {
    /**
     * Optional lifecycle and visibility callbacks. Each counts in equals and hashCode only by
     * whether it is null.
     */
    private OnModelBoundListener<ForecastListTabletHeaderViewModel_, ForecastListTabletHeaderView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ForecastListTabletHeaderViewModel_, ForecastListTabletHeaderView> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ForecastListTabletHeaderViewModel_, ForecastListTabletHeaderView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ForecastListTabletHeaderViewModel_, ForecastListTabletHeaderView> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 records that comingHoursModel(...) was called. addTo checks it and reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
    /**
     * Display data for the header. It is null until its setter runs and again after reset.
     */
    private ForecastListHeaderDisplay comingHoursModel_ForecastListHeaderDisplay;
    /**
     * Optional callback handed to the view. It counts in equals, hashCode and the diffing bind
     * only by presence.
     */
    private Function1<? super ForecastListHeaderDisplay, Unit> clickListener_Function1;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation records the state that the pre- and post-bind checks compare
        // against.
        addWithDebugValidation(controller);

        // Without the coming-hours display the model cannot be added, and the controller's build
        // pass throws.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setComingHoursModel");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ForecastListTabletHeaderViewModel_)) {
            return false;
        }
        // The base-class state is compared first, and any mismatch ends the check early.
        if (!super.equals(o)) {
            return false;
        }
        ForecastListTabletHeaderViewModel_ that = (ForecastListTabletHeaderViewModel_) o;
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (comingHoursModel_ForecastListHeaderDisplay != null ? !comingHoursModel_ForecastListHeaderDisplay.equals(that.comingHoursModel_ForecastListHeaderDisplay) : that.comingHoursModel_ForecastListHeaderDisplay != null) {
            return false;
        }
        // The click callback is compared only by presence, like the lifecycle listeners.
        if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals. Example: base hash 7, no listeners, a null display and a click callback
        // set gives 7*31^5 = 200564857, plus 1 = 200564858.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (comingHoursModel_ForecastListHeaderDisplay != null ? comingHoursModel_ForecastListHeaderDisplay.hashCode() : 0);
        result = 31 * result + (clickListener_Function1 != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the display is printed; callbacks are left out and the base class's text follows.
        return "ForecastListTabletHeaderViewModel_{comingHoursModel_ForecastListHeaderDisplay=" + comingHoursModel_ForecastListHeaderDisplay + "}"
                + super.toString();
    }

    @Override
    public void bind(ForecastListTabletHeaderView view) {
        super.bind(view);
        // The click callback is set before the display, and the diffing bind below keeps the same
        // order.
        view.setClickListener(clickListener_Function1);
        view.setComingHoursModel(comingHoursModel_ForecastListHeaderDisplay);
    }

    /**
     * Binds only the attributes that differ from the previously bound model.
     */
    @Override
    public void bind(ForecastListTabletHeaderView view, EpoxyModel<?> previousModel) {
        // A previous model of another class gives nothing to diff against, so the full bind runs.
        if (!(previousModel instanceof ForecastListTabletHeaderViewModel_)) {
            bind(view);
            return;
        }
        ForecastListTabletHeaderViewModel_ that = (ForecastListTabletHeaderViewModel_) previousModel;
        super.bind(view);
        // setClickListener is called only when a callback appears or disappears. Replacing one
        // non-null callback with another makes no call here.
        if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
            view.setClickListener(clickListener_Function1);
        }
        // setComingHoursModel runs only when the display changed by equals, including a change
        // between null and a value.
        if (comingHoursModel_ForecastListHeaderDisplay != null ? !comingHoursModel_ForecastListHeaderDisplay.equals(that.comingHoursModel_ForecastListHeaderDisplay) : that.comingHoursModel_ForecastListHeaderDisplay != null) {
            view.setComingHoursModel(comingHoursModel_ForecastListHeaderDisplay);
        }
    }

    @Override
    public ForecastListTabletHeaderView buildView(ViewGroup parent) {
        // A fresh view is built on the parent's context each time. It fills the parent's width and
        // wraps its content's height.
        ForecastListTabletHeaderView v = new ForecastListTabletHeaderView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(final nl.elletec.buienradar.ui.forecast.list.views.ForecastListTabletHeaderView object, int position) {
        // The bound listener runs before the check, so a listener that edits this model is
        // reported as a change during binding.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final nl.elletec.buienradar.ui.forecast.list.views.ForecastListTabletHeaderView object, int position) {
        // Catches edits made after addTo but before Epoxy binds the view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The view always spans the full width of the grid.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // position and itemCount are ignored: with a 4-span grid this returns 4. A callback set
        // through spanSizeOverride is used by Epoxy instead when present.
        return totalSpanCount;
    }

    @Override
    public ForecastListTabletHeaderViewModel_ hide() {
        // Overridden only to return this class for chaining.
        super.hide();
        return this;
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // The view comes from buildView and has no layout resource, so any request for one fails
        // here.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ForecastListTabletHeaderViewModel_ layout(@LayoutRes int layoutRes) {
        // Choosing a layout is refused for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ForecastListTabletHeaderViewModel_ onBind(OnModelBoundListener<ForecastListTabletHeaderViewModel_, nl.elletec.buienradar.ui.forecast.list.views.ForecastListTabletHeaderView> listener) {
        // Each listener setter calls onMutation first and takes null to remove the listener.
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ForecastListTabletHeaderViewModel_ onUnbind(OnModelUnboundListener<ForecastListTabletHeaderViewModel_, nl.elletec.buienradar.ui.forecast.list.views.ForecastListTabletHeaderView> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ForecastListTabletHeaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ForecastListTabletHeaderViewModel_, nl.elletec.buienradar.ui.forecast.list.views.ForecastListTabletHeaderView> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ForecastListTabletHeaderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ForecastListTabletHeaderViewModel_, nl.elletec.buienradar.ui.forecast.list.views.ForecastListTabletHeaderView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ForecastListTabletHeaderViewModel_ reset() {
        // Clears every field, both callbacks and the required bit, so the object can be configured
        // again. Base-class state is reset last.
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        comingHoursModel_ForecastListHeaderDisplay = null;
        clickListener_Function1 = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(nl.elletec.buienradar.ui.forecast.list.views.ForecastListTabletHeaderView object) {
        // The base unbind runs first, then the user's unbound listener if one is set.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // The view's click callback is cleared on every unbind, so a reused view holds no callback
        // from this model until the next bind sets one.
        object.setClickListener(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final nl.elletec.buienradar.ui.forecast.list.views.ForecastListTabletHeaderView object) {
        // The user's listener sees the new state before the base-class handler does.
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, final nl.elletec.buienradar.ui.forecast.list.views.ForecastListTabletHeaderView object) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The percentages and pixel totals reach the listener unchanged, followed by the
            // base-class handler.
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @Override
    public ForecastListTabletHeaderViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ForecastListTabletHeaderViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // The callback is stored by the base class, and returning this keeps the chain typed.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Nullable
    public Function1<? super ForecastListHeaderDisplay, Unit> clickListener() {
        // Returns the stored callback, which may be null.
        return clickListener_Function1;
    }

    @Override
    public ForecastListTabletHeaderViewModel_ clickListener(@Nullable Function1<? super nl.elletec.buienradar.ui.forecast.list.models.ForecastListHeaderDisplay, Unit> clickListener) {
        // No required bit is set, so the callback stays optional. null is accepted and reaches the
        // view as null on the next full bind.
        onMutation();
        this.clickListener_Function1 = clickListener;
        return this;
    }

    @NonNull
    public ForecastListHeaderDisplay comingHoursModel() {
        // Returns the value last stored by the setter. It is null before that call and after
        // reset.
        return comingHoursModel_ForecastListHeaderDisplay;
    }

    @Override
    public ForecastListTabletHeaderViewModel_ comingHoursModel(@NonNull ForecastListHeaderDisplay comingHoursModel) {
        // The annotation does not stop a null at runtime, so a null is rejected here before any
        // state changes.
        if (comingHoursModel == null) {
            throw new IllegalArgumentException("comingHoursModel cannot be null");
        }
        // The bit is marked first. onMutation then lets the base class object to edits made after
        // the model was added.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.comingHoursModel_ForecastListHeaderDisplay = comingHoursModel;
        return this;
    }

    @Override
    public ForecastListTabletHeaderViewModel_ show(boolean show) {
        // show(false) has the same effect as hide().
        super.show(show);
        return this;
    }

    @Override
    protected int getViewType() {
        // There is no layout id to serve as the view type, so 0 is returned and Epoxy assigns a
        // type itself.
        return 0;
    }

    @Override
    public ForecastListTabletHeaderViewModel_ id(long id) {
        // Each id overload forwards to the base class, which folds the keys into one long id, and
        // returns this for chaining.
        super.id(id);
        return this;
    }

    @Override
    public ForecastListTabletHeaderViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ForecastListTabletHeaderViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ForecastListTabletHeaderViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ForecastListTabletHeaderViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ForecastListTabletHeaderViewModel_ id(@Nullable CharSequence key, long key2) {
        super.id(key, key2);
        return this;
    }
}
