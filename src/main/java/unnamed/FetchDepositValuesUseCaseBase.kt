/*
 * Unwraps deposit values from the user repository's results, giving the value only when the call
 * returned ResultOk and null for any other result.
 */
package unnamed

import com.api.core.backend.domain.models.responseModels.CommonMinimumDeposit
import com.api.core.backend.domain.models.responseModels.CommonRecommendedDeposit
import com.api.core.backend.domain.models.resultModels.ResultOk

class FetchDepositValuesUseCaseBase(private val userRepository: UserRepository) : DepositValuesUseCase {
    override suspend fun fetchRecommendedDeposit(): CommonRecommendedDeposit? {
        // A non-null value of another type throws ClassCastException instead of giving null,
        // because only the outer cast is a safe cast.
        return (userRepository.getRecommendedDeposit() as? ResultOk<*>)?.value as CommonRecommendedDeposit?
    }

    // The id is not passed on to the repository.
    override suspend fun fetchMinimumDeposit(id: Long): CommonMinimumDeposit? {
        return (userRepository.getMinimumDeposit() as? ResultOk<*>)?.value as CommonMinimumDeposit?
    }
}
