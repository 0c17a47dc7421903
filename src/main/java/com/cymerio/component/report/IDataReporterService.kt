/*
 * ARouter provider contract for sending a named event with string parameters.
 */
package com.cymerio.component.report

import com.alibaba.android.arouter.facade.template.IProvider

interface IDataReporterService:IProvider {
    fun report(event:String,params:Map<String,String>)
}
