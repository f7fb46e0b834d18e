/*
 * Builds the home page. One request fetches a single index payload, and initSuccess spreads it
 * over a banner, a headline flipper, paged menu grids and four product or brand lists. initData
 * must run before initListener, because the listeners are attached to adapters that initData
 * creates and read the same lists those adapters were given, so a tapped position indexes the data
 * shown. The request is repeated on pull-to-refresh, on MainActivity's request callback and on
 * login or logout broadcasts. A popup advert appears only when stored flags allow it, and showing
 * it flips those flags.
 */
package com.ixmevan.union.home.view.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fondesa.recyclerviewdivider.DividerDecoration;
import com.ixmevan.union.MainActivity;
import com.ixmevan.union.R;
import com.ixmevan.union.classify.view.GeneralGoodsDetailsActivity;
import com.ixmevan.union.common.adapter.MyBannerAdapter;
import com.ixmevan.union.common.adapter.MyMenuBannerAdapter;
import com.ixmevan.union.common.base.BaseFragment;
import com.ixmevan.union.common.listener.MyOnScrollChangeListener;
import com.ixmevan.union.common.model.BannerData;
import com.ixmevan.union.common.route.RouteManager;
import com.ixmevan.union.common.statistic.StatisticManager;
import com.ixmevan.union.common.utils.CommonFunc;
import com.ixmevan.union.common.utils.ImageManager;
import com.ixmevan.union.common.utils.MMKVUtils;
import com.ixmevan.union.common.utils.StringUtil;
import com.ixmevan.union.databinding.DialogHomeAdvertBinding;
import com.ixmevan.union.databinding.FragmentHomeBinding;
import com.ixmevan.union.home.adapter.BrandRecommendAdapter;
import com.ixmevan.union.home.adapter.GoodsListAdapter;
import com.ixmevan.union.home.adapter.NewGoodsListAdapter;
import com.ixmevan.union.home.adapter.ZoomAdapter;
import com.ixmevan.union.home.bean.AppIndexInitBean;
import com.ixmevan.union.home.bean.ArticleList;
import com.ixmevan.union.home.bean.GoodsListBean;
import com.ixmevan.union.home.bean.MenuList;
import com.ixmevan.union.home.callback.IHomeCallback;
import com.ixmevan.union.home.presenter.HomePresenter;
import com.ixmevan.union.home.view.BrandsListActivity;
import com.ixmevan.union.home.view.GoodsListActivity;
import com.ixmevan.union.home.view.HeadLineNewsActivity;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment implements IHomeCallback {

    private FragmentHomeBinding mBinding;
    private HomePresenter mPresenter;

    /**
     * These lists hold the latest response; each refresh clears and refills them in place, and the
     * click listeners read them by position.
     */
    private List<BannerData> bannerList;
    private List<ArticleList> noticeList;
    private List<AppIndexInitBean.PlateList> zoomList;
    private List<GoodsListBean> newGoodsList;
    private List<AppIndexInitBean.BrandList> brandList;
    private List<GoodsListBean> recommendList;
    private ZoomAdapter mZoomAdapter;
    private NewGoodsListAdapter mNewProductAdapter;
    private BrandRecommendAdapter mBrandsAdapter;
    private GoodsListAdapter mRecommendAdapter;

    /**
     * Set through setMyOnScrollChangeListener and handed every scroll of the nested scroll view;
     * may stay null.
     */
    public MyOnScrollChangeListener mMyOnScrollChangeListener;

    /**
     * Holds the first window banner from the latest response so the advert broadcast can show it
     * later; stays null until a response carries one.
     */
    private BannerData advertDialogData;

    public static HomeFragment newInstance(){
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = FragmentHomeBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData has to come first, because initListener attaches listeners to adapters that
        // initData creates.
        initData();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticManager.INSTANCE.onPageStart("首页");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticManager.INSTANCE.onPageEnd("首页");
    }

    private void initData() {

        // Built before request() because request() calls into it; this fragment is passed in as
        // the presenter's callback.
        mPresenter = new HomePresenter(mContext,this);
        request();

        //轮播图
        bannerList = new ArrayList<>();
        mBinding.banner.setIndicator(new CircleIndicator(mContext));
        // The banner adapter wraps bannerList, which initSuccess later refills before calling
        // setDatas.
        mBinding.banner.setAdapter(new MyBannerAdapter(bannerList));

        //换行显示头条资讯
        noticeList = new ArrayList<>();

        mBinding.menuBanner.setIndicator(new CircleIndicator(mContext));

        zoomList = new ArrayList<>();
        mZoomAdapter = new ZoomAdapter();
        // Each list gets a divider in the page background colour, sized from a dimension resource,
        // before its layout manager and adapter are set.
        DividerDecoration.builder(mContext).colorRes(R.color.colorPageBackground).size(CommonFunc.getDimensionInt(R.dimen.x10)).build().addTo(mBinding.rvZoom);
        mBinding.rvZoom.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false));
        mBinding.rvZoom.setAdapter(mZoomAdapter);

        //新品推荐
        newGoodsList = new ArrayList<>();
        mNewProductAdapter = new NewGoodsListAdapter();
        DividerDecoration.builder(mContext).colorRes(R.color.colorPageBackground).size(CommonFunc.getDimensionInt(R.dimen.x18)).build().addTo(mBinding.rvNewProduct);
        mBinding.rvNewProduct.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL,false));
        mBinding.rvNewProduct.setAdapter(mNewProductAdapter);
        //新品推荐

        //品牌推荐
        brandList = new ArrayList<>();
        mBrandsAdapter = new BrandRecommendAdapter();
        DividerDecoration.builder(mContext).colorRes(R.color.colorPageBackground).size(CommonFunc.getDimensionInt(R.dimen.x15)).build().addTo(mBinding.rvRecommendedBrand);
        mBinding.rvRecommendedBrand.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL,false));
        mBinding.rvRecommendedBrand.setAdapter(mBrandsAdapter);
        //品牌推荐

        //为你推荐
        recommendList = new ArrayList<>();
        mRecommendAdapter = new GoodsListAdapter();
        DividerDecoration.builder(mContext).colorRes(R.color.colorPageBackground).size(CommonFunc.getDimensionInt(R.dimen.x18)).build().addTo(mBinding.rvRecommendGoods);
        // Two-column grid, unlike the vertical and horizontal linear lists above.
        mBinding.rvRecommendGoods.setLayoutManager(new GridLayoutManager(mContext,2));
        mBinding.rvRecommendGoods.setAdapter(mRecommendAdapter);
        //为你推荐

        IntentFilter filter = new IntentFilter();
        filter.addAction("galtedex.ACTION_ACTION_LOGOUT");
        filter.addAction("galtedex.ACTION_LOGIN_SUCCESS");
        filter.addAction("galtedex.action_index_advert_dialog");
        // Registered here and unregistered in onDestroyView, so the pair must stay within the same
        // view lifecycle; the three actions are handled by the receiver field.
        mContext.registerReceiver(receiver,filter);
    }

    private void initListener() {

        mBinding.llNotice.setOnClickListener(v -> HeadLineNewsActivity.start(mContext));

        //新品推荐
        mBinding.rlNewProduct.setOnClickListener(v -> {
            Map map = new HashMap<>();
            map.put("more_type", "新品推荐");
            StatisticManager.INSTANCE.onEvent(mContext, "home_more", map);
            GoodsListActivity.start(mContext, "1");
        });
        // The position indexes straight into newGoodsList, the same list handed to this adapter in
        // initSuccess, so both must stay the same instance and order.
        mNewProductAdapter.setOnItemClickListener(position -> {
            GeneralGoodsDetailsActivity.start(mContext, newGoodsList.get(position).id, "");
        });
        //新品推荐

        //品牌推荐
        mBrandsAdapter.setOnItemClickListener(position -> GoodsListActivity.startByBrand(mContext,brandList.get(position).id));
        mBinding.rlBrand.setOnClickListener(v -> {
            Map map = new HashMap<>();
            map.put("more_type", "品牌推荐");
            StatisticManager.INSTANCE.onEvent(mContext, "home_more", map);
            BrandsListActivity.start(mContext);
        });
        //品牌推荐

        //为你推荐
        mRecommendAdapter.setOnItemClickListener(position -> {
            GeneralGoodsDetailsActivity.start(mContext,recommendList.get(position).id , "");
        });
        mBinding.llRecommendGoods.setOnClickListener(v -> {
            Map map = new HashMap<>();
            map.put("more_type", "为你推荐");
            StatisticManager.INSTANCE.onEvent(mContext, "home_more", map);
            GoodsListActivity.start(mContext,"2");
        });
        //为你推荐

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> request());

        // Forwards scroll events only when an outside listener has been set; otherwise scrolling
        // does nothing here.
        mBinding.nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (mMyOnScrollChangeListener != null) {
                    mMyOnScrollChangeListener.onScrollChange(v,scrollX,scrollY,oldScrollX,oldScrollY);
                }
            }
        });

        mBinding.banner.setOnBannerListener((OnBannerListener<BannerData>) (data, position) -> {
            Map map = new HashMap<>();
            map.put("title", data.name);
            StatisticManager.INSTANCE.onEvent(mContext, "index_banner", map);
            // After logging the banner name, the tapped banner is converted to route data and
            // opened through RouteManager.
            RouteManager.start(mContext, CommonFunc.toRouteData(data));
        });


        // Wired only when the hosting context is MainActivity; otherwise no outside caller can
        // trigger a reload this way.
        if (mContext instanceof MainActivity) {
            ((MainActivity) mContext).setCallback(new MainActivity.Callback() {
                @Override
                public void onRequestAll() {
                    request();
                }
            });
        }

        // Runs for 15 seconds with one-second ticks that do nothing. Only onFinish matters: it
        // switches the banner to auto-loop and starts it, 15 seconds after the listeners are set
        // up.
        mCountDownTimer = new CountDownTimer(15 * 1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                mBinding.banner.isAutoLoop(true);
                mBinding.banner.start();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Sends the selected city id and a fixed mall code, and also passes the city id to the
     * presenter as a string. Responses are handled by this fragment's IHomeCallback methods below.
     */
    private void request(){
        HashMap<String,Object> map = new HashMap<>();
        map.put("cityId", CommonFunc.getCityId());
        map.put("mallCode", "SD002");

        mPresenter.init(map,CommonFunc.String(CommonFunc.getCityId()));
    }

    @Override
    public void initSuccess(AppIndexInitBean appIndexInitBean) {
        // Returns before touching views when the activity is finishing or the view is gone. The
        // refresh header closes before the null check, so a null result still ends the pull-to-refresh.
        if (CommonFunc.isActivityFinish(getActivity()) || mBinding == null) return;

        mBinding.refreshLayout.closeHeaderOrFooter();

        if (appIndexInitBean == null) return;
        // Only the first window banner is used; it is stored for the broadcast path and offered to
        // the advert dialog, which may still decline it.
        if (appIndexInitBean.windowBannerList != null && appIndexInitBean.windowBannerList.size() > 0){
            advertDialogData = appIndexInitBean.windowBannerList.get(0);
            showIndexAdvertDialog(advertDialogData);
        }
        // Each section is cleared first, so a response that lacks a section empties it instead of
        // keeping stale items.
        bannerList.clear();
        if (appIndexInitBean.indexBannerList != null && appIndexInitBean.indexBannerList.size() > 0) {
            bannerList.addAll(appIndexInitBean.indexBannerList);
        }
        mBinding.banner.setDatas(bannerList);

        noticeList.clear();
        if (appIndexInitBean.articleList != null && appIndexInitBean.articleList.size() > 0){
            // The article list is added twice, so the flipper holds two views per article; with no
            // articles the notice row is hidden.
            noticeList.addAll(appIndexInitBean.articleList);
            noticeList.addAll(appIndexInitBean.articleList);
            doFlipper(noticeList);
            mBinding.llNotice.setVisibility(View.VISIBLE);
        } else mBinding.llNotice.setVisibility(View.GONE);

        // Menu items are split into pages of eight, with the page count being n/8 rounded up. For
        // example, 19 items give 19/8 = 2, plus one for the remainder of 3, so the pages hold
        // items 0-7, 8-15 and 16-18. A null menu list leaves the previous pages in place, while an
        // empty one gives zero pages.
        if (appIndexInitBean.menuList != null){
            int size = appIndexInitBean.menuList.size() / 8;
            if((appIndexInitBean.menuList.size() % 8) > 0) size = size + 1;
            List<List<MenuList>> newMenuLists = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                int start = i*8;
                List<MenuList> data = new ArrayList<>();
                // Math.min stops the last page at the end of the list, so a partial page is not
                // padded.
                for (int j = start; j < Math.min(appIndexInitBean.menuList.size(), start + 8); j++) {
                    data.add(appIndexInitBean.menuList.get(j));
                }
                newMenuLists.add(data);
            }
            mBinding.menuBanner.setAdapter(new MyMenuBannerAdapter(newMenuLists));
        }

        zoomList.clear();
        if (appIndexInitBean.plateList != null && appIndexInitBean.plateList.size() > 0) {
            zoomList.addAll(appIndexInitBean.plateList);
        }
        mZoomAdapter.setData(zoomList);

        newGoodsList.clear();
        if (appIndexInitBean.newGoodsList != null && appIndexInitBean.newGoodsList.size() > 0) {
            newGoodsList.addAll(appIndexInitBean.newGoodsList);
        }
        mNewProductAdapter.setData(newGoodsList);

        brandList.clear();
        if (appIndexInitBean.brandList != null && appIndexInitBean.brandList.size() > 0) {
            brandList.addAll(appIndexInitBean.brandList);
        }
        mBrandsAdapter.setData(brandList);

        recommendList.clear();
        if (appIndexInitBean.recommendList != null && appIndexInitBean.recommendList.size() > 0) {
            recommendList.addAll(appIndexInitBean.recommendList);
        }
        mRecommendAdapter.setData(recommendList);

        // The end marker appears after the first non-null response and is not hidden again here.
        mBinding.tvEnd.setVisibility(View.VISIBLE);
    }

    private void doFlipper(List<ArticleList> articleLists) {

        // Old views are removed first, so each call rebuilds the flipper from scratch.
        mBinding.viewFlipper.removeAllViews();
        for (ArticleList articleList : articleLists) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_information, mBinding.viewFlipper, false);
            TextView tvHeadLineTime = view.findViewById(R.id.tv_head_line_time);
            TextView tvHeadLineContent = view.findViewById(R.id.tv_head_line_content);

            tvHeadLineContent.setText(articleList.title);
            // The time value is turned into a Long and formatted as month and day.
            tvHeadLineTime.setText(StringUtil.transferLongToDate("MM/dd", Long.valueOf(articleList.time)));

            mBinding.viewFlipper.addView(view);
            //设置点击事件
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HeadLineNewsActivity.start(mContext);
                }
            });
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With mBinding nulled, late calls to initSuccess or onRequestError see null and return
        // early; the receiver registered in initData is removed next.
        mBinding = null;
        mContext.unregisterReceiver(receiver);
        // Cancelling stops onFinish from reaching the banner after the view is gone.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
    }

    @Override
    public void onRequestError() {
        // Same guard as initSuccess; on failure only the refresh header is closed, and the
        // previous content stays.
        if (CommonFunc.isActivityFinish(getActivity()) || mBinding == null) return;
        mBinding.refreshLayout.closeHeaderOrFooter();
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String s = intent.getAction();
            // Login and logout both reload the page; the advert action reuses the last stored
            // window banner, which may be null and is then ignored.
            if (!StringUtil.isEmpty(s)){
                if ("galtedex.ACTION_ACTION_LOGOUT".equals(s) || "galtedex.ACTION_LOGIN_SUCCESS".equals(s)) request();
                if ("galtedex.action_index_advert_dialog".equals(s)) showIndexAdvertDialog(advertDialogData);
            }
        }
    };

    /**
     * Shows only when the stored allow flag is true, the shown flag is false and data is not null;
     * missing keys default to not allowed and already shown. Both flags are flipped before the
     * dialog is built, so later calls stay blocked until other code resets them.
     */
    public void showIndexAdvertDialog(BannerData data){
        boolean allowShow = MMKVUtils.getBoolean("allow_show_advert_dialog",false);
        boolean isDialogShow = MMKVUtils.getBoolean("have_show_advert_dialog", true);
        if (!allowShow || isDialogShow || data == null) return;
        MMKVUtils.putBoolean("allow_show_advert_dialog", false);
        MMKVUtils.putBoolean("have_show_advert_dialog", true);
        DialogHomeAdvertBinding mDialogBinding = DialogHomeAdvertBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = new Dialog(mContext,R.style.dialogBan);
        dialog.setContentView(mDialogBinding.getRoot());
        ImageManager.LoadNotPlaceholder(data.imgUrl,mDialogBinding.ivAdvert);

        // Casts mContext to AppCompatActivity to read the display width, and the dialog window is
        // stretched to that width.
        Display d = ((AppCompatActivity) mContext).getWindowManager().getDefaultDisplay();
        if (dialog.getWindow() != null){
            WindowManager.LayoutParams mLpD = dialog.getWindow().getAttributes();
            mLpD.width = d.getWidth();
            dialog.getWindow().setAttributes(mLpD);
        }
        dialog.setCanceledOnTouchOutside(false);
        // Neither back nor an outside tap closes it; only the cancel icon or a tap on the advert
        // does.
        dialog.setCancelable(false);
        dialog.show();

        mDialogBinding.ivCancel.setOnClickListener(v -> dialog.dismiss());

        mDialogBinding.ivAdvert.setOnClickListener(v -> {
            Map map = new HashMap<>();
            map.put("title", data.name);
            StatisticManager.INSTANCE.onEvent(mContext, "index_advert_dialog", map);
            dialog.dismiss();
            // An advert tap logs its name, closes the dialog, then routes using the same banner
            // data.
            RouteManager.start(mContext, CommonFunc.toRouteData(data));
        });
    }

    public void scrollToNormal(){
        // Scrolls back to the top over 800 ms.
        mBinding.nestedScrollView.smoothScrollTo(0, 0,800);
    }

    public void scrollToCompress(){
        // Scrolls down by the y172 dimension over 800 ms.
        mBinding.nestedScrollView.smoothScrollTo(0, CommonFunc.getDimensionInt(R.dimen.y172),800);
    }

    public void setOnTouchListener(View.OnTouchListener mOnTouchListener){
        // A null listener is ignored, so an existing one cannot be cleared this way; it uses
        // mBinding, so the view must exist.
        if (mOnTouchListener != null) mBinding.nestedScrollView.setOnTouchListener(mOnTouchListener);
    }

    public void setMyOnScrollChangeListener(MyOnScrollChangeListener mMyOnScrollChangeListener){
        // Once a listener is stored, later calls are ignored; passing null first leaves the field
        // null, so a later call can still set it.
        if (this.mMyOnScrollChangeListener == null) this.mMyOnScrollChangeListener = mMyOnScrollChangeListener;
    }


    /**
     * Created and started in initListener, cancelled in onDestroyView.
     */
    private CountDownTimer mCountDownTimer;
}
