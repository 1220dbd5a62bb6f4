/*
 * Renders the add-or-edit screen for one access credential user and connects it to
 * VelnoNiaUserViewModel and the shared HomeViewModel. VelnoNiaUserDetailScreen collects the view
 * model's AccessUiState and the home view model's device-access event. It passes that state and
 * the view model callbacks into the stateless VelnoNiaUserDetailContent, then overlays disconnect,
 * loading and waiting dialogs driven by state flags. Device-access events reach
 * handleDeviceGetAccessEvent only while the view model is waiting, and the shared event is reset
 * to a sentinel once a device flow ends.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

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
import androidx.compose.foundation.layout.requiredSize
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
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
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
import androidx.navigation.NavController
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.v3.R
import component.AccessWaitingDialog
import component.AppAlertDialog
import component.AppDivider
import component.AppTopBar
import component.InputTextField
import component.LoadingDialog
import component.PrimaryButton
import component.TitleSwitch
import app.ble.codec.byteLength
import app.ble.codec.toCredentialBytes as toAsciiByteArray
import app.ble.codec.toUnsignedDecimalString as toAsciiString
import app.ble.codec.bytesToHex as toHex
import app.ble.endpoint.CredentialCommand.CredentialData
import app.ble.endpoint.TokenUpdateAction as AccessAction
import app.ble.endpoint.OperationResult as AccessStatus
import app.ble.endpoint.CredentialType
import app.ble.endpoint.AccessType2 as ScheduleType
import app.ble.endpoint.OccupancyState as UserStatus
import schedule.ValidRangeContent
import schedule.WeekDayScheduleContent
import timber.log.Timber
import app.usercode.AccessUiState

/**
 * Stateful entry point that reads both view models, turns UI actions into view model calls or the
 * share intent, and picks which overlay dialog to show. Each recomposition re-reads uiState, so
 * every dialog block below reflects the latest flags. The user code list route is rebuilt from
 * routeType, routeId and routeFlag on back press, on top-bar up and on each uiEvent.
 */
