/*
 * Carries a token and a demo balance, which defaults to 10000 when omitted.
 */
package com.api.core.backend.repositories.user.models.common

data class CommonUpdateDemoBalanceRequest(
  val token: String = "",
  val balance: Int = 10000
)
