package com.sytano.morphmodmutantevol

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import com.sytano.morphmodmutantevol.util.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Throwaway check of the build: first-commit code, aapt-made R and resource package, AAR classes.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildSmokeTest {

    @Test
    fun eventContentIsHandedOutOnce() {
        val event = Event("open")
        assertEquals("open", event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
    }

    @Test
    fun resourcesAndToolbarLoad() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertEquals("Morph Mod Mutant Evolution", context.getString(R.string.app_name))
        val toolbar = Toolbar(ContextThemeWrapper(context, R.style.AppTheme))
        toolbar.title = context.getString(R.string.app_name)
        assertEquals("Morph Mod Mutant Evolution", toolbar.title)
    }
}
