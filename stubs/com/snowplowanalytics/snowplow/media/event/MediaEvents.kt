// Stand-in for the Snowplow Android tracker's media events (no registry serves tracker 5 or 6): the events
// the app sends, each an event the tracker can track.
package com.snowplowanalytics.snowplow.media.event

import com.snowplowanalytics.snowplow.event.AbstractEvent

abstract class MediaEvent : AbstractEvent()

class MediaAdBreakEndEvent : MediaEvent()
class MediaAdBreakStartEvent : MediaEvent()
class MediaAdClickEvent : MediaEvent()
class MediaAdCompleteEvent : MediaEvent()
class MediaAdFirstQuartileEvent : MediaEvent()
class MediaAdMidpointEvent : MediaEvent()
class MediaAdPauseEvent : MediaEvent()
class MediaAdResumeEvent : MediaEvent()
class MediaAdSkipEvent : MediaEvent()
class MediaAdStartEvent : MediaEvent()
class MediaAdThirdQuartileEvent : MediaEvent()
class MediaBufferEndEvent : MediaEvent()
class MediaBufferStartEvent : MediaEvent()
class MediaEndEvent : MediaEvent()
class MediaPauseEvent : MediaEvent()
class MediaPlayEvent : MediaEvent()
class MediaReadyEvent : MediaEvent()
class MediaSeekEndEvent : MediaEvent()
class MediaSeekStartEvent : MediaEvent()
class MediaErrorEvent(val errorCode: String? = null, val errorName: String? = null, val errorDescription: String? = null) : MediaEvent()
class MediaFullscreenChangeEvent(val fullscreen: Boolean) : MediaEvent()
class MediaPictureInPictureChangeEvent(val pictureInPicture: Boolean) : MediaEvent()
