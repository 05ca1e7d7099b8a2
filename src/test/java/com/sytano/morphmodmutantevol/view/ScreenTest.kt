package com.sytano.morphmodmutantevol.view

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.sytano.morphmodmutantevol.App
import com.sytano.morphmodmutantevol.R
import contentserver.ContentServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standins.StandIns
import java.time.Duration

/** Runs the app in Robolectric against the stub content server, started as a user starts it. */
@RunWith(RobolectricTestRunner::class)
abstract class ScreenTest {
    val app: App get() = ApplicationProvider.getApplicationContext()
    lateinit var server: ContentServer

    @Before
    fun startServer() {
        StandIns.reset()
        // The stub expects the "Bearer " prefix on the app's key value.
        server = ContentServer(app.secretKeyName, "Bearer " + app.secretKeyValue)
        app.baseUrl = server.start()
    }

    @After
    fun stop() {
        // Koin is stopped so the next test's App starts its own context.
        stopKoin()
        server.shutdown()
    }

    /** Runs the main looper until [value] gives non-null: network, Room and paging use threads of their own. */
    fun <T> await(value: () -> T?): T {
        // Gives up after 20 s; each round idles the main looper 10 ms, then sleeps 10 ms of real
        // time so background threads progress.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * Waits until some activity start has been recorded.
     */
    fun nextStarted(): Intent = await { shadowOf(app).nextStartedActivity }

    /** The launcher, then the main screen it opens. */
    fun launchMain(): MainActivity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The main screen gets the intent the splash started, extras included.
        return Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup().get()
    }

    /** The first tab's list once its first page has arrived. */
    fun firstTabList(main: MainActivity = launchMain()): RecyclerView = await {
        // A holder at position 4 exists only once at least five rows are laid out.
        main.findViewById<RecyclerView>(R.id.rv_item)?.takeIf { it.findViewHolderForAdapterPosition(4) != null }
    }

    fun clickRow(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /** The detail screen of the first tab's first item (free), opened from the list. */
    fun openDetail(): DetailActivitydrukcrey {
        clickRow(firstTabList(), 0)
        // The detail screen gets the started intent, which carries the tapped resource.
        return Robolectric.buildActivity(DetailActivitydrukcrey::class.java, nextStarted()).setup().get()
    }
}
