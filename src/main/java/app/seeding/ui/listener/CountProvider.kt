/*
 * Declares one contract for anything that can report an integer count.
 */
package app.seeding.ui.listener

interface CountProvider {
    fun getCount(): Int
}
