package com.ixmevan.union.common.route;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixmevan.union.R;
import com.ixmevan.union.common.base.BaseActivity;
import com.ixmevan.union.common.model.BannerData;
import com.ixmevan.union.common.utils.CommonFunc;
import com.ixmevan.union.common.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteManagerTest {

    @Test
    public void bannerRouteOpensItsLinkTitledInWebActivity() {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BannerData banner = new BannerData();
        banner.name = "春季焕新节";
        banner.routeCode = "1";
        banner.linkUrl = "http://127.0.0.1:8089/page/spring";
        banner.title = "春季焕新";

        RouteManager.start(host, CommonFunc.toRouteData(banner));

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("春季焕新", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(banner.linkUrl, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
