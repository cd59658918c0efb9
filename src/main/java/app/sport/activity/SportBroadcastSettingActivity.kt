/*
 * Shows and edits the voice broadcast frequency, either by distance or by duration, and whether
 * broadcasting is on. initData reads the saved settings from BroadcastManager and turns the saved
 * type and numeric value into two wheel positions. These positions index both the unit-labelled
 * texts in secondData and the numbers in dataList. Picking in BroadcastFrequencyDialog updates
 * both positions, saves the matching number and refreshes the label.
 */
package app.sport.activity

import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.commonui.R
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.feature.sport.databinding.ActivitySportSettingBinding
import com.torrono.feature.sport.dialog.BroadcastFrequencyDialog
import com.torrono.feature.sport.manager.BroadcastManager

class SportBroadcastSettingActivity :
    BaseActivity<BaseViewModel, ActivitySportSettingBinding>() {
    /**
     * Row 0 is distance and row 1 is duration, in firstData order; secondData and dataList must
     * keep equal row lengths, because both are indexed by these positions.
     */
    private var firstPosition = 0
    private var secondPosition = 0
    private var firstData = mutableListOf<Any>()
    private var secondData = mutableListOf<MutableList<Any>>()
    private var dataList = mutableListOf<MutableList<Float>>()
    private var broadcastSwitch = true
    override fun initData() {
        super.initData()
        // Only unit code 1 gives kilometre labels and any other code gives miles; the numbers in
        // dataList stay the same either way.
        val isMetric = UnitConvertUtils.getUnit() == 1
        firstData = arrayListOf(
            getString(R.string.broadcast_by_distance),
            getString(R.string.broadcast_by_duration)
        )
        secondData = mutableListOf(
            mutableListOf(
                "0.5" + getString(if (isMetric) R.string.KM else R.string.mile),
                "1" + getString(if (isMetric) R.string.KM else R.string.mile),
                "2" + getString(if (isMetric) R.string.KM else R.string.mile),
                "3" + getString(if (isMetric) R.string.KM else R.string.mile),
                "5" + getString(if (isMetric) R.string.KM else R.string.mile),
                "10" + getString(if (isMetric) R.string.KM else R.string.mile),
            ), mutableListOf(
                "5" + getString(R.string.Minute),
                "10" + getString(R.string.Minute),
                "15" + getString(R.string.Minute),
                "20" + getString(R.string.Minute),
            )
        )
        // Parallel to secondData, so dataList[0][2] is 2f for the "2" distance label; this number,
        // not the label, is what gets saved.
        dataList = mutableListOf(
            mutableListOf(0.5f, 1f, 2f, 3f, 5f, 10f),
            mutableListOf(5f, 10f, 15f, 20f)
        )
        // A saved type at or past the number of modes, for example 2, falls back to distance so
        // that dataList[type] can be indexed.
        val broadcastFrequencyType =
            BroadcastManager.instance.getBroadcastFrequencyType().let {
                if (it >= firstData.size) 0 else it
            }
        val broadcastFrequencyData = BroadcastManager.instance.getBroadcastFrequencyData()
        broadcastSwitch = BroadcastManager.instance.getBroadcastFrequencySwitch()
        firstPosition = broadcastFrequencyType
        // indexOf compares floats by equality, so a saved 4f is not in the distance row, gives -1
        // and falls back to entry 0 (0.5). Here broadcastFrequencyType equals firstPosition.
        secondPosition = if (dataList[broadcastFrequencyType].indexOf(broadcastFrequencyData) < 0)
            0 else dataList[firstPosition].indexOf(broadcastFrequencyData)
    }

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack {
            finish()
        }

        mBinding.clSportPermission.setOnClickListener {
        }
        showFrequency()
        // The checked state is set before the listener is attached, so showing the saved value
        // does not write it back.
        mBinding.broadcastSwitch.isChecked = broadcastSwitch
        mBinding.broadcastSwitch.setOnCheckedChangeListener { _, isChecked ->
            broadcastSwitch = isChecked
            BroadcastManager.instance.setBroadcastFrequencySwitch(isChecked)
        }
        // The frequency is chosen on the two wheels, from the lists and positions prepared above.
        mBinding.broadcastLayout.setOnClickListener {
            BroadcastFrequencyDialog(this, firstData, firstPosition, secondData, secondPosition,
                object : BroadcastFrequencyDialog.OnSelectListener {
                    // For example, (1, 2) saves type 1 with 15f and shows the label "15" with the
                    // minute text.
                    override fun onSelect(firstPosition: Int, secondPosition: Int) {
                        this@SportBroadcastSettingActivity.firstPosition = firstPosition
                        this@SportBroadcastSettingActivity.secondPosition = secondPosition
                        BroadcastManager.instance.setBroadcastFrequency(firstPosition, dataList[firstPosition][secondPosition])
                        showFrequency()
                    }
                }).show()
        }
    }

    private fun showFrequency() {
        // The label comes from secondData rather than dataList so that it carries the unit text.
        mBinding.broadcastContentTv.text = secondData[firstPosition][secondPosition].toString()
    }
}
