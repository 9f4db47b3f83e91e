package com.welmefen.core.backend.abstractModels

abstract class WebSocketRequestImpl(

) : WebSocketRequestAbstractImpl() {

    /**
     * Marked transient so field-based serializers leave the names out.
     */
    @Transient
    private var requestName: String? = null

    @Transient
    private var responseName: String? = null

}
