// Stand-in for the Jivo chat SDK's push Device (com.jivosite.sdk is not served here): the device
// registered for the chat's push messages, with its push token.
package com.jivosite.sdk.model.pojo.push

data class Device(
    val deviceId: String,
    val token: String,
)
