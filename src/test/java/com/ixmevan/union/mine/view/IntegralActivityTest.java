/*
 * Opens IntegralActivity through its companion start helper against a local MockWebServer. It
 * checks the title bar texts, shows points and frozen points as two-decimal amounts with 0.00 when
 * userInfo is missing, and checks that the load is a signed POST. setUp creates a fresh server and
 * tearDown shuts it down. Each test queues the single answer before opening the screen, because
 * the load starts as the activity is set up.
 */
package com.ixmevan.union.mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.ixmevan.union.TestSupport;
import com.ixmevan.union.databinding.ActivityIntegralBinding;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntegralActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Opens the screen through IntegralActivity.start and binds its views. */
    private ActivityIntegralBinding open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Java reaches the Kotlin companion object's start through Companion. Under Robolectric
        // this only records the intent, which the next lines build into the activity.
        IntegralActivity.Companion.start(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        IntegralActivity activity =
                Robolectric.buildActivity(IntegralActivity.class, intent).setup().get();
        // The inflated layout root is the first child of android.R.id.content, which is the view
        // ActivityIntegralBinding.bind expects.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ActivityIntegralBinding.bind(content.getChildAt(0));
    }

    @Test
    public void showsPointsAndFrozenPointsAsMoney() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"userInfo\":{\"scroe\":\"1234.5\",\"freezeScroe\":\"20\"}}"));
        ActivityIntegralBinding b = open();
        assertEquals("我的积分", b.rlTitleBar.tvTitle.getText().toString());
        assertEquals("如何使用？", b.rlTitleBar.tvMenu.getText().toString());
        // Waits until the frozen-points text is set before checking both values.
        TestSupport.idleUntil(() -> b.tvTransferIntegral.getText().length() > 0);
        // 1234.5 is shown as 1234.50 and 20 as 20.00.
        assertEquals("1234.50", b.tvIntegral.getText().toString());
        assertEquals("20.00", b.tvTransferIntegral.getText().toString());
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertTrue(request.getBody().readUtf8().contains("sign="));
    }

    @Test
    public void missingUserInfoShowsZero() throws Exception {
        // An empty object has no userInfo, and both values fall back to 0.00 instead of staying
        // blank.
        server.enqueue(new MockResponse().setBody("{}"));
        ActivityIntegralBinding b = open();
        TestSupport.idleUntil(() -> b.tvIntegral.getText().length() > 0);
        assertEquals("0.00", b.tvIntegral.getText().toString());
        assertEquals("0.00", b.tvTransferIntegral.getText().toString());
    }
}
