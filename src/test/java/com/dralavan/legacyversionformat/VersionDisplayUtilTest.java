/*
 * Checks the legacy version format three ways: end to end through the printed footer label of the
 * stub host, directly on legacyDisplayVersion, and on prefixVersionToken against the game version
 * held in SharedConstants. The last test changes that shared static version, so any test that
 * reads it must set it first.
 */
package com.dralavan.legacyversionformat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.SharedConstants;
import org.junit.Test;
import org.polyfrost.polyplus.client.gui.PolyPlusMainMenuScreenKt;

public class VersionDisplayUtilTest {
    @Test
    public void mainMenuLabelShowsLegacyVersion() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush sends everything main prints into the buffer, and the finally block restores
        // stdout so a failing run leaves later tests printing normally.
        System.setOut(new PrintStream(printed, true));
        try {
            PolyPlusMainMenuScreenKt.main(new String[] {"26.1"});
        } finally {
            System.setOut(out);
        }
        assertEquals("Fabric 1.26.1", printed.toString().trim());
    }

    @Test
    public void legacyDisplayVersion() {
        assertEquals("1.26", VersionDisplayUtil.legacyDisplayVersion("26"));
        assertEquals("1.26.1", VersionDisplayUtil.legacyDisplayVersion("26.1"));
        assertEquals("1.26.1-pre.2", VersionDisplayUtil.legacyDisplayVersion("26.1-pre.2"));
        // A fourth part is kept but shown in parentheses.
        assertEquals("1.26.1(.2)", VersionDisplayUtil.legacyDisplayVersion("26.1.2"));
    }

    @Test
    public void prefixVersionToken() {
        SharedConstants.setVersion(new SharedConstants.Version("26.1"));
        // Text already in legacy form is not prefixed a second time.
        assertEquals("Fabric 1.26.1", VersionDisplayUtil.prefixVersionToken("Fabric 1.26.1"));
        // Only the token equal to the current version 26.1 is rewritten; 126.1 is left as is.
        assertEquals("126.1 / 1.26.1", VersionDisplayUtil.prefixVersionToken("126.1 / 26.1"));
        assertNull(VersionDisplayUtil.prefixVersionToken(null));
        assertEquals("", VersionDisplayUtil.prefixVersionToken(""));
        SharedConstants.setVersion(new SharedConstants.Version(""));
        assertEquals("Fabric 26.1", VersionDisplayUtil.prefixVersionToken("Fabric 26.1"));
    }
}
