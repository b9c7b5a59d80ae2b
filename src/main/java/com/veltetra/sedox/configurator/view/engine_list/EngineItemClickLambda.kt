/*
 * Function object that forwards each invocation to the wrapped onClick callback.
 */
package com.veltetra.sedox.configurator.view.engine_list

internal class EngineItemClickLambda(val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
