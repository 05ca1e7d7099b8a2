package com.sytano.morphmodmutantevol.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.sytano.morphmodmutantevol.repository.DataRepository
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The launcher: runs the app check, then the refresh, then opens MainActivity. When the check
 * fails, the main screen does not open.
 */
class SplashActivity : AppCompatActivity() {
    private val dataRepository: DataRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // The refresh and the main screen happen only after a passing check.
            if (dataRepository.appCheck()) {
                dataRepository.refresh()
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            }
            // Runs on both paths, so the splash never stays open; if the activity is destroyed
            // first, the coroutine is cancelled and nothing opens.
            finish()
        }
    }
}
