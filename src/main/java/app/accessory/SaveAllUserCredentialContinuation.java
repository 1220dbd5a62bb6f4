/*
 * Serves as the resumable frame of UserCredentialRepository.saveUserCredentials: invokeSuspend
 * records the resumed value and calls saveUserCredentials again with this object.
 */
package app.accessory;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the local state of UserCredentialRepository.saveUserCredentials across its suspension points.
 */
@jh.e_2(c = "com.vellemex.ikeyconnect.data.local.LocalUserRepository", f = "LocalUserRepository.kt", l = {111, 112, 115, 118}, m = "saveAllUserCredential")
public final class SaveAllUserCredentialContinuation extends jh.c_2 {
    public List firstList;
    public List secondList;
    public ArrayList arrayList;
    public UserCredentialRepository repository;
    public Object result;
    public int label;
    public final UserCredentialRepository owner;

    public SaveAllUserCredentialContinuation(UserCredentialRepository localUserRepository, kotlin.coroutines.Continuation<? super SaveAllUserCredentialContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = localUserRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as being resumed. null and false are passed for
        // the other arguments, and saveUserCredentials takes its progress from this object's label
        // and saved lists.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveUserCredentials(null, false, null, this);
    }
}
