/*
 * A tap callback that AgreementSpan runs for its span of text.
 */
package login.platform

interface ClickAction {
    fun onClick()
}
