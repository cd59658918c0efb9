/*
 * Base type for the named extensions listed in a WebConfig. onMount hands each one its context and
 * config; both fields are transient, so they are not kept when the object is serialized.
 */
package app.web;

import android.content.Context;

import java.io.Serializable;

public abstract class WebApi implements Serializable {

    protected transient Context mContext;
    protected transient WebConfig mConfig;

    public abstract String getName();

    public void onMount(Context context, WebConfig config) {
        mContext = context;
        mConfig = config;
    }

}
