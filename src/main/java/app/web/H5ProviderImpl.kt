/*
 * Opens H5Activity with the config in a bundle under the "config" key that H5Activity.initData
 * reads; init does nothing.
 */
package app.web

import android.content.Context
import android.os.Bundle
import com.torrono.commponent.Navigator

class H5ProviderImpl: H5Provider {
    override fun open(context: Context, config: WebConfig) {
        val bundle = Bundle()
        bundle.putSerializable("config", config)
        Navigator.start(context, H5Activity::class.java, bundle)
    }

    override fun init(context: Context?) {
    }
}
