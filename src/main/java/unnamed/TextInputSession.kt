/*
 * Starts a text input session for a node only when the node is attached and its state lacks the
 * default session entry. Otherwise it logs and returns, or raises.
 */
package unnamed

public val defaultSessionEntry: SessionEntry = SessionEntry(SessionDefaults.DEFAULT)

public suspend fun establishSession(
	node: TextInputNode,
	startInput: Function2<InputSession, EditState, Unit>
) {
	if (!node.node.attached) {
		Logger4.e(
			"establishTextInputSession called from an unattached node",
		)
		return
	}
	val inputSession = node.sessionOf()
	val editState = node.nodeOf().state as NodeState
	if (editState.findEntry(defaultSessionEntry) == null) {
		inputSession.startInputSession(startInput)
	} else {
		Unsupported.raise()
	}
}

public suspend fun InputSession.startInputSession(
	startInput: Function2<InputSession, EditState, Unit>
): Nothing = (this as TextInputService).startInput(startInput)
