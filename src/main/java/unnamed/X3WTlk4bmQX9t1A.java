package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument, as Kotlin's Function1.
 */
public interface X3WTlk4bmQX9t1A<P, R> extends Function1<P, R> {
}
