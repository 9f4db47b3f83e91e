/*
 * Holds one user's profile, keeping real and demo balances side by side, each with its own balance
 * id, currency code and sign.
 */
package com.api.core.backend.repositories.user.models.common

data class CommonUser(
  var id: Long,
  var email: String,
  var nickname: String,
  var country: String,
  var currencySign: String,
  var demoCurrencySign: String,
  var currencyCode: String,
  var demoCurrencyCode: String,
  var recommendedDepositCurrencyCode: String,
  var realBalance: Double,
  var demoBalance: Double,
  var realBalanceId: Long,
  var demoBalanceId: Long,
  var emailConfirm: Boolean,
  var registerTime: Long,
  val isVerified: Boolean,
  val avatarUrl: String,
  val minBet: Int,
  val maxBet: Int
)
