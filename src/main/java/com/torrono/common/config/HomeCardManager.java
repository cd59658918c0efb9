/*
 * Keeps each device's home card layout as one JSON list of store entries under a single cache key.
 * getShowCards and getHideCards both read through getList. getList returns the entry matching the
 * mac and current version, or builds a default from the device's support list (or a fixed list
 * when no device record exists), drops older entries for that mac and saves. Cards with position
 * >= 0 are shown in ascending position, and negative positions are hidden. remove, forceSave and
 * connectSave rewrite the stored list and then call the one registered listener.
 */
package com.torrono.common.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrono.common.DeviceFeatures;
import com.torrono.common.config.model.DeviceModel;
import com.torrono.common.config.model.HomeCardModel;
import com.torrono.common.log.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * 主页卡片存储类
 */
public class HomeCardManager {
    private static final String TAG = "HomeCardManager";

    /**
     * One key holds the entries of every device as a single JSON array, so each write rewrites all
     * devices' layouts.
     */
    private static final String CACHE_KEY = "home_car_cache_key";

    private static final Gson gson = new Gson();
    /**
     * Layout version stamped into new entries; getList skips a stored entry whose version differs
     * and rebuilds it, so raising this value resets every device's layout on its next read.
     */
    private static int version = 2;
    /**
     * Only one listener is kept, in a static field, and it receives onChange after the writes of
     * remove, forceSave and connectSave.
     */
    private static ChangeListener mListener = null;

    private HomeCardManager() {
    }

    private static final class Holder {
        private static final HomeCardManager INSTANCE = new HomeCardManager();
    }


    public static HomeCardManager getInstance() {
        return Holder.INSTANCE;
    }


    /**
     * Adds a type 12 card when the device's whole stored list has none, shown or hidden; e.g.
     * shown positions 1, 2, 3 without type 12 get a type 12 at position 4, which sorts last. That
     * added card lives only in the returned list and is not written to the cache.
     */
    public List<HomeCardModel> getShowCards(String mac, boolean isXiaoMi) {
        List<HomeCardModel> list = getList(mac, isXiaoMi);
        List<HomeCardModel> result = new ArrayList<>();
        boolean isContainsHomeModel = false;
        for (HomeCardModel homeCardModel : list) {
            if (homeCardModel.getPosition() >= 0) {
                result.add(homeCardModel);
            }

            if (homeCardModel.getType() == 12) {
                isContainsHomeModel = true;
            }
        }
        if (!isContainsHomeModel) {
            result.add(new HomeCardModel(12, result.size() + 1));
        }
        Collections.sort(result, COMPARATOR);
        return result;
    }


    /**
     * No type 12 card is added here, and sorting puts the most negative position first.
     */
    public List<HomeCardModel> getHideCards(String mac, boolean isXiaoMi) {
        List<HomeCardModel> list = getList(mac, isXiaoMi);
        List<HomeCardModel> result = new ArrayList<>();
        for (HomeCardModel homeCardModel : list) {
            if (homeCardModel.getPosition() < 0) {
                result.add(homeCardModel);
            }
        }
        Collections.sort(result, COMPARATOR);
        return result;
    }

    /**
     * 比较排序器
     */
    private static final Comparator<HomeCardModel> COMPARATOR = (o1, o2) -> o1.getPosition() - o2.getPosition();

    /**
     * 得到列表对象
     */
    private List<HomeCardModel> getList(String mac, boolean isXiaoMi) {
        // Returns the stored homeCards list itself; the first entry whose mac equals the argument
        // and whose version equals version wins, while same-mac entries of another version are
        // skipped and replaced below.
        String json = CacheManager.INSTANCE.getString(CACHE_KEY);
        List<CardStoreBean> list = null;
        if (!TextUtils.isEmpty(json)) {
            list = gson.fromJson(json, new TypeToken<List<CardStoreBean>>() {
            }.getType());


            for (CardStoreBean cardStoreBean : list) {
                if (!cardStoreBean.mac.equals(mac)) {
                    continue;
                }
                if (version == cardStoreBean.version) {
                    return cardStoreBean.homeCards;
                }
            }

        }

        // Reached when the cache is empty or has no current-version entry for this mac. Older
        // entries for this mac are replaced by the new one; entries for other macs are kept.
        CardStoreBean cardStoreBean = createInitCard(mac, isXiaoMi);
        if (list == null) {
            list = new ArrayList<>();
        }
        for (Iterator<CardStoreBean> iterator = list.iterator(); iterator.hasNext(); ) {
            if (iterator.next().mac.equals(mac)) {
                iterator.remove();
            }
        }
        list.add(cardStoreBean);
        // Written back before returning so later reads find this entry instead of building it
        // again.
        saveList(list);
        return cardStoreBean.homeCards;
    }

