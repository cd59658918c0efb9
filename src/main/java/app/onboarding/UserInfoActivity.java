/*
 * Edits the stored user's profile and sends it to the server and to the paired device. Each row
 * opens a picker screen, a selection dialog or the image picker. The chosen value reaches
 * updateByUserInfo, which writes it into the in-memory userModel and asks the view model to update
 * the server, tagged with a request type. The observer in addObserve handles the answer: on
 * success it saves userModel, sends either one goal command or the full user info to the device,
 * and redraws. On failure it reloads the stored user. initData must run before any click, because
 * it registers the result launchers.
 */
package app.onboarding;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.torrono.com.R;
import com.torrono.com.databinding.ActivityUserinfoBinding;
import com.torrono.com.viewmodel.UserInfoViewModel;
import com.torrono.common.GlobalLiveDataManager;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.config.UserDao;
import com.torrono.common.config.model.UserModel;
import com.torrono.common.log.LogUtils;
import com.torrono.common.net.oss.OssService;
import com.torrono.common.other.event.RefreshUserInfoEvent;
import com.torrono.common.utils.DateUtil;
import com.torrono.common.utils.StringUtils;
import com.torrono.commonui.dialog.SetHrDialog;
import com.torrono.commonui.utils.ImageUtil;
import com.torrono.commonui.utils.UnitConvertUtils;
import com.torrono.commonui.utils.pictureselector.PictureSelectorUtil;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;
import com.torrono.commponent.module.device.DeviceManagerService;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends BaseActivity<UserInfoViewModel, ActivityUserinfoBinding> implements View.OnClickListener {
    /**
     * In-memory copy that is edited before the server answers. It is saved to UserDao after a
     * successful update and replaced from UserDao after a failed one.
     */
    private UserModel userModel;

    /**
     * Each launcher is bound to one picker screen; its callback turns the returned extras into
     * updateByUserInfo calls.
     */
    private ActivityResultLauncher nickNameActivityResultLauncher;
    private ActivityResultLauncher sexActivityResultLauncher;
    private ActivityResultLauncher birthdayActivityResultLauncher;
    private ActivityResultLauncher motionActivityResultLauncher;
    private ActivityResultLauncher heightActivityResultLauncher;

    /**
     * Request type codes passed to updateByUserInfo and echoed back in the update result, where
     * they decide which device command follows a successful save.
     */
    private final int NICNAME = 2;
    private final int BIRTHDAY = 5;
    private final int HEIGHT = 6;
    private final int GOALNUM = 8;
    private final int WEIGHT = 7;
    private final int GENDER = 4;
    private final int AVATAR = 3;
    private final int EXERCISE_DURATION = 13;//锻炼时长
    private final int NUM_ACTIVITY = 14;//运动次数目标

    private boolean isFromEar;

    @Override
    public void initData() {
        nickNameActivityResultLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            // Only RESULT_OK is read; cancelling the picker screen leaves the
                            // profile and server untouched.
                            if (result.getResultCode() == RESULT_OK) {
                                updateByUserInfo(
                                        NICNAME, result.getData().getStringExtra("result"));
                            }
                        });

        sexActivityResultLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            if (result.getResultCode() == RESULT_OK) {
                                // The picker returns gender as an int; it is turned into a string
                                // here and parsed back in updateByUserInfo. A missing extra gives
                                // 0.
                                updateByUserInfo(
                                        GENDER,
                                        String.valueOf(result.getData().getIntExtra("gender", 0)));
                            }
                        });
        birthdayActivityResultLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            if (result.getResultCode() == RESULT_OK) {
                                updateByUserInfo(
                                        BIRTHDAY, result.getData().getStringExtra("result"));
                            }
                        });
        motionActivityResultLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            if (result.getResultCode() == RESULT_OK) {
                                String stringExtra = result.getData().getStringExtra("result");
                                // The same string is also parsed as an int and posted to the
                                // global goal LiveData, so observers elsewhere see the new goal
                                // before the server answers.
                                updateByUserInfo(GOALNUM, stringExtra);
                                GlobalLiveDataManager.Companion.getInstance().getGoalNumLivedata().postValue(Integer.parseInt(stringExtra));
                            }
                        });
        heightActivityResultLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            if (result.getResultCode() == RESULT_OK) {
                                // One screen edits both values, so two separate updates are sent,
                                // height first and then weight. Each has its own server request
                                // and its own result in the observer.
                                updateByUserInfo(
                                        HEIGHT, result.getData().getStringExtra("height"));
                                updateByUserInfo(
                                        WEIGHT, result.getData().getStringExtra("weight"));
                            }
                        });
    }

    @Override
    public void initViews() {
        initListData();
        isFromEar = getIntent().getBooleanExtra("isFromEar", false);
        // Read once here; every later edit and every intent extra below works on this same object.
        userModel = UserDao.getUser();

        updateView(userModel);

        mBinding.llAims.setVisibility(View.VISIBLE);
        mBinding.mTopBar.setCallBack(this::finish);
        mBinding.llAvatar.setOnClickListener(this);
        mBinding.llNickName.setOnClickListener(this);
        mBinding.llSex.setOnClickListener(this);
        mBinding.llBirthday.setOnClickListener(this);
        mBinding.llHeight.setOnClickListener(this);
        mBinding.llWeight.setOnClickListener(this);
        mBinding.llAims.setOnClickListener(this);

        mBinding.llExerciseDuration.setOnClickListener(this);
        mBinding.llNumActivities.setOnClickListener(this);
    }

    private String[] mExerciseDurationList;
    private String[] mNumActivities;

    private void initListData() {
        // Option labels shown by SetHrDialog for the exercise-duration and activity-count rows.
        mExerciseDurationList = getResources().getStringArray(R.array.user_exercise_duration);
        mNumActivities = getResources().getStringArray(R.array.user_num_activities);
    }

    private void updateView(UserModel userModel) {
        // With a null user every field keeps its layout text.
        if (userModel != null) {
            ImageUtil.loadImage(mBinding.ivAvatar, userModel.getAvatar());
            mBinding.tvNickName.setText(userModel.getNickname());
            mBinding.tvSex.setText(getSexStr(userModel));
            mBinding.tvBirthdayStr.setText(getBirthdayStr(userModel));
            // Height is always shown in cm, whatever the user's unit; only weight is converted.
            mBinding.tvHeight.setText(String.format("%scm", userModel.getHeight()));
            mBinding.tvWeight.setText(getWeightStr(userModel));
            mBinding.tvGoalNum.setText(getGoalNumStr(userModel));

            mBinding.tvExerciseDuration.setText(getGoalExerciseTimeStr(userModel));
            mBinding.tvNumActivities.setText(getGoalExerciseCountStr(userModel));
        }
    }

    /**
     * 获取性别
     */
    public String getSexStr(UserModel userModel) {
        //gender 1是男 2是女
        return StringUtils.getString(userModel.getGender() == 1 ? com.torrono.commonui.R.string.Boy : com.torrono.commonui.R.string.Girl);
    }

    /**
     * 获取生日
     */
    public String getBirthdayStr(UserModel userModel) {
        // Birthday is stored in seconds, so it is multiplied by 1000 to give the milliseconds
        // DateUtil formats. The long literal keeps the product from overflowing int.
        return DateUtil.toString(userModel.getBirthday() * 1000L, "yyyy-MM-dd");
    }

    /**
     * 获取体重
     */
    public String getWeightStr(UserModel userModel) {
        // Weight is stored in kg whatever unit is selected; only the display changes.
        float weight = userModel.getWeight();
        if (userModel.getUnit() == 1) {
            //国际单位是k
            return String.format("%skg", weight);
        } else {
            // Any unit other than 1 converts kg to lb for display.
            return UnitConvertUtils.kgToLb(weight) + getString(com.torrono.commonui.R.string.lb);
        }
    }

    /**
     * 获取每日目标
     */
    public String getGoalNumStr(UserModel userModel) {
        // Shows the stored goal number followed by the unit label; the goal row, duration row and
        // count row all use this value-then-unit pattern.
        return String.format("%s%s", userModel.getGoalNum(), StringUtils.getString(R.string.SportUnit));
    }

    /**
     * 获取锻炼时长阀值
     */
    public String getGoalExerciseTimeStr(UserModel userModel) {
        return String.format("%s%s", userModel.getGoalExerciseTime(), getString(com.torrono.commonui.R.string.fen));
    }

    /**
     * 获取运动次数目标
     */
    public String getGoalExerciseCountStr(UserModel userModel) {
        return String.format("%s%s", userModel.getGoalExerciseCount(), getString(R.string.ci));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_avatar) {
            PictureSelectorUtil.selectPicSingleWithCrop(this, true, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    String path;
                    // The picker is opened for a single image, so only the first result is read.
                    // The cropped file is used when a crop was made, and the original file
                    // otherwise.
                    LocalMedia localMedia = result.get(0);
                    if (localMedia.isCut()) {
                        path = localMedia.getCutPath();
                    } else {
                        path = localMedia.getRealPath();
                    }
                    // The local file's name becomes the last part of the remote object key in
                    // uploadAvatar.
                    uploadAvatar(FileUtils.getFileName(path), path);
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (id == R.id.ll_nickName) {
            Intent intent = new Intent(this, SetNicknameActivity.class);
            // Current values are passed so each picker screen opens preset to what the user has
            // now.
            intent.putExtra("nickName", userModel.getNickname());
            nickNameActivityResultLauncher.launch(intent);
        } else if (id == R.id.ll_sex) {
            Intent intent = new Intent(this, SetSexActivity.class);
            intent.putExtra("gender", userModel.getGender());
            sexActivityResultLauncher.launch(intent);
        } else if (id == R.id.ll_birthday) {
            Intent intent = new Intent(this, SetBirthdayActivity.class);
            intent.putExtra("birthday", userModel.getBirthday());
            birthdayActivityResultLauncher.launch(intent);
        } else if (id == R.id.ll_height || id == R.id.ll_weight) {
            // The height and weight rows open the same screen, and both values come back together.
            Intent intent = new Intent(this, SetHeightActivity.class);
            intent.putExtra("height", userModel.getHeight());
            intent.putExtra("weight", userModel.getWeight());
            heightActivityResultLauncher.launch(intent);
        } else if (id == R.id.ll_aims) {
            Intent intent = new Intent(this, SetMotionActivity.class);
            intent.putExtra("goalNum", userModel.getGoalNum());
            motionActivityResultLauncher.launch(intent);
        } else if (id == R.id.ll_exercise_duration) {//锻炼时长
            // The dialog preselects the current value. The chosen i is stored as it is, and
            // updateView shows it before the server answers.
            SetHrDialog.show(context, mExerciseDurationList, getString(com.torrono.commonui.R.string.fen),
                    userModel.getGoalExerciseTime(), new SetHrDialog.OnSetHrDialogCallBack() {
                        @Override
                        public void onSelect(int i) {
                            updateByUserInfo(EXERCISE_DURATION, String.valueOf(i));
                            updateView(userModel);
                        }
                    });
        } else if (id == R.id.ll_num_activities) {//运动次数
            SetHrDialog.show(context, mNumActivities, getString(R.string.ci),
                    userModel.getGoalExerciseCount(), new SetHrDialog.OnSetHrDialogCallBack() {
                        @Override
                        public void onSelect(int i) {
                            updateByUserInfo(NUM_ACTIVITY, String.valueOf(i));
                            updateView(userModel);
                        }
                    });
        }
    }

    private void updateByUserInfo(int requestType, String requestStr) {
        switch (requestType) {
            case NICNAME:
                userModel.setNickname(requestStr);
                break;
            case AVATAR:
                // The new avatar URL is posted to the global head image LiveData before the server
                // confirms the update.
                GlobalLiveDataManager.Companion.getInstance().getHeadImgLiveData().postValue(requestStr);
                userModel.setAvatar(requestStr);
                break;
            case GOALNUM:
                // Parsed through Float so a decimal string such as "8000.0" still gives 8000;
                // intValue drops any fraction, so 8000.9 becomes 8000.
                userModel.setGoalNum(Float.valueOf(requestStr).intValue());
                break;
            case WEIGHT:
                // Weight keeps its fraction, unlike goal and height.
                userModel.setWeight(Float.valueOf(requestStr));
                break;
            case HEIGHT:
                // Height is parsed the same way as the goal number, so "175.6" is stored as 175.
                userModel.setHeight(Float.valueOf(requestStr).intValue());
                break;
            case GENDER:
                userModel.setGender(Integer.valueOf(requestStr));
                break;
            case BIRTHDAY:
                // The "yyyy-MM-dd" string is parsed, and its milliseconds are divided by 1000 to
                // store seconds, the same unit getBirthdayStr multiplies back.
                userModel.setBirthday(DateUtil.String2Data(requestStr, "yyyy-MM-dd").getTime() / 1000);
                break;
            case NUM_ACTIVITY:
                userModel.setGoalExerciseCount(Integer.parseInt(requestStr));
                break;
            case EXERCISE_DURATION:
                userModel.setGoalExerciseTime(Integer.parseInt(requestStr));
                break;
            // An unknown type changes no field, but the user is still sent to the server below.
            default:
                break;
        }

        // runOnUiThread puts the view-model call on the main thread whichever thread calls this
        // method, including the upload callback in uploadAvatar.
        runOnUiThread(() -> mViewModel.userAllInfoUpdate(userModel, requestType));
    }

    @Override
    public void addObserve() {
        mViewModel.getUserAllInfoUpdateResult().observe(this, userAllInfoResult -> {
            DeviceManagerService deviceService = ServiceManager.getDeviceService();

            // The result carries the request type it answers, so concurrent height and weight
            // updates are each handled on their own.
            if (userAllInfoResult.getRequestResult()) {
                //App用户信息更新成功
                UserDao.editUser(userModel);
                int requestType = userAllInfoResult.getRequestType();
                // Goal time and count each have their own device command. Every other type resends
                // the whole profile: units, birthday in milliseconds, height, weight, goal, gender
                // and energy unit.
                if (requestType == EXERCISE_DURATION || requestType == NUM_ACTIVITY) {
                    if (requestType == EXERCISE_DURATION) {
                        // Sends the value just saved, so the device gets it only after the server
                        // accepted it.
                        deviceService.sendData(
                                BleOrderManager.INSTANCE.getWatchService().exerciseDuration(userModel.getGoalExerciseTime()));
                    } else if (requestType == NUM_ACTIVITY) {
                        deviceService.sendData(
                                BleOrderManager.INSTANCE.getWatchService().numberOfActivities(userModel.getGoalExerciseCount()));
                    }
                } else {
                    //发送用户信息给设备
                    //同步性别的时候需要同步运动目标
                    deviceService.sendData(
                            BleOrderManager.INSTANCE.getWatchService().sendUserInfo(userModel.getUnit(), userModel.getTemperatureUnit(), userModel.getBirthday() * 1000L, userModel.getHeight(), userModel.getWeight(), userModel.getGoalNum(),
                                    userModel.getGender(), SPUtils.getInstance().getInt("select_energy_unit", 0)));

                    //更新个人中心界面的信息
                    EventBus.getDefault().post(new RefreshUserInfoEvent(1));
                }
            } else {
                // Reloading from UserDao drops every change made to userModel since the last
                // successful save, not only this request's field.
                ToastUtils.showShort(com.torrono.commonui.R.string.UpdateError);
                userModel = UserDao.getUser();
            }
            // Runs after success and after failure, so the screen always shows the model the
            // result left in place.
            updateView(userModel);
        });
    }

    /**
     * 上传头像
     */
    private void uploadAvatar(String fileName, String path) {
        // The remote key is a fixed folder prefix plus the local file name.
        String pathStr = "cdn/app_image/" + fileName;
        OssService.INSTANCE.asyncPut(pathStr, path, "example-avatar-bucket", (isOk, s) -> {
            LogUtils.e(TAG, "invoke isOk = " + isOk + " s = " + s);
            // On a failed upload only the log line runs, and the avatar stays as it was. On
            // success s is the uploaded object's name, appended to the base URL.
            if (isOk) {
                updateByUserInfo(AVATAR, "https://example-avatar-bucket.oss.example/" + s);
            }
            // The callback is a function type with a return value, so null is returned.
            return null;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalLiveDataManager.Companion.getInstance().getGoalNumLivedata().removeObservers(this);
    }
}
