/*
 * Callback that receives the entered name, phone and address when the form is submitted.
 */
package app.address.dialog

interface AddressSubmitListener {
    fun onSubmit(name:String, phone:String, address:String)
}
