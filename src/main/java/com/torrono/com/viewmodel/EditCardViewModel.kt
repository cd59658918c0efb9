/*
 * Loads and saves the home card layout for the last used device. getCard reads shown and hidden
 * cards for that device's MAC and current BLE connection state and posts them to two LiveData
 * fields; saveData renumbers the edited lists and saves them for the same MAC.
 */
package com.torrono.com.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ble.BleDeviceManager
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.DeviceDao
import com.torrono.common.config.HomeCardManager
import com.torrono.common.config.model.HomeCardModel

class EditCardViewModel: BaseViewModel() {
    val showData = MutableLiveData<MutableList<HomeCardModel>>()
    val noShowData = MutableLiveData<MutableList<HomeCardModel>>()

    fun getCard(){
        launchIO {
            val mac = DeviceDao.getLastDeviceMac()
            val connected = BleDeviceManager.getInstance().isConnected()
            showData.postValue( HomeCardManager.getInstance().getShowCards(mac, connected))
            noShowData.postValue(HomeCardManager.getInstance().getHideCards(mac, connected))
        }
    }

    /**
     * Shown cards get positions 1, 2, 3 and so on, and hidden cards get -1, -2 and so on. For
     * example, two shown and one hidden give 1, 2, -1.
     */
    fun saveData(shownCards: List<HomeCardModel>, hiddenCards: List<HomeCardModel>){
        launchIO {
            val all = arrayListOf<HomeCardModel>()
            shownCards.forEachIndexed { index, homeCardModel ->
                homeCardModel.position = index + 1
                all.add(homeCardModel)
            }
            hiddenCards.forEachIndexed { index, homeCardModel ->
                homeCardModel.position = -(index + 1)
                all.add(homeCardModel)
            }
            val mac = DeviceDao.getLastDeviceMac()
            // Shown and hidden cards are saved as one list, where the sign of position marks the
            // group and its size the order.
            HomeCardManager.getInstance().forceSave(mac, all)
        }
    }
}
