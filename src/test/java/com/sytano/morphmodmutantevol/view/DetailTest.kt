/*
 * Robolectric tests of the detail screen for the first tab's first item: the download flow through
 * DownloadManager up to the Install button, handing the file to the game app, and the share text.
 */
package com.sytano.morphmodmutantevol.view

import android.app.DownloadManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.sytano.morphmodmutantevol.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class DetailTest : ScreenTest() {
    @Test
    fun downloadRequestsTheFileAndItsCompletionShowsInstall() {
        val detail = openDetail()
        detail.binding.btnDownload.performClick()
        // a dialog dismissed with Back gives the button back
        ShadowDialog.getLatestDialog().cancel()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling the confirm dialog with Back must bring the download button back.
        assertEquals(View.VISIBLE, detail.binding.btnDownload.visibility)
        detail.binding.btnDownload.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The download id only counts once isDownloading is true, so the block waits for both.
        val id = await { detail.downloadId?.takeIf { detail.isDownloading } }
        val request = shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(id)
        // The request's URI is the server base URL followed by the file's storage path.
        assertEquals(app.baseUrl + "storage/upload/files/lava_castle.mcworld", shadowOf(request).uri.toString())
        detail.onBackPressed()
        // Back does not close the screen while a download is running.
        assertFalse(detail.isFinishing)
        // The completion broadcast carrying the same id is what switches the buttons: Install
        // shows and Download hides.
        detail.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        await { detail.binding.btnOpen.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("Install", detail.binding.btnOpen.text)
        assertEquals(View.GONE, detail.binding.btnDownload.visibility)
    }

    @Test
    fun openHandsTheFileToTheGameAppOrSaysItIsMissing() {
        val detail = openDetail()
        detail.binding.btnOpen.performClick()
        // With no game package installed, Open shows a toast instead of starting anything.
        assertEquals("No MCPE instaled", ShadowToast.getTextOfLatestToast())
        val game = "com.mojang.minecraftpe"
        val pm = shadowOf(app.packageManager)
        // Registering the package with a launcher activity lets the next click find it.
        pm.installPackage(PackageInfo().apply { packageName = game })
        val main = ComponentName(game, "$game.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        detail.binding.btnOpen.performClick()
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(game, started.`package`)
        // The file is passed as a content URI addressed to the game's package, not as a file path.
        assertEquals("content", started.data!!.scheme)
    }

    @Test
    fun shareSendsTheResourceWithAStoreLink() {
        val detail = openDetail()
        shadowOf(detail).clickMenuItem(R.id.menu_share)
        // The started intent wraps the send intent under EXTRA_INTENT, as a chooser does.
        val sent = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The text is the category, the quoted name, the app's label and a store link built from
        // the package id.
        assertEquals(
            "Maps \"Lava Castle\" for Add-on Browser: https://play.google.com/store/apps/details?id=com.sytano.morphmodmutantevol",
            sent.getStringExtra(Intent.EXTRA_TEXT)
        )
    }
}
