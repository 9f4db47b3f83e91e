/*
 * Carries an IntentSender request across a Parcel: writeToParcel writes the sender, the nullable
 * fill-in intent, then the two flag ints, and the CREATOR field hands reading to
 * IntentSenderRequestCreator, which must read them back in that same order.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable holder for an [IntentSender], an optional fill-in [Intent] and two flag values.
 */
@SuppressLint("BanParcelableUsage")
class IntentSenderRequest(
    val intentSender: IntentSender,
    val intent: Intent?,
    val flagsValues: Int,
    val flagsMask: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(intent, flags)
        dest.writeInt(flagsValues)
        dest.writeInt(flagsMask)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> = IntentSenderRequestCreator()
    }
}
