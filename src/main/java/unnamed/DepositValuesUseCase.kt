package unnamed

import com.api.core.backend.domain.models.responseModels.CommonMinimumDeposit
import com.api.core.backend.domain.models.responseModels.CommonRecommendedDeposit

/** The deposit values the platform gives the user: recommended and minimum (null when not loaded). */
interface DepositValuesUseCase {
    suspend fun fetchRecommendedDeposit(): CommonRecommendedDeposit?

    suspend fun fetchMinimumDeposit(id: Long): CommonMinimumDeposit?
}
