/*
 * Wraps setDeleteAccountConfirmText as a one-argument action: invoke casts its argument to String,
 * passes it to k_2.g labelled p0, and stores it in deleteAccountConfirmTextState.
 */
package com.vellemex.ikeyconnect.ui.account_management;

import dh.q_2;

import ph.l_2;

import qh.j_2;
import qh.k_2;

public final class DeleteAccountConfirmTextSetter extends j_2 implements l_2 {
    public DeleteAccountConfirmTextSetter(MemberManagementViewModel memberManagementViewModel) {
        super(1, memberManagementViewModel, MemberManagementViewModel.class, "setDeleteAccountConfirmText", "setDeleteAccountConfirmText(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails here with ClassCastException before any state changes.
        String str = (String) obj;
        k_2.g(str, "p0");
        MemberManagementViewModel viewModel = (MemberManagementViewModel) this.t;
        viewModel.deleteAccountConfirmTextState.setValue(str);
        return q_2.a;
    }
}
