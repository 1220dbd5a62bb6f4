/*
 * Builds the add/edit screen for a user access code and wires it to its view models. The stateful
 * screen collects the access view model's UI state and the home view model's device state. It
 * passes the view model's setters as callbacks to a stateless content composable that only reads
 * `AccessUiState`. After drawing, the screen reacts to flags in the state: it runs `execute` while
 * `shouldExecute` is set, shows a pending toast once, and adds a loading screen. The screen
 * returns to the user code list from three places: the back handler, the top bar's up button, and
 * command results collected through `NavigateToUserCodeListCollector`.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.v3.R
import components.BackTopAppBar
import components.LabeledTextField
import components.LoadingScreen
import components.SectionDivider
import components.ToggleRow
import app.ble.endpoint.AccessCodeModel.ScheduleType
import access.ScheduleSetting as ValidRangeSetting
import access.WeeklySetting as WeeklyScheduleSetting
import app.usercode.AccessUiState
import app.ble.codec.byteLength
import app.ble.codec.bytesToString
import app.ble.codec.stringToBytes

/**
 * Stateful entry point. It owns the side effects (back handling, result collection, execute,
 * toast, loading), while every visible control is delegated to
 * `ACmdAccessCodeOfflineDetailContent`.
 */
@Composable
fun ACmdAccessCodeOfflineDetailScreen(
    homeViewModel: HomeViewModel,
    viewModel: ACmdAccessCodeViewModel,
    navController: NavController,
) {
    // `.value` reads the current snapshot, and each new emission from `uiState` or `deviceState`
    // recomposes this function, re-running the flag checks below.
    val uiState = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    val deviceState = homeViewModel.deviceState.collectAsState().value

    // System back does not pop the stack. It navigates to the list route built from `listIndex`,
    // `listName` and `listFlag`, the same route the up button uses below.
    BackHandler {
        navController.navigate("UserCodeList/${viewModel.listIndex}/${viewModel.listName}/${viewModel.listFlag}")
    }

    // Keyed on `Unit`, so collection starts once when the screen enters composition and lasts
    // until it leaves. Each emitted `CommandResult` goes to the collector, which decides whether
    // to navigate.
    LaunchedEffect(Unit) {
        viewModel.commandResult.collect(NavigateToUserCodeListCollector(navController, viewModel))
    }

    // The access-type list only toggles while `isAccessTypeChangeable` is true; otherwise a click
    // always collapses it. For example, with changeable=false and the list open, the click sends
    // false. The schedule-type list toggles with no such check.
    ACmdAccessCodeOfflineDetailContent(
        state = uiState,
        onEnable = viewModel::enableAccess,
        onNameChange = viewModel::setName,
        onCodeChange = viewModel::setCode,
        onAccessTypeItemClick = viewModel::setAccessType,
        onAccessTypeListClick = {
            viewModel.setAccessTypeListExpanded(
                if (uiState.isAccessTypeChangeable) !uiState.shouldShowAccessTypeList else false
            )
        },
        onAccessTypeDismissTypeList = { viewModel.setAccessTypeListExpanded(false) },
        onTypeListClick = { viewModel.setTypeListExpanded(!uiState.shouldShowTypeList) },
        onDismissTypeList = { viewModel.setTypeListExpanded(false) },
        onTypeItemClick = viewModel::setRuleType,
        onWeekDayClick = viewModel::setWeekDay,
        onScheduledStartSet = viewModel::setScheduledStartTime,
        onScheduledEndSet = viewModel::setScheduledEndTime,
        onValidRangeStartSet = viewModel::setValidRangeStartTime,
        onValidRangeEndSet = viewModel::setValidRangeEndTime,
        onStartTimeRemind = viewModel::showStartTimeRemind,
        onNaviUpClick = {
            navController.navigate("UserCodeList/${viewModel.listIndex}/${viewModel.listName}/${viewModel.listFlag}")
        }
    )

    // `execute` is called directly during composition rather than inside an effect. It therefore
    // runs again on every recomposition for as long as the state still reports `shouldExecute` as
    // true.
    if (uiState.shouldExecute) {
        viewModel.execute(deviceState)
    }
    // The message is copied before it is cleared, so the toast still has its text. Clearing first
    // means the next recomposition sees an empty message and does not show the same toast again.
    val toastMessage = uiState.toastMessage
    if (toastMessage.isNotEmpty()) {
        viewModel.clearToastMessage()
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }
    // Emitted after the content and only while `isLoading` is true, with an empty message.
    if (uiState.isLoading) {
        LoadingScreen("")
    }
}

