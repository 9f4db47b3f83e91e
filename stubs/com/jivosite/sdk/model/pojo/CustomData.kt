// Stand-in for the Jivo chat SDK's CustomData (com.jivosite.sdk is not served here): one entry of
// the custom data the app sends along with the chat, under the SDK's field names.
package com.jivosite.sdk.model.pojo

data class CustomData(
    val title: String,
    val content: String,
    val link: String,
    val key: String,
)
