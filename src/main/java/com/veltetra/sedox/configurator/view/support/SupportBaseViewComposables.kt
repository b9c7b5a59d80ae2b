/*
 * Holds composable lambdas for the support screen: a top bar that wraps the support title in the
 * regular toolbar, and row labels that render localized white 16 sp text.
 */
package com.veltetra.sedox.configurator.view.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.veltetra.sedox.configurator.R
import com.veltetra.sedox.configurator.view.common.Toolbar

/**
 * Kept as a lambda value, not a function, so it can be handed over directly as a slot argument.
 */
@Suppress("ktlint")
internal val supportTopBar: @Composable () -> Unit =
    @Composable {
        Toolbar.Regular(
            title = stringResource(R.string.title_support),
        )
    }

/**
 * Typed as a RowScope extension so it fits a Row content slot; the same receiver and style pattern
 * repeats for each label below.
 */
@Suppress("ktlint")
internal val contactUsLabel: @Composable RowScope.() -> Unit =
    @Composable {
        Text(
            text = stringResource(R.string.contact_us),
            color = Color.White,
            fontSize = 16.sp,
        )
    }

@Suppress("ktlint")
internal val visitOurWebLabel: @Composable RowScope.() -> Unit =
    @Composable {
        Text(
            text = stringResource(R.string.visit_our_web),
            color = Color.White,
            fontSize = 16.sp,
        )
    }

@Suppress("ktlint")
internal val whereToBuyLabel: @Composable RowScope.() -> Unit =
    @Composable {
        Text(
            text = stringResource(R.string.where_to_buy),
            color = Color.White,
            fontSize = 16.sp,
        )
    }

@Suppress("ktlint")
internal val technicalSupportLabel: @Composable RowScope.() -> Unit =
    @Composable {
        Text(
            text = stringResource(R.string.technical_support),
            color = Color.White,
            fontSize = 16.sp,
        )
    }
