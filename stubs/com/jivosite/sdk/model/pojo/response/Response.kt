// Stand-in for the Jivo chat SDK's Response (com.jivosite.sdk is not served here): the answer of
// the chat's API, under the name R8 gave its success flag in the app's build.
package com.jivosite.sdk.model.pojo.response

class Response(private val ok: Boolean) {
    fun dyMQ8owH71Dpoe0vKYtO6K(): Boolean = ok
}
