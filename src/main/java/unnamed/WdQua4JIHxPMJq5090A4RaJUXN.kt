package unnamed

/** Grows an int builder's buffer so one more int fits at its position. */
object WdQua4JIHxPMJq5090A4RaJUXN {
    fun vMfZwhIkxVODIH3o4CT(builder: uV8a8dyzwlZhKtLM2) {
        val buffer = builder.gjghIiNxpycqkM6zBLmw8F7DTrzdB
        if (buffer.size <= builder.dyMQ8owH71Dpoe0vKYtO6K) {
            builder.gjghIiNxpycqkM6zBLmw8F7DTrzdB =
                buffer.copyOf((builder.dyMQ8owH71Dpoe0vKYtO6K + 1).coerceAtLeast(buffer.size * 2))
        }
    }
}
