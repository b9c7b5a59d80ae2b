/*
 * Composable screen contract that renders State, reads an Event flow and sends Actions to an
 * executor.
 */
package com.veltetra.sedox.configurator.base

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

interface BaseView<State, Event, Action> {
    @Composable fun Compose(state: State, events: Flow<Event>, executor: IExecutor<Action>)
}
