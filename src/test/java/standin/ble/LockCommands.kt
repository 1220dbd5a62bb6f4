package standin.ble

// The start program's commands for the simulated locks (stand-in for walking up to a lock):
//   lock add <model> <name>   a new lock of that model in range; prints its QR sticker's text
//   lock state <name>         what the lock itself holds (locked, battery, tokens, codes, events)
//   lock present card|fingerprint|face <name>   presents one at an 8-command lock that enrols one (0x97)
//   lock matter on|off <name>   whether an 8-command lock is a Matter one (its user ability, 0x85)
//   lock drop <name>          its open Bluetooth connection drops (it went out of range); it takes the next one
// In the test tree with BleAir, whose Robolectric shadows it needs.

import android.content.Context
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import standin.backend.Backend
import java.io.PrintStream

class LockCommands(private val context: Context) {

    /** True when [line] is one of these commands (it is then carried out and answered on [out]). */
    fun handle(line: String, out: PrintStream): Boolean {
        val words = line.trim().split(Regex("\\s+"), limit = 4)
        if (words.firstOrNull() != "lock") return false
        when (words.getOrNull(1)) {
            "add" -> {
                val model = words.getOrNull(2)
                val name = words.getOrNull(3)
                if (model == null || name == null) {
                    out.println("usage: lock add <model> <name>")
                } else {
                    val lock = SimulatedLock.create(model, name)
                    // A new lock's sticker carries its owner token as a one-time token, which pairing exchanges.
                    lock.tokens[0]!!.oneTime = true
                    BleAir.add(context, lock)
                    out.println("lock ${lock.name} (${lock.model}) is in range at ${lock.macAddress}; its QR code reads:")
                    // A plug's and a lock's sticker is its uuid, under which the maker registered its production data and
                    // the lock's thing name (the JSON form is the one a shared key travels in, ShareInvitationShareShareEntity,
                    // and a BLE2 Wi-Fi lock's, which gets its thing name at the Wi-Fi step and whose Wi-Fi change reads it).
                    if (!FirmwareModels.supportBle2WifiFirmwareModels().contains(lock.model)) {
                        Backend.addProduction(lock.accessoryQrText(), lock.productionData())
                        out.println(lock.accessoryQrText())
                    } else {
                        out.println(lock.qrText())
                    }
                }
            }
            "state" -> {
                val name = line.trim().split(Regex("\\s+"), limit = 3).getOrNull(2)
                val lock = name?.let { BleAir.locks[it] }
                out.println(lock?.describe() ?: "no lock named ${name ?: "?"}; locks: ${BleAir.locks.keys.joinToString()}")
            }
            "present" -> {
                val (_, _, kind, name) = (line.trim().split(Regex("\\s+"), limit = 4) + listOf("", "", "", "")).take(4)
                val type = mapOf("card" to 2, "fingerprint" to 3, "face" to 5)[kind] ?: 0
                val lock = BleAir.locks[name]
                out.println(
                    if (type == 0 || lock == null) "usage: lock present card|fingerprint|face <name>"
                    else if (lock.present(type)) "$kind presented at lock $name" else "lock $name is not enrolling a $kind"
                )
            }
            "matter" -> {
                val (_, _, on, name) = (line.trim().split(Regex("\\s+"), limit = 4) + listOf("", "", "", "")).take(4)
                val lock = BleAir.locks[name]
                if (lock == null || on !in setOf("on", "off")) out.println("usage: lock matter on|off <name>")
                else {
                    lock.matter = on == "on"
                    out.println("lock $name is ${if (lock.matter) "" else "not "}a Matter lock")
                }
            }
            "online", "offline" -> {
                val lock = words.getOrNull(2)?.let { BleAir.locks[line.trim().split(Regex("\\s+"), limit = 3)[2]] }
                if (lock?.thingName == null) out.println("usage: lock online|offline <name> (a lock on Wi-Fi)")
                else {
                    lock.wifiOnline(words[1] == "online")
                    out.println("lock ${lock.name} is ${words[1]}")
                }
            }
            "drop" -> {
                val name = line.trim().split(Regex("\\s+"), limit = 3).getOrNull(2)
                if (name == null || name !in BleAir.locks) out.println("usage: lock drop <name>")
                else out.println(if (BleAir.drop(name)) "lock $name dropped its Bluetooth connection" else "lock $name has no Bluetooth connection")
            }
            else -> out.println("usage: lock add <model> <name> | lock state <name> | lock present card|fingerprint|face <name> | lock matter on|off <name> | lock online|offline <name> | lock drop <name>")
        }
        return true
    }
}
