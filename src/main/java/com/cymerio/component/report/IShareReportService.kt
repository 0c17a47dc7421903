/*
 * ARouter provider contract for reporting a share by platform, type and content.
 */
package com.cymerio.component.report

import com.alibaba.android.arouter.facade.template.IProvider

interface IShareReportService:IProvider {
    fun reportShare(platform:String, type:Int, content:String)
}
