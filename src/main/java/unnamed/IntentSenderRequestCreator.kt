/*
 * Rebuilds an IntentSenderRequest from a Parcel, reading fields in the order writeToParcel wrote
 * them.
 */
package unnamed

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class IntentSenderRequestCreator : Parcelable.Creator<IntentSenderRequest> {
        /**
         * The sender is asserted non-null, so a parcel holding null there throws; the fill-in
         * intent may stay null.
         */
        override fun createFromParcel(inParcel: Parcel) =
            IntentSenderRequest(
                inParcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
                inParcel.readParcelable<Intent>(Intent::class.java.classLoader),
                inParcel.readInt(),
                inParcel.readInt()
            )
        /**
         * Slots start null until the framework fills them.
         */
        override fun newArray(size: Int) = arrayOfNulls<IntentSenderRequest?>(size)
    }
