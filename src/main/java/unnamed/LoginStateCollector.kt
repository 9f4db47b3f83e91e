/*
 * Turns each emitted user into the repository's Boolean loginState.
 */
package unnamed

import com.api.core.backend.repositories.user.models.common.CommonShortUser
import kotlinx.coroutines.flow.FlowCollector

class LoginStateCollector(private val repository: AppDataRepository) : FlowCollector<CommonShortUser?> {
    override suspend fun emit(value: CommonShortUser?) {
        // A null user or a null flag both yield false.
        repository.loginState.value = value?.isAuthorized ?: false
    }
}
