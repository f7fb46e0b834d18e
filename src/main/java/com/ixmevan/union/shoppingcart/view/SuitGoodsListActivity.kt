/*
 * Shows the suit goods groups passed in by a caller and returns the chosen sheet number as an
 * activity result. The caller goes through start, which packs the groups, cart id and count into
 * the Intent and launches it with an ActivityResultLauncher. onCreate then has init read those
 * extras back and hand the groups to the adapter. Confirm returns the adapter's sheetNo with the
 * unchanged cart id and count under RESULT_OK, while back finishes without setting a result.
 */
package com.ixmevan.union.shoppingcart.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.ixmevan.union.common.base.BaseActivity
import com.ixmevan.union.common.statistic.PmChoose
import com.ixmevan.union.common.statistic.StatisticManager
import com.ixmevan.union.common.utils.CommonFunc
import com.ixmevan.union.databinding.ActivitySuitGoodsListBinding
import com.ixmevan.union.home.bean.ProductList
import com.ixmevan.union.shoppingcart.adapter.SuitListAdapter
import java.io.Serializable

class SuitGoodsListActivity : BaseActivity() {
    private lateinit var mSuitGoodsListGroup: List<ProductList.SuitGoodsListGroup>
    private lateinit var mSuitCartId: String
    private lateinit var mSuitNum: String
    private val mBinding by lazy {
        ActivitySuitGoodsListBinding.inflate(
            layoutInflater
        )
    }
    private val mAdapter by lazy { SuitListAdapter() }

    companion object {

        fun start(
            context: Context,
            suitGoodsListGroup: List<ProductList.SuitGoodsListGroup>,
            suitCartId: String,
            suitNum: String,
            resultLauncher: ActivityResultLauncher<Intent>,
        ) {
            val intent = Intent(context, SuitGoodsListActivity::class.java)
            // The cast throws a ClassCastException if the given list is not Serializable at
            // runtime, and these extra keys must match the ones init reads.
            intent.putExtra("suitList", suitGoodsListGroup as Serializable)
            intent.putExtra("suitCartId", suitCartId)
            intent.putExtra("suitNum", suitNum)
            resultLauncher.launch(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        mBinding.rlTitleBar.tvTitle.text = "套装选择"
        init()
        initListener()
    }

     override fun onResume() {
        super.onResume()
        // The same page name goes to onPageEnd in onPause, so each start call is paired with an
        // end call.
        StatisticManager.onPageStart("促销选择页")
    }

     override fun onPause() {
        super.onPause()
        StatisticManager.onPageEnd("促销选择页")
    }

    fun init() {
        mSuitGoodsListGroup = intent.getSerializableExtra("suitList") as List<ProductList.SuitGoodsListGroup>
        // The non-null assertions throw if the activity is launched without the extras that start
        // puts in, so it must be opened through start.
        mSuitCartId = intent.getStringExtra("suitCartId")!!
        mSuitNum = intent.getStringExtra("suitNum")!!
        val decoration =
            mContext.dividerBuilder().colorRes(com.ixmevan.union.R.color.colorPageBackground)
                .size(CommonFunc.getDimensionInt(com.ixmevan.union.R.dimen.y10)).build()
        decoration.addTo(mBinding.recyclerView)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = mAdapter
        // Selection state lives in the adapter, and the confirm handler later reads it as sheetNo.
        mAdapter.setData(mSuitGoodsListGroup)
        val keyValues = HashMap<Any, Any>()
        keyValues["pm_tag"] = PmChoose.pmTag("2")
        StatisticManager.onEvent(mContext, "pm_choose", keyValues)
    }

    fun initListener() {
        mBinding.rlTitleBar.tvBack.setOnClickListener { v: View? -> finish() }
        mBinding.tvConfirm.setOnClickListener { v: View? ->
            val intent = Intent()
            // Cart id and count are echoed from the launch extras so the result carries them along
            // with the chosen sheet number.
            intent.putExtra("sheetNo", mAdapter.sheetNo)
            intent.putExtra("suitCartId", mSuitCartId)
            intent.putExtra("suitNum", mSuitNum)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
