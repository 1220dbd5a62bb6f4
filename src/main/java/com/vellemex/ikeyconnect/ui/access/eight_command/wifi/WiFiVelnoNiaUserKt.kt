/*
 * Shows a Compose screen for adding or editing one lock user credential (PIN, card, fingerprint or
 * face) held in a view model. WiFiVelnoNiaUserScreen collects uiStateView and credential97State,
 * connects over Bluetooth on entry, and may start a credential read once the link is up. It turns
 * every UI edit into a view-model setter call and shows toast, disconnect, loading, scan and
 * connect-fail overlays from flags in the state. UserCodeContent draws the form from an
 * AccessUiState and reports edits through its callbacks; the only state it keeps is a measured
 * width and the name remind text. Every way out of the screen except the disconnect dialog goes
 * through one lambda that routes to the user code list and cancels the view model's jobs.
 */
@file:JvmName("WiFiVelnoNiaUserKt")

package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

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
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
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
import app.usercode.copy
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.v3.R
import component.CredentialScanDialog
import component.IKeyAlertDialog
import component.IKeyDivider
import component.IKeyTopAppBar
import component.ItemInput
import component.ItemToggleButton
import component.LoadingDialog
import component.PrimaryButton
import dialog.ConnectFailDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import app.ble.endpoint.CredentialType
import app.ble.endpoint.OccupancyState
import app.ble.endpoint.AccessType2 as UserType
import schedule.ValidRangeAccessControlMode
import schedule.WeekdayAccessControlMode
import timber.log.Timber
import app.usercode.AccessUiState
import app.ble.codec.byteLength
import app.ble.codec.toUnsignedDecimalString as bytesToString
import app.ble.codec.toCredentialBytes as hexToBytes
import java.security.SecureRandom
import java.util.Locale

/**
 * Binds the view model to UserCodeContent and the dialogs. Each emission of uiStateView or
 * credential97State recomposes this function, so the callbacks below are rebuilt and capture the
 * newest uiState snapshot.
 */
