/*
 * Checks that opening a web page through the H5 service starts a screen that shows the configured
 * title and loads the configured URL. The service call only records an Intent on the host
 * activity, so the test reads that Intent and builds the H5 screen from it by hand. The title bar
 * and the WebView are then checked against the values the config was built with.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import app.share.TopBar;
import com.torrono.commponent.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {

    @Test
    public void theH5ServiceOpensThePageWithItsTitleAndLoadsItsUrl() {
        String url = "https://docs.example/user_agreement_en.html";
        // A plain activity is enough as the host because open only needs a Context to start the
        // next screen from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // as the app reaches it: the provider registered with ARouter under /h5/api
        ServiceManager.getH5Service().open(host, new WebConfig.Builder().setTitle("User agreement").setUrl(url).build());

        // getNextStartedActivity consumes the Intent that open recorded; it is null if open
        // started nothing, and the build below would then fail.
        Intent started = shadowOf(host).getNextStartedActivity();
        H5Activity page = Robolectric.buildActivity(H5Activity.class, started).setup().get();
        TopBar bar = page.findViewById(com.torrono.commonui.R.id.title_bar);
        assertEquals("User agreement", bar.getTvTitle().getText().toString());
        WebView web = page.findViewById(com.torrono.commonui.R.id.webView);
        // The shadow remembers the last URL handed to loadUrl, so this holds even though no page
        // is actually fetched.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }
}
