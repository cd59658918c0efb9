/*
 * Checks that a binding class shipped with the build inflates its layout and that its view ids,
 * layout name and string text agree with the generated R.
 */
package com.torrono.com;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import com.torrono.com.databinding.DialogTipBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's resource pipeline: a checked-in binding inflates its layout, ids and strings match R. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

  @Test
  public void checkedInBindingInflatesLayoutWithCheckedInIds() {
    Application app = RuntimeEnvironment.getApplication();
    // The theme is set before inflating so that theme attributes in the layout resolve.
    app.setTheme(R.style.Theme_Torrono);
    DialogTipBinding binding = DialogTipBinding.inflate(LayoutInflater.from(app));

    assertEquals(R.id.btn_confirm, binding.btnConfirm.getId());
    // The full resource name shows that the layout belongs to the app's own package.
    assertEquals("com.torrono.com:layout/dialog_tip", app.getResources().getResourceName(R.layout.dialog_tip));
    assertEquals(app.getString(com.torrono.commonui.R.string.IKnow), binding.btnConfirm.getText().toString());
    // Read in Robolectric's default locale, where the shared string has this English text.
    assertEquals("I know", app.getString(com.torrono.commonui.R.string.IKnow));
  }
}
