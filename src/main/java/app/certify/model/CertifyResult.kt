/*
 * Holds one verification outcome and, for a failure, the message that the action screen shows as a
 * toast.
 */
package app.certify.model

import app.text.empty

data class CertifyResult(val isSuccess : Boolean, val errorMsg: String = String.empty())
