/*
 * Renders the goods rows of a settlement or order screen as an adapter-backed list of ProductList
 * items: image, name, spec, price with quantity split, promotion rows, a matched-goods grid and
 * suit selection controls. The first constructor sets order-detail mode, which hides promotion and
 * suit-choice controls and lets a tap on the goods info open a detail screen. The second
 * constructor keeps a cart id and a result launcher, which are passed on when the secondary-list
 * and suit screens are opened. getView reuses rows through a ViewHolder stored as the view's tag,
 * binds the item, then calls addListener to attach click handlers that capture that row's item.
 * Every click handler except the goods-info one acts only when a callback has been set through
 * setOperateCallback and its onCheckRequirement returns true.
 */
package com.ixmevan.union.shoppingcart.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixmevan.union.R;
import com.ixmevan.union.classify.view.GeneralGoodsDetailsActivity;
import com.ixmevan.union.common.base.BaseActivity;
import com.ixmevan.union.common.utils.CommonFunc;
import com.ixmevan.union.common.utils.ImageManager;
import com.ixmevan.union.common.utils.StringUtil;
import com.ixmevan.union.common.utils.ToastUtil;
import com.ixmevan.union.common.widget.MyTextView;
import com.ixmevan.union.common.widget.PriceTextView;
import com.ixmevan.union.common.widget.recyclerview.MyHorizontalRecyclerView;
import com.ixmevan.union.home.bean.ProductList;
import com.ixmevan.union.shoppingcart.view.SecondaryGoodsListActivity;
import com.ixmevan.union.shoppingcart.view.SuitGoodsListActivity;

import java.util.List;

