/*
 * Renders the vehicle profile screen from a nullable VehicleProfileState and sends user actions to
 * the executor as VehicleProfileAction values. Compose shows the loading and error dialogs,
 * handles system back, ties screen orientation to fullScreen, and passes the Scaffold's top bar
 * and body to ComposeToolbar and ComposeBody. Content builds the scrolling profile in order:
 * photo, brand bar, engine rows, one collapsible section per remap stage, tools, and the dyno
 * chart when a model is present. Every collapsible section goes through Container, which keeps its
 * own expanded flag and animates its arrow and body. CustomChart, InfoItem and Content are
 * internal, so other files in the module can call them.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import com.patrykandpatrick.vico.compose.chart.line.lineSpec
import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.veltetra.sedox.configurator.R
import com.veltetra.sedox.configurator.base.BaseView
import com.veltetra.sedox.configurator.base.IExecutor
import com.veltetra.sedox.configurator.domain.model.Engine
import com.veltetra.sedox.configurator.domain.model.ReadMethod
import com.veltetra.sedox.configurator.domain.model.ReadTool
import com.veltetra.sedox.configurator.domain.model.RemapStage
import com.veltetra.sedox.configurator.ui.theme.chartHp
import com.veltetra.sedox.configurator.ui.theme.chartNm
import com.veltetra.sedox.configurator.ui.theme.colorDark
import com.veltetra.sedox.configurator.ui.theme.colorPrimary
import com.veltetra.sedox.configurator.ui.theme.vehicleDetailsBrandBar
import com.veltetra.sedox.configurator.ui.theme.vehicleTypeListBg
import com.veltetra.sedox.configurator.view.common.DefaultStateImage
import com.veltetra.sedox.configurator.view.common.LoadingIndicator
import com.veltetra.sedox.configurator.view.common.SimpleErrorDialog

import kotlinx.coroutines.flow.Flow

/**
 * A singleton with no fields. All screen data comes in through Compose's parameters, and the only
 * local UI state is the scroll position in Content and each Container's expanded flag.
 */
object VehicleProfileBaseView : BaseView<VehicleProfileState?, Unit, VehicleProfileAction> {

    @Composable
    override fun Compose(
        state: VehicleProfileState?,
        events: Flow<Unit>,
        executor: IExecutor<VehicleProfileAction>
    ) {
        // The comparison with true is needed because state is nullable. A null state or loading ==
        // false shows no dialog.
        if (state?.loading == true) {
            LoadingIndicator.Dialog()
        }

        // The dialog stays composed as long as errorMessage is non-null. Dismissal is routed
        // through the executor rather than handled here.
        state?.errorMessage?.let {
            SimpleErrorDialog(it, ComposeDismissErrorDialog(executor))
        }

        // This is registered even while state is null, so system back is intercepted by this
        // screen from its first composition.
        BackHandler(onBack = ComposeNavigateBack(executor))

        // The context is read here, in composable scope, because a CompositionLocal cannot be read
        // inside the LaunchedEffect coroutine below.
        val context = LocalContext.current

        // While state is null no orientation effect is started, so the orientation is left as it
        // was.
        state?.let {
            // Runs again only when fullScreen changes: full screen locks the Activity to
            // landscape, otherwise it goes back to portrait. setScreenOrientation looks the
            // Activity up through the context's wrappers and throws if there is none.
            LaunchedEffect(key1 = it.fullScreen) {
                // Both the state captured here and the context come from the composition that last
                // changed fullScreen. Later states with the same fullScreen do not re-run it.
                ScreenOrientationEffect(it, context)()
            }
        }

        // Until the first state arrives there is no top bar, and the body shows only the banner.
        Scaffold(modifier = Modifier.fillMaxSize(),
            topBar = { ComposeToolbar(state, executor)() }
        ) { paddingValues ->
            ComposeBody(state, executor)(paddingValues)
        }
    }

