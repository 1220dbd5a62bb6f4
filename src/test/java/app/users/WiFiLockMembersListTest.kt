package app.users

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.accessory.copy
import app.connection.AppComponent
import app.connection.HostSettings
import app.connection.RemoteDeviceRepositoryImpl
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.data.remote.api.AuthInterceptor
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAPI
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.data.remote.api.DeviceEndpointAPI
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.WifiShare
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.Backend
import standin.ble.SimulatedLock
import standin.iot.MqttBroker
import standin.listRow
import standin.signedIn
import standin.until

/**
 * A KDW00's Users page on its owner's home lists the member who took the owner's link, and removes him or one open invitation;
 * an open invitation's sheet shares its link, and on a KDW01 its Update renames it; a KDW01's lists its owner and the member
 * who took a link, whose Update keeps his role and whom Delete removes.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class WiFiLockMembersListTest {
    private lateinit var remote: RemoteDeviceRepositoryImpl
    private lateinit var thing: String
    private lateinit var ben: DeviceAPI
    private val compose = createAndroidComposeRule(MainActivity::class.java, Dispatchers.Main)

    // Each test signs up its own pair (an account signs up once a JVM).
    private val n = runs.incrementAndGet()
    private val benEmail = if (n == 1) "c5-ben@example.com" else "c5-ben$n@example.com"
    private val olgaEmail = if (n == 1) "c5-olga@example.com" else "c5-olga$n@example.com"

    // Ben signs up, Olga signs in and owns the Wi-Fi lock, Ben takes her link; the app then opens on Olga's home.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            Backend.start()
            val app = ApplicationProvider.getApplicationContext<HiltApplication>()
            val benToken = signedIn(app, benEmail).tokens.idToken.tokenString
            ben = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $benToken").build()) }
                .build().let { Retrofit.Builder().baseUrl(HostSettings.apiBaseUrl).client(it).addConverterFactory(GsonConverterFactory.create()).build() }
                .create(DeviceAPI::class.java)
            val olga = signedIn(app, olgaEmail)
            MqttBroker.attachPolicy(olga.identityId)
            val http = OkHttpClient.Builder().addInterceptor(AuthInterceptor(olga)).build()
            val retrofit = { url: String -> Retrofit.Builder().baseUrl(url).client(http).addConverterFactory(GsonConverterFactory.create()).build() }
            remote = RemoteDeviceRepositoryImpl(retrofit(HostSettings.apiBaseUrl).create(DeviceAPI::class.java),
                retrofit(HostSettings.deviceEndpointBaseUrl).create(DeviceEndpointAPI::class.java))
            thing = addLock("KDW00", "c5 Gate").thingName
            val token = runBlocking {
                remote.shareInvitation(ShareInvitationRequest.create(thing, "1", "KDW00", WifiShare("Manager")))
                remote.shareInvitationList(thing).list.single().token
            }
            runBlocking { ben.addShareInvitation(ShareInvitationAddRequest.create(token!!, "1", "KDW00")) }
        }
    }).around(compose)

    /** Olga's Wi-Fi lock [name] added on the backend, and kept in Room as adding it on this phone keeps it. */
    private fun addLock(model: String, name: String) = SimulatedLock.create(model, name).let { lock ->
        val thingName = runBlocking {
            remote.addDevice(DeviceAddRequest.create("app", name, "1", model, false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, lock.macAddress, null, null)))).thingName
        }
        val c = ApplicationProvider.getApplicationContext<HiltApplication>().generatedComponent() as AppComponent
        c.autoUnlockViewModelProvider.get().getLockByQrCode(lock.qrText())!!.requireState().copy(thingName = thingName)
            .also { runBlocking(Dispatchers.IO) { c.lockRepositoryProvider.get().insertDevice(it) } }
    }

    // The list's rows are views.
    private fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    private fun row(text: String) = views(compose.activity.window.decorView).firstOrNull { (it as? TextView)?.text?.toString() == text }

    /** From the home, the drawer's [lock], whose page (its Users, no [row] on screen) opens its users list. */
    private fun openUsersOf(lock: String, row: String) {
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Unlocked") or hasText("Locked")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Menu").performClick()
        until("the drawer's $lock", 60_000) { compose.waitForIdle(); listRow(compose.activity.window.decorView, lock) != null }
        compose.runOnUiThread { listRow(compose.activity.window.decorView, lock)!!.performClick() }
        until("$lock's page", 60_000) { compose.waitForIdle(); compose.onAllNodes(hasText("Users")).fetchSemanticsNodes().isNotEmpty() && row(row) == null }
        compose.onNodeWithText("Users").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Olga's KDW01 c5 Door and [name]'s invitation by [role], which Ben takes (the lock makes his token); her Users page of it. */
    private fun doorWhoseLinkBenTook(name: String, role: String) = addLock("KDW01", "c5 Door").also { device ->
        runBlocking {
            remote.shareInvitation(ShareInvitationRequest.create(device.thingName, "1", "KDW01", WifiShare(null, device.permanentToken, name, role), mark = name))
            ben.addShareInvitation(ShareInvitationAddRequest.create(remote.shareInvitationList(device.thingName).list.single().token!!, "1", "KDW01"))
        }
        openUsersOf("c5 Door", name)
    }

    /** A long press on [name]'s row and Delete: the row goes (Olga's stays) and [thing] leaves Ben's device list. */
    private fun deleteBensRow(name: String, thing: String) {
        compose.runOnUiThread { generateSequence(row(name)) { it.parent as? View }.first { it.isLongClickable }.performLongClick() }
        compose.onNodeWithText("Delete").performClick()
        until("the list without $name", 60_000) { compose.waitForIdle(); row(name) == null && row("Owner") != null }
        assertTrue(runBlocking { ben.deviceList(DeviceListRequest()) }.devices.none { it.thingName == thing })
    }

    private fun openUsers() {
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Unlocked") or hasText("Locked")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Users").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) { row(benEmail) != null }
    }

    @Test
    fun theOwnersUsersPageListsTheMemberWhoTookHerLink() = openUsers()

    // A long press on Ben's row and Delete: share-user/delete (as the app writes it) ends his membership, so the page
    // opened again lists Olga alone.
    @Test
    fun theOwnerRemovesTheMember() {
        openUsers()
        compose.runOnUiThread { generateSequence(row(benEmail)) { it.parent as? View }.first { it.isLongClickable }.performLongClick() }
        compose.onNodeWithText("Delete").performClick()
        compose.waitForIdle()
        Thread.sleep(2_000)
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Users")).fetchSemanticsNodes().isNotEmpty() && row(olgaEmail) == null }
        compose.onNodeWithText("Users").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) { row(olgaEmail) != null }
        assertNull(row(benEmail))
    }

    // Two open invitations (each listed with Olga's identityId as its id): deleting Xan's leaves Yul's and Ben's rows.
    @Test
    fun deletingOneOpenInvitationLeavesTheOtherListed() {
        runBlocking { listOf("Xan", "Yul").forEach { remote.shareInvitation(ShareInvitationRequest.create(thing, "1", "KDW00", WifiShare("User"), mark = it)) } }
        openUsers()
        until("Xan's and Yul's rows", 60_000) { compose.waitForIdle(); row("Xan") != null && row("Yul") != null }
        compose.runOnUiThread { generateSequence(row("Xan")) { it.parent as? View }.first { it.isLongClickable }.performLongClick() }
        compose.onNodeWithText("Delete").performClick()
        // The list is back (Ben's row) without Xan's.
        until("the list without Xan", 60_000) { compose.waitForIdle(); row(benEmail) != null && row("Xan") == null }
        assertNotNull("Yul's row", row("Yul"))
    }

    // A tap on Xan's open invitation opens its sheet, and its Share hands the chooser the invitation's link (what a scan takes).
    @Test
    fun sharingAnOpenInvitationSendsItsLink() {
        runBlocking { remote.shareInvitation(ShareInvitationRequest.create(thing, "1", "KDW00", WifiShare("User"), mark = "Xan")) }
        val link = runBlocking { remote.shareInvitationList(thing).list.single { it.mark == "Xan" }.tokenLink }
        openUsers()
        until("Xan's row", 60_000) { compose.waitForIdle(); row("Xan") != null }
        compose.runOnUiThread { generateSequence(row("Xan")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        until("the sheet's Share", 60_000) { compose.waitForIdle(); compose.onAllNodes(hasText("Share")).fetchSemanticsNodes(false).isNotEmpty() }
        compose.onNodeWithText("Share").performClick()
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        var chooser: Intent? = null
        until("the share chooser", 60_000) { compose.waitForIdle(); chooser = shadowOf(app).nextStartedActivity; chooser != null }
        val text = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.getStringExtra(Intent.EXTRA_TEXT)
        assertTrue("$text", text!!.endsWith("Open $link to accept."))
    }

    // Olga's KDW01 with Ann's and Bob's open invitations: Bob's sheet, the name Bobby, Update renames his row (Ann's stays);
    // the page opened again lists Bobby beside Ann, and no Bob (share/update renamed the invitation, it added no row).
    @Test
    fun updatingAKdw01InvitationRenamesIt() {
        val device = addLock("KDW01", "c5 Door")
        val doorThing = device.thingName
        runBlocking { listOf("Ann", "Bob").forEach {
            remote.shareInvitation(ShareInvitationRequest.create(doorThing, "1", "KDW01", WifiShare(null, device.permanentToken, it, "Manager"), mark = it))
        } }
        openUsersOf("c5 Door", "Ann")
        val users = {
            compose.onAllNodes(hasText("Users")).fetchSemanticsNodes().isNotEmpty() && row("Ann") == null
        }
        until("Ann's and Bob's rows", 60_000) { compose.waitForIdle(); row("Ann") != null && row("Bob") != null }
        compose.runOnUiThread { generateSequence(row("Bob")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        until("the sheet's Update", 60_000) { compose.waitForIdle(); compose.onAllNodes(hasText("Update")).fetchSemanticsNodes(false).isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextReplacement("Bobby")
        compose.onNodeWithText("Update").performClick()
        until("Bobby's row", 60_000) { compose.waitForIdle(); row("Bobby") != null && row("Bob") == null }
        assertNotNull("Ann's row", row("Ann"))
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        until("Door's page again", 60_000) { compose.waitForIdle(); users() }
        compose.onNodeWithText("Users").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        until("Ann's and Bobby's rows", 60_000) { compose.waitForIdle(); row("Ann") != null && row("Bobby") != null }
        assertNull("Bob's row", row("Bob"))
    }

    // Olga's KDW01 and Cal's invitation, which Ben takes (the lock makes his token): her Users page lists her own row and Cal's;
    // a long press on Cal's row and Delete ends Ben's membership (Door leaves his list) and takes his token off the lock.
    @Test
    fun aKdw01ListsItsOwnerAndTheMemberWhoTookALinkAndDeletesHim() {
        val device = doorWhoseLinkBenTook("Cal", "User")
        until("Olga's and Cal's rows", 60_000) { compose.waitForIdle(); row("Owner") != null && row("Cal") != null }
        deleteBensRow("Cal", device.thingName)
        assertEquals(listOf("Owner"), SimulatedLock.byAddress.getValue(device.macAddress).tokens.values.map { it.name })
    }

    // Olga's KDW01 and Dee's invitation as Manager, which Ben takes: Dee's sheet, the name Deedee, Update; the page opened
    // again reads Manager on Deedee's row, and Delete of Deedee still ends Ben's membership (Door leaves his list).
    @Test
    fun updatingAKdw01MemberKeepsHisRoleAndHisShare() {
        val device = doorWhoseLinkBenTook("Dee", "Manager")
        until("Dee's row", 60_000) { compose.waitForIdle(); row("Dee") != null }
        compose.runOnUiThread { generateSequence(row("Dee")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        until("the sheet's Update", 60_000) { compose.waitForIdle(); compose.onAllNodes(hasText("Update")).fetchSemanticsNodes(false).isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextReplacement("Deedee")
        compose.onNodeWithText("Update").performClick()
        until("Deedee's row", 60_000) { compose.waitForIdle(); row("Deedee") != null }
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        until("Door's page again", 60_000) { compose.waitForIdle(); compose.onAllNodes(hasText("Users")).fetchSemanticsNodes().isNotEmpty() && row("Deedee") == null }
        compose.onNodeWithText("Users").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        until("Deedee's row again", 60_000) { compose.waitForIdle(); row("Deedee") != null }
        assertEquals("Manager", (row("Deedee")!!.parent as View).findViewById<TextView>(R.id.tv_user_type)?.text.toString())
        deleteBensRow("Deedee", device.thingName)
    }

    companion object {
        private val runs = java.util.concurrent.atomic.AtomicInteger()
    }
}
