/*
 * Builds the installment plan for one partial payment from the operation's minimum installment
 * value and installment limit. It publishes the payment method, the amount and the generated items
 * together as one Triple.
 */
package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.AssocOperationPaymentMethod
import br.com.elbeto.pos.entity.InstallmentItem
import br.com.elbeto.pos.util.Utils

import java.math.BigDecimal

import kotlin.Triple

class PartialPaymentViewModel: ViewModel() {

    private val _installments =
        MutableLiveData<Triple<AssocOperationPaymentMethod, BigDecimal, MutableList<InstallmentItem>>>()

    val installments: LiveData<Triple<AssocOperationPaymentMethod, BigDecimal, MutableList<InstallmentItem>>>
        get() = _installments

    fun createInstallments(
        application: ElbetoApplication,
        valueToPay: BigDecimal,
        paymentMethod: AssocOperationPaymentMethod
    ) {
        // Installments are built from the part being paid, valueToPay.
        // A missing minimum becomes zero and a missing limit becomes 1.
        val installmentsValueMin = application.deviceConfiguration.operation.installmentsValueMin ?: BigDecimal.ZERO
        val installmentsLimit = application.deviceConfiguration.operation.installmentsLimit ?: 1

        // The count comes from the amount, the minimum per installment and the limit.
        // generateInstallmentItems then builds that many items for valueToPay.
        val installmentsCount = Utils.calculateInstallmentCount(valueToPay, installmentsValueMin, installmentsLimit)
        val newInstallments = Utils.generateInstallmentItems(valueToPay, installmentsCount)
        // Because setValue is used, createInstallments must be called on the main thread.
        // toMutableList hands observers a new mutable list.
        _installments.value = Triple(paymentMethod, valueToPay, newInstallments.toMutableList())
    }
}
