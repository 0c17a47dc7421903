package com.cymerio.howugo.ui.agent.model

import androidx.annotation.Keep
import app.core.util.text.emptyText

/**
 * Kept so minification leaves field names intact for reflective parsing; every field defaults to
 * empty text, never null.
 */
@Keep
data class AgentLink(
    val uid: String = String.emptyText(),
    val nick: String = String.emptyText(),
    val title: String = String.emptyText(),
    val id: String = String.emptyText(),
    val avatar: String = String.emptyText(),
    val link: String = String.emptyText()
)
