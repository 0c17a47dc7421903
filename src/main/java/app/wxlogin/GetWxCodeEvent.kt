/*
 * Data class event that carries one code string and compares by value.
 */
package app.wxlogin

data class GetWxCodeEvent(val code: String)
