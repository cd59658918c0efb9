package com.torrono.feature.sport.framgent

import android.content.Intent
import app.sport.activity.DynamicTrailActivity
import com.torrono.common.base.BaseFragment
import com.torrono.common.base.BaseViewModel
import com.torrono.commponent.module.data.SportData
import com.torrono.feature.sport.R
import com.torrono.feature.sport.databinding.FragmentSportTrailBinding
import com.torrono.feature.sport.map.SportGoogleMapFragment
import com.torrono.feature.sport.utils.SportUtils

/**
 * The trail page of a workout's detail: the trail on the map, and the button that opens its
 * animated video. mapHeight is the height the map takes, passed on to the share pictures.
 */
class SportTrailFragment : BaseFragment<BaseViewModel, FragmentSportTrailBinding>() {

    lateinit var sportData: SportData

    var mapHeight = 0

    override fun initViews() {
        val mapFragment = SportGoogleMapFragment()
        mapFragment.setSportType(sportData.type)
        mapFragment.initType(2)
        mapFragment.initLocations(sportData.mLocationList.map { it.statisticsList })
        mapFragment.setKmNumberList(SportUtils.getKmList(sportData.distance))
        childFragmentManager.beginTransaction().add(R.id.fl_map_container, mapFragment).commitNow()
        mBinding.root.post { mapHeight = mBinding.flMapContainer.height }
        mBinding.tvTrail.setOnClickListener {
            startActivity(Intent(mContext, DynamicTrailActivity::class.java).putExtra("sportData", sportData))
        }
    }
}
