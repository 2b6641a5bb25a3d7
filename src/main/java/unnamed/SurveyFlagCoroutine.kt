/*
 * Runs one of three suspend tasks chosen by kind. Kind 0 reads and clears a first-launch flag.
 * Kind 1 animates a scroll between initial and value. Any other kind counts occurrences in
 * storage.
 */
package unnamed

class SurveyFlagCoroutine : suspend (Any?) -> Any? {
    val kind: Int
    val owner: Any
    val initial: Int
    val value: Int

    /**
     * This constructor always sets up the scroll animation kind.
     */
    constructor(controller: ScrollController, initial: Int, value: Int) {
        kind = 1
        owner = controller
        this.initial = initial
        this.value = value
    }

    override suspend fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val flag = owner as FirstLaunchFlag
                val key = "FirstLaunch:" + flag.name + value
                val stored = flag.storage.read(key).first()
                // A missing key counts as a first launch; "false" is then written, so every later
                // call for the same name and value returns false.
                val isFirstLaunch = if (stored != null) stored.toBoolean() else true
                flag.storage.put(key, "false").first()
                return isFirstLaunch
            }
            1 -> {
                val controller = owner as ScrollController
                val step = ScrollStep(arg as ScrollScope, controller, 0)
                val animationSpec = controller.config.animationSpec
                animateBetween(step, initial, value, 100, animationSpec)
                return Unit
            }
            else -> {
                val counter = owner as OccurrenceFlag
                val key = "Occurrence:" + counter.name + value
                val stored = counter.storage.read(key).first()
                // A missing record counts as 0, so the first call returns 1; a stored "2" is
                // rewritten as "3" and 3 is returned.
                val count = (if (stored != null) stored.toInt() else 0) + 1
                counter.storage.put(key, count.toString()).first()
                return count
            }
        }
    }

    /**
     * Used for the storage kinds, where initial is not read, so it is set to 0.
     */
    constructor(store: FlagStore, value: Int, kind: Int) {
        this.kind = kind
        owner = store
        initial = 0
        this.value = value
    }
}
