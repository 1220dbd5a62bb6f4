/*
 * Shows the offline add or edit screen for one user code and links it to VelnoNiaUserViewModel.
 * VelnoNiaUserOfflineDetailScreen collects the view model's UI state and the home view model's
 * shared credential data. It passes user actions to view model methods through
 * VelnoNiaUserOfflineDetailContent and routes uiEvent commands through UserCodeListNavigator.
 * Credential data reaches the view model only while the state awaits a credential, and the shared
 * value is reset after an exit or full failure. The content shows an enable switch, name and code
 * fields labelled by credential type, a schedule type menu and an editor chosen by user type.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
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
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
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
import app.ui.InputField
import components.LoadingScreen
import components.SettingDivider
import components.SwitchRow
import app.ble.endpoint.CredentialType
import app.ble.endpoint.CredentialCommand as Credentials
import app.ble.endpoint.TokenUpdateAction
import app.ble.endpoint.OperationResult
import app.ble.endpoint.AccessType2 as ScheduleType
import app.ble.endpoint.OccupancyState as UserStatus
import schedule.ValidRangeSchedule
import schedule.WeekDaySchedule
import app.usercode.AccessUiState
import app.ble.codec.bytesToHex
import app.ble.codec.bytesToNonZeroString as bytesToText
import app.ble.codec.byteLength as textByteCount
import app.ble.codec.stringToBytes as textToBytes

/**
 * Splits the text into two-character pairs and parses each as base 16, dropping pairs that fail to
 * parse instead of failing. For example "1A2G" gives the single byte 0x1A, and a trailing odd
 * character is parsed alone, so "ABC" gives 0xAB and 0x0C.
 */
private fun hexToBytes(hex: String): ByteArray =
    hex.chunked(2).mapNotNull { it.toIntOrNull(16)?.toByte() }.toByteArray()

@Composable
fun VelnoNiaUserOfflineDetailScreen(
    homeViewModel: HomeViewModel,
    viewModel: VelnoNiaUserViewModel,
    navController: NavController,
) {
    // Both values are read through collectAsState, so a change in the UI state or in the shared
    // credential data recomposes this screen.
    val state = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    val credentialData = homeViewModel.credentialData.collectAsState().value

    // System back navigates to the list route built from the view model's siteId, deviceId and
    // productId rather than popping the back stack, the same route the toolbar's up action uses.
    BackHandler {
        navController.navigate("UserCodeList/${viewModel.siteId}/${viewModel.deviceId}/${viewModel.productId}")
    }

    // Keyed on Unit, this collection starts once when the screen enters composition and is
    // cancelled when it leaves it.
    LaunchedEffect(Unit) { viewModel.uiEvent.collect(UserCodeListNavigator(navController, viewModel)) }

    VelnoNiaUserOfflineDetailContent(
        onNaviUpClick = {
            navController.navigate("UserCodeList/${viewModel.siteId}/${viewModel.deviceId}/${viewModel.productId}")
        },
        onEnable = viewModel::enableUser,
        onNameChange = viewModel::setName,
        onCodeChange = viewModel::setCode,
        onTypeListClick = { viewModel.setTypeListExpanded(!state.shouldShowTypeList) },
        onDismissTypeList = { viewModel.setTypeListExpanded(false) },
        onTypeItemClick = viewModel::setRuleType,
        onWeekDayClick = viewModel::setWeekDay,
        onScheduledStartSet = viewModel::setScheduledStartTime,
        onScheduledEndSet = viewModel::setScheduledEndTime,
        onValidRangeStartSet = viewModel::setValidRangeStartTime,
        onValidRangeEndSet = viewModel::setValidRangeEndTime,
        onStartTimeRemind = viewModel::showStartTimeRemind,
        state = state,
    )

    // Re-runs whenever the collected credential data changes. The state read here is the one
    // captured when the effect launched, and a value whose operation is -1 is never forwarded to
    // handleCredentialData.
    LaunchedEffect(credentialData) {
        if (state.isAwaitingCredential && credentialData.operation != -1) {
            viewModel.handleCredentialData(credentialData)
        }
        // Reset the shared credential event once the device exits or the operation fully failed
        if (credentialData.operation == TokenUpdateAction.EXIT.value ||
            credentialData.result == OperationResult.FULL_FAIL.value
        ) {
            // Writing this value, with fields -1, -1, -1, 0 and an empty array, changes
            // credentialData again and so re-runs this effect.
            homeViewModel.mutableCredentialData.value = Credentials.CredentialData(-1, -1, -1, 0, ByteArray(0))
        }
    }

    val toastMessage = state.toastMessage
    if (toastMessage.isNotEmpty()) {
        // The message is cleared in the view model before the toast is shown, so the recomposition
        // caused by the cleared state finds it empty and shows no second toast. This runs in the
        // composition body, not inside an effect.
        viewModel.clearToastMessage()
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }

    // The loading screen is emitted after the content, with an empty message, for as long as
    // isLoading is true.
    if (state.isLoading) LoadingScreen("")
}

