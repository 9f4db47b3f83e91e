package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** Holds a counter shared by everything that takes ids from it. */
class CounterHolder<K, V> {
    val counter = AtomicInteger()
}
