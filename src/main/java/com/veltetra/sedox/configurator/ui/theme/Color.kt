/*
 * Defines fixed ARGB colors for the app and some ColorScheme extension properties that expose a
 * few of them through MaterialTheme.colorScheme. The extensions are @Composable because they call
 * isSystemInDarkTheme, so they can only be read during composition.
 */
package com.veltetra.sedox.configurator.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)

val LightGrey = Color(0xFFE5E5E5)
val BaseColor = Color(0xFF007BFF)
val BaseColorDark = Color(0xFF0056B3)

val colorPrimary = Color(0xFFC30F0F)
val colorPrimaryDark = Color(0xFF9E2413)
val colorAccent = Color(0xFFD13833)
val colorDark = Color(0xFF1A1A1A)
val colorRedText = Color(0xFFB81B16)
val vehicleTypeListBg = Color(0xFF313131)
val white = Color(0xFFFFFFFF)
val vehicleDetailsBrandBar = Color(0xFFB6C7CF)
val vehicleStageTitleBg = Color(0xFF3B4043)

val supportTextColor = Color(0xFFC7C7C7)
val greyButton = Color(0xFF6A7277)
/**
 * The leading alpha byte is below FF, so this color is drawn partly transparent.
 */
val listDecoratorColor = Color(0x64797979)
/**
 * Uses the same value as colorPrimary, but changing one does not change the other.
 */
val chartNm = Color(0xFFC30F0F)
val chartHp = Color(0xFF1B6AB4)

/**
 * Both branches return the same value, so the result is the same in light and dark system mode.
 */
val ColorScheme.lightGrey: Color
    @Composable
    get() = if (isSystemInDarkTheme()) com.veltetra.sedox.configurator.ui.theme.LightGrey else com.veltetra.sedox.configurator.ui.theme.LightGrey

val ColorScheme.white: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color.White else Color.White

val ColorScheme.baseColor: Color
    @Composable
    get() = if (isSystemInDarkTheme()) com.veltetra.sedox.configurator.ui.theme.BaseColor else com.veltetra.sedox.configurator.ui.theme.BaseColor

val ColorScheme.baseColorDark: Color
    @Composable
    get() = if (isSystemInDarkTheme()) com.veltetra.sedox.configurator.ui.theme.BaseColorDark else com.veltetra.sedox.configurator.ui.theme.BaseColorDark
