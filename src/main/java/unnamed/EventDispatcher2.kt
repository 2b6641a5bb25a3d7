/*
 * Runs the rule pipeline for one incoming event. On app launch it notifies the handler, then
 * collects a database flow keyed on the event's launch time. It then loads the rule groups from
 * the store and evaluates each group's rules in order, each against a module chosen by rule type.
 * It awaits the handler for each matched group, one group at a time. Last, for app launch only, it
 * starts a post-launch callback that it does not wait for.
 */
package unnamed

import android.content.Context
import com.lorrovia.sdk.ubform.LorroviaInternal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class EventDispatcher2(systemEvent: EventPayload, formConfig: FormConfig, context: Context) {
    private var formConfig: FormConfig = formConfig

    private var systemEvent: EventPayload = systemEvent

    private var context: Context = context
    suspend fun dispatch() {
        val store = formConfig.store
        val handler = formConfig.handler

        if (isAppLaunch()) {
            handler.onAppLaunch()
        }

        // collectFirst on lastLaunchTime (only on app launch)
        val flowFirst = if (isAppLaunch()) {
            // If the values have no Long under this key, this fails; see eventValue.
            val launchTime = eventValue<Long>("currentTimeMillis")
            val query = SqlQuery(false, "lastLaunchTime", launchTime.toString())
            ModuleDbHelper.createDatabaseFlow(store.database, query)
        } else {
            // Other events collect a single-value flow instead, so both branches reach the same
            // collectFirst call.
            flowOf(0)
        }
        flowFirst.collectFirst()

        val ruleGroups = ModuleDbHelper.createDatabaseFlow(store.database, SelectRuleGroupsQuery)
            .map { rows -> store.toRuleGroups(rows) }
            .catch { emit(emptyList()) }
            .collectFirst()

        for (ruleGroup in ruleGroups) {
            // Only the result of the last rule evaluated decides the group. Rule results do not
            // combine across rules.
            var result: RuleResult? = null
            for (rule in ruleGroup.rules) {
                val dependencies = formConfig.moduleDependencies
                val type = rule.type
                val moduleId = ruleGroup.id
                val moduleStore = dependencies.store
                val moduleScope = dependencies.scope
                // The module depends on the enum's ordinal. Ordinal 0 and any ordinal above 10
                // give null.
                val moduleImpl: ModuleImpl? = when (type.ordinal) {
                    1 -> ForwardingResolver(moduleId, systemEvent, moduleStore)
                    2 -> Module2(moduleId, systemEvent, dependencies.config)
                    3 -> DummyModule()
                    4 -> ResolverModule(moduleId, systemEvent, moduleStore, moduleScope)
                    5 -> StatelessModule()
                    6 -> ResolverModule2(moduleId, systemEvent, moduleStore, moduleScope)
                    7 -> ResolverModule3(moduleId, systemEvent, moduleStore, moduleScope)
                    8 -> Module8()
                    9 -> ResolverModule4(moduleId, systemEvent, moduleStore, moduleScope)
                    10 -> Module10(moduleId, systemEvent, resolveInstance(LorroviaInternal.v))
                    else -> null
                }
                if (moduleImpl == null) {
                    // An unmapped rule clears any earlier result. If it is the group's last rule,
                    // the group cannot match.
                    result = null
                    continue
                }

                // An inactive group gets FAST_FAIL on its first mapped rule, which ends the loop
                // at once.
                result = if (formConfig.isActive(ruleGroup)) {
                    rule.evaluate(moduleImpl)
                } else {
                    RuleResult.FAST_FAIL
                }
                if (result == RuleResult.FAST_FAIL) {
                    break
                }
            }

            if (result == RuleResult.NEXT_TRUE) {
                val groupHandler = formConfig.handler
                // await makes groups run strictly in sequence. The next group is not evaluated
                // until this handler returns.
                groupHandler.scope.async(Dispatchers.IO) {
                    groupHandler.onRuleGroupMatched(ruleGroup)
                }.await()
            }
        }

        if (isAppLaunch()) {
            // launch is not awaited, so dispatch can return before onAppLaunchHandled finishes.
            handler.scope.launch(Dispatchers.IO) {
                handler.onAppLaunchHandled(context)
            }
        }
    }

    private fun isAppLaunch(): Boolean {
        return eventValue<SystemEvent>("systemEvent") == SystemEvent.APP_LAUNCH
    }

    // A missing or mistyped value fails with a ClassCastException.
    private inline fun <reified T> eventValue(key: String): T {
        val values = systemEvent.values
        return if (values.containsKey(key) && values[key] is T) values[key] as T else Any() as T
    }
}
