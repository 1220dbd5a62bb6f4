// Stand-in: another name the decompiled flag classes use for play-services-measurement's flag list holder; the same
// list as DefaultListHolder.flags.
package app.shared;

public final class FlagRegistry extends DefaultListHolder {
    private FlagRegistry() {
    }
}
