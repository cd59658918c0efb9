/*
 * Shows the contact list stored for the connected device and lets the user reorder it by dragging,
 * delete entries, add a phone contact and choose one SOS contact. refreshData parses the saved
 * contactJson into ContactAdapter. Every edit changes the adapter first, then pushes the contacts
 * to the device through SetContactUtil or SetRttContactUtil, and then calls updateCacheData to
 * write the list back as JSON. The capacity is 200 contacts when the RTT or SICHE_OTA feature is
 * supported and 8 otherwise. The top-bar add menu is shown only below that capacity. A
 * connection-state listener closes the screen, and a settings listener reloads the list.
 */
package app.clock

import app.share.TopBar
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrono.com.adapter.ContactAdapter
import com.torrono.com.databinding.ActivityContactBinding
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.common.DeviceFeatures
import com.torrono.common.config.DeviceDao
import com.torrono.common.config.DeviceInfoDao
import com.torrono.common.config.DeviceSettingDao
import com.torrono.common.config.model.DeviceSettingModel
import com.torrono.common.other.model.ContactModel
import com.torrono.common.permissions.PermissionsManager
import com.torrono.common.utils.ToastUtils
import com.torrono.commonui.dialog.CommonTipDialog
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.device.DeviceSettingUpListener
import com.torrono.commponent.module.device.DeviceState
import com.torrono.commponent.module.device.DeviceStateListener
import com.torrono.commponent.module.device.work.SetContactUtil
import com.torrono.commponent.module.device.work.SetRttContactUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ContactActivity : BaseActivity<BaseViewModel, ActivityContactBinding>() {
    /**
     * Set by refreshData and later changed in place by updateCacheData, which requires it to be
     * non-null.
     */
    private var deviceSettingModel: DeviceSettingModel? = null
    private val mAdapter = ContactAdapter()
    /**
     * Any state other than STATE_CONNECTED closes the activity, so edits are only made while a
     * device is connected.
     */
    private val mStateListener = object : DeviceStateListener {
        override fun onStateChange(state: DeviceState) {
            if (state.state != DeviceState.STATE_CONNECTED)
                finish()
        }
    }
    /**
     * Reloads the list from storage whenever the device service reports a settings change.
     */
    private val mListener = DeviceSettingUpListener {
        refreshData()
    }

    /**
     * Reads both records by the connecting MAC address. A missing device-info record shows a toast
     * and finishes the activity. A missing setting record leaves the adapter unchanged.
     */
    private fun refreshData() {
        if (DeviceInfoDao.getDeviceInfoModel(ServiceManager.getDeviceService().connectingMac) == null) {
            ToastUtils.showToast(getString(com.torrono.commonui.R.string.NoDB))
            finish()
        }
        deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().connectingMac)
        if (null != deviceSettingModel) {
            // Gson reads contactJson as ArrayList<ContactModel>. The unchecked cast assumes the
            // JSON is an array of contacts.
            val list = Gson().fromJson(
                deviceSettingModel!!.contactJson,
                object : TypeToken<ArrayList<ContactModel>>() {}.type
            ) as ArrayList<ContactModel>
            var isHaveSos = false
            for (model in list) {
                if (model.isSos) {
                    isHaveSos = true
                    break
                }
            }
            // Keeps at least one SOS contact. For example, three contacts with no SOS flag end
            // with index 0 marked SOS. An empty list stays empty.
            if (!isHaveSos && list.isNotEmpty()) {
                list[0].isSos = true
            }
            mAdapter.setList(list)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        mBinding.mRecyclerView.apply {
            mAdapter.apply {
                // Dragging reorders mAdapter.data in place. onItemDragEnd then saves and sends the
                // new order.
                this.draggableModule.isDragEnabled = true
                // Child clicks are routed by view id: the delete icon removes that item and the
                // SOS icon moves the SOS mark.
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        com.torrono.com.R.id.iv_del -> {
                            onClickDel(getItem(position))
                        }
                        com.torrono.com.R.id.iv_sos -> {
                            onClickSOS(position)
                        }
                    }
                }
            }
            adapter = mAdapter
        }

        // Registered here and removed in onDestroy, so the activity receives no callbacks after it
        // is destroyed.
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener)
        ServiceManager.getDeviceService().registerSettingChangeListener(mListener)

        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                onBackPressed()
            }

            override fun onClickMenu() {
                addContact()
            }
        })
        mAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {

            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                updateCacheData()
                // On drag end the full list goes to SetContactUtil whatever the RTT or SICHE_OTA
                // support. The add and delete paths choose their utility by feature.
                SetContactUtil.getInstance().start(mAdapter.data)
            }
        })
    }


    override fun initData() {
        refreshData()
    }

    /**
     * Updates menu visibility on every resume. With the 8-contact limit, 7 contacts show the menu
     * and 8 hide it.
     */
    override fun onResume() {
        super.onResume()
        if (DeviceDao.isSupport(DeviceFeatures.IS_RTT) || DeviceDao.isSupport(DeviceFeatures.IS_SICHE_OTA)) {
            mBinding.mTopBar.isShowMenu(mAdapter.data.size < 200)
        } else {
            mBinding.mTopBar.isShowMenu(mAdapter.data.size < 8)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener)
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mListener)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onClickDel(contactModel: ContactModel) {
        // Ignored while SetContactUtil reports a transfer in progress, so the list is not changed
        // during a send.
        if (SetContactUtil.getInstance().isStart) return
        // The item is removed before the device call, so the remaining count is used for the menu
        // check.
        mAdapter.remove(contactModel)

        // RTT-capable devices receive only the changed contact with code 2. Other devices receive
        // the whole remaining list.
        if (DeviceDao.isSupport(DeviceFeatures.IS_RTT) || DeviceDao.isSupport(DeviceFeatures.IS_SICHE_OTA)) {
            SetRttContactUtil.getInstance().start()
            SetRttContactUtil.getInstance().setRttContact(contactModel, 2)
            mBinding.mTopBar.isShowMenu(mAdapter.data.size < 200)
        } else {
            SetContactUtil.getInstance().start(mAdapter.data)
            mBinding.mTopBar.isShowMenu(mAdapter.data.size < 8)
        }

        updateCacheData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onClickSOS(pos: Int) {
        // Skipped while a contact transfer is running, like delete and add.
        if (SetContactUtil.getInstance().isStart) return

        // Exactly one item ends up as SOS. For example, pos 2 in a list of four leaves only index
        // 2 true.
        mAdapter.data.forEachIndexed { index, contactModel ->
            contactModel.isSos = index == pos
        }
        mAdapter.notifyDataSetChanged()
        if (DeviceDao.isSupport(DeviceFeatures.IS_RTT) || DeviceDao.isSupport(DeviceFeatures.IS_SICHE_OTA)) {
            SetRttContactUtil.getInstance().setNull()
        }
        // The SOS change is always sent as the full list through SetContactUtil. On RTT or
        // SICHE_OTA devices, SetRttContactUtil.setNull is called before this.
        SetContactUtil.getInstance().start(mAdapter.data)
        updateCacheData()
    }

    private fun updateCacheData() {
        // The SOS fallback runs again here, then the whole adapter list is serialized into
        // contactJson, which is saved on the IO dispatcher. This assumes refreshData has already loaded
        // deviceSettingModel.
        var isHaveSos = false
        for (model in mAdapter.data) {
            if (model.isSos) {
                isHaveSos = true
                break
            }
        }
        if (!isHaveSos && mAdapter.data.size > 0) {
            mAdapter.data[0].isSos = true
        }
        deviceSettingModel!!.contactJson = Gson().toJson(mAdapter.data)
        // The coroutine captures this reference and saves the same model object that was just
        // updated.
        val model = deviceSettingModel
        GlobalScope.launch(Dispatchers.IO) {
            DeviceSettingDao.save(model)
        }
        // Redraws the list after the fallback above may have moved the SOS flag to the first item.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Returns early at the capacity (200 or 8) or while a transfer is running. Otherwise it asks
     * for READ_CONTACTS before opening the picker.
     */
    private fun addContact() {
        if (DeviceDao.isSupport(DeviceFeatures.IS_RTT) || DeviceDao.isSupport(DeviceFeatures.IS_SICHE_OTA)) {
            if (mAdapter.data.size == 200) return
            if (SetContactUtil.getInstance().isStart) return
        } else {
            if (mAdapter.data.size == 8) return
            if (SetContactUtil.getInstance().isStart) return
        }
        // 检查是否已授予读取联系人的权限
        PermissionsManager.queryPermission(
            object : PermissionsManager.Callback {
                override fun onGranted() {
                    val pickContactIntent = Intent(Intent.ACTION_PICK)
                    pickContactIntent.type =
                        ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE // 显示联系人的手机号
                    // The picker result is handled in the activityLauncher callback below.
                    activityLauncher.launch(pickContactIntent)
                }

                override fun onDenied() {
                    CommonTipDialog.showPermissionsTip(context, null)
                }
            },
            Manifest.permission.READ_CONTACTS
        )
    }

    /**
     * Registered in a property initializer, so registration happens at construction, before the
     * activity starts, as registerForActivityResult requires.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // 在这里处理结果
            if (result.resultCode == RESULT_OK) {
                // 获取选择的联系人信息
                val data: Intent? = result.data
                // After RESULT_OK the picked phone-data URI must be present. A null intent or URI
                // throws here.
                val contactUri: Uri = data?.data!!
                // 根据联系人 Uri 查询具体的联系人信息，包括电话号码和姓名
                val projection = arrayOf(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                )
                // Queries only the number and display-name columns. cursor.use closes the cursor,
                // and only the first row is read.
                val cursor: Cursor? = contentResolver.query(contactUri, projection, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        val columnIndexDisplayName =
                            it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                        val columnIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        val displayName = it.getString(columnIndexDisplayName)
                        val phoneNumber: String = it.getString(columnIndex)

                        // 判断是否已添加
                        val isExistByContactModels = isExistByContactModels(phoneNumber)
                        // The duplicate check compares the phone number only, so the same number
                        // under another name is rejected with a toast.
                        if (isExistByContactModels) {
                            ToastUtils.showToast(resources.getText(com.torrono.commonui.R.string.contact_is_added))
                        } else {
                            val model = ContactModel(displayName, phoneNumber)
                            // The new contact is added at the end of the list. The RTT branch then
                            // sends just this contact with code 1, and the other branch sends the
                            // whole list.
                            mAdapter.addData(model)
                            if (DeviceDao.isSupport(DeviceFeatures.IS_RTT) || DeviceDao.isSupport(DeviceFeatures.IS_SICHE_OTA)) { // 支持Rtt联系人
                                SetRttContactUtil.getInstance().start()
                                SetRttContactUtil.getInstance().setRttContact(model, 1)
                                mBinding.mTopBar.isShowMenu(mAdapter.data.size < 200)
                            } else {
                                SetContactUtil.getInstance().start(mAdapter.data)
                                mBinding.mTopBar.isShowMenu(mAdapter.data.size < 8)
                            }
                            updateCacheData()
                        }
                    }
                }
            }
        }

    /**
     * 是否存在 true:存在 false:不存在
     */
    private fun isExistByContactModels(phone: String): Boolean {
        // Exact string match on the stored phone, so formats such as spaced and unspaced numbers
        // count as different. Each stored phone must be non-null.
        return mAdapter.data.any {
            it.phone!!.contentEquals(phone)
        }
    }

}
