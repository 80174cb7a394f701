package qdb.core.yaliang.com.qdbproject.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules the report token and the phone-number check rest on. */
public class CoreUtilTest {

    @Test
    public void md5IsLowerCaseHexOfTheUtf8Bytes() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Marker.getMD5Str("abc"));
        // the token of a report with a Chinese title hashes its UTF-8 form
        assertEquals("2741834d6bffe0abd3fbf2a2d8f7d2bc", MD5Marker.getMD5Str("title=周报"));
        // leading zero bytes keep their two digits
        assertEquals("02e74f10e0327ad868d138f2b4fdd6f0", MD5Marker.getMD5Str("27"));
    }

    @Test
    public void mobileNumberIsElevenDigitsFrom13To19() {
        assertTrue(StringUtil.isMobileNumber("13800138000"));
        assertTrue(StringUtil.isMobileNumber("19912345678"));
        assertFalse(StringUtil.isMobileNumber("12800138000"));
        assertFalse(StringUtil.isMobileNumber("1380013800"));
        assertFalse(StringUtil.isMobileNumber("138001380001"));
        assertFalse(StringUtil.isMobileNumber("1380013800a"));
        assertFalse(StringUtil.isMobileNumber("0571-8888888"));
    }
}
