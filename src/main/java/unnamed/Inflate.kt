package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

/** A view binding's inflate function. */
typealias Inflate<T> = (LayoutInflater, ViewGroup?, Boolean) -> T
