/*
 * Converts between a JSON object and its text form. Text that fails to parse is logged and turned
 * into null, so no exception reaches the caller.
 */
package com.torrono.module_data.entity.convert;

import com.torrono.common.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjConverter {
    private static final String TAG = "JsonObjConverter";

    /**
     * Callers must check for null: any JSONException is caught, the bad text is written to the
     * error log, and ret stays null.
     */
    public JSONObject getValue(String value) {
        JSONObject ret = null;
        try {
            ret = new JSONObject(value);
        } catch (JSONException e) {
            LogUtils.e(TAG, "getValue JSONException value: ", value);
        }
        return ret;

    }

    /**
     * The object is serialised with toString, so a null data throws NullPointerException.
     */
    public String storeValue(JSONObject data) {
        return data.toString();
    }
}
