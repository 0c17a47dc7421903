/*
 * Holds the agentid, title and link values used when creating a link.
 */
package com.cymerio.howugo.ui.agent.repository

import androidx.annotation.Keep

@Keep
data class CreateLinkData(val agentid: String, val title: String, val link: String)
