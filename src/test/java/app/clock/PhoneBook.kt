/*
 * Answers contact queries from a fixed two-entry list. A phone_lookup path matches the number
 * exactly, and any other path reads its last segment as a 1-based index. Inserts, updates and
 * deletes change nothing.
 */
package app.clock

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone

/**
 * The phone's contacts for the tests (authority com.android.contacts): a picked phone row
 * (data/phones/<n>, 1-based) and the lookup of a number (phone_lookup/<number>).
 */
class PhoneBook : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val cursor = MatrixCursor(arrayOf(Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER))
        // "data/phones/2" gives index 1, the second entry. An index out of range yields an empty
        // cursor, and a non-numeric segment throws.
        val found = if (uri.pathSegments[0] == "phone_lookup") entries.filter { it.second == uri.lastPathSegment }
        else listOfNotNull(entries.getOrNull(uri.lastPathSegment!!.toInt() - 1))
        // The row id is the entry's position plus one, the same numbering that the pick URIs use.
        for (entry in found) cursor.addRow(arrayOf<Any>(entries.indexOf(entry) + 1, entry.first, entry.second))
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        val entries = listOf("Alice Moreau" to "5551234", "Bruno Keller" to "5559876")
    }
}
