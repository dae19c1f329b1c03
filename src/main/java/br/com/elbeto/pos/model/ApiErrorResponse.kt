/*
 * Holds an API error body and maps its message code to Portuguese user text.
 */
package br.com.elbeto.pos.model

data class ApiErrorResponse(
    val statusCode: Int,
    val timestamp: String,
    val message: String,
    val description: String,
) {
    fun getErrorMessage(): String {
        // Matching is exact and case-sensitive, so any unlisted code gets the generic fallback
        // text.
        return when (message) {
            "disabled-member" -> "Sócio não está ativo"
            "member-plan-disables-discount" -> "Esse plano não concede desconto"
            "not-member" -> "O CPF informado não é de um sócio"
            else -> "Erro desconhecido"
        }
    }
}
