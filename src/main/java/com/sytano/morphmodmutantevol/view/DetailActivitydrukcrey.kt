/*
 * Shows the detail screen for one Resource, which arrives as an intent extra and is handed to
 * ResourceViewModel to fetch its file. The screen then fills from the view model's LiveData: the
 * resource sets the image pager and the open/install button, the properties switch between the
 * download and open buttons, and the state events drive the download. A DownloadState event stores
 * the download id and marks the screen busy. A DownloadManager completion broadcast carrying that
 * same id clears the busy flag and posts DownloadedResourceEvent back to the view model. The
 * receiver is registered in onCreate and unregistered in onDestroy, so it lives exactly as long as
 * the activity.
 */
package com.sytano.morphmodmutantevol.view

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.sytano.morphmodmutantevol.R
import com.sytano.morphmodmutantevol.adsdrukcrey.AdManager
import com.sytano.morphmodmutantevol.databinding.ActivityItemDetailSytanoBinding
import com.sytano.morphmodmutantevol.databinding.AdBannerBinding
import com.sytano.morphmodmutantevol.databinding.AdSmallBinding
import com.sytano.morphmodmutantevol.model.Resource
import com.sytano.morphmodmutantevol.model.ResourceProperties
import com.sytano.morphmodmutantevol.util.Event
import com.sytano.morphmodmutantevol.util.getFileExtension
import com.sytano.morphmodmutantevol.util.packageExtensions
import com.sytano.morphmodmutantevol.util.showActivityToast
import com.sytano.morphmodmutantevol.util.toVisibility
import com.sytano.morphmodmutantevol.view.adapter.BaseUrlPagerAdapter
import com.sytano.morphmodmutantevol.viewmodel.ResourceViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailActivitydrukcrey : AppCompatActivity() {
    val viewModel: ResourceViewModel by viewModel()
    val adManager: AdManager by inject()
    lateinit var binding: ActivityItemDetailSytanoBinding
    /**
     * Set true by a DownloadState event and cleared only when the matching completion broadcast
     * arrives; while it is true, Back is refused.
     */
    var isDownloading = false

    val pagerAdapter by lazy {
        BaseUrlPagerAdapter(
            viewModel.baseUrlWrapper,
            supportFragmentManager
        )
    }

    /**
     * Starts at 0, and real ids replace it only through DownloadState, so the receiver ignores
     * completions until a download has been started from this screen.
     */
    var downloadId: Long? = 0

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing intent or extra becomes -1, which the id > -1 test rejects. If the last
            // DownloadState carried 7, a broadcast for id 7 passes and one for 6 is ignored.
            val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) ?: -1
            if (id > -1 && id == downloadId) {
                showActivityToast(this@DetailActivitydrukcrey, getString(R.string.download_complete))
                isDownloading = false
                viewModel.postEvent(ResourceViewModel.ResourceEvent.DownloadedResourceEvent)
            }
        }
    }

    /**
     * The toolbar Up button also comes through here, so it is blocked in the same way during a
     * download.
     */
    override fun onBackPressed() {
        if (isDownloading) {
            showActivityToast(this, getString(R.string.message_download))
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityItemDetailSytanoBinding.inflate(layoutInflater)
            .apply {
                vm = viewModel
                view = this@DetailActivitydrukcrey
            }

        setSupportActionBar(binding.toolbar)

        // Show the Up button in the action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Throws if the extra is missing or is not a Resource; createIntent stores it under this
        // same key.
        val resource = intent.getSerializableExtra("RESOURCE") as Resource

        viewModel.fetchResourceFile(resource)

        setContentView(binding.root)

        val pager = binding.itemImage
        pager.adapter = pagerAdapter

        // Show the file itself
        viewModel.resource.observe(this, DetailResourceObserver(this))

        // Stays hidden until the resourceProperties observer sets its visibility from the
        // downloaded flag.
        binding.btnDownload.visibility = View.INVISIBLE
        binding.btnDownload.setOnClickListener(DownloadClickListener(this))

        val inflater = LayoutInflater.from(this)
        adManager.showNativeAd(
            this,
            binding.bannerAdContainer,
            AdBannerBinding.inflate(inflater, null, false),
            AdSmallBinding.inflate(inflater)
        )

        // Listen to the viewModel's state
        viewModel.state.observe(this, object: Observer<Event<ResourceViewModel.ResourceState>> {
            override fun onChanged(resourceState: Event<ResourceViewModel.ResourceState>) {
                resourceState.getContentIfNotHandled()?.let {
                    // OpenCachedResourceState immediately asks the view model to download the
                    // file. DownloadState records the id that downloadReceiver compares against.
                    // Any other state is ignored here.
                    when (it) {
                        is ResourceViewModel.ResourceState.OpenCachedResourceState -> {
                            viewModel.downloadResourceFile(it.resource)
                        }
                        is ResourceViewModel.ResourceState.DownloadState -> {
                            downloadId = it.downloadId
                            isDownloading = true
                            showActivityToast(this@DetailActivitydrukcrey, getString(R.string.download_started))
                        }
                    }
                }
            }
        })

        viewModel.resource.observe(this, object : Observer<Resource> {
            override fun onChanged(resource: Resource) {
                val openInstallButton = binding.btnOpen
                openInstallButton.setOnClickListener(InstallClickListener(this@DetailActivitydrukcrey, resource))
                // The label depends on the file extension: one listed in packageExtensions gets
                // "install", and any other gets "open download dir". The click listener is rebuilt
                // for each new resource value.
                openInstallButton.text = if (packageExtensions.contains( resource.getFileExtension()))
                    getString(R.string.install)
                    else getString(R.string.open_download_dir)
            }
        })

        viewModel.resourceProperties.observe(this, object : Observer<ResourceProperties> {
            override fun onChanged(properties: ResourceProperties) {
                // The two buttons get opposite flags, so the download button is hidden once the
                // file counts as downloaded, and the open button is hidden until then.
                binding.btnDownload.visibility = (!properties.downloaded).toVisibility()
                binding.btnOpen.visibility = properties.downloaded.toVisibility()
            }
        })

        // Registered after the observers and paired with unregisterReceiver in onDestroy.
        registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.detail_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterReceiver(downloadReceiver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menu_share -> {
                // Share a text with the resource and a store link to this app
                val appName = getString(R.string.app_name)
                // Throws if Share is chosen before the view model has published a resource.
                val resource = viewModel.resource.value!!
                val storeLink = "https://play.google.com/store/apps/details?id=$packageName"
                // The placeholder receives four arguments in this order: category, resource name,
                // app name, store link.
                val shareText = getString(R.string.share_text_placeholder)
                    .format(resource.category, resource.name, appName, storeLink)
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, shareText)
                intent.type = "text/plain"
                startActivity(Intent.createChooser(intent, null))
            }
        }

        // Returns true for every item, including ones neither branch handles.
        return true
    }

    companion object {
        const val ZERO_INDEX = 0

        /**
         * Builds the only launch intent that satisfies onCreate's cast, putting the resource under
         * the "RESOURCE" key.
         */
        fun createIntent(context: Context, resource: Resource): Intent {
            val intent = Intent(context, DetailActivitydrukcrey::class.java)
            intent.putExtra("RESOURCE", resource)
            return intent
        }
    }
}
