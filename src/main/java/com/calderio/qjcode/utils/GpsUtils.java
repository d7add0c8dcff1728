/*
 * Helper methods for GPS distances and decimal truncation. getDistance applies the haversine
 * formula to degree coordinates, treating x as latitude and y as longitude, and returns metres cut
 * to two decimals through formateRate. The min and max helpers call getDistance from one origin to
 * each GpsBean. getAround builds a latitude/longitude bounding box around a point for a radius in
 * metres.
 */
package com.calderio.qjcode.utils;

import com.calderio.qjcode.entity.GpsBean;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GpsUtils {
    /**
     * Radius in kilometres, so the raw haversine result is in km before getDistance scales it to
     * metres.
     */
    private static final double EARTH_RADIUS = 6378.137;//地球半径
    /**
     * Keeps six decimals, but the double is turned back to a String, so trailing zeros drop: "3.1"
     * gives "3.1".
     */
    public static String formateRate(String rate) {
        return  String.valueOf(formateRate(rate,6));
    }

    public static String formateRate(double rate) {
        return String.valueOf(formateRate(String.valueOf(rate), 6));
    }

    //需要转换的数，需要的小数位数
    public static String formateRate(double rate, int rountNumber) {
        return String.valueOf(formateRate(String.valueOf(rate), rountNumber));
    }

    /**
     * Truncates rather than rounds: the fraction digits after the first '.' are right-padded with
     * zeros to rountNumber and then cut to that length. Example: "12.3456789" with 2 gives 12.34,
     * and "3.1" with 6 becomes "3.100000", which parses to 3.1.
     */
    public static double formateRate(String rate, int rountNumber) {
        if (rate.contains(".")) {
            int indexNumber = rate.indexOf(".");
            String substring = rate.substring(0, indexNumber + 1);
            StringBuilder stringBuilder = new StringBuilder(rate.replace(substring, ""));
            if (stringBuilder.length() < rountNumber) {
                int am = rountNumber - stringBuilder.length();
                for (int i = 0; i < am; i++) {
                    stringBuilder.append("0");
                }
            }
            // A parse failure in the rebuilt number is logged and reported as 0.
            try {
                return Double.valueOf(rate.substring(0, indexNumber) + "." + stringBuilder.substring(0, rountNumber));
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }else if ("1".equals(rate)){
            return 0;
        }
        // Strings with no '.' are parsed as they are, so a non-numeric value throws
        // NumberFormatException here.
        return Double.valueOf(rate);
    }
    public static Double getDistance(String  x1,String  y1,String  x2,String  y2){
        return getDistance(Double.parseDouble(x1),Double.parseDouble(y1),Double.parseDouble(x2),Double.parseDouble(y2));
    }
    /**
     * Walks neighbouring pairs from index 1, keeps the larger distance of each pair, and folds it
     * into a running maximum that starts at 0.
     */
    public static Double getMaxDistance(double  x1,double  y1,List<GpsBean> beans){
        double maxDis=0;
        for(int  i=1;i<beans.size();i++){
            double dis=getDistance(String.valueOf(x1),String.valueOf(y1),beans.get(i).getX(),beans.get(i).getY());
            maxDis=Math.max(maxDis,dis>GpsUtils.getDistance(String.valueOf(x1),String.valueOf(y1),beans.get(i-1).getX(),beans.get(i-1).getY())?
            getDistance(String.valueOf(x1),String.valueOf(y1),beans.get(i).getX(),beans.get(i).getY()):
            getDistance(String.valueOf(x1),String.valueOf(y1),beans.get(i-1).getX(),beans.get(i-1).getY()));
        }
        return maxDis;
    }
    /**
     * Measures every bean, sorts ascending and takes the last entry. An empty list makes
     * arr[arr.length-1] throw ArrayIndexOutOfBoundsException.
     */
    public static Double getMaxDistance(String  x1,String  y1,List<GpsBean> beans){
        Double[] arr=new Double[beans.size()];
        for(int  i=0;i<beans.size();i++){
            arr[i]=getDistance(x1,y1,beans.get(i).getX(),beans.get(i).getY());
        }
        Arrays.sort(arr);
        return  arr[arr.length-1];
    }
    /**
     * Same sort as getMaxDistance but takes arr[0], so it needs at least one bean.
     */
    public static Double getMinDistance(String  x1,String  y1,List<GpsBean> beans){
        Double[] arr=new Double[beans.size()];
        for(int  i=0;i<beans.size();i++){
            arr[i]=getDistance(x1,y1,beans.get(i).getX(),beans.get(i).getY());
        }
        Arrays.sort(arr);
        return  arr[0];
    }
    /**
     * For i == 1 the running minimum is replaced by Double.MAX_VALUE, so the first pair's smaller
     * distance is always taken; later pairs can only lower it.
     */
    public static Double getMinDistance(double  x1,double  y1,List<GpsBean> beans){
        double minDis=0;
        for(int  i=1;i<beans.size();i++){
            double dis=getDistance(String.valueOf(x1),String.valueOf(y1),beans.get(i).getX(),beans.get(i).getY());
            minDis=Math.min(i==1?Double.MAX_VALUE:minDis,dis>GpsUtils.getDistance(String.valueOf(x1),String.valueOf(y1),beans.get(i-1).getX(),beans.get(i-1).getY())?
            getDistance(String.valueOf(x1),String.valueOf(y1),beans.get(i-1).getX(),beans.get(i-1).getY()):
            getDistance(String.valueOf(x1),String.valueOf(y1),beans.get(i).getX(),beans.get(i).getY()));
        }
        return minDis;
    }
    public static Double getDistance(Double  x1,Double  y1,Double  x2,Double  y2){
        double radLat1 = rad(x1);
        double radLat2 = rad(x2);
        double a = radLat1 - radLat2;
        double b = rad(y1) - rad(y2);
        // Haversine central angle: a is the latitude difference and b the longitude difference,
        // both in radians.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2)* Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Rounds kilometres to four decimals, i.e. to 0.1 m. Example: 1.23456789 km becomes
        // 1.2346.
        s = Math.round(s * 10000) / 10000.0;
        // toPlainString keeps exponent notation out of the string, so formateRate can split on
        // '.'; 1.2346 km yields 1234.6 m after cutting to two decimals.
        return  formateRate(BigDecimal.valueOf(s*1000).toPlainString(),2);
    }

    /**
     * 弧度
     */
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }
    /**
     * The argument order here is longitude first, then latitude, unlike getDistance.
     */
    public static Map<String, String> getAround(String lng, String lat, String distance) {
        Map<String, String> map = new HashMap<>(2);
        Double mLng = Double.parseDouble(lng);
        Double mLat = Double.parseDouble(lat);

        // Metres per degree of latitude, treated as constant.
        Double dPer = 111293.63611111112;                      //每度的长度(米)
        Double rPer = dPer * Math.cos(mLat * (Math.PI / 180.0));                    //按余弦缩放后的每度长度(米)
        Double r = Double.parseDouble(distance);
        // The minus sign is stripped from rPer, which makes it an absolute value. Example: at
        // latitude 60, cos is 0.5 and rPer is about 55646.8; a distance of 1000 m gives dLng ≈
        // 0.01797 and dLat ≈ 0.008985.
        Double dLng = 1.0 / Double.valueOf(Double.parseDouble((rPer + "").replace("-", ""))) * r;                                    //经度偏移量
        Double dLat = 1.0 / dPer * r;                                    //纬度偏移量

        Double minLat = mLat - dLat;
        Double maxLat = mLat + dLat;
        Double minLng = mLng - dLng;
        Double maxLng = mLng + dLng;
        // Values are stored as decimal strings under four fixed keys that callers read back by
        // name.
        map.put("minLat", minLat + "");
        map.put("maxLat", maxLat + "");
        map.put("minLng", minLng + "");
        map.put("maxLng", maxLng + "");
        return map;
    }
}
