/*
 * Turns numeric lock event codes into display text and a color resource, using the Application
 * context to resolve localized strings. There are two text tables: transformEventAFString covers a
 * small set of codes, and transformEventString covers the full event log, where some entries
 * format a user or remote name into the string. transformEventTypeColor sorts the same log codes
 * into locked, unlocked, named and error colors. Codes are written in hex while resource names
 * carry the decimal value, so 0x14 maps to a resource ending in _20.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase

import android.app.Application
import com.vellemex.ikeyconnect.v3.R

class EventTranslateUseCase constructor(
    private val application: Application
) {
    /**
     * Only six codes are known here: 0x0 to 0x3, 0x14 and 0x28. Any other code yields an empty
     * string rather than an error, so callers may get blank text.
     */
    fun transformEventAFString(eventType: Int): String {
        return when (eventType) {
            0x0 -> application.getString(R.string.af_type_0)
            0x1 -> application.getString(R.string.af_type_1)
            0x2 -> application.getString(R.string.af_type_2)
            0x3 -> application.getString(R.string.af_type_3)
            0x14 -> application.getString(R.string.af_type_20)
            0x28 -> application.getString(R.string.af_type_40)
            else -> ""
        }
    }

    /**
     * name fills the format argument only for the 0x40 to 0x42, 0x50 to 0x5E and 0x3E9 to 0x3EC
     * entries. Every other code ignores it, and unknown codes return an empty string.
     */
    fun transformEventString(eventType: Int, name: String = ""): String {
        return when (eventType) {
            0x0 -> application.getString(R.string.log_type_0)
            0x1 -> application.getString(R.string.log_type_1)
            0x2 -> application.getString(R.string.log_type_2)
            0x3 -> application.getString(R.string.log_type_3)
            0x4 -> application.getString(R.string.log_type_4)
            0x5 -> application.getString(R.string.log_type_5)
            0x6 -> application.getString(R.string.log_type_6)
            0x7 -> application.getString(R.string.log_type_7)
            0x8 -> application.getString(R.string.log_type_8)
            0x9 -> application.getString(R.string.log_type_9)
            0xA -> application.getString(R.string.log_type_10)
            0xB -> application.getString(R.string.log_type_11)
            0xC -> application.getString(R.string.log_type_12)
            0xD -> application.getString(R.string.log_type_13)
            0xE -> application.getString(R.string.log_type_14)
            0xF -> application.getString(R.string.log_type_15)
            0x10 -> application.getString(R.string.log_type_16)
            0x11 -> application.getString(R.string.log_type_17)
            0x12 -> application.getString(R.string.log_type_18)
            0x13 -> application.getString(R.string.log_type_19)
            0x14 -> application.getString(R.string.log_type_20)
            0x15 -> application.getString(R.string.log_type_21)
            0x16 -> application.getString(R.string.log_type_22)
            0x17 -> application.getString(R.string.log_type_23)
            0x18 -> application.getString(R.string.log_type_24)
            0x19 -> application.getString(R.string.log_type_25)
            0x40 -> application.getString(R.string.log_type_64 , name)
            0x41 -> {
                // Keeps only the text after the first '|', so "ab|cd" becomes "cd". With no '|'
                // the whole name is used.
                val result = name.indexOf('|')
                val userName = if (result != -1) {
                    name.substring(result + 1)
                } else name
                application.getString(R.string.log_type_65, userName)
            }
            0x42 -> application.getString(R.string.log_type_66, name)
            0x50 -> application.getString(R.string.log_type_80, name)
            0x51 -> application.getString(R.string.log_type_81, name)
            0x52 -> application.getString(R.string.log_type_82, name)
            0x53 -> application.getString(R.string.log_type_83, name)
            0x54 -> application.getString(R.string.log_type_84, name)
            0x55 -> application.getString(R.string.log_type_85, name)
            0x56 -> application.getString(R.string.log_type_86, name)
            0x57 -> application.getString(R.string.log_type_87, name)
            0x58 -> application.getString(R.string.log_type_88, name)
            0x59 -> application.getString(R.string.log_type_89, name)
            0x5A -> application.getString(R.string.log_type_90, name)
            0x5B -> application.getString(R.string.log_type_91, name)
            0x5C -> application.getString(R.string.log_type_92, name)
            0x5D -> application.getString(R.string.log_type_93, name)
            0x5E -> application.getString(R.string.log_type_94, name)
            0x5F -> application.getString(R.string.log_type_95)
            0x80 -> application.getString(R.string.log_type_128)
            0x81 -> application.getString(R.string.log_type_129)
            0x82 -> application.getString(R.string.log_type_130)
            0x83 -> application.getString(R.string.log_type_131)
            0x84 -> application.getString(R.string.log_type_132)
            0x85 -> application.getString(R.string.log_type_133)
            0x86 -> application.getString(R.string.log_type_134)
            0x87 -> application.getString(R.string.log_type_135)
            0x3E9 -> application.getString(R.string.log_type_1001, name)
            0x3EA -> application.getString(R.string.log_type_1002, name)
            0x3EB -> {
                // With no '|', indexOf returns -1, so the substring starts at 0 and the full name
                // is kept. "ab|cd" gives "cd", the same result as the 0x41 branch.
                val remoteName = name.substring(name.indexOf('|') + 1)
                application.getString(R.string.log_type_1003 , remoteName)
            }
            0x3EC -> application.getString(R.string.log_type_1004, name)
            else -> ""
        }
    }

    /**
     * Even codes 0x0 to 0x6 are red and even codes 0x8 to 0x18 are green, and the listed
     * name-bearing codes use the primary color. Everything else falls to log_error, including the
     * odd codes 0x1 to 0x19, 0x3EA, 0x3EC and every code from 0x80 to 0x87.
     */
    fun transformEventTypeColor(eventType: Int): Int {
        return when (eventType) {
            0x0, 0x2, 0x4, 0x6 -> R.color.locked_red
            0x8, 0xA, 0xC, 0xE, 0x10, 0x12, 0x14, 0x16, 0x18 -> R.color.unlocked_green
            0x40, 0x41, 0x42, 0x50, 0x51, 0x52, 0x53, 0x54, 0x55, 0x56, 0x57, 0x58, 0x59, 0x5A, 0x5B, 0x5C, 0x5D, 0x5E, 0x5F, 0x3E9, 0x3EB -> R.color.primary
            else -> R.color.log_error
        }
    }
}