/**
 * Apart from the enable switch, the name warning and the measured menu width, this composable
 * keeps no state of its own. Edits go out through the callbacks, and the shown values come from
 * state.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun VelnoNiaUserOfflineDetailContent(
    onNaviUpClick: () -> Unit,
    onEnable: (Boolean) -> Unit,
    onNameChange: (String) -> Unit,
    onCodeChange: (ByteArray) -> Unit,
    onTypeListClick: () -> Unit,
    onDismissTypeList: () -> Unit,
    onTypeItemClick: (Int) -> Unit,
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
    val textStyle = TextStyle(
        color = colorResource(R.color.primary),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
    )
    // Width in pixels of the schedule type title, set by onSizeChanged and used to size the
    // dropdown to match. It stays 0 until the title is first measured.
    var dropdownWidth by remember { mutableStateOf(0) }

    Column(modifier = modifier.fillMaxSize().background(Color.White)) {
        // isCreate picks the toolbar title and also the default progress shown for fingerprint and
        // face credentials.
        val isCreate = state.isCreateCode
        val title = if (isCreate) {
            stringResource(R.string.toolbar_add_user_code)
        } else {
            stringResource(R.string.toolbar_edit_user_code)
        }
        BackTopAppBar(onNaviUpClick, title = title)
        SettingDivider()

        // weight(1f) gives this scrolling column the height left below the toolbar and divider.
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f)) {
            val user = state.currentUser91
            // remember has no key, so the switch takes its first value from the user only at first
            // composition, and later changes to currentUser91 do not reset it. A null user, or any
            // status other than OCCUPIED_ENABLED, starts the switch off.
            val userEnable = remember { mutableStateOf(user != null && user.userStatus == UserStatus.OCCUPIED_ENABLED.value) }
            SwitchRow(
                stringResource(R.string.enable_user_code),
                userEnable.value,
                { _: Boolean ->
                    userEnable.value = !userEnable.value
                    onEnable(userEnable.value)
                },
                false,
                textStyle,
            )
            SettingDivider()

            // The screen requires a first credential detail. A null user, a null detail list or an
            // empty list throws here.
            val credential = state.currentCredential95User?.credentialDetail?.get(0)!!
            var nameError by remember { mutableStateOf("") }
            val credentialType = credential.type
            // Any type outside the four known values falls back to the code name label, as
            // codeTitle does below.
            val nameTitle = when (credentialType) {
                CredentialType.PIN.value -> stringResource(R.string.global_code_name)
                CredentialType.RFID.value -> stringResource(R.string.global_card_name)
                CredentialType.FINGERPRINT.value -> stringResource(R.string.global_fingerprint_name)
                CredentialType.FACE.value -> stringResource(R.string.global_face_name)
                else -> stringResource(R.string.global_code_name)
            }
            // The field's value comes from the user in state, so typed text appears only after
            // onNameChange updates that user.
            val userName = user?.name ?: ""
            InputField(
                title = nameTitle,
                value = userName,
                onValueChange = {
                    // A name may take at most 10 bytes; reaching the limit shows a warning
                    if (textByteCount(it) < 10) {
                        nameError = ""
                        onNameChange(it)
                    } else if (textByteCount(it) == 10) {
                        nameError = context.getString(R.string.user_name_exceeds)
                        onNameChange(it)
                    }
                },
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.space_32),
                    top = dimensionResource(R.dimen.space_24),
                    end = dimensionResource(R.dimen.space_32),
                ),
                singleLine = true,
                supportingText = nameError,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.space_32),
                        top = dimensionResource(R.dimen.space_24),
                        end = dimensionResource(R.dimen.space_32),
                        bottom = dimensionResource(R.dimen.space_24),
                    ),
                verticalAlignment = Alignment.Bottom,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    val codeTitle = when (credentialType) {
                        CredentialType.PIN.value -> stringResource(R.string.global_user_code)
                        CredentialType.RFID.value -> stringResource(R.string.global_card_code)
                        CredentialType.FINGERPRINT.value -> stringResource(R.string.access_fingerprint)
                        CredentialType.FACE.value -> stringResource(R.string.access_face)
                        else -> stringResource(R.string.global_user_code)
                    }
                    val code = credential.code
                    // Fingerprint and face credentials hold an enrolment progress instead of a code
                    val codeText = when (credentialType) {
                        CredentialType.PIN.value -> bytesToText(code)
                        // RFID codes are shown as hex and edits are parsed back by hexToBytes.
                        // Other types go through bytesToText and textToBytes.
                        CredentialType.RFID.value -> bytesToHex(code)
                        CredentialType.FINGERPRINT.value, CredentialType.FACE.value ->
                            if (bytesToText(code).isBlank()) {
                                if (isCreate) "0%" else "100%"
                            } else {
                                bytesToText(code) + "%"
                            }
                        else -> bytesToText(code)
                    }
                    InputField(
                        title = codeTitle,
                        value = codeText,
                        onValueChange = {
                            if (it.length <= 8) {
                                onCodeChange(if (credentialType == CredentialType.RFID.value) hexToBytes(it) else textToBytes(it))
                            }
                        },
                        singleLine = true,
                        errorMessage = state.codeError,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        }),
                    )
                }
            }
            SettingDivider()

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.space_32),
                        top = dimensionResource(R.dimen.space_24),
                        end = dimensionResource(R.dimen.space_32),
                        bottom = dimensionResource(R.dimen.space_24),
                    ),
            ) {
                Box(modifier = modifier.fillMaxWidth()) {
                    val scheduleTypes = state.supportUserScheduleTypeList
                    // A null user matches no type and shows the default title. When several types
                    // share the id, the last match gives the title.
                    val typeTitle = if (!scheduleTypes.none { it.first == user?.userType }) {
                        // findLast cannot return null here, because the none check above has
                        // proved at least one match.
                        scheduleTypes.findLast { it.first == user?.userType }!!.second
                    } else {
                        stringResource(R.string.global_schedule_type)
                    }
                    Text(
                        text = typeTitle,
                        modifier = Modifier.fillMaxWidth().onSizeChanged { dropdownWidth = it.width },
                        style = textStyle,
                    )
                    // Clickable area over the title that opens the schedule type list
                    Spacer(
                        modifier = Modifier
                            .height(26.dp)
                            .fillMaxWidth()
                            .align(Alignment.BottomStart)
                            .clickable(onClick = onTypeListClick),
                    )
                    // The menu grows in fixed steps for one to four schedule types. Any other
                    // count, including zero or more than four, uses space_0.
                    val menuHeight = when (scheduleTypes.size) {
                        1 -> dimensionResource(R.dimen.space_55)
                        2 -> dimensionResource(R.dimen.space_110)
                        3 -> dimensionResource(R.dimen.space_165)
                        4 -> dimensionResource(R.dimen.space_220)
                        else -> dimensionResource(R.dimen.space_0)
                    }
                    // Opening and closing follow state.shouldShowTypeList, with dismissal reported
                    // through onDismissTypeList. The width converts the measured pixel width to dp
                    // with the current density.
                    DropdownMenu(
                        expanded = state.shouldShowTypeList,
                        onDismissRequest = onDismissTypeList,
                        modifier = Modifier
                            .height(menuHeight)
                            .width(with(LocalDensity.current) { dropdownWidth.toDp() })
                            .background(Color.White),
                    ) {
                        // Each item shows its label (second) and reports its type id (first) when
                        // clicked.
                        state.supportUserScheduleTypeList.forEach { item ->
                            DropdownMenuItem(onClick = { onTypeItemClick(item.first) }) {
                                Text(text = item.second)
                            }
                        }
                    }
                }
            }
            SettingDivider()

            Column(
                modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.space_24)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The editor is chosen by the user's type: year-day shows the valid range editor
                // and week-day shows the weekday editor. Unrestricted, disposable, a null user or
                // any other value shows nothing.
                when (user?.userType) {
                    ScheduleType.UNRESTRICTED.value, ScheduleType.DISPOSABLE.value -> {}
                    ScheduleType.YEAR_DAY_SCHEDULE.value -> ValidRangeSchedule(
                        onValidRangeStartSet,
                        onValidRangeEndSet,
                        onStartTimeRemind,
                        state,
                    )
                    ScheduleType.WEEK_DAY_SCHEDULE.value -> WeekDaySchedule(
                        onWeekDayClick,
                        onScheduledStartSet,
                        onScheduledEndSet,
                        state,
                    )
                    else -> {}
                }
            }
        }
    }
}
