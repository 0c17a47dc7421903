package app.certify.model

import app.text.emptyText

/**
 * The message is used only when isSuccess is false.
 */
data class CertifyResult(val isSuccess : Boolean, val errorMsg: String = String.emptyText())
