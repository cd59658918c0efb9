/*
 * Opens help web pages through the H5 service, each with a KeepAliveJsApi attached so the page can
 * call into the app. jumpPage chooses only the language part of its URL. jumpSportPage adds the
 * phone's lowercase ROM name as an id query parameter only when that name is in BRANDS.
 */
package app.device;

import android.content.Context;

import app.web.WebConfig;

import com.blankj.utilcode.util.RomUtils;
import com.torrono.commonui.utils.CommonUtil;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.h5.api.KeepAliveJsApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class KeepAliveHelper {
    /**
     * Fixed list of ten lowercase names, filled once when the class loads and used only by
     * jumpSportPage.
     */
    private static List<String> BRANDS = new ArrayList<>();
    static {
        BRANDS.add("huawei");
        BRANDS.add("honor");
        BRANDS.add("xiaomi");
        BRANDS.add("oppo");
        BRANDS.add("vivo");
        BRANDS.add("realme");
        BRANDS.add("oneplus");
        BRANDS.add("meizu");
        BRANDS.add("samsung");
        BRANDS.add("lenovo");
    }
    public static void jumpPage(Context context) {
        String ROM = RomUtils.getRomInfo().getName().toLowerCase(Locale.ROOT);

        // "en" when CommonUtil.isEn is true, otherwise "zh"; the usage guide instead tests isZh,
        // so other languages fall to different defaults.
        String url = "https://web.vendor.example/backstage/" +
                (CommonUtil.isEn()?"en":"zh")+ "/index.html";
        ServiceManager.getH5Service().
                open(context,new WebConfig.Builder().setUrl(url)
                        .addApi(new KeepAliveJsApi()).build());

    }
    public static void jumpSportPage(Context context) {
        String ROM = RomUtils.getRomInfo().getName().toLowerCase(Locale.ROOT);

        String url = "";
        // Needs an exact match with the ROM name lowercased under Locale.ROOT, so the result does
        // not depend on the phone's locale.
        if (BRANDS.contains(ROM)) {
            url = "https://help.vendor.example/h5/sportPermissionSettingIndex?id="+ROM;
        }else{
            url = "https://help.vendor.example/h5/sportPermissionSettingIndex";
        }

        ServiceManager.getH5Service().open(context,new WebConfig.Builder().setUrl(url)
                .addApi(new KeepAliveJsApi()).build());
    }
}