/**
 * Stateless form of the screen: it reads everything from `state` and reports every edit through
 * the callbacks. Several lookups force-unwrap `state.currentCodeA6`, and the schedule section does
 * so unconditionally. Callers must therefore supply a non-null current code, or composition
 * throws.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ACmdAccessCodeOfflineDetailContent(
    onNaviUpClick: () -> Unit,
    onEnable: (Boolean) -> Unit,
    onNameChange: (String) -> Unit,
    onCodeChange: (name: ByteArray) -> Unit,
    onAccessTypeItemClick: (Int) -> Unit,
    onAccessTypeListClick: () -> Unit,
    onAccessTypeDismissTypeList: () -> Unit,
    onTypeListClick: () -> Unit,
    onDismissTypeList: () -> Unit,
    onTypeItemClick: (String) -> Unit,
    onWeekDayClick: (Int) -> Unit,
    onScheduledStartSet: (Int) -> Unit,
    onScheduledEndSet: (Int) -> Unit,
    onValidRangeStartSet: (Long) -> Unit,
    onValidRangeEndSet: (Long) -> Unit,
    onStartTimeRemind: () -> Unit,
    state: AccessUiState,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // One style shared by the toggle row and both dropdown anchor texts. It is rebuilt on each
    // recomposition.
    val textStyle = TextStyle(
        color = colorResource(id = R.color.primary),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
    // Width of the anchor text, used to size the dropdown menus
    var dropdownWidth by remember { mutableStateOf(0) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The title depends only on `isCreateCode`: add when creating, edit otherwise.
        BackTopAppBar(
            onNaviUpClick = onNaviUpClick,
            title = if (state.isCreateCode) {
                stringResource(id = R.string.toolbar_add_user_code)
            } else {
                stringResource(id = R.string.toolbar_edit_user_code)
            }
        )
        SectionDivider()
        // `weight(1f)` gives this column the height left below the bar and divider, so only the
        // form scrolls while the top bar stays fixed.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            // With no current code the toggle shows on, but the click sends `!(null ?: false)` =
            // true. With `isEnable`=true the click sends false, and with false it sends true.
            ToggleRow(
                stringResource(id = R.string.enable_user_code),
                state.currentCodeA6?.isEnable ?: true,
                { onEnable(!(state.currentCodeA6?.isEnable ?: false)) },
                false,
                textStyle
            )
            SectionDivider()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen.space_24),
                        start = dimensionResource(id = R.dimen.space_32),
                        end = dimensionResource(id = R.dimen.space_32),
                        bottom = dimensionResource(id = R.dimen.space_24)
                    )
            ) {
                Box(modifier = modifier.fillMaxWidth()) {
                    // The label is the text of the last supported pair whose key equals the
                    // current type. The `any` check guarantees `findLast` finds one. For example,
                    // with pairs (0,"Code") and (1,"Card") and type 1, the label is "Card"; with
                    // type 5 it falls back to the generic access-type string.
                    val accessTypeText =
                        if (state.supportAccessTypeList.any { it.first == state.currentCodeA6!!.type }) {
                            state.supportAccessTypeList.findLast { it.first == state.currentCodeA6!!.type }!!.second
                        } else {
                            stringResource(id = R.string.global_access_type)
                        }
                    // Records the measured pixel width in the shared `dropdownWidth`. The
                    // schedule-type text writes the same variable, so both menus take whichever
                    // width was measured last.
                    Text(
                        text = accessTypeText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged { dropdownWidth = it.width },
                        style = textStyle
                    )
                    // A transparent 26dp strip along the bottom of the box is the click target
                    // that opens or closes the access-type menu.
                    Box(
                        modifier = Modifier
                            .height(26.dp)
                            .fillMaxWidth()
                            .align(Alignment.BottomStart)
                            .clickable(onClick = onAccessTypeListClick)
                    )
                    // The arrow is only drawn when creating and when more than one access type is
                    // offered. The click strip above stays active either way.
                    if (state.isCreateCode && state.supportAccessTypeList.size > 1) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_indicator_right),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 10.dp)
                                .rotate(90f)
                                .align(Alignment.CenterEnd)
                                .size(dimensionResource(id = R.dimen.space_24)),
                            tint = MaterialTheme.colors.primary
                        )
                    }
                    // The menu height is fixed per item count: sizes 2 to 4 map to dimension
                    // resources. Any other size, including 1, gets `space_0`, unlike the schedule
                    // menu, which also covers a single entry.
                    val accessTypeMenuHeight = when (state.supportAccessTypeList.size) {
                        2 -> dimensionResource(id = R.dimen.space_110)
                        3 -> dimensionResource(id = R.dimen.space_165)
                        4 -> dimensionResource(id = R.dimen.space_220)
                        else -> dimensionResource(id = R.dimen.space_0)
                    }
                    DropdownMenu(
                        expanded = state.shouldShowAccessTypeList,
                        onDismissRequest = onAccessTypeDismissTypeList,
                        modifier = Modifier
                            .height(accessTypeMenuHeight)
                            .width(with(LocalDensity.current) { dropdownWidth.toDp() })
                            .background(Color.White)
                    ) {
                        for (option in state.supportAccessTypeList) {
                            // Sends the pair's Int key, not its display text.
                            DropdownMenuItem(onClick = { onAccessTypeItemClick(option.first) }) {
                                Text(text = option.second)
                            }
                        }
                    }
                }
            }
            SectionDivider()
            // The warning lives in local remembered state, not in `AccessUiState`, so it resets
            // whenever this composable leaves composition.
            var nameWarning by remember { mutableStateOf("") }
            // Types 0 to 3 pick a code, card, fingerprint or face name label. A null or unknown
            // type falls back to the code name.
            val nameLabel = when (state.currentCodeA6?.type) {
                0 -> stringResource(id = R.string.global_code_name)
                1 -> stringResource(id = R.string.global_card_name)
                2 -> stringResource(id = R.string.global_fingerprint_name)
                3 -> stringResource(id = R.string.global_face_name)
                else -> stringResource(id = R.string.global_code_name)
            }
            // Edits are limited by byte length, not character count. For example, 19 bytes is
            // accepted and clears the warning, exactly 20 is accepted with the warning, and 21 or
            // more is dropped, so the field keeps its previous value.
            LabeledTextField(
                title = nameLabel,
                value = state.currentCodeA6?.name ?: "",
                onValueChange = {
                    if (it.byteLength() < 20) {
                        nameWarning = ""
                        onNameChange(it)
                    } else if (it.byteLength() == 20) {
                        nameWarning = context.getString(R.string.lock_name_exceeds)
                        onNameChange(it)
                    }
                },
                modifier = Modifier.padding(
                    top = dimensionResource(id = R.dimen.space_24),
                    start = dimensionResource(id = R.dimen.space_32),
                    end = dimensionResource(id = R.dimen.space_32)
                ),
                singleLine = true,
                errorMessage = nameWarning,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.space_32),
                        end = dimensionResource(id = R.dimen.space_32),
                        top = dimensionResource(id = R.dimen.space_24),
                        bottom = dimensionResource(id = R.dimen.space_24)
                    ),
                verticalAlignment = Alignment.Bottom
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    // Same type-to-label mapping as the name field, falling back to the user code
                    // label.
                    val codeLabel = when (state.currentCodeA6?.type) {
                        0 -> stringResource(id = R.string.global_user_code)
                        1 -> stringResource(id = R.string.global_card_code)
                        2 -> stringResource(id = R.string.access_fingerprint)
                        3 -> stringResource(id = R.string.access_face)
                        else -> stringResource(id = R.string.global_user_code)
                    }
                    // Fingerprint and face codes are shown as a percentage
                    val codeValue = when (state.currentCodeA6?.type) {
                        // Code and card values are shown as their decoded bytes, unchanged.
                        0 -> bytesToString(state.currentCodeA6!!.codeByteArray)
                        1 -> bytesToString(state.currentCodeA6!!.codeByteArray)
                        // An empty fingerprint or face value reads "0%" while creating and "100%"
                        // while editing. Otherwise "%" is appended to the decoded text, so a value
                        // decoding to "60" shows "60%".
                        2, 3 -> if (bytesToString(state.currentCodeA6!!.codeByteArray).isBlank()) {
                            if (state.isCreateCode) "0%" else "100%"
                        } else {
                            bytesToString(state.currentCodeA6!!.codeByteArray) + "%"
                        }
                        else -> bytesToString(state.currentCodeA6?.codeByteArray!!)
                    }
                    // Input of at most 8 characters is converted to bytes and sent. Longer input
                    // is ignored, so the field keeps its last accepted value. `codeError` from the
                    // state is shown as the hint.
                    LabeledTextField(
                        title = codeLabel,
                        value = codeValue,
                        onValueChange = {
                            if (it.length <= 8) {
                                onCodeChange(stringToBytes(it))
                            }
                        },
                        singleLine = true,
                        hint = state.codeError,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            keyboardController?.hide()
                            focusManager.clearFocus(false)
                        })
                    )
                }
            }
            SectionDivider()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen.space_24),
                        start = dimensionResource(id = R.dimen.space_32),
                        end = dimensionResource(id = R.dimen.space_32),
                        bottom = dimensionResource(id = R.dimen.space_24)
                    )
            ) {
                Box(modifier = modifier.fillMaxWidth()) {
                    // Same lookup as the access-type label, but against `scheduleType`, whose keys
                    // are Strings here. If no pair matches, the generic schedule-type string is
                    // shown.
                    val ruleTypeText =
                        if (state.supportScheduleTypeList.any { it.first == state.currentCodeA6!!.scheduleType }) {
                            state.supportScheduleTypeList.findLast { it.first == state.currentCodeA6!!.scheduleType }!!.second
                        } else {
                            stringResource(id = R.string.global_schedule_type)
                        }
                    Text(
                        text = ruleTypeText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged { dropdownWidth = it.width },
                        style = textStyle
                    )
                    Box(
                        modifier = Modifier
                            .height(26.dp)
                            .fillMaxWidth()
                            .align(Alignment.BottomStart)
                            .clickable(onClick = onTypeListClick)
                    )
                    // Unlike the access-type menu, a single schedule type still gets a height.
                    // Counts above 4 or zero get `space_0`.
                    val ruleTypeMenuHeight = when (state.supportScheduleTypeList.size) {
                        1 -> dimensionResource(id = R.dimen.space_55)
                        2 -> dimensionResource(id = R.dimen.space_110)
                        3 -> dimensionResource(id = R.dimen.space_165)
                        4 -> dimensionResource(id = R.dimen.space_220)
                        else -> dimensionResource(id = R.dimen.space_0)
                    }
                    DropdownMenu(
                        expanded = state.shouldShowTypeList,
                        onDismissRequest = onDismissTypeList,
                        modifier = Modifier
                            .height(ruleTypeMenuHeight)
                            .width(with(LocalDensity.current) { dropdownWidth.toDp() })
                            .background(Color.White)
                    ) {
                        for (option in state.supportScheduleTypeList) {
                            // Sends the String key of the selected schedule type.
                            DropdownMenuItem(onClick = { onTypeItemClick(option.first) }) {
                                Text(text = option.second)
                            }
                        }
                    }
                }
            }
            SectionDivider()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.space_24)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only two schedule types have an editor: `SCHEDULE` shows the valid-range setting
                // with its start/end callbacks and start-time reminder, and `WEEKLY` shows the
                // weekly setting with day and time callbacks. Permanent, single-entry, none and
                // unknown values draw nothing.
                when (state.currentCodeA6!!.scheduleType) {
                    ScheduleType.PERMANENT.value,
                    ScheduleType.SINGLE_ENTRY.value,
                    ScheduleType.NONE.value -> {
                    }
                    ScheduleType.SCHEDULE.value -> ValidRangeSetting(
                        onValidRangeStartSet,
                        onValidRangeEndSet,
                        onStartTimeRemind,
                        state
                    )
                    ScheduleType.WEEKLY.value -> WeeklyScheduleSetting(
                        onWeekDayClick,
                        onScheduledStartSet,
                        onScheduledEndSet,
                        state
                    )
                    else -> {
                    }
                }
            }
        }
    }
}
