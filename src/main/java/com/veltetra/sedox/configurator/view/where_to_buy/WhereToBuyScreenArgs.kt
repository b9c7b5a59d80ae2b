/*
 * Navigation arguments that carry the dealers as an array.
 */
package com.veltetra.sedox.configurator.view.where_to_buy

import com.veltetra.sedox.configurator.domain.model.Dealer

data class WhereToBuyScreenArgs(val dealers: Array<Dealer>) {
    /**
     * Arrays compare by reference, so equality and hashing are overridden to use array contents
     * instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WhereToBuyScreenArgs

        // Two argument objects are equal when their arrays hold equal dealers in the same order.
        if (!dealers.contentEquals(other.dealers)) return false

        return true
    }

    override fun hashCode(): Int {
        return dealers.contentHashCode()
    }
}
