package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The continuation of RemoteDataSource.register (a suspend call seen from Java).
 */
public interface RegisterContinuation extends Continuation<Object> {
}
