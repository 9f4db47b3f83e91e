// Stand-in for the Jivo chat SDK's rating settings (com.jivosite.sdk is not served here), with the
// fields the app's chat pieces read under R8's names: the form's type and its rules.
package com.jivosite.sdk.model.pojo.rate

class RateSettings(
    @JvmField val ry6rsjSMYfzHU0fhp3UYQz9: String?,
    @JvmField val gjghIiNxpycqkM6zBLmw8F7DTrzdB: Rules?,
) {
    class Rules(@JvmField val k9dU0didaRHhwmaBO: String?)
}
