package unnamed

/** The step the latest collector launches for each item: the asset page's [initLiveData] for it. */
suspend fun InitLiveDataCoroutine(fragment: AssetWebFragment, holder: FlowHolder, item: Any?) =
    initLiveData(fragment, holder, item as ResultWrapper)
