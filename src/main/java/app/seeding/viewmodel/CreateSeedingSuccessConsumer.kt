/*
 * Posts the server's create result to the ViewModel's create result LiveData, from any thread via
 * postValue.
 */
package app.seeding.viewmodel

import com.cymerio.http.CommonResult
import io.reactivex.functions.Consumer

// upload and create seeding success
class CreateSeedingSuccessConsumer(private val viewModel: SeedingViewModel) :
    Consumer<CommonResult> {
    override fun accept(t: CommonResult?) {
        viewModel.createResultData.postValue(t)
    }
}
