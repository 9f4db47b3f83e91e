package unnamed

// Lets a plain function be passed where a suspend function is expected; calling it just invokes the block.
fun <T> suspendConversion(block: () -> T): suspend () -> T = { block() }
