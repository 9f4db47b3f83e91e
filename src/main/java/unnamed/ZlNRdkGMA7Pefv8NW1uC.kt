package unnamed

/**
 * A Markdown renderer's plugin (SdkProvider): each step may change the builder it is given; the
 * renderer's builder names none for the parser, theme and configuration steps.
 */
interface ZlNRdkGMA7Pefv8NW1uC {
    fun ro544jKxqNZ(builder: iLtLvBHW9xjGXQkEdY.Builder? = null) {}

    fun MqwX0SLVvm8YPvrFow6(builder: GXsKuFvisEtRxEzUp.Builder? = null) {}

    fun LzFFRwbXEhK3S8sD(builder: PolvNrpBVvQGFLs631AN.Builder? = null) {}

    fun qBxBfZSJBRmcjLpe(builder: bzq6AOE5qV2ySyrQz.Builder) {}

    fun dyMQ8owH71Dpoe0vKYtO6K(builder: pPb2Q2cq43gdsw1WhAmGd8LrEwq5b.Builder) {}
}
