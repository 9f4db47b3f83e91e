package unnamed

/** The renderer's spans factory: the spans the plugins gave, by node type (SdkProvider). */
class pPb2Q2cq43gdsw1WhAmGd8LrEwq5b(val spans: Map<Class<*>, Any>) {
    class Builder {
        val gjghIiNxpycqkM6zBLmw8F7DTrzdB = HashMap<Class<*>, Any>()
    }

    companion object {
        fun Z8vC0rAUiMVgdo1ZD() = Builder()
    }
}
