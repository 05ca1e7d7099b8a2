/*
 * Checks how the app starts. After launch, the main screen must show the server's title and three
 * tab titles. The splash screen must finish without starting anything when the server reports
 * another app id. The exit snackbar's cancel and exit buttons are exercised, and a dialog must
 * show when consent is required. Each test begins from ScreenTest's fresh server and reset
 * StandIns.
 */
package com.sytano.morphmodmutantevol.view

import android.view.View
import android.widget.Button
import com.sytano.morphmodmutantevol.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standins.StandIns
import java.time.Duration
import android.os.Looper

class StartTest : ScreenTest() {
    @Test
    fun startOpensTheMainScreenWithTheServersNameAndEnabledTabs() {
        val main = launchMain()
        val tabs = await { main.binding.vp.adapter?.takeIf { it.count > 0 } }
        assertEquals("Add-on Catalog", main.binding.mainTb.title)
        assertEquals(listOf("MCWORLD", "Add-ons", "SKIN PE"), (0 until tabs.count).map { tabs.getPageTitle(it) })
    }

    @Test
    fun failedAppCheckLeavesTheMainScreenClosed() {
        server.appId = "some.other.app"
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // takeIf turns false into null, so await keeps looping until the splash screen is
        // finishing.
        await { splash.isFinishing.takeIf { it } }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun backShowsTheExitSnackbarWhoseCancelDismissesAndExitCloses() {
        val main = launchMain()
        main.onBackPressed()
        await { main.findViewById<Button>(R.id.cancel_button) }.performClick()
        // Idling the main looper lets the dismissal run before the cancel button is checked to be
        // gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(main.findViewById<View>(R.id.cancel_button))
        main.onBackPressed()
        await { main.findViewById<Button>(R.id.exit_button) }.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun consentFormShowsWhenConsentIsRequired() {
        // Set before launch, because the consent stub reads this flag when the app asks for
        // consent info.
        StandIns.consentRequired = true
        launchMain()
        assertTrue(await { ShadowAlertDialog.getLatestAlertDialog() }.isShowing)
    }
}
