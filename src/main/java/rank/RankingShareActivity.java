/*
 * Builds a shareable ranking card with a background, the user's avatar and name, the current time,
 * the rank number, a passed-in content image and a QR code fetched through the view model.
 * initData reads the image model and the ranking from the intent before initViews sizes views from
 * them. loadData requests the QR text, and the observer renders it. The top bar's menu action
 * saves a snapshot of the scroll view as a JPEG in the image cache, shares it, and closes the
 * screen.
 */
package rank;

import app.share.TopBar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.king.zxing.util.CodeUtils;
import com.torrono.com.R;
import com.torrono.com.databinding.ActivityRankingshareBinding;
import com.torrono.com.entity.mine.ImageModel;
import com.torrono.com.viewmodel.RankingShareViewModel;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.config.UserDao;
import com.torrono.common.config.model.UserModel;
import com.torrono.common.utils.AppPath;
import com.torrono.common.utils.DateUtil;
import com.torrono.common.utils.ShareUtils;
import com.torrono.commonui.utils.ImageUtil;
import com.torrono.commonui.utils.ImageUtils;
import com.torrono.commonui.utils.UIHelper;

public class RankingShareActivity extends BaseActivity<RankingShareViewModel, ActivityRankingshareBinding> {

    private ImageModel contentImage = null;
    private int ranking;

    @Override
    public void initData() {
        contentImage = (ImageModel) getIntent().getSerializableExtra("contentImage");
        // The ranking is 0 when the extra is absent, giving "NO.0".
        ranking = getIntent().getIntExtra("ranking", 0);
    }

    @Override
    public void initViews() {
        //用于屏幕适配
        int mScreenWidth = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(40);
        // Width is the screen minus 40dp. Multiplying before dividing matters in integer math,
        // since 451 / 634 alone is 0. Example: width 1000 gives 451000 / 634 = 711.
        int bgHeight = mScreenWidth * 451 / 634;
        UIHelper.setViewSize(mBinding.ivBg, mScreenWidth, bgHeight);
        ImageUtil.load(this, R.drawable.iv_share_ranking_bg, mBinding.ivBg);
        UserModel userModel = UserDao.getUser();
        if (userModel != null) {
            ImageUtil.load(this, userModel.getAvatar(), mBinding.ivAvatar);
            mBinding.tvName.setText(userModel.getNickname());
        }
        mBinding.tvTime.setText(DateUtil.toString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));

        mBinding.tvNo.setText(String.format("NO.%s", ranking));

        // The content image is scaled to the same width, keeping its aspect ratio. Example: a
        // 1080×1920 image at width 1000 gives 1920 * 1000 / 1080 = 1777.
        int height = contentImage.getHeight() * mScreenWidth / contentImage.getWidth();
        UIHelper.setViewSize(mBinding.ivContent, mScreenWidth, height);
        ImageUtil.load(this, contentImage.getPath(), mBinding.ivContent);

        mBinding.topBar.setCallBack(new TopBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {
                //分享
                Bitmap bitmap = ImageUtils.shotNestedScrollView(mBinding.mNestedScrollView);
                // The current time in the file name gives each share its own file in the image
                // cache.
                String path = AppPath.getAppImageCache() + System.currentTimeMillis() + "_rank_share_temp.jpg";
                com.blankj.utilcode.util.ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
                // The image is saved synchronously before ShareUtils gets its path, so the file
                // exists when sharing starts.
                ShareUtils.shareImage(context, path);
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        mViewModel.qrCodeUrl();
    }

    @Override
    public void addObserve() {
        mViewModel.getQrCodeUrlResult().observe(this, s -> {
            Bitmap logoB = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.iv_launch);
            // Encodes the received string as a 400-pixel QR code with the launcher icon as its
            // centre logo. This runs again every time the result emits.
            Bitmap qrWithLogo = CodeUtils.createQRCode(s, 400, logoB);
            mBinding.ivQr.setImageBitmap(qrWithLogo);
        });
    }

}
