package unnamed

/** A view model whose asset rows can be clicked (see AssetClickAdapter). */
interface TradingAssetsViewModelApi
