/*
 * Immutable record of uid, nick and avatar, kept from code shrinking.
 */
package com.cymerio.howugo.ui.invitee.repository

import androidx.annotation.Keep

@Keep
data class BaseProfile(val uid: String, val nick: String, val avatar: String)
