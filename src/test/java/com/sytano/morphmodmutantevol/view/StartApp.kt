package com.sytano.morphmodmutantevol.view

import org.junit.Test

/** Not a test: `mvn -B -q test -Dtest=StartApp` starts the app against the stub server and prints its main screen. */
class StartApp : ScreenTest() {
    @Test
    fun start() {
        val main = launchMain()
        val tabs = await { main.binding.vp.adapter?.takeIf { it.count > 0 } }
        println("\nToolbar: " + main.binding.mainTb.title)
        println("Tabs: " + (0 until tabs.count).joinToString { tabs.getPageTitle(it)!! })
    }
}
