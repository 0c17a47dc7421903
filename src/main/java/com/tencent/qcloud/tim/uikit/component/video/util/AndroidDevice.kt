/*
 * Returns the device's CPU ABIs as text. Before Lollipop this is the single Build.CPU_ABI. From
 * Lollipop on, it is every entry of Build.SUPPORTED_ABIS joined by commas, such as
 * "arm64-v8a,armeabi-v7a", or empty when that array is null.
 */
package com.tencent.qcloud.tim.uikit.component.video.util

import android.os.Build
import java.io.IOException

/**
 * Android设备工具类
 */
object AndroidDevice {

    @Throws(IOException::class)
    fun getAbi(): String {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Build.CPU_ABI
        } else {
            Build.SUPPORTED_ABIS?.joinToString(",") ?: ""
        }
    }
}
