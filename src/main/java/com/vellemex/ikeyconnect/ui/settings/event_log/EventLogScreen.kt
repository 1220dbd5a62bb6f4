/*
 * Shows one device's event log as a list grouped into day sections, and loads more events as the
 * user scrolls. EventLogScreen reads the view model's UI state and hands it to EventLogContent.
 * EventLogContent calls back through onLoadMore when the last list item comes into view, and the
 * screen then asks the view model for events from its lastEventTimestamp. When the state reports
 * no connection, a confirm dialog cancels the running fetch and leaves the screen, and a loading
 * overlay shows while the view model's loading flag is set.
 */
package com.vellemex.ikeyconnect.ui.settings.event_log

import android.annotation.SuppressLint
import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.vellemex.ikeyconnect.ui.common.model.iot.Events
import com.vellemex.ikeyconnect.v3.R
import components.LoadingScreen
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber
import app.ui.TopBar

@Composable
fun EventLogScreen(viewModel: EventLogViewModel, navController: NavController, modifier: Modifier = Modifier) {
    // Reading .value here subscribes this composable to the state flow, so each new state emission
    // recomposes the screen and the content below it.
    val state = viewModel.uiState.collectAsState().value

    // The load callback passes whatever timestamp the view model holds in lastEventTimestamp, so
    // the view model decides where the next page starts.
    EventLogContent(
        uiState = state,
        onNaviUpClick = {
            navController.navigateUp()
        },
        onLoadMore = {
            viewModel.loadEvents(
                lastEventTimestamp = viewModel.lastEventTimestamp
            )
        },
        deviceName = viewModel.deviceName ?: "",
        modifier = modifier
    )

    // The Unit key starts this collection once, when the screen enters composition. It keeps
    // running across recompositions and is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                EventLogState.EventLogStateFirst.INSTANCE -> {
                }
            }
        }
    }

    // The dialog stays up for as long as isConnected is false. Its onDismiss does nothing, so the
    // only way out is the confirm button.
    if (state.isConnected.not()) {
        // On confirm, the fetch job is cancelled before navigating up, so the load does not keep
        // running after the screen is gone.
        ConfirmDialog(
            onDismiss = {},
            onConfirm = {
                Timber.d("cancelJobs()")
                viewModel.fetchJob?.cancel()
                navController.navigateUp()
            },
            text = stringResource(R.string.global_disconnect),
            subText = "",
            confirmText = stringResource(R.string.global_confirm)
        )
    }

    if (viewModel.loading.value) {
        LoadingScreen()
    }
}

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun EventLogContent(
    uiState: EventLogUiState,
    onNaviUpClick: () -> Unit,
    onLoadMore: () -> Unit,
    deviceName: String,
    modifier: Modifier = Modifier
) {
    val listState = rememberDefaultState()

    // derivedStateOf re-runs only when the list layout changes and tells readers only when the
    // result flips. With 12 items and the last visible index at 11, the result is true. On an
    // empty list, lastOrNull gives null, and null never equals -1, so the check stays false.
    val endOfListReached by remember {
        derivedStateOf {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            lastVisibleItem?.index == listState.layoutInfo.totalItemsCount - 1
        }
    }

    // This check runs during composition, so it can fire again on every recomposition while all
    // three conditions hold. The isLoading flag has to turn true to stop repeat calls, and
    // isEndOfEventLog stops loading after the last page.
    if (endOfListReached && !uiState.isLoading && !uiState.isEndOfEventLog) {
        onLoadMore()
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopBar(
                onNaviUpClick = onNaviUpClick,
                title = stringResource(id = R.string.setting_event_log)
            )
        },
        content = {

            val backgroundColor = Color.White

            val groupedEvents = uiState.events.groupBy { event ->
                val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                // groupBy keeps keys in the order they first appear, so the sections follow the
                // order of uiState.events.
                val eventDate = dateFormat.format(Date(event.millisecond))
                when {
                    DateUtils.isToday(event.millisecond) -> stringResource(R.string.log_today)
                    // An event from yesterday at 23:00 plus one day lands at today 23:00, which
                    // counts as today and gives the yesterday label. Events older than that fall
                    // back to their yyyy/MM/dd date.
                    DateUtils.isToday(event.millisecond + DateUtils.DAY_IN_MILLIS) -> stringResource(R.string.log_yesterday)
                    else -> eventDate
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundColor)
            ) {
                // The same primary color tints both the lock icon and the device name.
                val color = colorResource(R.color.primary)
                val colorFilter = ColorFilter.tint(color)
                Row(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 5.dp)
                        // The name's fillMaxHeight fills the row's own height, not the screen's, so the list below keeps its room.
                        .height(IntrinsicSize.Min)
                        .background(backgroundColor),
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_lock_main),
                        contentDescription = null,
                        modifier = Modifier
                            .size(50.dp)
                            .padding(10.dp),
                        contentScale = ContentScale.Crop,
                        colorFilter = colorFilter
                    )
                    Text(
                        deviceName,
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(start = 10.dp),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start,
                        style = TextStyle(color)
                    )
                }
                Divider()
                // totalItemsCount counts section headers and the spinner as well as events. For
                // example, groups of 3 and 2 events make 7 items, so the end check waits for index
                // 6.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState
                ) {
                    groupedEvents.forEach { (date, events) ->
                        item {
                            Text(text = date)
                        }
                        items(events) { event ->
                            EventItem(event)
                        }
                    }
                    // While loading, the spinner becomes the last item, which moves the
                    // end-of-list index on by one.
                    if (uiState.isLoading) {
                        item {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
        }
    )
}

@Composable
fun EventItem(event: Events) {
    // A missing detail, message or sender becomes an empty string.
    val message = event.detail?.message ?: ""
    val date = event.millisecond
    val name = event.detail?.from?.toString() ?: ""
    // Every event needs a color: the !! operator throws a NullPointerException if it is null.
    val color = event.color!!
    EventRow(
        message,
        date,
        name,
        color
    )
}
