// Stand-in for Minecraft's SharedConstants: the running game's version, set by the game when it starts.
package net.minecraft;

public final class SharedConstants {
    private static Version currentVersion;

    private SharedConstants() {
    }

    public record Version(String name) {
    }

    public static Version getCurrentVersion() {
        return currentVersion;
    }

    public static void setVersion(Version version) {
        currentVersion = version;
    }
}
