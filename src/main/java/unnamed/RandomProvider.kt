package unnamed

import java.util.Random

/** Gives the java.util.Random to draw from. */
abstract class RandomProvider {
    abstract val random: Random
}
