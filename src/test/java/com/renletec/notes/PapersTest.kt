package com.renletec.notes

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.renletec.notes.AccountUi.click
import com.renletec.notes.AccountUi.setDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The device's active network reaches the internet (Robolectric's default network has no capabilities: offline). */
fun online() {
    val manager = AccountUi.context.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** Past papers, test papers, text books and notes of the user's class, each opened as its home card does. */
@RunWith(RobolectricTestRunner::class)
class PapersTest {
    @Before
    fun signIn() {
        AccountUi.reset()
        val uid = AccountUi.account("u1@x.pk", "secret1")
        setDocument("Users", uid, mapOf("class" to "Class 9th"))
    }

    @Test
    fun pastPaperOpensOnline() {
        online()
        setDocument("Punjab9thPastPapers", "phy", mapOf("subjects" to listOf(mapOf("board" to "Lahore", "year" to "2023", "url" to "https://x.pk/p.pdf"))))
        val papers = Robolectric.buildActivity(PastPapers::class.java).setup().get()
        click(papers, "Physics")
        click(papers, "Lahore")
        click(papers, "2023")
        click(papers, "View Past Paper")
        val opened = shadowOf(papers).nextStartedActivity
        assertEquals(ViewPastPapers::class.java.name, opened.component!!.className)
        assertEquals("https://x.pk/p.pdf", opened.getStringExtra("PDF_URL"))
        assertEquals("9th Physics Lahore 2023", opened.getStringExtra("PDF_TITLE"))
    }

    @Test
    fun pastPaperOfflineSaysSo() {
        setDocument("Punjab9thPastPapers", "phy", mapOf("subjects" to listOf(mapOf("board" to "Lahore", "year" to "2023", "url" to "https://x.pk/p.pdf"))))
        val papers = Robolectric.buildActivity(PastPapers::class.java).setup().get()
        click(papers, "Physics")
        click(papers, "Lahore")
        click(papers, "2023")
        assertEquals("No internet connection. Please check your network.", AccountUi.toast())
    }

    @Test
    fun viewerWithNoUrlSaysSoAndCloses() {
        val viewer = Robolectric.buildActivity(ViewPastPapers::class.java, Intent()).setup().get()
        assertEquals("PDF URL not provided", AccountUi.toast())
        assertTrue(viewer.isFinishing)
    }
}
