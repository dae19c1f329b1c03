/*
 * Serializable document number and type, which defaults to CPF; both fields can be reassigned.
 */
package br.com.elbeto.pos.model

import br.com.elbeto.pos.enumeration.UserDocumentTypeEnum
import java.io.Serializable

data class Document(
    var number: String = "",
    var type: UserDocumentTypeEnum = UserDocumentTypeEnum.CPF
) : Serializable
