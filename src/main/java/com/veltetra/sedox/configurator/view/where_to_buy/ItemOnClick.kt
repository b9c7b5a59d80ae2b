/*
 * Wraps a click callback in a function object that forwards each call to it.
 */
package com.veltetra.sedox.configurator.view.where_to_buy

internal class ItemOnClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
