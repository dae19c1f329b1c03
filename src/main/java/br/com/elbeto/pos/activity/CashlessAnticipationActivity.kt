/*
 * Shows a searchable, paged list of cashless anticipations loaded through
 * CashlessAnticipationViewModel, and opens an action screen for the tapped item. onCreate sets up
 * the adapter, observers, swipe refresh, search watcher and result launcher before the first
 * unfiltered load. Every later reload passes the current search text. LiveData observers switch
 * between the list, a message panel and a progress bar. When the action screen returns RESULT_OK
 * with an "anticipation" extra, that item is removed through the view model.
 */
package br.com.elbeto.pos.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.elbeto.pos.R
import br.com.elbeto.pos.adapter.CashlessAnticipationAdapter
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.databinding.ActivityCashlessSearchBinding
import br.com.elbeto.pos.entity.CashlessAnticipation
import br.com.elbeto.pos.viewModel.CashlessAnticipationViewModel
import java.io.Serializable
import timber.log.Timber

class CashlessAnticipationActivity : BaseActivity() {
    lateinit var binding: ActivityCashlessSearchBinding
    lateinit var viewModel: CashlessAnticipationViewModel
    private lateinit var application: ElbetoApplication

    /**
     * Set in setupResultLauncher during onCreate and used by onAnticipationClicked, so a click can
     * only work after onCreate has run.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCashlessSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(CashlessAnticipationViewModel::class.java)
        application = getApplication() as ElbetoApplication
        // Must run before setupObservers, because the anticipations observer casts the adapter
        // that this call installs.
        setupRecyclerView()
        setupObservers()
        setupSwipeRefresh()
        setupSearchField()
        // registerForActivityResult has to be called before the activity is started, which is why
        // this happens in onCreate.
        setupResultLauncher()

        // The message panel shows for both "no records" and load errors, so tapping it retries
        // with the current search text.
        binding.messageLayout.setOnClickListener {
            viewModel.loadAnticipations(application, binding.search.text.toString())
        }

        // The first load has no filter, matching an empty search field.
        viewModel.loadAnticipations(application)
    }

    private fun setupObservers() {
        viewModel.anticipations.observe(this) { list ->
            val adapter = binding.tagList.adapter as CashlessAnticipationAdapter
            adapter.submitList(list)
            // An empty result hides the list and shows the no-records text in its place.
            if (list.isEmpty()) {
                binding.tagList.visibility = View.GONE
                binding.message.text = getText(R.string.no_register_found)
                binding.messageLayout.visibility = View.VISIBLE
            } else {
                binding.tagList.visibility = View.VISIBLE
                binding.messageLayout.visibility = View.GONE
            }
        }
        // An error replaces the list with the load-error message and logs the throwable.
        viewModel.errorLiveData.observe(this) { error ->
            binding.tagList.visibility = View.GONE
            binding.message.text = getText(R.string.load_error_message)
            binding.messageLayout.visibility = View.VISIBLE
            Timber.e(error)
        }
        viewModel.loadingLiveData.observe(this) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
            // Hides any old message while a load runs, so it never shows together with the
            // spinner.
            if (isLoading) binding.messageLayout.visibility = View.GONE
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.tagList
        recyclerView.adapter = CashlessAnticipationAdapter { onAnticipationClicked(it) }
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = recyclerView.adapter?.itemCount ?: 0
                // Requests the next page when the last adapter item is visible as the scroll state
                // changes. For example, with 20 items, last visible position 19 triggers
                // loadNewPage.
                if (lastVisibleItemPosition == totalItemCount - 1) {
                    viewModel.loadNewPage(application, binding.search.text.toString())
                }
            }
        })
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadAnticipations(application, binding.search.text.toString())
            // The swipe spinner is cleared at once, and loading progress is shown by progressBar
            // instead.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun setupSearchField() {
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters only from three characters: "ab" does nothing and "abc" searches.
                // Clearing the field reloads unfiltered, while lengths 1 and 2 keep the current
                // list.
                if ((text?.length ?: 0) > 2)
                    viewModel.loadAnticipations(application, text.toString())
                else if((text?.length ?: 0) == 0)
                    viewModel.loadAnticipations(application)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun onAnticipationClicked(anticipation: CashlessAnticipation) {
        val intent = Intent(this, CashlessAnticipationActionActivity::class.java)
        // The "anticipation" key must match the one read back in the result callback.
        intent.putExtra("anticipation", anticipation as Serializable)
        launcher.launch(intent)
    }

    private fun setupResultLauncher() {
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data        // Intent
                // A missing extra, or one of another type, ends the callback and leaves the list
                // unchanged.
                val item = data?.getSerializableExtra("anticipation") as? CashlessAnticipation
                    ?: return@registerForActivityResult

                viewModel.removeItem(item) // Atualiza a lista
            }
        }
    }

}
