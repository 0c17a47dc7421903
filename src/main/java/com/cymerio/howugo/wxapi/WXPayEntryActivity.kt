/*
 * Supplies the WeChat app id to the shared pay entry base class and only logs each payment result.
 */
package com.cymerio.howugo.wxapi

import app.log.LogUtils
import app.pay2.AbsWXPayEntryActivity
import app.pay2.PayResult

class WXPayEntryActivity : AbsWXPayEntryActivity() {

    override fun getAppId() = "WECHAT_APP_ID_PLACEHOLDER"

    override fun onPayResult(result: PayResult) {
        LogUtils.instance.logInfo("WxPayEntryActivity", "onGetWxPayResult $result")
    }
}