@Composable
fun WiFiVelnoNiaUserScreen(
    viewModel: WiFiVelnoNiaUserViewModel,
    navController: NavController,
) {
    val uiState = viewModel.uiStateView.collectAsState().value
    val context = LocalContext.current
    // The credential read's notifications; their status, format, data and index drive the scan
    // dialog's progress and its cancel call, and any change restarts the effect that hands them to
    // onCredential97Changed.
    val c97 = viewModel.credential97State.collectAsState().value

    // The single exit path, shared by system back, the top bar, uiEvent and the connect-fail
    // dialog. It navigates to the list route built as
    // "UserCodeList/<deviceType>/<firmwareModel>/<shouldRememberIndex>" rather than popping, then
    // cancels the view model's jobs, so leaving by any of these routes stops the same work.
    val onNaviUp = {
        navController.navigate("UserCodeList/" + viewModel.deviceType + "/" + viewModel.firmwareModel + "/" + viewModel.shouldRememberIndex)
        viewModel.cancelBleJobs2()
        viewModel.cancelJobs4()
        Unit
    }
    // Sends the system back gesture through onNaviUp, so back also rebuilds the list route and
    // cancels jobs instead of just popping this destination.
    BackHandler { onNaviUp() }
    LaunchedEffect(Unit) {
        // Every value emitted by uiEvent leads to navigating up; the value itself is ignored.
        viewModel.uiEvent.collect { onNaviUp() }
    }
    // The lock reads a card, fingerprint or face over Bluetooth (deviceGetAccess) and notifies what it read there: the
    // screen reaches it as the offline detail does (its collector hands the notifications to credential97State; onNaviUp
    // ends those jobs). Its connect drops the link an earlier screen left up (disconnectLockLifecycleManager) and makes its
    // own, so a new user's read, which the type's choice asked for over no link or that old one, starts again once it is up.
    LaunchedEffect(Unit) {
        // Uses the uiState captured at first composition, since this effect runs once; with no
        // current credential the user index falls back to 0.
        viewModel.connectBleDeviceAndScan(uiState.currentUserCredential?.userIndex ?: 0)
        // Suspends until bleConnectionState emits true, so the credential read below never starts
        // before the link exists.
        viewModel.bleConnectionState.first { it }
        // Reads uiStateView.value live rather than the captured uiState, because the state may
        // have changed while waiting for the connection; a missing credential passes -1 as the
        // type.
        if (viewModel.isPendingCredential) viewModel.deviceGetAccess(viewModel.uiStateView.value.currentUserCredential?.credentialType ?: -1)
    }
    // Each lambda below only forwards its argument to the matching view-model setter, keeping
    // UserCodeContent free of view-model references.
    val lambda: (Boolean) -> Unit = { isEnable ->
        viewModel.enableUser(isEnable)
    }
    val lambda1: (String) -> Unit = { name ->
        viewModel.setName(name)
    }
    val lambda2: (ByteArray) -> Unit = { code ->
        viewModel.setCode(code)
    }
    val lambda3: (Int) -> Unit = { dayNumber ->
        viewModel.setWeekDay(dayNumber)
    }
    val lambda4: (Int) -> Unit = { timeMillis ->
        viewModel.setScheduledStartTime(timeMillis)
    }
    val lambda5: (Int) -> Unit = { timeMillis ->
        viewModel.setScheduledEndTime(timeMillis)
    }
    val lambda6: (Long) -> Unit = { timeMillis ->
        viewModel.setValidRangeStartTime(timeMillis)
    }
    val lambda7: (Long) -> Unit = { timeMillis ->
        viewModel.setValidRangeEndTime(timeMillis)
    }
    val lambda8: () -> Unit = {
        viewModel.showStartTimeRemind()
    }

    val lambda9: () -> Unit = {
        // set random code, retrying while it duplicates an existing code
        var source: String
        do {
            // nextInt(10000) yields 0 to 9999 and %04d pads to four digits, so 42 becomes "0042".
            // The loop condition dereferences currentCredential97 with !!, so it must be set
            // before the dice is shown.
            source =  "%04d".format(Locale.getDefault(), SecureRandom().nextInt(10000))
        } while (viewModel.hasDuplicateCredential(viewModel.currentCredential97!!.credentialIndex, viewModel.currentCredential97!!.credentialType, source))

        viewModel.setCode(source.hexToBytes())
    }

    // Starts a credential read for the given type; the card icon and the fingerprint/face Add
    // button both end up here.
    val lambda10: (Int) -> Unit = {
        viewModel.deviceGetAccess(it)
    }
    val lambda11: (Int) -> Unit = { //click item to set rule type
        viewModel.setRuleType(it)
    }
    // Passes the negation of the current isTypeListExpanded to setSaveEnabled, so a click while
    // the list is open passes false and a click while it is closed passes true.
    val onTypeListClick: () -> Unit = {
        viewModel.setSaveEnabled(!uiState.isTypeListExpanded)
    }
    // Dismissing the dropdown always passes false, whatever the current state.
    val lambda12: () -> Unit = {
        viewModel.setSaveEnabled(false)
    }
    // Builds a plain-text share of the device name and the credential data; it requires
    // currentUserCredential to be non-null and the context to be a MainActivity, otherwise the !!
    // or the cast throws.
    val lambda13: () -> Unit = {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                context.getString(
                    R.string.share_user_code_message,
                    uiState.deviceName,
                    uiState.currentUserCredential!!.credentialData,
                ),
            )
            type = "text/plain"
        }
        (context as MainActivity).disableDisconnectOnStop(seconds = 30L)
        val shareIntent = Intent.createChooser(sendIntent, null)
        context.startActivity(shareIntent)
    }
    val onButtonClick: () -> Unit = {
        viewModel.saveUserToDevice()
    }

    UserCodeContent(
        onNaviUpClick = { onNaviUp() },
        onEnable = lambda,
        onNameChange = lambda1,
        onCodeChange = lambda2,
        onTypeListClick = onTypeListClick,
        onDismissTypeList = lambda12,
        onTypeItemClick = lambda11,
        onWeekDayClick = lambda3,
        onScheduledStartSet = lambda4,
        onScheduledEndSet = lambda5,
        onValidRangeStartSet = lambda6,
        onValidRangeEndSet = lambda7,
        onStartTimeRemind = lambda8,
        onShareCodeClick = lambda13,
        onRandomCodeClick = lambda9,
        onButtonClick = onButtonClick,
        onAccessCardModeClick = lambda10,
        state = uiState,
    )

    LaunchedEffect(c97) {
        // Passes the uiState from the composition that saw this c97 value, together with the value
        // itself.
        viewModel.onCredential97Changed(uiState, c97)
    }

    val toastMessage = uiState.toastMessage
    // Shows the toast during composition; clearing the message first means the next state carries
    // an empty string, so later recompositions do not show the same text again.
    if (toastMessage.isNotEmpty()) {
        viewModel.clearToastMessage()
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }

    if (!uiState.isConnected) {
        // The dismiss handler does nothing, so the only way out is the confirm button, which
        // closes the connection and pops back to "MemberHome" while keeping that destination.
        IKeyAlertDialog(
            onDismissRequest = {},
            onConfirmButtonClick = {
                viewModel.closeConnection()
                navController.popBackStack("MemberHome", false)
            },
            title = stringResource(R.string.global_disconnect),
            text = "",
            confirmButtonText = stringResource(R.string.global_ok_uppercase),
        )
    }

    if (uiState.isLoading) {
        LoadingDialog("")
    }

    if (uiState.isShowCredentialScan) {
        val credential = uiState.currentUserCredential
        val credentialType = credential?.credentialType ?: -1
        // Progress is shown only for fingerprint or face reads whose c97 status is above 0; with
        // format 1 and non-empty data the data is parsed as a decimal number, so data reading "45"
        // gives 45. Any other format or empty data gives 0, and card or PIN reads give null.
        val progress: Int? =
            if ((credentialType == CredentialType.FINGERPRINT.value || credentialType == CredentialType.FACE.value) && c97.status > 0) {
                if (c97.data.isNotEmpty() && c97.format == 1) Integer.parseInt(c97.data.bytesToString()) else 0
            } else {
                null
            }
        // Card, fingerprint and face each get their own prompt picture and notice text; any other
        // type, including -1 for no credential, gets null for both.
        val imageResId: Int? = when (credentialType) {
            CredentialType.RFID.value -> R.drawable.ic_tap_card
            CredentialType.FINGERPRINT.value -> R.drawable.ic_tap_fingerprint
            CredentialType.FACE.value -> R.drawable.ic_tap_face
            else -> null
        }
        val noticeResId: Int? = when (credentialType) {
            CredentialType.RFID.value -> R.string.card_notice
            CredentialType.FINGERPRINT.value -> R.string.fingerprint_notice
            CredentialType.FACE.value -> R.string.face_notice
            else -> null
        }
        val noticeText = if (noticeResId != null) stringResource(noticeResId) else null
        CredentialScanDialog(
            progress = progress,
            imageResId = imageResId,
            noticeText = noticeText,
            cancelText = stringResource(R.string.global_cancel),
            onCancelClick = {
                viewModel.cancelCredentialScan(uiState.currentUserCredential?.credentialType ?: -1, c97.index)
            },
        )
    }

    if (uiState.isShowConnectFailDialog) {
        // Hides the dialog by updating mutableUiState directly before navigating up, so the flag
        // is already cleared on the state the view model keeps.
        ConnectFailDialog(
            onConfirm = {
                viewModel.mutableUiState.update { it.copy(isShowConnectFailDialog = false) }
                onNaviUp()
            },
            text = stringResource(R.string.bluetooth_connect_device_fail),
        )
    }
}

