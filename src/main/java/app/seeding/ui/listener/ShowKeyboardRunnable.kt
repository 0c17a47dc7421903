/*
 * Shows the soft keyboard for the topic dialog's keyword field when it runs.
 */
package app.seeding.ui.listener

import app.input.InputUtils

class ShowKeyboardRunnable(private val fragment: TopicDialogFragment) : Runnable {
    override fun run() {
        InputUtils.showKeyboard(fragment.activity, fragment.keyEt)
    }

}
