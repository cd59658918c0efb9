import com.torrono.common.net.Host;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import server.ServerStandIn;

/**
 * Run by surefire before the tests (pom.xml, listener): starts the server stand-in of stubs/server
 * and points the app at it through its setting, so that no test reaches the app's own URLs.
 */
public class StandInServer extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        if (System.getProperty(Host.SERVER_SETTING) == null) {
            System.setProperty(Host.SERVER_SETTING, new ServerStandIn().start().address());
        }
    }
}
