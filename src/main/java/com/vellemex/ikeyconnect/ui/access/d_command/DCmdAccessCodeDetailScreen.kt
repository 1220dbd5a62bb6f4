/*
 * Builds the add/edit screen for one lock user code, split into a stateful wrapper and a stateless
 * form. The wrapper collects the view model's ui state and passes it, along with view model
 * callbacks, to the form, which draws every field from that state and reports edits only through
 * those callbacks. On save, the wrapper reads the view model's current code, converts its schedule
 * type into an AccessSchedule and runs an add or update request as a cold flow in the view model
 * scope. After the form, the same state drives a one-shot toast, a disconnect dialog and a loading
 * overlay. Navigation events from the view model lead back to the user code list route.
 */
package com.vellemex.ikeyconnect.ui.access.d_command

import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import accesscode.ValidTimeRangeSetting
import accesscode.WeeklyScheduleSetting
import app.usercode.copy
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.v3.R
import component.IkeyAlertDialog
import component.IkeyDivider
import component.IkeyTopAppBar
import component.InputTextField
import components.LoadingScreen
import component.PrimaryButton
import app.ui.SwitchSettingItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import app.ble.endpoint.AccessCodeModel as AccessCode
import app.ble.endpoint.AccessSchedule
import app.usercode.AccessUiState as AccessCodeUiState
import app.ble.codec.byteLength as nameLength

