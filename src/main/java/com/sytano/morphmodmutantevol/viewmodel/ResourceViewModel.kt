/*
 * Drives the resource screen. SetResourceItemJob fills resource and resourceProperties. postEvent
 * turns UI events into DAO updates, a search, or states wrapped in Event and published on state
 * through the companion's emitState. launchMinecraft hands a resource to the Minecraft app.
 * selectedResource holds the item given by CacheResourceEvent, and opening the cached resource
 * prefers it over resource.
 */
package com.sytano.morphmodmutantevol.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import com.sytano.morphmodmutantevol.api.ApiClient
import com.sytano.morphmodmutantevol.model.RawResourceDtodrukcrey
import com.sytano.morphmodmutantevol.model.Resource
import com.sytano.morphmodmutantevol.model.ResourceProperties
import com.sytano.morphmodmutantevol.repository.DataRepository
import com.sytano.morphmodmutantevol.util.ConfigStore
import com.sytano.morphmodmutantevol.util.Event
import com.sytano.morphmodmutantevol.util.ProviderAuthority
import com.sytano.morphmodmutantevol.util.download.DownloadLocation
import com.sytano.morphmodmutantevol.util.getClassTag
import java.io.File
import kotlinx.coroutines.launch

class ResourceViewModel(val appPreference: ConfigStore, val baseUrlWrapper: ApiClient, val downloader: DownloadLocation, val dataRepository: DataRepository, val providerAuthority: ProviderAuthority) : ViewModel() {
    /**
     * Stays unset until fetchResourceFile runs SetResourceItemJob; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resourceProperties: LiveData<ResourceProperties>
    val resourceData = MutableLiveData<Resource>()
    val resource: LiveData<Resource> = resourceData
    /**
     * In the shown code only the companion emitState writes this, which it can do because it sits
     * inside the same class.
     */
    private val stateData = MutableLiveData<Event<ResourceViewModel.ResourceState>>()
    val state: LiveData<Event<ResourceViewModel.ResourceState>> = stateData
    var query: String = ""
    /**
     * Each page and the first load hold ten items, with no placeholders. The next page is
     * requested once the reader is within two items of the loaded end.
     */
    val pagingConfig = PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10, prefetchDistance = 2)
    /**
     * Set by CacheResourceEvent and used ahead of resource when opening the cached resource.
     */
    var selectedResource: Resource? = null
    fun logItemClick() = viewModelScope.launch {
        val current = appPreference.preferences.getInt("CLICK_COUNT", 0)
        // Writes the count back with a synchronous commit. For example, a stored 4 becomes 5 and
        // the log shows 5.
        appPreference.editor.putInt("CLICK_COUNT", current + 1).commit()
        Log.d(appPreference.getClassTag(), "click count: " + (current+1))
    }
    fun launchMinecraft(context: Context, resource: Resource, skipFile: Boolean) {
        // With skipFile false, this builds a FileProvider URI for the first entry of
        // resource.files, in a cache folder named after the resource, so files must be non-empty.
        val contentUri: Uri? = if (skipFile) null else FileProvider.getUriForFile(providerAuthority.context, providerAuthority.authority, File(providerAuthority.context.externalCacheDir, "${resource.name}/${resource.files[0]}"))
        // Serves only to check that Minecraft is installed; the intent that is actually started is
        // the ACTION_VIEW one below.
        val launchIntent = context.packageManager.getLaunchIntentForPackage("com.mojang.minecraftpe")
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setPackage("com.mojang.minecraftpe")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // With skipFile true the data is null and only the zip MIME type is set.
        intent.setDataAndType(contentUri, "application/zip")
        if (launchIntent == null)
            Toast.makeText(context, "No MCPE instaled", Toast.LENGTH_SHORT).show()
        else
            context.startActivity(intent)
    }
    fun fetchResourceFile(resource: Resource) = SetResourceItemJob(this, resource).run()
    /**
     * A null resource throws at the !! before any download starts.
     */
    fun downloadResourceFile(resource: Resource?) = ResourceDownloader(this, resource!!).download()
    val itemsData = MutableLiveData<List<RawResourceDtodrukcrey>>()
    val items: LiveData<List<RawResourceDtodrukcrey>> = itemsData
    /**
     * Search runs in a separate coroutine on viewModelScope. Opening the cached resource falls
     * back to resource.value, which throws if both it and selectedResource are null.
     */
    fun postEvent(event: ResourceEvent) = viewModelScope.launch {
        when (event) {
            is ResourceEvent.SubmitSearchQuery ->
                viewModelScope.launch { searchJob(
                    this@ResourceViewModel,
                    event.query
                ) }
            is ResourceEvent.OpenCachedResourceEvent ->
                emitState(this@ResourceViewModel, ResourceState.OpenCachedResourceState(selectedResource ?: resource.value!!))
            is ResourceEvent.DownloadedResourceEvent -> {
                // Returns early when no resource is set, so the update below never acts on null.
                resource.value ?: return@launch
                // Marks the current resource, not selectedResource, as downloaded.
                dataRepository.resourceDao.updateDownloaded(resource.value!!.id, true) }
            is ResourceEvent.CacheResourceEvent -> selectedResource = event.resource
        }
    }
    /**
     * Inputs to postEvent: search text, a resource to cache, and two signals that act on the
     * current or cached resource.
     */
    sealed class ResourceEvent {
        data class SubmitSearchQuery(val query: String?): ResourceEvent()
        data class CacheResourceEvent(val resource: Resource?): ResourceEvent()
        object DownloadedResourceEvent: ResourceEvent()
        object OpenCachedResourceEvent: ResourceEvent()
    }
    /**
     * States published on state, each wrapped in Event by emitState.
     */
    sealed class ResourceState {
        data class DownloadState(val downloadId: Long?): ResourceState()
        data class OpenCachedResourceState(val resource: Resource?): ResourceState()
    }
    companion object {
        /**
         * Runs on viewModelScope, whose main dispatcher lets the value be set directly instead of
         * through postValue.
         */
        fun emitState(viewModel: ResourceViewModel, state: ResourceState) = viewModel.viewModelScope.launch { viewModel.stateData.value = Event(state) }
    }
}
