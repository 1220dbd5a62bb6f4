/*
 * Models the user list screen's states as subclasses of one abstract type. All but one are
 * stateless singletons reached through INSTANCE, and without equals overrides they compare by
 * identity. WifiInvitationSuccess carries a device name and a token link and compares by value.
 * Dismissed and UserShare are extra names for two of those singletons.
 */
package com.vellemex.ikeyconnect.ui.users;

import text.FieldFormatter;

import qh.Intrinsics;

public abstract class UserListState {

	public static final class UserListLoading extends UserListState {

		public static final UserListLoading INSTANCE = new UserListLoading();
	}

	public static final class UserListEmpty extends UserListState {

		public static final UserListEmpty INSTANCE = new UserListEmpty();
	}

	public static final class UserListError extends UserListState {

		public static final UserListError INSTANCE = new UserListError();
	}

	public static final class WifiInvitationSuccess extends UserListState {
		/**
		 * Stored as given; only deviceName is checked for null by the constructor.
		 */
		public final String tokenLink;
		public final String deviceName;

		public WifiInvitationSuccess(String deviceName, String tokenLink) {
			super();
			Intrinsics.checkNotNullParameter(deviceName, "deviceName");
			this.deviceName = deviceName;
			this.tokenLink = tokenLink;
		}

		/**
		 * Equal only to another WifiInvitationSuccess whose deviceName and tokenLink both match
		 * under areEqual.
		 */
		@Override
		public final boolean equals(Object obj) {
			if(this == obj) {
				return true;
			}
			if(!(obj instanceof WifiInvitationSuccess)) {
				return false;
			}
			WifiInvitationSuccess wifiInvitationSuccess = (WifiInvitationSuccess) obj;
			if(!Intrinsics.areEqual(this.deviceName, wifiInvitationSuccess.deviceName)) {
				return false;
			}
			if(!Intrinsics.areEqual(this.tokenLink, wifiInvitationSuccess.tokenLink)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			// Combines the fields as deviceName.hashCode() * 31 + tokenLink.hashCode(). For
			// deviceName "a" (97) and tokenLink "b" (98), that is 3007 + 98 = 3105.
			return this.tokenLink.hashCode() + (this.deviceName.hashCode() * 31);
		}

		@Override
		public final String toString() {
			// The prefix names deviceName; FieldFormatter.format is given tokenLink and the
			// closing ")" to finish the text.
			StringBuilder sb = new StringBuilder("WifiInvitationSuccess(deviceName=");
			sb.append(this.deviceName);
			sb.append(", tokenLink=");
			return FieldFormatter.format(sb, this.tokenLink, ")");
		}
	}

	public static final class UserListSuccess extends UserListState {

		public static final UserListSuccess INSTANCE = new UserListSuccess();
	}

	public static final class UserListCancelled extends UserListState {

		public static final UserListCancelled INSTANCE = new UserListCancelled();
	}

	public static final class UserListDismissed extends UserListState {

		public static final UserListDismissed INSTANCE = new UserListDismissed();
	}

	public static final class UserListIdle extends UserListState {

		public static final UserListIdle INSTANCE = new UserListIdle();
	}

	public static final class UserListRefreshing extends UserListState {

		public static final UserListRefreshing INSTANCE = new UserListRefreshing();
	}

	/** The names the list and detail screens compare events with: a dismissed sheet, and a user added to the lock (its QR code is ready to share). */
	public static final UserListState Dismissed = UserListDismissed.INSTANCE;
	/**
	 * UserShare is the very object UserListRefreshing.INSTANCE, so a check against either name
	 * matches the same state.
	 */
	public static final UserListState UserShare = UserListRefreshing.INSTANCE;
}
