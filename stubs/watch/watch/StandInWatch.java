package watch;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the watch (a device, which is not rebuilt here): a plain watch on Robolectric's
 * Bluetooth shadows. It advertises under its name (ShadowBluetoothLeScanner.addScanResult), accepts
 * the app's GATT connection with the UART service (write 6E400002, notify 6E400003), reads every
 * frame the app writes (0xAB, length of the rest less the first three bytes, 0xFF, command, 0x80,
 * data) and answers through notifications, 20 bytes each (a continuation starts with one filler
 * byte), in the layout the app's analyzers read: its info frame with the support bits, battery,
 * licence, the settings it was sent, the health records it holds (the last days) for a sync.
 * It keeps a dial file and a custom dial picture sent in packets (0xB0 / 0xAD, length, index, data),
 * asking for each packet by index.
 * It can also start frames of its own: music keys, find phone, take picture, QR result, battery, drop
 * the link.
 * By default its info frame asks for no licence; askLicence makes it ask for one.
 */
public class StandInWatch {
    public static final UUID SERVICE = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID WRITE = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID NOTIFY = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
    private static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int PACKET = 20;

    public final String mac;
    public final String name;
    /** Features the info frame names (0..23). */
    public final List<Integer> supports = new ArrayList<>(Arrays.asList(16, 18));
    public boolean askLicence;
    /** The screen takes a custom dial background (bit 2 of the info frame's screen byte). */
    public boolean screensaver;
    public int battery = 76;
    /** Every frame the app wrote, whole, in order. */
    public final List<byte[]> received = new ArrayList<>();
    /** Payload (after the 0x80) of the last frame of each command the app sent. */
    public final Map<Integer, byte[]> settings = new HashMap<>();

    private final BluetoothDevice device;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Sample> samples = new ArrayList<>();
    private final List<byte[]> pending = new ArrayList<>();
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notifyCharacteristic;
    private boolean notifying;
    private ByteArrayOutputStream incoming;
    private int incomingSize;

    /** A record the watch keeps: kind 1 steps, 2 heart rate, 3 blood pressure, 4 blood oxygen, 5 sleep stage. */
    private static final class Sample {
        final int kind;
        final long time;
        final int[] values;

        Sample(int kind, long time, int... values) {
            this.kind = kind;
            this.time = time;
            this.values = values;
        }
    }

    public StandInWatch(Context context, String mac, String name) {
        this.mac = mac;
        this.name = name;
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        recordLastDays(2);
    }

