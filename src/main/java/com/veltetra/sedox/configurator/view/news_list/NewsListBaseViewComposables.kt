package com.veltetra.sedox.configurator.view.news_list

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.veltetra.sedox.configurator.R
import com.veltetra.sedox.configurator.view.common.Toolbar

// Top bar of the news list
internal val newsListTopBar: @Composable () -> Unit = { Toolbar.Regular(stringResource(R.string.title_news)) }
