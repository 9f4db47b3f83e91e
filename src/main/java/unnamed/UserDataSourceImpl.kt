package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.user.models.common.CommonToken
import com.api.core.backend.repositories.user.models.common.CommonUpdateDemoBalanceRequest
import com.api.core.backend.repositories.user.models.common.CommonUser
import com.google.gson.reflect.TypeToken
import com.welmefen.core.backend.modelsResponse.UserHtmlResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.cancellation.CancellationException

/**
 * The user on the platform: balance changes come over the websocket of [executor] and, when there
 * is one, of the real-money [secondExecutor]; the signed-in user from the platform's trading page
 * (read with the client's session cookie). The platform takes no changed value, so those calls
 * give errors.
 */
class UserDataSourceImpl(
    executor: WebSocketRequestExecutor,
    secondExecutor: RealConnectionExecutor,
    coreApi: CoreApi,
    private val platformHttpService: PlatformHttpService,
    private val urlProvider: UrlProvider,
) : UserDataSourceBase(coreApi) {

    val primaryBalanceSource = lazy { SubscriptionSource { executor.getChannel().flow } }

    val secondaryBalanceSource = lazy {
        secondExecutor.getChannel()?.let { channel -> SubscriptionSource { channel.flow } }
    }

    val balanceChangesService = BalanceChangesService(executor)

    /** The messages of [channelName] in [source], read as [subscribeCallBacks] gives. */
    fun <T> subscribeGen(channelName: String, subscribeCallBacks: TypeToken<T>, source: Flow<WsMessage>): Flow<T> =
        parseMessages(channelName, subscribeCallBacks, source)

    inline fun <reified T> getRightMessages(): TypeToken<T> = object : TypeToken<T>() {}

    /** A failure of the stream ends it with an error result instead of an exception. */
    fun <T> Flow<CommonResult<T>>.catchRequests(): Flow<CommonResult<T>> =
        catch { emit(ResultError(CommonError.OtherError(it.message))) }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getUser(token: CommonToken): CommonResult<SuccessResult<CommonUser>> = try {
        ResultOk(UserHtmlResponse(platformHttpService.accountPage(urlProvider.urlsProvider.realUrl(), token.token)) as SuccessResult<CommonUser>)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ResultError(CommonError.OtherError(e.message))
    }

    override suspend fun updateUserValue(value: String, userId: Long) =
        throw UnsupportedOperationException("The platform takes no user values")

    override suspend fun updateDemoBalance(request: CommonUpdateDemoBalanceRequest) =
        throw UnsupportedOperationException("The platform refills the demo balance itself")
}
