/*
 * Maps music-control commands from the band to system media key presses. analyzeOrder runs only
 * when DeviceDao.isSupport(18) is true and the reply has at least 7 entries. It then reads the
 * opcode at entry 4 and the action at entry 6. controlMusic turns a key code into a down/up pair,
 * and dispatchMediaKeyToAudioService hands each event to AudioManager.
 */
package com.torrono.module_device.work.analyzer;

import android.app.Service;
import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;

import com.torrono.common.base.BaseApplication;
import com.torrono.common.config.DeviceDao;
import com.torrono.common.log.LogUtils;
import com.torrono.commponent.module.ble.BleOrderAnalyzer;

import java.util.List;

public class MusicControlAnalyzer implements BleOrderAnalyzer {
    private static final String TAG = "MusicControlAnalyzer";
    @Override
    public void onMount(Service service) {

    }

    @Override
    public void analyzeOrder(String mac, byte[] bytes, List<Integer> data) {
        if (!DeviceDao.isSupport(18)) {
            return;
        }
        if (data.size() < 7) {
            return;
        }

        // There are two command sets. Under 0x99, 0 toggles play/pause, 1 is previous and 2 is
        // next. Under 0x9d, play (0) and pause (1) are separate, 2 is previous and 3 is next. Any
        // other action value is ignored.
        switch (data.get(4)) {
            case 0x99:
                LogUtils.i(TAG,"音乐控制    "+data.get(6));
                switch (data.get(6)) {
                    case 0:
                        // 播放音乐
                        LogUtils.i(TAG,"播放歌曲");
                        controlMusic(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
                        break;
                    case 1:
                        // 上一首
                        LogUtils.i(TAG,"上一首歌曲");
                        controlMusic(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                        break;

                    case 2:
                        // 下一首
                        LogUtils.i(TAG,"下一首歌曲");
                        controlMusic(KeyEvent.KEYCODE_MEDIA_NEXT);
                        break;
                }
                break;
            case 0x9d:
                Log.e(TAG,"新音乐控制    "+data.get(6));
                switch (data.get(6)) {
                    case 0:
                        // 播放音乐
                        Log.e(TAG,"播放歌曲");
                        controlMusic(KeyEvent.KEYCODE_MEDIA_PLAY);
                        break;
                    case 1:
                        // 暂停
                        Log.e(TAG,"暂停歌曲");
                        controlMusic(KeyEvent.KEYCODE_MEDIA_PAUSE);
                        break;
                    case 2:
                        // 上一首
                        Log.e(TAG,"上一首歌曲");
                        controlMusic(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                        break;

                    case 3:
                        // 下一首
                        Log.e(TAG,"下一首歌曲");
                        controlMusic(KeyEvent.KEYCODE_MEDIA_NEXT);
                        break;
                }
                break;
        }
    }


    /**
     * Sends a full key press: a down event whose down time and event time are both the current
     * uptime, then an up copy made by changeAction. The receiver therefore sees a complete click
     * instead of a held key.
     */
    public static void controlMusic(int keyCode) {
        long eventtime = SystemClock.uptimeMillis();
        KeyEvent downEvent = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_DOWN, keyCode, 0);
        //发出keyDown事件
        dispatchMediaKeyToAudioService(downEvent);
        //模拟手指弹起，发起keyUp事件
        KeyEvent upEvent = KeyEvent.changeAction(downEvent, KeyEvent.ACTION_UP);
        dispatchMediaKeyToAudioService(upEvent);

    }

    //模拟按键事件
    public static void dispatchMediaKeyToAudioService(KeyEvent event) {
        try {
            // Returns quietly when the audio service is unavailable. Any exception from dispatch
            // is printed and swallowed, so a failed key press never reaches the caller.
            AudioManager audioManager = (AudioManager) BaseApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
            if(audioManager == null) {
                return;
            }
            audioManager.dispatchMediaKeyEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
