package start

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.vellemex.ikeyconnect.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The app's one run under Robolectric (started by AppStart): the stand-in hosts start, MainActivity
 * is launched, and the screen is printed; then each line of standard input is a command, and the
 * screen is printed after it. The host plays the parts of Android around the app: the user allows
 * the permissions the app asks for, and an activity of the app that the app starts is launched.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h900dp") // a phone's screen, tall enough for the log-in form; wider, a dialog holding a text field never settles (robolectric#8460)
class AppSession {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    // Effects resume on the main thread, as a phone's do (the rule's own dispatcher resumes them on the emitting thread).
    private val compose = createAndroidComposeRule<MainActivity>(kotlinx.coroutines.Dispatchers.Main)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() = standIns.forEach { it.start(app) }
    }).around(compose)

    private val scenarios = mutableListOf<ActivityScenario<Activity>>()
    private var answeredRequest: Any? = null
    private val shownNotifications = mutableSetOf<android.app.Notification>()
    private var toastsPrinted = 0

    @Test
    fun run() {
        settle()
        show()
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            println("> $line")
            try {
                command(line)
            } catch (e: Throwable) {
                println("(${e.javaClass.simpleName}: ${e.message})")
            }
            settle()
            show()
        }
        // Each activity the host launched closes by its own scenario, newest first; the rule's scenario, once its own activity
        // was destroyed, took over the next one created from the same intent (a restart after log-out) and could not finish it.
        scenarios.asReversed().forEach { it.close() }
    }

    private fun command(line: String) {
        val word = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "").trim()
        when {
            word == "tap" && rest.isNotEmpty() -> tap(rest)
            word == "type" && rest.isNotEmpty() -> type(rest)
            word == "back" -> back()
            word == "wait" && rest.toDoubleOrNull() != null -> pass((rest.toDouble() * 1000).toLong(), realShare = 1)
            word == "show" -> {}
            word == "slide" -> slide(rest)
            word == "hold" && rest.isNotEmpty() -> hold(rest)
            word == "drag" && " onto " in rest -> drag(rest.substringBefore(" onto "), rest.substringAfter(" onto "))
            word == "swipe" && rest in setOf("left", "right") -> swipe(rest)
            standIns.none { it.command(line, app) } -> println("Unknown command: $line")
        }
    }

    private fun tap(text: String) {
        dialogViews().filterIsInstance<Button>().firstOrNull { it.text.toString() == text }?.let {
            it.performClick()
            return
        }
        val named = hasText(text) or hasContentDescription(text)
        // Where a title says what its button says, the node that can be clicked is the one meant.
        // A page titled as its switch: the text with a switch on its line is meant.
        val all = compose.onAllNodes(named, useUnmergedTree = true)
        val beside = all.fetchSemanticsNodes(atLeastOneRootRequired = false)
            .indexOfFirst { n -> n.parent?.children.orEmpty().any { SemanticsProperties.ToggleableState in it.config } }
        // While a dialog is open a person sees only it: its node of that text is meant, not a row behind it that says the same.
        val inDialog = onTop(named and hasClickAction() and hasAnyAncestor(isDialog())) ?: find(named and hasAnyAncestor(isDialog()))
        // A list's row on screen (in an open drawer) is over the page's nodes of the same text; a dialog's window is over both.
        shownView(text)?.takeIf { inDialog == null && dialogViews().isEmpty() }?.let { return compose.runOnUiThread { clickable(it)?.performClick(); Unit } }
        val node = inDialog ?: onTop(named and hasClickAction()) ?: beside.takeIf { it >= 0 }?.let { all[it] } ?: find(named) ?: return icons().getOrNull(
            Regex("icon( \\d+)?").matchEntire(text)?.groupValues?.get(1)?.trim()?.toIntOrNull()?.minus(1) ?: if (text == "icon") 0 else -1
        )?.let { icon -> compose.runOnUiThread { icon.config[SemanticsActions.OnClick].action?.invoke(); Unit } } ?: tapView(text)
        runCatching { node.performScrollTo() }
        // A text beside a control on its line (a checkbox's words) clicks that control, as a person would mean.
        val label = node.fetchSemanticsNode()
        val line = label.boundsInRoot.top..label.boundsInRoot.bottom
        val control = label.parent?.children.orEmpty()
            .singleOrNull { SemanticsActions.OnClick in it.config && it.boundsInRoot.center.y in line }
        if (SemanticsActions.OnClick !in label.config && control != null) {
            // A control that can't be used now (a switch greyed out) takes no tap, as on a phone.
            if (SemanticsProperties.Disabled in control.config) return println("Not enabled: $text")
            compose.runOnUiThread { control.config[SemanticsActions.OnClick].action?.invoke() }
        } else node.performClick()
    }

    /** A view the screen holds (a list's row in an AndroidView) with that text or description: it, or the row it is on, is clicked. */
    private fun tapView(text: String) {
        val view = screenViews().firstOrNull { (it as? TextView)?.text?.toString() == text || it.contentDescription?.toString() == text }
            ?: return println("Not on screen: $text")
        compose.runOnUiThread { generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }?.performClick() }
    }

    /** A view on screen (a list's row in an open drawer, not one off screen) with that text, which a click reaches. */
    private fun shownView(text: String): View? = screenViews().firstOrNull {
        ((it as? TextView)?.text?.toString() == text || it.contentDescription?.toString() == text) &&
            it.getGlobalVisibleRect(android.graphics.Rect()) && clickable(it) != null
    }

    private fun clickable(view: View): View? = generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }

    // drag: a long press on the list row with the first text, moved past the row with the second, and lifted.
    private fun drag(text: String, onto: String) {
        val root = resumed()?.window?.decorView ?: return println("No screen open")
        var done = false
        compose.runOnUiThread { done = standin.dragRow(root, text, onto) }
        if (!done) println("No list rows on screen: $text, $onto")
    }

    /** A finger drawn across the node on screen that scrolls sideways (a pager's pages), as a person turns a page. */
    private fun swipe(way: String) {
        val pager = find(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange), unmerged = false)
            ?: return println("Nothing to swipe on screen")
        pager.performTouchInput { if (way == "left") swipeLeft() else swipeRight() }
    }

    /** The label is the longest run of leading words that names a field (by its label or placeholder). */
    private fun type(labelAndValue: String) {
        val words = labelAndValue.split(' ')
        for (n in words.size - 1 downTo 1) {
            val label = words.take(n).joinToString(" ")
            val field = find(hasSetTextAction() and hasText(label, substring = true), unmerged = false) ?: continue
            runCatching { field.performScrollTo() }
            field.performTextReplacement(words.drop(n).joinToString(" "))
            return
        }
        println("No field on screen: $labelAndValue")
    }

    private fun back() {
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) return compose.runOnUiThread { dialog.onBackPressed() }
        val activity = resumed() ?: return println("No screen open")
        compose.runOnUiThread { (activity as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: activity.finish() }
    }

    /**
     * Lets [millis] of the app's time pass: its clocks, its main thread and its coroutines advance, and Compose's frame
     * clock with them, so a screen recomposes and its effects run (a step that navigates on its state) as on a phone.
     * Real time passes too, for the work on background threads (the stand-ins' answers): a `wait` all of it, as a person
     * waiting does; the settling after each command a [realShare]th.
     */
    private fun pass(millis: Long, realShare: Long = 5) {
        var left = millis
        while (left > 0) {
            val step = minOf(left, 100L)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            compose.mainClock.advanceTimeBy(step)
            Thread.sleep(step / realShare)
            left -= step
        }
    }

    /** Gives the app's background work a moment, then plays Android's part for what it asked. */
    private fun settle() {
        repeat(3) {
            pass(300)
            compose.waitForIdle()
            allowPermissions()
            launchStartedActivities()
            runStartedServices()
            standin.download.Downloads.deliver(app).forEach { println("(downloaded $it)") }
            closeFinishedActivities()
        }
    }

    /** An activity of the app that finished itself is destroyed, as Android would, so its screen goes. */
    private fun closeFinishedActivities() {
        (listOf(compose.activityRule.scenario) + scenarios).forEach { scenario ->
            var finishing = false
            runCatching { scenario.onActivity { finishing = it.isFinishing } }
            // An activity that another finish already took down (a restart after log-out and log-in) stays as it is.
            if (finishing) runCatching { scenario.moveToState(androidx.lifecycle.Lifecycle.State.DESTROYED) }
        }
    }

    private fun allowPermissions() {
        val activity = resumed() ?: return
        val request = shadowOf(activity).lastRequestedPermission ?: return
        if (request === answeredRequest) return
        answeredRequest = request
        println("(permission asked and allowed: ${request.requestedPermissions.joinToString { it.substringAfterLast('.') }})")
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        val granted = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        compose.runOnUiThread { activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted) }
    }

    private fun launchStartedActivities() {
        while (true) {
            val intent: Intent = shadowOf(app).nextStartedActivity ?: return
            val component = intent.component
            if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") continue
            if (component != null && component.packageName == app.packageName) {
                println("(opens ${component.shortClassName})")
                scenarios.add(ActivityScenario.launch(intent))
            } else {
                // A chooser names what it offers to send (a shared text) as a person picking the app sees it.
                val sent = (intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: intent).getStringExtra(Intent.EXTRA_TEXT) ?: ""
                println("(opens another app: ${intent.action ?: ""} ${intent.dataString ?: ""} $sent)".replace("  ", " ").replace(" )", ")"))
            }
        }
    }

    /** A service of the app that it started runs, as Android would run it; new notifications are printed. */
    private fun runStartedServices() {
        while (true) {
            val intent: Intent = shadowOf(app).nextStartedService ?: break
            val type = intent.component?.takeIf { it.packageName == app.packageName }?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            runCatching { org.robolectric.Robolectric.buildService(Class.forName(type) as Class<android.app.Service>, intent).create().startCommand(0, 1) }
                .onFailure { println("(service ${type.substringAfterLast('.')} failed: $it)") }
        }
        val manager = app.getSystemService(android.app.NotificationManager::class.java)
        for (notification in shadowOf(manager).allNotifications.filter { shownNotifications.add(it) }) {
            val extras = notification.extras
            println("(notification: ${extras.getCharSequence("android.title") ?: ""}: ${extras.getCharSequence("android.text") ?: ""})")
        }
    }

    private fun resumed(): Activity? {
        var found: Activity? = null
        compose.runOnUiThread {
            found = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).lastOrNull()
        }
        return found
    }

    private fun find(matcher: androidx.compose.ui.test.SemanticsMatcher, unmerged: Boolean = true): SemanticsNodeInteraction? {
        val all = compose.onAllNodes(matcher, useUnmergedTree = unmerged)
        return if (all.fetchSemanticsNodes(atLeastOneRootRequired = false).isEmpty()) null else all[0]
    }

    /**
     * Of the merged nodes that match, the last one shown (later nodes are drawn over earlier ones: an open drawer's
     * entry over the page's field of the same text, which a click at its centre would not reach); else the first.
     */
    private fun onTop(matcher: SemanticsMatcher): SemanticsNodeInteraction? {
        val all = compose.onAllNodes(matcher)
        val nodes = all.fetchSemanticsNodes(atLeastOneRootRequired = false).ifEmpty { return null }
        val shown = nodes.indexOfLast { n -> n.boundsInRoot.overlaps(generateSequence(n) { it.parent }.last().boundsInRoot) }
        return all[shown.coerceAtLeast(0)]
    }

    private fun show() {
        // The toasts the app showed since the last screen (their text sits in Robolectric's shadow of each).
        shadowOf(app).shownToasts.drop(toastsPrinted).onEach { toastsPrinted++ }
            .forEach { println("(toast: ${org.robolectric.util.ReflectionHelpers.getField<String>(shadowOf(it), "text")})") }
        println("--- screen ---")
        compose.onAllNodes(isRoot()).fetchSemanticsNodes(atLeastOneRootRequired = false)
            .forEach { printNode(it) }
        (screenViews() + dialogViews()).forEach {
            when (it) {
                // A web view shows the page it loaded: its address and its text (Robolectric's web view draws nothing).
                is android.webkit.WebView -> shadowOf(it).lastLoadedUrl?.let { url ->
                    println("(web page $url: ${runCatching { java.net.URL(url).readText().replace(Regex("<[^>]*>"), " ").trim() }.getOrDefault("not loaded")})")
                }
                is Button -> if (it.text.isNotEmpty()) println("[${it.text}]")
                is TextView -> if (it.text.isNotEmpty()) println(it.text)
                else -> if (it.hasOnClickListeners() && !it.contentDescription.isNullOrEmpty()) println("(${it.contentDescription})")
            }
        }
        println("--------------")
    }

    private fun printNode(node: SemanticsNode) {
        val config = node.config
        val edit = config.getOrNull(SemanticsProperties.EditableText)
        val texts = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        if (edit != null) println("[field ${texts.joinToString(" / ")}: $edit]") else texts.forEach { println(it) }
        config.getOrNull(SemanticsProperties.ToggleableState)?.let { println(if (it == ToggleableState.On) "[x]" else "[ ]") }
        config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("($it)") }
        printSlider(node)
        icons().indexOfFirst { it.id == node.id }.takeIf { it >= 0 }?.let { println("(icon ${it + 1})") }
        node.children.forEach { printNode(it) }
    }

    // slide: the sliders on screen print as [slider N: value (from..to)], and `slide <n> <value>` moves the n-th to
    // the value through Compose's SetProgress action, as a person's drag does (the slider snaps it to its steps).
    private fun sliders(): List<SemanticsNode> = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
        .fetchSemanticsNodes(atLeastOneRootRequired = false)

    private fun printSlider(node: SemanticsNode) {
        val range = node.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) ?: return
        val n = sliders().indexOfFirst { it.id == node.id }.takeIf { it >= 0 } ?: return
        println("[slider ${n + 1}: ${range.current} (${range.range.start}..${range.range.endInclusive})]")
    }

    private fun slide(rest: String) {
        val words = rest.split(' ')
        val value = words.getOrNull(1)?.toFloatOrNull() ?: return println("usage: slide <n> <value>")
        val slider = words[0].toIntOrNull()?.let { sliders().getOrNull(it - 1) } ?: return println("No slider ${words[0]} on screen")
        compose.runOnUiThread { slider.config[SemanticsActions.SetProgress].action?.invoke(value) }
    }

    // hold: a long press on the node with that text (Compose's OnLongClick action, on it or the row it is in), or on a
    // view the screen holds (a list's row in an AndroidView: it, or the row it is on, gets performLongClick).
    private fun hold(text: String) {
        val node = compose.onAllNodes(hasText(text) or hasContentDescription(text), useUnmergedTree = true)
            .fetchSemanticsNodes(atLeastOneRootRequired = false)
            .firstNotNullOfOrNull { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnLongClick in it.config } }
        if (node != null) return compose.runOnUiThread { node.config[SemanticsActions.OnLongClick].action?.invoke(); Unit }
        val view = screenViews().firstOrNull { (it as? TextView)?.text?.toString() == text || it.contentDescription?.toString() == text }
            ?: return println("Not on screen: $text")
        compose.runOnUiThread { generateSequence(view) { it.parent as? View }.firstOrNull { it.isLongClickable }?.performLongClick() }
    }

    /**
     * The controls a person sees only as a picture, or as an empty box (a date not yet picked): clickable, with no
     * text but blanks, no description and no field (`tap icon N`).
     */
    private fun icons(): List<SemanticsNode> = compose.onAllNodes(hasClickAction() and !hasSetTextAction())
        .fetchSemanticsNodes(atLeastOneRootRequired = false)
        .filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().all { it.text.isBlank() } && SemanticsProperties.ContentDescription !in n.config }

    private fun dialogViews(): List<View> {
        val dialog: Dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        return dialog.window?.decorView?.let { visibleViews(it) }.orEmpty()
    }

    /** The views in the resumed screen beside Compose's own (Compose draws its nodes itself; an AndroidView's views are here). */
    private fun screenViews(): List<View> = resumed()?.window?.decorView?.let { visibleViews(it) }.orEmpty()

    private fun visibleViews(root: View): List<View> {
        val views = mutableListOf<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            views.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return views
    }
}