    /** Steps, heart rate and blood oxygen of each whole hour of the last days, blood pressure at 8 and 20, a night of sleep each. */
    private void recordLastDays(int days) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long nowHour = c.getTimeInMillis() / 1000;
        for (long t = nowHour - days * 86400L; t < nowHour; t += 3600) {
            int hour = (int) (t / 3600 % 24);
            samples.add(new Sample(1, t, 100 + hour * 37));
            samples.add(new Sample(2, t, 60 + hour % 20));
            samples.add(new Sample(4, t, 95 + hour % 4));
            if (hour == 8 || hour == 20) samples.add(new Sample(3, t, 118 + hour / 4, 76 + hour / 8));
        }
        for (int d = days; d >= 1; d--) {
            long t = nowHour - d * 86400L;
            int[][] night = {{1, 90}, {2, 120}, {3, 60}, {2, 150}};
            for (int[] stage : night) {
                samples.add(new Sample(5, t, stage[0], stage[1]));
                t += stage[1] * 60L;
            }
        }
    }

    /** Starts advertising: the app's scans see it from now on. */
    public void advertise() {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] record = new byte[nameBytes.length + 2];
        record[0] = (byte) (nameBytes.length + 1);
        record[1] = 0x09;
        System.arraycopy(nameBytes, 0, record, 2, nameBytes.length);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(record), -60, SystemClock.elapsedRealtimeNanos()));
    }

    private void accept(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        notifyCharacteristic = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notifyCharacteristic.addDescriptor(new BluetoothGattDescriptor(CCC,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notifyCharacteristic);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notifyCharacteristic);
        gatt = newGatt;
        app = shadow.getGattCallback();
        notifying = false;
        pending.clear();
        incoming = null;
        shadow.setGattCallback(new Relay());
        handler.post(() -> shadow.notifyConnection(mac));
    }

    /** Drops the link, as a watch walking out of range. */
    public void disconnect() {
        if (gatt != null) shadowOf(gatt).notifyDisconnection(mac);
    }

    public boolean isConnected() {
        return gatt != null && shadowOf(gatt).isConnected();
    }

    /** Forwards everything to the app's callback, reading what the app writes on the way. */
    private final class Relay extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            app.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(g, descriptor, status);
            if (CCC.equals(descriptor.getUuid())) {
                notifying = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                if (notifying) {
                    List<byte[]> held = new ArrayList<>(pending);
                    pending.clear();
                    for (byte[] packet : held) notifyPacket(packet);
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            byte[] packet = characteristic.getValue().clone();
            app.onCharacteristicWrite(g, characteristic, status);
            if (WRITE.equals(characteristic.getUuid())) receive(packet);
        }
    }

    /** Puts split writes back together by the length in the first packet. */
    private void receive(byte[] packet) {
        if (incoming == null) {
            int head = packet.length < 3 ? 0 : packet[0] & 0xFF;
            if (head != 0xAB && head != 0xB0 && head != 0xAD) return;
            incoming = new ByteArrayOutputStream();
            // a dial file or picture packet: head, data length, packet number (2 bytes), data
            incomingSize = head == 0xAB ? 3 + ((packet[1] & 0xFF) << 8 | (packet[2] & 0xFF)) : 4 + (packet[1] & 0xFF);
        }
        incoming.write(packet, 0, packet.length);
        if (incoming.size() >= incomingSize) {
            byte[] frame = incoming.toByteArray();
            incoming = null;
            if ((frame[0] & 0xFF) != 0xAB) {
                handler.post(() -> keepPacket(frame));
                return;
            }
            received.add(frame);
            handler.post(() -> answer(frame));
        }
    }

    private void answer(byte[] frame) {
        int cmd = frame[4] & 0xFF;
        byte[] data = Arrays.copyOfRange(frame, Math.min(6, frame.length), frame.length);
        settings.put(cmd, data);
        switch (cmd) {
            case 0x94: // the phone's system, sent on connect
            case 0x92: // device info
                send(info());
                sendBattery(battery);
                break;
            case 0xCB: // licence
                send(raw(0xCB, 0x4C, 0x49, 0x43, 0x30, 0x30, 0x30, 0x30, 0x37));
                break;
            case 0xE0: // connect request: accepted
                send(frame(0xE0, 0));
                break;
            case 0xA7: // MTU
                send(frame(0xA7, 0, 0, 247, 1));
                break;
            case 0xA0: // reminder switches, as the watch now holds them
                send(frame(0xA0, data[0] & 0xFF));
                break;
            case 0xA8: // QR code taken
                sendQrResult(data[0] & 0xFF, 1);
                break;
            case 0x17: // 12-hour clock
            case 0x18: // raise to light
                send(frame(cmd, data[0] & 0xFF));
                break;
            case 0x73: // an alarm: the watch answers with all it holds
                alarms.put(data[0] & 0xFF, Arrays.copyOfRange(data, 1, 6));
                send(alarmFrame());
                break;
            case 0x3C: // measure now
                if ((data[1] & 0xFF) == 1) send(measured(data[0] & 0xFF));
                break;
            case 0x51: // records since a time
                sendRecords(toSeconds(data), 1, 2, 3, 4);
                break;
            case 0x52: // sleep since a time
                sendRecords(toSeconds(data), 5);
                break;
            case 0xB0: // a dial file follows (packet size, req, CRC, status, size): ask for packet 0
                dialFile.reset();
                transferPacketSize = (data[0] & 0xFF) << 8 | (data[1] & 0xFF);
                askPacket(0xB0, 0);
                break;
            case 0xAD: // a custom dial picture follows (the same, with end 0), or ends (end 1)
                pictureDone = data[7] == 1;
                if (pictureDone) break;
                picture.reset();
                transferPacketSize = (data[0] & 0xFF) << 8 | (data[1] & 0xFF);
                askPacket(0xAD, 0);
                break;
            case 0x7C: // clear data
            case 0x7F: // reset
                samples.clear();
                break;
            default:
                break;
        }
    }

    private final Map<Integer, byte[]> alarms = new java.util.TreeMap<>();

    // ------------------------------------------------------------ dial file and custom dial picture

    /** The dial file the app sent (0xB0 packets), as kept so far. */
    public final ByteArrayOutputStream dialFile = new ByteArrayOutputStream();
    /** The custom dial picture the app pushed (0xAD packets), and whether its closing frame came. */
    public final ByteArrayOutputStream picture = new ByteArrayOutputStream();
    public boolean pictureDone;
    private int transferPacketSize;

    /** Keeps a packet that continues the file, then asks for the next one. */
    private void keepPacket(byte[] packet) {
        int index = (packet[2] & 0xFF) << 8 | (packet[3] & 0xFF);
        ByteArrayOutputStream file = (packet[0] & 0xFF) == 0xB0 ? dialFile : picture;
        if ((long) index * transferPacketSize == file.size()) file.write(packet, 4, packet.length - 4);
        int size = Math.max(1, transferPacketSize);
        askPacket(packet[0] & 0xFF, (file.size() + size - 1) / size);
    }

    /** [head, packet size, index, status 0]; a picture's index is read as the decimal text of its two bytes. */
    private void askPacket(int head, int index) {
        int[] at = head == 0xB0 ? new int[]{index >> 8, index & 0xFF} : new int[]{index / 10, index % 10};
        send(new byte[]{(byte) head, (byte) transferPacketSize, (byte) at[0], (byte) at[1], 0});
    }

    private byte[] alarmFrame() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(alarms.size());
        for (byte[] alarm : alarms.values()) out.write(alarm, 0, alarm.length);
        return frameOf(0x73, out.toByteArray());
    }

    private byte[] info() {
        int[] bits = new int[3];
        for (int n : supports) bits[n / 8] |= 1 << (n % 8);
        // 6-7 firmware 1.05, 8 build 7, 9-10 zero, 11 licence (2) or none, 12 state, 15-17 support bits,
        // 18 screen: round, 360x360 (index 4), a custom background if screensaver
        return frame(0x92, 1, 5, 7, 0, 0, askLicence ? 2 : 0, 0, 0, 0, bits[0], bits[1], bits[2], 4 << 3 | (screensaver ? 4 : 0));
    }

    private byte[] measured(int kind) {
        if (kind == 2) return frame(0x3C, kind, 121, 79);
        return frame(0x3C, kind, kind == 1 ? 72 : 98);
    }

    /** The held records of these kinds from the time on, one frame per kind and day (sleep: per night). */
    private void sendRecords(long since, int... kinds) {
        for (int kind : kinds) {
            List<Sample> run = new ArrayList<>();
            for (Sample s : samples) {
                if (s.kind != kind || s.time < since) continue;
                if (!run.isEmpty() && (run.size() == 24 || (kind != 5 && s.time - run.get(run.size() - 1).time != 3600)
                        || (kind == 5 && s.time - run.get(run.size() - 1).time > 86400))) {
                    send(records(kind, run));
                    run.clear();
                }
                run.add(s);
            }
            if (!run.isEmpty()) send(records(kind, run));
        }
    }

    private byte[] records(int kind, List<Sample> run) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(kind);
        long t = run.get(0).time;
        out.write(new byte[]{(byte) (t >> 24), (byte) (t >> 16), (byte) (t >> 8), (byte) t}, 0, 4);
        out.write(kind == 5 ? 0 : 60);
        out.write(run.size());
        for (Sample s : run) {
            switch (kind) {
                case 1:
                    out.write(s.values[0] >> 8);
                    out.write(s.values[0]);
                    break;
                case 5:
                    out.write(s.values[0]);
                    out.write(s.values[1] >> 8);
                    out.write(s.values[1]);
                    break;
                default:
                    for (int v : s.values) out.write(v);
            }
        }
        return frameOf(kind == 5 ? 0x52 : 0x51, out.toByteArray());
    }

    private static long toSeconds(byte[] d) {
        return (long) (d[0] & 0xFF) << 24 | (d[1] & 0xFF) << 16 | (d[2] & 0xFF) << 8 | (d[3] & 0xFF);
    }

    // ------------------------------------------------------------ frames the watch starts

    /** A music key: 0x99 (0 play/pause, 1 previous, 2 next) or 0x9D (0 play, 1 pause, 2 previous, 3 next). */
    public void pressMusicKey(int command, int key) {
        send(frame(command, key));
    }

    /** Find the phone: start (ring) or stop. */
    public void findPhone(boolean start) {
        send(frame(0x7D, start ? 1 : 0));
    }

    public void takePicture() {
        send(frame(0x79));
    }

    /** The result of setting a QR code of this type: 1 taken, 0 not. */
    public void sendQrResult(int type, int result) {
        send(raw(0xA8, type, result));
    }

    public void sendBattery(int level) {
        battery = level;
        send(frame(0x91, 0, level));
    }

    /** The app's local time in the last time-sync frame it wrote, or null. */
    public Calendar lastTimeSync() {
        byte[] d = settings.get(0x93);
        if (d == null) return null;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set((d[0] & 0xFF) << 8 | (d[1] & 0xFF), (d[2] & 0xFF) - 1, d[3], d[4], d[5], d[6]);
        return c;
    }

    /** Sends a frame, split into packets of 20 bytes as the watch's notifications carry them. */
    public void send(byte[] frame) {
        for (int at = 0; at < frame.length; ) {
            int n = at == 0 ? Math.min(PACKET, frame.length) : Math.min(PACKET - 1, frame.length - at);
            byte[] packet;
            if (at == 0) {
                packet = Arrays.copyOf(frame, n);
            } else {
                packet = new byte[n + 1];
                System.arraycopy(frame, at, packet, 1, n);
            }
            at += n;
            if (notifying) notifyPacket(packet);
            else pending.add(packet);
        }
    }

    private void notifyPacket(byte[] packet) {
        BluetoothGatt g = gatt;
        handler.post(() -> {
            if (g == gatt && isConnected()) app.onCharacteristicChanged(g, notifyCharacteristic, packet);
        });
    }

    /** 0xAB, length, 0xFF, command, 0x80, data. */
    public static byte[] frame(int cmd, int... data) {
        byte[] bytes = new byte[data.length];
        for (int i = 0; i < data.length; i++) bytes[i] = (byte) data[i];
        return frameOf(cmd, bytes);
    }

    private static byte[] frameOf(int cmd, byte[] data) {
        return withLength(new byte[]{(byte) 0xFF, (byte) cmd, (byte) 0x80}, data);
    }

    /** A frame whose data starts right after the command (licence, QR result). */
    private static byte[] raw(int cmd, int... data) {
        byte[] bytes = new byte[data.length];
        for (int i = 0; i < data.length; i++) bytes[i] = (byte) data[i];
        return withLength(new byte[]{(byte) 0xFF, (byte) cmd}, bytes);
    }

    private static byte[] withLength(byte[] head, byte[] data) {
        int len = head.length + data.length;
        byte[] out = new byte[3 + len];
        out[0] = (byte) 0xAB;
        out[1] = (byte) (len >> 8);
        out[2] = (byte) len;
        System.arraycopy(head, 0, out, 3, head.length);
        System.arraycopy(data, 0, out, 3 + head.length, data.length);
        return out;
    }
}
