/*
 * Defines nine user and credential actions as single-instance subclasses, each passing a fixed
 * integer code to the base constructor that getValue then returns. The codes run 0 to 8 without
 * gaps or repeats: CreateUser 0, UpdateUser 1, CreateCredential 2, UpdateCredential 3,
 * ScanCredential 4, DeleteUser 5, DeleteCredential 6, UpdateAdminCredential 7 and
 * CreateAdminCredential 8. Two subclasses also publish their code as a static constant, which must
 * be kept equal to the value they pass up.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UserCredentialAction {
    /**
     * Holds the code given by the subclass; being private, it is separate from the static value
     * constants declared in two subclasses.
     */
    private final int value;
    public static final int $stable = 0;

    private UserCredentialAction(int value) {
        this.value = value;
    }

    /**
     * Every subclass calls this constructor with a null marker, which is ignored before
     * delegating.
     */
    public UserCredentialAction(int value, DefaultConstructorMarker marker) {
        this(value);
    }

    public final int getValue() {
        return this.value;
    }

    public static final class CreateAdminCredential extends com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction {
        public static final com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction.CreateAdminCredential INSTANCE;
        public static final int $stable = 0;

        private CreateAdminCredential() {
            // 8 is the highest code; a new action needs a code no other subclass uses, or two
            // actions would become indistinguishable by getValue.
            super(8, null);
        }
        static {
            INSTANCE = new com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction.CreateAdminCredential();
        }
    }

    public static final class CreateCredential extends com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction {
        public static final com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction.CreateCredential INSTANCE;
        /** The action's code, as Kotlin callers read it from the class. */
        public static final int value = 2;
        public static final int $stable = 0;

        private CreateCredential() {
            // This 2 must stay equal to the static value above: getValue reads the instance field
            // set here, while the constant is read without an instance, so changing one alone
            // makes them disagree.
            super(2, null);
        }
        static {
            INSTANCE = new com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction.CreateCredential();
        }
    }

    public static final class CreateUser extends com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction {
        public static final com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction.CreateUser INSTANCE;
        public static final int $stable = 0;

        private CreateUser() {
            // CreateUser holds code 0, the lowest; UpdateUser follows at 1.
            super(0, null);
        }
        static {
            INSTANCE = new com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction.CreateUser();
        }
    }

    public static final class DeleteCredential extends com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction {
        public static final com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction.DeleteCredential INSTANCE;
        public static final int $stable = 0;

        private DeleteCredential() {
            super(6, null);
        }
        static {
            INSTANCE = new com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction.DeleteCredential();
        }
    }

    public static final class DeleteUser extends com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction {
        public static final com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction.DeleteUser INSTANCE;
        public static final int $stable = 0;

        private DeleteUser() {
            super(5, null);
        }
        static {
            INSTANCE = new com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction.DeleteUser();
        }
    }

    public static final class ScanCredential extends com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction {
        public static final com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction.ScanCredential INSTANCE;
        public static final int $stable = 0;

        private ScanCredential() {
            // ScanCredential takes code 4, between the credential update at 3 and the deletions at
            // 5 and 6.
            super(4, null);
        }
        static {
            INSTANCE = new com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction.ScanCredential();
        }
    }

    public static final class UpdateAdminCredential extends com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction {
        public static final com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction.UpdateAdminCredential INSTANCE;
        public static final int $stable = 0;

        private UpdateAdminCredential() {
            // Admin credential actions take the top codes, 7 for update and 8 for create,
            // reversing the create-before-update order used for users and credentials.
            super(7, null);
        }
        static {
            INSTANCE = new com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction.UpdateAdminCredential();
        }
    }

    public static final class UpdateCredential extends com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction {
        public static final com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction.UpdateCredential INSTANCE;
        /** The action's code, as Kotlin callers read it from the class. */
        public static final int value = 3;
        public static final int $stable = 0;

        private UpdateCredential() {
            // Kept equal to the static value 3 above for the same reason as CreateCredential's 2.
            super(3, null);
        }
        static {
            INSTANCE = new com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction.UpdateCredential();
        }
    }

    public static final class UpdateUser extends com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction {
        public static final com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction.UpdateUser INSTANCE;
        public static final int $stable = 0;

        private UpdateUser() {
            super(1, null);
        }
        static {
            INSTANCE = new com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction.UpdateUser();
        }
    }
}
