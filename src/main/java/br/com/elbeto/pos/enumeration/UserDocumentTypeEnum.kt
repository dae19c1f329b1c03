/*
 * Document kinds as named constants, with no extra data.
 */
package br.com.elbeto.pos.enumeration

enum class UserDocumentTypeEnum {
    CPF,
    CNPJ,
    PASSPORT
}
