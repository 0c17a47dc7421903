/*
 * Wraps each loaded invitee page in a PageData2 together with whether the request was a refresh,
 * and publishes it on the view model's mutablePages.
 */
package app.invite.list

import com.cymerio.howugo.ui.invitee.repository.BaseProfile
import com.cymerio.http.PageResult

import io.reactivex.functions.Consumer
import ui.common.page.PageData2

class InviteePageConsumer(private val viewModel: InviteeViewModel, private val refresh: Boolean) : Consumer<PageResult<BaseProfile>> {
    override fun accept(result: PageResult<BaseProfile>) {
        viewModel.mutablePages.value = PageData2(result, refresh)
    }
}
