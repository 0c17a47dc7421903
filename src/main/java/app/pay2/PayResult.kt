package app.pay2

/**
 * Outcome of one payment through WeChat Pay or Alipay; msg is the provider's text, null when it
 * gave none.
 */
data class PayResult(val isSuccess: Boolean, val msg: String?)
