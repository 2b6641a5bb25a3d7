/*
 * Fans out every logging call to all trees held in TreeRegistry, so one call reaches each
 * registered logger. Each override forwards its arguments unchanged to the same method on every
 * tree in TreeRegistry.treeArray. plant() adds trees under a lock and rebuilds that array, so the
 * forwarding loops read a snapshot without locking.
 */
package unnamed

class BroadcastLogTree : LogTree() {
	override fun logPriority(priority: Int, tag: String?, message: String, t: Throwable?) {
		// Every public entry point here forwards directly to the registered trees, so this
		// override only raises AssertionError if it is called.
		throw AssertionError()
	}

	override fun log(message: String?, vararg args: Any?) {
		TreeRegistry.treeArray.forEach { it.log(message, *args) }
	}

	override fun logThrowable(message: String?, t: Throwable?, vararg args: Any?) {
		TreeRegistry.treeArray.forEach { it.logThrowable(message, t, *args) }
	}

	override fun logText(message: String?, vararg args: Any?) {
		TreeRegistry.treeArray.forEach { it.logText(message, *args) }
	}

	override fun logException(t: Throwable?) {
		TreeRegistry.treeArray.forEach { it.logException(t) }
	}

	override fun logFormat(message: String?, vararg args: Any?) {
		TreeRegistry.treeArray.forEach { it.logFormat(message, *args) }
	}

	override fun logTrace(message: String?, vararg args: Any?) {
		TreeRegistry.treeArray.forEach { it.logTrace(message, *args) }
	}

	override fun logNotice(message: String?, vararg args: Any?) {
		TreeRegistry.treeArray.forEach { it.logNotice(message, *args) }
	}

	override fun logSummary(message: String?, vararg args: Any?) {
		TreeRegistry.treeArray.forEach { it.logSummary(message, *args) }
	}

	fun plant(tree: LogTree) {
		// Planting this instance would make each forwarded call reach itself again and recurse
		// without end.
		if (tree === this) {
			Requirements.fail("Cannot plant Timber into itself.")
		} else {
			val trees = TreeRegistry.trees
			synchronized(trees) {
				trees.add(tree)
				// The array is rebuilt inside the lock so loops already running keep their old
				// snapshot; planting the same tree twice makes it log twice.
				TreeRegistry.treeArray = trees.toTypedArray()
			}
		}
	}
}
