// Stand-in for the Jivo chat SDK's MediaSignResponse (com.jivosite.sdk is not served here): the
// chat API's answer to a request for an upload signature.
package com.jivosite.sdk.model.pojo.media

class MediaSignResponse
