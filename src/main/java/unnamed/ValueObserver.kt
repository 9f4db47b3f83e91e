package unnamed

import androidx.lifecycle.Observer

/** Hears each value of the data it observes. */
interface ValueObserver<T> : Observer<T>
