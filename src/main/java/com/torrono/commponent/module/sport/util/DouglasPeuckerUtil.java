/*
 * Simplifies a track of LocationEntity points with the Douglas–Peucker method. It finds the
 * interior point farthest from the chord between the first and last points. If that point is
 * farther than threshold, the track is split there and both halves are simplified recursively;
 * otherwise only the two endpoints remain. Distances come from LocationUtil.getDistance, which is
 * great-circle metres, so threshold is in metres.
 */
package com.torrono.commponent.module.sport.util;

import com.torrono.commponent.module.sport.LocationEntity;

import java.util.ArrayList;
import java.util.List;

public class DouglasPeuckerUtil {


    /**
     * 道格拉斯-普克算法: 抽稀地理坐标点(基于地理坐标间的距离)
     *
     * @param points    地理坐标点集合
     * @param threshold 抽稀阈值(坐标抽稀程度)
     * @return 返回抽稀后的地理坐标点集合
     */
    public static List<LocationEntity> douglasPeucker(List<LocationEntity> points, double threshold) {
        // The list must be non-empty, since index 0 is read on every path.
        int size = points.size();
        double maxDistance = 0;
        int breakPoint = 0;
        List<LocationEntity> list = new ArrayList<>();
        // Only interior points are scanned. With two points the loop is skipped, maxDistance stays
        // 0 and the endpoints are returned. The strict comparison keeps the first index when
        // several points share the largest distance.
        for (int i = 1; i < size - 1; i++) {
            //1.求出中间加点到首末地理坐标点组成直线的距离
            double angle = getDistance(points.get(i), points.get(0), points.get(size - 1));
            if (angle > maxDistance) {
                maxDistance = angle;
                breakPoint = i;
            }
        }
        //2.若最大距离大于阈值,以此点将原线条分为两条
        if (maxDistance > threshold) {
            //递归拆分线条(左线)
            List<LocationEntity> leftPoints = new ArrayList<>();
            //递归拆分线条(右线)
            List<LocationEntity> rightPoints = new ArrayList<>();
            for (int i = 0; i < size; i++) {  //把线条根据断开点分成两个折线的地理坐标
                // The break point goes into both halves so they join: with five points and
                // breakPoint 2, left holds points 0 to 2 and right holds points 2 to 4.
                if (i <= breakPoint) {
                    leftPoints.add(points.get(i));
                    if (i == breakPoint)
                        rightPoints.add(points.get(i));
                } else {
                    rightPoints.add(points.get(i));
                }
            }
            //3.递归压缩左右线条:上一次区分的左右之和为一个新的线条
            list = douglasPeucker(leftPoints, threshold);

            List<LocationEntity> list1 = douglasPeucker(rightPoints, threshold);
            //去掉右线条第一个点，因为和左线条最后一个重复
            list1.remove(0);
            list.addAll(list1);
        } else {
            //线条进行打断压缩
            list.add(points.get(0));
            list.add(points.get(size - 1));
        }
        return list;
    }

    /**
     * 求出中间加点到首末地理坐标点组成直线的距离
     *
     * @param locationEntity 中间地理坐标点
     * @param start     首地理坐标点
     * @param end       末地理坐标点
     * @return 返回中间点到两点组成线的距离
     */
    private static double getDistance(LocationEntity locationEntity, LocationEntity start, LocationEntity end) {
        //两点之间距离ab
        double ab = LocationUtil.getDistance(start, end);
        //中间点到第一个点的距离oa
        double oa = LocationUtil.getDistance(locationEntity, start);
        //中间点到第二个点的距离ob
        double ob = LocationUtil.getDistance(locationEntity, end);
        // oa ob ab 构成三角形,要求三角形面积
        double s = heron(oa,ob,ab);
        //面积除以底边ab,则为三角形高,即中间点到两坐标点间直线上的最短距离
        double hight = ab == 0 ? oa : 2 * s / ab;
        // When start and end coincide the chord has no length, so the distance to start is used
        // instead of dividing by zero.
        return hight;
    }

    /**
     * Heron's formula gives the area from three side lengths via the semi-perimeter k: for sides
     * 3, 4 and 5, k is 6 and the area is sqrt(3·6·2·1) = 6, so getDistance yields a height of
     * 2·6/5 = 2.4.
     */
    private static double heron(double a, double b, double c) {
        double k = (a + b + c) / 2;
        return Math.sqrt((k - a) * k * (k - b) * (k - c));
    }
}
