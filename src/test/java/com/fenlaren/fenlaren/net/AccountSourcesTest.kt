/*
 * Runs the login, account creation and dashboard sources against a stub server, with
 * FenlarenApplication as the app. Login results are judged by the auth token and error id of the
 * returned object. Account creation reports through the network event bus and a request observer.
 * The dashboard test stores two calendars before asking which ones to merge.
 */
package com.fenlaren.fenlaren.net

import ch.melvelia.core.eventBus.SMNotificationCenter
import ch.melvelia.melvelia_network.request.RequestHolderObserver
import ch.melvelia.melvelia_network.request.core.RequestHolder
import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.net.requests.base.FenlarenNetworkError.FENLAREN_ERROR_ID
import com.fenlaren.fenlaren.net.requests.repositories.login.create_account.CreateAccountError
import com.google.common.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = FenlarenApplication::class)
class AccountSourcesTest : StubServerTest() {

    @Test
    fun loginSucceedsAsksForTheSecondFactorAndFailsOnAWrongPassword() {
        val login = factory.loginSource
        // The first account logs in directly. The second gets TWO_FACTOR_AUTH_REQUIRED until a
        // code is given, and a wrong password gives no token and the error id auth_failed.
        assertNotNull(call { login.tryRemoteLogin("anna@example.com", "anna-pass-1", null) }!!.authToken)
        assertEquals(FENLAREN_ERROR_ID.TWO_FACTOR_AUTH_REQUIRED.value, call { login.tryRemoteLogin("ben@example.com", "ben-pass-2", null) }!!.error!!.id)
        assertNotNull(call { login.tryRemoteLogin("ben@example.com", "ben-pass-2", "246810") }!!.authToken)
        val wrong = call { login.tryRemoteLogin("anna@example.com", "wrong", null) }!!
        assertNull(wrong.authToken)
        assertEquals("auth_failed", wrong.error!!.id)
    }

    @Test
    fun createAccountReportsFieldErrors() {
        var error: CreateAccountError? = null
        // The error arrives on the network event bus, so this object records it, while the
        // observer's DONE state ends the wait.
        val subscriber = object { @Subscribe fun on(e: CreateAccountError) { error = e } }
        SMNotificationCenter.getNetworkEventBus().register(subscriber)
        var done = false
        factory.loginSource.createAccountOrPopup("", "anna@example.com", "short", RequestHolderObserver { state, _ -> done = state == RequestHolder.REQUEST_STATE.DONE })
        waitFor { done }
        // Unregistering keeps this subscriber from catching bus events in later tests.
        SMNotificationCenter.getNetworkEventBus().unregister(subscriber)
        // Each rejected input gives one detail, with the field names in this order.
        assertEquals(listOf("fullname", "email", "password"), error!!.details.map { it.field })
    }

    @Test
    fun theDashboardNamesTheLocalCalendarsToMerge() {
        // Of the two stored calendars, only the second is named by the dashboard as one to merge.
        addCalendar("ksdemo1")
        addCalendar("kslocal9")
        val token = call { factory.loginSource.tryRemoteLogin("anna@example.com", "anna-pass-1", null) }!!.authToken!!
        assertEquals(listOf("kslocal9"), call { factory.dashboardSource.loadToMergeDashboard(token) })
    }
}
