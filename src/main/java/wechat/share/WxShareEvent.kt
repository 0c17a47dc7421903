/*
 * A WeChat share response keyed by transaction; isSuccess means errCode is ERR_OK.
 */
package wechat.share

import com.tencent.mm.opensdk.modelbase.BaseResp

data class WxShareEvent(val transaction: String, val errCode: Int, val errMsg: String?) {
    val isSuccess: Boolean
        get() {
            return errCode == BaseResp.ErrCode.ERR_OK
        }
}
