/*
 * Screen showing the user's score and frozen score. onCreate sets the title texts, asks the
 * presenter for the score and wires the clicks that open the rules, exchange and record screens.
 * onSuccess is the IIntefralCallback method that writes the two score values into the views.
 * onResume and onPause report page start and end for statistics.
 */
package com.ixmevan.union.mine.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixmevan.union.common.base.BaseActivity
import com.ixmevan.union.common.statistic.Page
import com.ixmevan.union.common.statistic.StatisticManager
import com.ixmevan.union.common.utils.CommonFunc
import com.ixmevan.union.common.utils.StringUtil
import com.ixmevan.union.common.web.WebActivity
import com.ixmevan.union.databinding.ActivityIntegralBinding
import com.ixmevan.union.home.view.ExchangeZoneActivity
import com.ixmevan.union.mine.bean.IntegralBean
import com.ixmevan.union.mine.callback.IIntefralCallback
import com.ixmevan.union.mine.presenter.IntegralPresenter

class IntegralActivity : BaseActivity(), IIntefralCallback {

    /**
     * Lazy, so the layout is inflated on first use in onCreate and the same binding is then used
     * by every later call.
     */
    private val mBinding: ActivityIntegralBinding by lazy {
        ActivityIntegralBinding.inflate(layoutInflater)
    }

    /**
     * Built on first access, which is the myScore call in onCreate.
     */
    private val mPresenter: IntegralPresenter by lazy {
        IntegralPresenter(mContext)
    }

    companion object {
        /**
         * Launches with no extras, so the screen always loads its data itself.
         */
        fun start(context: Context) {
            val intent = Intent(context, IntegralActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        mBinding.rlTitleBar.tvTitle.text = "我的积分"
        mBinding.rlTitleBar.tvMenu.text = "如何使用？"
        // The score request is made before the click listeners are set.
        mPresenter.myScore()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause, so every start report has a matching end each time the
        // page is shown.
        StatisticManager.onPageStart(Page.MY_INTEGRAL)
    }

    override fun onPause() {
        super.onPause()
        StatisticManager.onPageEnd(Page.MY_INTEGRAL)
    }

    fun initListener() {
        mBinding.rlTitleBar.ivBack.setOnClickListener { finish() }
        mBinding.rlTitleBar.tvMenu.setOnClickListener {
            WebActivity.start(this, IntegralUseRuleActivity::class.java)
        }
        mBinding.tvExchange.setOnClickListener {
            ExchangeZoneActivity.start(this)
        }
        mBinding.tvIntegralRecord.setOnClickListener {
            IntegralRecordActivity.start(this)
        }
    }

    override fun onSuccess(model: IntegralBean) {
        // The reply can arrive after the screen has closed; the check stops it writing to views of
        // a finished activity.
        if (CommonFunc.isActivityFinish(this)) {
            return
        }
        val userInfo = model.userInfo
        // userInfo may be null, so the score values reach formatMoney through safe calls.
        mBinding.tvIntegral.text = StringUtil.formatMoney(userInfo?.scroe)
        mBinding.tvTransferIntegral.text = StringUtil.formatMoney(userInfo?.freezeScroe)
    }


}
