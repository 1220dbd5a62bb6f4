/*
 * Serves as the resumable frame of UserCredentialRepository.saveUserInfo: invokeSuspend records
 * the value it was resumed with and calls saveUserInfo again with this object.
 */
package app.accessory;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the local state of UserCredentialRepository.saveUserInfo across its suspension points.
 */
@jh.e_2(c = "com.vellemex.ikeyconnect.data.local.LocalUserRepository", f = "LocalUserRepository.kt", l = {55, 56, 59, 62}, m = "saveAllUser")
public final class SaveAllUserContinuation extends jh.c_2 {
    public List firstList;
    public List secondList;
    public ArrayList arrayList;
    public UserCredentialRepository repository;
    public Object result;
    public int label;
    public final UserCredentialRepository owner;

    public SaveAllUserContinuation(UserCredentialRepository localUserRepository, kotlin.coroutines.Continuation<? super SaveAllUserContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = localUserRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as being resumed. The other arguments are passed
        // as null and false, and saveUserInfo reads its progress from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveUserInfo(null, false, null, this);
    }
}
