/*
 * Starts the app as the launcher would and records the main screen without asserting anything. It
 * resolves the launcher activity from the package manager and follows the intent it starts into
 * MainActivity. It then waits for the first tab's list and the first row's image. Finally it
 * prints the toolbar title, the tab titles and the visible row names, and saves a PNG of the whole
 * window.
 */
package com.sytano.morphmodmutantevol.view

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import android.widget.TextView
import com.sytano.morphmodmutantevol.R
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, not a test: `mvn -B -q test -Dtest=StartApp` starts the manifest's launcher against the stub server,
 * prints what the main screen shows and writes its screenshot (Robolectric's native graphics) to target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : ScreenTest() {
    @Test
    fun start() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup().get()
        val list = firstTabList(main)
        // firstTabList has already waited until a fifth row exists, so a first child is there.
        // Waiting for its drawable keeps the screenshot from catching the row before its image
        // arrives.
        await { list.getChildAt(0).findViewById<ImageView>(R.id.iv_item).drawable }
        val tabs = main.binding.vp.adapter!!
        println("\nToolbar: " + main.binding.mainTb.title)
        println("Tabs: " + (0 until tabs.count).joinToString { tabs.getPageTitle(it)!! })
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_name) }
            .forEach { println("Row: " + it.text) }
        val root = main.window.decorView
        // The decor view's size, set by the layout pass in setup, sizes the bitmap, and draw
        // renders the whole window into it.
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screen))
        val file = File("target/main-screen.png").absoluteFile
        file.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}
