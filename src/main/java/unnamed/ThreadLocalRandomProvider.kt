/*
 * Gives each thread its own java.util.Random, created by initialValue on that thread's first read
 * of random, so no instance is shared between threads.
 */
package unnamed

import java.util.Random

class ThreadLocalRandomProvider : RandomProvider() {


    val randomHolder = RandomThreadLocal()


    override val random: Random
        get() {
            return randomHolder.get()!!
        }


    class RandomThreadLocal : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }


}
