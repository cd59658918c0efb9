/*
 * Lets the user choose the watch's display language. The view model supplies the language list and
 * the lookup by id, and the current choice is read from the stored settings of the current device.
 * Tapping a list row asks for confirmation. On confirm, the language order is sent over BLE, the
 * id is saved into the settings model and the header labels are refreshed. A setting-change
 * listener registered in initViews and removed in onDestroy keeps the header up to date with
 * changes reported by the device service.
 */
package app.clock;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.torrono.com.databinding.ActivitySetLanguageVBinding;
import com.torrono.com.databinding.ItemLanguageBinding;
import com.torrono.com.entity.device.Language;
import com.torrono.com.viewmodel.SetLanguageViewModel;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.config.DeviceSettingDao;
import com.torrono.common.config.model.DeviceSettingModel;
import com.torrono.common.log.LogUtils;
import com.torrono.commonui.R;
import com.torrono.commonui.viewHolder.BaseAdapter;
import com.torrono.commonui.viewHolder.BaseViewHolder;
import com.torrono.commponent.Navigator;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;
import com.torrono.commponent.module.device.DeviceSettingUpListener;

import java.util.List;

public class SetLanguageActivity extends BaseActivity<SetLanguageViewModel, ActivitySetLanguageVBinding> {

    private final DeviceSettingUpListener mListener = this::refreshData;

    private DeviceSettingModel deviceSettingModel;

    /**
     * Starts this screen with the given model as the "deviceSettingModel" extra.
     */
    public static void newInstance(Activity activity, DeviceSettingModel deviceSettingModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceSettingModel", deviceSettingModel);
        Navigator.INSTANCE.start(activity, SetLanguageActivity.class, bundle);
    }

    private void refreshData() {
        String currentDeviceMac = ServiceManager.getDeviceService().getCurrentDeviceMac();
        deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(currentDeviceMac);
        // The stored language must be decimal integer text, since Integer.parseInt throws
        // otherwise; if the lookup finds no match, both labels keep their earlier text.
        Language languageById = mViewModel.getLanguageById(Integer.parseInt(deviceSettingModel.getLanguage()));
        if (languageById != null) {
            mBinding.tv1.setText(languageById.getLanguages());
            mBinding.tv2.setText(languageById.getZh_lg());
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding.mTopBar.setCallBack(this::finish);
        ServiceManager.getDeviceService().registerSettingChangeListener(mListener);
        // Runs before the adapter is attached, so deviceSettingModel is loaded before any row can
        // be tapped.
        refreshData();
        LanguageAdapter mAdapter = new LanguageAdapter(mViewModel.getLanguageList());
        //设置分割线间距
        mBinding.rvLanguage.addItemDecoration(new DividerItemDecoration(SetLanguageActivity.this, DividerItemDecoration.VERTICAL));

        mBinding.rvLanguage.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((baseQuickAdapter, v, position) -> {
            LogUtils.i(TAG, "position = "+position);
            Language languageItem = mAdapter.getItem(position);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            //设置弹窗内容
            builder.setMessage(getString(R.string.set_language_change_la_to) +languageItem.getZh_lg());
            //设置弹窗取消按钮
            builder.setNegativeButton(getString(R.string.set_language_save),null);
            //设置弹窗提交按钮
            builder.setPositiveButton(getString(R.string.set_language_change), (dialogInterface, i) -> {
                // Only the positive button acts, while the negative button has no listener and
                // just closes the dialog. The id is parsed to an int for the order but stored as
                // the original string.
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setSetLanguageSettings( Integer.parseInt(languageItem.getLanguageId())));
                deviceSettingModel.setLanguage(languageItem.getLanguageId());
                DeviceSettingDao.save(deviceSettingModel);
                refreshData();
            });
            builder.create().show();
        });
    }


    /**
     * Binds each Language's getZh_lg and getLanguages texts to the row's two text views.
     */
    public class LanguageAdapter extends BaseAdapter<Language, ItemLanguageBinding> {

        public LanguageAdapter(List<Language> languages) {
            super(ItemLanguageBinding::inflate, languages);
        }

        @Override
        protected void convert(BaseViewHolder<ItemLanguageBinding> holder, Language item) {
            holder.getViewBinding().tvZh.setText(item.getZh_lg());
            holder.getViewBinding().tvLanguages.setText(item.getLanguages());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initViews so later setting updates do not call refreshData
        // on a destroyed screen.
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mListener);
    }


}
