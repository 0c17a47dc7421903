/*
 * Builds the IncomeApi client from the app's URL config and shared HTTP client, and exposes the
 * two list calls. Each call maps the raw response to a PageResult through a mapper object, so
 * callers receive only the page. The three overrides are the hooks ApiClient needs before getApi
 * can work.
 */
package ui.income.repository

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config.AppApiConfig
import app.network.NetworkClientFactory
import com.cymerio.howugo.ui.income.model.MiDetail
import com.cymerio.howugo.ui.income.model.SellerOrder
import com.cymerio.http.PageResult
import io.reactivex.Observable

class IncomeRepository : ApiClient<IncomeApi>() {

    fun loadIncomeRecords(mitype: Int, lastCursor: Long, pageSize: Int): Observable<PageResult<MiDetail>> {
        return getApi().getIncomeRecords(mitype, lastCursor, pageSize).map(RecordsPageMapper)
    }

    fun loadIncomeWaitList(lastCursor: Long, pageSize: Int): Observable<PageResult<SellerOrder>> {
        return getApi().getIncomeWaitList(lastCursor, pageSize).map(SellerOrderPageMapper)
    }

    /**
     * The base URL config and HTTP client are created here, and getApiClass names the interface
     * that getApi implements.
     */
    override fun createUrlConfig(): BaseUrlConfig = AppApiConfig()

    override fun createHttpClient() = NetworkClientFactory.getClient()

    override fun getApiClass(): Class<IncomeApi> {
        return IncomeApi::class.java
    }
}