@Composable
fun VelnoNiaUserDetailScreen(
    homeViewModel: HomeViewModel,
    viewModel: VelnoNiaUserViewModel,
    navController: NavController
) {
    // collectAsState().value is a snapshot, and the lambdas below capture it. onTypeListClick
    // therefore toggles from the shouldShowTypeList value of the last recomposition, not a value
    // read at click time.
    val uiState = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    // The event is shared with HomeViewModel. A state of -1 marks "no event", which is the value
    // this screen writes back when a device flow has ended.
    val deviceGetAccessEvent = homeViewModel.deviceGetAccessEvent.collectAsState().value

    // System back navigates to the list route and then calls resetState. The top-bar up action
    // passed below navigates to the same route but does not call resetState.
    BackHandler {
        navController.navigate("UserCodeList/${viewModel.routeType}/${viewModel.routeId}/${viewModel.routeFlag}")
        viewModel.resetState()
    }

    // Keyed on Unit, so the collector starts once for as long as this screen stays in composition.
    // Every emission of uiEvent navigates to the list route, whatever value it carries.
    LaunchedEffect(Unit) {
        viewModel.uiEvent.collect {
            navController.navigate("UserCodeList/${viewModel.routeType}/${viewModel.routeId}/${viewModel.routeFlag}")
        }
    }

    // The content composable keeps no form data of its own; every edit goes through a view model
    // setter and returns as a new uiState. The share lambda needs currentCredential95User and its
    // first credentialDetail to be non-null, and the context to be MainActivity. It calls
    // disableDisconnectOnStop on MainActivity before it opens the system chooser.
    VelnoNiaUserDetailContent(
        onNaviUpClick = {
            navController.navigate("UserCodeList/${viewModel.routeType}/${viewModel.routeId}/${viewModel.routeFlag}")
        },
        onEnable = viewModel::enableUser,
        onNameChange = viewModel::setName,
        onCodeChange = viewModel::setCode,
        onTypeListClick = { viewModel.setTypeListExpanded(!uiState.shouldShowTypeList) },
        onDismissTypeList = { viewModel.setTypeListExpanded(false) },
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
                context.getString(
                    R.string.share_user_code_message,
                    uiState.deviceName,
                    uiState.currentCredential95User!!.credentialDetail!![0].code.toAsciiString()
                )
            )
            intent.type = "text/plain"
            (context as MainActivity).disableDisconnectOnStop(30L)
            ContextCompat.startActivity(context, Intent.createChooser(intent, null), null)
        },
        onRandomCodeClick = viewModel::generateRandomAccessCode,
        onButtonClick = { viewModel.saveUserToDevice() },
        onAccessCardModeClick = viewModel::deviceGetAccess,
        state = uiState
    )

    // Runs each time a new event object arrives. The event is forwarded only while
    // isWaitingDeviceAccess is set and its state is not the -1 sentinel. An EXIT state or a
    // FULL_FAIL status then replaces the shared event with CredentialData(-1, -1, -1, 0, empty
    // bytes). Forwarding happens before the reset, so the view model still receives the ending
    // event. The sentinel's state of -1 keeps it from being forwarded when this effect runs again.
    LaunchedEffect(deviceGetAccessEvent) {
        if (uiState.isWaitingDeviceAccess && deviceGetAccessEvent.state != -1) {
            viewModel.handleDeviceGetAccessEvent(deviceGetAccessEvent)
        }
        if (deviceGetAccessEvent.state == AccessAction.EXIT.value ||
            deviceGetAccessEvent.status == AccessStatus.FULL_FAIL.value
        ) {
            // reset the shared event once the device flow has ended
            homeViewModel.deviceGetAccessEventState.value =
                CredentialData(-1, -1, -1, 0, ByteArray(0))
        }
    }

    // The toast is raised during composition. clearToast is called first, so the next
    // recomposition sees an empty message and each message is shown once.
    val toastMessage = uiState.toastMessage
    if (toastMessage.isNotEmpty()) {
        viewModel.clearToast()
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }

    // Shown for as long as isConnected is false. The empty onDismissRequest leaves confirm as the
    // only way out: it closes the connection and pops back to "MemberHome" with inclusive set to
    // false, so MemberHome stays on the back stack.
    if (!uiState.isConnected) {
        AppAlertDialog(
            onDismissRequest = {},
            onConfirmButtonClick = {
                viewModel.closeConnection()
                navController.popBackStack("MemberHome", false)
            },
            title = stringResource(id = R.string.global_disconnect),
            content = "",
            confirmButtonText = stringResource(id = R.string.global_ok_uppercase)
        )
    }

    // Blocks the form with an empty-text loading dialog while the view model reports work in
    // progress.
    if (uiState.isLoading) {
        LoadingDialog(text = "")
    }

    // Waiting dialog for device-side capture. The credential type comes from the first credential
    // detail, or -1 when the user or the list is missing.
    if (uiState.showAccessDialog) {
        val accessType = uiState.currentCredential95User?.credentialDetail?.get(0)?.type ?: -1
        // Progress is given only for fingerprint or face once the event state is above 0. If
        // status is 1 and data is non-empty, the bytes are turned into text with toAsciiString and
        // parsed as an integer; otherwise progress is 0. For example, data that converts to "40"
        // gives 40. The text must be a plain decimal integer for parseInt. Every other type passes
        // null.
        val progress =
            if ((accessType == CredentialType.FINGERPRINT.value || accessType == CredentialType.FACE.value) &&
                deviceGetAccessEvent.state > 0
            ) {
                if (deviceGetAccessEvent.data.isNotEmpty() && deviceGetAccessEvent.status == 1) {
                    Integer.parseInt(deviceGetAccessEvent.data.toAsciiString())
                } else {
                    0
                }
            } else {
                null
            }
        // The icon and the message both key off the same first-credential type. RFID, FINGERPRINT
        // and FACE each get a drawable and a notice string, and any other type gets null for both.
        val iconRes = when (uiState.currentCredential95User?.credentialDetail?.get(0)?.type ?: -1) {
            CredentialType.RFID.value -> R.drawable.ic_tap_card
            CredentialType.FINGERPRINT.value -> R.drawable.ic_tap_fingerprint
            CredentialType.FACE.value -> R.drawable.ic_tap_face
            else -> null
        }
        val messageRes = when (uiState.currentCredential95User?.credentialDetail?.get(0)?.type ?: -1) {
            CredentialType.RFID.value -> R.string.card_notice
            CredentialType.FINGERPRINT.value -> R.string.fingerprint_notice
            CredentialType.FACE.value -> R.string.face_notice
            else -> null
        }
        val message = messageRes?.let { stringResource(id = it) }
        // Cancel passes the credential type, or -1 when none exists, together with the accessIndex
        // of the latest event to cancelDeviceGetAccess.
        AccessWaitingDialog(
            progress = progress,
            iconRes = iconRes,
            message = message,
            cancelText = stringResource(id = R.string.global_cancel),
            onCancelClick = {
                viewModel.cancelDeviceGetAccess(
                    uiState.currentCredential95User?.credentialDetail?.get(0)?.type ?: -1,
                    deviceGetAccessEvent.accessIndex
                )
            }
        )
    }
}

