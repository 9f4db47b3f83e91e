package unnamed;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

/** The kinds of kotlin-reflect's error types that the app's files name. */
public final class ErrorKind {
    public static final ErrorTypeKind CANNOT_COMPUTE_ERASED_BOUND = ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND;

    private ErrorKind() {
    }
}