    private void saveList(List<CardStoreBean> list) {
        CacheManager.INSTANCE.saveString(CACHE_KEY, gson.toJson(list));
    }

    public void clear() {
        CacheManager.INSTANCE.remove(CACHE_KEY);
    }

    /**
     * 移除数据
     */
    public void remove(String mac) {
        // Drops every entry for the mac, so the next read for it builds a fresh default layout;
        // with nothing cached it returns without calling the listener.
        String json = CacheManager.INSTANCE.getString(CACHE_KEY);
        if (TextUtils.isEmpty(json)) {
            return;
        }

        List<CardStoreBean> beans = gson.fromJson(json, new TypeToken<List<CardStoreBean>>() {
        }.getType());


        for (Iterator<CardStoreBean> iterator = beans.iterator(); iterator.hasNext(); ) {
            CardStoreBean cardStoreBean = iterator.next();
            if (cardStoreBean.mac.equals(mac)) {
                iterator.remove();
            }
        }
        saveList(beans);
        if (mListener != null) {
            mListener.onChange();
        }
    }

    /**
     * 强制更新bean列表
     */
    public void forceSave(String mac, List<HomeCardModel> homeCards) {
        // Replaces the cards of each entry for the mac and leaves isSyncSupport untouched. If no
        // entry has the mac, the list is saved unchanged and the listener is still called. An
        // empty cache creates nothing and only logs a warning.
        String json = CacheManager.INSTANCE.getString(CACHE_KEY);
        if (TextUtils.isEmpty(json)) {
            LogUtils.w(TAG, "forceSave json is empty");
            return;
        }
        List<CardStoreBean> beans = gson.fromJson(json, new TypeToken<List<CardStoreBean>>() {
        }.getType());
        for (CardStoreBean bean : beans) {
            if (bean.mac.equals(mac)) {
                bean.homeCards = homeCards;
            }
        }
        saveList(beans);
        if (mListener != null) {
            mListener.onChange();
        }
    }

    /**
     * 连接后存储bean的列表状态
     */
    public void connectSave(String mac, List<HomeCardModel> homeCards) {
        // The first call for a mac sets isSyncSupport and stores homeCards. Later calls return at
        // that entry without saving or calling the listener, and forceSave neither checks nor
        // clears the flag.
        String json = CacheManager.INSTANCE.getString(CACHE_KEY);
        if (TextUtils.isEmpty(json)) {
            LogUtils.w(TAG, "connectSave json is empty");
            return;
        }
        List<CardStoreBean> beans = gson.fromJson(json, new TypeToken<List<CardStoreBean>>() {
        }.getType());
        for (CardStoreBean bean : beans) {
            if (bean.mac.equals(mac)) {
                // 已同步过则不再覆盖
                if (bean.isSyncSupport) {
                    return;
                }
                bean.isSyncSupport = true;
                bean.homeCards = homeCards;
            }
        }

        saveList(beans);
        if (mListener != null) {
            mListener.onChange();
        }
    }


