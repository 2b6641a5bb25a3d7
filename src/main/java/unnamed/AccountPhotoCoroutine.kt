/*
 * Runs a caller's suspend callback through the photo source's request runner, and publishes the
 * current account photo as a loaded or empty state.
 */
package unnamed

suspend fun AccountPhotoSource.accountPhotoForced(
    forced: Boolean,
    verbose: Boolean,
    callback: suspend () -> Any?
): Any? {
    return runPhotoRequest(forced) { callback() }
}

suspend fun AccountPhotoSource.accountPhotoForcedAlt(
    forced: Boolean,
    verbose: Boolean,
    callback: suspend () -> Any?
): Any? {
    return runPhotoRequest(forced) { callback() }
}

suspend fun AccountPhotoViewModel.emitAccountPhoto(
    loadingType: LoadingType,
    useCachedPhoto: Boolean,
    createdLabel: Boolean
) {
    // Reading photoVideo once into a local lets the null check smart-cast, so the emitted photo is
    // the one that was checked.
    val photo = photoVideo
    if (photo != null) {
        state.emit(
            AccountPhotoState.Loaded(
                photoVideo = photo,
                formattedCreated = formatCreated(),
                loadingType = loadingType,
                useCachedPhoto = useCachedPhoto,
                createdLabel = createdLabel
            )
        )
    } else {
        state.emit(AccountPhotoState.Empty)
    }
}
