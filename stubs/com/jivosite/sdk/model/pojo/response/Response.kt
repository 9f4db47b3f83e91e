// Stand-in for the Jivo chat SDK's Response (com.jivosite.sdk is not served here): the answer of
// the chat's API, under the name R8 gave its success flag in the app's build.
package com.jivosite.sdk.model.pojo.response

class Response(private val ok: Boolean, private val errors: List<String>? = null) {
    fun dyMQ8owH71Dpoe0vKYtO6K(): Boolean = ok

    /** The names of the errors of an answer that is not ok. */
    fun gjghIiNxpycqkM6zBLmw8F7DTrzdB(): List<String>? = errors
}
