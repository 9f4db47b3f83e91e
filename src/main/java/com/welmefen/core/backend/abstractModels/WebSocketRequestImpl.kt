package com.welmefen.core.backend.abstractModels

abstract class WebSocketRequestImpl<T>(

) : WebSocketRequestAbstractImpl() {

    /**
     * Marked transient so field-based serializers leave payload and names out.
     */
    @Transient
    var payload: T? = null
        private set

    @Transient
    private var requestName: String? = null

    @Transient
    private var responseName: String? = null

}
