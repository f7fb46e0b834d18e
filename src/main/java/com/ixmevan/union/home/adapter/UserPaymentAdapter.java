/*
 * Supplies an AdapterView with one row per payment entry of an order, showing the method name and
 * amount. Each row is inflated once and then reused through a holder stored in its tag. The list
 * is held by reference, and a null list counts as empty.
 */
package com.ixmevan.union.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixmevan.union.R;
import com.ixmevan.union.common.widget.PriceTextView;
import com.ixmevan.union.mine.pojo.OrderDetail;

import java.util.List;

/**
 * Rows of a split payment in order detail: each payment method with the amount paid by it.
 */
public class UserPaymentAdapter extends BaseAdapter {

    private Context mContext;
    private List<OrderDetail.UserPaymentListBean> mDataList;

    public UserPaymentAdapter(Context context, List<OrderDetail.UserPaymentListBean> dataList) {
        mContext = context;
        // Stored as given, so later getView calls read whatever the caller's list holds at that
        // time.
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public OrderDetail.UserPaymentListBean getItem(int position) {
        // A null list gives null, but an out-of-range position still throws from List.get.
        return mDataList != null ? mDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // No parent is passed, so the row gets no parent layout params. Storing the holder as
            // the tag lets recycled rows skip findViewById.
            convertView = View.inflate(mContext, R.layout.item_user_payment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Reads the list directly. The widget asks only for positions below getCount(), which is 0
        // when the list is null.
        OrderDetail.UserPaymentListBean data = mDataList.get(position);
        holder.tv_name.setText(data.paymentName);
        holder.tv_amount.setPriceText(data.payAmount);
        return convertView;
    }

    static class ViewHolder {
        TextView tv_name;
        PriceTextView tv_amount;

        ViewHolder(View view) {
            tv_name = view.findViewById(R.id.tv_item_user_payment_name);
            tv_amount = view.findViewById(R.id.tv_item_user_payment_amount);
        }
    }
}
