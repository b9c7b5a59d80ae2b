package com.veltetra.sedox.configurator.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.veltetra.sedox.configurator.base.IExecutor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Holds a screen's state (null until the subclass sets its first one) and its one-off events, and
 * takes the view's actions as an [IExecutor]. Each event is delivered once, to one collector, and
 * waits for one while none is collecting.
 */
abstract class BaseViewModel<State, Event, Action>(
    protected val savedStateHandle: SavedStateHandle
) : ViewModel(), IExecutor<Action> {

    private val mutableState = MutableStateFlow<State?>(null)
    val state: StateFlow<State?> = mutableState.asStateFlow()

    private val eventChannel = Channel<Event>(Channel.UNLIMITED)
    val event: Flow<Event> = eventChannel.receiveAsFlow()

    protected fun setState(initialState: State) {
        mutableState.value = initialState
    }

    // Does nothing before the first setState.
    protected fun updateState(update: (State) -> State) {
        mutableState.update { current -> current?.let(update) }
    }

    protected fun onEvent(event: Event) {
        eventChannel.trySend(event)
    }

    abstract fun execute(action: Action)

    override fun invoke(action: Action) = execute(action)
}
