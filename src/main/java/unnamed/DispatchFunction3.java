/*
 * Implements a one-argument function whose behaviour is fixed by the caseIndex given at
 * construction. The four Object fields hold values captured for that case, and each branch casts
 * them to the types it needs. Case 0 wraps the argument in a Scheduler. Case 1 reconciles campaign
 * rows in the defaultevents table of the given database and returns how many writes it made. Case
 * 2 registers cached providers in a ComponentRegistry, and case 3 runs an initialisation sequence
 * on a UbTelemetryRecorder. Any other index handles a campaign trigger. Case 3 itself builds a
 * case-2 instance, so the two must agree on which field holds which value.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.lorrovia.sdk.ubform.LorroviaInternal;
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel;
import com.lorrovia.sdk.ubform.telemetry.UbTelemetryRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DispatchFunction3 extends LambdaBase2 implements Function1 {
	public final int caseIndex;
	/**
	 * The argument fields have no fixed type. Each branch casts them, so the constructor call must
	 * pass objects of the types that branch expects, or invoke throws ClassCastException.
	 */
	public final Object firstArg;
	public final Object secondArg;
	public final Object thirdArg;
	public final Object fourthArg;

	/**
	 * Always builds a case-0 instance. Mind the order: function1 becomes firstArg, function12
	 * secondArg, action thirdArg and mapper fourthArg, which is how case 0 reads them back.
	 */
	public DispatchFunction3(Function1 function1, Action action, Mapper mapper, Function1 function12) {
		super(1);
		this.caseIndex = 0;
		this.firstArg = function1;
		this.thirdArg = action;
		this.fourthArg = mapper;
		this.secondArg = function12;
	}

	@Override
	public final Object invoke(Object obj) {
		try {
			int caseIndex = this.caseIndex;
			TelemetryType telemetryType2 = TelemetryType.METHOD;
			Unit objectMap2 = Unit.INSTANCE;
			switch(caseIndex) {
				case 0: {
					Object firstArg2 = this.firstArg;
					Action secondArg2 = (Action) this.thirdArg;
					Mapper onValueChange = (Mapper) this.fourthArg;
					Function1 switchLambda1 = (Function1) this.secondArg;
					// Dereferencing obj makes a null argument fail with NullPointerException
					// before any Scheduler is built.
					obj.getClass();
					return new Scheduler(obj, (Function1) firstArg2, secondArg2, onValueChange, switchLambda1);
				}
				case 1: {
					// Here obj is the open database, thirdArg is a holder whose value lists
					// campaign records, secondArg is a second record list, and firstArg is a
					// DragState whose flag chooses between a plain insert and reconciliation.
					SQLiteDatabase db2 = (SQLiteDatabase) obj;
					ValueHolder deletedCampaignsResponse = (ValueHolder) this.thirdArg;
					ModuleDbHelper moduleDbHelper = (ModuleDbHelper) this.fourthArg;
					List defaultCampaignList3 = (List) this.secondArg;
					db2.getClass();
					DragState drag = (DragState) this.firstArg;
					// When the flag is set, every list record is inserted without any comparison,
					// so the count equals the list size.
					if(drag.value) {
						int i11 = 0;
						for(CampaignRecord it2 : (List<CampaignRecord>) defaultCampaignList3) {
							ModuleDbHelper.insertRecord(moduleDbHelper, db2, it2);
							i11++;
						}
						return Integer.valueOf(i11);
					}
					int postedOperations2 = 0;
					// Each holder record is matched by campaignId against the list. A match is
					// written back as an insert or an update, and no match deletes the row. Every
					// write adds one to the returned count.
					for(CampaignRecord it3 : (Iterable<CampaignRecord>) deletedCampaignsResponse.value) {
						ArrayList matchingCampaigns = new ArrayList();
						for(Object candidate : (Iterable) defaultCampaignList3) {
							if(ObjectsUtil.areEqual(((CampaignRecord) candidate).campaignId, it3.campaignId)) {
								matchingCampaigns.add(candidate);
							}
						}
						if((!matchingCampaigns.isEmpty())) {
							CampaignRecord firstCampaignFromDB = (CampaignRecord) matchingCampaigns.get(0);
							String lastModifiedAtDB = firstCampaignFromDB.lastModifiedAt;
							String lastModifiedAtAPI = it3.lastModifiedAt;
							// lastModifiedAt values are compared as strings, character by
							// character. If the list record's value is not later, the list record
							// is inserted; for example, list "5" against holder "7" compares
							// negative.
							int comparison = lastModifiedAtDB.compareTo(lastModifiedAtAPI);
							if(comparison <= 0) {
								ModuleDbHelper.insertRecord(moduleDbHelper, db2, firstCampaignFromDB);
								postedOperations2++;
							} else {
								// Otherwise the row is updated from the list record's fields, with
								// its rules re-encoded as a JSON array for the modules column.
								ContentValues values = new ContentValues();
								JSONArray rulesJson = new JSONArray();
								for(Object ruleObject : firstCampaignFromDB.rules) {
									Rule it4 = (Rule) ruleObject;
									JSONObject ruleJson = new JSONObject();
									ruleJson.put("type", it4.getType().key);
									ruleJson.put("value", it4.getValue().toString());
									ruleJson.put("comparison", it4.getComparison().key);
									ruleJson.put("rule", it4.getRule().key);
									// TARGETING rules take their dicePercentage from the holder
									// record's first TARGETING rule. That record must have one and
									// it must be a DiceRule, or get(0) or the cast throws.
									if(it4.getType() == RuleType.TARGETING) {
										ArrayList targetingRules = new ArrayList();
										for(Object otherRule : it3.rules) {
											if(((Rule) otherRule).getType() == RuleType.TARGETING) {
												targetingRules.add(otherRule);
											}
										}
										DiceRule diceRule3 = (DiceRule) targetingRules.get(0);
										ruleJson.put("dicePercentage", diceRule3.dicePercentage);
									}
									// Extras are put after the fixed keys, so an extra with the
									// same key as a fixed entry such as type replaces it.
									for(Object extra : it4.getExtras().entrySet()) {
										Map.Entry entry = (Map.Entry) extra;
										ruleJson.put((String) entry.getKey(), entry.getValue());
									}
									rulesJson.put(ruleJson);
								}
								String modules = rulesJson.toString();
								values.put("id", firstCampaignFromDB.id);
								values.put("campaignId", firstCampaignFromDB.campaignId);
								values.put("targetingId", firstCampaignFromDB.targetingId);
								values.put("campaignFormId", firstCampaignFromDB.campaignFormId);
								values.put("modules", modules);
								values.put("bannerPosition", firstCampaignFromDB.bannerPosition);
								values.put("createdAt", firstCampaignFromDB.createdAt);
								values.put("resetDuration", Long.valueOf(firstCampaignFromDB.resetDuration));
								values.put("lastModifiedAt", firstCampaignFromDB.lastModifiedAt);
								db2.update("defaultevents", values, "campaignId = ? ", new String[] {firstCampaignFromDB.campaignId});
								postedOperations2++;
							}
						} else {
							db2.delete("defaultevents", "campaignId = ?", new String[] {it3.campaignId});
							postedOperations2++;
						}
					}
					// List records whose campaignId does not appear among the holder records are
					// inserted. Example: holder A and B with list A and C gives one write for A, a
					// delete for B and an insert for C, so 3 is returned.
					Iterable storedCampaigns = (Iterable) deletedCampaignsResponse.value;
					ArrayList storedCampaignIds = new ArrayList(CollectionUtils2.collectionSizeOrDefault(storedCampaigns, 10));
					for(CampaignRecord storedCampaign : (Iterable<CampaignRecord>) storedCampaigns) {
						storedCampaignIds.add(storedCampaign.campaignId);
					}
					for(CampaignRecord campaignRecord : (List<CampaignRecord>) defaultCampaignList3) {
						if(!storedCampaignIds.contains(campaignRecord.campaignId)) {
							ModuleDbHelper.insertRecord(moduleDbHelper, db2, campaignRecord);
							postedOperations2++;
						}
					}
					return Integer.valueOf(postedOperations2);
				}
				case 2: {
					// Registers six providers keyed by class, each wrapped in CachedProvider; put
					// replaces any earlier provider under the same key. The fields hold the
					// Context, String, LaunchInfo and HttpClientHolder in the order that case 3
					// passes them.
					ComponentRegistry componentRegistry = (ComponentRegistry) obj;
					componentRegistry.getClass();
					Context context4 = (Context) this.firstArg;
					componentRegistry.providers.put(ContextKey.class, new CachedProvider(new ContextFactory(context4, 3)));
					componentRegistry.providers.put(SessionInfo.class, new CachedProvider(new SwitchLambda4(17, context4, (String) this.secondArg)));
					componentRegistry.providers.put(LaunchInfo.class, new CachedProvider(new FactoryWrapper((LaunchInfo) this.thirdArg, 7)));
					componentRegistry.providers.put(HttpClientHolder.class, new CachedProvider(new FactoryWrapper((HttpClientHolder) this.fourthArg, 8)));
					componentRegistry.providers.put(RequestBuilder.class, new CachedProvider(DispatchFunction.STEP_29));
					componentRegistry.providers.put(NetworkClient.class, new CachedProvider(ComponentFactory2.NETWORK_CLIENT_FACTORY));
					return objectMap2;
				}
				case 3: {
					// Here fourthArg is the Context, secondArg the optional HttpClientHolder,
					// thirdArg the internal object and firstArg the app id, which may be null.
					Context appContext = (Context) this.fourthArg;
					UbTelemetryRecorder remoteConfigManager4 = (UbTelemetryRecorder) obj;
					HttpClientHolder httpFactory = (HttpClientHolder) this.secondArg;
					LorroviaInternal internal = (LorroviaInternal) this.thirdArg;
					remoteConfigManager4.getClass();
					String appId = (String) this.firstArg;
					// Three METHOD events are passed to the recorder first: the app id (empty when
					// null), whether a client was given, and a fixed false callback flag.
					String reportedAppId = appId == null ? "" : appId;
					remoteConfigManager4.a(new TelemetryEvent("appId", reportedAppId, telemetryType2));
					remoteConfigManager4.a(new TelemetryEvent("httpClient", httpFactory != null, telemetryType2));
					remoteConfigManager4.a(new TelemetryEvent("callback", false, telemetryType2));
					Deferred getContext2 = AsyncUtils.defer(new ContextFactory(appContext, 7));
					// LaunchInfo pairs this intent with whether any activity resolves it; the
					// resolve check uses a second intent from the same helper.
					Intent playStoreIntent = UiHelpers.playStoreIntent(appContext);
					boolean isAvailable = UiHelpers.playStoreIntent(appContext).resolveActivity(appContext.getApplicationContext().getPackageManager())
							!= null;
					LaunchInfo launchInfo = new LaunchInfo(playStoreIntent, isAvailable);
					Deferred deferredTravel = AsyncUtils.defer(new DispatchFunction3(appContext, appId, launchInfo, httpFactory, 2));
					Deferred ssaRepo = AsyncUtils.defer(new ContextFactory(appContext, 10));
					Deferred countlyManager = AsyncUtils.defer(new ContextFactory(appContext, 5));
					ArrayList deferredServices = ComposeUtils.listOf(new Deferred[] {getContext2, deferredTravel, ssaRepo, countlyManager});
					if(appId != null) {
						try {
							UUID.fromString(appId);
							deferredServices.add(AsyncUtils.defer(ComponentFactory2.APP_ID_FACTORY));
							deferredServices.add(AsyncUtils.defer(DispatchFunction.STEP_28));
						} catch(IllegalArgumentException invalidAppId) {
							// an invalid app id is reported further below
						}
					}
					// The new scope gets the service list together with the current internal.a and
					// is then stored back in internal.a.
					ComponentScope serviceScope = new ComponentScope(deferredServices, internal.a);
					internal.a = serviceScope;
					Coroutines.launch(internal.e(), null, null, new FormClosingObserver(internal, null, 0), 3);
					EventBatchSubmitter telemetryEventBatcher = internal.f();
					SessionInfo sessionInfo = internal.b();
					telemetryEventBatcher.currentTask = sessionInfo;
					for(Object pendingRecorder : telemetryEventBatcher.pending) {
						UbTelemetryRecorder listener3 = (UbTelemetryRecorder) pendingRecorder;
						if(sessionInfo != null) {
							listener3.b(sessionInfo);
						}
					}
					telemetryEventBatcher = internal.f();
					ObjectWrapper telemetryRemoteConfigManager = internal.l;
					ReflectableFunction[] reflectableFunctionArray2 = LorroviaInternal.w;
					Object invokeBlock = telemetryRemoteConfigManager.invokeBlock(reflectableFunctionArray2[7]);
					if(invokeBlock != null) {
						SuspendTask suspendTask = new SuspendTask(telemetryEventBatcher, invokeBlock, invokeBlock, null, 23);
						Coroutines.launch(telemetryEventBatcher.scope, null, null, suspendTask, 3);
					}
					telemetryEventBatcher = internal.f();
					JsonMapper jsonMapper = (JsonMapper) internal.h.invokeBlock(reflectableFunctionArray2[3]);
					List pending = telemetryEventBatcher.pending;
					// currentRequest is set even when the mapper is null. Pending entries are
					// submitted only with a non-null mapper, but the pending list is cleared in
					// both cases, so without a mapper those entries are dropped.
					telemetryEventBatcher.currentRequest = jsonMapper;
					if(jsonMapper != null) {
						ArrayList recorderEntries = new ArrayList(CollectionUtils2.collectionSizeOrDefault(pending, 10));
						for(Object pendingRecorder : pending) {
							recorderEntries.add(((UbTelemetryRecorder) pendingRecorder).b);
						}
						telemetryEventBatcher.submitNonEmpty(jsonMapper, recorderEntries);
					}
					pending.clear();
					Coroutines.launch(internal.e(), null, null, new FormClosingObserver(internal, null, 1), 3);
					// The app id is checked again. A UUID launches the follow-up task. An
					// unparsable id such as abc logs the error, sends errM and errC 400 events,
					// then calls d and the static a. A null id skips those events and makes only
					// those two calls.
					if(appId != null) {
						try {
							UUID.fromString(appId);
							Coroutines.launch(internal.e(), null, null, new SuspendTask(internal, remoteConfigManager4, appId, appContext, null, 24), 3);
						} catch(IllegalArgumentException invalidAppId) {
							LoggerHolder.logger.logError("initialisation failed due to invalid AppId");
							remoteConfigManager4.a(new TelemetryEvent("errM", "initialisation failed due to invalid AppId", telemetryType2));
							remoteConfigManager4.a(new TelemetryEvent("errC", "400", telemetryType2));
							remoteConfigManager4.d();
							LorroviaInternal.a(internal, appId);
						}
					} else {
						remoteConfigManager4.d();
						LorroviaInternal.a(internal, appId);
					}
					return objectMap2;
				}
				default: {
					// Here firstArg is the CampaignTrigger, secondArg the internal object,
					// thirdArg the holder that receives the result and fourthArg the Context
					// handed to the handler.
					UbTelemetryRecorder triggerRecorder = (UbTelemetryRecorder) obj;
					triggerRecorder.getClass();
					CampaignTrigger campaignTrigger = (CampaignTrigger) this.firstArg;
					String eventName = campaignTrigger.eventName;
					triggerRecorder.a(new TelemetryEvent("campaignTriggered", eventName, telemetryType2));
					FormModel formModel = campaignTrigger.formModel;
					LorroviaInternal lorroviaInternal = (LorroviaInternal) this.secondArg;
					formModel.setPrePopulateEmail(lorroviaInternal.f);
					formModel.setPrePopulateEmailEditable(lorroviaInternal.g);
					ValueHolder result = (ValueHolder) this.thirdArg;
					CampaignHandler handler = lorroviaInternal.d();
					// The holder gets the handler's Boolean answer, or null when no
					// CampaignHandler is set, so callers can tell no handler apart from false.
					result.value = handler != null ? Boolean.valueOf(handler.handle(formModel, campaignTrigger.eventName, (Context) this.fourthArg)) : null;
					return objectMap2;
				}
			}
		} catch(Throwable throwable) {
			// rethrow never returns normally, and the throw keyword lets this path end without a
			// return value.
			throw rethrow(throwable);
		}
	}

	public DispatchFunction3(Object object, Object object2, Object object3, Object object4, int i) {
		super(1);
		this.caseIndex = i;
		this.firstArg = object;
		this.secondArg = object2;
		this.thirdArg = object3;
		this.fourthArg = object4;
	}

	// Rethrows checked exceptions (such as JSON errors) without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw (T) th;
	}
}
