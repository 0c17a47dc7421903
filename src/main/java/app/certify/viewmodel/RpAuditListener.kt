/*
 * Turns the verification SDK's audit verdict into a CertifyResult on the view model. A pass
 * becomes a success, while fail, not-finished and any other verdict, null included, become
 * failures carrying a matching message from string resources. Results are set through value, which
 * LiveData accepts only on the main thread.
 */
package app.certify.viewmodel

import android.app.Activity
import app.certify.model.CertifyResult
import app.log.LogUtils
import com.alibaba.security.rp.RPSDK
import com.cymerio.certify.R

class RpAuditListener(private val viewModel: CertifyViewModel, private val activity: Activity) : RPSDK.RPCompletedListener {
    override fun onAuditResult(audit: RPSDK.AUDIT?, errorMsg: String?) {
        LogUtils.instance.logDebug(CertifyViewModel.TAG, "doAliCertify $audit $errorMsg")
        if (audit == RPSDK.AUDIT.AUDIT_PASS) {
            viewModel.getCertifyResultData().value = CertifyResult(isSuccess = true)
        } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
            val errorMsg = activity.getString(R.string.certify_not_pass)
            viewModel.getCertifyResultData().value = CertifyResult(isSuccess = false, errorMsg = errorMsg)
        } else if (audit == RPSDK.AUDIT.AUDIT_NOT) {
            val errorMsg = activity.getString(R.string.certify_not_finish)
            viewModel.getCertifyResultData().value = CertifyResult(isSuccess = false, errorMsg = errorMsg)
        } else {
            val errorMsg = activity.getString(R.string.certify_error)
            viewModel.getCertifyResultData().value = CertifyResult(isSuccess = false, errorMsg = errorMsg)
        }
    }
}
