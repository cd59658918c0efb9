/*
 * Hosts a three-tab editor for a custom device dial, with background, style and position pages in
 * a ViewPager and an install button whose progress the subclass drives. A subclass supplies the
 * page data through initViewPager and starts the install in instal. It then reports back through
 * startPush, setProgress and either installFail or installSuccess. initData stores the screen
 * resolution from the intent in a static field. The static showStyle later reads that field,
 * together with shapeType, to size a preview overlay image.
 */
package app.dial;

import app.share.TopBar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torrono.com.databinding.ActivityCustomizedialBinding;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.BaseViewModel;
import com.torrono.common.config.model.CustomDialModel;
import com.torrono.common.config.model.DeviceModel;
import com.torrono.common.net.entity.device.DialPositionModel;
import com.torrono.common.net.entity.device.DialStyleModel;
import com.torrono.common.utils.StringUtils;
import com.torrono.commonui.R;
import com.torrono.commonui.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class CustomDialActivity extends BaseActivity<BaseViewModel, ActivityCustomizedialBinding> {
    /**
     * Width and height of the device screen, held statically so the static showStyle can read it
     * without an activity instance. showStyle compares index 0 and index 1 against a fixed set of
     * known sizes.
     */
    public static int[] resolution = new int[]{0, 0};
    /**
     * Chooses the preview margins in showStyle: 0 uses a sixth of the width, 1 and 2 use a twelfth
     * of the height, and any other value leaves the existing margins untouched.
     */
    public static int shapeType = 0;
    private List<Fragment> fragmentList;

    /**
     * Shows only the overlay for mLocation (1 top, 2 center, 3 bottom). Once Glide has decoded
     * imgPath, it sizes that overlay to a fixed width that keeps the bitmap's aspect ratio. Any
     * mLocation other than 1 or 2 resizes the bottom view, even though all three views were
     * hidden. Nothing happens if the activity is null or already destroyed.
     */
    public static void showStyle(Activity activity, int w, int h, ImageView ivStyleTop, ImageView ivStyleCenter, ImageView ivStyleBottom, String imgPath, int mLocation) {
        if (activity != null && !activity.isDestroyed()) {
            ivStyleTop.setVisibility(mLocation == 1 ? View.VISIBLE : View.INVISIBLE);
            ivStyleCenter.setVisibility(mLocation == 2 ? View.VISIBLE : View.INVISIBLE);
            ivStyleBottom.setVisibility(mLocation == 3 ? View.VISIBLE : View.INVISIBLE);

            // Half the container width is the default, and only 80x160 and 135x240 screens widen
            // it to two thirds. For example, w = 300 on an 80x160 screen gives ivWidth = 200.
            int ivWidth = w / 2;
            if (resolution[0] == 240 && resolution[1] == 240) {
                ivWidth = w / 2;
            } else if (resolution[0] == 360 && resolution[1] == 360) {
                ivWidth = w / 2;
            } else if (resolution[0] == 80 && resolution[1] == 160) {
                ivWidth = 2 * w / 3;
            } else if (resolution[0] == 135 && resolution[1] == 240) {
                ivWidth = 2 * w / 3;
            } else if (resolution[0] == 240 && resolution[1] == 288) {
                ivWidth = w / 2;
            } else if (resolution[0] == 240 && resolution[1] == 283) {
                ivWidth = w / 2;
            } else if (resolution[0] == 320 && resolution[1] == 380) {
                ivWidth = w / 2;
            } else if (resolution[0] == 320 && resolution[1] == 385) {
                ivWidth = w / 2;
            }

            // Copied into an effectively final local so the anonymous Glide target can read it.
            int finalIvWidth = ivWidth;
            Glide.with(activity).asBitmap().load(imgPath).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    ImageView ivStyle = mLocation == 1 ? ivStyleTop : mLocation == 2 ? ivStyleCenter : ivStyleBottom;
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivStyle.getLayoutParams();
                    layoutParams.width = finalIvWidth;
                    // The height keeps the bitmap's aspect ratio: with ivWidth 200 and a 100x150
                    // bitmap, 200 * 150 / 100 = 300.
                    layoutParams.height = finalIvWidth * resource.getHeight() / resource.getWidth();

                    // With w = 300, shapeType 0 gives 50 pixel top and bottom margins. With
                    // shapeType 1 or 2 and h = 480, the margins are 40.
                    if (shapeType == 0) {
                        layoutParams.setMargins(0, w / 6, 0, w / 6);
                    } else if (shapeType == 1) {
                        layoutParams.setMargins(0, h / 12, 0, h / 12);
                    } else if (shapeType == 2) {
                        layoutParams.setMargins(0, h / 12, 0, h / 12);
                    }
                    ivStyle.setLayoutParams(layoutParams);

                    // The bitmap decoded above only drives the sizing; the image itself is then
                    // loaded into the same chosen view through ImageUtil.
                    ImageUtil.load(activity, imgPath, mLocation == 1 ? ivStyleTop : mLocation == 2 ? ivStyleCenter : ivStyleBottom);
                }
            });
        }
    }

    @Override
    protected void initData() {
        // getIntArrayExtra yields null when the intent has no resolution extra, and that null
        // would then replace the {0, 0} default.
        resolution = getIntent().getIntArrayExtra("resolution");
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(com.torrono.com.R.color._202126));
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.CustomDial));

        mBinding.tvLabel1.setText(StringUtils.getString(R.string.Background));
        mBinding.tvLabel2.setText(StringUtils.getString(R.string.DialStyle));
        mBinding.tvLabel3.setText(StringUtils.getString(R.string.DialLocation));

        // Puts the install button into its idle look before the listeners are attached.
        initBtnInstall();

        initListener();
    }

    protected void initListener() {
        mBinding.mTopBar.setCallBack(new TopBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }

            @Override
            public void onClickMenu() {
            }
        });

        // Swiping and tapping a tab both end in onPageSelected, so tab highlighting is refreshed
        // in one place.
        mBinding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectChange();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Tab rows map to pager indexes 0, 1 and 2, the same order in which initViewPager adds the
        // background, style and position fragments.
        mBinding.llItem1.setOnClickListener(view -> mBinding.mViewPager.setCurrentItem(0));
        mBinding.llItem2.setOnClickListener(view -> mBinding.mViewPager.setCurrentItem(1));
        mBinding.llItem3.setOnClickListener(view -> mBinding.mViewPager.setCurrentItem(2));

        mBinding.btnInstall.setOnClickListener(view -> {
            instal();
        });
    }

    // 安装
    protected abstract void instal();

    /**
     * Idle state shared by first display and both install outcomes. It hides the progress bar and
     * restores the label, text color and background that setProgress changed.
     */
    public void initBtnInstall() {
        mBinding.mProgressBar.setVisibility(View.GONE);
        mBinding.btnInstall.setText(StringUtils.getString(R.string.Install));
        mBinding.btnInstall.setTextColor(getResources().getColor(com.torrono.com.R.color.white));
        mBinding.btnInstall.setBackgroundResource(R.drawable.shape_theme_r12);
    }

    /**
     * Builds the pages in tab order: the background page gets the device MAC along with its list,
     * and the other two get only their lists. The adapter serves fragments straight from
     * fragmentList, so the size of that list fixes the page count at three.
     */
    public void initViewPager(DeviceModel deviceModel, List<CustomDialModel> customDialModels, List<DialStyleModel> dialStyleModels, List<DialPositionModel> dialPositionModels) {
        fragmentList = new ArrayList<>();
        fragmentList.add(CustomizeDialBgFragment.newInstance(deviceModel.getMac(), customDialModels));
        fragmentList.add(DialStyleFragment.newInstance(dialStyleModels));
        fragmentList.add(DialPositionFragment.newInstance(dialPositionModels));
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(mFragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        mBinding.mViewPager.setAdapter(mAdapter);
        // With three pages, a limit of three keeps every page's fragment alive, so their
        // selections and event subscriptions survive tab switches.
        mBinding.mViewPager.setOffscreenPageLimit(3);
        // ViewPager does not fire onPageSelected for the initial page, so the first tab is
        // highlighted here.
        selectChange();
    }

    /**
     * Highlights the label and shows the underline for the current page only. An index beyond 2
     * would leave every tab unhighlighted.
     */
    public void selectChange() {
        int currentItem = mBinding.mViewPager.getCurrentItem();
        mBinding.tvLabel1.setTextColor(getResources().getColor(currentItem == 0 ? com.torrono.com.R.color._F6F7F8 : com.torrono.com.R.color._8B8B8B));
        mBinding.tvLabel2.setTextColor(getResources().getColor(currentItem == 1 ? com.torrono.com.R.color._F6F7F8 : com.torrono.com.R.color._8B8B8B));
        mBinding.tvLabel3.setTextColor(getResources().getColor(currentItem == 2 ? com.torrono.com.R.color._F6F7F8 : com.torrono.com.R.color._8B8B8B));

        mBinding.line1.setVisibility(currentItem == 0 ? View.VISIBLE : View.INVISIBLE);
        mBinding.line2.setVisibility(currentItem == 1 ? View.VISIBLE : View.INVISIBLE);
        mBinding.line3.setVisibility(currentItem == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Disables the button so a second install can't be started from it, then shows 0 percent. The
     * button stays disabled until installFail or installSuccess is called.
     */
    public void startPush() {
        mBinding.btnInstall.setEnabled(false);
        setProgress(StringUtils.getString(R.string.Installing), 0);
    }

    /**
     * Called for every progress update; with a prefix of Installing and a value of 45, the button
     * reads Installing...45%. The progress bar is made visible on each call, since initBtnInstall
     * hides it.
     */
    public void setProgress(String prefix, int value) {
        mBinding.mProgressBar.setVisibility(View.VISIBLE);
        mBinding.mProgressBar.setProgress(value);
        mBinding.btnInstall.setText(prefix + "..." + value + "%");
        mBinding.btnInstall.setBackgroundResource(R.drawable.shape_bg_line_ec7445_r12);
        mBinding.btnInstall.setTextColor(getResources().getColor(com.torrono.com.R.color._F6F7F8));
    }

    /**
     * Both outcomes restore the same idle button, so the screen itself does not show which one
     * happened.
     */
    public void installFail() {
        mBinding.btnInstall.setEnabled(true);
        initBtnInstall();
    }

    public void installSuccess() {
        mBinding.btnInstall.setEnabled(true);
        initBtnInstall();
    }

}
