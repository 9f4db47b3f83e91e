package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the compiled lambdas that pass their arity: Kotlin's Lambda.
 */
public abstract class ArityLambda extends Lambda {
    protected ArityLambda(int arity) {
        super(arity);
    }
}
