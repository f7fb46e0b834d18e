/*
 * Shows a receiving screen whose title is set in code. Its number, remark and other input fields
 * are bound but never read here. The back control is the only wired action, and it closes the
 * screen. The layout must be inflated before views are bound, and views must be bound before
 * initView runs, because initView writes to a bound field.
 */
package com.ixmevan.union.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmevan.union.R;
import com.ixmevan.union.common.base.BaseActivity;

public class SweepReceiveActivity extends BaseActivity {

    @BindView(R.id.tvBack)
    ImageView mTvBack;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvUnit)
    TextView mTvUnit;
    @BindView(R.id.tvRefuseNum)
    EditText mTvRefuseNum;
    @BindView(R.id.tvErrorNum)
    EditText mTvErrorNum;
    @BindView(R.id.tvLoseNum)
    EditText mTvLoseNum;
    @BindView(R.id.tvRemark)
    EditText mTvRemark;
    @BindView(R.id.tvOther)
    EditText mTvOther;
    @BindView(R.id.tvRecieve)
    TextView mTvRecieve;
    @BindView(R.id.tvRefuse)
    TextView mTvRefuse;

    /**
     * Launches the screen with a plain intent and no extras, so no goods data is passed in.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,SweepReceiveActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sweepreceive);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 绑定控件
     */
    public void initView() {


        mTvTitle.setText("扫码收货");
    }

    /**
     * Bound to the back control only; any other id falls through the switch and does nothing.
     */
    @Override
    @OnClick(R.id.tvBack)
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tvBack:
                finish();
                break;
        }
    }
}