/**
 * Stateless layout: a top bar, a weighted scrolling form, and a primary button below the scroll
 * area so it stays on screen. Every shown value comes from state, and every change leaves through
 * a callback. The only local state is the name warning text and the measured width of the schedule
 * label.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun VelnoNiaUserDetailContent(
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
    onShareCodeClick: () -> Unit,
    onRandomCodeClick: () -> Unit,
    onButtonClick: () -> Unit,
    onAccessCardModeClick: (Int) -> Unit,
    state: AccessUiState,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val textStyle = TextStyle(
        color = colorResource(id = R.color.primary),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
    // Pixel width of the schedule type text, measured by onSizeChanged and reused as the dropdown
    // width. It is 0 until the first layout pass.
    var typeTextWidth by remember { mutableStateOf(0) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The title shows add or edit wording depending on state.isCreateCode, which also selects
        // dice or share and the button label further down.
        AppTopBar(
            onNaviUpClick = onNaviUpClick,
            title = if (state.isCreateCode) {
                stringResource(id = R.string.toolbar_add_user_code)
            } else {
                stringResource(id = R.string.toolbar_edit_user_code)
            }
        )
        AppDivider()
        // weight(1f) gives this scrolling column whatever height is left after the top bar and the
        // bottom button column.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            // The switch is on only for OCCUPIED_ENABLED. Any other status, or a null
            // currentUser91, shows it off. onEnable receives the opposite of the current value, so
            // each tap asks for a flip.
            val enableState = state.currentUser91?.userStatus == UserStatus.OCCUPIED_ENABLED.value
            Timber.d("userStatus:${state.currentUser91?.userStatus} enableState:$enableState")
            TitleSwitch(
                title = stringResource(id = R.string.enable_user_code),
                checked = enableState,
                onCheckedChange = { onEnable(!enableState) },
                enabled = true,
                textStyle = textStyle
            )
            AppDivider()

            // Only the first credential detail is read. It is null when the user or its list is
            // absent, and a present list must hold at least one entry.
            val credentialDetail = state.currentCredential95User?.credentialDetail?.get(0)
            // The warning text lives only in this composable. It survives recomposition but is not
            // part of the view model state.
            var nameErrorText by remember { mutableStateOf("") }
            // The label follows the credential type, and a null or unknown type falls back to the
            // code-name label.
            val nameLabel = when (credentialDetail?.type) {
                CredentialType.PIN.value -> stringResource(id = R.string.global_code_name)
                CredentialType.RFID.value -> stringResource(id = R.string.global_card_name)
                CredentialType.FINGERPRINT.value -> stringResource(id = R.string.global_fingerprint_name)
                CredentialType.FACE.value -> stringResource(id = R.string.global_face_name)
                else -> stringResource(id = R.string.global_code_name)
            }
            InputTextField(
                title = nameLabel,
                value = state.currentUser91?.name ?: "",
                onValueChange = {
                    // names reaching the limit show a warning, longer ones are ignored
                    if (it.byteLength() < 10) {
                        nameErrorText = ""
                        onNameChange(it)
                    } else if (it.byteLength() == 10) {
                        // Exactly 10 units by byteLength is accepted but flagged. A value above 10
                        // matches neither branch, so onNameChange is not called and the field
                        // keeps showing the name already in state.
                        nameErrorText = context.getString(R.string.user_name_exceeds)
                        onNameChange(it)
                    }
                },
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.space_32),
                    top = dimensionResource(id = R.dimen.space_24),
                    end = dimensionResource(id = R.dimen.space_32)
                ),
                errorText = nameErrorText,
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
                verticalAlignment = Alignment.Bottom
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    val codeLabel = when (credentialDetail?.type) {
                        CredentialType.PIN.value -> stringResource(id = R.string.global_user_code)
                        CredentialType.RFID.value -> stringResource(id = R.string.global_card_code)
                        CredentialType.FINGERPRINT.value -> stringResource(id = R.string.access_fingerprint)
                        CredentialType.FACE.value -> stringResource(id = R.string.access_face)
                        else -> stringResource(id = R.string.global_user_code)
                    }
                    // The displayed code depends on type: PIN goes through toAsciiString, RFID is
                    // shown in hex, and fingerprint or face is shown as a percentage. A blank
                    // fingerprint or face code shows "0%" while creating and "100%" while editing.
                    // Other types use toAsciiString, or an empty string when there is no
                    // credential.
                    val codeValue = when (credentialDetail?.type) {
                        CredentialType.PIN.value -> credentialDetail!!.code.toAsciiString()
                        CredentialType.RFID.value -> credentialDetail!!.code.toHex()
                        CredentialType.FINGERPRINT.value, CredentialType.FACE.value ->
                            if (credentialDetail!!.code.toAsciiString().isBlank()) {
                                if (state.isCreateCode) "0%" else "100%"
                            } else {
                                credentialDetail.code.toAsciiString() + "%"
                            }
                        else -> credentialDetail?.code?.toAsciiString() ?: ""
                    }
                    // Only PIN is editable, so every other type, including a null credential, is
                    // read-only. Typed text longer than 8 characters is dropped before
                    // toAsciiByteArray is called, and the field keeps the previous state value.
                    // codeError is shown as the hint.
                    InputTextField(
                        title = codeLabel,
                        value = codeValue,
                        onValueChange = {
                            if (it.length <= 8) {
                                Timber.d("onValueChange")
                                onCodeChange(it.toAsciiByteArray())
                            }
                        },
                        readOnly = credentialDetail?.type != CredentialType.PIN.value,
                        hintText = state.codeError,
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

                // Picks the control beside the code, defaulting to PIN when no credential exists.
                // Fingerprint and face get a refresh button; all other types get a bordered square
                // of space_32 by space_32.
                val accessType = state.currentCredential95User?.credentialDetail?.get(0)?.type ?: CredentialType.PIN.value
                if (accessType != CredentialType.FINGERPRINT.value && accessType != CredentialType.FACE.value) {
                    Column(
                        modifier = Modifier
                            .padding(start = dimensionResource(id = R.dimen.space_16))
                            .width(dimensionResource(id = R.dimen.space_32))
                            .height(dimensionResource(id = R.dimen.space_32))
                            .border(BorderStroke(1.dp, SolidColor(MaterialTheme.colors.primary)))
                            .clickable { },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // PIN shows the dice while creating, which requests a random code, and
                        // share while editing. Each click also clears focus.
                        if (accessType == CredentialType.PIN.value) {
                            if (state.isCreateCode) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_dice),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clickable {
                                            onRandomCodeClick()
                                            focusManager.clearFocus()
                                        }
                                        .size(dimensionResource(id = R.dimen.space_24))
                                )
                            } else {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_share_primary),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clickable {
                                            onShareCodeClick()
                                            focusManager.clearFocus()
                                        }
                                        .size(dimensionResource(id = R.dimen.space_24))
                                )
                            }
                        } else if (accessType == CredentialType.RFID.value) {
                            // RFID shows a card icon that passes the RFID type to
                            // onAccessCardModeClick, which the screen maps to
                            // viewModel.deviceGetAccess.
                            Image(
                                painter = painterResource(id = R.drawable.ic_card),
                                contentDescription = null,
                                modifier = Modifier
                                    .clickable {
                                        onAccessCardModeClick(accessType)
                                        focusManager.clearFocus()
                                    }
                                    .size(dimensionResource(id = R.dimen.space_24))
                            )
                        } else {
                            // Types other than PIN, RFID, fingerprint and face follow the same
                            // dice-or-share choice as PIN. One modifier carries the chosen click
                            // action.
                            val iconModifier = if (state.isCreateCode) {
                                Modifier
                                    .clickable {
                                        onRandomCodeClick()
                                        focusManager.clearFocus()
                                    }
                                    .size(dimensionResource(id = R.dimen.space_24))
                            } else {
                                Modifier
                                    .clickable {
                                        onShareCodeClick()
                                        focusManager.clearFocus()
                                    }
                                    .size(dimensionResource(id = R.dimen.space_24))
                            }
                            Image(
                                painter = painterResource(
                                    id = if (state.isCreateCode) R.drawable.ic_dice else R.drawable.ic_share_primary
                                ),
                                contentDescription = null,
                                modifier = iconModifier
                            )
                        }
                    }
                } else {
                    // The refresh button passes the fingerprint or face type to
                    // onAccessCardModeClick, so it starts the same deviceGetAccess call that the
                    // RFID card icon does.
                    Column(
                        modifier = Modifier
                            .padding(start = dimensionResource(id = R.dimen.space_16))
                            .height(dimensionResource(id = R.dimen.space_33)),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        TextButton(onClick = {
                            onAccessCardModeClick(accessType)
                            focusManager.clearFocus()
                        }) {
                            Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
                        }
                    }
                }
            }

            // Shown while shouldShowCodeDuplicatedError is set. RFID gets the duplicate-card text,
            // and every other type, PIN by default, gets the same-digit text.
            if (state.shouldShowCodeDuplicatedError) {
                val errorAccessType =
                    state.currentCredential95User?.credentialDetail?.get(0)?.type ?: CredentialType.PIN.value
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(id = R.dimen.space_32),
                            end = dimensionResource(id = R.dimen.space_32),
                            bottom = dimensionResource(id = R.dimen.space_12)
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_warning),
                        contentDescription = "warning",
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.warning_hint_icon))
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = if (errorAccessType != CredentialType.RFID.value) {
                            stringResource(id = R.string.add_user_code_contain_same_digit_error)
                        } else {
                            stringResource(id = R.string.add_access_duplicate_card_reminder)
                        },
                        style = TextStyle(
                            color = colorResource(id = R.color.warning_hint_info),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }
            }
            AppDivider()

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
                // Layers the label text, a clickable strip along the bottom, and a rotated
                // indicator, with later children drawn on top of earlier ones.
                Box(modifier = modifier.fillMaxWidth()) {
                    // The generic label is used when no supported pair matches the user's
                    // userType. Otherwise the second value of the last matching pair is shown; the
                    // none check above ensures a match exists, so lastOrNull returns a pair here.
                    val scheduleTypeText =
                        if (state.supportUserScheduleTypeList.none { it.first == state.currentUser91?.userType }) {
                            stringResource(id = R.string.global_schedule_type)
                        } else {
                            state.supportUserScheduleTypeList.lastOrNull { it.first == state.currentUser91?.userType }!!.second
                        }
                    Text(
                        text = scheduleTypeText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged { typeTextWidth = it.width },
                        style = textStyle
                    )
                    // This 26dp strip along the bottom, spanning the full width, is the click
                    // target that toggles the type list.
                    Spacer(
                        modifier = Modifier
                            .height(26.dp)
                            .fillMaxWidth()
                            .align(Alignment.BottomStart)
                            .clickable(onClick = onTypeListClick)
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic_indicator_right),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .rotate(90f)
                            .align(Alignment.CenterEnd)
                            .requiredSize(dimensionResource(id = R.dimen.space_24)),
                        tint = MaterialTheme.colors.primary
                    )
                    // The dropdown height steps with the number of supported types: 1 uses
                    // space_55, 2 space_110, 3 space_165 and 4 space_220. Zero types or more than
                    // four fall back to space_0.
                    val dropdownHeight = when (state.supportUserScheduleTypeList.size) {
                        1 -> dimensionResource(id = R.dimen.space_55)
                        2 -> dimensionResource(id = R.dimen.space_110)
                        3 -> dimensionResource(id = R.dimen.space_165)
                        4 -> dimensionResource(id = R.dimen.space_220)
                        else -> dimensionResource(id = R.dimen.space_0)
                    }
                    // The menu width is the measured label width converted from pixels to dp with
                    // the current density. Each item passes the first value of its pair, the
                    // schedule type id, to onTypeItemClick.
                    DropdownMenu(
                        expanded = state.shouldShowTypeList,
                        onDismissRequest = onDismissTypeList,
                        modifier = Modifier
                            .height(dropdownHeight)
                            .width(with(LocalDensity.current) { typeTextWidth.toDp() })
                            .background(Color.White)
                    ) {
                        state.supportUserScheduleTypeList.forEach { scheduleType ->
                            DropdownMenuItem(onClick = { onTypeItemClick(scheduleType.first) }) {
                                Text(text = scheduleType.second)
                            }
                        }
                    }
                }
            }
            AppDivider()

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.space_24)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Chooses the schedule editor from userType. Unrestricted, disposable, null and
                // unknown types show nothing. Year-day shows ValidRangeContent with the range
                // setters and the start-time reminder, and week-day shows WeekDayScheduleContent
                // with the day and time setters.
                when (state.currentUser91?.userType) {
                    ScheduleType.UNRESTRICTED.value, ScheduleType.DISPOSABLE.value -> {}
                    ScheduleType.YEAR_DAY_SCHEDULE.value -> ValidRangeContent(
                        onValidRangeStartSet,
                        onValidRangeEndSet,
                        onStartTimeRemind,
                        state
                    )
                    ScheduleType.WEEK_DAY_SCHEDULE.value -> WeekDayScheduleContent(
                        onWeekDayClick,
                        onScheduledStartSet,
                        onScheduledEndSet,
                        state
                    )
                    else -> {}
                }
            }
        }

        // This column sits outside the scrolling column, so the save button stays visible however
        // long the form grows.
        Column(
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.space_24),
                    bottom = dimensionResource(id = R.dimen.space_24)
                )
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label comes from FirmwareModels.getGlobalCompleteResId while creating, and the
            // update string otherwise. isButtonEnabled gates the click, which the screen maps to
            // saveUserToDevice.
            PrimaryButton(
                text = if (state.isCreateCode) {
                    stringResource(id = FirmwareModels.getGlobalCompleteResId())
                } else {
                    stringResource(id = R.string.global_update)
                },
                onClick = onButtonClick,
                enabled = state.isButtonEnabled
            )
        }
    }
}
