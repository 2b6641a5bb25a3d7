/*
 * One UnaryFunction that runs one of seven behaviours chosen by kind, applying flag to the stored
 * target and to the call argument. Each case casts the target and the argument to the types that
 * behaviour expects, so a mismatched pairing fails with ClassCastException. The cases cover
 * enabled toggles, layer alpha, portrait locking, a promotion offer refresh, slider semantics, and
 * a final delegating case. The two constructors differ only in parameter order.
 */
package unnamed;

import com.bitmovin.player.api.source.SourceOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DispatchingLambda implements UnaryFunction {
    /**
     * Chooses the branch in invoke; any value outside 0 to 5 falls to the default branch.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DispatchingLambda(final Object target, final boolean flag, final int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(final Object obj) {
        final int kind = this.kind;
        final UnitValue unit = UnitValue.INSTANCE;
        final boolean flag = this.flag;
        final Object target = this.target;
        switch (kind) {
            // Applies flag to both parts of the holder, then returns a handle built from the
            // lifecycle argument and the holder with variant 0.
            case 0: {
                final BaseHolder holder = (ToggleHolder)target;
                final LifecycleHolder lifecycleHolder = (LifecycleHolder)obj;
                ((ToggleControl)holder.primary).setEnabled(flag);
                ((ToggleState)holder.secondary).setEnabledState(flag);
                return new EffectHandle(lifecycleHolder, holder, 0);
            }
            // Fully opaque when flag is set; otherwise the provider is invoked on every call and
            // its Number result becomes the alpha.
            case 1: {
                final NoArgFunction alphaProvider = (NoArgFunction)target;
                ((LayerScope)obj).setAlpha(flag ? 1.0f : ((Number)alphaProvider.invoke()).floatValue());
                return unit;
            }
            case 2: {
                final OrientationController controller = (OrientationController)target;
                ((EffectScope)obj).getClass();
                controller.setLocked(ScreenOrientation.PORTRAIT, flag);
                return new OrientationHandle(controller, flag);
            }
            // Same pattern as case 0 for a single toggle, returning handle variant 1.
            case 3: {
                ((EnabledToggle)target).setToggled(flag);
                return new EffectHandle((LifecycleHolder)obj, (EnabledToggle)target, 1);
            }
            // First copies every offer with flag applied, then copies again with false each offer
            // whose group plus id is absent from the stored badge set. It publishes the result as
            // a SETTINGS-sourced state and finally notifies the handler.
            case 4: {
                final LinkHandler linkHandler = (LinkHandler)target;
                final List list = (List)((List)obj);
                list.getClass();
                final List l = list;
                final PromotionOffersStore offersStore = linkHandler.offersStore;
                final ArrayList<PromotionOffer> list2 = new ArrayList<PromotionOffer>(CollectionUtil.sizeOrDefault((Iterable)l, 10));
                final Iterator<PromotionOffer> iterator = ((Iterable<PromotionOffer>)l).iterator();
                while (iterator.hasNext()) {
                    list2.add(PromotionOffer.copy(iterator.next(), flag, 3071));
                }
                offersStore.getClass();
                // A missing preference key yields the empty set; if the set is still null, no
                // offer matches and every offer takes the copy with false.
                final Set<String> stringSet = offersStore.storage.preferences.getStringSet("PROMOTION_OFFERS_BADGE_LIST", (Set)EmptyStringSet.INSTANCE);
                final ArrayList<PromotionOffer> list3 = new ArrayList<PromotionOffer>();
                for (final PromotionOffer offer : list2) {
                    String s = null;
                    final Set<String> set = stringSet;
                    if (set != null) {
                        final Iterator<String> iterator2 = set.iterator();
                        // Linear search in which s ends as the matching entry, or null once the
                        // iterator runs out; for example, group "news" with id "12" matches only
                        // an entry equal to "news12".
                        while (true) {
                            Object o;
                            if (iterator2.hasNext()) {
                                o = iterator2.next();
                                if (!ObjectsUtil.areEqual((String)o, offer.group + offer.id)) {
                                    continue;
                                }
                            }
                            else {
                                o = null;
                            }
                            s = (String)o;
                            break;
                        }
                    }
                    if (s == null) {
                        list3.add(PromotionOffer.copy(offer, false, 2047));
                    }
                    else {
                        list3.add(offer);
                    }
                }
                final StateHolder offersState = linkHandler.offersState;
                offersState.getClass();
                // Publishes the filtered list with SETTINGS as its source; the handler is called
                // only after this, with the same filtered list and the original flag.
                offersState.update(null, new OfferListState(ListUtil.toList((List)list3), OfferSource.SETTINGS));
                linkHandler.onOffersUpdated(list3, flag);
                return unit;
            }
            // A disabled slider is marked with the DISABLED key, and the state description is the
            // position rounded to two decimals: 0.4567 becomes round(45.67) = 46, then 46 / 100f =
            // 0.46, described as "0.46".
            case 5: {
                final SliderState slider = (SliderState)target;
                final PointerEvent pointerEvent = (PointerEvent)obj;
                if (!flag) {
                    final PropertyRef[] properties = SemanticsHelper.properties;
                    pointerEvent.set(SemanticsKeys.DISABLED, unit);
                }
                final float position = slider.position.get();
                SemanticsHelper.setStateDescription(pointerEvent, String.valueOf(MathUtil.roundToInt(position * 100.0f) / 100.0f));
                SemanticsHelper.setAction(pointerEvent, new SliderAction(slider, 1));
                return unit;
            }
            // Any other kind delegates to the static helper in the player core package with the
            // source options, flag and timeline, returning its result unchanged.
            default: {
                final SourceOptions sourceOptions = (SourceOptions)target;
                final TimelineBase timelineBase = (TimelineBase)obj;
                return com.bitmovin.player.core.b0.n.b(sourceOptions, flag, timelineBase);
            }
        }
    }

    /**
     * Same fields as the first constructor, with flag taken before target.
     */
    public DispatchingLambda(final boolean flag, final Object target, final int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
}
