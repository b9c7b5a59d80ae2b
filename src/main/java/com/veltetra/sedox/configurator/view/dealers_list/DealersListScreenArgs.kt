/*
 * Wraps the dealers array passed to the list screen; equals and hashCode are overridden because a
 * data class otherwise compares arrays by identity.
 */
package com.veltetra.sedox.configurator.view.dealers_list

import com.veltetra.sedox.configurator.domain.model.Dealer

data class DealersListScreenArgs(val dealers: Array<Dealer>) {
    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DealersListScreenArgs

        if (!dealers.contentEquals(other.dealers)) return false

        return true
    }

    override fun hashCode(): Int {
        // Equal arrays give equal hashes, matching equals.
        return dealers.contentHashCode()
    }
}
