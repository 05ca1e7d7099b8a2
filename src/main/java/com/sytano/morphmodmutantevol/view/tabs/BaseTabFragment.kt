package com.sytano.morphmodmutantevol.view.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.impl.constraints.trackers.g
import com.sytano.morphmodmutantevol.R
import com.sytano.morphmodmutantevol.adsdrukcrey.AdManager
import com.sytano.morphmodmutantevol.model.ResourceType
import com.sytano.morphmodmutantevol.util.toVisibility
import com.sytano.morphmodmutantevol.view.DetailActivitydrukcrey
import com.sytano.morphmodmutantevol.view.adapter.ResourceListAdapter
import com.sytano.morphmodmutantevol.viewmodel.ResourceViewModel
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Each tab supplies its ResourceType; the view model is scoped to the activity, so all tabs share
 * one instance.
 */
abstract class BaseTabFragment : Fragment() {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    private val viewModel by viewModel<ResourceViewModel>(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )

    private val adsManager: AdManager by inject()

    /**
     * Built lazily so the activity and view model exist before first use.
     */
    private val adapter by lazy {
        ResourceListAdapter(
            activity,
            adsManager,
            viewModel.baseUrlWrapper,
            ResourceClickHandler(this)
        )
    }

    lateinit var binding: g

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ad providers are fetched from the repository and handed to the ad manager before the
        // list loads.
        lifecycleScope.launchWhenCreated {
            adsManager.assignAdProviders(viewModel.dataRepository.getAds())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are looked up by ID and wrapped by hand; a missing view throws with its resource
        // name.
        val view = layoutInflater.inflate(R.layout.fragment_item_tab, null, false)
        val pbAppend = view.findViewById<ProgressBar>(R.id.pb_append)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pb_append))
        val rvItem = view.findViewById<RecyclerView>(R.id.rv_item)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rv_item))
        val swrItem = view.findViewById<SwipeRefreshLayout>(R.id.swr_item)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.swr_item))
        binding = g(view as LinearLayout, pbAppend, rvItem, swrItem)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Paged collection is also started here, so each start launches another collector besides
        // the one in onViewCreated.
        lifecycleScope.launchWhenCreated(PagedResourceCollector(this, null))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter must be attached before collectors push data into it.
        adapter.setupRecyclerView(binding.c as RecyclerView)

        (binding.d as SwipeRefreshLayout).setOnRefreshListener { adapter.refresh() }

        lifecycleScope.launchWhenCreated(PagedResourceCollector(this, null))

        // Swipe spinner tracks refresh loading; the bottom progress bar shows only while
        // appending.
        lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow.collectLatest { state ->
                (binding.d as SwipeRefreshLayout).isRefreshing = (state.refresh is LoadState.Loading)
                (binding.b as ProgressBar).visibility = (state.append is LoadState.Loading).toVisibility()
            }
        }

        // The event is consumed once, so a cached resource opens the detail screen only once per
        // event.
        viewModel.state.observe(this, Observer {
            it?.getContentIfNotHandled()?.let { state ->
                if (state is ResourceViewModel.ResourceState.OpenCachedResourceState) {
                    startActivity(
                        DetailActivitydrukcrey.createIntent(
                            requireContext(),
                            state.resource
                        )
                    )
                }
            }
        })
    }

    abstract fun getResourceType(): ResourceType

}
