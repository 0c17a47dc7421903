/*
 * Unwraps an invitee list response into the page result it carries, so an RxJava map call can turn
 * the response stream into a stream of pages.
 */
package app.market.api

import com.cymerio.howugo.ui.invitee.repository.BaseProfile
import com.cymerio.howugo.ui.invitee.repository.InviteeListResp
import com.cymerio.http.PageResult
import io.reactivex.functions.Function

object InviteePageMapper : Function<InviteeListResp, PageResult<BaseProfile>> {
    override fun apply(it: InviteeListResp): PageResult<BaseProfile> {
        return it.getPage()
    }
}
