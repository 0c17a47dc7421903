/*
 * Registers the library's Meizu push receiver under this app's package without adding behavior.
 */
package com.cymerio.howugo

class MeizuPushReceiver : org.android.agoo.mezu.MeizuPushReceiver()
