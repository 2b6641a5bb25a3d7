/*
 * Packs up to three arguments and a case number into a no-argument callback whose invoke runs one
 * of eleven actions. These are forwarding values to a function, opening the store listing,
 * toggling an article filter, opening an article, mapping a list tab to a menu item, tracking menu
 * clicks, starting radar and weather loads, or updating named periodic work. Most branches return
 * Unit, but assertion failures and several refused work updates return null. Arguments are cast
 * per branch, so each case number must be paired with matching argument types.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType;
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem;

public final class SwitchAction implements CompletionCallback {
    /**
     * Selects the branch in invoke; values outside 0 to 9 take the work-update default.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Unlike the other constructor, this one stores the String in thirdArg and the third parameter
     * in secondArg, and the branches read them that way.
     */
    public SwitchAction(final Object p1, final String p2, final Object p3, final int p4) {
        this.caseIndex = p4;
        this.firstArg = p1;
        this.thirdArg = p2;
        this.secondArg = p3;
    }

    public SwitchAction(final Object p1, final Object p2, final Object p3, final int p4) {
        this.caseIndex = p4;
        this.firstArg = p1;
        this.secondArg = p2;
        this.thirdArg = p3;
    }

    @Override
    public final Object invoke() {
        final int caseIndex = this.caseIndex;
        // Starts as null, so branches that bail out early return null while successful ones return
        // Unit.
        Unit result = null;
        switch (caseIndex) {
            case 0 -> {
                final Function3 function3 = (Function3) this.firstArg;
                final ArticleSource source = (ArticleSource) this.secondArg;
                final String list = (String) this.thirdArg;
                // Passes the source's id and name along with the list string.
                function3.invoke(source.sourceId, source.sourceName, list);
                return Unit.INSTANCE;
            }
            case 1 -> {
                final Context context = (Context) this.firstArg;
                final FormsStore formsStore = (FormsStore) this.secondArg;
                ((MutableState) this.thirdArg).setValue(Boolean.FALSE);
                try {
                    // The market link is built from this app's own package name.
                    final Uri parse = Uri.parse("market://details?id=" + context.getPackageName());
                    context.startActivity(new Intent("android.intent.action.VIEW", parse));
                } catch (ActivityNotFoundException ex) {
                    final AppLog instance = AppLog.INSTANCE;
                    instance.log(ex);
                }
                formsStore.complete();
                return Unit.INSTANCE;
            }
            case 2 -> {
                final ArticleFilter filter = (ArticleFilter) this.firstArg;
                final ListViewModel viewModel = (ListViewModel) this.secondArg;
                final ListType listType = (ListType) this.thirdArg;
                // A filter with no items changes nothing but still returns Unit.
                if (!((Collection) filter.items).isEmpty()) {
                    viewModel.getClass();
                    final String key = filter.key;
                    if (!((Collection) filter.items).isEmpty()) {
                        // Ordinal 0 updates the primary list and ordinal 1 the secondary list; any
                        // other tab fails an assertion and returns null.
                        final int ordinal = listType.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Assertions.fail();
                                return result;
                            } else {
                                final ArticleListState value = (ArticleListState) viewModel.currentUiState.getValue();
                                if (value instanceof ArticleListLoaded) {
                                    final Iterable items = (Iterable) ((ArticleListLoaded) value).items;
                                    final int capacity = CollectionUtils.mapCapacity(items, 10);
                                    final ArrayList<ArticleFilter> updated = new ArrayList<>(capacity);
                                    final Iterator iterator = items.iterator();
                                    while (iterator.hasNext()) {
                                        final ArticleFilter item = (ArticleFilter) iterator.next();
                                        // The filter whose key matches flips its selection and
                                        // every other one is cleared; e.g. keys a (selected), b
                                        // and c with key b give a off, b on, c off, and choosing b
                                        // again leaves none selected.
                                        updated.add(key.equals(item.key) ? ArticleFilter.withSelected(item, !item.isSelected) : ArticleFilter.withSelected(item, false));
                                    }
                                    final MutableStateStream state = viewModel.secondaryListState;
                                    ArticleListState articleListState;
                                    Object currentValue;
                                    // Compare-and-set loop that rereads the stream and retries
                                    // until no other write came between the read and the set; a
                                    // loaded state keeps its title and gets the new items, and any
                                    // other state is written back unchanged.
                                    do {
                                        articleListState = (ArticleListState) (currentValue = state.getValue());
                                        if (articleListState instanceof ArticleListLoaded) {
                                            articleListState = new ArticleListLoaded(((ArticleListLoaded) articleListState).title, updated);
                                        }
                                    } while (!state.compareAndSet(currentValue, articleListState));
                                }
                            }
                        } else {
                            // Items are read from primaryListFlow, while the result is written to
                            // primaryListState.
                            final ArticleListState value = (ArticleListState) viewModel.primaryListFlow.getValue();
                            if (value instanceof ArticleListLoaded) {
                                final Iterable items = (Iterable) ((ArticleListLoaded) value).items;
                                final int capacity = CollectionUtils.mapCapacity(items, 10);
                                final ArrayList<ArticleFilter> updated = new ArrayList<>(capacity);
                                final Iterator iterator = items.iterator();
                                while (iterator.hasNext()) {
                                    final ArticleFilter item = (ArticleFilter) iterator.next();
                                    updated.add(key.equals(item.key) ? ArticleFilter.withSelected(item, !item.isSelected) : ArticleFilter.withSelected(item, false));
                                }
                                final MutableStateStream state = viewModel.primaryListState;
                                ArticleListState articleListState;
                                Object currentValue;
                                do {
                                    articleListState = (ArticleListState) (currentValue = state.getValue());
                                    if (articleListState instanceof ArticleListLoaded) {
                                        articleListState = new ArticleListLoaded(((ArticleListLoaded) articleListState).title, updated);
                                    }
                                } while (!state.compareAndSet(currentValue, articleListState));
                            }
                        }
                    }
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 3 -> {
                ((ArticleLoader) this.firstArg).open((String) this.thirdArg, (String) this.secondArg);
                return Unit.INSTANCE;
            }
            case 4 -> {
                final Function1 function4 = (Function1) this.firstArg;
                final ArticleListRepository contentRequest = (ArticleListRepository) this.secondArg;
                final WeerzineArticleListType tab = (WeerzineArticleListType) this.thirdArg;
                contentRequest.getClass();
                tab.getClass();
                final WeerzineMenuItem menuItem;
                // Only the news, tips and partners tabs have menu items; any other tab fails an
                // assertion and returns null without calling the function.
                switch (tab) {
                    case NEWS -> menuItem = WeerzineMenuItem.NEWS;
                    case TIPS -> menuItem = WeerzineMenuItem.TIPS;
                    case PARTNERS -> menuItem = WeerzineMenuItem.PARTNERS;
                    default -> {
                        Assertions.fail();
                        return result;
                    }
                }
                function4.invoke(menuItem);
                result = Unit.INSTANCE;
                return result;
            }
            case 5 -> {
                final Function1 function5 = (Function1) this.firstArg;
                final AnalyticsTracker analytics = (AnalyticsTracker) this.secondArg;
                final VideosSection section = (VideosSection) this.thirdArg;
                // The function is called with null before the click event, which carries the
                // analytics value of the section's menu item.
                function5.invoke(null);
                final String analyticsInfo = section.menuItem.getAnalytics();
                analytics.track(new WeerzineMoreClickEvent(analyticsInfo));
                return Unit.INSTANCE;
            }
            case 6 -> {
                final Function1 function6 = (Function1) this.firstArg;
                final AnalyticsTracker analytics2 = (AnalyticsTracker) this.secondArg;
                final PhotosSection section2 = (PhotosSection) this.thirdArg;
                function6.invoke(null);
                final String analyticsInfo2 = section2.menuItem.getAnalytics();
                analytics2.track(new WeerzineMoreClickEvent(analyticsInfo2));
                return Unit.INSTANCE;
            }
            case 7 -> {
                final AnalyticsTracker analytics3 = (AnalyticsTracker) this.firstArg;
                final SettingsMenu settingsMenu = (SettingsMenu) this.secondArg;
                final CompletionCallback completionCallback = (CompletionCallback) this.thirdArg;
                settingsMenu.getClass();
                // Fixed analytics payload for the back click, tracked before the completion
                // callback runs.
                final AnalyticsInfo analyticsInfo3 = new AnalyticsInfo(null, "hidden", "icon", null, null, null, null, null, 1017);
                analytics3.track(new WeerzineMenuBackClickEvent(analyticsInfo3));
                completionCallback.invoke();
                return Unit.INSTANCE;
            }
            case 8 -> {
                final SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.firstArg;
                final ArticleItem articleItem = (ArticleItem) this.secondArg;
                final String clickType = (String) this.thirdArg;
                suspendFunction2.invoke(articleItem, clickType);
                return Unit.INSTANCE;
            }
            case 9 -> {
                final RadarViewModel2 viewModel2 = (RadarViewModel2) this.firstArg;
                final String countryCode = (String) this.thirdArg;
                final String detail = (String) this.secondArg;
                final MutableStateStream uiState = viewModel2.uiState;
                // Each load launches only if its part of the UI state is still loading; the two
                // checks are separate, so one call can start both jobs.
                if (((RadarUiState) uiState.getValue()).radarState instanceof RadarLoading) {
                    CoroutineLaunches.launch(ViewModelScopes.scopeOf(viewModel2), null, null, new RadarLoadJob(viewModel2, null, 0), 3);
                }
                if (((RadarUiState) uiState.getValue()).weatherState instanceof WeatherLoading) {
                    final WeatherLoadJob weatherLoadJob = new WeatherLoadJob(countryCode, viewModel2, detail, null);
                    CoroutineLaunches.launch(ViewModelScopes.scopeOf(viewModel2), null, null, weatherLoadJob, 3);
                }
                return Unit.INSTANCE;
            }
            default -> {
                final UpdateWork updateWork = (UpdateWork) this.firstArg;
                final String name = (String) this.thirdArg;
                final PurchaseRecordBase workRequest = (PurchaseRecordBase) this.secondArg;
                final WorkSpecDao workSpecDao = updateWork.workDatabase.workSpecDao();
                // Work is looked up by its unique name; more than one match means a chain of work,
                // which is refused with a warning and a null result.
                final List matches = workSpecDao.getByName(name);
                if (matches.size() <= 1) {
                    final WorkSpecInfo existing = (WorkSpecInfo) ListUtils.firstOrNull(matches);
                    // With no existing work, the request is enqueued fresh under the name with the
                    // KEEP policy.
                    if (existing == null) {
                        final List list4 = ComposeUtils.singletonList(workRequest);
                        Enqueuer.enqueue(new EnqueueAction(updateWork, name, ExistingPolicy.KEEP, list4, 0));
                    } else {
                        final String existingId = existing.id;
                        final ForecastRecord existingSpec = workSpecDao.getWorkSpec(existingId);
                        // A name whose matching spec cannot be found is reported and yields null.
                        if (existingSpec == null) {
                            ErrorReporter.report(StringConcat.concat("WorkSpec with ", existingId, ", that matches a name \"", name, "\", wasn't found"));
                            return result;
                        }
                        // Only periodic work can be updated here; a one-time match is refused with
                        // a warning and null.
                        if (!existingSpec.isPeriodic()) {
                            Unsupported.warn("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.");
                            return result;
                        }
                        // Cancelled work is deleted and the request is enqueued anew instead of
                        // being updated in place.
                        if (existing.state == WorkState.CANCELLED) {
                            workSpecDao.delete(existingId);
                            final List list5 = ComposeUtils.singletonList(workRequest);
                            Enqueuer.enqueue(new EnqueueAction(updateWork, name, ExistingPolicy.KEEP, list5, 0));
                        } else {
                            // The new spec is copied from the request but takes the existing
                            // work's id, so the lookup and the transaction below use that id.
                            final ForecastRecord newSpec = ForecastRecord.copy(workRequest.workSpec, existing.id, null, null, 0, 0L, 0, 0, 0L, 0, 33554430);
                            final WorkProcessor processor = updateWork.processor;
                            processor.getClass();
                            final WorkDatabase database = updateWork.workDatabase;
                            database.getClass();
                            final Configuration configuration = updateWork.configuration;
                            configuration.getClass();
                            final List schedulers = updateWork.schedulers;
                            schedulers.getClass();
                            final Set tags = workRequest.tags;
                            final String workId = newSpec.id;
                            final WorkSpecDao dao = database.workSpecDao();
                            // A worker missing under that id is logged and yields null.
                            final ForecastRecord currentSpec = dao.getWorkSpec(workId);
                            if (currentSpec == null) {
                                final String string = StringUtils.concat("Worker with ", workId, " doesn't exist");
                                Logger4.error(string);
                                return result;
                            } else {
                                // Finished work is left untouched and still counts as success.
                                if (currentSpec.state.isFinished()) {
                                    return Unit.INSTANCE;
                                }
                                // The exclusive-or is true when exactly one spec is periodic; e.g.
                                // a one-time current spec and a periodic new one throw "Can't
                                // update OneTime Worker to Periodic Worker...".
                                if (currentSpec.isPeriodic() ^ newSpec.isPeriodic()) {
                                    final StringBuilder sb = new StringBuilder("Can't update ");
                                    String s2;
                                    if (currentSpec.isPeriodic()) {
                                        s2 = "Periodic";
                                    } else {
                                        s2 = "OneTime";
                                    }
                                    sb.append(s2).append(" Worker to ");
                                    String s3;
                                    if (newSpec.isPeriodic()) {
                                        s3 = "Periodic";
                                    } else {
                                        s3 = "OneTime";
                                    }
                                    throw new UnsupportedOperationException(StringUtils.appendAll(sb, s3, " Worker. Update operation must preserve worker's type."));
                                }
                                boolean isRunning;
                                // The running check is made under the processor's lock.
                                synchronized (processor.lock) {
                                    isRunning = (processor.getRunningWorker(workId) != null);
                                }
                                // Idle work is cancelled in every scheduler before the transaction
                                // and scheduled again after it; running work keeps its schedulers,
                                // and the transaction is told it is running.
                                if (!isRunning) {
                                    final Iterator iterator5 = schedulers.iterator();
                                    while (iterator5.hasNext()) {
                                        ((Scheduler) iterator5.next()).cancel(workId);
                                    }
                                }
                                database.runInTransaction(new UpdateTransaction(database, currentSpec, newSpec, schedulers, workId, tags, isRunning));
                                if (!isRunning) {
                                    ForcedUpdate.schedule(configuration, database, schedulers);
                                }
                            }
                        }
                    }
                    result = Unit.INSTANCE;
                } else {
                    // Reached when more than one work spec shares the name; the result stays null.
                    Unsupported.warn("Can't apply UPDATE policy to the chains of work.");
                }
                return result;
            }
        }
    }
}
