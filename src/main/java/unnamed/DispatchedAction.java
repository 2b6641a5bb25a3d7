/*
 * Runs one of many small parameterless actions, chosen by an integer kind fixed at construction,
 * against one payload object cast to the type that kind expects. Most branches cause a side effect
 * on a view model, node or callback and return Unit; others return a computed value or
 * Boolean.TRUE. Each branch casts without checking, so a kind paired with the wrong payload fails
 * with ClassCastException. Kinds outside 0 to 28 fall to the default branch, which treats the
 * payload as a Worker.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.work.Worker;

import com.bitmovin.player.core.F.U;

import java.util.ArrayList;
import java.util.Calendar;

import nl.elletec.buienradar.domain.settings.SettingType;

public final class DispatchedAction implements Action {
    public final int kind;
    public final Object payload;

    public DispatchedAction(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.payload;
            case 1:
                StateHolder stateHolder = (StateHolder) this.payload;
                return SuspendRunner.derive(stateHolder, stateHolder.current);
            case 2:
                // Reads the first list item; an empty list throws IndexOutOfBoundsException.
                return ((ListItem) ((ArrayList) this.payload).get(0)).value();
            case 3:
                InfoBadgeViewModel infoBadgeViewModel = (InfoBadgeViewModel) this.payload;
                infoBadgeViewModel.getClass();
                // Hands suspend-block variant 6 to the view model's scope and returns Unit
                // straight away.
                CoroutineLaunches.launch(ViewModelScopes.scopeOf(infoBadgeViewModel), null, null, new SuspendBlock(infoBadgeViewModel, null, 6), 3);
                return Unit.INSTANCE;
            case 4:
                ShaderCache shaderCache = (ShaderCache) this.payload;
                // the packed pair of NaN floats marks a size that is not set
                if (((PackedSize) shaderCache.size.getValue()).packed == 9205357640488583168L || PackedSize.isEmpty(((PackedSize) shaderCache.size.getValue()).packed)) {
                    // A size that is unset or empty yields null instead of a shader.
                    return null;
                }
                return shaderCache.shaderFactory.createShader(((PackedSize) shaderCache.size.getValue()).packed);
            case 5:
                return ((Holder) this.payload).value;
            case 6:
                ActionController controller = (ActionController) this.payload;
                // The action runs only when the controller is not busy and an action is set; Unit
                // is returned either way.
                boolean z = !((Boolean) controller.busy.getValue()).booleanValue();
                Action action = controller.onAction;
                if (z && action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                ResultSink resultSink = ((PairKey) this.payload).second;
                // Dismissed is delivered only while the sink is still pending, so a sink that was
                // already resumed is left alone; the branch returns TRUE in both cases.
                if (resultSink.state() instanceof PendingState) {
                    resultSink.resumeWith(SnackbarResult.Dismissed);
                }
                return Boolean.TRUE;
            case 8:
                ChangeDispatcher dispatcher = (ChangeDispatcher) this.payload;
                // Full passes repeat until the dispatcher reports no pending changes, so changes
                // recorded while callbacks ran are also delivered.
                do {
                    synchronized (dispatcher.lock) {
                        // The dispatching flag is read and set under the lock, so a call that
                        // finds a pass already running skips it and only checks the loop
                        // condition.
                        if (!dispatcher.dispatching) {
                            dispatcher.dispatching = true;
                            try {
                                Object[] observers = dispatcher.observers.items;
                                int count = dispatcher.observers.count;
                                for (int index = 0; index < count; index++) {
                                    ObserverEntry observer = (ObserverEntry) observers[index];
                                    ValueSet pending = observer.pendingValues;
                                    Function1 callback = observer.callback;
                                    Object[] elements = pending.elements;
                                    long[] metadata = pending.metadata;
                                    // With fewer than two metadata words, lastGroup is negative
                                    // and no slot is visited.
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        // walks the slot groups; a metadata byte below 0x80 marks a used slot
                                        for (int group = 0; ; group++) {
                                            long word = metadata[group];
                                            // The mask test equals the full mask only when every
                                            // byte has its high bit set and its low bit clear, so
                                            // such a group has no used slot and is skipped whole.
                                            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                                // Gives 8 slots before the last group and 7 in it:
                                                // for group 2 of lastGroup 2, ~0 is -1, and -1 >>>
                                                // 31 is 1, so 8 - 1 = 7.
                                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slots; slot++) {
                                                    if ((word & 0xffL) < 128L) {
                                                        callback.invoke(elements[(group << 3) + slot]);
                                                    }
                                                    word >>= 8;
                                                }
                                                if (slots != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                        }
                                    }
                                    // Each observer's pending values are cleared after its
                                    // callbacks, so each value goes out once per pass.
                                    pending.clear();
                                }
                            } catch (Throwable th) {
                                // The flag is reset before rethrowing so a failing callback does
                                // not leave later dispatches skipping their pass.
                                dispatcher.dispatching = false;
                                throw th;
                            }
                            dispatcher.dispatching = false;
                        }
                    }
                } while (dispatcher.hasPendingChanges());
                return Unit.INSTANCE;
            case 9:
                ScreenRoute screenRoute = (ScreenRoute) this.payload;
                // A null route does nothing.
                if (screenRoute != null) {
                    String packageName = screenRoute.getPackageName();
                    packageName.getClass();
                    try {
                        // Tries the store's market scheme first; when no activity can handle it,
                        // opens the same details page over https.
                        screenRoute.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException unused) {
                        screenRoute.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                }
                return Unit.INSTANCE;
            case 10:
                AppUpdateViewModel updateViewModel = (AppUpdateViewModel) this.payload;
                DispatcherProvider2 dispatcherProvider2 = (DispatcherProvider2) updateViewModel.preferences;
                // Reads the stored counter, 0 when absent, and writes it back plus one, e.g. 2
                // becomes 3; putLong takes the value before the key.
                dispatcherProvider2.putLong(dispatcherProvider2.prefs.getLong("APP_UPDATE_TIMES", 0L) + 1, "APP_UPDATE_TIMES");
                updateViewModel.events.update(null, new UpdateEvent(UpdateChoice.CONTINUE));
                return Unit.INSTANCE;
            case 11:
                CachedDrawNode drawNode = (CachedDrawNode) this.payload;
                // The cache is cleared before the node is invalidated through three helpers; TRUE
                // is returned.
                drawNode.cache = null;
                DrawNodes.invalidate(drawNode);
                Checks.invalidateNode(drawNode);
                Checks2.invalidateNode(drawNode);
                return Boolean.TRUE;
            case 12:
                PendingIntent actionIntent = ((RemoteAction) this.payload).getActionIntent();
                try {
                    // API level 34 and up send through the helper, lower levels send the intent
                    // directly; any exception, checked ones included, is rethrown unchanged by
                    // sneakyThrow.
                    if (Build.VERSION.SDK_INT >= 34) {
                        PendingIntentSender.send(actionIntent);
                    } else {
                        actionIntent.send();
                    }
                } catch (Exception e) {
                    throw sneakyThrow(e);
                }
                return Unit.INSTANCE;
            case 13:
                AttachableNode attachableNode = (AttachableNode) this.payload;
                // A detached node gets the default instead of a resolved value.
                return attachableNode.attached ? Logger5.resolve(attachableNode) : Fallbacks.DEFAULT;
            case 14:
                return new Timestamp(((TimeSource) this.payload).now());
            case 15:
                CachedLayoutNode layoutNode = (CachedLayoutNode) this.payload;
                layoutNode.cache = null;
                DrawNodes.invalidate(layoutNode);
                Checks.invalidateNode(layoutNode);
                Checks2.invalidateNode(layoutNode);
                return Boolean.TRUE;
            case 16:
                ((Callback) this.payload).invoke();
                return Unit.INSTANCE;
            case 17:
                ((SettingsNavigator) this.payload).invoke(SettingType.PROMOTION_OFFERS, "paywall", null, -1);
                return Unit.INSTANCE;
            case 18:
                WeatherViewModel weatherViewModel = (WeatherViewModel) this.payload;
                weatherViewModel.errorFlow.set(null);
                // Clears the error, then records the current time in milliseconds under the
                // tooltip key.
                weatherViewModel.preferences.putLong(Calendar.getInstance().getTimeInMillis(), "TOOL_TIP_LAST_SHOWN_DATE");
                return Unit.INSTANCE;
            case 19:
                ((RetryableLoader) this.payload).retryIfError();
                return Unit.INSTANCE;
            case 20:
                ((SuspendFunction2) this.payload).invoke("special_offer", "android");
                return Unit.INSTANCE;
            case 21:
                ToggleState toggleState = (ToggleState) this.payload;
                // Sends the inverse of the checked state, e.g. checked true passes false.
                toggleState.onToggle.invoke(Boolean.valueOf(!toggleState.checked));
                return Unit.INSTANCE;
            case 22:
                return ((U.a) null).b((com.bitmovin.player.core.k.b) this.payload);
            case 23:
                return ((U.a) null).c((com.bitmovin.player.core.b.m) this.payload);
            case 24:
                Dismissable dismissable = (Dismissable) this.payload;
                // A null payload does nothing.
                if (dismissable != null) {
                    dismissable.dismiss();
                }
                return Unit.INSTANCE;
            case 25:
                ((Callback) this.payload).invoke();
                return Unit.INSTANCE;
            case 26:
                TaskViewModel taskViewModel = (TaskViewModel) this.payload;
                taskViewModel.getClass();
                // Same pattern as kind 3, with suspend-block variant 18 on the task view model.
                CoroutineLaunches.launch(ViewModelScopes.scopeOf(taskViewModel), null, null, new SuspendBlock(taskViewModel, null, 18), 3);
                return Unit.INSTANCE;
            case 27:
                ((MenuRouter) this.payload).select(-1);
                return Unit.INSTANCE;
            case 28:
                Handlers.handle((Target) this.payload);
                return Unit.INSTANCE;
            default:
                // Any kind not listed above lands here.
                return ((Worker) this.payload).c();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception leaves as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
