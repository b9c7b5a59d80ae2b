package com.veltetra.sedox.configurator.view.dealer_details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun DealerDetailsScreen(model: DealerDetailsViewModel = hiltViewModel()) {
    // Collection pauses while the lifecycle is below STARTED; nothing is drawn before the first
    // state.
    val state by model.state.collectAsStateWithLifecycle()
    DealerDetailsBaseView.Compose(state ?: return, model.event, model)
}