/**
 * Draws the add/edit form from state alone; every edit goes out through a callback, and the caller
 * decides what the new state is. Fields that read from state, such as the name and code, therefore
 * show a change only after the caller has applied it to the state.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun UserCodeContent(
    onNaviUpClick: () -> Unit,
    onEnable: (Boolean) -> Unit,
    onNameChange: (String) -> Unit,
    onCodeChange: (ByteArray) -> Unit,
    onTypeListClick: () -> Unit,
    onDismissTypeList: () -> Unit,
    onTypeItemClick: (Int) -> Unit,
    onWeekDayClick: (Int) -> Unit,
    onScheduledStartSet: (timeMillisOffset: Int) -> Unit,
    onScheduledEndSet: (timeMillisOffset: Int) -> Unit,
    onValidRangeStartSet: (Long) -> Unit,
    onValidRangeEndSet: (Long) -> Unit,
    onStartTimeRemind: () -> Unit,
    onShareCodeClick: () -> Unit,
    onRandomCodeClick: () -> Unit,
    onButtonClick: () -> Unit,
    onAccessCardModeClick: (Int) -> Unit,
    state: AccessUiState,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val textStyle = TextStyle(
        color = colorResource(R.color.primary),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
    )
    // width of the rule type text, used as the dropdown menu width
    var slotIndex by remember { mutableStateOf(0) }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White),
    ) {
        // The title switches between add and edit wording on isCreateCode, which also chooses dice
        // or share and the bottom button's label.
        IKeyTopAppBar(
            onNaviUpClick = onNaviUpClick,
            title = stringResource(if (state.isCreateCode) R.string.toolbar_add_user_code else R.string.toolbar_edit_user_code),
        )
        IKeyDivider()
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
        ) {
            // The toggle shows enabled only when userStatus equals OCCUPIED_ENABLED; any other
            // status, or no credential, shows disabled.
            val userStateEnable = state.currentUserCredential?.userStatus == OccupancyState.OCCUPIED_ENABLED.value
            Timber.d("userStatus:${state.currentUserCredential?.userStatus} enableState:$userStateEnable")
            ItemToggleButton(
                label = stringResource(R.string.enable_user_code),
                isEnabled = userStateEnable,
                onEnabledChange = { onEnable(!userStateEnable) },
                true,
                textStyle,
            )
            IKeyDivider()
            // Holds the remind text shown under the name field; it is kept with remember and is
            // not part of the state passed in.
            var credentialCode by remember { mutableStateOf("") }
            // Only the field's label follows the credential type; an unknown or missing type uses
            // the code-name label.
            val userNameTitle = when (state.currentUserCredential?.credentialType) {
                CredentialType.PIN.value -> stringResource(R.string.global_code_name)
                CredentialType.RFID.value -> stringResource(R.string.global_card_name)
                CredentialType.FINGERPRINT.value -> stringResource(R.string.global_fingerprint_name)
                CredentialType.FACE.value -> stringResource(R.string.global_face_name)
                else -> stringResource(R.string.global_code_name)
            }
            val userName: String = state.currentUserCredential?.userName ?: ""
            ItemInput(
                title = userNameTitle,
                text = userName,
                onValueChange = {
                    if (it.byteLength() < 10) {
                        credentialCode = ""
                        onNameChange(it)
                    } else if (it.byteLength() == 10) {
                        credentialCode = context.getString(R.string.user_name_exceeds)
                        onNameChange(it)
                    }
                },
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.space_32),
                    top = dimensionResource(R.dimen.space_24),
                    end = dimensionResource(R.dimen.space_32),
                ),
                remindText = credentialCode,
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
                    val codeTitle = when (state.currentUserCredential?.credentialType) {
                        CredentialType.PIN.value -> stringResource(R.string.global_user_code)
                        CredentialType.RFID.value -> stringResource(R.string.global_card_code)
                        CredentialType.FINGERPRINT.value -> stringResource(R.string.access_fingerprint)
                        CredentialType.FACE.value -> stringResource(R.string.access_face)
                        else -> stringResource(R.string.global_user_code)
                    }
                    // The !! calls cannot fail here, because a safe-call subject of null matches
                    // none of the integer type values. A fingerprint or face with blank data shows
                    // "0%" when creating and "100%" when editing; data "60" shows "60%".
                    val codeText = when (state.currentUserCredential?.credentialType) {
                        CredentialType.PIN.value, CredentialType.RFID.value ->
                            state.currentUserCredential!!.credentialData
                        CredentialType.FINGERPRINT.value, CredentialType.FACE.value ->
                            if (state.currentUserCredential!!.credentialData.isBlank()) {
                                if (state.isCreateCode) "0%" else "100%"
                            } else {
                                state.currentUserCredential!!.credentialData + "%"
                            }
                        else -> state.currentUserCredential?.credentialData ?: ""
                    }
                    ItemInput(
                        title = codeTitle,
                        text = codeText,
                        onValueChange = {
                            if (it.length <= 8) {
                                Timber.d("onValueChange")
                                onCodeChange(it.hexToBytes())
                            }
                        },
                        readOnly = state.currentUserCredential?.credentialType != CredentialType.PIN.value,
                        errorText = state.codeHint,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done,
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            keyboardController?.hide()
                            focusManager.clearFocus(false)
                        }),
                    )
                }
                // A missing credential is treated as PIN here, so the dice or share icon appears.
                val credentialType = state.currentUserCredential?.credentialType ?: CredentialType.PIN.value
                // PIN, card and other non-biometric types get a small bordered icon box;
                // fingerprint and face get an Add button that starts a read instead.
                if (credentialType != CredentialType.FINGERPRINT.value && credentialType != CredentialType.FACE.value) {
                    Column(
                        modifier = Modifier
                            .padding(start = dimensionResource(R.dimen.space_16))
                            .width(dimensionResource(R.dimen.space_32))
                            .height(dimensionResource(R.dimen.space_32))
                            .border(BorderStroke(1.dp, MaterialTheme.colors.primary))
                            .clickable { },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // For PIN, creating offers the dice for a random code and editing offers
                        // sharing the existing code; focus is cleared after either so the keyboard
                        // closes.
                        if (credentialType == CredentialType.PIN.value) {
                            if (state.isCreateCode) {
                                Image(
                                    painter = painterResource(R.drawable.ic_dice),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clickable {
                                            onRandomCodeClick()
                                            focusManager.clearFocus(false)
                                        }
                                        .size(dimensionResource(R.dimen.space_24)),
                                )
                            } else {
                                Image(
                                    painter = painterResource(R.drawable.ic_share_primary),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clickable {
                                            onShareCodeClick()
                                            focusManager.clearFocus(false)
                                        }
                                        .size(dimensionResource(R.dimen.space_24)),
                                )
                            }
                        } else if (credentialType == CredentialType.RFID.value) {
                            // Card type shows a card icon that starts a card read through
                            // onAccessCardModeClick with the RFID type.
                            Image(
                                painter = painterResource(R.drawable.ic_card),
                                contentDescription = null,
                                modifier = Modifier
                                    .clickable {
                                        onAccessCardModeClick(credentialType)
                                        focusManager.clearFocus(false)
                                    }
                                    .size(dimensionResource(R.dimen.space_24)),
                            )
                        } else {
                            // Types other than PIN, card, fingerprint and face reach this branch
                            // and get the same dice/share choice as PIN.
                            if (state.isCreateCode) {
                                Image(
                                    painter = painterResource(R.drawable.ic_dice),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clickable {
                                            onRandomCodeClick()
                                            focusManager.clearFocus(false)
                                        }
                                        .size(dimensionResource(R.dimen.space_24)),
                                )
                            } else {
                                Image(
                                    painter = painterResource(R.drawable.ic_share_primary),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clickable {
                                            onShareCodeClick()
                                            focusManager.clearFocus(false)
                                        }
                                        .size(dimensionResource(R.dimen.space_24)),
                                )
                            }
                        }
                    }
                } else {
                    Column(
                        modifier = Modifier
                            .padding(start = dimensionResource(R.dimen.space_16))
                            .height(dimensionResource(R.dimen.space_33)),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Starts a fingerprint or face read with the current type; progress then
                        // comes back through the scan dialog on the screen.
                        Button(
                            onClick = {
                                onAccessCardModeClick(credentialType)
                                focusManager.clearFocus(false)
                            },
                        ) {
                            Icon(imageVector = Icons.Default.Add, contentDescription = null)
                        }
                    }
                }
            }
            // The same flag shows a duplicate-card reminder for card credentials and a same-digit
            // warning for every other type.
            if (state.isSameDigitWarning) {
                val warningCredentialType = state.currentUserCredential?.credentialType ?: CredentialType.PIN.value
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(R.dimen.space_32),
                            end = dimensionResource(R.dimen.space_32),
                            bottom = dimensionResource(R.dimen.space_12),
                        ),
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_warning),
                        contentDescription = "warning",
                        colorFilter = ColorFilter.tint(colorResource(R.color.warning_hint_icon)),
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = stringResource(
                            if (warningCredentialType != CredentialType.RFID.value) {
                                R.string.add_user_code_contain_same_digit_error
                            } else {
                                R.string.add_access_duplicate_card_reminder
                            },
                        ),
                        style = TextStyle(
                            color = colorResource(R.color.warning_hint_info),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                        ),
                    )
                }
            }
            IKeyDivider()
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
                    val userType = state.currentUserCredential?.userType
                    // ruleTypeList holds id/label pairs; the title is the label of the last pair
                    // whose id equals the user's type. The !! is reached only after any has found
                    // a match, and the generic schedule label is used when none matches.
                    val title = if (state.ruleTypeList.any { it.first == userType }) {
                        state.ruleTypeList.lastOrNull { it.first == userType }!!.second
                    } else {
                        stringResource(R.string.global_schedule_type)
                    }
                    Text(
                        text = title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged { slotIndex = it.width },
                        style = textStyle,
                    )
                    // A 26dp strip along the bottom of the box is the click target that opens or
                    // closes the rule type list.
                    Spacer(
                        modifier = Modifier
                            .height(26.dp)
                            .fillMaxWidth()
                            .align(Alignment.BottomStart)
                            .clickable(onClick = onTypeListClick),
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_indicator_right),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .rotate(90f)
                            .align(Alignment.CenterEnd)
                            .size(dimensionResource(R.dimen.space_24)),
                        tint = MaterialTheme.colors.primary,
                    )
                    // The menu height grows one step for each entry up to four; any other list
                    // size, including empty or more than four, uses space_0.
                    val menuHeight = dimensionResource(
                        when (state.ruleTypeList.size) {
                            1 -> R.dimen.space_55
                            2 -> R.dimen.space_110
                            3 -> R.dimen.space_165
                            4 -> R.dimen.space_220
                            else -> R.dimen.space_0
                        },
                    )
                    DropdownMenu(
                        expanded = state.isTypeListExpanded,
                        onDismissRequest = onDismissTypeList,
                        modifier = Modifier
                            .height(menuHeight)
                            .width(with(LocalDensity.current) { slotIndex.toDp() })
                            .background(Color.White),
                    ) {
                        for (item in state.ruleTypeList) {
                            // Selecting an entry reports its id, not its label, to
                            // onTypeItemClick.
                            DropdownMenuItem(onClick = { onTypeItemClick(item.first) }) {
                                Text(text = item.second)
                            }
                        }
                    }
                }
            }
            IKeyDivider()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.space_24)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The schedule editor follows the user type: unrestricted and disposable users
                // show none, year-day users get the start/end date range, week-day users get days
                // and daily times, and any other type shows nothing.
                when (state.currentUserCredential?.userType) {
                    UserType.UNRESTRICTED.value, UserType.DISPOSABLE.value -> Unit
                    UserType.YEAR_DAY_SCHEDULE.value -> ValidRangeAccessControlMode(
                        onValidRangeStartSet,
                        onValidRangeEndSet,
                        onStartTimeRemind,
                        state,
                    )
                    UserType.WEEK_DAY_SCHEDULE.value -> WeekdayAccessControlMode(
                        onWeekDayClick,
                        onScheduledStartSet,
                        onScheduledEndSet,
                        state,
                    )
                    else -> Unit
                }
            }
        }
        Column(
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen.space_24),
                    bottom = dimensionResource(R.dimen.space_24),
                )
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Sits outside the scrolling column, so the button stays visible; the label is the
            // complete text when creating and update otherwise, and isButtonEnabled controls
            // whether it can be pressed.
            PrimaryButton(
                text = stringResource(if (state.isCreateCode) FirmwareModels.globalCompleteResId else R.string.global_update),
                onClick = onButtonClick,
                enabled = state.isButtonEnabled,
            )
        }
    }
}
