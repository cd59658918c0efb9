/*
 * Lists the data codes a workout-screen field can show, with a tick on the current one. The sport
 * type, the current code and the field come in as extras. Tapping a row returns that code through
 * setResult with RESULT_OK and closes the screen.
 */
package app.sport.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.commonui.R
import com.torrono.commonui.viewHolder.BaseAdapter
import com.torrono.commonui.viewHolder.BaseViewHolder
import com.torrono.feature.sport.databinding.ActivitySportSelectTypeBinding
import com.torrono.feature.sport.databinding.AdapterSelectTypeItemBinding

/**
 * Picks the value a data field of the workout screen shows ("showType", the codes of
 * SportActivity.showSportData) for the field "dataType"; both go back as the result. The indoor
 * run (type 257) has no GPS values to offer.
 */
class SportDataSelectActivity : BaseActivity<BaseViewModel, ActivitySportSelectTypeBinding>() {
    /**
     * These defaults match those of the getIntExtra calls below, which use them when an extra is
     * missing.
     */
    private var showType = 3
    private var dataType = 0
    private var type = 256

    override fun initData() {
        super.initData()
        showType = intent.getIntExtra("showType", 3)
        dataType = intent.getIntExtra("dataType", 0)
        type = intent.getIntExtra("type", 256)
    }

    override fun initViews() {
        mBinding.titleBar.setCallBack { finish() }
        val gps = setOf(7, 8, 9)
        // The list keeps the map's order. For type 257 it holds codes 1 to 6 and 10 to 12, nine
        // rows, so row 6 holds code 10.
        val types = NAMES.keys.filter { type != 257 || it !in gps }
        val adapter = object : BaseAdapter<Int, AdapterSelectTypeItemBinding>(AdapterSelectTypeItemBinding::inflate) {
            override fun convert(holder: BaseViewHolder<AdapterSelectTypeItemBinding>, item: Int) {
                holder.binding.typeTv.text = getString(NAMES.getValue(item))
                // INVISIBLE rather than GONE keeps the tick's space, so every row's text lines up.
                holder.binding.typeIv.visibility = if (item == showType) View.VISIBLE else View.INVISIBLE
                holder.binding.typeIv.setImageResource(com.torrono.feature.sport.R.drawable.ic_sport_finish)
            }
        }
        adapter.setList(types)
        adapter.setOnItemClickListener { _, _, position ->
            setResult(RESULT_OK, Intent().putExtra("showType", types[position]).putExtra("dataType", dataType))
            finish()
        }
        mBinding.rvTypeSport.layoutManager = LinearLayoutManager(this)
        mBinding.rvTypeSport.adapter = adapter
    }

    companion object {
        /**
         * Maps each code to its string resource in display order; getValue cannot fail in convert
         * because every listed code is a key.
         */
        private val NAMES = linkedMapOf(
            1 to R.string.KM, 2 to R.string.sport_yongshi, 3 to R.string.sport_real_time_pace,
            4 to R.string.sport_real_time_speed, 5 to R.string.Kacl, 6 to R.string.HeartRate,
            7 to R.string.sport_leijipasheng, 8 to R.string.sport_cumulative_decline, 9 to R.string.sport_altitude,
            10 to R.string.sport_stride, 11 to R.string.sport_pingjunbuping, 12 to R.string.Step
        )
    }
}
