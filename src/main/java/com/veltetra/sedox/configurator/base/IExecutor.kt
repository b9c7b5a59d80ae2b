/*
 * Callable sink for Action values, so callers simply write executor(action).
 */
package com.veltetra.sedox.configurator.base

interface IExecutor<Action> {
    operator fun invoke(action: Action)
}
