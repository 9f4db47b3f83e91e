package unnamed

import io.ktor.util.AttributeKey

/**
 * Whether a call expects a successful status (validateResponse throws for one that does and
 * got 300 or above).
 */
val expectSuccessKey: AttributeKey<Boolean> = AttributeKey("ExpectSuccessAttributeKey")
