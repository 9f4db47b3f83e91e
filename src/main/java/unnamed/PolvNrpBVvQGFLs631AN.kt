package unnamed

/** The renderer's configuration: theme, spans and the defaults SdkProvider fills in, from the [builder]. */
class PolvNrpBVvQGFLs631AN(val builder: Builder) {
    class Builder {
        var gjghIiNxpycqkM6zBLmw8F7DTrzdB: GXsKuFvisEtRxEzUp? = null
        var ro544jKxqNZ: pPb2Q2cq43gdsw1WhAmGd8LrEwq5b? = null
        var dyMQ8owH71Dpoe0vKYtO6K: X1KOkIhRA8vA? = null
        var vMfZwhIkxVODIH3o4CT: CVyEy9yBFtoUb1ibG7bW0GH5xXSP? = null
        var k9dU0didaRHhwmaBO: PvldjzjQMuRKVX47VKRCqFTJfgTXS? = null
        var ry6rsjSMYfzHU0fhp3UYQz9: hIgroNapVC? = null
        var LzFFRwbXEhK3S8sD: QRo7hpumY8UVKsEgZCMKfYh6v? = null
    }

    companion object {
        fun Z8vC0rAUiMVgdo1ZD() = Builder()
    }
}
