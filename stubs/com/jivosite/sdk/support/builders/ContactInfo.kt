// Stand-in for the Jivo chat SDK's ContactInfo (com.jivosite.sdk is not served here): the contact
// details the app sends for the chat's client, under the SDK's field names.
package com.jivosite.sdk.support.builders

data class ContactInfo(
    val name: String,
    val email: String,
    val phone: String,
    val description: String,
)
