/*
 * Shows and edits one access code for a Wi-Fi lock, covering its enable flag, access type, name,
 * code value and schedule rule. WiFiACmdAccessCodeOfflineDetailScreen connects a
 * WiFiACmdAccessCodeViewModel to the stateless WiFiACmdAccessCodeOfflineDetailContent. Content
 * reads only the AccessCodeUiState passed in and reports each user action through a callback. Each
 * callback is a view-model setter, and the view model then emits a new state that recomposes the
 * form. Sending to the lock is driven by the state's shouldExecuteCommand flag, and the result
 * comes back as a CommandResult event that sends the user back to the code list.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.wifi

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import components.InputTextField
import components.LoadingScreenDialog
import components.SectionDivider
import components.ToggleRow as SwitchTextRow
import app.ble.endpoint.AccessCodeModel.RuleType
import access.ScheduleSetting as ValidDateRangeSelector
import access.WeeklySetting as WeeklyScheduleSelector
import app.usercode.AccessUiState as AccessCodeUiState
import app.ble.codec.byteLength
import app.ble.codec.bytesToString
import app.ble.codec.stringToBytes

/**
 * Hosts the screen: it collects the view-model and device-info flows, routes back navigation and
 * command results, forwards form callbacks to the view model and turns state flags into side
 * effects (command, toast, loading dialog).
 */
@Composable
fun WiFiACmdAccessCodeOfflineDetailScreen(homeViewModel: HomeViewModel, viewModel: WiFiACmdAccessCodeViewModel, navController: NavController) {

    // Reading .value inside composition subscribes to the flow, so every new AccessCodeUiState
    // recomposes the whole screen.
    val uiState = viewModel.uiStateFlow.collectAsState().value
    val context = LocalContext.current

    // Latest device info from the home view model; it is passed as-is to executeCommand when the
    // state asks for a command to run.
    val _deviceInfo = homeViewModel.deviceInfo.collectAsState().value

    // System back goes to the code list route built from accessIndex, deviceName and
    // isOfflineCodeAdd, the same destination as the toolbar arrow and every command result.
    BackHandler {
        navController.navigate("UserCodeList/${viewModel.accessIndex}/${viewModel.deviceName}/${viewModel.isOfflineCodeAdd}")
    }

    // Keyed on Unit, so the collector starts once when the screen enters composition and keeps
    // running across recompositions until the screen leaves.
    LaunchedEffect(key1 = Unit) {
        // Every event branch below navigates to the same list route, so success, cancellation and
        // failure all close this screen alike.
        viewModel.eventFlow.collect { event ->
            when (event) {
                // Success is matched by equality with its single INSTANCE, while the other two
                // results are matched by type because they are classes checked with is.
                CommandResult.CommandResultSuccess.INSTANCE -> {
                    navController.navigate("UserCodeList/${viewModel.accessIndex}/${viewModel.deviceName}/${viewModel.isOfflineCodeAdd}")
                }

                is CommandResult.CommandResultCancelled -> {
                    navController.navigate("UserCodeList/${viewModel.accessIndex}/${viewModel.deviceName}/${viewModel.isOfflineCodeAdd}")
                }

                is CommandResult.CommandResultFailure -> {
                    navController.navigate("UserCodeList/${viewModel.accessIndex}/${viewModel.deviceName}/${viewModel.isOfflineCodeAdd}")
                }
            }
        }
    }

    // Each lambda here either calls a view-model setter directly or computes the next expanded
    // flag from the current uiState before calling it.
    WiFiACmdAccessCodeOfflineDetailContent(
        onNaviUpClick = {
            navController.navigate("UserCodeList/${viewModel.accessIndex}/${viewModel.deviceName}/${viewModel.isOfflineCodeAdd}")
        },
        onEnable = viewModel::enableUserCode,
        onNameChange = viewModel::setName,
        onCodeChange = viewModel::setCode,
        onAccessTypeItemClick = viewModel::setAccessType,
        onAccessTypeListClick = {
            viewModel.setAccessTypeListExpanded(
                if (uiState.isAccessTypeChangeable) !uiState.shouldShowAccessTypeList else false
            )
        },
        onAccessTypeDismissTypeList = { viewModel.setAccessTypeListExpanded(false) },
        onTypeListClick = { viewModel.setRuleTypeListExpanded(!uiState.shouldShowTypeList) },
        onDismissTypeList = { viewModel.setRuleTypeListExpanded(false) },
        onTypeItemClick = viewModel::setRuleType,
        onWeekDayClick = viewModel::setWeekDay,
        onScheduledStartSet = viewModel::setScheduledStartTime,
        onScheduledEndSet = viewModel::setScheduledEndTime,
        onValidRangeStartSet = viewModel::setValidRangeStartTime,
        onValidRangeEndSet = viewModel::setValidRangeEndTime,
        onStartTimeRemind = viewModel::showStartTimeRemind,
        state = uiState
    )

    // Runs during composition whenever the state flag is set, handing the collected device info to
    // the view model, which is expected to clear the flag or change state.
    if (uiState.shouldExecuteCommand) {
        viewModel.executeCommand(_deviceInfo)
    }
    val toastMessage = uiState.toastMessage
    // The message is cleared before the toast is shown, so the next recomposition reads an empty
    // string and the same toast is not shown again.
    if (toastMessage.isNotEmpty()) {
        viewModel.clearToastMessage()
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }
    // An empty title is passed, so the dialog shows while isLoading is true and disappears on the
    // first state where it is false.
    if (uiState.isLoading) {
        LoadingScreenDialog("")
    }
}