@Composable
fun DCmdAccessCodeDetailScreen(
    viewModel: DCmdAccessCodeViewModel,
    navController: NavController,
) {
    // The state is read as a plain value on each recomposition, so the lambdas built below capture
    // the snapshot from the composition that created them. One example is onTypeListClick toggling
    // from the current isShowTypeList.
    val state = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    // This calls navigate rather than popping the back stack, so the list route is opened as a new
    // destination instead of returning to an earlier entry.
    BackHandler {
        // Back, the up arrow and every save result all navigate to the same list route. That route
        // is built from userIndex, lockMac and isNewCode (the list route's isBleConnected).
        navController.navigate("UserCodeList/${viewModel.userIndex}/${viewModel.lockMac}/${viewModel.isNewCode}")
    }
    // Keyed on Unit, so collection starts once when the screen enters composition and is not
    // restarted by recomposition. It is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                // Alpha is matched by equality with its INSTANCE, while Beta and Gamma are matched
                // by type. All three open the same list route, and any other event is ignored.
                DropdownCommand.Alpha.INSTANCE ->
                    navController.navigate("UserCodeList/${viewModel.userIndex}/${viewModel.lockMac}/${viewModel.isNewCode}")
                is DropdownCommand.Beta ->
                    navController.navigate("UserCodeList/${viewModel.userIndex}/${viewModel.lockMac}/${viewModel.isNewCode}")
                is DropdownCommand.Gamma ->
                    navController.navigate("UserCodeList/${viewModel.userIndex}/${viewModel.lockMac}/${viewModel.isNewCode}")
                else -> Unit
            }
        }
    }
    // The share callback needs a non-null current code, and it casts the context to MainActivity,
    // so this screen must be hosted in that activity. It calls disableDisconnectOnStop before
    // launching the system chooser with a plain-text message built from the lock name and the
    // code.
    DCmdAccessCodeDetail(
        onNaviUpClick = {
            navController.navigate("UserCodeList/${viewModel.userIndex}/${viewModel.lockMac}/${viewModel.isNewCode}")
        },
        onEnable = viewModel::enableAccessCode,
        onNameChange = viewModel::setName,
        onCodeChange = viewModel::setCode,
        onTypeListClick = { viewModel.setTypeListVisible(!state.isShowTypeList) },
        onDismissTypeList = { viewModel.setTypeListVisible(false) },
        onTypeItemClick = viewModel::setRuleType,
        onWeekDayClick = viewModel::setWeekDay,
        onScheduledStartSet = viewModel::setScheduledStartTime,
        onScheduledEndSet = viewModel::setScheduledEndTime,
        onValidRangeStartSet = viewModel::setValidRangeStartTime,
        onValidRangeEndSet = viewModel::setValidRangeEndTime,
        onStartTimeRemind = viewModel::showStartTimeRemind,
        onShareCodeClick = {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                context.getString(R.string.share_user_code_message, state.lockName, state.currentCode!!.code)
            )
            intent.type = "text/plain"
            (context as MainActivity).disableDisconnectOnStop(30L)
            ContextCompat.startActivity(context, Intent.createChooser(intent, null), null)
        },
        onRandomCodeClick = viewModel::generateRandomAccessCode,
        onButtonClick = {
            val isEnable = viewModel.currentCode!!.isEnable
            val name = viewModel.currentCode!!.name
            val codeItem = viewModel.currentCode!!
            val schedule = when (viewModel.currentCode!!.scheduleType) {
                // Each branch compares the stored schedule type against a ScheduleType value. Any
                // type not listed here, NONE included, is sent as AccessSchedule.None.
                AccessCode.ScheduleType.PERMANENT.value -> AccessSchedule.Permanent
                AccessCode.ScheduleType.SINGLE_ENTRY.value -> AccessSchedule.SingleEntry
                // A valid-time-range code must have both validFrom and validTo set, or the
                // non-null assertions throw on save.
                AccessCode.ScheduleType.SCHEDULE.value -> AccessSchedule.ValidTimeRange(
                    viewModel.currentCode!!.validFrom!!,
                    viewModel.currentCode!!.validTo!!
                )
                // The first stored digit becomes the lowest bit. Example: 1010 pads to 0001010,
                // reverses to 0101000 and parses in base 2 as 40.
                AccessCode.ScheduleType.WEEKLY.value -> {
                    // The week days are stored as a 7-digit binary string, read back-to-front
                    val weekDays = String.format("%07d", viewModel.currentCode!!.weekDays).reversed().toInt(2)
                    // A weekly code must have scheduleFrom and scheduleTo set. The bitmask
                    // computed above is passed together with those two times.
                    AccessSchedule.ScheduleEntry(
                        weekDays,
                        viewModel.currentCode!!.scheduleFrom!!,
                        viewModel.currentCode!!.scheduleTo!!
                    )
                }
                else -> AccessSchedule.None
            }
            var index = viewModel.currentCode!!.index
            val code = codeItem.code
            if (viewModel.isCodeDuplicated(index, code)) {
                // When a duplicate is reported, the only effect is the error flag that shows the
                // warning row in the form, and no request is sent. The flag is not cleared on this
                // path.
                viewModel._uiState.update { it.copy(isSameCodeError = true) }
            } else {
                // isAddMode chooses between the add flow, which first picks a free index, and the
                // update flow, which keeps the code's own index.
                val saveFlow = if (viewModel.isAddMode) {
                    // Take the first index between 1 and 200 that no code uses yet
                    for (i in 1 until 201) {
                        // Example: with list indices 1, 2 and 4, the loop picks 3. If every index
                        // from 1 to 200 is used, no match is found and index keeps the current
                        // code's index.
                        if (viewModel.codeList.none { it.index == i }) {
                            index = i
                            // The chosen index is written back to currentCode, so the view model's
                            // copy matches the index sent in the add request.
                            viewModel.currentCode = viewModel.currentCode!!.copy(index = index)
                            break
                        }
                    }
                    // onCompletion sits before catch, so it also runs when the add throws: the
                    // loading overlay is cleared first, and then the exception is printed and
                    // shown to the user in a toast.
                    flow { emit(viewModel.addAccessCode(index, isEnable, schedule, name, code)) }
                        .map { result -> viewModel.handleAddResult(result) }
                        .onStart { viewModel._uiState.update { it.copy(isLoading = true) } }
                        .onCompletion { viewModel._uiState.update { it.copy(isLoading = false) } }
                        .catch { it.printStackTrace(); viewModel._uiState.update { s -> s.copy(toastMessage = context.getString(R.string.add_user_code_fail_toast)) } }
                } else {
                    // The update request uses the existing index, and the same index is handed to
                    // handleUpdateResult along with the result.
                    flow { emit(viewModel.updateAccessCode(index, isEnable, schedule, name, code)) }
                        .map { result -> viewModel.handleUpdateResult(index, result) }
                        .onStart { viewModel._uiState.update { it.copy(isLoading = true) } }
                        .onCompletion { viewModel._uiState.update { it.copy(isLoading = false) } }
                        .catch { it.printStackTrace(); viewModel._uiState.update { s -> s.copy(toastMessage = context.getString(R.string.edit_user_code_fail_toast)) } }
                }
                // Nothing runs until launchIn. flowOn moves the builder, map, onStart,
                // onCompletion and catch operators onto the IO dispatcher. Because collection
                // happens in viewModelScope, the save keeps running if this composable leaves
                // composition, and it is cancelled only with the view model.
                saveFlow.flowOn(Dispatchers.IO).launchIn(viewModel.viewModelScope)
            }
        },
        state = state,
    )
    // The toast is shown directly during composition. Clearing the message first means the next
    // state has an empty message, so later recompositions do not show the toast again, while the
    // local state still holds the text for this pass.
    if (state.toastMessage.isNotEmpty()) {
        viewModel.clearToastMessage()
        Toast.makeText(context, state.toastMessage, Toast.LENGTH_SHORT).show()
    }
    // This is shown whenever the state reports no connection. The first lambda passed is empty.
    // The second one cancels jobs and then goes to MemberHome.
    if (!state.isConnected) {
        IkeyAlertDialog(
            {},
            {
                // cancelJobs3 is called before navigating, so it runs while the view model is
                // still tied to this screen.
                viewModel.cancelJobs3()
                navController.navigate("MemberHome")
            },
            stringResource(id = R.string.global_disconnect),
            "",
            stringResource(id = R.string.global_ok_uppercase),
        )
    }

    // isLoading is set by onStart of the save flow and cleared by its onCompletion, so this
    // overlay covers the whole request, including a failed one.
    if (state.isLoading) {
        LoadingScreen("")
    }
}

