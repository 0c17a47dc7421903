/*
 * Declares an empty class with no members or companion values.
 */
package app.im.event

class IMEventConstants
