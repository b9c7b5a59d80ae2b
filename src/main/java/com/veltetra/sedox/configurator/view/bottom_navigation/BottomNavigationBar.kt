/*
 * Draws a 56 dp bottom bar in the primary color with one icon button per navigation item. Each
 * item's selection flag, click handler, icon and title go to a private item composable. That
 * composable gives every button an equal share of the bar's row and shows the title under the icon
 * only while the item is selected.
 */
package com.veltetra.sedox.configurator.view.bottom_navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.veltetra.sedox.configurator.ui.theme.colorPrimary

@Composable
fun BottomNavigationBar(
    items: List<BottomNavigationItem>
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        BottomAppBar(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 56.dp),
            containerColor = colorPrimary
        ) {
            items.forEach {
                // The app bar content's RowScope receiver is passed down so the item can use
                // Modifier.weight, which is only available inside a row scope.
                BottomNavBarItem(this, it.isSelected, it.onClick, it.icon, it.title)
            }
        }
    }
}

@Composable
private fun BottomNavBarItem(
    scope: RowScope,
    isSelected: Boolean,
    onClick: () -> Unit,
    iconId: Int,
    title: Int
) {
    // Weight 1f on every button splits the bar width evenly, so four items each get a quarter.
    IconButton(
        modifier = with(scope) { Modifier.weight(1f) },
        onClick = onClick
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title resource doubles as the icon's content description, so screen readers get
            // a label even while the text is hidden.
            Icon(
                modifier = Modifier.size(22.dp),
                painter = painterResource(id = iconId),
                contentDescription = stringResource(title),
                tint = Color.White
            )
            // The label is only shown for the selected item
            AnimatedVisibility(visible = isSelected) {
                Text(
                    modifier = Modifier.padding(top = 2.dp),
                    text = stringResource(title),
                    color = Color.White,
                    fontSize = 11.sp,
                    lineHeight = 12.sp
                )
            }
        }
    }
}
