/*
 * Starts screens either by Activity class through an Intent or by an ARouter path, copying an
 * optional Bundle into the launch.
 */
package com.torrono.commponent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

object Navigator {
    @JvmStatic
    @JvmOverloads
    fun start(context: Context, clazz: Class<out Any?>, bundle: Bundle? = null, requestCode:Int = -1,isSingle:Boolean = false) {
        // From an Activity the launch goes through startActivityForResult; the default requestCode
        // -1 means no result is delivered back.
        if(context is Activity){
            val intent = Intent(context, clazz)
            if (bundle != null) intent.putExtras(bundle)
            //清空任务栈并在新任务中启动
            if (isSingle)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivityForResult(intent, requestCode)
        }else {
            val intent = Intent(context, clazz)
            if (bundle != null) intent.putExtras(bundle)
            // A non-Activity context cannot start an activity without FLAG_ACTIVITY_NEW_TASK, so
            // that flag is always set here, and isSingle adds CLEAR_TASK.
            intent.flags = if (isSingle) Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK else Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
     }
    @JvmStatic
    @JvmOverloads
    fun start(context: Context, path: String,bundle: Bundle? = null){
			val build:Postcard = ARouter.getInstance().build(path)
            build.with(bundle)
            build.navigation(context)
	}
}
