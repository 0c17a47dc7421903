/*
 * One share report record: app, platform, module and scene have fixed defaults, and uid is read
 * from LoginManager when the object is built. The action, spu, share_action and zcid fields start
 * empty and can be changed.
 */
package com.cymerio.howugo.report.share

import androidx.annotation.Keep
import app.login.LoginManager
import app.text.empty

@Keep
data class ReportInfo(
    val app: String = "10010",
    val platform: String = "3",
    val module: String = "SHARE",
    val uid: String = LoginManager.uid.toString(),
    val scene: String = "ITEM_DETAIL",
    var action: String =  String.empty(),
    var spu: String = String.empty(),
    var share_action: String = String.empty(),
    var zcid: String = String.empty()
)
