/*
 * Tests UpdateService's binder download. For a valid http URL, the file is fetched from a local
 * MockWebServer into Unique.DOWNLOAD_DIRECTORY, the service stops itself, and an install intent
 * and a progress dialog with its positive button visible follow. A server error shows a toast and
 * finishes the passed activity. An empty or non-http URL is refused with a toast before any
 * request. setUp creates the service, takes its binder from onBind, and builds a
 * SweepReceiveActivity to pass in as the download's activity.
 */
package com.ixmevan.union.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.ixmevan.union.TestSupport;
import com.ixmevan.union.common.constains.Unique;
import com.ixmevan.union.home.view.SweepReceiveActivity;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {
    private MockWebServer server;
    private UpdateService service;
    private UpdateService.MyBinder binder;
    private SweepReceiveActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        service = Robolectric.buildService(UpdateService.class).create().get();
        // The cast holds only because onBind returns the service's MyBinder.
        binder = (UpdateService.MyBinder) service.onBind(new Intent());
        activity = Robolectric.buildActivity(SweepReceiveActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void downloadsApkAndOffersToInstall() throws Exception {
        // Unique reads the external storage directory once, but Robolectric makes a new one for
        // each test: this test's external storage is put where Unique's directory is.
        ShadowEnvironment.setExternalStorageDirectory(new File(Unique.DOWNLOAD_DIRECTORY).toPath());
        server.enqueue(new MockResponse().setBody("apk-bytes"));
        // download returns true once it accepts the URL. The transfer continues after the call
        // returns, so the test then waits for the service to stop itself.
        assertTrue(binder.download(activity, server.url("/galtedex.apk").toString()));
        TestSupport.idleUntil(() -> shadowOf(service).isStoppedBySelf());
        // The expected file name matches the last segment of the requested URL.
        File apk = new File(Unique.DOWNLOAD_DIRECTORY, "galtedex.apk");
        assertEquals("apk-bytes", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The APK is offered through a content: URI rather than a file: URI, with the
        // package-archive MIME type.
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.galtedex.app.myProvider", install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // When the download is complete, the progress dialog's positive button is visible.
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
    }

    @Test
    public void failedDownloadToastsAndFinishesActivities() {
        server.enqueue(new MockResponse().setResponseCode(500));
        assertTrue(binder.download(activity, server.url("/galtedex.apk").toString()));
        // The 500 answer counts as a failed download, and waiting for the toast text shows the
        // failure has been handled.
        TestSupport.idleUntil(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // On failure, the activity that was passed in is finished.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusesEmptyOrNonHttpUrl() {
        // An empty URL is refused with false.
        assertFalse(binder.download(activity, ""));
        assertFalse(binder.download(activity, "ftp://127.0.0.1/galtedex.apk"));
        // Only the latest toast is checked, the one from the ftp case.
        assertEquals("下载地址无效", ShadowToast.getTextOfLatestToast());
        // Neither refused URL sent a request to the server.
        assertEquals(0, server.getRequestCount());
    }
}
