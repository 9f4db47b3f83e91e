/*
 * Maps a CommonError to an ErrorResult2 that tells the UI what to show. showError picks a result
 * type from the error's class. Message-style errors go to the subclass through showMessage, and
 * VPN and restricted-country errors go through showVpnOrError, which reads the common config and
 * then the show-VPN flag. Results built in this class carry the caller's vpnRequired unchanged.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.repositories.app_data.models.CommonConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Логика обработки ошибок: определяет, что показать пользователю
 */
abstract class ShowErrorUseCase(
    private val appData: AppData,
    private val isShowValueUseCase: IsShowUseCase,
) {

    /**
     * [message] - сообщение, которое будет показано, если показываем сообщение с ошибкой
     * [vpnRequired] see [ErrorResult2.vpnRequired]
     */
    suspend fun showError(
        scope: CoroutineScope,
        error: CommonError,
        message: String,
        vpnRequired: Boolean
    ): ErrorResult2 {
        // Each branch returns directly, and any error class not listed falls to else, which gives
        // OTHER with the error's own text.
        when (error) {
            is CommonError.EmailAlreadyRegistered,
            is CommonError.BadRequest,
            is CommonError.UserAlreadyRegistered -> {
                // Only these three errors use message, and the result is whatever the subclass
                // builds, since the error itself is not passed on.
                return showMessage(message = message)
            }
            is CommonError.ValidationError,
            is CommonError.InvalidEmail -> {
                return ErrorResult2(
                    type = ErrorResult2.ErrorType.VALIDATION_ERROR,
                    vpnRequired = vpnRequired
                )
            }
            is CommonError.VPNError,
            is CommonError.RestrictedCountry -> {
                // The outcome here depends on the config and a flag flow, not on which of these
                // two errors occurred.
                return showVpnOrError(vpnRequired = vpnRequired)
            }
            // при запросе с сокет соединением - сообщение про ошибку сокет соединения
            is CommonError.NotWebSocketConnection -> {
                return ErrorResult2(
                    type = ErrorResult2.ErrorType.NETWORK,
                    vpnRequired = vpnRequired
                )
            }
            is CommonError.OurServerError -> {
                return ErrorResult2(
                    type = ErrorResult2.ErrorType.OUR_SERVER_ERROR,
                    vpnRequired = vpnRequired
                )
            }

            is CommonError.TimeoutException -> {
                return ErrorResult2(
                    type = ErrorResult2.ErrorType.TIMEOUT,
                    vpnRequired = vpnRequired
                )
            }

            else -> {
                // обработка других нестандартных ошибок
                return ErrorResult2(
                    type = ErrorResult2.ErrorType.OTHER,
                    vpnRequired = vpnRequired,
                    text = error.text
                )
            }
        } // when
    }

    /**
     * vpnRequired is not passed in, so the subclass must set it on the result itself.
     */
    abstract suspend fun showMessage(message: String): ErrorResult2

    /**
     * Нужно понять - показывать VPN или сообщение
     */
    suspend fun showVpnOrError(vpnRequired: Boolean): ErrorResult2 {
        // нужно проверить включен ли VPN , если нет - то показать сообщение
        val config = appData.commonConfig.firstOrNull() as CommonConfig
        // With VPN off in the config, the show flag is never read and the result is
        // VPN_NO_INSTRUCTION.
        if (!config.isVpn) {
            return ErrorResult2(
                ErrorResult2.ErrorType.VPN_NO_INSTRUCTION,
                vpnRequired = vpnRequired
            )
        }
        // проверяем можно ли показать VPN
        val isShowVpn = isShowValueUseCase.execute().first()

        // first() suspends until the flag flow emits. VPN is returned only when both config.isVpn
        // and this flag are true, so isVpn true with the flag false still gives
        // VPN_NO_INSTRUCTION.
        if (isShowVpn) {
            return ErrorResult2(
                type = ErrorResult2.ErrorType.VPN,
                vpnRequired = vpnRequired
            )
        } else {
            // VPN включен , но показывать его нельзя - показываем стандартное сообщение
            return ErrorResult2(
                ErrorResult2.ErrorType.VPN_NO_INSTRUCTION,
                vpnRequired = vpnRequired
            )
        }
    }
}
