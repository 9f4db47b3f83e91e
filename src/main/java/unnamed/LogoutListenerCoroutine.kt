package unnamed

import kotlinx.coroutines.flow.collect

// On every logout signal, go back to the login screen and stop the socket service.
private suspend fun MainActivity.initLogoutListener() {
        // Every emission of trader triggers the navigation and socket stop, whatever its value.
        appDataRepository.trader.collect {
            cicerone.router.navigateTo(
                screensProvider.getLoginScreen()
            )
            webSocketService.stop()
        }
    }
