/*
 * Lists customers for a cashless balance transfer and sends the picked one onward through two
 * yes/no dialogs. The view model's loadCustomers and loadNewPage run on resume, swipe-refresh,
 * search typing, taps on the message panel and scrolling to the list end. Observers on its
 * customers, error and loading LiveData switch between the list, a message panel and a progress
 * bar. Each dialog answer starts the next activity and finishes this one.
 */
package br.com.elbeto.pos.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.elbeto.pos.R
import br.com.elbeto.pos.adapter.CustomerListAdapter
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.databinding.ActivityCashlessSearchBinding
import br.com.elbeto.pos.model.Customer
import br.com.elbeto.pos.util.ConfirmDialogUtils
import br.com.elbeto.pos.util.GeneralUtils
import br.com.elbeto.pos.viewModel.CashlessTransferViewModel
import timber.log.Timber

class CashlessTransferActivity : BaseActivity() {

    internal lateinit var application: ElbetoApplication
    internal lateinit var binding: ActivityCashlessSearchBinding
    internal lateinit var viewModel: CashlessTransferViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCashlessSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(CashlessTransferViewModel::class.java)
        application = this.getApplication() as ElbetoApplication

        // The observers cast tagList.adapter to CustomerListAdapter, so setupRecyclerView must
        // install it before any list arrives.
        setupSwipeRefresh()
        setupRecyclerView()
        setupObservers()
        setupSearchField()

        // Tapping the message panel, shown for an empty result or a load error, retries with the
        // current search text.
        binding.messageLayout.setOnClickListener { viewModel.loadCustomers(application, binding.search.text.toString()) }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadCustomers(application, binding.search.text.toString())
            // The spinner is cleared at once. progressBar, driven by loadingLiveData, shows the
            // actual load.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun setupSearchField() {
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Elvis binds tighter than the comparison, so a null text counts as length 0.
                // Typing "ana" searches at the third character. One or two characters trigger
                // nothing, and clearing the field reloads the unfiltered list.
                if (s?.length ?: 0 > 2) {
                    viewModel.loadCustomers(application, s.toString())
                } else if (s?.length ?: 0 == 0) {
                    viewModel.loadCustomers(application)
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate on first start, and it ignores any text left in the
        // search field.
        viewModel.loadCustomers(application)
    }
    private fun setupRecyclerView() {
        binding.tagList.adapter = CustomerListAdapter(this::onCustomerClicked)
        binding.tagList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Loads the next page once the last item becomes visible
        binding.tagList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll state change while the last item is visible. With an empty
            // adapter, the expected position is -1, which equals RecyclerView.NO_POSITION, so a
            // page load is requested then too.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = if ((binding.tagList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == (binding.tagList.adapter?.itemCount
                            ?: 0) - 1) {
                viewModel.loadNewPage(application, binding.search.text.toString())
            } else Unit
        })
    }

    private fun setupObservers() {
        viewModel.customersLiveData.observe(this) {
            (binding.tagList.adapter as CustomerListAdapter).submitList(it)
            if (it.isEmpty()) {
                binding.tagList.visibility = View.GONE
                binding.message.text = getText(R.string.no_tag_found)
                binding.messageLayout.visibility = View.VISIBLE
            } else {
                binding.tagList.visibility = View.VISIBLE
                binding.messageLayout.visibility = View.GONE
            }
        }

        // An error hides the list even if an earlier page is still in the adapter.
        viewModel.errorLiveData.observe(this) {
            binding.tagList.visibility = View.GONE
            binding.message.text = getText(R.string.load_error_message)
            binding.messageLayout.visibility = View.VISIBLE
            Timber.e(it)
        }

        viewModel.loadingLiveData.observe(this) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.INVISIBLE
            // The message panel is only hidden here. Whether it shows again depends on the next
            // customers or error emission.
            if (it) {
                binding.messageLayout.visibility = View.GONE
            }
        }
    }

    internal fun onCustomerClicked(customer: Customer) {
        // Ignores clicks once finishing has started, so a second tap cannot open another dialog
        // chain.
        if (this.isFinishing) return

        showNewTagDialog(customer)
    }

    private fun showNewTagDialog(customer: Customer) {
        // "Sim" leads to the second dialog. "Não" starts the transfer-action screen with false.
        ConfirmDialogUtils.openConfirmDialog(this, "Transferência de saldo", "Gostaria criar uma nova TAG?", true, { _ ->
            showUserDialog(customer)
        }, { _ ->
            GeneralUtils.startCashlessTransferActionActivity(this@CashlessTransferActivity, customer, false)
            finish()
        }, "Sim", "Não")
    }

    private fun showUserDialog(customer: Customer) {
        // "Sim" starts the transfer-action screen with true. "Não" opens the new-customer screen
        // instead.
        ConfirmDialogUtils.openConfirmDialog(this, "Criação de TAG", "Gostaria de usar os dados da TAG anterior?", true, { _ ->
            GeneralUtils.startCashlessTransferActionActivity(this@CashlessTransferActivity, customer, true)
            finish()
        }, { _ ->
            GeneralUtils.startCashlessNewActivity(this@CashlessTransferActivity, customer)
            finish()
        }, "Sim", "Não")
    }
}
