/*
 * Acts as a builder-configuring function: it copies the client's response into the builder and
 * appends one validation block.
 */
package unnamed

class ResponseValidatorConfig(val client: ClientConfig<*>) : (CallValidator.ResponseValidatorBuilder) -> Unit {
    override fun invoke(builder: CallValidator.ResponseValidatorBuilder) {
        builder.apply {
            clientResponse = client.response
            // Registers the response validation step
            responseValidators.add(ResponseValidationBlock(null))
        }
    }
}
