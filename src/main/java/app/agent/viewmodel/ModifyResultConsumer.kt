package app.agent.viewmodel

import app.framework.common.toast.ToastUtil
import com.cymerio.howugo.ui.agent.repository.CommonResult

internal object ModifyResultConsumer : f.a.d.d<CommonResult> {
    override fun accept(result: CommonResult) {
        if (result.isSuccess) {
            ToastUtil.showMessage("")
        } else {
            ToastUtil.showMessage("")
        }
    }
}
