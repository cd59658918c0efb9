/*
 * Converts between a JSON array and its text form. Text that fails to parse is logged and turned
 * into null, so no exception reaches the caller.
 */
package com.torrono.module_data.entity.convert;

import com.torrono.common.log.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrConverter {
    private static final String TAG = "HealthConverter";

    /**
     * Callers must check for null: any JSONException is caught, the bad text is written to the
     * error log, and ret stays null.
     */
    public JSONArray getValue(String value) {
        JSONArray ret = null;
        try {
            ret = new JSONArray(value);
        } catch (JSONException e) {
            LogUtils.e(TAG, "getValue JSONException value: ", value);
        }
        return ret;
    }

    /**
     * The array is serialised with toString, so a null data throws NullPointerException.
     */
    public String storeValue(JSONArray data) {
        return data.toString();
    }
}
