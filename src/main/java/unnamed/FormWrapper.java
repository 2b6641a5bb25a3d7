/*
 * Runs twenty-eight different short coroutine bodies from one suspend-lambda class, picking the
 * body by caseIndex and carrying up to three captured values in input, first and second. invoke
 * builds a fresh instance through create, bound to the caller's continuation, and then runs its
 * invokeSuspend with Unit. For cases 9 to 13 and 21 the value handed to invoke becomes input;
 * every other case only casts that value and reuses the captured input. No body suspends. Each
 * does its work at once, such as compare-and-set updates of state holders, store writes, image
 * decoding, token encryption, setting resolution or a remote JSON fetch, and hands longer work to
 * coroutines it launches in view-model or given scopes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lorrovia.sdk.ubform.sdk.form.model.Setting;
import com.lorrovia.sdk.ubform.sdk.form.model.SettingRules;
import com.lorrovia.sdk.ubform.sdk.form.model.SettingsModel;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nl.elletec.radargraph.domain.location.Location;
import nl.elletec.radargraph.domain.radar.enums.Radar;

import org.json.JSONObject;

/**
 * Shared suspend lambda; {@code caseIndex} selects which body runs.
 */
public final class FormWrapper extends SuspendLambda implements SuspendFunction2 {
    /**
     * Selects both the constructor used in create and the body run in invokeSuspend, so it must
     * agree with the runtime types of input, first and second; a mismatch surfaces as a
     * ClassCastException from the casts in those switches.
     */
    public final int caseIndex;
    /**
     * Not final because create assigns it after construction for cases 9, 10, 11, 12, 13 and 21,
     * whose input comes from the value passed to invoke rather than from the captured instance.
     */
    public Object input;
    /**
     * first and second are captured once and passed unchanged to every copy that create makes, so
     * all copies of one lambda share the same objects.
     */
    public final Object first;
    public final Object second;

