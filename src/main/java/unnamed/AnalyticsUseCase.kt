package unnamed

import com.api.core.backend.domain.models.resultModels.CommonResult

/** Sends the analytics of a registration ([runAnalyticsSequence]) or a sign-in ([sendLoginAnalytics]). */
interface AnalyticsUseCase {
    suspend fun runAnalyticsSequence(): CommonResult<Unit>

    suspend fun sendLoginAnalytics(): CommonResult<Unit>
}
