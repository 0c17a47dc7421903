/*
 * Holds the name, desc and wx values used when creating an agent.
 */
package com.cymerio.howugo.ui.agent.repository

import androidx.annotation.Keep

@Keep
data class CreateAgentData(val name: String, val desc: String, val wx: String)
