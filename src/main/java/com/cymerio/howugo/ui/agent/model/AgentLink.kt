/*
 * Holds one agent link's uid, nickname, title, id, avatar and link as strings, each defaulting to
 * empty.
 */
package com.cymerio.howugo.ui.agent.model

import androidx.annotation.Keep
import app.text.empty

@Keep
data class AgentLink(
    val uid: String = String.empty(),
    val nick: String = String.empty(),
    val title: String = String.empty(),
    val id: String = String.empty(),
    val avatar: String = String.empty(),
    val link: String = String.empty()
)
