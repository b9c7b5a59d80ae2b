/*
 * Renders one remap stage for a vehicle profile. It shows power and torque info items, then a
 * white row with the stage's percentage gains over the stock engine. Each gain is derived from the
 * stage and engine values and falls back to "-" when either value is null. The row splits into two
 * equal halves separated by a vertical divider.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.veltetra.sedox.configurator.R
import com.veltetra.sedox.configurator.domain.model.Engine
import com.veltetra.sedox.configurator.domain.model.RemapStage
import com.veltetra.sedox.configurator.ui.theme.colorDark
import com.veltetra.sedox.configurator.ui.theme.colorPrimary
import com.veltetra.sedox.configurator.ui.theme.vehicleDetailsBrandBar

import kotlin.math.roundToInt

class VehicleProfileStageContent(
  private val remapStage: RemapStage,
  private val engine: Engine
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    VehicleProfileBaseView.InfoItem(
      title = stringResource(R.string.power),
      value = remapStage.createPowerString()
    )
    VehicleProfileBaseView.InfoItem(
      title = stringResource(R.string.torque),
      value = remapStage.createTorqueString()
    )

    // Gain over stock, rounded to a whole percent: a stage of 150 against an engine of 120 gives
    // 150 / 120 = 1.25, then 125 - 100 = "+25%".
    val powerIndex = if (remapStage.power != null && engine.power != null) {
      val percentage: Int = (100.0 * (remapStage.power.toDouble() / engine.power) - 100.0).roundToInt()
      "+$percentage%"
    } else {
      "-"
    }
    // Same derivation for torque, where 400 against 320 gives "+ 25%"; this string has a space
    // after the plus sign.
    val torqueIndex = if (remapStage.torque != null && engine.torque != null) {
      val percentage: Int = (100.0 * (remapStage.torque.toDouble() / engine.torque) - 100.0).roundToInt()
      "+ $percentage%"
    } else {
      "-"
    }

    // Both halves have weight 1f, so they share equally the width left after the divider and
    // padding.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)
        .padding(horizontal = 16.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.SpaceBetween
    ) {
      // In the power half the label keeps its natural width and is ellipsized if too long, while
      // the weighted value fills the rest.
      Row(
        modifier = Modifier.weight(
          weight = 1f
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
      ) {
        Text(
          text = "${stringResource(R.string.power_index)}: ",
          fontWeight = FontWeight.Bold,
          fontSize = 16.sp,
          color = colorDark,
          lineHeight = 16.sp,
          maxLines = 1,
          overflow = TextOverflow.Ellipsis
        )
        Text(
          text = powerIndex,
          fontSize = 16.sp,
          modifier = Modifier.weight(
            weight = 1f
          ),
          color = colorPrimary,
          lineHeight = 16.sp,
          maxLines = 1
        )
      }
      // The fixed 50 dp height makes the row at least that tall, since the texts are single 16 sp
      // lines.
      VerticalDivider(
        modifier = Modifier
          .padding(horizontal = 4.dp)
          .height(50.dp),
        thickness = 1.dp,
        color = vehicleDetailsBrandBar
      )
      Row(
        modifier = Modifier.weight(
          weight = 1f
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
      ) {
        // Here the weight sits on the label instead, so the torque value keeps its natural width
        // at the right end.
        Text(
          text = "${stringResource(R.string.torque_index)}: ",
          fontWeight = FontWeight.Bold,
          fontSize = 16.sp,
          modifier = Modifier.weight(
            weight = 1f
          ),
          color = colorDark,
          lineHeight = 16.sp,
          maxLines = 1,
          overflow = TextOverflow.Ellipsis
        )
        Text(
          text = torqueIndex,
          fontSize = 16.sp,
          color = colorPrimary,
          lineHeight = 16.sp,
          maxLines = 1
        )
      }
    }
  }
}
