/*
 * Exercises the shared dialogs by clicking the views in their mBinding and recording each callback
 * in calls. In the tip, center and bottom dialogs one button reports onSuccess and the other
 * onFail, and either click closes the dialog. The privacy dialog reuses the tip callback and adds
 * two clickable document links to its text. The loading dialog is driven through static methods
 * and found again through ShadowDialog.
 */
package com.torrono.commonui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import app.web.H5Activity;
import com.torrono.com.dialog.PrivacyAgreementTipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Both callback objects append to this one list, so its order follows the order of clicks
     * across dialogs.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Shared by the tip dialog and the privacy dialog.
     */
    private final CommonTipDialog.OnCommonTipDialogCallBack tipCallBack = new CommonTipDialog.OnCommonTipDialogCallBack() {
        @Override
        public void onFail() {
            calls.add("fail");
        }

        @Override
        public void onSuccess() {
            calls.add("success");
        }
    };

    /**
     * Shared by the center dialog and the bottom dialog, which take the same callback interface.
     */
    private final CommonBottomTipDialog.OnCommonBottomTipDialogCallBack bottomCallBack = new CommonBottomTipDialog.OnCommonBottomTipDialogCallBack() {
        @Override
        public void onFail() {
            calls.add("fail");
        }

        @Override
        public void onSuccess() {
            calls.add("success");
        }
    };

    @Test
    public void tipDialogs_showTheirTextsAndReportEachButtonThenClose() {
        // The labels go left to right: the first, "No", is shown on tvRed.
        CommonTipDialog tip = new CommonTipDialog(activity, "Title", "Content", new String[]{"No", "Yes"});
        tip.setCallBack(tipCallBack);
        tip.show();
        assertEquals("Content", tip.mBinding.tvContent.getText().toString());
        assertEquals("No", tip.mBinding.tvRed.getText().toString());
        // tvBlue is the confirming button: it reports success and dismisses the dialog.
        tip.mBinding.tvBlue.performClick();
        assertFalse(tip.isShowing());
        // Shown again because the previous click closed it.
        tip.show();
        tip.mBinding.tvRed.performClick();
        assertEquals(List.of("success", "fail"), calls);

        // one button: only the confirming one is shown
        CommonTipDialog single = new CommonTipDialog(activity, "", "Only", new String[]{"OK"});
        assertEquals(View.GONE, single.mBinding.tvRed.getVisibility());
        // An empty title hides the title row.
        assertEquals(View.GONE, single.mBinding.rlTitle.getVisibility());

        // Cleared so the next assertion covers only the center and bottom dialogs.
        calls.clear();
        CommonCenterDialog center = new CommonCenterDialog(activity, "Title", "Center", new String[]{"Cancel", "Confirm"});
        center.setCallBack(bottomCallBack);
        center.show();
        // In the center dialog the right button confirms, giving "success". In the bottom dialog
        // below, the left button cancels, giving "fail".
        center.mBinding.btnRight.performClick();
        assertFalse(center.isShowing());
        CommonBottomTipDialog bottom = new CommonBottomTipDialog(activity, "Title", "Bottom", new String[]{"Cancel", "Confirm"});
        bottom.setCallBack(bottomCallBack);
        bottom.show();
        bottom.mBinding.btnLeft.performClick();
        assertFalse(bottom.isShowing());
        assertEquals(List.of("success", "fail"), calls);
    }

    @Test
    public void privacyDialog_opensItsDocumentsAndReportsAllowAndReject() {
        PrivacyAgreementTipDialog privacy = new PrivacyAgreementTipDialog(activity);
        privacy.setCallBack(tipCallBack);
        privacy.show();
        // The cast holds because the content is built as styled text carrying spans.
        Spanned content = (Spanned) privacy.mBinding.tvContent.getText();
        ClickableSpan[] links = content.getSpans(0, content.length(), ClickableSpan.class);
        // Exactly two links, one for each document.
        assertEquals(2, links.length);
        links[0].onClick(privacy.mBinding.tvContent); // a document opens in the app's H5 page
        assertEquals(H5Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The user agreement's localized name appears inside the text.
        assertTrue(content.toString().contains(activity.getString(com.torrono.commonui.R.string.UserAgreement)));
        // Same mapping as the tip dialog: tvBlue reports success and tvRed reports fail.
        privacy.mBinding.tvBlue.performClick();
        assertFalse(privacy.isShowing());
        privacy.show();
        privacy.mBinding.tvRed.performClick();
        assertEquals(List.of("success", "fail"), calls);
    }

    @Test
    public void loadingDialog_showsWithDefaultTextAndDismisses() {
        LoadingDialog.showLoading(activity);
        // showLoading returns nothing, so the dialog is fetched as the most recently shown one.
        LoadingDialog dialog = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(com.torrono.commonui.R.string.Loading), dialog.mBinding.tvTip.getText().toString());
        // The static dismiss closes the same instance showLoading opened, as the check on the
        // captured reference shows.
        LoadingDialog.dismissLoading();
        assertFalse(dialog.isShowing());
    }
}
