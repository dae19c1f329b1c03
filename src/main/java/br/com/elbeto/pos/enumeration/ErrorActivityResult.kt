/*
 * Two outcomes an error screen can report: retry or cancel.
 */
package br.com.elbeto.pos.enumeration

enum class ErrorActivityResult {
    TRY_AGAIN, CANCEL
}
