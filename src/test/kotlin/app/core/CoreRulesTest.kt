/*
 * Pins small shared rules through plain calls, with no screens: prefs that keep every value as
 * text, the debug choice between test and release hosts, OkHttp clients kept per type, and text
 * and price formatting. setUp clears the CommonPref singleton so getInstance builds a fresh one
 * for each test. The test that changes global settings puts them back in a finally block.
 */
package app.core

import app.api.BaseUrlConfig
import app.api.UriSettings
import app.base2.AppConfig
import app.coupon.formatAmount
import app.coupon.formatCouponAmount
import app.network.NetworkClientFactory
import app.text.getHighLightText
import app.text.isMobileNumber
import app.text.privateTxt
import app.text.smallAvatar
import android.text.style.ForegroundColorSpan
import d.i.h.prefs.CommonPref
import d.i.h.prefs.UserPref
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import testing.AppTest

/**
 * Rules of the core area that later jobs rest on: prefs, base URL selection, HTTP clients, text.
 */
class CoreRulesTest : AppTest() {

    @Before
    fun setUp() {
        // Makes the next CommonPref.getInstance build a new instance.
        CommonPref.instance = null
    }

    @Test
    fun prefsStoreTextAndFallBackOnWhatDoesNotParse() {
        val prefs = CommonPref.getInstance()
        prefs.putInt("count", 3)
        prefs.putLong("uid", 12L)
        prefs.putBoolean("agree", true)
        // putString2 stores the raw text x1, which is neither a number nor the word true.
        prefs.putString2("bad", "x1")
        assertEquals(3, prefs.getInt("count"))
        assertEquals(12L, prefs.getLong("uid", 0L))
        assertTrue(prefs.getBoolean("agree", false))
        // With no default given, a missing int reads -1; the two-argument form returns the default
        // passed in.
        assertEquals(-1, prefs.getInt("missing"))
        assertEquals(7, prefs.getInt("bad", 7))
        // Any text other than true reads as false, even when the default is true.
        assertFalse("text other than true reads false", prefs.getBoolean("bad", true))
        // A missing string reads as empty, and an empty key is never contained.
        assertEquals("", prefs.getString("missing"))
        assertFalse(prefs.contains(""))

        val user = UserPref.getInstance(12L)
        user.putInt("pay_type", 2)
        // A value written for uid 12 is not visible for uid 13, which reads the -1 fallback.
        assertEquals("each user has a store of its own", -1, UserPref.getInstance(13L).getInt("pay_type"))
    }

    @Test
    fun debugBuildsChooseTheTestHostsUnlessTheSettingSaysRelease() {
        val config = object : BaseUrlConfig() {
            override fun getTestUrl() = "https://test.example/"
            override fun getReleaseUrl() = "https://release.example/"
        }
        val debug = AppConfig.debug
        // Debug is forced on because the mode setting decides the host only in debug builds; the
        // old value is kept to restore.
        AppConfig.debug = true
        try {
            // Mode -1 picks the test host and mode 0 picks the release host.
            UriSettings.setMode(-1)
            assertEquals("https://test.example/", config.getBaseUrl())
            UriSettings.setMode(0)
            assertEquals("https://release.example/", config.getBaseUrl())
        } finally {
            AppConfig.debug = debug
            // Mode 0 is restored along with debug so later tests see the release host.
            UriSettings.setMode(0)
        }
    }

    @Test
    fun clientsAreKeptPerTypeWithTheirRequestLimits() {
        val orders = NetworkClientFactory.getClient(1)
        // getClient caches per type, so a second call returns the same client.
        assertSame(orders, NetworkClientFactory.getClient(1))
        // Type 1 allows 3 requests per host and type 2 allows 1; an unknown type such as 9 gets 2.
        assertEquals(3, orders.dispatcher().maxRequestsPerHost)
        assertEquals(1, NetworkClientFactory.getClient(2).dispatcher().maxRequestsPerHost)
        assertEquals(2, NetworkClientFactory.getClient(9).dispatcher().maxRequestsPerHost)
        // createClient builds a new client on every call; only getClient caches.
        assertNotSame(NetworkClientFactory.createClient(0), NetworkClientFactory.createClient(0))

        val replacement = OkHttpClient()
        NetworkClientFactory.putClient(5, replacement)
        // putClient replaces what getClient returns for that type.
        assertSame(replacement, NetworkClientFactory.getClient(5))
    }

    @Test
    fun pricesAndTextAreFormattedForDisplay() {
        // Amounts are in cents: 200 gives ¥2 and 150 gives ¥1.5, with trailing zeros dropped;
        // passing an empty string drops the ¥ sign.
        assertEquals("¥2", 200.formatAmount())
        assertEquals("¥1.5", 150.formatAmount())
        assertEquals("1.5", 150.formatAmount(""))
        // Coupon amounts are also in cents: 2000000, which is 20000 yuan, becomes 2万, while
        // 1000000 is written in full as 10000.
        assertEquals("2万", 2000000.formatCouponAmount())
        assertEquals("10000", 1000000.formatCouponAmount())

        assertTrue("13812345678".isMobileNumber())
        assertFalse("23812345678".isMobileNumber())
        // Indices 3 to 6 inclusive become stars: 13812345678 turns into 138****5678.
        assertEquals("138****5678", "13812345678".privateTxt(start = 3, end = 6))
        // An end equal to the length counts as out of range, so 138 comes back unchanged.
        assertEquals("out of range stays", "138", "138".privateTxt(start = 1, end = 3))
        // The existing query string is dropped and replaced by resize parameters for a 100 by 100
        // image.
        assertEquals("https://a/b.png?x-oss-process=image/resize,m_lfit,h_100,w_100", "https://a/b.png?v=1".smallAvatar())

        val spans = "Apple pie and apple".getHighLightText("apple", 1)
            .let { it.getSpans(0, it.length, ForegroundColorSpan::class.java) }
        // Apple and apple both match, so two color spans are set.
        assertEquals("the keyword is matched without case", 2, spans.size)
    }
}
