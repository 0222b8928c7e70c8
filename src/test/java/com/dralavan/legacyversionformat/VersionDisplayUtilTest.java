package com.dralavan.legacyversionformat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import net.minecraft.SharedConstants;
import org.junit.Test;

public class VersionDisplayUtilTest {
    @Test
    public void legacyDisplayVersion() {
        assertEquals("1.26", VersionDisplayUtil.legacyDisplayVersion("26"));
        assertEquals("1.26.1", VersionDisplayUtil.legacyDisplayVersion("26.1"));
        assertEquals("1.26.1-pre.2", VersionDisplayUtil.legacyDisplayVersion("26.1-pre.2"));
        assertEquals("1.26.1(.2)", VersionDisplayUtil.legacyDisplayVersion("26.1.2"));
    }

    @Test
    public void prefixVersionToken() {
        SharedConstants.setVersion(new SharedConstants.Version("26.1"));
        assertEquals("Fabric 1.26.1", VersionDisplayUtil.prefixVersionToken("Fabric 1.26.1"));
        assertEquals("126.1 / 1.26.1", VersionDisplayUtil.prefixVersionToken("126.1 / 26.1"));
        assertNull(VersionDisplayUtil.prefixVersionToken(null));
        assertEquals("", VersionDisplayUtil.prefixVersionToken(""));
        SharedConstants.setVersion(new SharedConstants.Version(""));
        assertEquals("Fabric 26.1", VersionDisplayUtil.prefixVersionToken("Fabric 26.1"));
    }
}
