/*
 * Runs the app's Bluetooth watch link against StandInWatch under Robolectric. setUp enables the
 * adapter, grants the Bluetooth and location permissions and reports the BLE feature. It also
 * creates BleConnectionService and registers its binder, so the app's bindService reaches this
 * instance. connect starts the device service and connects to the watch's address, advancing
 * Robolectric's clock between steps so queued work and timers run. The tests cover reconnecting,
 * the time-sync frame, media keys, find phone, the end of a data sync, frames split over
 * notifications and long writes. tearDown disconnects the watch and releases the service.
 */
package app.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;

import org.robolectric.RuntimeEnvironment;

import app.receiver.TimeSyncReceiver;

import com.torrono.common.DeviceFeatures;
import com.torrono.common.help.TimeOutBiz;
import com.torrono.common.other.event.GetBleDataOver;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderAnalyzer;
import com.torrono.commponent.module.ble.BleOrderManager;
import com.torrono.commponent.module.data.HealthConfig;
import com.torrono.commponent.module.data.HiDataManager;
import com.torrono.commponent.module.device.DeviceManagerService;
import com.torrono.commponent.module.device.DeviceState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import watch.StandInWatch;

/** The app's watch link (DeviceServiceImpl → BleDeviceManager → BleConnectionService) against the stand-in watch. */
@RunWith(RobolectricTestRunner.class)
public class WatchLinkTest {
    private Application app;
    private BleConnectionService service;
    private StandInWatch watch;
    /**
     * Set by connect, so it is null in any test that has not connected.
     */
    private DeviceManagerService device;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.getSystemService(BluetoothManager.class).getAdapter().enable();
        // Runtime permissions are granted up front, so the app's permission checks pass without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // what Android does on bindService: create the service and hand its binder to the caller
        service = Robolectric.setupService(BleConnectionService.class);
        // Later binds to this component get this service's binder, rather than a new service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleConnectionService.class),
                service.onBind(new Intent(app, BleConnectionService.class)));
        watch = new StandInWatch(app, "C0:FF:EE:00:00:01", "TW01");
    }

    @After
    public void tearDown() {
        watch.disconnect();
        // One second of clock lets the disconnect callbacks run before the service is released.
        idle(1);
        // the process-wide manager lets go of this test's service, as when the service dies
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            connection.onServiceDisconnected(new ComponentName(app, BleConnectionService.class));
        }
        // The service is destroyed only after every bound connection has been told it is gone.
        service.onDestroy();
    }

    private static void idle(int seconds) {
        // idleFor moves Robolectric's clock forward by the given span and runs the main-looper
        // tasks due in it, so timers fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** As the app starts its device service, then picks the watch on the connect screen. */
    private void connect() {
        watch.advertise();
        device = ServiceManager.getDeviceService();
        device.init();
        // One second lets the work queued by init run before the connect request.
        idle(1);
        device.connectDevice(watch.mac);
        // Two seconds of clock let the connection finish; the tests read the connected state right
        // after.
        idle(2);
    }

    @Test
    public void connectsToTheWatchInTheForegroundAndReconnectsAfterItDropsTheLink() {
        connect();
        assertEquals(DeviceState.STATE_CONNECTED, device.getDeviceState());
        assertEquals(watch.mac, device.getCurrentDeviceMac());
        // The connected service holds a foreground notification.
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        List<Integer> states = new ArrayList<>();
        // The listener is added after connecting, so the first recorded state comes from the drop.
        device.registerStateChangeListener(state -> states.add(state.getState()));
        watch.disconnect();
        // the auto-connect timer tries the saved watch again
        idle(10);
        assertEquals(DeviceState.STATE_NO_CONNECTION, (int) states.get(0));
        // Only the first and last states are fixed; the states in between depend on how many tries
        // the timer makes.
        assertEquals(DeviceState.STATE_CONNECTED, (int) states.get(states.size() - 1));
        assertTrue(watch.isConnected());
    }

    /** app.receiver instrumented, so that the receiver reads Robolectric's clock and finds minute 10 */
    @Test
    @Config(instrumentedPackages = "app.receiver")
    public void theTimeSyncFrameCarriesThePhonesClock() {
        connect();
        Calendar at = Calendar.getInstance();
        at.add(Calendar.HOUR_OF_DAY, 1);
        at.set(Calendar.MINUTE, 10);
        at.set(Calendar.SECOND, 7);
        at.set(Calendar.MILLISECOND, 0);
        // The clock is set to minute 10 and second 7 of the next hour, with no milliseconds.
        SystemClock.setCurrentTimeMillis(at.getTimeInMillis());
        // as MainActivity registers it
        app.registerReceiver(new TimeSyncReceiver(), new IntentFilter(Intent.ACTION_TIME_TICK));
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        idle(1);
        Calendar sent = watch.lastTimeSync();
        assertNotNull(sent);
        // The time sent must match the phone's clock to within 2 seconds, compared in whole
        // seconds.
        assertEquals(System.currentTimeMillis() / 1000, sent.getTimeInMillis() / 1000, 2);
    }

    @Test
    public void musicKeysFromTheWatchReachTheAudioManager() {
        connect();
        watch.pressMusicKey(0x9D, 3);
        watch.pressMusicKey(0x99, 0);
        idle(1);
        List<KeyEvent> keys = shadowOf(app.getSystemService(AudioManager.class)).getDispatchedMediaKeyEvents();
        // Each of the two presses produces a key down and a key up, so there are four events: the
        // first pair is next and the second is play/pause.
        assertEquals(4, keys.size());
        assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, keys.get(0).getKeyCode());
        assertEquals(KeyEvent.ACTION_UP, keys.get(1).getAction());
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, keys.get(2).getKeyCode());
    }

    @Test
    public void findPhoneRingsUntilTheWatchStopsIt() {
        connect();
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        watch.findPhone(true);
        idle(1);
        // The phone keeps vibrating while the watch's find request is on, and stops when the watch
        // turns it off.
        assertTrue(shadowOf(vibrator).isVibrating());
        watch.findPhone(false);
        idle(1);
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void findPhoneIsIgnoredWithoutSupportBit16() {
        // The watch stops reporting the find-phone feature before connecting, so the app treats
        // the request as unsupported.
        watch.supports.remove(Integer.valueOf(DeviceFeatures.FIND_PHONE));
        connect();
        watch.findPhone(true);
        idle(1);
        assertFalse(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
    }

    /**
     * Counts GetBleDataOver events; it is public and static so EventBus can call onOver.
     */
    public static class OverCounter {
        int count;

        @Subscribe
        public void onOver(GetBleDataOver event) {
            count++;
        }
    }

    @Test
    public void aSyncStoresTheWatchsRecordsThenEnds() {
        connect();
        OverCounter subscriber = new OverCounter();
        EventBus.getDefault().register(subscriber);
        // from the whole hour a day ago: 24 hourly heart rates and last night's 4 sleep stages
        long since = System.currentTimeMillis() / 3600_000L * 3600_000L - 86400_000L;
        TimeOutBiz.getInstance().start(watch.mac);
        device.sendData(BleOrderManager.getWatchService().setSyncDataHr(since));
        device.sendData(BleOrderManager.getWatchService().syncSleepData(since));
        idle(2);
        // No end event after two seconds, and exactly one after seven, so the end is posted once
        // and not straight after the requests.
        assertEquals(0, subscriber.count);
        idle(5);
        EventBus.getDefault().unregister(subscriber);
        assertEquals(1, subscriber.count);

        HealthConfig heartRate = new HealthConfig.Builder(10001).setMac(watch.mac).setStartTime(since / 1000).build();
        // queryData takes the start time in seconds, hence since / 1000.
        assertEquals(24, HiDataManager.queryData(heartRate).size());
        HealthConfig sleep = new HealthConfig.Builder(10005).setMac(watch.mac).setStartTime(since / 1000).build();
        assertEquals(4, HiDataManager.queryData(sleep).size());
    }

    @Test
    public void aFrameSplitOverNotificationsReachesTheAnalyzersWhole() {
        connect();
        List<byte[]> frames = new ArrayList<>();
        device.addAnalyzer(new BleOrderAnalyzer() {
            @Override
            public void onMount(android.app.Service bleService) {
            }

            @Override
            public void analyzeOrder(String targetMac, byte[] originData, List<Integer> orderBytes) {
                frames.add(originData);
            }
        });
        // A 40-byte payload of 0 to 39 is wrapped in a frame with header 0x5A.
        int[] data = new int[40];
        for (int i = 0; i < data.length; i++) data[i] = i;
        byte[] frame = StandInWatch.frame(0x5A, data);
        watch.send(frame);
        idle(1);
        assertEquals(1, frames.size());
        // The analyzer must get one frame with the same bytes as sent, not its pieces.
        assertArrayEquals(frame, frames.get(0));
    }

    @Test
    public void aLongOrderIsWrittenInPacketsAndArrivesWhole() {
        connect();
        // The message is over a hundred characters long.
        String text = "Alice: " + "see you at the station at eight, ".repeat(3);
        device.sendData(BleOrderManager.getWatchService().setSmartWarnCarryContent(34, 2, text));
        idle(1);
        byte[] last = watch.received.get(watch.received.size() - 1);
        // The watch's last received entry is longer than 20 bytes and must equal the whole order.
        assertTrue(last.length > 20);
        // Building the same order again gives the same bytes, so it serves as the expected value.
        assertArrayEquals(BleOrderManager.getWatchService().setSmartWarnCarryContent(34, 2, text).getBytes(), last);
    }
}
