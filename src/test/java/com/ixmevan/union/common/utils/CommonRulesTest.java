/*
 * Pins the shared conversion helpers that screens and request signing call: CommonFunc and
 * StringUtil turn null, empty or malformed text into empty text, 0, false or "0.00" instead of
 * throwing, and MD5Helper produces the lowercase hex digest. Each test calls the static helpers
 * directly and builds no activity.
 */
package com.ixmevan.union.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The conversions that forms, signatures and displays rest on, bad input included. */
@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {

    @Test
    public void textAndNumberConversionsTolerateMissingOrBadValues() {
        assertEquals("", CommonFunc.String(null));
        assertEquals("140", CommonFunc.String(140));
        // Int maps null, empty and non-numeric text to 0, so a caller cannot tell a real 0 from
        // bad input.
        assertEquals(21, CommonFunc.Int("21"));
        assertEquals(0, CommonFunc.Int(null));
        assertEquals(0, CommonFunc.Int(""));
        assertEquals(0, CommonFunc.Int("abc"));
        assertTrue(CommonFunc.isTrue("1") && CommonFunc.isTrue("true"));
        assertFalse(CommonFunc.isTrue("0") || CommonFunc.isTrue(null));
        assertFalse(CommonFunc.isNotEmpty(null) || CommonFunc.isNotEmpty(""));
        assertTrue(StringUtil.isEmpty(null) && StringUtil.isEmpty(""));
        // filterSpec keeps the value after each colon and joins the values with a space, dropping
        // the names: "颜色:红色;尺寸:XL" becomes "红色 XL". Text without a colon passes through unchanged,
        // and null gives empty text.
        assertEquals("红色 XL", CommonFunc.filterSpec("颜色:红色;尺寸:XL"));
        assertEquals("500g", CommonFunc.filterSpec("500g"));
        assertEquals("", CommonFunc.filterSpec(null));
    }

    @Test
    public void moneyShowsTwoDecimalsAndZeroForTextThatIsNoNumber() {
        assertEquals("12.50", StringUtil.formatMoney(12.5));
        // The third decimal is rounded, not cut off: 3.456 gives 3.46.
        assertEquals("3.46", StringUtil.formatMoney("3.456"));
        // The cast picks the String overload rather than the numeric one.
        assertEquals("0.00", StringUtil.formatMoney((String) null));
        assertEquals("0.00", StringUtil.formatMoney(""));
        assertEquals("0.00", StringUtil.formatMoney("abc"));
    }

    @Test
    public void signaturesAre32LowercaseHexOfTheUtf8Text() {
        // The non-ASCII case fixes the byte encoding that is hashed, so changing the charset would
        // change the digest.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5Helper.encrypt32(""));
        assertEquals("349dd652add6d407d140f55336b832cd", MD5Helper.encrypt32("12,1351700000000000"));
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", MD5Helper.encrypt32("中文"));
    }
}
