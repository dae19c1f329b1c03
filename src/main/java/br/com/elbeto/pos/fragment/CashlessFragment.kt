/*
 * Screen of cashless action buttons that shows each button only when its matching flag on the
 * device configuration's operation is set, and starts that action's activity through GeneralUtils
 * when tapped. The fragment registers itself on the application's event bus when its view is
 * created and unregisters when the view is destroyed. The flags are read once per view creation,
 * so later changes show only after the view is rebuilt.
 */
package br.com.elbeto.pos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import br.com.elbeto.pos.R
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.databinding.ActivityCashlessBinding
import br.com.elbeto.pos.util.GeneralUtils

class CashlessFragment : Fragment() {
    /**
     * Assigned in onViewCreated, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCashlessBinding
    /**
     * Resolved on first use, in onCreateView, and must only be read while an activity is attached,
     * since a null activity fails the non-null cast.
     */
    private val application by lazy { activity?.applicationContext as ElbetoApplication }


    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the register call in onCreateView, so a rebuilt view registers again only
        // after this removal.
        application.eventBus.unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        application.eventBus.register(this)
        return inflater.inflate(R.layout.activity_cashless, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ActivityCashlessBinding.bind(view)
        val deviceConfiguration = application.deviceConfiguration
        val operation = deviceConfiguration.operation
        // Each button's visibility comes from its own operation flag.
        GeneralUtils.setVisibility(operation.isCashlessInsertBalance, binding.cashlessAdd)
        GeneralUtils.setVisibility(operation.isCashlessViewBalance, binding.cashlessCheckBalance)
        GeneralUtils.setVisibility(operation.isCashlessCreateTag, binding.cashlessNew)
        GeneralUtils.setVisibility(operation.isCashlessReturnTag, binding.cashlessReturn)
        GeneralUtils.setVisibility(operation.isCashlessTransfer, binding.transferBalance)
        GeneralUtils.setVisibility(operation.isCashlessCloseTag, binding.cashlessClosure)
        GeneralUtils.setVisibility(operation.isCashlessAnticipation, binding.cashlessAnticipation)

        // Every listener passes the fragment view's context to the launcher.
        binding.cashlessAdd.setOnClickListener {
            GeneralUtils.startCashlessAmountActivity(view.context)
        }
        binding.cashlessCheckBalance.setOnClickListener {
            GeneralUtils.startCashlessCheckBalanceActionActivity(view.context)
        }
        binding.cashlessNew.setOnClickListener {
            GeneralUtils.startCashlessNewActivity(view.context)
        }
        binding.cashlessReturn.setOnClickListener {
            GeneralUtils.startCashlessReturnTagActivity(view.context)
        }
        binding.transferBalance.setOnClickListener {
            GeneralUtils.startCashlessTransferActivity(view.context)
        }
        binding.cashlessClosure.setOnClickListener {
            GeneralUtils.startCashlessClosureTagsActivity(view.context)
        }
        binding.cashlessAnticipation.setOnClickListener {
            GeneralUtils.startCashlessAnticipationActivity(view.context)
        }
    }
}
