/*
 * Opens HealthInfoActivity once for each type extra and checks which explanation view it shows.
 * shown builds the intent, adding the extra only when a type is given. It then asserts that
 * ll_content has exactly one child and returns that child's exact class.
 */
package app.heartrate;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.torrono.com.R;
import com.torrono.com.common.BloodOxygenInfoView;
import com.torrono.com.common.BloodPressureInfoView;
import com.torrono.com.common.BreatheInfoView;
import com.torrono.com.common.FatigueInfoView;
import com.torrono.com.common.HeartInfoView;
import com.torrono.com.common.StepInfoView;
import com.torrono.com.common.ValidInfoView;
import com.torrono.com.common.WeightInfoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HealthInfoActivityTest {

    /**
     * A null type puts no extra at all, so the activity's default applies; classes are compared
     * exactly, so a subclass of the expected view would fail.
     */
    private Class<?> shown(Integer type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthInfoActivity.class);
        if (type != null) {
            intent.putExtra("type", type);
        }
        HealthInfoActivity page = Robolectric.buildActivity(HealthInfoActivity.class, intent).setup().get();
        LinearLayout content = page.findViewById(R.id.ll_content);
        // Even an unknown type must leave exactly one child, which is a plain View.
        assertEquals(1, content.getChildCount());
        return content.getChildAt(0).getClass();
    }

    @Test
    public void eachHealthTypeShowsItsExplanation() {
        // The codes are not contiguous: 10004, 10005, 10007 and 10009 are not checked here.
        assertEquals(StepInfoView.class, shown(10000));
        assertEquals(HeartInfoView.class, shown(10001));
        assertEquals(BloodPressureInfoView.class, shown(10002));
        assertEquals(BloodOxygenInfoView.class, shown(10003));
        assertEquals(FatigueInfoView.class, shown(10006));
        assertEquals(BreatheInfoView.class, shown(10008));
        assertEquals(ValidInfoView.class, shown(10010));
        assertEquals(WeightInfoView.class, shown(10011));
        // without a type the heart-rate explanation; an unknown type an empty view
        assertEquals(HeartInfoView.class, shown(null));
        // 1 matches no code, and the page shows a bare View of exactly that class.
        assertEquals(View.class, shown(1));
    }
}
