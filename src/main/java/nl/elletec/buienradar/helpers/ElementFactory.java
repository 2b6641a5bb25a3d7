package nl.elletec.buienradar.helpers;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.elletec.buienradar.Elements;
import nl.elletec.buienradar.ui.elements.ElementView;

/**
 * Holds any modifications which should be made to ElementViews before rendering.
 * <p/>
 * Allows overriding placement of elements and view properties without directly
 * modifying the classes.
 */

public class ElementFactory {
    /**
     * Lookups use the exact classes listed in Elements.ELEMENTS, so an entry registered for a
     * superclass never matches a subclass.
     */
    private final Map<Class<? extends ElementView>, Modifier<? extends ElementView>> modifiers;
    private final Map<Class<? extends ElementView>, PlacementOverrider<? extends ElementView>> placementOverriders;

    /**
     * When shouldOverride returns true, place takes over showing the view and it is left out of
     * the loaded list.
     */
    public interface PlacementOverrider<T extends ElementView> {
        boolean shouldOverride(T view);

        void place(T view);
    }

    public interface Modifier<T extends ElementView> {
        void modify(T view);
    }

    public ElementFactory() {
        modifiers = new HashMap<>();
        placementOverriders = new HashMap<>();
    }

    /**
     * Load the elements, subject to the ordering and modifications specified.
     *
     * @param context application or activity context passed to each ElementView's constructor
     * @return the element views in the desired order.
     */
    public List<ElementView> loadElements(Context context) {
        List<ElementView> elementViews = new ArrayList<>();

        // The result keeps the order of Elements.ELEMENTS, minus elements that fail or are placed
        // elsewhere.
        for (Class element : Elements.ELEMENTS) {
            try {
                Modifier modifier = modifiers.get(element);

                // Every element class needs a public constructor taking only a Context. Otherwise
                // reflection throws and the element is skipped.
                ElementView instance = (ElementView) element.getConstructor(Context.class).newInstance(context);
                if (modifier != null) {
                    // The modifier runs before the placement check, so shouldOverride sees the
                    // modified view.
                    modifier.getClass().cast(modifier).modify(instance);
                }

                PlacementOverrider overrider = placementOverriders.get(element);
                // Raw types let the view be passed as T. Registering through overridePlacement
                // keeps each key paired with an overrider for that same class.
                if (overrider != null && overrider.getClass().cast(overrider).shouldOverride(instance)) {
                    overrider.getClass().cast(overrider).place(instance);
                } else {
                    elementViews.add(instance);
                }
            } catch (Exception e) {
                // skip elements that fail to load
                e.printStackTrace();
            }
        }

        return elementViews;
    }

    /**
     * Override the placement for a specific ElementView. If overriding, it will not be added to the list of displayed
     * elements.
     * <p/>
     * Re-overriding an ElementView will overwrite the previous overrider. There can only be one.
     *
     * @param element  specific class of ElementView to override.
     * @param override placement-overriding instance.
     */
    public <T extends ElementView> void overridePlacement(Class<T> element, PlacementOverrider<T> override) {
        // Storing null for a class removes its effect, since the null check in loadElements then
        // adds the view normally.
        placementOverriders.put(element, override);
    }

    /**
     * Register the instructions for any ElementView modifications. Re-registering for an ElementView will
     * overwrite the previous modifier.
     *
     * @param element specific class of ElementView to modify.
     * @param modifier modification instructions.
     */
    public <T extends ElementView> void registerModifier(Class<T> element, Modifier<T> modifier) {
        modifiers.put(element, modifier);
    }
}
