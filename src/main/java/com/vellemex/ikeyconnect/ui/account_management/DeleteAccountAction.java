/*
 * Runs the view model's delete-account operation as a zero-argument action. It reads the typed
 * confirmation text and hands it to deleteAccountUseCase. It then wraps the resulting flow in four
 * handler layers, each built from the same view model, before launching the whole chain.
 */
package com.vellemex.ikeyconnect.ui.account_management;

import account.member.coroutines.DeleteAccountErrorHandler;
import account.OnDeleteAccountError;
import account.OnDeleteAccountResult;

import bi.t0_2;

import c7.w_2;

import app.shared.j2_2;

import dh.q_2;

import kotlinx.coroutines.flow.Flow;
import ei.l_2;
import ei.m_2;
import ei.n_2;
import ei.r0_2;

import ph.a_2;

import qh.j_2;

public final class DeleteAccountAction extends j_2 implements a_2 {
    public DeleteAccountAction(MemberManagementViewModel memberManagementViewModel) {
        // The view model passed here is what G later reads back from the inherited field t and
        // casts to MemberManagementViewModel.
        super(0, memberManagementViewModel, MemberManagementViewModel.class, "deleteAccount", "deleteAccount()V", 0);
    }

    @Override
    public final Object G() {
        MemberManagementViewModel viewModel = (MemberManagementViewModel) this.t;
        // The text is read once, when the action runs, so edits made afterwards do not change this
        // request.
        String confirmText = (String) viewModel.deleteAccountConfirmText.getValue();
        // Builds the delete-account flow with its handlers and launches it in the view model's scope.
        Flow deleteFlow = w_2.s(viewModel.deleteAccountUseCase.invoke(confirmText), t0_2.b);
        // Layers nest inside-out: result wraps the use-case flow, error wraps result, start wraps
        // error, and the completion handler is outermost.
        OnDeleteAccountResult resultAction = new OnDeleteAccountResult(viewModel, null);
        m_2 resultFlow = new m_2(resultAction, deleteFlow);
        OnDeleteAccountError errorAction = new OnDeleteAccountError(viewModel, null);
        l_2 errorFlow = new l_2(resultFlow, errorAction);
        OnDeleteAccountStart startAction = new OnDeleteAccountStart(viewModel, null);
        r0_2 startFlow = new r0_2(startAction, errorFlow);
        DeleteAccountErrorHandler completionAction = new DeleteAccountErrorHandler(viewModel, null);
        w_2.x(new n_2(startFlow, completionAction), j2_2.j(viewModel));
        return q_2.a;
    }
}
