package unnamed

/** The renderer's theme: its sizes in pixels, from the [builder] (SdkProvider). */
class GXsKuFvisEtRxEzUp(val builder: Builder) {
    class Builder {
        var k9dU0didaRHhwmaBO = 0
        var gjghIiNxpycqkM6zBLmw8F7DTrzdB = 0
        var dyMQ8owH71Dpoe0vKYtO6K = 0
        var vMfZwhIkxVODIH3o4CT = 0
        var ry6rsjSMYfzHU0fhp3UYQz9 = 0
        var LzFFRwbXEhK3S8sD = 0
    }

    companion object {
        fun Z8vC0rAUiMVgdo1ZD() = Builder()
    }
}
