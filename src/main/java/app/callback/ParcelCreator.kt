/*
 * Recreates parcelled login objects. The type given at construction picks which class
 * createFromParcel builds and which element type newArray allocates: 0 to 7 map to specific
 * classes, and every other value maps to WebLoginHandler in both methods. Most types hand the
 * parcel to that class's own constructor, while the login client is rebuilt field by field here.
 */
package app.callback

import android.os.Parcel
import android.os.Parcelable
import common.ParcelUtils

class ParcelCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        when (type) {
            0 -> {
                return ClosedMarker(parcel)
            }
            1 -> {
                return TabLoginHandler(parcel)
            }
            2 -> {
                return LiteLoginHandler(parcel)
            }
            3 -> {
                return TokenLoginHandler(parcel)
            }
            4 -> {
                return Segment(parcel)
            }
            5 -> {
                // currentIndex stays -1 while the handlers are restored. The five values must be
                // read in the order the client wrote them: handler array, index, pending request,
                // extras map, extra data map.
                val loginClient = LoginClient()
                loginClient.currentIndex = -1
                val parcelableArray =
                    parcel.readParcelableArray(LoginHandler::class.java.classLoader)
                        ?: arrayOfNulls<Parcelable>(0)
                // A null array gives an empty handler list, and elements that are not LoginHandler
                // are dropped. Each kept handler gets this client set as its login client.
                val requests = parcelableArray.filterIsInstance<LoginHandler>()

                requests.forEach { lr -> lr.setLoginClient(loginClient) }
                loginClient.handlers = requests.toTypedArray()

                loginClient.currentIndex = parcel.readInt()
                loginClient.pendingRequest =
                    parcel.readParcelable(LoginRequest::class.java.classLoader)
                loginClient.extras = ParcelUtils.readMap(parcel)?.toMutableMap()

                loginClient.extraData = ParcelUtils.readMap(parcel)?.toMutableMap()

                return loginClient

            }
            6 -> {
                return LoginRequest(parcel)
            }
            7 -> {
                return LoginResult(parcel)
            }
            else -> {
                return WebLoginHandler(parcel)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // Allocates an all-null array of the matching element type, then casts it to Array<Any?>.
        return when (type) {
            0 -> arrayOfNulls<ClosedMarker?>(size)
            1 -> Array<TabLoginHandler?>(size, {null})
            2 -> Array<LiteLoginHandler?>(size, {null})
            3 -> Array<TokenLoginHandler?>(size, {null})
            4 -> arrayOfNulls<Segment?>(size)
            5 -> Array<LoginClient?>(size, {null})
            6 -> arrayOfNulls<LoginRequest?>(size)
            7 -> arrayOfNulls<LoginResult?>(size)
            else -> arrayOfNulls<WebLoginHandler>(size)
        } as Array<Any?>
    }
}
