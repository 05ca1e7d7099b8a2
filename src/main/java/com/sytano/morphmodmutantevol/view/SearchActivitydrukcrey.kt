/*
 * Search screen wiring: onCreate inflates the layout, lets the lazily built adapter take over the
 * RecyclerView, and routes pull-to-refresh, keyboard and button input to listener objects that
 * call back into this activity. Results reach the screen through two LiveData observers and a
 * paging collector started in lifecycleScope, so collection stops when the activity is destroyed.
 */
package com.sytano.morphmodmutantevol.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.sytano.morphmodmutantevol.adsdrukcrey.AdManager
import com.sytano.morphmodmutantevol.databinding.ActivitySearchSytanoBinding
import com.sytano.morphmodmutantevol.viewmodel.ResourceViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Search screen: a query sent by the keyboard action or the search button lists the server's
 * matches; a tapped result goes through SearchResultHandler.
 */
class SearchActivitydrukcrey : AppCompatActivity() {
    val viewModel: ResourceViewModel by viewModel()
    val adManager: AdManager by inject()
    lateinit var binding: ActivitySearchSytanoBinding
    /**
     * Built on first read, which happens in onCreate, by PagingAdapterProvider, which reads this
     * activity's adManager and viewModel.
     */
    val adapter by lazy(PagingAdapterProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchSytanoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter.setupRecyclerView(binding.rvItem)
        binding.swrItem.setOnRefreshListener(SwipeRefreshListener(this))
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.btnSearch.setOnClickListener(SearchClickListener(this))
        viewModel.items.observe(this, ResourceListObserver(this))
        viewModel.state.observe(this, SearchResultObserver(this))
        lifecycleScope.launch { SearchPagingCollector(this@SearchActivitydrukcrey).collectPagingState() }
    }

    fun getPagingAdapter() = adapter

    fun performSearch() {
        // The spinner is switched on before the query is posted, and the query text is read from
        // etSearch at call time.
        binding.swrItem.isRefreshing = true
        viewModel.postEvent(ResourceViewModel.ResourceEvent.SubmitSearchQuery(binding.etSearch.text.toString()))
    }
}
