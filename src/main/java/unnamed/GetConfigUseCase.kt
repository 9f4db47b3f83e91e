/*
 * Loads the common config once and keeps it in the shared app data holder. If the cached state is
 * empty, it asks the repository. On success it stores the config and its deposit minimums, then
 * calls the show and stub use cases according to the config's flags. Failures are returned
 * unchanged and leave the cached state unset, so a later call asks the repository again.
 */
package unnamed

import com.api.core.backend.domain.models.responseModels.CommonMinimumDeposit
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.app_data.models.CommonConfig
import com.api.core.backend.repositories.app_data.models.CommonConfigRequest

class GetConfigUseCase(
    val appRepository: AppRepository,
    val appDataRepository: AppData,
    val isShowUseCaseApi: IsShowValueUseCase,
    val isStubShownUseCase: IsStubShownUseCase,
) : ConfigUseCase {

    override suspend fun execute(request: CommonConfigRequest): CommonResult<CommonConfig> {
        // A config that was already loaded is returned without asking the repository again.
        val commonConfigState = appDataRepository.configState.value
        return if (commonConfigState == null) {
            val config: CommonResult<CommonConfig> = appRepository.getCommonConfig(request)

            when (config) {
                is ResultOk -> {
                    appDataRepository.configState.value = config.value
                    // The config's recommended deposits are the minimum the FAQ and activation show
                    appDataRepository.minimumDeposit.value = CommonMinimumDeposit(config.value.recommendedDeposit.mapValues { it.value.toDouble() })
                    // The show use case runs only when the flag is true, so a false flag leaves
                    // its current value alone.
                    if (config.value.isShow) {
                        isShowUseCaseApi.invoke {
                            config.value.isShow
                        }
                    }
                    // Only a hidden stub is reported, and always as false; a shown stub triggers
                    // nothing.
                    if (!config.value.isShownStub) {
                        isStubShownUseCase.invoke {
                            false
                        }
                    }
                    config
                }
                else -> config
            }
        } else {
            ResultOk(commonConfigState)
        }
    }
}
