/*
 * Robolectric tests of the manual subscription flow that PaymentFlowScreen renders, hosted in a
 * bare ComponentActivity. submit() supplies fresh state holders for every parameter, starts at the
 * plans step, picks the quarterly plan and EasyPaisa, fills both fields by index and submits. The
 * tests then read the outcome from the screen text and from the user's Firestore document, whose
 * subscriptions map is keyed by currentSubscriptionId.
 */
package com.renletec.notes

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.ui3.PaymentFlowScreen
import app.ui3.PaymentMethod
import app.ui3.PaymentStep
import app.ui3.SubscriptionPlan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The manual subscription flow (PaymentFlowScreen; nothing in the app opens it yet), hosted in a plain activity. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    /**
     * Set in signedInUser so each test can read back the same Users document.
     */
    private lateinit var uid: String

    @Before
    fun signedInUser() {
        AccountUi.reset()
        uid = AccountUi.account("ali@example.com", "secret12")
        // The user document exists before submitting, so the flow adds subscription fields to an
        // existing record.
        AccountUi.setDocument("Users", uid, mapOf("name" to "Ali"))
    }

    /** Quarterly plan, EasyPaisa, then the transaction ID and sender typed and submitted. */
    private fun submit(transactionId: String, sender: String): Activity {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent {
            // The call returns a composable lambda, invoked by the trailing (); each remember
            // gives it its own state starting empty, with the step at PLANS.
            PaymentFlowScreen(
                Color(0xFF1E3A8A), Color(0xFF616161), LocalContext.current, {},
                remember { mutableStateOf(PaymentStep.PLANS) }, remember { mutableStateOf("") }, remember { mutableStateOf("") },
                remember { mutableStateOf<SubscriptionPlan?>(null) }, remember { mutableStateOf<PaymentMethod?>(null) },
                remember { mutableStateOf("") }, remember { mutableStateOf("") }, remember { mutableStateOf(false) }
            )()
        }
        Screen.idle()
        AccountUi.click(screen, "Quarterly Premium")
        AccountUi.click(screen, "EasyPaisa")
        // Fields are addressed by their order on screen: 0 is the transaction ID and 1 is the
        // sender.
        AccountUi.type(screen, 0, transactionId)
        AccountUi.type(screen, 1, sender)
        AccountUi.click(screen, "Submit Payment Request")
        // Each pass sleeps 20 ms of real time for the Firestore write, then advances the clock 100
        // ms; ten rounds cover about 1 s.
        repeat(10) { Thread.sleep(20); AccountUi.pass(100) }
        return screen
    }

    @Test
    fun submittedPaymentIsRecordedPending() {
        val screen = submit("12345678901", "Ali")
        assertTrue("Payment details submitted! Your subscription will be activated within 24 hours after verification." in Screen.texts(screen))
        val user = AccountUi.document("Users", uid)!!
        @Suppress("UNCHECKED_CAST")
        val entry = (user["subscriptions"] as Map<String, Map<String, Any?>>)[user["currentSubscriptionId"]]!!
        assertEquals("Pending", entry["status"])
        assertEquals(false, entry["isActivated"])
        // The quarterly plan is recorded as 450.0, stored as a Double.
        assertEquals(450.0, entry["amount"])
        assertEquals("12345678901", entry["transactionId"])
    }

    @Test
    fun shortTransactionIdIsRefused() {
        // Five characters are short of the eleven required, so validation stops the submission
        // before anything is written.
        val screen = submit("12345", "Ali")
        assertTrue("Invalid transaction ID. Required: 11 characters" in Screen.texts(screen))
        // No "subscriptions" key shows that nothing reached Firestore.
        assertFalse("subscriptions" in AccountUi.document("Users", uid)!!)
    }
}
