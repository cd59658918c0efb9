package com.torrono.commponent.module.sport.util;

import com.google.android.gms.maps.model.LatLng;

public class GMapUtils {
    /***
     * 度 角度 转 弧度  degree  angle  radian
     */
    private static final double DEGREES_TO_RADIANS = 360 / (Math.PI * 2);

    /**
     * Static helpers only.
     */
    private GMapUtils() {
    }

    /***
     * 计车到起点的距离
     * @param startPoint 起点位置
     * @param carPoint 机车位置
     * @return  距离， 单位米
     */
    public static double calculateLineDistance(LatLng startPoint, LatLng carPoint) {
        // The result is the central angle times a 6378.1 km radius, in metres: an arc of 0.001 rad
        // gives 6378.1 m.
        double dStartLatitude = startPoint.latitude;
        double dStartLongitude = startPoint.longitude;
        double dCarLatitude = carPoint.latitude;
        double dCarLongitude = carPoint.longitude;
        //计算 结果 arc 是地球表面距离与地心夹角  单位弧度     弧度制(弧度也是几何学中角度的度量单位。把圆周分成360等分，每一等分的弧所对的圆心角叫做1度的角。)
        double arc = calclateArc(dStartLatitude, dStartLongitude, dCarLatitude, dCarLongitude);
        //地球半径和弧度  返回米
        return arc * 6378.1 * 1000;
    }

    /***
     *  计算 地球表面2点 距离圆心角的弧度
     * @param dStartLatitude 纬度
     * @param dStartLongitude 经度
     * @param dCarLatitude  车纬度
     * @param dCarLongitude 车经度
     * @return 返回弧度
     */
    private static double calclateArc(double dStartLatitude, double dStartLongitude, double dCarLatitude, double dCarLongitude) {
        // x1 + x2 + x3 is the dot product of the two unit position vectors, which is the cosine of
        // the central angle. The same point twice gives 1, so acos gives 0.
        double x1 = Math.cos(dStartLatitude / DEGREES_TO_RADIANS) * Math.cos(dStartLongitude / DEGREES_TO_RADIANS) * Math.cos(dCarLatitude / DEGREES_TO_RADIANS) * Math.cos(dCarLongitude / DEGREES_TO_RADIANS);
        double x2 = Math.cos(dStartLatitude / DEGREES_TO_RADIANS) * Math.sin(dStartLongitude / DEGREES_TO_RADIANS) * Math.cos(dCarLatitude / DEGREES_TO_RADIANS) * Math.sin(dCarLongitude / DEGREES_TO_RADIANS);
        double x3 = Math.sin(dStartLatitude / DEGREES_TO_RADIANS) * Math.sin(dCarLatitude / DEGREES_TO_RADIANS);
        // 浮点误差可能使和略大于1，限制在acos定义域内
        return Math.acos(Math.min(1.0, x1 + x2 + x3));
    }
}
