/*
 * Collects the view model's state lifecycle-aware and passes it, with model.event and the model
 * itself, to NewsListBaseView.Compose.
 */
package com.veltetra.sedox.configurator.view.news_list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun NewsListScreen(model: NewsListViewModel = hiltViewModel()) {
	val state by model.state.collectAsStateWithLifecycle()

	NewsListBaseView.Compose(state, model.event, model)
}
