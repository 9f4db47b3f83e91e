// Stand-in for the Jivo chat SDK's database (com.jivosite.sdk is not served here): the agents'
// repository is given one; the stand-in stores nothing.
package com.jivosite.sdk.db

class SdkDb
