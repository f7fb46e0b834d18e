/*
 * ListView adapter for payment methods with a single selection held in mSelectPayMethod. On each
 * row tap it first calls the callback's onReset. For types that need a client app it checks that
 * the app is installed; if not, it shows a toast and returns without changing the selection.
 * Otherwise it stores the tapped method and redraws, so only that row's checkbox is checked. Union
 * pay and credit-pay types also fire their own callback. addPayMethodCallback must be called
 * before any row is tapped, because the click handler uses the callback directly.
 */
package com.ixmevan.union.shoppingcart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmevan.union.R;
import com.ixmevan.union.common.utils.ImageManager;
import com.ixmevan.union.common.utils.PayUtils;
import com.ixmevan.union.common.utils.ToastUtil;
import com.ixmevan.union.mine.pojo.PayMethod;

import java.util.List;

public class SettlementPayMethodAdapter extends BaseAdapter {


    private List<PayMethod> mDataList;
    private Context mContext;
    /**
     * getView compares rows with this by reference, so after setDataList supplies new objects no
     * row shows as checked until one is tapped.
     */
    private PayMethod mSelectPayMethod;
    private IPayMethodCallback mPayMethodCallback;

    public SettlementPayMethodAdapter(Context context) {
        mContext = context;
    }

    public void setDataList(List<PayMethod> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public PayMethod getSelectPayMethod() {
        return mSelectPayMethod;
    }

    /**
     * Clears the selection without redrawing; the checkboxes change on the next
     * notifyDataSetChanged or rebind.
     */
    public void resetSelectPayMethod() {
        mSelectPayMethod = null;
    }

    @Override
    public int getCount() {
        // Returns 0 until a list has been set, so getView runs only when mDataList is non-null.
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public PayMethod getItem(int position) {
        return mDataList != null ? mDataList.get(position) : null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates its layout and stores the holder in the tag; a recycled row reads the
        // holder back from the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_settlement_pay_method, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PayMethod data = mDataList.get(position);
        ImageManager.Load(data.imgUrl, holder.iv_image);
        holder.tv_name.setText(data.name);
        holder.methodCheckbox.setChecked(data == mSelectPayMethod);

        addListener(holder, position, data);
        return convertView;
    }

    private void addListener(final ViewHolder holder, int position, final PayMethod data) {
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onReset fires on every tap, before the install check, even when the tap is then
                // rejected.
                mPayMethodCallback.onReset(data);
                // 需要客户端的支付方式先检查是否已安装
                switch (data.type) {
                    case 1:
                    case 22:
                        if (!PayUtils.isAliPayInstalled(mContext)) {
                            ToastUtil.show("您未安装支付宝客户端");
                            return;
                        }
                        break;
                    case 2:
                    case 21:
                        if (!PayUtils.isWeChatAppInstalled(mContext)) {
                            ToastUtil.show("您未安装微信客户端");
                            return;
                        }
                        break;
                    case 3:
                    case 23:
                        if (!PayUtils.isUnionPayInstalled(mContext)) {
                            ToastUtil.show("您未安装银联云闪付客户端");
                            return;
                        }
                        mPayMethodCallback.onUnionPay(data);
                        break;
                    case 8:
                        if (!PayUtils.isAliPayInstalled(mContext)) {
                            ToastUtil.show("您未安装支付宝客户端");
                            return;
                        }
                        mPayMethodCallback.onAntCreditPay(data);
                        break;
                }
                // Reached only when the required client is installed or no check applies.
                mSelectPayMethod = data;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces any earlier callback; only one is kept.
     */
    public void addPayMethodCallback(IPayMethodCallback callback) {
        mPayMethodCallback = callback;
    }

    public interface IPayMethodCallback {
        void onUnionPay(PayMethod payMethod);

        void onAntCreditPay(PayMethod payMethod);

        void onReset(PayMethod payMethod);
    }

    /**
     * ButterKnife binds these views from the item layout when the holder is created.
     */
    static class ViewHolder {
        @BindView(R.id.iv_item_settlement_pay_method_select)
        CheckBox methodCheckbox;
        @BindView(R.id.ll_item_settlement_pay_method_root)
        LinearLayout ll_root;
        @BindView(R.id.iv_item_settlement_pay_method_image)
        ImageView iv_image;
        @BindView(R.id.tv_item_settlement_pay_method_name)
        TextView tv_name;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
