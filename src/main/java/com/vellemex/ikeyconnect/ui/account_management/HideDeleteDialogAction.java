/*
 * Zero-argument action that sets the view model's deleteAccountDialogVisible state to false and
 * changes nothing else; calling it again while the flag is already false leaves it false.
 */
package com.vellemex.ikeyconnect.ui.account_management;

import dh.q_2;

import ph.a_2;

import qh.l_2;

public final class HideDeleteDialogAction extends l_2 implements a_2 {
    public final MemberManagementViewModel viewModel;

    public HideDeleteDialogAction(MemberManagementViewModel memberManagementViewModel) {
        super(0);
        this.viewModel = memberManagementViewModel;
    }

    @Override
    public final Object G() {
        this.viewModel.deleteAccountDialogVisible.setValue(Boolean.FALSE);
        return q_2.a;
    }
}
