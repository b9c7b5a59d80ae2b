/*
 * Turns an index into a key by calling key with that index and the item at it.
 */
package com.veltetra.sedox.configurator.view.engine_list

class ItemKeyLambda(val key: (Int, Any?) -> Any, val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