    /**
     * Used by the cases whose input is fixed when the lambda is captured; create reuses this
     * constructor so the copy keeps that same input.
     */
    public FormWrapper(Object input, Object first, Object second, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.input = input;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the instance that actually runs, bound to the given continuation, so the captured
     * fields of this object are never mutated by a run; only the cases built with the
     * four-argument constructor read value, the others ignore it.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int index = caseIndex;
        Object second = this.second;
        Object first = this.first;
        // The cases here fall into two groups: those calling the five-argument constructor copy
        // this.input, while cases 9 to 13 and 21 use the four-argument constructor and set input
        // from value.
        switch (index) {
            case 0:
                return new FormWrapper((Location) this.input, (RadarViewModel3) first, (OverlayHolder) second,
                        continuation, 0);
            case 1:
                return new FormWrapper((Location) this.input, (AccountPhotoViewModel) first, (OverlayHolder) second,
                        continuation, 1);
            case 2:
                return new FormWrapper((LazyValue) this.input, (IndexViewModel) first, (PhotoCache) second,
                        continuation, 2);
            case 3:
                return new FormWrapper((Location) this.input, (AlertsViewModel) first, (OverlayHolder) second,
                        continuation, 3);
            case 4:
                return new FormWrapper((ResponseStatus) this.input, (MutableValue) first, (ResultCallback) second,
                        continuation, 4);
            case 5:
                return new FormWrapper((ForecastScope) this.input, (Activity) first, (ActivityDialog) second,
                        continuation, 5);
            case 6:
                return new FormWrapper((CampaignFragment) this.input, (FormListener) first, (String) second,
                        continuation, 6);
            case 7:
                return new FormWrapper((PromoFragment) this.input, (FormListener) first, (String) second,
                        continuation, 7);
            case 8:
                return new FormWrapper((MutableValue) this.input, (SelectionController) first, (ExcludedSet) second,
                        continuation, 8);
            case 9:
                {
                    // input is left null by the four-argument constructor and set on the next
                    // line, before invokeSuspend can read it.
                    FormWrapper wrapper = new FormWrapper((String) first, (EncryptedToken) second, continuation, 9);
                    wrapper.input = value;
                    return wrapper;
                }
            case 10:
                {
                    FormWrapper wrapper = new FormWrapper((FeatureConfigResolver) first, (Map) second, continuation, 10);
                    wrapper.input = value;
                    return wrapper;
                }
            case 11:
                {
                    FormWrapper wrapper = new FormWrapper((StorageKey) first, (Long) second, continuation, 11);
                    wrapper.input = value;
                    return wrapper;
                }
            case 12:
                {
                    FormWrapper wrapper = new FormWrapper((ItemSource) first, (ProgressListener) second, continuation, 12);
                    wrapper.input = value;
                    return wrapper;
                }
            case 13:
                {
                    FormWrapper wrapper = new FormWrapper((TaskTarget) first, (Action) second, continuation, 13);
                    wrapper.input = value;
                    return wrapper;
                }
            case 14:
                return new FormWrapper((ForecastScope) this.input, (String) first, (PromoDetailViewModel) second,
                        continuation, 14);
            case 15:
                return new FormWrapper((RadarStateHolder) this.input, (RadarViewModel) first,
                        (RadarRequestParams) second, continuation, 15);
            case 16:
                return new FormWrapper((ImageStore) this.input, (Context) first, (String) second, continuation, 16);
            case 17:
                return new FormWrapper((OffsetDateTime) this.input, (ArrayList) first, (BoundedQueue) second,
                        continuation, 17);
            case 18:
                return new FormWrapper((AuthStatus) this.input, (ScreenRoute) first, (VersionChecker) second,
                        continuation, 18);
            case 19:
                return new FormWrapper((ConsentFlag) this.input, (ConsentWriter) first, (ConsentEntry) second,
                        continuation, 19);
            case 20:
                return new FormWrapper((RadarListOwner) this.input, (List) first, (RadarStateHolder) second,
                        continuation, 20);
            case 21:
                {
                    FormWrapper wrapper = new FormWrapper((FormsStore) first, (MutableValue) second, continuation, 21);
                    wrapper.input = value;
                    return wrapper;
                }
            case 22:
                return new FormWrapper((StateValue) this.input, (TokenProvider) first, (TokenStore) second,
                        continuation, 22);
            case 23:
                return new FormWrapper((ContentLoader) this.input, (String) first, (StateValue) second,
                        continuation, 23);
            case 24:
                return new FormWrapper((ArticleLoader) this.input, (String) first, (String) second, continuation, 24);
            case 25:
                return new FormWrapper((Location) this.input, (LocationUpdater) first, (OverlayHolder) second,
                        continuation, 25);
            case 26:
                return new FormWrapper((RadarViewModel2) this.input, (String) first, (String) second,
                        continuation, 26);
            // Any caseIndex outside 0 to 26 lands here and is rebuilt with index 27, so the
            // default body in invokeSuspend serves it.
            default:
                return new FormWrapper((String) this.input,
                        (com.lansano.otpublishers.headless.Internal.Helper.e) first,
                        (OTPublishersHeadlessSDK) second, continuation, 27);
        }
    }

