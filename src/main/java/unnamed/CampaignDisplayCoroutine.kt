/*
 * Shows pending campaigns and records the ones that were displayed. run reads the campaign list
 * from displayer.settings and stops if it is empty. It then loads triggers and maps the same
 * settings through CampaignFilter to get the pending campaigns. A pending campaign goes to
 * CampaignDisplayer.show only if a trigger has its id, and only a true result stores its shown
 * flag and last-shown time. MutexMutateCoroutine claims a PriorityMutex with a MutatorEntry, then
 * runs its block while holding the mutex lock.
 */
package unnamed

import android.content.Context
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CampaignDisplayCoroutine(private val displayer: CampaignDisplayer, private val context: Context) {
    suspend fun run() {
        val campaigns = FlowAwait.first(
            CatchingFlow(
                FlowWrapper(FlowMapping.map(displayer.settings.data, CampaignListMapper.instance), 2),
                FlowErrorHandler(3, null, 3),
                1
            )
        ) as List<*>
        if (campaigns.isEmpty()) return

        // Triggers are queried only after the empty check, so an empty campaign list never touches
        // the trigger repository.
        val triggers = FlowAwait.first(LambdaFlow(TriggerQuery(displayer.triggerRepository, null, 27), 4)) as List<*>

        val settings = displayer.settings
        val pendingCampaigns = FlowAwait.first(
            CatchingFlow(
                SettingsBoundFlow(FlowMapping.map(settings.data, CampaignFilter(campaigns)), settings, 1),
                FlowErrorHandler(3, null, 2),
                1
            )
        ) as Iterable<*>

        for (item in pendingCampaigns) {
            val campaign = item as Campaign
            // Only campaigns with at least one matching trigger are offered
            val matchingTriggers = triggers.filter { (it as CampaignTrigger).campaignId == campaign.id }
            if (matchingTriggers.isNotEmpty()) {
                if (CampaignDisplayer.show(displayer, campaign, context)) {
                    // Each write is awaited before the next step, so the shown flag is stored
                    // before the timestamp.
                    FlowAwait.first(SettingsWriter.put(displayer.settings, "CampaignShown:" + campaign.id, true))
                    FlowAwait.first(FlowMapping.map(displayer.settings.data, SettingsSnapshotMapper.instance))
                    // Integer division drops the milliseconds, e.g. 5250 ms becomes 5 seconds, and
                    // the value is stored as a string.
                    val currentTimeSeconds = Calendar.getInstance().timeInMillis / 1000L
                    FlowAwait.first(SettingsWriter.put(displayer.settings, "CampaignLastShownTime:" + campaign.id, currentTimeSeconds.toString()))
                }
            }
        }
    }
}

class MutexMutateCoroutine(
    private val priority: UserInputMode,
    private val mutex: PriorityMutex,
    private val block: suspend (Any?) -> Any?,
    private val receiver: Any?
) {
    suspend fun run(scope: CoroutineScope): Any? {
        // The scope's context must hold a Job; without one the !! throws before the mutex is
        // claimed.
        val mutator = MutatorEntry(priority, scope.coroutineContext[Job]!!)
        PriorityMutex.claim(mutex, mutator)
        val lock = mutex.lock
        lock.acquire()
        try {
            try {
                return block(receiver)
            } finally {
                // Clear the active entry only while it is still this one
                val active = mutex.activeMutator
                // The loop repeats only while the entry is still this mutator, so a newer entry
                // set by another claim is left in place.
                while (!active.compareAndSet(mutator, null) && active.get() === mutator) {}
            }
        } finally {
            // The lock is released last, after the active entry is cleared, even when the block
            // throws.
            lock.release(null)
        }
    }
}
