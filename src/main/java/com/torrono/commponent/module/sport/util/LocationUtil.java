/*
 * Sums great-circle distances in metres along a track of LocationEntity or LatLng points by adding
 * the length of each consecutive pair. Every pairwise distance is delegated to
 * GMapUtils.calculateLineDistance, after entities are converted to LatLng.
 */
package com.torrono.commponent.module.sport.util;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.gms.maps.model.LatLng;
import com.torrono.commponent.module.sport.LocationEntity;

import java.util.List;

public class LocationUtil {

    private LocationUtil() {

    }

    /**
     * 计算轨迹总距离
     *
     * @param list 坐标点获取距离
     * @return 距离（米）
     */
    public static double getDistance(List<LocationEntity> list) {
        // 1. 获取每段轨迹的距离
        // 2. 获取所有的轨迹的总距离
        double distance = 0.0;
        // Null, empty or one-point lists have no segments, so the total is 0.
        if (CollectionUtils.isEmpty(list) || list.size() == 1) {
            return distance;
        }
        // Points A, B and C give d(A,B) + d(B,C), so the list order must be the order of travel
        // along the track.
        for (int i = 0; i < list.size() - 1; i++) {
            LocationEntity startPoint = list.get(i);
            LocationEntity endPoint = list.get(i + 1);
            distance += getDistance(startPoint, endPoint);
        }
        return distance;
    }

    /**
     * 获取两个坐标点间的距离
     *
     * @param locationEntity 开始位置坐标
     * @param locationEntity2   结束位置坐标
     * @return 距离（米）
     */
    public static double getDistance(LocationEntity locationEntity, LocationEntity locationEntity2) {
        return gMapGetDistance(locationEntity, locationEntity2);
    }

    /***
     * 计算轨迹总距离
     */
    public static double gMapGetDistance(List<LatLng> list) {
        // 1. 获取每段轨迹的距离
        // 2. 获取所有的轨迹的总距离
        double distance = 0.0;
        // For an empty list size() - 1 is -1, so the loop is skipped and 0 is returned.
        for (int i = 0; i < list.size() - 1; i++) {
            LatLng latLng = list.get(i);
            LatLng latLng1 = list.get(i + 1);
            distance += GMapUtils.calculateLineDistance(latLng, latLng1);
        }
        return distance;
    }

    /***
     * 计算2个点距离
     */
    private static double gMapGetDistance(LocationEntity locationEntity, LocationEntity locationEntity2) {
        // Only latitude and longitude are copied into LatLng; no other entity field affects the
        // distance.
        LatLng latLng = new LatLng(locationEntity.getLatitude(), locationEntity.getLongitude());
        LatLng latLng2 = new LatLng(locationEntity2.getLatitude(), locationEntity2.getLongitude());
        return GMapUtils.calculateLineDistance(latLng, latLng2);
    }


}