    /**
     * Casts value to the receiver type each case expects (a CoroutineScope for most, SecureStore
     * for 9 and 11, SettingsModel for 10, RetryState for 21), so a wrong receiver fails before any
     * work; the body's result is discarded and Unit returned, except for case 12 and the default
     * case.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        int index = caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    ((FormWrapper) create((SecureStore) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    ((FormWrapper) create((SettingsModel) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 11:
                {
                    ((FormWrapper) create((SecureStore) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 12:
                // Case 12 returns what its body returns, which is the Job of the second coroutine
                // it launches, not Unit.
                return ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            case 13:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 15:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 16:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 17:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 18:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 19:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 20:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 21:
                {
                    ((FormWrapper) create((RetryState) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 22:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 23:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 24:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 25:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 26:
                {
                    ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                // The default body returns a String, so this is the only path where invoke yields
                // text to its caller.
                return ((FormWrapper) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
        }
    }

    /**
     * Called with Unit by invoke; every body finishes without suspending, so result is never a
     * value resumed from a suspension, and each body's first use of it is the failure check.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Every throwable from a body, checked or not, is caught here and rethrown unchanged
        // through sneakyThrow.
        try {
            int index = caseIndex;
            int position = 0;
            Object outcome = null;
            Unit unit = Unit.INSTANCE;
            Object first = this.first;
            Object second = this.second;
            switch (index) {
                case 0:
                    {
                        ResultThrower.throwOnFailure(result);
                        Location location = (Location) this.input;
                        // A null location means nothing is launched and the overlay is left
                        // visible.
                        if (location != null) {
                            RadarViewModel3 viewModel = (RadarViewModel3) first;
                            // The follow-up work for this location runs in the view model's own
                            // scope, so it outlives this body and is cancelled with the view
                            // model.
                            CoroutineLaunches.launch$default(ViewModelScopes.getViewModelScope(viewModel), null, null,
                                    new SuspendBlock(viewModel, location, null, 2), 3);
                            ((OverlayHolder) second).hide();
                        }
                        return unit;
                    }
                case 1:
                    {
                        ResultThrower.throwOnFailure(result);
                        Location location = (Location) this.input;
                        if (location != null) {
                            AccountPhotoViewModel viewModel = (AccountPhotoViewModel) first;
                            CoroutineLaunches.launch$default(ViewModelScopes.getViewModelScope(viewModel), null, null,
                                    new SuspendLambdaDispatcher(viewModel, location, null, 5), 3);
                            ((OverlayHolder) second).hide();
                        }
                        return unit;
                    }
                case 2:
                    {
                        ResultThrower.throwOnFailure(result);
                        LazyValue lazyValue = (LazyValue) this.input;
                        // Both a null holder and a null value skip all work, including the
                        // photo-cache cleanup below.
                        if (lazyValue != null) {
                            Number value = (Integer) lazyValue.getValue();
                            if (value != null) {
                                IndexViewModel viewModel = (IndexViewModel) first;
                                PhotoCache photoCache = (PhotoCache) second;
                                int intValue = value.intValue();
                                CoroutineLaunches.launch$default(ViewModelScopes.getViewModelScope(viewModel), null,
                                        null, new SuspendStateMachine2(viewModel, intValue, null, 1), 3);
                                // The "removed_photo" key is dropped from three maps of the entity
                                // factory and then from the cache's entries.
                                SnowPlowEntityFactory entityFactory = photoCache.entityFactory;
                                ((LinkedHashMap) entityFactory.source).remove("removed_photo");
                                ((LinkedHashMap) entityFactory.list).remove("removed_photo");
                                ((LinkedHashMap) entityFactory.extra).remove("removed_photo");
                                // If the cache still held an entry under that key,
                                // ErrorHelper.fail is called and this body returns null instead of
                                // Unit.
                                if (photoCache.entries.remove("removed_photo") != null) {
                                    ErrorHelper.fail();
                                    return outcome;
                                }
                            }
                        }
                        outcome = unit;
                        return outcome;
                    }
                case 3:
                    {
                        ResultThrower.throwOnFailure(result);
                        Location location = (Location) this.input;
                        if (location != null) {
                            AtomicCounter uiState = ((AlertsViewModel) first).uiState;
                            Object expected;
                            PlaceState state;
                            // Compare-and-set loop: reads the current state, builds the new one
                            // from it, and retries if another writer changed uiState in between,
                            // so no concurrent update is lost.
                            do {
                                Object value;
                                expected = value = uiState.getValue();
                                state = (PlaceState) value;
                                // Only a loaded place gets its details replaced with a copy
                                // carrying a FixedLocationDisplay of the location's id and name;
                                // any other state is written back as it was.
                                if (state instanceof PlaceLoaded) {
                                    PlaceLoaded loaded = (PlaceLoaded) state;
                                    state = PlaceLoaded.copy$default(loaded, PlaceDetails.copy$default(loaded.details,
                                            false, new FixedLocationDisplay(location.getId(), location.getName()),
                                            null, 59), null, 13);
                                }
                            } while (!uiState.compareAndSet(expected, state));
                            ((OverlayHolder) second).hide();
                        }
                        return unit;
                    }
                case 4:
                    {
                        MutableValue visible = (MutableValue) first;
                        ResultThrower.throwOnFailure(result);
                        // Both conditions must hold: a non-OK status or an already hidden flag
                        // does nothing, and setting the flag to false first means a second OK
                        // status is ignored rather than confirming twice.
                        if ((ResponseStatus) this.input == ResponseStatus.OK && (Boolean) visible.getValue()) {
                            visible.setValue(Boolean.FALSE);
                            ((ResultCallback) second).invoke(ConfirmedEvent.INSTANCE);
                        }
                        return unit;
                    }
                case 5:
                    {
                        // The overview event is tracked even when there is no activity to show the
                        // dialog on.
                        ResultThrower.throwOnFailure(result);
                        ((ForecastScope) this.input).track(new AlertsOverviewEvent());
                        Activity activity = (Activity) first;
                        if (activity != null) {
                            ActivityDialog dialog = (ActivityDialog) second;
                            // Passes null as the second argument to show.
                            dialog.show(activity, null);
                        }
                        return unit;
                    }
                case 6:
                    {
                        ResultThrower.throwOnFailure(result);
                        CampaignFragment fragment = (CampaignFragment) this.input;
                        // Cases 6 and 7 differ only in the fragment type; both read the activity
                        // and form type from the fragment and forward the listener and string
                        // unchanged.
                        FormSubmitter.submitForm(fragment.getActivity(), fragment.getFormConfig().getFormType(),
                                (FormListener) first, (String) second);
                        return unit;
                    }
                case 7:
                    {
                        ResultThrower.throwOnFailure(result);
                        PromoFragment fragment = (PromoFragment) this.input;
                        FormSubmitter.submitForm(fragment.getActivity(), fragment.getFormConfig().getFormType(),
                                (FormListener) first, (String) second);
                        return unit;
                    }
                case 8:
                    {
                        ResultThrower.throwOnFailure(result);
                        Iterable targets = (Iterable) (Set) ((MutableValue) this.input).getValue();
                        BaseSelectionController controller = (SelectionController) first;
                        ExcludedSet excluded = (ExcludedSet) second;
                        // Each target in the selected set is removed from the store unless it is
                        // already in the store's current list or is excluded; the list is read
                        // again on every pass, so earlier removals are seen.
                        for (RequestTarget target : (Iterable<RequestTarget>) targets) {
                            if (!((List) ((AtomicCounter) controller.getStore().flow.state).getValue()).contains(target)
                                    && !excluded.contains(target)) {
                                controller.getStore().remove(target);
                            }
                        }
                        return unit;
                    }
                case 9:
                    {
                        SecureStore store = (SecureStore) this.input;
                        ResultThrower.throwOnFailure(result);
                        String token = (String) first;
                        // A null token clears the stored value instead of writing anything.
                        if (token == null) {
                            store.remove(EncryptedToken.STORAGE_KEY);
                        } else {
                            EncryptedToken encryptedToken = (EncryptedToken) second;
                            TokenCompanion companion = EncryptedToken.Companion;
                            try {
                                // The key comes from a lazily held cipher; a null key leaves
                                // encrypted null, so nothing is stored and the warning below is
                                // logged.
                                XChaCha20Poly1305Key key = (XChaCha20Poly1305Key) encryptedToken.cipher.getValue();
                                byte[] encrypted;
                                if (key != null) {
                                    Charset charset = CharsetDefaults.DEFAULT;
                                    byte[] bytes = token.getBytes(charset);
                                    // The token is encrypted as XChaCha20-Poly1305 with this
                                    // associated data; decryption must supply the same bytes,
                                    // since Poly1305 authenticates them along with the ciphertext.
                                    byte[] associatedData = "ENCRYPTED_TOKEN".getBytes(charset);
                                    encrypted = key.encrypt(bytes, associatedData);
                                } else {
                                    encrypted = null;
                                }
                                if (encrypted != null) {
                                    // The ciphertext is stored as standard Base64 text, because
                                    // the store takes a string.
                                    outcome = Base64.getEncoder().encodeToString(encrypted);
                                }
                            } catch (Exception e) {
                                Logger3.INSTANCE.error("Encryption failed", e);
                            }
                            // outcome is still null after a missing key or a thrown exception, and
                            // in both cases the existing stored token is left untouched.
                            if (outcome != null) {
                                store.put(EncryptedToken.STORAGE_KEY, outcome);
                            } else {
                                Logger3.INSTANCE.warn("Token encryption returned null \u2014 token not stored");
                            }
                        }
                        return unit;
                    }
                case 10:
                    {
                        ResultThrower.throwOnFailure(result);
                        Iterable<Setting> settings = (Iterable) ((SettingsModel) this.input).getSettings();
                        FeatureConfigResolver resolver = (FeatureConfigResolver) first;
                        Map attributes = (Map) second;
                        // For each setting its rules are checked in order: the first failing rule
                        // caches null for the setting's variable, and only when every rule passes,
                        // or there are none, is the setting's own value cached.
                        for (Setting setting : settings) {
                            Iterator iterator = ((Iterable) setting.getRules()).iterator();
                            while (true) {
                                String settingValue;
                                if (iterator.hasNext()) {
                                    SettingRules rules = (SettingRules) iterator.next();
                                    // A rule named by the resolver's percentage key is a rollout
                                    // bucket check; any other rule passes only when its value
                                    // equals the attribute with the same name.
                                    if (ObjectsUtil.equal(rules.getName(), resolver.percentageKey)) {
                                        String variable = setting.getVariable().toString();
                                        // A value that does not parse as a number throws
                                        // NumberFormatException, which ends the whole body with
                                        // that exception.
                                        double percentage = Double.parseDouble(rules.getValue());
                                        // 0 always fails and 100 always passes; otherwise the
                                        // bucket is abs(hash of variable plus resolver.key) modulo
                                        // defaultPercentage, plus 1, divided by 100, so a hash of
                                        // 1234 with a defaultPercentage of 100 gives (34 + 1) /
                                        // 100 = 0.35, which passes when the parsed value is at
                                        // least 0.35.
                                        if (percentage != 0.0 && (percentage == 100.0 || (Math.abs(StringBuilderUtil
                                                .startWith(variable).append(resolver.key).toString().hashCode())
                                                % resolver.defaultPercentage + 1.0) / 100.0 <= percentage)) {
                                            // A passing rule moves on to the next rule; only a
                                            // failure or running out of rules reaches the cache
                                            // write.
                                            continue;
                                        }
                                    } else if (ObjectsUtil.equal(rules.getValue(), attributes.get(rules.getName()))) {
                                        continue;
                                    }
                                    // A failing rule records null, so the variable is present in
                                    // the cache but resolved to no value.
                                    settingValue = null;
                                } else {
                                    settingValue = setting.getValue();
                                }
                                // Every setting ends with exactly one cache write, because both
                                // outcomes fall through to this put and then break.
                                resolver.cache.put(setting.getVariable(), settingValue);
                                break;
                            }
                        }
                        return unit;
                    }
                case 11:
                    // Writes the captured long under the captured key in the store passed to
                    // invoke.
                    ResultThrower.throwOnFailure(result);
                    ((SecureStore) this.input).put((StorageKey) first, (Long) second);
                    return unit;
                case 12:
                    {
                        ResultThrower.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.input;
                        ItemSource source;
                        ProgressListener listener;
                        // Two collectors share the same source and listener and differ only in
                        // their last constructor argument.
                        ProgressCollector collector = new ProgressCollector(source = (ItemSource) first,
                                listener = (ProgressListener) second, null, 1);
                        // UNDISPATCHED makes each coroutine start running in the current thread
                        // until its first suspension, so both collectors are active before this
                        // body returns.
                        CoroutineStart start = CoroutineStart.UNDISPATCHED;
                        CoroutineLaunches.launch$default(scope, null, start, collector, 1);
                        // Only the second Job is returned; the first is started but not handed
                        // back.
                        return CoroutineLaunches.launch$default(scope, null, start,
                                new ProgressCollector(source, listener, null, 2), 1);
                    }
                case 13:
                    {
                        CoroutineScope scope = (CoroutineScope) this.input;
                        ResultThrower.throwOnFailure(result);
                        // Runs in the scope passed to invoke, not a view-model scope, so its
                        // lifetime follows that caller.
                        CoroutineLaunches.launch$default(scope, null, null,
                                new CoroutineTask((TaskTarget) first, (Action) second, null, 2), 3);
                        return unit;
                    }
                case 14:
                    {
                        // The promo view is tracked before the detail load is launched, and both
                        // use the same promo id.
                        ResultThrower.throwOnFailure(result);
                        String promoId;
                        ((ForecastScope) this.input).track(new PromoDetailViewEvent(promoId = (String) first));
                        PromoDetailViewModel viewModel = (PromoDetailViewModel) second;
                        CoroutineLaunches.launch$default(ViewModelScopes.getViewModelScope(viewModel), null, null,
                                new CoroutineTask(viewModel, promoId, null, 10), 3);
                        return unit;
                    }
                case 15:
                    {
                        ResultThrower.throwOnFailure(result);
                        RadarSelection selection = (RadarSelection) ((RadarStateHolder) this.input).radarFlow.getValue();
                        Radar radar;
                        // No selection, or a selection with no radar, falls back to RAIN.
                        if (selection == null || (radar = selection.radar) == null) {
                            radar = Radar.RAIN;
                        }
                        RadarViewModel viewModel = (RadarViewModel) first;
                        // The four EU radar types always use the EUROPE parameters, whatever was
                        // captured; every other type uses the captured parameters, so SATELLITE_EU
                        // gives EUROPE while RAIN keeps second.
                        RadarRequestParams params = radar != Radar.RAIN_EU && radar != Radar.SATELLITE_EU
                                && radar != Radar.TEMPERATURE_EU && radar != Radar.CLOUDS_EU
                                ? (RadarRequestParams) second : RadarRequestParams.EUROPE;
                        CoroutineLaunches.launch$default(ViewModelScopes.getViewModelScope(viewModel), null, null,
                                new RadarSuspendLambda(viewModel, params, radar, null, 18), 3);
                        return unit;
                    }
                case 16:
                    ResultThrower.throwOnFailure(result);
                    // Every image in the store is visited, and requests that already have a bitmap
                    // are left alone by both branches.
                    for (ImageRequest request : (Collection<ImageRequest>) ((HashMap) ((ImageStore) this.input)
                            .getImages()).values()) {
                        String src = request.src;
                        // Only data URLs that contain "base64," past the first character are
                        // decoded here; for "data:image/png;base64,AAAA" the first comma is at 21,
                        // so decoding starts at 22.
                        if (request.bitmap == null && StringPrefixUtils.startsWith(src, "data:", false)
                                && StringUtils2.indexOf$default(src, "base64,", 0, false, 6) > 0) {
                            try {
                                // Flag 0 is android.util.Base64.DEFAULT; malformed input throws
                                // IllegalArgumentException, which is logged, and the bitmap stays
                                // null so the asset path below can still be tried.
                                byte[] decoded = android.util.Base64.decode(
                                        src.substring(StringUtils2.indexOfChar(src, ',', 0, 6) + 1), 0);
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // The decoded bitmap is marked as 160 dpi, the Android baseline
                                // density.
                                options.inScaled = true;
                                options.inDensity = 160;
                                request.bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length, options);
                            } catch (IllegalArgumentException e) {
                                AssetLogger.warn("data URL did not have correct base64 format.", e);
                            }
                        }
                        Context context = (Context) first;
                        String assetPath = (String) second;
                        // The asset fallback runs only when no bitmap exists yet and an asset path
                        // was given.
                        if (request.bitmap == null && assetPath != null) {
                            InputStream stream;
                            try {
                                // The asset name is plain concatenation, so the path must end with
                                // its own separator: "images/" plus "logo.png" opens
                                // "images/logo.png".
                                stream = context.getAssets().open(assetPath + src);
                            } catch (IOException e) {
                                AssetLogger.warn("Unable to open asset.", e);
                                // An asset that cannot be opened is skipped and the loop moves on
                                // to the next request.
                                continue;
                            }
                            Bitmap bitmap;
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inScaled = true;
                                options.inDensity = 160;
                                bitmap = BitmapFactory.decodeStream(stream, null, options);
                            } catch (IllegalArgumentException e) {
                                AssetLogger.warn("Unable to decode image.", e);
                                bitmap = null;
                            }
                            if (bitmap != null) {
                                // Only asset bitmaps are resized to the request's width and
                                // height; bitmaps from data URLs keep their decoded size.
                                request.bitmap = BitmapUtils.resize(bitmap, request.width, request.height);
                            }
                        }
                    }
                    return unit;
                case 17:
                    {
                        ResultThrower.throwOnFailure(result);
                        OffsetDateTime time = (OffsetDateTime) this.input;
                        if (time != null) {
                            ArrayList list = (ArrayList) first;
                            BoundedQueue queue = (BoundedQueue) second;
                            // Finds the index of the first item whose timeline time equals the
                            // given time; for times t0, t1, t2 and a time of t1 the index is 1,
                            // which is then removed from the queue, so list and queue must hold
                            // matching entries at matching indices.
                            int size = list.size();
                            int cursor = 0;
                            while (true) {
                                if (cursor >= size) {
                                    position = -1;
                                    break;
                                }
                                Object item = list.get(cursor);
                                cursor++;
                                // equals on OffsetDateTime also compares the offset, so the same
                                // instant at a different offset does not match.
                                if (((ScrubberDisplay) item).timelineTime.equals(time)) {
                                    break;
                                }
                                position++;
                            }
                            // No match leaves position at -1 and the queue unchanged, as does a
                            // null time.
                            if (position != -1) {
                                queue.removeAt(position);
                            }
                            return unit;
                        }
                        return unit;
                    }
                case 18:
                    ResultThrower.throwOnFailure(result);
                    // An UNDEFINED auth status or a null route means no version check is started.
                    if ((AuthStatus) this.input != AuthStatus.UNDEFINED) {
                        ScreenRoute route = (ScreenRoute) first;
                        if (route != null) {
                            VersionChecker checker = (VersionChecker) second;
                            // The long version code is cast to int, so only its low 32 bits are
                            // passed on.
                            int versionCode = (int) PackageInfoUtils.getPackageInfo(route).getLongVersionCode();
                            CoroutineLaunches.launch$default(ViewModelScopes.getViewModelScope(checker), null, null,
                                    new AppVersionCheck(checker, route, versionCode, null), 3);
                        }
                    }
                    return unit;
                case 19:
                    {
                        ConsentEntry entry = (ConsentEntry) second;
                        ConsentWriter writer = (ConsentWriter) first;
                        ResultThrower.throwOnFailure(result);
                        ConsentFlag flag = (ConsentFlag) this.input;
                        // Names and ids are written only when the flag was already TRUE before
                        // this run: the first run with a null or false flag writes nothing, and
                        // every later run writes.
                        Boolean shown = flag.shown;
                        Boolean trueValue = Boolean.TRUE;
                        if (ObjectsUtil.equal(shown, trueValue)) {
                            writer.writeName(entry.getName());
                            writer.writeId(entry.getId());
                        }
                        // The flag is set to TRUE after the check, so the check above sees the
                        // previous state.
                        flag.shown = trueValue;
                        return unit;
                    }
                case 20:
                    {
                        ResultThrower.throwOnFailure(result);
                        RadarListOwner owner = (RadarListOwner) this.input;
                        List list = (List) first;
                        // A null selection passes a null radar to the syncer rather than a
                        // default.
                        RadarSelection selection = (RadarSelection) ((RadarStateHolder) second).radarFlow.getValue();
                        Radar radar = selection != null ? selection.radar : null;
                        CoroutineLaunches.launch$default(ViewModelScopes.getViewModelScope(owner), null, null,
                                new RadarListSyncer(owner, list, radar, null), 3);
                        return unit;
                    }
                case 21:
                    {
                        RetryState retryState = (RetryState) this.input;
                        ResultThrower.throwOnFailure(result);
                        // With 4 or more attempts the captured flag is set to true and the store
                        // is not reset; with 3 or fewer the store is reset, so an attempt count of
                        // 3 resets and 4 stops.
                        if (retryState.state.attemptCount >= 4) {
                            ((MutableValue) second).setValue(Boolean.TRUE);
                        } else {
                            ((FormsStore) first).reset();
                        }
                        return unit;
                    }
                case 22:
                    {
                        ResultThrower.throwOnFailure(result);
                        Token token = ((StateValue) this.input).holder.token;
                        return unit;
                    }
                case 23:
                    {
                        ResultThrower.throwOnFailure(result);
                        ContentLoader loader = (ContentLoader) this.input;
                        String contentId = (String) first;
                        StateValue stateValue = (StateValue) second;
                        // The content id and state holder are handed to a coroutine in the
                        // loader's view-model scope, which does the loading after this body
                        // returns.
                        CoroutineLaunches.launch$default(ViewModelScopes.getViewModelScope(loader), null, null,
                                new ContentLoadCoroutine(loader, stateValue, contentId, null), 3);
                        return unit;
                    }
                case 24:
                    // Calls the loader directly, with no coroutine launched.
                    ResultThrower.throwOnFailure(result);
                    ((ArticleLoader) this.input).load((String) first, (String) second);
                    return unit;
                case 25:
                    {
                        ResultThrower.throwOnFailure(result);
                        Location location = (Location) this.input;
                        if (location != null) {
                            LocationUpdater updater = (LocationUpdater) first;
                            // Compare-and-set loop as in case 3; a null state stays null, and a
                            // non-null one is replaced by a copy carrying the location's id as a
                            // Long and its name.
                            AtomicCounter stateRef = updater.stateRef;
                            Object expected;
                            LocationState current;
                            do {
                                Object value;
                                expected = value = stateRef.getValue();
                                LocationState previous = (LocationState) value;
                                current = (LocationState) stateRef.getValue();
                            } while (!stateRef.compareAndSet(expected,
                                    current != null ? LocationState.copy$default(current,
                                            new FixedLocationDisplay(Long.valueOf(location.getId()), location.getName()),
                                            null, 2)
                                    : null));
                            // lastLocation is set only after the state update succeeds, and the
                            // overlay is hidden last.
                            updater.lastLocation = location;
                            ((OverlayHolder) second).hide();
                        }
                        return unit;
                    }
                case 26:
                    {
                        ResultThrower.throwOnFailure(result);
                        RadarViewModel2 viewModel = (RadarViewModel2) this.input;
                        String firstValue = (String) first;
                        String secondValue = (String) second;
                        // The two captured strings are passed in a different order from their
                        // fields: second-positioned value first, then the view model.
                        CoroutineLaunches.launch$default(ViewModelScopes.getViewModelScope(viewModel), null, null,
                                new RadarLoadSuspend(firstValue, viewModel, secondValue, null), 3);
                        return unit;
                    }
                default:
                    {
                        OTPublishersHeadlessSDK sdk = (OTPublishersHeadlessSDK) second;
                        // The context is read from the helper before the failure check, then the
                        // input selects which data to fetch.
                        Context context = ((com.lansano.otpublishers.headless.Internal.Helper.e) first).b_3;
                        ResultThrower.throwOnFailure(result);
                        String dataType = (String) this.input;
                        // The type match ignores case, so "pc" and "PC" both fetch the same data.
                        boolean isPreferences = dataType.equalsIgnoreCase("PC");
                        String data = "";
                        Object response;
                        // The helper's first argument is an empty string, and the request object
                        // is built from the helper's context with the SDK passed along.
                        if (isPreferences) {
                            String url = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.r("",
                                    "https://mobile-data.onetrust.io/cfw/cmp/v1/preferences");
                            response = new com.lansano.otpublishers.headless.cmp.api.j(context).e(url, sdk);
                            OTLogger.c(3, "PC", "PC data: " + response);
                        } else if (dataType.equalsIgnoreCase("VL")) {
                            String url = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.r("",
                                    "https://mobile-data.onetrust.io/cfw/cmp/v1/vendors");
                            response = new com.lansano.otpublishers.headless.cmp.api.j(context).j(url, sdk);
                            OTLogger.c(3, "VL", "VL data:" + response);
                        } else {
                            // Any other type skips the network fetch and uses an empty QueryParam
                            // as the response.
                            response = new QueryParam(null, null);
                        }
                        String responseText = response.toString();
                        // An empty response text returns the empty string without parsing; a
                        // non-empty one that is not a JSON object throws JSONException, which
                        // escapes unwrapped.
                        if (responseText != null && responseText.length() != 0) {
                            JSONObject object = new JSONObject(response.toString());
                            OTLogger.c(3, "data", "json data : " + object.opt(dataType));
                            // The lookup key is dataType exactly as given, so its case must match
                            // the key in the response; a missing key leaves data as the empty
                            // string.
                            Object entry = object.opt(dataType);
                            if (entry != null) {
                                String entryText = entry.toString();
                                if (entryText != null) {
                                    data = entryText;
                                }
                            }
                        }
                        // Returns the text of the entry under dataType, or the empty string when
                        // there was no response or no such entry.
                        return data;
                    }
            }
        } catch (Throwable thrown) {
            // Callers therefore see the original exception type, such as NumberFormatException
            // from case 10 or JSONException from the default case, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    public FormWrapper(Object first, Object second, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    // Rethrows checked exceptions (e.g. from JSONObject) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the given throwable as it is; the
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
