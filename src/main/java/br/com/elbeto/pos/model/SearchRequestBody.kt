/*
 * Carries a paged search query. Only page and q are required; the rest default to 15 per page,
 * ascending by createdAt, status ALL.
 */
package br.com.elbeto.pos.model

import java.io.Serializable

data class SearchRequestBody(
    val page: Int,
    val q: String,
    val perPage: Int = 15,
    val sort: String = "ASC",
    val sortColumn: String = "createdAt",
    val status: String = "ALL",
): Serializable
