/*
 * String helper that puts a pipe in front of the receiver, so "abc" becomes "|abc".
 */
package br.com.elbeto.pos.extensions

fun String.addPipe() = "|$this"
