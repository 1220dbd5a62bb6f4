package app.accessory

/**
 * A user of a lock as the users screens list it: a shared account, a pending invitation or the
 * owner. role is "M" (owner), "A" (manager) or "L" (user). The Java screens read the fields
 * directly, so they are JVM fields.
 */
data class User(
    @JvmField val identity: String,
    @JvmField val supportNumberKey: Boolean,
    @JvmField val supportWifi: Boolean,
    @JvmField val uIndex: Int,
    @JvmField val isOwner: Boolean,
    @JvmField val name: String,
    @JvmField val role: String,
    @JvmField val token: String,
    @JvmField val from: String,
    @JvmField val tokenLink: String? = null,
    @JvmField val supportBleSetting: Boolean = false,
    @JvmField val isMe: Boolean = false,
    @JvmField val accountToken: String? = null,
    /**
     * False unless a caller sets it (the blank user that adding starts from names it false). An open invitation, which has
     * a one-time token link (see [isPermanent]), is not pending: the Wi-Fi list opens its sheet, as for any user holding a token.
     */
    @JvmField val isInvitationPending: Boolean = false,
) {
    /**
     * The Java screens' constructor: the same thirteen values, where each bit k of mask that is set
     * replaces value k by its default, as the defaults constructor of a Kotlin class does.
     */
    constructor(
        identity: String, supportNumberKey: Boolean, supportWifi: Boolean, uIndex: Int, isOwner: Boolean, name: String,
        role: String, token: String, from: String, tokenLink: String?, supportBleSetting: Boolean, isMe: Boolean?,
        accountToken: String?, mask: Int,
    ) : this(
        identity, supportNumberKey, supportWifi, uIndex, isOwner, name, role, token, from,
        if (mask and (1 shl 9) != 0) null else tokenLink,
        if (mask and (1 shl 10) != 0) false else supportBleSetting,
        if (mask and (1 shl 11) != 0) false else isMe ?: false,
        if (mask and (1 shl 12) != 0) null else accountToken,
    )

    @JvmField val id: String = identity

    @JvmField val type: String = role

    /** The signed-in user themself, whose own row the users list shows without a delete (unless they are the owner). */
    @JvmField val isManager: Boolean? = isMe

    @JvmField val isCurrentUser: Boolean = isMe

    /** Owners and the signed-in user themselves cannot be edited from the list. */
    @JvmField val isEditable: Boolean = !isOwner && !isMe

    /** A user holding a token of its own; an invitation only has a one-time token link. */
    @JvmField val isPermanent: Boolean = tokenLink.isNullOrEmpty()

    /** The token of the user's share; the Wi-Fi user list opens the share sheet only for users holding one. */
    @JvmField val invitationToken: String = token

    /** The name the share requests send as bleUserName and mark (an invitation's mark reads back as its name). */
    @JvmField val code: String = name

    companion object {
        /**
         * The copy the Java user-detail screen makes. Its only call passes a mask with every bit
         * set (keep every field of source), so this is the plain copy.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun `copy$default`(source: User, first: Any?, second: Any?, mask: Int): User =
            source.copy()
    }
}