/**
 * Stateless form: everything shown comes from state, and every edit is handed to a callback, so
 * nothing changes on screen until the caller supplies a new state.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun WiFiACmdAccessCodeOfflineDetailContent(
    onNaviUpClick: () -> Unit,
    onEnable: (Boolean) -> Unit,
    onNameChange: (String) -> Unit,
    onCodeChange: (ByteArray) -> Unit,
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
    state: AccessCodeUiState,
    modifier: Modifier = Modifier
) {
    // Used only to resolve the name-length error string inside the onValueChange lambda, where
    // stringResource cannot be called.
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Shared style for the enable row and both selector labels.
    val textStyle = TextStyle(
        color = colorResource(id = R.color.primary),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
    // Measured width of the selector text, used as the width of the dropdown menus
    val selectedItem = remember { mutableStateOf(0) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // Toolbar title switches between add and edit wording based on state.isCreateCode.
        val label = stringResource(
            id = if (state.isCreateCode) R.string.toolbar_add_user_code else R.string.toolbar_edit_user_code
        )
        BackTopAppBar(onNaviUpClick = onNaviUpClick, title = label)
        SectionDivider()
        // weight(1f) gives this column the height left under the toolbar, so only the form scrolls
        // and the toolbar stays fixed.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            // Shown checked when currentCodeA6 is null (defaults to true); a tap sends the
            // negation of the current isEnable, with false used as the null default.
            SwitchTextRow(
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
                        start = dimensionResource(id = R.dimen.space_32),
                        top = dimensionResource(id = R.dimen.space_24),
                        end = dimensionResource(id = R.dimen.space_32),
                        bottom = dimensionResource(id = R.dimen.space_24)
                    )
            ) {
                // The label, the invisible tap target, the arrow and the menu share this Box so
                // the menu anchors under the label.
                Box(modifier = modifier.fillMaxWidth()) {
                    // state.currentCodeA6 must be non-null here because of the !! operator.
                    // findLast returns the last pair whose first equals the code's type; for
                    // example with [(0,"Code"),(1,"Card")] and type 1 the label is "Card", and a
                    // type not in the list falls back to the generic access-type string.
                    val accessTypeText =
                        if (state.supportAccessTypeList.any { it.first == state.currentCodeA6!!.type }) {
                            state.supportAccessTypeList.findLast { it.first == state.currentCodeA6!!.type }!!.second
                        } else {
                            stringResource(id = R.string.global_access_type)
                        }
                    Text(
                        text = accessTypeText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged { selectedItem.value = it.width },
                        style = textStyle
                    )
                    // A transparent 26dp strip centred over the label acts as the tap target that
                    // opens or closes the access-type menu.
                    Spacer(
                        modifier = Modifier
                            .height(26.dp)
                            .fillMaxWidth()
                            .align(Alignment.Center)
                            .clickable(onClick = onAccessTypeListClick)
                    )
                    // The down-pointing arrow (the right indicator rotated 90°) appears only when
                    // creating a code and more than one access type is offered.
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
                    // Menu height grows with the number of entries
                    val accessTypeMenuHeight = dimensionResource(
                        id = when (state.supportAccessTypeList.size) {
                            // Fixed heights exist only for two to four entries; for example three
                            // types give space_165, and any other count, including one, uses
                            // space_0.
                            2 -> R.dimen.space_110
                            3 -> R.dimen.space_165
                            4 -> R.dimen.space_220
                            else -> R.dimen.space_0
                        }
                    )
                    DropdownMenu(
                        expanded = state.shouldShowAccessTypeList,
                        onDismissRequest = onAccessTypeDismissTypeList,
                        modifier = Modifier
                            .height(accessTypeMenuHeight)
                            .width(with(LocalDensity.current) { selectedItem.value.toDp() })
                            .background(Color.White)
                    ) {
                        // Each item sends its numeric type id (the pair's first), not its label,
                        // to the view model.
                        state.supportAccessTypeList.forEach { item ->
                            DropdownMenuItem(onClick = { onAccessTypeItemClick(item.first) }) {
                                Text(text = item.second)
                            }
                        }
                    }
                }
            }
            SectionDivider()
            // Error text shown under the name field
            var word by remember { mutableStateOf("") }
            // The name field's title follows the code type: 0 code, 1 card, 2 fingerprint, 3 face,
            // and any other or missing type uses the code-name title.
            val nameTitle = stringResource(
                id = when (state.currentCodeA6?.type) {
                    0 -> R.string.global_code_name
                    1 -> R.string.global_card_name
                    2 -> R.string.global_fingerprint_name
                    3 -> R.string.global_face_name
                    else -> R.string.global_code_name
                }
            )
            InputTextField(
                title = nameTitle,
                value = state.currentCodeA6?.name ?: "",
                onValueChange = {
                    if (byteLength(it) < 20) {
                        word = ""
                        onNameChange(it)
                    } else if (byteLength(it) == 20) {
                        word = context.getString(R.string.lock_name_exceeds)
                        onNameChange(it)
                    }
                },
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.space_32),
                    top = dimensionResource(id = R.dimen.space_24),
                    end = dimensionResource(id = R.dimen.space_32)
                ),
                singleLine = true,
                errorMessage = word,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.space_32),
                        top = dimensionResource(id = R.dimen.space_24),
                        end = dimensionResource(id = R.dimen.space_32),
                        bottom = dimensionResource(id = R.dimen.space_24)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    // The code field's title follows the same type mapping as the name title,
                    // using the fingerprint and face labels for types 2 and 3.
                    val codeTitle = stringResource(
                        id = when (state.currentCodeA6?.type) {
                            0 -> R.string.global_user_code
                            1 -> R.string.global_card_code
                            2 -> R.string.access_fingerprint
                            3 -> R.string.access_face
                            else -> R.string.global_user_code
                        }
                    )
                    // Fingerprint and face codes are shown as an enrolment percentage
                    val codeValue = when (state.currentCodeA6?.type) {
                        // Types 0 and 1 show the stored bytes decoded to text unchanged.
                        0 -> bytesToString(state.currentCodeA6!!.codeByteArray)
                        1 -> bytesToString(state.currentCodeA6!!.codeByteArray)
                        // A blank value for a biometric type reads as 0% while creating and 100%
                        // when editing an existing code; a non-blank value such as "45" is shown
                        // as "45%".
                        2 -> if (bytesToString(state.currentCodeA6!!.codeByteArray).isBlank()) {
                            if (state.isCreateCode) "0%" else "100%"
                        } else {
                            bytesToString(state.currentCodeA6!!.codeByteArray) + "%"
                        }
                        3 -> if (bytesToString(state.currentCodeA6!!.codeByteArray).isBlank()) {
                            if (state.isCreateCode) "0%" else "100%"
                        } else {
                            bytesToString(state.currentCodeA6!!.codeByteArray) + "%"
                        }
                        else -> bytesToString(state.currentCodeA6?.codeByteArray!!)
                    }
                    InputTextField(
                        title = codeTitle,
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
                            focusManager.clearFocus()
                        })
                    )
                }
            }
            SectionDivider()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.space_32),
                        top = dimensionResource(id = R.dimen.space_24),
                        end = dimensionResource(id = R.dimen.space_32),
                        bottom = dimensionResource(id = R.dimen.space_24)
                    )
            ) {
                // Rule-type selector, built the same way as the access-type selector but driven by
                // supportScheduleTypeList and currentCodeA6.ruleType.
                Box(modifier = modifier.fillMaxWidth()) {
                    // Requires currentCodeA6 to be non-null. Shows the label of the last matching
                    // rule-type pair, or the generic schedule-type string when the current
                    // ruleType is not offered.
                    val ruleTypeText =
                        if (state.supportScheduleTypeList.any { it.first == state.currentCodeA6!!.ruleType }) {
                            state.supportScheduleTypeList.findLast { it.first == state.currentCodeA6!!.ruleType }!!.second
                        } else {
                            stringResource(id = R.string.global_schedule_type)
                        }
                    Text(
                        text = ruleTypeText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged { selectedItem.value = it.width },
                        style = textStyle
                    )
                    // Invisible 26dp tap strip that toggles the rule-type menu through
                    // onTypeListClick.
                    Spacer(
                        modifier = Modifier
                            .height(26.dp)
                            .fillMaxWidth()
                            .align(Alignment.Center)
                            .clickable(onClick = onTypeListClick)
                    )
                    // Unlike the access-type menu, a single entry has its own height (space_55),
                    // and counts outside one to four use space_0.
                    val ruleTypeMenuHeight = dimensionResource(
                        id = when (state.supportScheduleTypeList.size) {
                            1 -> R.dimen.space_55
                            2 -> R.dimen.space_110
                            3 -> R.dimen.space_165
                            4 -> R.dimen.space_220
                            else -> R.dimen.space_0
                        }
                    )
                    DropdownMenu(
                        expanded = state.shouldShowTypeList,
                        onDismissRequest = onDismissTypeList,
                        modifier = Modifier
                            .height(ruleTypeMenuHeight)
                            .width(with(LocalDensity.current) { selectedItem.value.toDp() })
                            .background(Color.White)
                    ) {
                        // Each item reports its rule-type key (the pair's first, a String) to
                        // onTypeItemClick.
                        state.supportScheduleTypeList.forEach { item ->
                            DropdownMenuItem(onClick = { onTypeItemClick(item.first) }) {
                                Text(text = item.second)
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
                // Only the schedule and weekly rule types add extra inputs below; permanent,
                // single-entry, none and unknown values add nothing.
                when (state.currentCodeA6!!.ruleType) {
                    RuleType.PERMANENT.value, RuleType.SINGLE_ENTRY.value, RuleType.NONE.value -> {}
                    // A scheduled rule shows the valid date-range picker, which reports start and
                    // end as Long values and can trigger the start-time reminder.
                    RuleType.SCHEDULE.value -> ValidDateRangeSelector(
                        onValidRangeStartSet,
                        onValidRangeEndSet,
                        onStartTimeRemind,
                        state
                    )
                    // A weekly rule shows the weekday and time picker, which reports a weekday
                    // index plus start and end times as Int values.
                    RuleType.WEEKLY.value -> WeeklyScheduleSelector(
                        onWeekDayClick,
                        onScheduledStartSet,
                        onScheduledEndSet,
                        state
                    )
                    else -> {}
                }
            }
        }
    }
}
