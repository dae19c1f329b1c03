/*
 * Interface through which a caller is told which payment method was selected.
 */
package br.com.elbeto.pos.functions

import br.com.elbeto.pos.entity.AssocOperationPaymentMethod

interface OnPaymentSelectCallback {
    fun onPaymentMethodSelected(paymentMethod: AssocOperationPaymentMethod)
}
