/*
 * Request body pairing a QR code request with an agent id.
 */
package com.cymerio.howugo.share

import androidx.annotation.Keep

@Keep
data class AgentShareReq(
    val code: QrcodeReq,
    val agentId: String
)
