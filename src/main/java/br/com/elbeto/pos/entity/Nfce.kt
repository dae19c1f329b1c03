/*
 * Mutable Serializable holder for two nullable strings: a document and a coupon URL.
 */
package br.com.elbeto.pos.entity

import java.io.Serializable

class Nfce : Serializable {
    var document: String? = null
    var url_coupon: String? = null
}
