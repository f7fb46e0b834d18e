/*
 * Checks that SweepReceiveActivity.start launches the screen, that the screen shows its title and
 * remark view, and that the back control finishes it. The intent is captured from a plain host
 * activity and then used to build the real activity, so the test sees whatever start() puts in.
 */
package com.ixmevan.union.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SweepReceiveActivityTest {

    @Test
    public void opensTitledFormAndBackCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SweepReceiveActivity.start(host);
        // Under Robolectric, start() only records the intent, and nothing runs until the test
        // builds the activity from it.
        Intent intent = shadowOf(host).getNextStartedActivity();
        SweepReceiveActivity activity =
                Robolectric.buildActivity(SweepReceiveActivity.class, intent).setup().get();
        assertEquals("扫码收货", activity.mTvTitle.getText().toString());
        assertNotNull(activity.mTvRemark);
        activity.mTvBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
