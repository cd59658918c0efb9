package com.torrono.commponent.module.sport.util;

import com.google.android.gms.maps.model.LatLng;

public class GMapUtils {
    /***
     * 度 角度 转 弧度  degree  angle  radian
     */
    private static final double DEGREES_PER_RADIAN = 360 / (Math.PI * 2);

    /**
     * Static helpers only.
     */
    private GMapUtils() {
    }

    /***
     * 计车到起点的距离
     * @param startPoint 起点位置
     * @param endPoint 机车位置
     * @return  距离， 单位米
     */
    public static double calculateLineDistance(LatLng startPoint, LatLng endPoint) {
        // The result is the central angle times a 6378.1 km radius, in metres: an arc of 0.001 rad
        // gives 6378.1 m.
        double dStartLatitude = startPoint.latitude;
        double dStartLongitude = startPoint.longitude;
        double dEndLatitude = endPoint.latitude;
        double dEndLongitude = endPoint.longitude;
        //计算 结果 arc 是地球表面距离与地心夹角  单位弧度     弧度制(弧度也是几何学中角度的度量单位。把圆周分成360等分，每一等分的弧所对的圆心角叫做1度的角。)
        double arc = calculateArc(dStartLatitude, dStartLongitude, dEndLatitude, dEndLongitude);
        //地球半径和弧度  返回米
        return arc * 6378.1 * 1000;
    }

    /***
     *  计算 地球表面2点 距离圆心角的弧度
     * @param dStartLatitude 纬度
     * @param dStartLongitude 经度
     * @param dEndLatitude  车纬度
     * @param dEndLongitude 车经度
     * @return 返回弧度
     */
    private static double calculateArc(double dStartLatitude, double dStartLongitude, double dEndLatitude, double dEndLongitude) {
        // x1 + x2 + x3 is the dot product of the two unit position vectors, which is the cosine of
        // the central angle. The same point twice gives 1, so acos gives 0.
        double x1 = Math.cos(dStartLatitude / DEGREES_PER_RADIAN) * Math.cos(dStartLongitude / DEGREES_PER_RADIAN) * Math.cos(dEndLatitude / DEGREES_PER_RADIAN) * Math.cos(dEndLongitude / DEGREES_PER_RADIAN);
        double x2 = Math.cos(dStartLatitude / DEGREES_PER_RADIAN) * Math.sin(dStartLongitude / DEGREES_PER_RADIAN) * Math.cos(dEndLatitude / DEGREES_PER_RADIAN) * Math.sin(dEndLongitude / DEGREES_PER_RADIAN);
        double x3 = Math.sin(dStartLatitude / DEGREES_PER_RADIAN) * Math.sin(dEndLatitude / DEGREES_PER_RADIAN);
        // 浮点误差可能使和略大于1，限制在acos定义域内
        return Math.acos(Math.min(1.0, x1 + x2 + x3));
    }
}
