/*
 * Stand-in for the app's cloud server: workouts recorded with an armlet (app/armlet/*). Kept as the
 * app uploads them (type 1 run, 2 walk, 3 ride, 4 climb) and summed up by month, year and in total;
 * plus the per-sport targets, and the manual temperature and blood pressure entries (app/device/save*).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import stubserver.Store.Device;
import stubserver.Store.Entry;

import static stubserver.Devices.map;

class Sport {

    static void register(StubServer s) {
        Store st = s.store;
        s.post("app/armlet/saveArmletData", r -> {
            if (r.json == null) throw new Fail("124", "参数错误");
            Device d = st.device(r.i("deviceId"));
            if (d == null || !st.sees(r.user.id, d)) throw new Fail("124", "设备不存在");
            JsonObject w = r.json.deepCopy();
            int id = st.newId();
            w.addProperty("id", id);
            w.addProperty("userId", d.subUserId);
            int passed = 0;
            for (JsonObject o : of(st, d.id, d.subUserId, num(w, "type"))) if (num(o, "kilometres") < num(w, "kilometres")) passed++;
            st.workouts.add(w);
            return map("id", String.valueOf(id), "passRecord", passed);
        });
        s.post("app/armlet/saveSportImg", r -> map("url", s.keep(r, "img")));
        s.post("app/armlet/saveArmletTarget", r -> {
            Device d = st.device(r.i("deviceId"));
            if (d == null || d.ownerId != r.user.id || r.json == null) throw new Fail("124", "无权操作该设备");
            st.targets.put(d.id + "-" + r.i("type"), r.json.deepCopy());
            return null;
        });
        s.post("app/armlet/getTotalSportData", r -> totals(of(st, r)));
        s.post("app/armlet/getYearSportData", r -> year(of(st, r), r.s("date").substring(0, 4)));
        s.post("app/armlet/getClickYearSportData", r -> year(of(st, r), r.s("date").substring(0, 6)));
        s.post("app/armlet/getMonthSportData", r -> month(of(st, r), r.s("date").substring(0, 6)));
        s.post("app/armlet/getClickMonthSportData", r -> month(of(st, r), r.s("date").substring(0, 8)));
        s.post("app/armlet/getTotalSportKilList", r -> {
            Map<String, List<JsonObject>> byMonth = new LinkedHashMap<>();
            List<JsonObject> all = of(st, r);
            for (int i = all.size() - 1; i >= 0; i--) byMonth.computeIfAbsent(str(all.get(i), "date").substring(0, 6), k -> new ArrayList<>()).add(all.get(i));
            List<Object> months = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : byMonth.entrySet()) {
                double km = 0;
                List<Object> records = new ArrayList<>();
                for (JsonObject w : e.getValue()) {
                    km += num(w, "kilometres");
                    records.add(record(w));
                }
                months.add(map("id", Integer.parseInt(e.getKey()), "date", e.getKey(), "allKilometres", round(km), "num", records.size(), "bdLocationList", records));
            }
            int size = r.i("pageSize") > 0 ? r.i("pageSize") : 10, from = (Math.max(1, r.i("pageNum")) - 1) * size;
            return new ArrayList<>(months.subList(Math.min(from, months.size()), Math.min(from + size, months.size())));
        });
        s.post("app/armlet/getTotalSportKilDesc", r -> {
            for (JsonObject w : st.workouts) {
                if (num(w, "id") != r.i("id")) continue;
                Device d = st.device((int) num(w, "deviceId"));
                if (!st.sees(r.user.id, d)) break;
                Store.Person p = st.person((int) num(w, "userId"));
                List<Object> points = new ArrayList<>();
                double maxPace = 0, minPace = -1;
                int maxHr = 0, minHr = -1, sumHr = 0, hrs = 0;
                for (JsonElement e : w.has("runList") && w.get("runList").isJsonArray() ? w.getAsJsonArray("runList") : new JsonArray()) {
                    JsonObject pt = e.getAsJsonObject();
                    double pace = num(pt, "pace");
                    int hr = (int) num(pt, "hr");
                    points.add(map("time", str(pt, "time"), "hr", hr, "pace", pace, "lat", num(pt, "lat"), "lng", num(pt, "lng")));
                    if (pace > 0) {
                        maxPace = Math.max(maxPace, pace);
                        minPace = minPace < 0 ? pace : Math.min(minPace, pace);
                    }
                    if (hr > 0) {
                        maxHr = Math.max(maxHr, hr);
                        minHr = minHr < 0 ? hr : Math.min(minHr, hr);
                        sumHr += hr;
                        hrs++;
                    }
                }
                return map("startTime", str(w, "startTime"), "totalTime", (int) num(w, "totalTime"), "kilometres", num(w, "kilometres"),
                        "avgPace", pace(w), "maxPace", maxPace, "minPace", Math.max(0, minPace), "avgHr", hrs == 0 ? 0 : sumHr / hrs,
                        "maxHr", maxHr, "minHr", Math.max(0, minHr), "hrError", (int) num(w, "hrError"), "consume", (int) num(w, "consume"),
                        "rate", num(w, "rate"), "runType", (int) num(w, "runType"), "url", str(w, "url"),
                        "avatar", p == null ? "" : p.avatar, "nickname", p == null ? "" : p.nickname, "runList", points);
            }
            throw new Fail("124", "记录不存在");
        });
        s.post("app/device/saveTemp", r -> {
            Entry e = entry(st, r);
            e.temp = r.d("temp");
            st.temps.add(e);
            return null;
        });
        s.post("app/device/getTemp", r -> entries(st, r, st.temps));
        s.post("app/device/saveBlood", r -> {
            Entry e = entry(st, r);
            e.sbp = r.i("sbp");
            e.dbp = r.i("dbp");
            e.pulse = r.i("pulse");
            st.bloods.add(e);
            return null;
        });
        s.post("app/device/getBlood", r -> entries(st, r, st.bloods));
    }

    private static Entry entry(Store st, Req r) {
        Device d = st.device(r.i("deviceId"));
        if (d == null || !st.sees(r.user.id, d)) throw new Fail("124", "设备不存在");
        Entry e = new Entry();
        e.deviceId = d.id;
        e.createTime = StubServer.now();
        return e;
    }

    /** The device's entries, newest first. */
    private static List<Object> entries(Store st, Req r, List<Entry> all) {
        List<Object> list = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            Entry e = all.get(i);
            if (e.deviceId != r.i("deviceId")) continue;
            list.add(all == st.temps ? map("temp", e.temp, "createTime", e.createTime)
                    : map("sbp", e.sbp, "dbp", e.dbp, "pulse", e.pulse, "createTime", e.createTime));
        }
        return list;
    }

    /** An armlet's targets by sport, for DeviceInfo.targetAll: the saved one, else the default (voice on, no goal). */
    static Object targets(Store st, Device d) {
        Map<String, Object> all = new LinkedHashMap<>();
        String[] names = {"run", "walk", "ride", "climb"};
        for (int type = 1; type <= 4; type++) {
            Object saved = st.targets.get(d.id + "-" + type);
            all.put(names[type - 1], saved != null ? saved : map("deviceId", d.id, "userId", d.subUserId, "mac", d.mac, "type", type,
                    "rType", 1, "rValue", 0, "isSound", 1, "isRatemind", 0, "maxHr", 0, "minHr", 0));
        }
        return all;
    }

    private static List<JsonObject> of(Store st, Req r) {
        Device d = st.device(r.i("deviceId"));
        if (d == null || !st.sees(r.user.id, d)) throw new Fail("124", "设备不存在");
        return of(st, d.id, r.s("userId").isEmpty() ? d.subUserId : r.i("userId"), r.i("type"));
    }

    private static List<JsonObject> of(Store st, int deviceId, int userId, double type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : st.workouts) {
            if (num(w, "deviceId") == deviceId && num(w, "userId") == userId && num(w, "type") == type) list.add(w);
        }
        return list;
    }

    private static Map<String, Object> totals(List<JsonObject> ws) {
        double km = 0, maxKm = 0, maxRate = 0, rate = 0;
        int time = 0, consume = 0, hrError = 0, maxTime = 0, maxHr = 0, minHr = -1, sumHr = 0, hrs = 0;
        String kdate = "", tdate = "", rdate = "";
        for (JsonObject w : ws) {
            double k = num(w, "kilometres"), rt = num(w, "rate");
            int t = (int) num(w, "totalTime");
            km += k;
            time += t;
            rate += rt;
            consume += (int) num(w, "consume");
            hrError += (int) num(w, "hrError");
            if (k > maxKm) { maxKm = k; kdate = str(w, "date"); }
            if (t > maxTime) { maxTime = t; tdate = str(w, "date"); }
            if (rt > maxRate) { maxRate = rt; rdate = str(w, "date"); }
            for (JsonElement e : w.has("runList") && w.get("runList").isJsonArray() ? w.getAsJsonArray("runList") : new JsonArray()) {
                int hr = (int) num(e.getAsJsonObject(), "hr");
                if (hr <= 0) continue;
                maxHr = Math.max(maxHr, hr);
                minHr = minHr < 0 ? hr : Math.min(minHr, hr);
                sumHr += hr;
                hrs++;
            }
        }
        return map("avgRate", ws.isEmpty() ? 0 : round(rate / ws.size()), "kilometres", round(km), "num", ws.size(), "totalTime", time,
                "consume", consume, "hrError", hrError, "maxHr", maxHr, "minHr", Math.max(0, minHr), "avgHr", hrs == 0 ? 0 : sumHr / hrs,
                "maxKilometres", round(maxKm), "maxTotalTime", maxTime, "maxRate", round(maxRate), "kdate", kdate, "tdate", tdate, "rdate", rdate,
                "avgPace", km == 0 ? 0 : round(time / 60.0 / km));
    }

    /** A year (yyyy) with kilometres by month, or one month (yyyyMM) of it. */
    private static Object year(List<JsonObject> all, String prefix) {
        List<JsonObject> ws = within(all, prefix);
        Map<String, Object> m = totals(ws);
        List<List<Double>> bars = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            double km = 0;
            for (JsonObject w : ws) if (Integer.parseInt(str(w, "date").substring(4, 6)) == month) km += num(w, "kilometres");
            bars.add(Reports.list(round(km), (double) month));
        }
        m.put("datelist", bars);
        return m;
    }

    /** A month (yyyyMM) with kilometres by day and the workouts by day, or one day (yyyyMMdd) of it. */
    private static Object month(List<JsonObject> all, String prefix) {
        List<JsonObject> ws = within(all, prefix);
        Map<String, Object> m = totals(ws);
        List<List<Double>> bars = new ArrayList<>();
        Map<String, List<Object>> byDay = new LinkedHashMap<>();
        for (int day = 1; day <= 31; day++) {
            double km = 0;
            for (JsonObject w : ws) if (Integer.parseInt(str(w, "date").substring(6, 8)) == day) km += num(w, "kilometres");
            bars.add(Reports.list(round(km), (double) day));
        }
        for (int i = ws.size() - 1; i >= 0; i--) byDay.computeIfAbsent(str(ws.get(i), "date"), k -> new ArrayList<>()).add(record(ws.get(i)));
        List<Object> runList = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byDay.entrySet()) runList.add(map("date", e.getKey(), "bdLocationList", e.getValue()));
        m.put("datelist", bars);
        m.put("runList", runList);
        return m;
    }

    private static List<JsonObject> within(List<JsonObject> all, String prefix) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : all) if (str(w, "date").startsWith(prefix)) list.add(w);
        return list;
    }

    private static Object record(JsonObject w) {
        int maxHr = 0;
        for (JsonElement e : w.has("runList") && w.get("runList").isJsonArray() ? w.getAsJsonArray("runList") : new JsonArray()) {
            maxHr = Math.max(maxHr, (int) num(e.getAsJsonObject(), "hr"));
        }
        return map("id", String.valueOf((int) num(w, "id")), "date", str(w, "date"), "kilometres", num(w, "kilometres"),
                "totalTime", (int) num(w, "totalTime"), "avgPace", pace(w), "maxHr", maxHr, "runType", (int) num(w, "runType"),
                "hasDevice", (int) num(w, "hasDevice"), "rate", num(w, "rate"));
    }

    /** Minutes per kilometre. */
    private static double pace(JsonObject w) {
        double km = num(w, "kilometres");
        return km <= 0 ? 0 : round(num(w, "totalTime") / 60.0 / km);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static double num(JsonObject o, String key) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String key) {
        String v = o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
        return key.equals("date") ? (v + "00000000").substring(0, 8) : v;
    }
}
