package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The continuation of RemoteDataSource.update (a suspend call seen from Java).
 */
public interface UpdateContinuation extends Continuation<Object> {
}
