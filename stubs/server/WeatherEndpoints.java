/*
 * Stand-in for the vendor server: the weather of a place (part of ServerStandIn). weather/allInfo
 * answers seven days computed from the latitude and longitude it is sent and the day of the year:
 * warmer towards the equator and in the hemisphere's summer, a daily range that widens towards the
 * poles, a UV index that falls with latitude, sea-level pressure that dips with the day's weather,
 * and a weather code (0 sunny .. 4 rain) that follows the place and the day.
 */
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WeatherEndpoints {
    WeatherEndpoints(ServerStandIn server) {
        server.on("GET", "/weatherapi/weather/allInfo", call -> {
            String lat = call.query("lat");
            String lon = call.query("lon");
            if (lat == null || lon == null) {
                return ServerStandIn.Answer.fail(400, "lat and lon are needed");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("dailyVoList", days(Double.parseDouble(lat), Double.parseDouble(lon), LocalDate.now()));
            return info;
        });
    }

    static List<Map<String, Object>> days(double lat, double lon, LocalDate from) {
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate day = from.plusDays(i);
            // +1 at the hemisphere's midsummer (about 21 June in the north), -1 at midwinter
            double season = Math.cos(2 * Math.PI * (day.getDayOfYear() - 172) / 365.0) * Math.signum(lat);
            double mean = 27 - 0.4 * Math.abs(lat) + season * Math.abs(lat) / 4;
            double range = 6 + Math.abs(lat) / 10;
            int code = Math.floorMod(Math.round(lat * 3 + lon * 2) + day.getDayOfYear(), 5);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("code", code);
            d.put("tempMax", (int) Math.round(mean + range / 2));
            d.put("tempMin", (int) Math.round(mean - range / 2));
            d.put("uv", (int) Math.max(0, Math.round(11 - Math.abs(lat) / 8 + season * 2 - code)));
            d.put("pressure", 1016 - 3 * code);
            days.add(d);
        }
        return days;
    }
}
