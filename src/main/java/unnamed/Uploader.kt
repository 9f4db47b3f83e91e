package unnamed

/** Sends the stored events of a transport context; keeps each upload asked for (nothing is sent outward). */
class Uploader {
    val uploads: MutableList<Pair<TransportContext, Int>> = java.util.Collections.synchronizedList(ArrayList())

    fun upload(context: TransportContext, attemptNumber: Int) {
        uploads += context to attemptNumber
    }
}
