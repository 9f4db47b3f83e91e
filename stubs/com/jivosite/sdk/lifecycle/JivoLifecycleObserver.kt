// Stand-in for the Jivo chat SDK's lifecycle observer (com.jivosite.sdk is not served here): the SDK
// holder keeps one; the stand-in follows nothing.
package com.jivosite.sdk.lifecycle

class JivoLifecycleObserver
