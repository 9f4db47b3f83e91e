package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the compiled lambdas: Kotlin's Lambda, which keeps the arity.
 */
public abstract class LambdaBase extends Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
