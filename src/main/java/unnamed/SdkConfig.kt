package unnamed

/** The chat SDK's configuration (JivoSdkHolder.instance); no file says what its four values are. */
class SdkConfig(val firstValue: Any?, val secondValue: Any?, val thirdValue: Any?, val fourthValue: Any?) {
    class Builder {
        var firstValue: Any? = null
        var secondValue: Any? = null
        var thirdValue: Any? = null
        var fourthValue: Any? = null
    }
}
