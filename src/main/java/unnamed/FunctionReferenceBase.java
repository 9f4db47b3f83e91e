package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a member function of a bound receiver, as Kotlin compiles {@code receiver::name}:
 * the function's arity, its receiver, owner class, name and JVM signature.
 */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }
}
