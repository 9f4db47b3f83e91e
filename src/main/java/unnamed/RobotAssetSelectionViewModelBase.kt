package unnamed

import androidx.lifecycle.ViewModel

/** The Robot screen's asset choice: what runs after a trading asset was clicked. */
open class RobotAssetSelectionViewModelBase(val interactor: TradingAssetClickInteractor) : ViewModel()
