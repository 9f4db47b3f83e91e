// Stand-in for the Jivo chat SDK's HistoryMessage (com.jivosite.sdk is not served here): a message
// of the chat's history, with its rank under the name R8 gave it in the app's build.
package com.jivosite.sdk.model.pojo.history

class HistoryMessage(val vMfZwhIkxVODIH3o4CT: Long)
