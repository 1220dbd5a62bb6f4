/*
 * Renders the offline access-code detail form and connects it to DCmdAccessCodeViewModel.
 * DCmdAccessCodeOfflineDetailScreen collects the view model's state and passes it into the
 * stateless DCmdAccessCodeContent. It turns each user action into a view model call, and the new
 * state then flows back down and recomposes the form. The rule type stored in the access code
 * decides which extra section appears below the type picker. Back presses, the toolbar's up action
 * and events handled by UserCodeRouteCollector all navigate to the same UserCodeList route, built
 * from the lock id, the lock MAC and the new-code flag.
 */
@file:JvmName("DCmdAccessCodeOfflineDetailScreenKt")

package com.vellemex.ikeyconnect.ui.access.d_command

import app.ble.endpoint.AccessCodeModel.RuleType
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
import com.vellemex.ikeyconnect.v3.R
import app.ui.InputField
import components.ItemDivider
import components.LoadingScreen
import components.MessageScreen
import app.ui.SwitchSettingItem
import schedule.ValidRangeSection
import schedule.WeeklyScheduleSection
import app.ble.codec.byteLength as textLength
import app.usercode.AccessUiState

/**
 * Stateless form: every field value comes from state and every edit is reported through a
 * callback, so an edit only shows once the caller writes it back into state. state.accessCode may
 * be null for the switch and text fields, which fall back to defaults. It must be non-null once
 * the type row and the rule section compose, because both dereference it with !!.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DCmdAccessCodeContent(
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
    state: AccessUiState,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Shared by the enable switch label and the selected type label.
    val textStyle = TextStyle(
        color = colorResource(R.color.primary),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )

    // Pairs each rule-type value with its label, and their order here is the order of items in the
    // dropdown. RuleType.NONE has no entry, so an access code of that type shows the generic
    // schedule-type label.
    val typeItems = arrayOf(
        RuleType.PERMANENT.value to stringResource(R.string.permanent),
        RuleType.SCHEDULE.value to stringResource(R.string.valid_time_range),
        RuleType.WEEKLY.value to stringResource(R.string.scheduled_entry),
        RuleType.SINGLE_ENTRY.value to stringResource(R.string.single_entry)
    )

    // Measured pixel width of the type label. onSizeChanged writes it, and the dropdown reads it
    // so its width matches the label. It stays 0 until the first layout pass reports a size.
    var textWidth by remember { mutableStateOf(0) }

    Column(modifier.fillMaxSize().background(Color.White)) {
        MessageScreen(
            onClick = onNaviUpClick,
            title = stringResource(if (state.isNew) {
                R.string.toolbar_add_user_code
            } else {
                R.string.toolbar_edit_user_code
            })
        )
        ItemDivider()

        Column(Modifier.verticalScroll(rememberScrollState()).weight(1f)) {
            val accessCode = state.accessCode

            // The switch shows as on when accessCode or its flag is null. The toggle sends the
            // negation of the current flag and treats a null flag as false, so a null flag sends
            // true.
            SwitchSettingItem(
                stringResource(R.string.enable_user_code),
                accessCode?.isEnabled ?: true,
                { onEnable(!(state.accessCode?.isEnabled ?: false)) },
                false,
                textStyle
            )
            ItemDivider()

            // Warning text under the name field, held in this composition rather than in state.
            var nameMessage by remember {
                mutableStateOf("")
            }

            InputField(
                name = stringResource(R.string.global_code_name),
                value = accessCode?.name ?: "",
                onValueChange = {
                    if (textLength(it) < 20) {
                        nameMessage = ""
                        onNameChange(it)
                    } else if (textLength(it) == 20) {
                        nameMessage = context.getString(R.string.lock_name_exceeds)
                        onNameChange(it)
                    }
                },
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.space_32),
                    top = dimensionResource(R.dimen.space_24),
                    end = dimensionResource(R.dimen.space_32)
                ),
                singleLine = true,
                message = nameMessage,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        dimensionResource(R.dimen.space_32),
                        dimensionResource(R.dimen.space_24),
                        dimensionResource(R.dimen.space_32),
                        dimensionResource(R.dimen.space_24)
                    ),
                verticalAlignment = Alignment.Bottom
            ) {
                Column(Modifier.weight(1f)) {
                    InputField(
                        name = stringResource(R.string.global_user_code),
                        value = accessCode?.code ?: "",
                        onValueChange = {
                            if (it.length <= 8) {
                                onCodeChange(it)
                            }
                        },
                        singleLine = true,
                        hint = state.codeHint,
                        keyboardOptions = KeyboardOptions(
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
            ItemDivider()

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        dimensionResource(R.dimen.space_32),
                        dimensionResource(R.dimen.space_24),
                        dimensionResource(R.dimen.space_32),
                        dimensionResource(R.dimen.space_24)
                    )
            ) {
                Box(modifier.fillMaxWidth()) {
                    // Looks up the label for the current rule type. For example, a type equal to
                    // RuleType.WEEKLY.value shows the scheduled_entry string. A value with no
                    // entry in typeItems, such as RuleType.NONE, shows the global_schedule_type
                    // placeholder instead.
                    val typeText = if (typeItems.any { it.first == accessCode!!.type }) {
                        typeItems.lastOrNull { it.first == accessCode!!.type }!!.second
                    } else {
                        stringResource(R.string.global_schedule_type)
                    }
                    Text(
                        text = typeText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged { textWidth = it.width },
                        style = textStyle
                    )
                    // Transparent click area laid over the type label
                    Spacer(
                        Modifier
                            .height(26.dp)
                            .fillMaxWidth()
                            .align(Alignment.BottomEnd)
                            .clickable(onClick = onTypeListClick)
                    )
                    // Open only while state.enablePickType is true. The caller flips that flag on
                    // label clicks and clears it on dismiss, so the menu keeps no open state of
                    // its own.
                    DropdownMenu(
                        expanded = state.enablePickType,
                        onDismissRequest = onDismissTypeList,
                        modifier = Modifier
                            .height(dimensionResource(R.dimen.space_220))
                            .width(with(LocalDensity.current) { textWidth.toDp() })
                            .background(Color.White)
                    ) {
                        typeItems.forEach { item ->
                            DropdownMenuItem(onClick = { onTypeItemClick(item.first) }) {
                                Text(text = item.second)
                            }
                        }
                    }
                }
            }
            ItemDivider()

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.space_24)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only SCHEDULE and WEEKLY take extra input. SCHEDULE gets the valid-range start
                // and end setters plus the start-time reminder, and WEEKLY gets the weekday and
                // scheduled start and end setters. PERMANENT, SINGLE_ENTRY, NONE and any other
                // value show nothing below the picker.
                when (accessCode!!.type) {
                    RuleType.PERMANENT.value, RuleType.SINGLE_ENTRY.value, RuleType.NONE.value -> {}
                    RuleType.SCHEDULE.value -> ValidRangeSection(
                        onValidRangeStartSet,
                        onValidRangeEndSet,
                        onStartTimeRemind,
                        state
                    )
                    RuleType.WEEKLY.value -> WeeklyScheduleSection(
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

@Composable
fun DCmdAccessCodeOfflineDetailScreen(
    viewModel: DCmdAccessCodeViewModel,
    navController: NavController
) {
    // A snapshot of the current state; collectAsState recomposes this screen whenever the view
    // model's state flow emits.
    val value = viewModel.state.collectAsState().value
    val context = LocalContext.current

    // Back is intercepted and handled by navigating to the list route, the same route the
    // toolbar's up action uses.
    BackHandler {
        navController.navigate("UserCodeList/${viewModel.lockId}/${viewModel.lockMac}/${viewModel.isNewCode}")
    }

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. Each event is handed to UserCodeRouteCollector.
    LaunchedEffect(Unit) {
        viewModel.events.collect(UserCodeRouteCollector(navController, viewModel))
    }

    // Each callback forwards straight to the view model. The type-list click toggles based on the
    // enablePickType value captured in this composition's state.
    DCmdAccessCodeContent(
        onNaviUpClick = {
            navController.navigate("UserCodeList/${viewModel.lockId}/${viewModel.lockMac}/${viewModel.isNewCode}")
        },
        onEnable = {
            viewModel.enableAccessCode(it)
        },
        onNameChange = { viewModel.setName(it) },
        onCodeChange = { viewModel.setCode(it) },
        onTypeListClick = { viewModel.enableSelectionType(!value.enablePickType) },
        onDismissTypeList = { viewModel.enableSelectionType(false) },
        onTypeItemClick = { viewModel.setRuleType(it) },
        onWeekDayClick = { viewModel.setWeekDay(it) },
        onScheduledStartSet = { viewModel.setScheduledStartTime(it) },
        onScheduledEndSet = { viewModel.setScheduledEndTime(it) },
        onValidRangeStartSet = { viewModel.setValidRangeStartTime(it) },
        onValidRangeEndSet = { viewModel.setValidRangeEndTime(it) },
        onStartTimeRemind = { viewModel.showStartTimeRemind() },
        state = value
    )

    // A non-empty validWarn is shown as a short toast, with clearNameMessage called on the view
    // model first.
    if (value.validWarn.isNotEmpty()) {
        viewModel.clearNameMessage()
        Toast.makeText(context, value.validWarn, Toast.LENGTH_SHORT).show()
    }
    // The loading overlay is composed after the form, so it draws on top of it while
    // state.isLoading is true.
    if (value.isLoading) {
        LoadingScreen("")
    }
}
