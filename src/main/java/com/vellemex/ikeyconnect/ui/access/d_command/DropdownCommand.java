/*
 * Three stateless variants of one abstract type, each with its own INSTANCE made when its class
 * initialises; there are no fields and no equals override, so values compare by reference.
 */
package com.vellemex.ikeyconnect.ui.access.d_command;

public abstract class DropdownCommand {
    public static final class Alpha extends DropdownCommand {
        public static final DropdownCommand.Alpha INSTANCE = new DropdownCommand.Alpha();
    }

    public static final class Beta extends DropdownCommand {
        public static final DropdownCommand.Beta INSTANCE = new DropdownCommand.Beta();
    }

    public static final class Gamma extends DropdownCommand {
        public static final DropdownCommand.Gamma INSTANCE = new DropdownCommand.Gamma();
    }
}
