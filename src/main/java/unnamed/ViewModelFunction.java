package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments that gives a view model.
 */
public interface ViewModelFunction<R> extends Function0<R> {
}
