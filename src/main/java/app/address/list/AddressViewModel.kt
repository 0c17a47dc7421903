/*
 * Holds the address list and load errors as LiveData and runs repository calls whose results go to
 * separate consumer objects, several of which write back into addressListData. Every subscription
 * is kept in one CompositeDisposable, which onCleared disposes so that no consumer runs after the
 * model is gone. The list loads once when the model is created and again on each loadAddresses
 * call.
 */
package app.address.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.address.api.AddressRepository
import com.cymerio.component.address.model.UserAddress
import com.cymerio.http.PageResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class AddressViewModel : ViewModel() {
    private val repository = AddressRepository()
    private val disposables = CompositeDisposable()

    /**
     * Mutable backing so consumers in this package can publish values; outside code sees only the
     * read-only addressList.
     */
    internal val addressListData = MutableLiveData<PageResult<UserAddress>>()
    val addressList: LiveData<PageResult<UserAddress>> = addressListData

    internal val errorData = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = errorData

    init {
        loadAddresses()
    }

    fun loadAddresses() {
        disposables.add(
            repository.fetchAddressList().subscribe(
                ListLoadConsumer(this),
                ListLoadFailureConsumer(this)
            )
        )
    }

    fun addAddress(address: UserAddress) {
        val addressList: PageResult<UserAddress>? = addressListData.value
        // The first address added to an empty list becomes the default; a null list, with nothing
        // loaded yet, leaves the flag unchanged.
        if (addressList?.isEmpty == true) {
            address.isDefault = true
        }
        disposables.add(
            repository.addAddress2(address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    AddSuccessConsumer(this),
                    AddFailureConsumer
                )
        )
    }

    fun modifyAddress(address: UserAddress) {
        disposables.add(
            repository.modifyAddress2(address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ModifyAddressSuccessConsumer(this, address),
                    ModifyAddressErrorConsumer
                )
        )
    }

    fun setDefaultAddress(address: UserAddress, showError: Boolean = false) {
        // The flag is set on the passed object before the request is sent.
        address.isDefault = true
        // Unlike the other calls this chain has no observeOn, which is why its consumers publish
        // with postValue.
        disposables.add(
            repository.modifyAddress2(address).subscribe(SetDefaultSuccessConsumer(this, address),
                SetDefaultErrorConsumer(this, showError)
            )
        )
    }

    fun deleteAddress(id: Long) {
        disposables.add(
            repository.deleteAddress2(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    DeleteSuccessConsumer(this, id),
                    DeleteFailureConsumer(id)
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