    /**
     * This is a ColumnScope extension because weight(1f) exists only there. The weight gives the
     * scrolling column the height left over by its siblings, which provides verticalScroll with a
     * bounded height to scroll within.
     */
    @Composable
    internal fun ColumnScope.Content(
        state: VehicleProfileState,
        executor: IExecutor<VehicleProfileAction>
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The generation photo wins, and the model photo is only the fallback. If both are
            // null, DefaultStateImage receives a null url.
            VehicleImage(state.generation?.photo ?: state.model?.modelPhoto)
            BrandInfo(state, executor)
            InfoItems(state)
            // Stages are numbered from one: index 0 becomes the "Stage 1:" section. Each stage
            // gets its own Container, and therefore its own expanded flag.
            state.engine?.remapStages.orEmpty().forEachIndexed { index, remapStage ->
                state.engine?.let { StageContainer(stage = remapStage, engine = it, index = index) }
            }
            // With no engine, both lists are empty, and both rows still show "-".
            ToolsContainer(readMethods = state.engine?.readMethods.orEmpty(), readTools = state.engine?.readTools.orEmpty())
            // The dyno chart section appears only once a chart model is present. A tap on it is
            // reported as ChartClick.
            state.chartModel?.let { model ->
                ChartContainer(model = model, onClick = VehicleProfileChartClickAction(executor))
            }
        }
    }

    /**
     * The chart section has a colorDark background and a fixed 300 dp height. Its content is
     * centred, and drawing the content is delegated to the lambda returned by
     * ChartContainerContent.
     */
    @Composable
    private fun ChartContainer(model: ChartEntryModel, onClick: () -> Unit) {
        Container(
            title = stringResource(id = R.string.dynochart),
            modifier = Modifier.background(colorDark),
            container = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(300.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ChartContainerContent(model, onClick)()
                }
            }
        )
    }

    /**
     * The chart fills whatever size the caller gives it, and the whole chart surface is one click
     * target. Zoom is off or on only as the caller passes enableZoom.
     */
    @Composable
    internal fun CustomChart(
        model: ChartEntryModel,
        enableZoom: Boolean,
        onClick: () -> Unit
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Only the bottom axis is configured. Its label colour is an Android colour int rather
            // than a Compose Color, because TextComponent is a Vico core class.
            Chart(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = CustomChartClickAction(onClick)),
                // Same order as the model's series: stock torque, stock power, stage torque, stage
                // power. Stock lines are drawn at half opacity, stage lines in full colour.
                chart = lineChart(
                    lines = listOf(
                        lineSpec(chartNm.copy(alpha = 0.5f)),
                        lineSpec(chartHp.copy(alpha = 0.5f)),
                        lineSpec(chartNm),
                        lineSpec(chartHp),
                    )
                ),
                model = model,
                bottomAxis = rememberBottomAxis(
                    label = TextComponent.Builder().apply { color = android.graphics.Color.WHITE }.build()
                ),
                isZoomEnabled = enableZoom,
                marker = rememberMarker()
            )
        }
    }

    /**
     * Both lists are passed through unchanged. How empty lists are shown is decided by
     * ToolsContainerContent.
     */
    @Composable
    private fun ToolsContainer(readMethods: List<ReadMethod>, readTools: List<ReadTool>) {
        Container(
            title = stringResource(id = R.string.tools),
            container = { ToolsContainerContent(readMethods = readMethods, readTools = readTools) }
        )
    }

    /**
     * The title is the stage string, a space, then the one-based number and a colon. For example,
     * index 2 gives the stage text followed by " 3:".
     */
    @Composable
    private fun StageContainer(stage: RemapStage, engine: Engine, index: Int) {
        Container(
            title = "${stringResource(id = R.string.stage)} ${index + 1}:",
            container = { VehicleProfileStageContent(remapStage = stage, engine = engine)() }
        )
    }

    /**
     * Shared by the stage, tools and chart sections. The modifier applies to the whole column,
     * header and body together, so ChartContainer's background covers both.
     */
    @Composable
    private fun Container(
        title: String,
        modifier: Modifier = Modifier,
        container: @Composable () -> Unit
    ) {
        // Every section starts expanded. Because this uses remember rather than rememberSaveable,
        // the flag returns to true whenever this composition is recreated.
        val expanded = remember { mutableStateOf(true) }
        // At 0° the arrow points down (expanded), and at 180° it points up (collapsed). Toggling
        // animates between the two angles instead of jumping.
        val rotationState by animateFloatAsState(
            targetValue = if (expanded.value) 0f else 180f, label = "rotation"
        )
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The whole header row is the click target. ContainerToggleExpanded receives the
            // MutableState itself, not its value, so it can write the flag that drives both the
            // arrow rotation and AnimatedVisibility.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(vehicleTypeListBg)
                    .clickable(onClick = ContainerToggleExpanded(expanded))
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = title, color = Color.White, fontSize = 17.sp)
                // The icon has no content description, so the header title is the only label for
                // accessibility services.
                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.rotate(degrees = rotationState),
                    tint = Color.White
                )
            }
            // When collapsed, the body shrinks and then leaves the composition. Any state
            // remembered inside it is lost and starts fresh on the next expand.
            AnimatedVisibility(
                visible = expanded.value,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                VehicleProfileContainerContent(container)()
            }
        }
    }

    /**
     * The image is always full width and 250 dp tall, whether or not a url is present.
     */
    @Composable
    private fun VehicleImage(url: String?) {
        DefaultStateImage(
            url = url,
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp)
        )
    }

    /**
     * The row holds a 40 dp logo, a 16 dp gap, the name column, and the favourite button.
     * SpaceBetween pushes the button to the far end.
     */
    @Composable
    private fun BrandInfo(state: VehicleProfileState, executor: IExecutor<VehicleProfileAction>) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(vehicleDetailsBrandBar)
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DefaultStateImage(url = state.manufacturer?.brandLogoUrl, Modifier.size(40.dp))
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Missing manufacturer, model or generation names become empty strings, but their
                // separating spaces remain. The text from makeGenerationYear is appended with no
                // separator, so any spacing before it must come from that string.
                Text(
                    text = "${state.manufacturer?.name.orEmpty()} ${state.model?.name.orEmpty()} ${state.generation?.name.orEmpty()}${state.generation?.makeGenerationYear().orEmpty()}",
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                // Without an engine this line is an empty string, not "-".
                Text(
                    text = state.engine?.name.orEmpty(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The button sends FavoriteClick. The icon only mirrors state.isFavorite, which the
            // view model re-reads from the saved vehicles.
            IconButton(onClick = BrandInfoFavoriteClick(executor)) {
                BrandInfoFavoriteIcon(state)()
            }
        }
    }

    /**
     * A title-and-value row. A null value is shown as "-", and both texts default to colorDark
     * unless the caller overrides them.
     */
    @Composable
    internal fun InfoItem(
        title: String,
        value: String?,
        titleColor: Color = colorDark,
        showDivider: Boolean = true,
        valueColor: Color = colorDark
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    color = titleColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // Only null is replaced with "-". An empty string is shown as empty.
                Text(text = value ?: "-", color = valueColor, fontSize = 16.sp)
            }
            // The last item of a section passes false, so no divider appears at the bottom of a
            // section.
            if (showDivider)
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = vehicleDetailsBrandBar
                )
        }
    }

    /**
     * The rows appear in a fixed order and each row is always shown. With a null engine, every
     * value is null and every row reads "-".
     */
    @Composable
    private fun InfoItems(state: VehicleProfileState) {
        InfoItem(stringResource(id = R.string.engine_type), state.engine?.type)
        InfoItem(stringResource(id = R.string.fuel), state.engine?.fuelName)
        // The unit is appended only when a capacity exists. For example, 1984 becomes "1984 ccm3",
        // while a null capacity stays null and shows as "-".
        InfoItem(stringResource(id = R.string.capacity), state.engine?.capacity?.let { "$it ccm3" })
        InfoItem(stringResource(id = R.string.cylinders), state.engine?.cylinders?.toString())
        InfoItem(stringResource(id = R.string.engine_code), state.engine?.engineCode)
        // Power and torque are the only rows whose titles use colorPrimary. Their value text comes
        // from the engine's own formatting methods.
        InfoItem(
            stringResource(id = R.string.power),
            state.engine?.createPowerString(),
            titleColor = colorPrimary
        )
        InfoItem(
            stringResource(id = R.string.torque),
            state.engine?.createTorqueString(),
            titleColor = colorPrimary
        )
        InfoItem(stringResource(id = R.string.ecu), state.engine?.ecu)
        // Last item, no divider below it
        InfoItem(stringResource(id = R.string.tcu), state.engine?.tcu, showDivider = false)
    }
}
