package app.clock

import android.Manifest
import android.app.Notification
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import android.provider.ContactsContract
import android.provider.Telephony
import android.service.notification.StatusBarNotification
import android.telephony.TelephonyManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.notification.NotificationService
import com.android.internal.telephony.GsmAlphabet
import com.torrono.com.R
import com.torrono.common.config.DeviceSettingDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** What reaches the watch from the phone: the notifications chosen on their screen, SMS and calls. */
@RunWith(RobolectricTestRunner::class)
class ForwardingTest : LinkedWatch() {

    @Before
    fun phone() {
        // Number lookups for SMS and calls go to PhoneBook, so notices carry its entries' names
        // rather than bare numbers.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS,
            Manifest.permission.CALL_PHONE)
        // The labels become the row names on the notification screen, which choose() matches.
        for ((pkg, label) in listOf("com.tencent.mm" to "WeChat", "com.whatsapp" to "WhatsApp")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            })
        }
    }

    /** The notification choice on its screen: the app's switch turned off (or on) is sent to the watch and kept. */
    private fun choose(label: String): DeviceNotifyActivity {
        val screen = open(DeviceNotifyActivity::class.java)
        idle(1)
        val list = screen.findViewById<RecyclerView>(R.id.rv_device_notify)!!
        // row() lays the list out at 1080 by 4000 so each row has a view holder; first throws if
        // no row carries the label.
        val row = (0 until list.adapter!!.itemCount).map { list.row(it) }
            .first { it.findViewById<TextView>(R.id.tvName)!!.text == label }
        row.findViewById<android.view.View>(R.id.notify_switch)!!.performClick()
        idle(1)
        return screen
    }

    @Test
    fun notificationChoiceIsSentAndKept() {
        choose("WhatsApp")
        // WhatsApp is the watch's app 8
        assertEquals(listOf(8, 0), sent(0x72))
        // The choice is kept per watch address: only the clicked app reads off, and the untouched
        // one still reads on.
        val kept = DeviceSettingDao.getDeviceSettingModel(watch.mac)
        assertFalse(kept.isSupportNot("com.whatsapp"))
        assertEquals(true, kept.isSupportNot("com.tencent.mm"))
    }

    @Test
    fun otherAppsSwitchedOffIsShownOffWhenTheScreenOpensAgain() {
        choose("Other apps")
        // A second instance of the screen, so the switch state has to come back from what was
        // kept.
        val list = open(DeviceNotifyActivity::class.java).also { idle(1) }.findViewById<RecyclerView>(R.id.rv_device_notify)!!
        val other = list.row(list.adapter!!.itemCount - 1)
        assertEquals("Other apps", other.findViewById<TextView>(R.id.tvName)!!.text)
        assertFalse(other.findViewById<android.widget.CompoundButton>(R.id.notify_switch)!!.isChecked)
    }

    private fun post(service: NotificationService, pkg: String, title: String, text: String) {
        val notification = Notification.Builder(app, "chat").setContentTitle(title).setContentText(text).build()
        // The notification goes straight to the service's callback, with notification id 1 and uid
        // 10001, without binding a system listener.
        service.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 10001, 0, notification,
            Process.myUserHandle(), null, System.currentTimeMillis()))
        idle(1)
    }

    @Test
    fun aNotificationOfAChosenAppIsForwardedAndOneOfAnUnchosenAppIsNot() {
        choose("WhatsApp")
        val service = Robolectric.setupService(NotificationService::class.java)
        // This app's switch stayed on. Its 5-character title, the colon and 14 characters of text
        // make exactly 20, so nothing is cut.
        post(service, "com.tencent.mm", "Bruno", "lunch at noon?")
        // WeChat is the watch's app 4; "title:text" is cut to 20 characters
        assertEquals(Triple(4, 2, "Bruno:lunch at noon?"), lastNotice())
        // Cleared so that the null below means no notice went out, rather than the previous one
        // being read again.
        watch.settings.clear()
        post(service, "com.whatsapp", "Alice", "call me")
        assertEquals(null, lastNotice())
    }

    /** A received SMS as the radio hands it over: one SMS-DELIVER PDU a part, from the number, in GSM 7-bit. */
    private fun sms(from: String, vararg parts: String): Intent {
        // Each part becomes a complete PDU with the same sender and no concatenation header, so
        // joining the parts is left to the app.
        val pdus = parts.map { body ->
            val pdu = ByteArrayOutputStream()
            pdu.write(0) // no service centre
            pdu.write(0x04) // SMS-DELIVER
            // The address length counts digits, not bytes.
            pdu.write(from.length)
            // The digits follow as swapped semi-octets. "5551234" padded with F gives pairs 55,
            // 51, 23 and 4F, written as 0x55, 0x15, 0x32 and 0xF4. take drops the lone F when the
            // digit count is even.
            pdu.write(0x81)
            (from + "F").chunked(2).take((from.length + 1) / 2).forEach { pdu.write((it[1].digitToInt(16) shl 4) or it[0].digitToInt(16)) }
            pdu.write(0) // protocol
            pdu.write(0) // GSM 7-bit
            pdu.write(byteArrayOf(0x62, 0x21, 0x71, 0x21, 0, 0, 0))
            // The packed body begins with its septet count, which serves as the user-data length.
            pdu.write(GsmAlphabet.stringToGsm7BitPacked(body))
            pdu.toByteArray()
        }
        return Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("pdus", pdus.toTypedArray<Any>())
            .putExtra("format", "3gpp")
    }

    @Test
    fun anSmsAndARingingCallAreForwardedWithTheContactsName() {
        choose("WhatsApp")
        // The sender is PhoneBook's first entry, so the notice is type 3 with that name before the
        // colon.
        app.sendBroadcast(sms("5551234", "at the door"))
        idle(1)
        assertEquals(Triple(3, 2, "Alice Moreau:at the door"), lastNotice())
        // a long text comes in several parts in one broadcast, and goes to the watch whole
        app.sendBroadcast(sms("5551234", "the parcel is ", "at the door"))
        idle(1)
        assertEquals(Triple(3, 2, "Alice Moreau:the parcel is at the door"), lastNotice())

        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
        idle(1)
        // A ringing call from the second entry's number goes out as type 1 carrying only the name.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setCallState(TelephonyManager.CALL_STATE_RINGING, "5559876")
        idle(1)
        assertEquals(Triple(1, 2, "Bruno Keller"), lastNotice())
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setCallState(TelephonyManager.CALL_STATE_IDLE, "")
        idle(1)
        assertEquals(Triple(2, 2, ""), lastNotice())
    }
}
