/*
 * ARouter provider contract that delivers a log file through an RxJava Observable.
 */
package com.cymerio.component.log

import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.Observable
import java.io.File
import java.io.IOException

interface ILogService:IProvider {
    @Throws(IOException::class)
    fun getLogFile(): Observable<File>
}
