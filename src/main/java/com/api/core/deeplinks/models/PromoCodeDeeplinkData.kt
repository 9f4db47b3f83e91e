package com.api.core.deeplinks.models

/** The data of a promo code deep link: the link names only its action, so it carries nothing. */
object PromoCodeDeeplinkData
