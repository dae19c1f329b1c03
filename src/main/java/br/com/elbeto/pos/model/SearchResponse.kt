/*
 * Models paged search results as a closed set of two variants, each holding one page of
 * anticipations or customers along with its page number and page count.
 */
package br.com.elbeto.pos.model

import br.com.elbeto.pos.entity.CashlessAnticipation

sealed class SearchResponse {
    data class CashlessAnticipationResponse(val content: List<CashlessAnticipation>,
                                            val pageNumber: Int,
                                            val totalPages: Int) : SearchResponse()

    data class CustomerResponse(val content: List<Customer>,
                                val pageNumber: Int,
                                val totalPages: Int) : SearchResponse()
}
