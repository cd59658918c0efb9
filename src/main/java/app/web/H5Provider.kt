/*
 * Routing service contract for opening a web page from a WebConfig.
 */
package app.web

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface H5Provider: IProvider {
    fun open(context: Context, config: WebConfig)
}
