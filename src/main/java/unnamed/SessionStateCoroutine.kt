/*
 * Routes a player's session-state changes to its input controller: switching to user-input mode, a
 * timed update, or awaiting a total.
 */
package unnamed

suspend fun Player.sessionStateUserInput(startProgress: Long) {
    inputController.mutate(UserInputMode.UserInput) { consumeInput(startProgress) }
}

suspend fun Player.sessionStateTimed(
    startProgress: Long,
    autoDismiss: Boolean
) {
    inputController.update(startProgress, autoDismiss)
}

suspend fun Player.sessionStateAwait(total: Long): Any? {
    return inputController.await(total)
}
