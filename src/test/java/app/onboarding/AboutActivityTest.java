/*
 * Checks the about screen: the top bar title, the version line built from the VersionNo string
 * plus the version text, the start of the credit line, and that the top bar's back arrow finishes
 * the activity.
 */
package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.share.TopBar;
import com.torrono.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutShowsTitleAndVersionAndItsBackArrowCloses() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TopBar topBar = activity.findViewById(R.id.topBar);
        assertEquals(activity.getString(com.torrono.commonui.R.string.About), topBar.getTvTitle().getText().toString());
        TextView name = activity.findViewById(R.id.tvName);
        assertEquals(activity.getString(com.torrono.commonui.R.string.VersionNo) + "1.1.4", name.getText().toString());
        TextView tip = activity.findViewById(R.id.tvTip);
        // Only the prefix is compared; whatever follows the © sign is not checked.
        assertTrue(tip.getText().toString().startsWith("Powered by Example Labs ©"));

        topBar.getIvBack().performClick();
        assertTrue(activity.isFinishing());
    }
}
