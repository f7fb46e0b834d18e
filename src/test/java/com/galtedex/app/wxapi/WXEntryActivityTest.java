/*
 * Resolves WXEntryActivity by explicit component name and asserts that the manifest exports it. It
 * then builds the activity with that intent through create, start and resume, and asserts that the
 * activity has already called finish.
 */
package com.galtedex.app.wxapi;

import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void startedByComponentNameCloses() {
        Intent intent = new Intent().setComponent(
                new ComponentName("com.galtedex.app", "com.galtedex.app.wxapi.WXEntryActivity"));
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0);
        // resolveActivity returns null for an unknown component, so a missing entry fails here
        // with a NullPointerException rather than an assertion.
        assertTrue(info.activityInfo.exported);
        WXEntryActivity activity =
                Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
