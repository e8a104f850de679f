// Stand-in for AndroidX Activity's IntentSenderRequest (androidx.activity.result): an IntentSender
// to start for a result, with its fill-in intent and flags.
package androidx.activity.result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

/**
 * There is no Builder, unlike the library's IntentSenderRequest, so requests come only from this
 * constructor.
 */
class IntentSenderRequest(
    val intentSender: IntentSender,
    val fillInIntent: Intent? = null,
    val flagsMask: Int = 0,
    val flagsValues: Int = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IntentSenderRequest> {
            @Suppress("DEPRECATION")
            override fun createFromParcel(source: Parcel) = IntentSenderRequest(
                source.readParcelable(IntentSender::class.java.classLoader)!!,
                source.readParcelable(Intent::class.java.classLoader),
                source.readInt(),
                source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<IntentSenderRequest>(size)
        }
    }
}