public class SettlementGoodsListAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, to build the nested recycler adapters and layout managers, and as the
     * launch context for the screens opened from click handlers.
     */
    private BaseActivity context;
    /**
     * Stored as passed in. When it is null, getCount returns 0 and no rows are built.
     */
    private List<ProductList> mDataList;
    /**
     * True only through the first constructor; it decides which promotion, suit and detail
     * behaviour getView and the goods-info click apply.
     */
    private boolean mIsOrderDetail = false;
    private IOperateCallback mOperateCallback;

    /**
     * Passed to SecondaryGoodsListActivity on promotion clicks. It is null with the first
     * constructor unless the two-argument setDataList supplies it.
     */
    private String mAllShoppingCarId;
    /**
     * Passed to SuitGoodsListActivity so that its result returns through this launcher. It is null
     * with the first constructor.
     */
    private ActivityResultLauncher<Intent> mResultLauncher;

    /**
     * Order-detail mode when isOrderDetail is true. No cart id or launcher is set.
     */
    public SettlementGoodsListAdapter(BaseActivity context, boolean isOrderDetail) {
        this.context = context;
        this.mIsOrderDetail = isOrderDetail;
    }

    /**
     * Cart mode: mIsOrderDetail keeps its default of false.
     */
    public SettlementGoodsListAdapter(BaseActivity context, String allShoppingCarId, ActivityResultLauncher<Intent> resultLauncher) {
        this.context = context;
        this.mAllShoppingCarId = allShoppingCarId;
        this.mResultLauncher = resultLauncher;
    }

    /**
     * Replaces the rows and redraws them, keeping the current cart id.
     */
    public void setDataList(List<ProductList> dataList) {
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows and the cart id together, so later promotion clicks send the new id.
     */
    public void setDataList(List<ProductList> dataList, String allShoppingCarId) {
        this.mDataList = dataList;
        this.mAllShoppingCarId = allShoppingCarId;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public ProductList getItem(int position) {
        return mDataList != null ? mDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so an id refers to a slot rather than to a product
        // and changes when the list is reordered.
        return position;
    }

    /**
     * Prefers goodsNum and falls back to goodsSum, giving 0 when both are empty. For example,
     * goodsNum "" and goodsSum "3" give 3. A non-numeric string makes Integer.parseInt throw
     * NumberFormatException.
     */
    private int getGoodsQuantity(ProductList item) {
        if (TextUtils.isEmpty(item.goodsNum)) {
            return !TextUtils.isEmpty(item.goodsSum) ? Integer.parseInt(item.goodsSum) : 0;
        } else {
            return !TextUtils.isEmpty(item.goodsNum) ? Integer.parseInt(item.goodsNum) : 0;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder stored as the tag; a recycled row returns its
        // holder from the tag, so every visibility and text below must be set again on each bind.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_settlement_goods_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Read straight from mDataList, so position must be within the list's range.
        final ProductList item = mDataList.get(position);

        // Binding below runs only for a non-null item; the order-detail hiding after this block
        // runs either way.
        if (item != null) {
            //商品图片、名字、规格
            if (TextUtils.isEmpty(item.goodsPic)) {
                ImageManager.Load(item.goodsImg, holder.iv_goods_image);
            } else {
                ImageManager.Load(item.goodsPic, holder.iv_goods_image);
            }
            holder.tv_goods_name.setText(item.goodsName);
            // spec is used when present, otherwise goodsSpec. Both are passed through
            // CommonFunc.filterSpec, and the spec view is hidden when the filtered text is empty.
            if (TextUtils.isEmpty(item.spec)) {
                holder.tv_goods_spec.setText(CommonFunc.filterSpec(item.goodsSpec));
            } else {
                holder.tv_goods_spec.setText(CommonFunc.filterSpec(item.spec));
            }
            if (TextUtils.isEmpty(holder.tv_goods_spec.getText())) {
                holder.tv_goods_spec.setVisibility(View.GONE);
            } else {
                holder.tv_goods_spec.setVisibility(View.VISIBLE);
            }
            //商品价格与数量
            int goodsNum = getGoodsQuantity(item);//数量

            // Defaults an empty diffSuitNum to "0" so the Integer.parseInt calls below do not fail
            // on an empty string. The value is written back into the item itself.
            if (TextUtils.isEmpty(item.diffSuitNum)) {//组套普通参与数量
                item.diffSuitNum = "0";
            }

            // Two mirrored branches: with no goodsPrice the original price comes from payPrice,
            // otherwise from goodsPrice. In each, a specPrice above 0 shows it as the current
            // price together with the original-price line.
            if (TextUtils.isEmpty(item.goodsPrice)) {
                if (item.specPrice > 0) {//下单门店有促销
                    holder.tv_goods_price.setPriceText(item.specPrice);//当前售价
                    holder.tv_goods_origin_price.setText("￥" + StringUtil.formatMoney(item.payPrice));//原价
                    // Clears strike-through, which a recycled row may carry from the
                    // whole-quantity branch below. When the quantity is split, the original price
                    // stays unstruck.
                    holder.tv_goods_origin_price.setPaintFlags(holder.tv_goods_origin_price.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    // Quantity split by suit participation. For example, goodsNum 5 and
                    // diffSuitNum "2" show "x3" at the promotional price and "x2" at the original
                    // price, with the total count left empty.
                    if (Integer.parseInt(item.diffSuitNum) > 0) {//有组套参与的商品
                        holder.tv_goods_num.setText("x" + (goodsNum - Integer.parseInt(item.diffSuitNum)));//优惠数量
                        holder.tv_goods_num.setVisibility(View.VISIBLE);
                        holder.tv_goods_total_num.setText("");

                        holder.tv_goods_origin_num.setText("x" + item.diffSuitNum);//原价数量
                        holder.tv_goods_origin_num.setVisibility(View.VISIBLE);
                    } else if (item.zkSpNum > 0) {//有折扣商品的数量
                        holder.tv_goods_num.setText("x" + item.zkSpNum);//优惠数量
                        holder.tv_goods_num.setVisibility(View.VISIBLE);
                        holder.tv_goods_total_num.setText("");

                        holder.tv_goods_origin_num.setText("x" + item.zkOpNum);//原价数量
                        holder.tv_goods_origin_num.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_goods_num.setVisibility(View.GONE);
                        holder.tv_goods_total_num.setText("x" + (goodsNum));//数量
                        // The whole quantity sells at the promotional price, so the original price
                        // is crossed out. The paint's flags are replaced by anti-aliasing plus
                        // strike-through.
                        holder.tv_goods_origin_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tv_goods_origin_num.setVisibility(View.GONE);
                    }
                    holder.ll_goods_origin.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_goods_price.setPriceText(item.payPrice);
                    holder.tv_goods_num.setVisibility(View.GONE);
                    holder.tv_goods_total_num.setText("x" + goodsNum);//数量
                    holder.ll_goods_origin.setVisibility(View.GONE);
                }
            } else {
                // Same logic as the branch above, with goodsPrice as the original price.
                if (item.specPrice > 0) {//下单门店有促销
                    holder.tv_goods_price.setPriceText(item.specPrice);
                    holder.tv_goods_origin_price.setText("￥" + StringUtil.formatMoney(item.goodsPrice));//原价
                    holder.tv_goods_origin_price.setPaintFlags(holder.tv_goods_origin_price.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    if (Integer.parseInt(item.diffSuitNum) > 0) {//有组套参与的商品
                        holder.tv_goods_num.setText("x" + (goodsNum - Integer.parseInt(item.diffSuitNum)));//优惠数量
                        holder.tv_goods_num.setVisibility(View.VISIBLE);
                        holder.tv_goods_total_num.setText("");

                        holder.tv_goods_origin_num.setText("x" + item.diffSuitNum);//原价数量
                        holder.tv_goods_origin_num.setVisibility(View.VISIBLE);
                    } else if (item.zkSpNum > 0) {//有折扣商品的数量
                        holder.tv_goods_num.setText("x" + item.zkSpNum);//优惠数量
                        holder.tv_goods_num.setVisibility(View.VISIBLE);
                        holder.tv_goods_total_num.setText("");

                        holder.tv_goods_origin_num.setText("x" + item.zkOpNum);//原价数量
                        holder.tv_goods_origin_num.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_goods_num.setVisibility(View.GONE);
                        holder.tv_goods_total_num.setText("x" + (goodsNum));//数量
                        holder.tv_goods_origin_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tv_goods_origin_num.setVisibility(View.GONE);
                    }
                    holder.ll_goods_origin.setVisibility(View.VISIBLE);
                } else {
                    // No promotion: goodsPrice is shown with the total count, and the
                    // original-price block is hidden.
                    holder.tv_goods_price.setPriceText(item.goodsPrice);
                    holder.tv_goods_num.setVisibility(View.GONE);
                    holder.tv_goods_total_num.setText("x" + goodsNum);//数量
                    holder.ll_goods_origin.setVisibility(View.GONE);
                }
            }
            //与主商品匹配的商品
            if (item.masterMatchGoodsList != null && item.masterMatchGoodsList.size() > 0) {
                // A new adapter and a 2-column grid are set on every bind, so a recycled row
                // always shows this item's matched goods.
                ComponentRecyclerAdapter mRecyclerAdapter =
                        new ComponentRecyclerAdapter(context, item.masterMatchGoodsList);
                holder.rv_component_list.setLayoutManager(new GridLayoutManager(context, 2));
                holder.rv_component_list.setAdapter(mRecyclerAdapter);
                holder.rv_component_list.setVisibility(View.VISIBLE);
            } else {
                holder.rv_component_list.setVisibility(View.GONE);
            }

            //组套数量
            if (item.suitGoodsList != null && item.suitGoodsList.size() > 0) {
                // Horizontal list of suit goods, rebuilt on every bind like the grid above.
                SuitRecyclerAdapter mSuitAdapter =
                        new SuitRecyclerAdapter(context, item.suitGoodsList);
                holder.rv_suit_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                holder.rv_suit_list.setAdapter(mSuitAdapter);
                holder.ll_suit.setVisibility(View.VISIBLE);
                if (mIsOrderDetail) {
                    // In order-detail mode, item.suitNum must be a numeric string here, because
                    // Integer.parseInt throws otherwise. For example, "2" shows "已选购2套", while "0"
                    // hides the whole suit block.
                    if (Integer.parseInt(item.suitNum) > 0) {//所有商品都显示，没有的不显示
                        holder.ll_suit.setVisibility(View.VISIBLE);
                        holder.tv_suit_num.setText("已选购" + item.suitNum + "套");
                        holder.tv_suit_num.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_suit.setVisibility(View.GONE);
                    }
                }
            } else {
                holder.ll_suit.setVisibility(View.GONE);
            }

            //组套是否勾选
            if (TextUtils.isEmpty(item.suitNum)) {//后台没返回信息代表不可选
                holder.cb_suit_checkbox.setChecked(false);
                holder.tv_suit_check.setText("可选");
                holder.ll_suit_quantity.setVisibility(View.GONE);
            } else {
                // Maximum number of suits as goodsNum divided by baseNum using integer division.
                // For example, 7 / 3 gives 2, and a baseNum of 0 or less uses goodsNum itself.
                int maxCount = 0;//最大可选数量
                if (item.baseNum > 0) {
                    maxCount = goodsNum / item.baseNum;//最大可选数量
                } else {
                    maxCount = goodsNum;//最大可选数量
                }
                holder.tv_suit_quantity_limit.setText("最多可选购 " + maxCount + " 套");
                // A non-empty suitNum must be numeric, because Integer.parseInt throws otherwise.
                int suitNum = Integer.parseInt(item.suitNum);//已勾选的组套数量
                if (suitNum > 0) {//有传组套数量代表已选，如果是未选，后台给的组套数量为0
                    holder.cb_suit_checkbox.setChecked(true);
                    holder.tv_suit_check.setText("已选");
                    // A single item gives no quantity choice, so the stepper stays hidden and its
                    // input is not refreshed.
                    if (goodsNum == 1) {//数量为一则不可选
                        holder.ll_suit_quantity.setVisibility(View.GONE);
                    } else {
                        // Fills the stepper with the saved suit count; the decrease, increase and
                        // suit-choose handlers later parse this text.
                        holder.et_suit_quantity_input.setText("" + suitNum);
                        holder.ll_suit_quantity.setVisibility(View.VISIBLE);
                    }
                } else {//未选代表可选
                    holder.cb_suit_checkbox.setChecked(false);
                    holder.tv_suit_check.setText("可选");
                    holder.ll_suit_quantity.setVisibility(View.GONE);
                }
            }

            ProductList.PmInfo pmInfo = item.pmInfoMap;
            // Each promotion row shows when its view carries a non-empty pmList, and the suit text
            // shows when pmInfos is non-empty. Without pmInfoMap all of them are hidden.
            if (!mIsOrderDetail) {//非订单详情显示促销信息
                if (pmInfo != null) {
                    if (pmInfo.fullMinusPmView != null && pmInfo.fullMinusPmView.pmList != null && pmInfo.fullMinusPmView.pmList.size() > 0) {
                        holder.tv_full_reduction_tag.setText(pmInfo.fullMinusPmView.pmTag);
                        holder.tv_full_reduction_info.setText(pmInfo.fullMinusPmView.pmInfos);
                        holder.ll_full_reduction.setVisibility(View.VISIBLE);//约满减显示
                    } else {
                        holder.ll_full_reduction.setVisibility(View.GONE);
                    }
                    if (pmInfo.discountPmView != null && pmInfo.discountPmView.pmList != null && pmInfo.discountPmView.pmList.size() > 0) {
                        holder.tv_discount_tag.setText(pmInfo.discountPmView.pmTag);
                        holder.tv_discount_info.setText(pmInfo.discountPmView.pmInfos);
                        holder.ll_discount.setVisibility(View.VISIBLE);//约打折显示
                    } else {
                        holder.ll_discount.setVisibility(View.GONE);
                    }
                    if (pmInfo.couponPmView != null && pmInfo.couponPmView.pmList != null && pmInfo.couponPmView.pmList.size() > 0) {
                        holder.tv_return_coupon_tag.setText(pmInfo.couponPmView.pmTag);
                        holder.tv_return_coupon_info.setText(pmInfo.couponPmView.pmInfos);
                        holder.ll_return_coupon.setVisibility(View.VISIBLE);//返券显示
                    } else {
                        holder.ll_return_coupon.setVisibility(View.GONE);
                    }
                    // Matched-goods promotion controls only the visibility of ll_component; no tag
                    // or info text is set for it.
                    if (pmInfo.masterMatchPmView != null && pmInfo.masterMatchPmView.pmList != null && pmInfo.masterMatchPmView.pmList.size() > 0) {
                        holder.ll_component.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_component.setVisibility(View.GONE);
                    }
                    if (pmInfo.suitPmView != null && !TextUtils.isEmpty(pmInfo.suitPmView.pmInfos)) {
                        holder.tv_suit_info.setText(pmInfo.suitPmView.pmInfos);
                        holder.tv_suit_info.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_suit_info.setVisibility(View.GONE);
                    }
                } else {
                    holder.ll_full_reduction.setVisibility(View.GONE);
                    holder.ll_discount.setVisibility(View.GONE);
                    holder.ll_return_coupon.setVisibility(View.GONE);
                    holder.ll_component.setVisibility(View.GONE);
                    holder.tv_suit_info.setVisibility(View.GONE);
                }
            }

            //订单详情的组合商品显示
            if (mIsOrderDetail) {
                if (item.masterMatchGoodsList != null && item.masterMatchGoodsList.size() >= 1) {
                    holder.ll_component.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_component.setVisibility(View.GONE);
                }
            }
            //组套选购商品
            if (item.suitGoodsListGroup == null) {
                holder.ll_suit_choose.setVisibility(View.GONE);
            } else {
                holder.ll_suit_choose.setVisibility(item.suitGoodsListGroup.size() > 0 ? View.VISIBLE : View.GONE);
            }

        }

        //订单详情不显示优惠、打折、返券、组合
        if (mIsOrderDetail) {
            holder.ll_full_reduction.setVisibility(View.GONE);//优惠选购
            holder.ll_discount.setVisibility(View.GONE);//打折选购
            holder.ll_return_coupon.setVisibility(View.GONE);//返券选购
            holder.ll_component_choose.setVisibility(View.GONE);//组合商品选购

            holder.rl_suit_check.setVisibility(View.GONE);
            holder.ll_suit_choose.setVisibility(View.GONE);
        }

        // Listeners are attached again on each bind because rows are reused, and each closure must
        // capture this position's item and holder.
        addListener(holder, position, item);

        return convertView;
    }

    /**
     * Attaches all click handlers for one row. Each reads item fields at click time, so changes
     * made to the item after binding are seen.
     */
    private void addListener(final ViewHolder holder, final int position, final ProductList item) {

        //满减选购
        holder.ll_full_reduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the secondary goods list with the literal type "5" and request code 1001,
                // using the first entry of the full-reduction pmList. Receive type and shop id are
                // read from the callback at click time.
                if (mOperateCallback != null && mOperateCallback.onCheckRequirement()) {
                    if (item.pmInfoMap != null && item.pmInfoMap.fullMinusPmView != null
                            && item.pmInfoMap.fullMinusPmView.pmList != null
                            && item.pmInfoMap.fullMinusPmView.pmList.size() > 0) {

                        SecondaryGoodsListActivity.start(context, item.goodsNum, "5"
                                , item.pmInfoMap.fullMinusPmView.pmList.get(0).itemNo
                                , item.pmInfoMap.fullMinusPmView.pmList.get(0).branchNo
                                , item.pmInfoMap.fullMinusPmView.pmList.get(0).locationNo
                                , item.id, mAllShoppingCarId, mOperateCallback.getReceiveType()
                                , mOperateCallback.getShopId(), 1001);
                    }
                }
            }
        });
        //组合商品选购
        holder.rl_component_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the full-reduction click, but it takes the first entry of
                // masterMatchPmView and passes the literal type "9".
                if (mOperateCallback != null && mOperateCallback.onCheckRequirement()) {
                    if (item.pmInfoMap != null && item.pmInfoMap.masterMatchPmView != null
                            && item.pmInfoMap.masterMatchPmView.pmList != null
                            && item.pmInfoMap.masterMatchPmView.pmList.size() > 0) {

                        SecondaryGoodsListActivity.start(context, item.goodsNum, "9"
                                , item.pmInfoMap.masterMatchPmView.pmList.get(0).itemNo
                                , item.pmInfoMap.masterMatchPmView.pmList.get(0).branchNo
                                , item.pmInfoMap.masterMatchPmView.pmList.get(0).locationNo
                                , item.id, mAllShoppingCarId, mOperateCallback.getReceiveType()
                                , mOperateCallback.getShopId(), 1001);
                    }
                }
            }
        });
        //组套商品选购
        holder.ll_suit_choose.setOnClickListener(view -> {
            // Needs a non-empty suit pmList. The count comes from the stepper text, which must
            // hold an integer, because Integer.parseInt throws otherwise. The result comes back
            // through mResultLauncher.
            if (mOperateCallback != null && mOperateCallback.onCheckRequirement()) {
                if (item.pmInfoMap != null && item.pmInfoMap.suitPmView != null
                        && item.pmInfoMap.suitPmView.pmList != null
                        && item.pmInfoMap.suitPmView.pmList.size() > 0) {

                    int suitCount = Integer.parseInt(holder.et_suit_quantity_input.getText().toString());

                    SuitGoodsListActivity.Companion.start(context, item.suitGoodsListGroup, item.id, CommonFunc.String(suitCount)
                            , mResultLauncher);
                }
            }
        });
        //组套是否勾选
        holder.ll_suit_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the suit choice on the row's views at once, then reports it. sheetNo is
                // taken from the first suit goods entry, or "" when there is none.
                if (mOperateCallback != null && mOperateCallback.onCheckRequirement()) {
                    String sheetNo = "";
                    if (null != item.suitGoodsList && item.suitGoodsList.size() > 0) {
                        sheetNo = item.suitGoodsList.get(0).sheetNo;
                    }
                    // Deselecting sends the quantity "0" and hides the stepper.
                    if (holder.cb_suit_checkbox.isChecked()) {//已经选中
                        holder.cb_suit_checkbox.setChecked(false);
                        holder.tv_suit_check.setText("可选");//取消选择
                        holder.ll_suit_quantity.setVisibility(View.GONE);
                        mOperateCallback.onSuitOperate(item.id, "0", sheetNo);
                    } else {//未选中
                        holder.cb_suit_checkbox.setChecked(true);
                        holder.tv_suit_check.setText("已选");//选择
                        int goodsNum = getGoodsQuantity(item);//数量
                        // Selecting starts from the largest allowed count. For example, goodsNum 6
                        // and baseNum 2 give 3, so the input shows 3 and the callback receives
                        // "3"; a maximum of 1 sends "1" and keeps the stepper hidden.
                        int maxCount = item.baseNum > 0 ? goodsNum / item.baseNum : goodsNum;//最大可选数量
                        if (maxCount == 1) {
                            holder.ll_suit_quantity.setVisibility(View.GONE);
                            mOperateCallback.onSuitOperate(item.id, "" + 1, sheetNo);
                        } else {
                            holder.et_suit_quantity_input.setText("" + maxCount);//最大可选数量
                            holder.ll_suit_quantity.setVisibility(View.VISIBLE);
                            mOperateCallback.onSuitOperate(item.id, maxCount + "", sheetNo);
                        }
                    }
                }
            }
        });
        //组套数量减
        holder.tv_suit_quantity_decrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parsed before the callback check, so the input must already hold an integer,
                // because Integer.parseInt throws otherwise.
                int suitCount = Integer.parseInt(holder.et_suit_quantity_input.getText().toString());

                if (mOperateCallback != null && mOperateCallback.onCheckRequirement()) {
                    String sheetNo = "";
                    if (null != item.suitGoodsList && item.suitGoodsList.size() > 0) {
                        sheetNo = item.suitGoodsList.get(0).sheetNo;
                    }
                    // The lower bound is 1: at 1 or below a toast is shown and the callback is not
                    // called.
                    if (suitCount <= 1) {
                        ToastUtil.show("数量不能少于1");
                    } else {
                        holder.et_suit_quantity_input.setText("" + (suitCount - 1));
                        mOperateCallback.onSuitOperate(item.id, "" + (suitCount - 1), sheetNo);
                    }
                }
            }
        });
        //组套数量加
        holder.tv_suit_quantity_increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int suitCount = Integer.parseInt(holder.et_suit_quantity_input.getText().toString());

                if (mOperateCallback != null && mOperateCallback.onCheckRequirement()) {
                    String sheetNo = "";
                    if (null != item.suitGoodsList && item.suitGoodsList.size() > 0) {
                        sheetNo = item.suitGoodsList.get(0).sheetNo;
                    }
                    int goodsNum = getGoodsQuantity(item);//数量
                    // The upper bound is recomputed as in getView. For example, with a maximum of
                    // 3 and a current count of 3, only a toast is shown; with a count of 2, the
                    // input becomes 3 and "3" is sent.
                    int maxCount = item.baseNum > 0 ? goodsNum / item.baseNum : goodsNum;//最大可选数量
                    if (suitCount >= maxCount) {
                        ToastUtil.show("数量不能多于" + maxCount);
                    } else {
                        holder.et_suit_quantity_input.setText("" + (suitCount + 1));
                        mOperateCallback.onSuitOperate(item.id, "" + (suitCount + 1), sheetNo);
                    }
                }
            }
        });

        // Opens goods details only in order-detail mode; in cart mode the tap does nothing. This
        // is the one handler not gated by the callback.
        holder.rl_goods_info.setOnClickListener(view -> {
            if (mIsOrderDetail) {
                GeneralGoodsDetailsActivity.start(context, item.goodsId, item.productId);
            }
        });
    }

    /**
     * Until this is called, every handler gated on the callback does nothing when tapped.
     */
    public void setOperateCallback(IOperateCallback operateCallback) {
        this.mOperateCallback = operateCallback;
    }

    /**
     * Views of one row, filled by ButterKnife.bind in the constructor. Each field's type must
     * match the class the binding casts to.
     */
    static class ViewHolder {
        View mView;
        @BindView(R.id.tv_item_settlement_goods_list_full_reduction_tag)
        TextView tv_full_reduction_tag;
        @BindView(R.id.tv_item_settlement_goods_list_full_reduction_info)
        TextView tv_full_reduction_info;
        @BindView(R.id.ll_item_settlement_goods_list_full_reduction)
        LinearLayout ll_full_reduction;

        @BindView(R.id.rl_goods_info)
        RelativeLayout rl_goods_info;
        @BindView(R.id.iv_item_settlement_goods_list_goods_image)
        RoundedImageView iv_goods_image;
        @BindView(R.id.tv_item_settlement_goods_list_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_item_settlement_goods_list_goods_spec)
        MyTextView tv_goods_spec;
        @BindView(R.id.tv_item_settlement_goods_list_goods_price)
        PriceTextView tv_goods_price;
        @BindView(R.id.tv_item_settlement_goods_list_goods_origin_price)
        MyTextView tv_goods_origin_price;
        @BindView(R.id.tv_item_settlement_goods_list_goods_num)
        TextView tv_goods_num;
        @BindView(R.id.tv_item_settlement_goods_list_goods_origin_num)
        TextView tv_goods_origin_num;
        @BindView(R.id.ll_item_settlement_goods_list_goods_origin)
        LinearLayout ll_goods_origin;
        @BindView(R.id.tv_item_settlement_goods_list_goods_total_num)
        TextView tv_goods_total_num;
        @BindView(R.id.tv_item_settlement_goods_list_discount_tag)
        TextView tv_discount_tag;
        @BindView(R.id.tv_item_settlement_goods_list_discount_info)
        MyTextView tv_discount_info;
        @BindView(R.id.ll_item_settlement_goods_list_discount)
        LinearLayout ll_discount;
        @BindView(R.id.tv_item_settlement_goods_list_return_coupon_tag)
        TextView tv_return_coupon_tag;
        @BindView(R.id.tv_item_settlement_goods_list_return_coupon_info)
        MyTextView tv_return_coupon_info;
        @BindView(R.id.ll_item_settlement_goods_list_return_coupon)
        LinearLayout ll_return_coupon;

        @BindView(R.id.tv_item_settlement_goods_list_suit_info)
        TextView tv_suit_info;
        //组合主商品选购按钮+列表
        @BindView(R.id.rl_item_settlement_goods_list_component_choose)
        RelativeLayout rl_component_choose;
        @BindView(R.id.ll_item_settlement_goods_list_component_choose)
        LinearLayout ll_component_choose;
        @BindView(R.id.rv_item_settlement_goods_list_component_list)
        RecyclerView rv_component_list;
        @BindView(R.id.ll_item_settlement_goods_list_component)
        LinearLayout ll_component;

        // 组套
        /**
         * 组合数量大于1，是否勾选组套
         */
        @BindView(R.id.cb_item_settlement_goods_list_suit_checkbox)
        CheckBox cb_suit_checkbox;
        @BindView(R.id.tv_item_settlement_goods_list_suit_check)
        TextView tv_suit_check;
        @BindView(R.id.ll_item_settlement_goods_list_suit_check)
        LinearLayout ll_suit_check;
        @BindView(R.id.rl_item_settlement_goods_list_suit_check)
        RelativeLayout rl_suit_check;
        /**
         * 组合数量
         */
        @BindView(R.id.ll_item_settlement_goods_list_suit_quantity)
        LinearLayout ll_suit_quantity;
        @BindView(R.id.tv_item_settlement_goods_list_suit_quantity_limit)
        TextView tv_suit_quantity_limit;
        @BindView(R.id.tv_item_settlement_goods_list_suit_quantity_decrease)
        ImageView tv_suit_quantity_decrease;
        @BindView(R.id.et_item_settlement_goods_list_suit_quantity_input)
        EditText et_suit_quantity_input;
        @BindView(R.id.tv_item_settlement_goods_list_suit_quantity_increase)
        ImageView tv_suit_quantity_increase;
        /**
         * 组合商品
         */
        @BindView(R.id.rv_item_settlement_goods_list_suit_list)
        MyHorizontalRecyclerView rv_suit_list;
        @BindView(R.id.ll_item_settlement_goods_list_suit)
        LinearLayout ll_suit;
        @BindView(R.id.ll_item_settlement_goods_list_suit_choose)
        LinearLayout ll_suit_choose;
        @BindView(R.id.tv_item_settlement_goods_list_suit_num)
        TextView tv_suit_num;

        ViewHolder(View view) {
            // Binding runs before anything reads the fields, so getView can use them straight
            // after construction.
            ButterKnife.bind(this, view);
            mView = view;
        }
    }

    /**
     * Receives suit quantity changes and supplies the shop and receive-type values. Every click
     * action except goods info first asks onCheckRequirement.
     */
    public interface IOperateCallback {
        //组套数量变更
        void onSuitOperate(String goodsId, String quantity, String sheetNo);

        //组合筛选，检测筛选必要条件
        boolean onCheckRequirement();

        /**
         * Read at each promotion click rather than stored, so the current value is always sent.
         */
        String getShopId();

        int getReceiveType();

    }

}
