/*
 * Lets web content, through the "android" bridge, switch the main screen to tab 1, signal a course
 * click, then close the hosting page.
 */
package com.torrono.commponent.module.h5.api

import android.app.Activity
import android.webkit.JavascriptInterface
import app.web.WebApi
import com.torrono.common.GlobalLiveDataManager
import com.torrono.common.log.LogUtils
import com.torrono.common.navigationevent.MainNavigationEvent

class CourseJsApi : WebApi() {
    private val TAG = "H5CommonJsApi"
    override fun getName(): String {
        return "android"
    }

    @JavascriptInterface
    fun course_StartCourse() {
        LogUtils.i(TAG, "启动课程-有计划跳计划详情界，无计划跳创建计划界面")
        // postValue is used because JavascriptInterface methods run on a WebView thread, not the
        // main thread, so observers get the values later.
        GlobalLiveDataManager.instance.mainNavigationLiveData.postValue(MainNavigationEvent.createSelectTab(1))
        GlobalLiveDataManager.instance.courseH5ClickLiveData.postValue(1)
        // The page is closed only when the context is an Activity.
        if(mContext is Activity){
            (mContext as Activity).finish()
        }
    }
}
