// Stand-in for the Snowplow Android tracker 5 (no registry serves it): called members only.
package com.snowplowanalytics.snowplow.payload

class SelfDescribingJson(val schema: String, val data: Any?)
