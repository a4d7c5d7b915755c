/*
 * Builds two login helper values: a JSON string stamped with the current time under "init", and a
 * request code formed by adding a fixed offset to the SDK's configured callback offset.
 */
package app.callback

import camera2.RequestCodeOffsets
import org.json.JSONException
import org.json.JSONObject
import sdk.SdkSettings

object LoginUtils {
    @JvmStatic
    @get:JvmName("getE2E")
    val e2e: String
        get() {
            val e2e = JSONObject()
            try {
                e2e.put("init", System.currentTimeMillis())
            } catch (e: JSONException) {
                /* no-op */
            }
            return e2e.toString()
        }

    @JvmStatic
    val loginRequestCode: Int
        get() = SdkSettings.getCallbackRequestCodeOffset() + RequestCodeOffsets.offsetFor(1)
}
