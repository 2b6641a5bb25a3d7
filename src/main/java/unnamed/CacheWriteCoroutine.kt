package unnamed

class CacheWriteCoroutine internal constructor(
	val owner: CacheOwner,
	val name: String,
	val event: AnalyticsEvent,
	private val switchingField: Int
) {
	suspend fun run() {
		val saveUseCase = this.owner.saveUseCase
		// The same key is used whichever event type is saved.
		val key = this.owner.buildKey(this.name)
		// 0 saves a click event, any other value a success event.
		when(switchingField) {
			0 -> saveUseCase.saveResult(BannerAdClickEvent(key, event))
			else -> saveUseCase.saveResult(AdBannerSuccessEvent(key, event))
		}
	}
}
