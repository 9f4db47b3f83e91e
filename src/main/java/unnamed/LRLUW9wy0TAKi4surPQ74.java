package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments, as Kotlin's Function0.
 */
public interface LRLUW9wy0TAKi4surPQ74<R> extends Function0<R> {
}