    /**
     * 创建没有连接前状态默认bean
     */
    private static CardStoreBean createInitCard(String mac, boolean isXiaoMi) {
        // New entries start unsynced at the current version. Without a DeviceDao record, eight
        // fixed card types get positions 1 to 8 in order, ending with type 12.
        CardStoreBean cardStoreBean = new CardStoreBean();
        cardStoreBean.mac = mac;
        List<HomeCardModel> personalCards = new ArrayList<>();

        // 找不到设备时使用默认卡片列表
        DeviceModel deviceDao = DeviceDao.getDevice(mac);
        if (deviceDao != null) {
            List<Integer> deviceSupportList = deviceDao.getSupportList();
            personalCards = convertSupportList(deviceSupportList, isXiaoMi);
        } else {
            personalCards.add(new HomeCardModel(1, personalCards.size() + 1));
            personalCards.add(new HomeCardModel(2, personalCards.size() + 1));
            personalCards.add(new HomeCardModel(3, personalCards.size() + 1));
            personalCards.add(new HomeCardModel(4, personalCards.size() + 1));
            personalCards.add(new HomeCardModel(7, personalCards.size() + 1));
            personalCards.add(new HomeCardModel(9, personalCards.size() + 1));
            personalCards.add(new HomeCardModel(11, personalCards.size() + 1));
            personalCards.add(new HomeCardModel(12, personalCards.size() + 1));
        }

        cardStoreBean.homeCards = personalCards;
        cardStoreBean.isSyncSupport = false;
        cardStoreBean.version = version;
        return cardStoreBean;
    }

    /**
     * Each supported feature adds one card numbered by the count already added, so positions run
     * from 1 without gaps. E.g. only SLEEP and WEIGHT give type 1 at 1, type 3 at 2 and type 12 at
     * 3. Type 5 also needs isXiaoMi, and type 12 is always added.
     */
    public static List<HomeCardModel> convertSupportList(List<Integer> deviceSupportList, boolean isXiaoMi) {
        List<HomeCardModel> personalCards = new ArrayList<>();
        if (isSupport(deviceSupportList, DeviceFeatures.SLEEP)) {
            personalCards.add(new HomeCardModel(1, personalCards.size() + 1));
        }
        if (isSupport(deviceSupportList, DeviceFeatures.HEARTRATE)) {
            personalCards.add(new HomeCardModel(2, personalCards.size() + 1));
        }
        if (isSupport(deviceSupportList, DeviceFeatures.WEIGHT)) {
            personalCards.add(new HomeCardModel(3, personalCards.size() + 1));
        }
        if (isSupport(deviceSupportList, DeviceFeatures.BLOOD_PRESSURE)) {
            personalCards.add(new HomeCardModel(4, personalCards.size() + 1));
        }
        if (isSupport(deviceSupportList, DeviceFeatures.BLOOD_OXYGEN) && isXiaoMi) {
            personalCards.add(new HomeCardModel(5, personalCards.size() + 1));
        }
        if (isSupport(deviceSupportList, DeviceFeatures.FATIGUE)) {
            personalCards.add(new HomeCardModel(7, personalCards.size() + 1));
        }
        if (isSupport(deviceSupportList, DeviceFeatures.BREATHE)) {
            personalCards.add(new HomeCardModel(9, personalCards.size() + 1));
        }
        if (isSupport(deviceSupportList, DeviceFeatures.VALID_ACTIVITY)) {
            personalCards.add(new HomeCardModel(11, personalCards.size() + 1));
        }
        // 类型12的卡片始终添加在最后
        personalCards.add(new HomeCardModel(12, personalCards.size() + 1));
        return personalCards;
    }


    /**
     * Each element is unboxed and compared with code by value.
     */
    private static boolean isSupport(List<Integer> support, int code) {
        for (Integer integer : support) {
            if (integer == code) {
                return true;
            }
        }
        return false;
    }


    /**
     * 注册配置变更监听
     */
    public void registerListener(ChangeListener listener) {
        // Replaces any earlier listener rather than adding a second one.
        mListener = listener;
    }

    /**
     * 解绑配置变更监听
     */
    public void unregisterListener() {
        mListener = null;
    }


    public interface ChangeListener {
        void onChange();
    }

    /**
     * 卡片保存bean
     */
    private static final class CardStoreBean {
        /** 设备的mac地址 */
        public String mac;
        /** 是否同步了配置，连接后置true */
        public boolean isSyncSupport;
        /** 展示卡片列表 */
        public List<HomeCardModel> homeCards;
        /** 版本号，与当前版本不同时重新创建 */
        public int version;
    }
}
