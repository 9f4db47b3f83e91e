package unnamed

import io.ktor.util.AttributeKey

/**
 * Marks a call whose response was validated already.
 */
val validatedMarkKey: AttributeKey<Unit> = AttributeKey("ValidateMark")
