/*
 * Hosts the app's main tabbed screen and wires up ads, the in-app review prompt, the consent form,
 * in-app updates and exit confirmation. Most setup runs in one coroutine started from onCreate: it
 * fills the pager from the repository's tab config, hands the ad config to AdManager, then starts
 * the review, consent and update requests. The consent info object and the update manager are
 * stored in fields so that later callbacks and onDestroy can reach them. Update downloads report
 * back through installStateListener, which opens a dialog that cannot be cancelled.
 */
package com.sytano.morphmodmutantevol.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.sytano.morphmodmutantevol.R
import com.sytano.morphmodmutantevol.adsdrukcrey.AdManager
import com.sytano.morphmodmutantevol.databinding.ActivityMainBinding
import com.sytano.morphmodmutantevol.view.adapter.TabPagerAdapter
import com.sytano.morphmodmutantevol.viewmodel.DataViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.ironsource.mediationsdk.IronSource
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var consentInformation: ConsentInformation
    var appUpdateManager: AppUpdateManager? = null
    val requestCode = 17326


    private val mainViewModel by viewModel<DataViewModel>()
    private val adManager by inject<AdManager>()


    /**
     * Registered with the update manager in onCreate and unregistered in onDestroy; other install
     * states are ignored.
     */
    private var installStateListener =
        InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                Log.d("InstallDownloded", "InstallStatus sucsses")
                showUpdateDialog()
            }
        }



    /**
     * Because the dialog cannot be cancelled, it stays open until the Update button is tapped;
     * that click is handled by UpdateDialogClickListener, which gets this activity.
     */
    fun showUpdateDialog() {
        val builder = AlertDialog.Builder(this)

        // Set the dialog properties
        builder.setTitle("update new fetured")
        builder.setMessage("Update Now")
        builder.setCancelable(false)

        // Add the update button and click listener
        builder.setPositiveButton(
            "Update",
            UpdateDialogClickListener(this)
        )
        builder.show()
    }



    /**
     * Needs consentInformation to be set first; onCreate only calls this after a successful
     * consent info update. The form is shown only while the status is REQUIRED, and each dismissal
     * loads it again, so it keeps coming back until the status changes. Load failures go to
     * NoOpConsentFormCallback and are dropped.
     */
    fun loadConsentForm() {
        // Reload the form whenever it is dismissed
        val onConsentFormDismissedListener = ConsentForm.OnConsentFormDismissedListener {
            loadConsentForm()
        }
        UserMessagingPlatform.loadConsentForm(
            this,
            object : UserMessagingPlatform.OnConsentFormLoadSuccessListener {
                override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
                    if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                        consentForm.show(
                            this@MainActivity,
                            onConsentFormDismissedListener
                        )
                    }
                }
            },
            NoOpConsentFormCallback
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }



    /**
     * Instead of leaving at once, shows a 10000 ms Snackbar holding a custom layout with exit and
     * cancel buttons.
     */
    @SuppressLint("RestrictedApi")
    override fun onBackPressed() {
    // Create a Snackbar shown for 10 seconds
    val snackbar: Snackbar = Snackbar.make(binding.root, "hiiii", 10000)

    // Inflate your custom layout for the Snackbar
    val snackbarView = layoutInflater.inflate(R.layout.snackbar_exit, null)

    // Make the Snackbar's own background transparent
    snackbar.view.setBackgroundColor(Color.TRANSPARENT)

    // Use the Snackbar's layout as the container for the custom view
    val customSnackbarLayout = snackbar.view as Snackbar.SnackbarLayout
    // The bottom padding of 600 pixels raises the content above the bottom edge.
    customSnackbarLayout.setPadding(0,0,0, 600)
    val exitButton = snackbarView.findViewById<Button>(R.id.exit_button)
    exitButton.setOnClickListener {
        // Exit runs the normal back handling and then finish(); cancel only dismisses the
        // Snackbar.
        super.onBackPressed()
        finish()
    }

    val cancelButton = snackbarView.findViewById<Button>(R.id.cancel_button)
    cancelButton.setOnClickListener(SnackbarDismissListener(snackbar))

    // Add your custom view to the Snackbar content
    customSnackbarLayout.addView(snackbarView,0)

    // Show the Snackbar
    snackbar.show()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before the coroutine below reads its
        // views.
        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setSupportActionBar(binding.mainTb)
        // An empty apkName falls back to the app_name string, so "" shows the default name.
        title = mainViewModel.appPreference.apkName.ifEmpty { this.getString(
            R.string.app_name) }

        lifecycleScope.launchWhenCreated {

            val list = mainViewModel.dataRepository.getTabConfig()
            binding.vp.adapter = TabPagerAdapter(supportFragmentManager, list)
            binding.tabLayout.setupWithViewPager(binding.vp)

            // Providers are assigned before the banner and interstitial are loaded, so both loads
            // use the fetched ad config.
            adManager.assignAdProviders(mainViewModel.dataRepository.getAds())
            adManager.loadBanner(this@MainActivity, binding.bannerAdContainer)
            adManager.loadInterstitial()


            val reviewManager = ReviewManagerFactory.create(this@MainActivity)
            val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()
            // The review flow is launched only if the request succeeds, using the returned
            // ReviewInfo.
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    reviewManager.launchReviewFlow(this@MainActivity, task.result)
                }
            }


            // Set tag for under age of consent. false means users are not under
            // age.

            val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()

            // This sets the lateinit field that loadConsentForm reads later.
            consentInformation = UserMessagingPlatform.getConsentInformation(this@MainActivity)
            consentInformation.requestConsentInfoUpdate(this@MainActivity, params,
                object : ConsentInformation.OnConsentInfoUpdateSuccessListener {
                    override fun onConsentInfoUpdateSuccess() {
                        // A form is loaded only when one is available.
                        if (consentInformation.isConsentFormAvailable) {
                            loadConsentForm()

                        }
                    }
                },
                object : ConsentInformation.OnConsentInfoUpdateFailureListener {
                    override fun onConsentInfoUpdateFailure(formError: FormError?) {
                        // Errors are ignored
                    }
                }

            )




            // Creates an instance of AppUpdateManager.
            appUpdateManager = AppUpdateManagerFactory.create(this@MainActivity)
            // The listener is registered before the update check, so a download started from it is
            // still reported.
            appUpdateManager!!.registerListener(installStateListener)



            // Returns a task that checks for an update.
            var appUpdateInfoTask: Task<AppUpdateInfo>? = appUpdateManager!!.appUpdateInfo
            // A successful update check is handed to UpdateSuccessListener.
            appUpdateInfoTask?.addOnSuccessListener(UpdateSuccessListener(this@MainActivity))

            // Runtime permission checks apply only from API 23 onward; lower versions skip this
            // block.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Log.v("permisionas", "Permission is granted")
                } else {
                    Log.v("permisionas", "Permission is revoked")
                    ActivityCompat.requestPermissions(
                        this@MainActivity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        123
                    )
                }
            }


            // Let the window extend beyond the screen bounds

            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )

        }

    }



    /**
     * Returning true makes the inflated menu visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call is needed because appUpdateManager stays null until the coroutine has
        // created it.
        appUpdateManager?.unregisterListener(installStateListener)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the search item opens SearchActivitydrukcrey, but the method returns true for every
        // item, so all selections count as handled.
        if (item.itemId == R.id.menu_search) {

            val searchActivity =
                Intent(this, SearchActivitydrukcrey::class.java)
            startActivity(searchActivity)

        }

        return true
    }

    override fun onPause() {
        super.onPause()

        // Tells the IronSource SDK about pause and resume, in step with the activity's lifecycle.
        IronSource.onPause(this);
    }

    override fun onResume() {
        super.onResume()

        IronSource.onResume(this);
    }

}