/**
 * This is the stateless form. Every value it shows comes from state or from short-lived local UI
 * state, and every change goes out through a callback. currentCode must be non-null for the
 * schedule section, because it is dereferenced with non-null assertions.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DCmdAccessCodeDetail(
    onNaviUpClick: () -> Unit,
    onEnable: (Boolean) -> Unit,
    onNameChange: (String) -> Unit,
    onCodeChange: (String) -> Unit,
    onTypeListClick: () -> Unit,
    onDismissTypeList: () -> Unit,
    onTypeItemClick: (String) -> Unit,
    onWeekDayClick: (Int) -> Unit,
    onScheduledStartSet: (Int) -> Unit,
    onScheduledEndSet: (Int) -> Unit,
    onValidRangeStartSet: (Long) -> Unit,
    onValidRangeEndSet: (Long) -> Unit,
    onStartTimeRemind: () -> Unit,
    onShareCodeClick: () -> Unit,
    onRandomCodeClick: () -> Unit,
    onButtonClick: () -> Unit,
    state: AccessCodeUiState,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val textStyle = TextStyle(
        color = colorResource(id = R.color.primary),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
    // The order of these pairs sets the order of the dropdown items. NONE is not offered, so a
    // code of that type shows the placeholder text instead of a type name.
    val typeOptions = arrayOf(
        AccessCode.ScheduleType.PERMANENT.value to stringResource(id = R.string.permanent),
        AccessCode.ScheduleType.SCHEDULE.value to stringResource(id = R.string.valid_time_range),
        AccessCode.ScheduleType.WEEKLY.value to stringResource(id = R.string.scheduled_entry),
        AccessCode.ScheduleType.SINGLE_ENTRY.value to stringResource(id = R.string.single_entry),
    )
    // This holds the measured pixel width of the schedule text, which is later used to make the
    // dropdown exactly as wide as that text.
    var typeTextWidth by remember { mutableStateOf(0) }

    // The inner column takes the remaining height with weight(1f) and scrolls, so the save button
    // column below stays fixed at the bottom.
    Column(modifier = modifier.fillMaxSize().background(Color.White)) {
        IkeyTopAppBar(
            onNaviUpClick = onNaviUpClick,
            title = stringResource(
                id = if (state.isAddMode) R.string.toolbar_add_user_code else R.string.toolbar_edit_user_code
            ),
        )
        IkeyDivider()
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f)) {
            // The switch shows true when there is no current code. The toggle ignores the value
            // the switch passes and sends the inverse of the stored flag.
            SwitchSettingItem(
                stringResource(id = R.string.enable_user_code),
                state.currentCode?.isEnable ?: true,
                { _ -> onEnable(!(state.currentCode?.isEnable ?: false)) },
                true,
                textStyle,
            )
            IkeyDivider()
            // The hint lives only in this composable's remembered state, not in the ui state, so
            // it resets if this part of the tree leaves composition.
            var nameHint by remember { mutableStateOf("") }
            // Length is measured with byteLength, not character count. Below 20 the edit is
            // accepted and the hint cleared. At exactly 20 it is accepted and the hint shown.
            // Above 20 the edit is dropped and the field keeps its previous value.
            InputTextField(
                title = stringResource(id = R.string.global_code_name),
                value = state.currentCode?.name ?: "",
                onValueChange = {
                    if (nameLength(it) < 20) {
                        nameHint = ""
                        onNameChange(it)
                    } else if (nameLength(it) == 20) {
                        nameHint = context.getString(R.string.lock_name_exceeds)
                        onNameChange(it)
                    }
                },
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.space_32),
                    top = dimensionResource(id = R.dimen.space_24),
                    end = dimensionResource(id = R.dimen.space_32),
                ),
                errorText = nameHint,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        dimensionResource(id = R.dimen.space_32),
                        dimensionResource(id = R.dimen.space_24),
                        dimensionResource(id = R.dimen.space_32),
                        dimensionResource(id = R.dimen.space_24),
                    )
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    // Edits longer than 8 characters are dropped. The Done action hides the
                    // keyboard and clears focus. The placeholder comes from state.codeHint.
                    InputTextField(
                        title = stringResource(id = R.string.global_user_code),
                        value = state.currentCode?.code ?: "",
                        onValueChange = {
                            if (it.length <= 8) {
                                onCodeChange(it)
                            }
                        },
                        placeholder = state.codeHint,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        }),
                    )
                }
                // This bordered 32dp box has an empty click handler of its own. Only the image
                // inside reacts, showing the dice in add mode and the share icon in edit mode.
                Column(
                    modifier = Modifier
                        .padding(start = dimensionResource(id = R.dimen.space_16))
                        .width(dimensionResource(id = R.dimen.space_32))
                        .height(dimensionResource(id = R.dimen.space_32))
                        .border(BorderStroke(1.dp, MaterialTheme.colors.primary))
                        .clickable { },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    if (state.isAddMode) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_dice),
                            contentDescription = null,
                            modifier = Modifier
                                .clickable {
                                    onRandomCodeClick()
                                    // Focus is cleared after the callback, so the new random code
                                    // appears with the keyboard dismissed.
                                    focusManager.clearFocus()
                                }
                                .size(dimensionResource(id = R.dimen.space_24)),
                        )
                    } else {
                        Image(
                            painter = painterResource(id = R.drawable.ic_share_primary),
                            contentDescription = null,
                            modifier = Modifier
                                .clickable {
                                    // Focus is cleared after the share chooser has been requested,
                                    // so the code field does not keep the keyboard open.
                                    onShareCodeClick()
                                    focusManager.clearFocus()
                                }
                                .size(dimensionResource(id = R.dimen.space_24)),
                        )
                    }
                }
            }
            // This row appears only while isSameCodeError is true. The save button sets that flag
            // when the entered code duplicates another one.
            if (state.isSameCodeError) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(id = R.dimen.space_32),
                            end = dimensionResource(id = R.dimen.space_32),
                            bottom = dimensionResource(id = R.dimen.space_12),
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(painter = painterResource(id = R.drawable.ic_warning), contentDescription = "warning")
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = stringResource(id = R.string.add_user_code_contain_same_digit_error),
                        style = TextStyle(
                            color = colorResource(id = R.color.warning_hint_info),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        ),
                    )
                }
            }
            IkeyDivider()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        dimensionResource(id = R.dimen.space_32),
                        dimensionResource(id = R.dimen.space_24),
                        dimensionResource(id = R.dimen.space_32),
                        dimensionResource(id = R.dimen.space_24),
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(modifier = modifier.fillMaxWidth()) {
                    // The any check guarantees that lastOrNull finds a pair, so the non-null
                    // assertion cannot fail here. Example: a WEEKLY code shows the scheduled_entry
                    // string, while an unmatched type falls back to the schedule type placeholder.
                    val scheduleText = if (typeOptions.any { it.first == state.currentCode!!.scheduleType }) {
                        typeOptions.lastOrNull { it.first == state.currentCode!!.scheduleType }!!.second
                    } else {
                        stringResource(id = R.string.global_schedule_type)
                    }
                    Text(
                        text = scheduleText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged { typeTextWidth = it.width },
                        style = textStyle,
                    )
                    // Transparent area over the text that opens the type list
                    Spacer(
                        modifier = Modifier
                            .height(26.dp)
                            .fillMaxWidth()
                            .align(Alignment.Center)
                            .clickable(onClick = onTypeListClick)
                    )
                    // The right-pointing indicator is rotated 90 degrees so it points down. It is
                    // drawn at the end of the row, over the text.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_indicator_right),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .rotate(90f)
                            .align(Alignment.CenterEnd)
                            .size(dimensionResource(id = R.dimen.space_24)),
                        tint = MaterialTheme.colors.primary,
                    )
                    // Opening is driven only by state.isShowTypeList. The width converts the
                    // measured pixels into dp through the current density. Clicking an item only
                    // calls onTypeItemClick, and no dismiss is requested here.
                    DropdownMenu(
                        expanded = state.isShowTypeList,
                        onDismissRequest = onDismissTypeList,
                        modifier = Modifier
                            .height(dimensionResource(id = R.dimen.space_220))
                            .width(with(LocalDensity.current) { typeTextWidth.toDp() })
                            .background(Color.White),
                    ) {
                        for (option in typeOptions) {
                            DropdownMenuItem(onClick = { onTypeItemClick(option.first) }) {
                                Text(text = option.second)
                            }
                        }
                    }
                }
            }
            IkeyDivider()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.space_24)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Permanent, single-entry and NONE codes have no extra settings. Valid-time-range
                // and weekly codes get their own editors, which receive the full state.
                when (state.currentCode!!.scheduleType) {
                    AccessCode.ScheduleType.PERMANENT.value,
                    AccessCode.ScheduleType.SINGLE_ENTRY.value,
                    AccessCode.ScheduleType.NONE.value -> {}
                    AccessCode.ScheduleType.SCHEDULE.value ->
                        ValidTimeRangeSetting(onValidRangeStartSet, onValidRangeEndSet, onStartTimeRemind, state)
                    AccessCode.ScheduleType.WEEKLY.value ->
                        WeeklyScheduleSetting(onWeekDayClick, onScheduledStartSet, onScheduledEndSet, state)
                    else -> {}
                }
            }
        }
        Column(
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.space_24),
                    bottom = dimensionResource(id = R.dimen.space_24),
                )
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The label depends on isAddMode. Whether the button can be pressed comes entirely
            // from state.isButtonEnabled, which is not computed in this file.
            PrimaryButton(
                stringResource(
                    id = if (state.isAddMode) FirmwareModels.globalCompleteResId else R.string.global_update
                ),
                onButtonClick,
                enabled = state.isButtonEnabled,
            )
        }
    }
}
