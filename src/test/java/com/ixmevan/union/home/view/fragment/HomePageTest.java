/*
 * Runs the home fragment inside MainActivity against a local MockWebServer that answers the index
 * init call, then checks what the page renders: banners, headlines, paged menus, goods lists,
 * recommended-goods rows, the advert dialog, failure handling, reload triggers and tap routing.
 * Each test calls start() with answers queued in the order the page will request them, then waits
 * through TestSupport.idleUntil for a visible sign of loading. start() sets the server,
 * controller, fragment and page fields that the test body and the helpers use. stopServer resets
 * RxJava's global error handler, which one test replaces, and shuts the server down.
 */
package com.ixmevan.union.home.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmevan.union.MainActivity;
import com.ixmevan.union.R;
import com.ixmevan.union.TestSupport;
import com.ixmevan.union.classify.view.GeneralGoodsDetailsActivity;
import com.ixmevan.union.common.utils.MMKVUtils;
import com.ixmevan.union.common.web.WebActivity;
import com.ixmevan.union.databinding.AdapterGoodsListBinding;
import com.ixmevan.union.databinding.FragmentHomeBinding;
import com.ixmevan.union.home.bean.AppIndexInitBean;
import com.ixmevan.union.home.bean.ArticleList;
import com.ixmevan.union.home.bean.MenuList;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The home page as MainActivity starts it, against a local server answering the index call. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    private MockWebServer server;
    private ActivityController<MainActivity> controller;
    private HomeFragment fragment;
    private FragmentHomeBinding page;

    @After
    public void stopServer() throws Exception {
        // RxJavaPlugins is global state, so without this reset the handler set in
        // comingBackAndLoginOrLogoutReload would stay in place for later tests.
        RxJavaPlugins.reset();
        server.shutdown();
    }

    /** The stand-in server's sample answer: 3 banners, 3 headlines, 19 menus, 4 recommended goods. */
    private static MockResponse sample() throws Exception {
        // The path is relative, so it resolves against the working directory, and the tests only
        // find the file when run from the directory that holds stubs/.
        return new MockResponse().setBody(new String(Files.readAllBytes(
                Paths.get("stubs/shop-server/data/index/init.json")), StandardCharsets.UTF_8));
    }

    private void start(MockResponse... answers) throws Exception {
        server = TestSupport.server();
        // Answers are queued before the activity is built, because the first request can go out
        // during setup. MockWebServer hands queued answers out one per request, in order.
        for (MockResponse answer : answers) server.enqueue(answer);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The cast assumes the home fragment is the first fragment MainActivity adds.
        fragment = (HomeFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // Binding the existing root view gives typed access to the fragment's views without
        // inflating new ones.
        page = FragmentHomeBinding.bind(fragment.requireView());
    }

    private void startLoaded() throws Exception {
        // The second sample is there for a later reload, such as the pull-to-refresh in
        // advertDialogShowsOncePerStart.
        start(sample(), sample());
        // tvEnd becoming visible is taken as the sign that the index answer has been rendered.
        TestSupport.idleUntil(() -> page.tvEnd.getVisibility() == View.VISIBLE);
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView has no view holders until it is laid out. This measures it at an exact
        // width of 720 with spec 0, which is UNSPECIFIED height, and then lays it out, so
        // findViewHolderForAdapterPosition can find the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static Intent nextStarted() {
        // Each call takes the next recorded start, so successive calls return later intents.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void startShowsTheIndexAnswer() throws Exception {
        startLoaded();

        // takeRequest returns requests in arrival order, so this is the initial load.
        RecordedRequest request = server.takeRequest();
        assertEquals("/index/init", request.getPath());
        String form = request.getBody().readUtf8();
        // The form is passed as the failure message, so a failed check prints the body. cityId
        // only has to be present and may be empty.
        assertTrue(form, form.contains("mallCode=SD002") && form.contains("cityId=") && form.contains("sign="));

        assertEquals(3, page.banner.getRealCount());
        assertEquals(View.VISIBLE, page.llNotice.getVisibility());
        // Three headlines give six children, because each headline is added twice.
        assertEquals(6, page.viewFlipper.getChildCount());
        assertEquals(3, page.menuBanner.getRealCount());
        // 19 menus paged by eight give 8 + 8 + 3.
        assertEquals(Arrays.asList(8, 8, 3), pageSizes());
        // The menu pages' dots show on its white background, the selected one apart.
        assertEquals(0xFFCCCCCC, page.menuBanner.getIndicatorConfig().getNormalColor());
        assertEquals(0xFFE4393C, page.menuBanner.getIndicatorConfig().getSelectedColor());
        assertEquals(2, page.rvZoom.getAdapter().getItemCount());
        assertEquals(3, page.rvNewProduct.getAdapter().getItemCount());
        assertEquals(4, page.rvRecommendedBrand.getAdapter().getItemCount());
        assertEquals(4, page.rvRecommendGoods.getAdapter().getItemCount());

        // Two of three labels, three of four promotion tags, in stock.
        AdapterGoodsListBinding rice = AdapterGoodsListBinding.bind(row(page.rvRecommendGoods, 0));
        assertEquals("精选东北大米 5kg", text(rice.tvGoodsName));
        assertEquals("已售12件", text(rice.tvSaleCounts));
        // The price shows a ￥ prefix and two decimals.
        assertEquals("￥12.50", text(rice.tvGoodsPrice));
        // Concatenating the labels checks both their texts and their order in one assertion.
        assertEquals("自营包邮", text(rice.tvGoodsType1) + text(rice.tvGoodsType2));
        assertEquals("满减折扣赠品", text(rice.tvPmTag1) + text(rice.tvPmTag2) + text(rice.tvPmTag3));
        assertEquals(View.VISIBLE, rice.tvPmTag3.getVisibility());
        assertEquals(View.GONE, rice.tvStockEmpty.getVisibility());
        // Out of stock, no buyCount so totalBuyCount counts, one label, one tag.
        AdapterGoodsListBinding milk = AdapterGoodsListBinding.bind(row(page.rvRecommendGoods, 1));
        assertEquals(View.VISIBLE, milk.tvStockEmpty.getVisibility());
        assertEquals("已售1024件", text(milk.tvSaleCounts));
        assertEquals(View.GONE, milk.tvGoodsType2.getVisibility());
        assertEquals(View.GONE, milk.tvPmTag2.getVisibility());
        // A count of 0 shows nothing.
        assertEquals("", text(AdapterGoodsListBinding.bind(row(page.rvRecommendGoods, 2)).tvSaleCounts));
    }

    /**
     * Each real page of the menu banner holds a list of that page's menus, so the sizes read here
     * are the page sizes.
     */
    private List<Integer> pageSizes() {
        List<Integer> sizes = new ArrayList<>();
        for (int i = 0; i < page.menuBanner.getRealCount(); i++) {
            sizes.add(((List<?>) page.menuBanner.getAdapter().getRealData(i)).size());
        }
        return sizes;
    }

    /**
     * Menus with default fields are enough, since paging only depends on how many there are.
     */
    private static AppIndexInitBean menus(int count) {
        AppIndexInitBean bean = new AppIndexInitBean();
        bean.menuList = new ArrayList<>();
        for (int i = 0; i < count; i++) bean.menuList.add(new MenuList());
        return bean;
    }

    @Test
    public void menusArePagedByEightWithoutAnEmptyPage() throws Exception {
        startLoaded();
        // initSuccess is called directly with a bean built here to re-render the page. 16 menus
        // fill exactly two pages, and 8 fill one, with no trailing empty page.
        fragment.initSuccess(menus(16));
        assertEquals(Arrays.asList(8, 8), pageSizes());
        fragment.initSuccess(menus(8));
        assertEquals(Arrays.asList(8), pageSizes());
        // No menus give no pages at all, not one empty page.
        fragment.initSuccess(menus(0));
        assertEquals(0, page.menuBanner.getRealCount());
    }

    private static ArticleList article(String title, String time) {
        ArticleList article = new ArticleList();
        article.title = title;
        article.time = time;
        return article;
    }

    @Test
    public void headlinesShowTwiceWithMonthAndDay() throws Exception {
        startLoaded();
        AppIndexInitBean bean = new AppIndexInitBean();
        // 2024-04-30 and 2024-05-07, noon UTC.
        bean.articleList = Arrays.asList(article("A", "1714478400000"), article("B", "1715083200000"));
        fragment.initSuccess(bean);
        // Two headlines give four children. Each time is shown as month/day, taken from the epoch
        // milliseconds.
        assertEquals(4, page.viewFlipper.getChildCount());
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            View item = page.viewFlipper.getChildAt(i);
            shown.append(text(item.findViewById(R.id.tv_head_line_time))).append(' ')
                    .append(text(item.findViewById(R.id.tv_head_line_content))).append(';');
        }
        // The whole list is repeated (A, B, A, B) rather than each headline being doubled in
        // place.
        assertEquals("04/30 A;05/07 B;04/30 A;05/07 B;", shown.toString());

        // A later load replaces the headlines; none at all hides the row.
        bean.articleList = Arrays.asList(article("C", "1714478400000"));
        fragment.initSuccess(bean);
        // The earlier children are removed, not appended to: one headline leaves two children,
        // where appending would have left six.
        assertEquals(2, page.viewFlipper.getChildCount());
        // A bean whose articleList is unset hides the whole notice row.
        fragment.initSuccess(new AppIndexInitBean());
        assertEquals(View.GONE, page.llNotice.getVisibility());
    }

    @Test
    public void advertDialogShowsOncePerStart() throws Exception {
        startLoaded();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The two MMKV flags record that the dialog was shown in this start: the allow flag is
        // cleared and the shown flag is set.
        assertFalse(MMKVUtils.getBoolean("allow_show_advert_dialog", true));
        assertTrue(MMKVUtils.getBoolean("have_show_advert_dialog", false));

        // Neither the advert broadcast nor a reload shows it again in this start.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("galtedex.action_index_advert_dialog"));
        // autoRefresh(0) starts a refresh with no delay. Waiting for the second request and then
        // idling lets its answer be handled before the dialogs are counted.
        page.refreshLayout.autoRefresh(0);
        TestSupport.idleUntil(() -> server.getRequestCount() == 2);
        TestSupport.idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // Tapping the advert closes it and routes to its page.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_advert).performClick();
        assertFalse(dialog.isShowing());
        // Tapping the advert closes the dialog and starts WebActivity.
        assertEquals(WebActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The next start allows it again.
        server.enqueue(sample());
        // A second MainActivity is built in the same test, and the queued sample answers its load.
        // A second shown dialog means the new start allowed the advert again.
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idleUntil(() -> ShadowDialog.getShownDialogs().size() == 2);
    }

    @Test
    public void failedLoadShowsAToastAndClosesTheRefreshHeader() throws Exception {
        // The first 500 fails the initial load and the second fails the pull-to-refresh. The
        // second also holds its headers back for a real second, which leaves time to see the
        // Refreshing state.
        start(new MockResponse().setResponseCode(500),
                new MockResponse().setResponseCode(500).setHeadersDelay(1, TimeUnit.SECONDS));
        // One toast is shown per failed load.
        TestSupport.idleUntil(() -> ShadowToast.shownToastCount() == 1);
        // tvEnd stays hidden because no data arrived.
        assertEquals(View.GONE, page.tvEnd.getVisibility());

        // A pull-to-refresh whose load fails: the header stays open until the error arrives.
        page.refreshLayout.autoRefresh(0);
        // idleFor only advances the main looper's clock. The server's delay runs in real time, so
        // the answer has not arrived yet and the header is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RefreshState.Refreshing, page.refreshLayout.getState());
        TestSupport.idleUntil(() -> ShadowToast.shownToastCount() == 2);
        // Once the error is in, another second of looper time lets the header finish closing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RefreshState.None, page.refreshLayout.getState());
        assertEquals(View.GONE, page.tvEnd.getVisibility());
    }

    @Test
    public void comingBackAndLoginOrLogoutReload() throws Exception {
        // Five answers for five loads: the start, coming back, login, logout, and coming back
        // after the detach.
        start(sample(), sample(), sample(), sample(), sample());
        TestSupport.idleUntil(() -> server.getRequestCount() == 1);
        // A full pause, stop, restart, start, resume cycle is what counts as coming back, and it
        // causes the second request.
        controller.pause().stop().restart().start().resume();
        TestSupport.idleUntil(() -> server.getRequestCount() == 2);
        // Each broadcast causes exactly one more request, so the action strings must match the
        // ones the page listens for.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("galtedex.ACTION_LOGIN_SUCCESS"));
        TestSupport.idleUntil(() -> server.getRequestCount() == 3);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("galtedex.ACTION_ACTION_LOGOUT"));
        TestSupport.idleUntil(() -> server.getRequestCount() == 4);
        // No request has been taken yet in this test, so this reads the first one.
        assertEquals("/index/init", server.takeRequest().getPath());

        // The page's view is gone while the activity stays: coming back still reloads, and the
        // answer is dropped without a crash.
        List<Throwable> crashes = new ArrayList<>();
        // Errors RxJava cannot deliver go to this handler instead of being thrown, so a failure in
        // handling the dropped answer is collected here and must stay empty.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // commitNow detaches synchronously: the fragment's view is destroyed while the fragment
        // and the activity remain.
        controller.get().getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        controller.pause().stop().restart().start().resume();
        TestSupport.idleUntil(() -> server.getRequestCount() == 5);
        // Idling after the fifth request lets its answer arrive and be dropped before the check.
        TestSupport.idle();
        // Comparing with an empty list prints any collected errors when the check fails.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void tapsOpenGoodsDetailsAndRoutePages() throws Exception {
        startLoaded();
        ShadowDialog.getLatestDialog().dismiss();

        row(page.rvRecommendGoods, 0).performClick();
        Intent goods = nextStarted();
        assertEquals(GeneralGoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        // The goods id is passed as a string extra. 2001 is the id of the first recommended goods
        // in the sample.
        assertEquals("2001", goods.getStringExtra("goodsId"));

        // A ViewPager2's only child is its internal RecyclerView of pages. The page at position 0
        // is itself a RecyclerView of that page's menus, so row() is applied twice.
        RecyclerView menuPage = (RecyclerView) row((RecyclerView) page.menuBanner.getViewPager2().getChildAt(0), 0);
        row(menuPage, 0).performClick();
        Intent menu = nextStarted();
        assertEquals(WebActivity.class.getName(), menu.getComponent().getClassName());
        // A menu tap opens WebActivity with the menu's name as the title extra and its link as the
        // url extra.
        assertEquals("手机数码", menu.getStringExtra("title"));
        assertEquals("http://127.0.0.1:8089/page/menu/digital", menu.getStringExtra("url"));
    }
}
