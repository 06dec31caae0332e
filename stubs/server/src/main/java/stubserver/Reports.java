/*
 * Stand-in for the app's cloud server: the reports (app/report/*), worked out from the readings that
 * the bed monitors uploaded. A day report is one night (date yyyyMMdd, "" = the latest night); week,
 * month and year reports (flag 2/3/4, or the week/month/year paths) aggregate the days.
 */
package stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;

import stubserver.Readings.Reading;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import stubserver.Store.Device;
import stubserver.Store.Person;
import stubserver.Store.User;

import static stubserver.Devices.map;

class Reports {
    static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;
    static final int DAYLY = 1, WEEK = 2, MONTH = 3, YEAR = 4;

    /** The days that one report covers. */
    static class Period {
        Device device;
        int userId, flag;
        LocalDate day, from, to;
        DaySummary today;
        final List<DaySummary> days = new ArrayList<>();
    }

    interface Report {
        Object make(StubServer s, Period p);
    }

    static void register(StubServer s) {
        report(s, "app/report/hr", 0, Reports::hr);
        report(s, "app/report/weekHr", WEEK, Reports::hr);
        report(s, "app/report/monthHr", MONTH, Reports::hr);
        report(s, "app/report/yearHr", YEAR, Reports::hr);
        report(s, "app/report/rr", 0, Reports::rr);
        report(s, "app/report/weekRr", WEEK, Reports::rr);
        report(s, "app/report/monthRr", MONTH, Reports::rr);
        report(s, "app/report/yearRr", YEAR, Reports::rr);
        report(s, "app/report/sleep/v2", 0, Reports::sleep);
        report(s, "app/report/weekSleep", WEEK, Reports::sleep);
        report(s, "app/report/monthSleep", MONTH, Reports::sleep);
        report(s, "app/report/yearSleep", YEAR, Reports::sleep);
        report(s, "app/report/status", 0, Reports::status);
        report(s, "app/report/weekStatus", WEEK, Reports::status);
        report(s, "app/report/monthStatus", MONTH, Reports::status);
        report(s, "app/report/yearStatus", YEAR, Reports::status);
        report(s, "app/report/dayPressure", 0, Reports::pressure);
        report(s, "app/report/weekPressure", WEEK, Reports::pressure);
        report(s, "app/report/monthPressure", MONTH, Reports::pressure);
        report(s, "app/report/yearPressure", YEAR, Reports::pressure);
        report(s, "app/report/sdnn", 0, Reports::sdnn);
        report(s, "app/report/blood", 0, Reports::blood);
        report(s, "app/report/temperature", 0, Reports::temperature);
        report(s, "app/report/spo", 0, Reports::spo);
        report(s, "app/report/real", DAYLY, (srv, p) -> real(p));
        report(s, "app/report/getAllReportData", 0, Reports::summary);
        report(s, "app/report/getHealthReport", DAYLY, (srv, p) -> health(p));
        report(s, "app/report/getAlarmNum", DAYLY, (srv, p) -> map("hrSlowNum", p.today.hrSlow.size(), "hrQuickNum", p.today.hrQuick.size(),
                "rrSlowNum", p.today.rrSlow.size(), "rrQuickNum", p.today.rrQuick.size(), "rrStopNum", p.today.rrStop.size()));
        s.post("app/report/getHisRrWaveData", r -> breathWave(s, r));
        s.post("app/report/getValidDate", r -> {
            List<String> list = new ArrayList<>();
            for (LocalDate d : validDates(s, r)) list.add(d.format(DAY));
            return list;
        });
        s.post("app/report/getValidDateV2", r -> validDates2(s, r));
        s.post("app/report/getValidDateV3", r -> validDates2(s, r));
        s.post("app/report/getExcNumData", r -> excNum(s, r));
        s.post("app/report/getExcNumDataInfo", r -> excNumInfo(s, r));
        s.post("app/report/getOdEventData", r -> odEvents(s, r, false));
        s.post("app/report/getOdEventDataInfo", r -> odEvents(s, r, true));
        s.post("app/report/getReportSubUserList", r -> {
            Period p = period(s, r, r.i("type") < 1 ? DAYLY : r.i("type"));
            List<Object> list = new ArrayList<>();
            for (int id : s.readings.users(p.device.id)) {
                Person person = s.store.person(id);
                if (person == null) continue;
                for (LocalDate d : s.readings.dates(p.device.id, id)) {
                    if (!d.isBefore(p.from) && !d.isAfter(p.to)) {
                        list.add(map("id", person.id, "nickname", person.nickname, "avatar", person.avatar));
                        break;
                    }
                }
            }
            return list;
        });
        s.post("app/device/getDeviceReportList", r -> multiReport(s, r));
        s.post("app/device/batchDeviceReal", r -> {
            List<Object> list = new ArrayList<>();
            for (Device d : devicesOf(s.store, r.user, r.i("flag"))) {
                Reading now = d.online == 1 ? s.monitor.last() : null;
                Person p = s.store.person(d.subUserId);
                list.add(map("deviceId", d.id, "userId", d.subUserId, "mac", d.mac, "nickname", p == null ? "" : p.nickname,
                        "userName", p == null ? "" : p.nickname, "deviceType", d.typeName, "typeId", d.typeId, "bigType", d.bigType,
                        "function", d.function, "hr", now == null ? 0 : now.hr, "rr", now == null ? 0 : now.rr,
                        "status", now == null ? 0 : now.status, "online", now != null));
            }
            return list;
        });
    }

    private static void report(StubServer s, String path, int flag, Report report) {
        s.post(path, r -> report.make(s, period(s, r, flag > 0 ? flag : Math.max(DAYLY, r.i("flag")))));
    }

    // ---- the period and the days in it

    static Period period(StubServer s, Req r, int flag) {
        Device d = s.store.device(r.i("deviceId"));
        if (d == null || !(s.store.sees(r.user.id, d) || r.user.history.contains(d.id))) throw new Fail("124", "设备不存在");
        Period p = new Period();
        p.device = d;
        p.userId = r.s("userId").isEmpty() || r.i("userId") <= 0 ? d.subUserId : r.i("userId");
        p.flag = Math.min(YEAR, flag);
        String date = r.s("date");
        NavigableSet<LocalDate> dates = s.readings.dates(d.id, p.userId);
        if (date.length() >= 8) p.day = LocalDate.parse(date.substring(0, 8), DAY);
        else p.day = dates.isEmpty() ? LocalDate.now() : dates.last();
        p.from = p.day;
        p.to = p.day;
        if (p.flag == WEEK) {
            // the app's weeks run Sunday to Saturday (DateUtils.getFirstDayInWeek, WeekXFormatter)
            p.from = p.day.minusDays(p.day.getDayOfWeek().getValue() % 7);
            p.to = p.from.plusDays(6);
        } else if (p.flag == MONTH) {
            p.from = p.day.withDayOfMonth(1);
            p.to = p.day.with(TemporalAdjusters.lastDayOfMonth());
        } else if (p.flag == YEAR) {
            p.from = p.day.withDayOfYear(1);
            p.to = p.day.with(TemporalAdjusters.lastDayOfYear());
        }
        p.today = day(s, d.id, p.userId, p.day);
        for (LocalDate x : dates.subSet(p.from, true, p.to, true)) {
            DaySummary ds = x.equals(p.day) ? p.today : day(s, d.id, p.userId, x);
            if (ds.has) p.days.add(ds);
        }
        return p;
    }

    static DaySummary day(StubServer s, int deviceId, int userId, LocalDate date) {
        return new DaySummary(date, s.readings.day(deviceId, userId, date));
    }

    /** The rows of a period chart: one a day (week, month) or one a month (year), dated yyyyMMdd / yyyyMM. */
    private static List<List<DaySummary>> groups(Period p, List<Integer> keys) {
        List<List<DaySummary>> groups = new ArrayList<>();
        if (p.flag == YEAR) {
            for (int m = 1; m <= 12; m++) {
                List<DaySummary> g = new ArrayList<>();
                for (DaySummary d : p.days) if (d.date.getMonthValue() == m) g.add(d);
                groups.add(g);
                keys.add(p.from.getYear() * 100 + m);
            }
        } else {
            for (LocalDate x = p.from; !x.isAfter(p.to); x = x.plusDays(1)) {
                List<DaySummary> g = new ArrayList<>();
                for (DaySummary d : p.days) if (d.date.equals(x)) g.add(d);
                groups.add(g);
                keys.add(Integer.parseInt(x.format(DAY)));
            }
        }
        return groups;
    }

    /** Rows [max, min, avg, date] (0 where a day has no value). */
    private static List<List<Integer>> rows(Period p, ToIntFunction<DaySummary> max, ToIntFunction<DaySummary> min, ToIntFunction<DaySummary> avg) {
        List<Integer> keys = new ArrayList<>();
        List<List<Integer>> rows = new ArrayList<>();
        List<List<DaySummary>> groups = groups(p, keys);
        for (int i = 0; i < groups.size(); i++) {
            List<DaySummary> g = groups.get(i);
            rows.add(list(Math.max(0, max(g, max)), Math.max(0, min(g, min)), Math.max(0, avg(g, avg)), keys.get(i)));
        }
        return rows;
    }

    /** A plain ArrayList: Gson 2.8.5 on Java 17 cannot write the JDK's hidden list classes. */
    @SafeVarargs
    static <T> List<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    static int max(List<DaySummary> days, ToIntFunction<DaySummary> f) {
        int m = -1;
        for (DaySummary d : days) m = Math.max(m, f.applyAsInt(d));
        return m;
    }

    static int min(List<DaySummary> days, ToIntFunction<DaySummary> f) {
        int m = -1;
        for (DaySummary d : days) {
            int v = f.applyAsInt(d);
            if (v >= 0) m = m < 0 ? v : Math.min(m, v);
        }
        return m;
    }

    static int avg(List<DaySummary> days, ToIntFunction<DaySummary> f) {
        double sum = 0;
        int n = 0;
        for (DaySummary d : days) {
            int v = f.applyAsInt(d);
            if (v >= 0) {
                sum += v;
                n++;
            }
        }
        return n == 0 ? -1 : (int) Math.round(sum / n);
    }

    private static boolean has(List<DaySummary> days) {
        for (DaySummary d : days) if (d.has) return true;
        return false;
    }

    private static int sum(List<DaySummary> days, ToIntFunction<DaySummary> f) {
        int n = 0;
        for (DaySummary d : days) n += Math.max(0, f.applyAsInt(d));
        return n;
    }

    private static int count(List<DaySummary> days, ToIntFunction<DaySummary> f) {
        int n = 0;
        for (DaySummary d : days) if (f.applyAsInt(d) > 0) n++;
        return n;
    }

    private static double avgD(List<DaySummary> days, ToDoubleFunction<DaySummary> f) {
        double sum = 0;
        int n = 0;
        for (DaySummary d : days) {
            double v = f.applyAsDouble(d);
            if (v >= 0) {
                sum += v;
                n++;
            }
        }
        return n == 0 ? -1 : Math.round(sum / n * 10) / 10.0;
    }

    // ---- time series of a night

    static String t(Reading r) {
        return r.t.format(StubServer.LONG);
    }

    static String end(Reading r) {
        return r.t.plusMinutes(1).format(StubServer.LONG);
    }

    /** Runs of in-bed minutes with a value, as [[{time, value}]]. */
    private static List<List<Map<String, Object>>> series(DaySummary d, ToIntFunction<Reading> f) {
        List<List<Map<String, Object>>> segs = new ArrayList<>();
        List<Map<String, Object>> cur = null;
        for (Reading r : d.rs) {
            int v = f.applyAsInt(r);
            if (!r.inBed() || v <= 0) {
                cur = null;
                continue;
            }
            if (cur == null) segs.add(cur = new ArrayList<>());
            cur.add(map("time", t(r), "value", v));
        }
        return segs;
    }

    /** Runs of equal value over the night, as [{s, e, key: value}]. */
    private static List<Map<String, Object>> spans(DaySummary d, String key, ToIntFunction<Reading> f, int only) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < d.rs.size(); i++) {
            int v = f.applyAsInt(d.rs.get(i));
            int j = i;
            while (j + 1 < d.rs.size() && f.applyAsInt(d.rs.get(j + 1)) == v) j++;
            if (only < 0 || v == only) list.add(map("s", t(d.rs.get(i)), "e", end(d.rs.get(j)), key, v));
            i = j;
        }
        return list;
    }

    private static List<Map<String, Object>> episodes(DaySummary d, List<int[]> runs) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int[] e : runs) list.add(map("s", t(d.rs.get(e[0])), "e", end(d.rs.get(e[1]))));
        return list;
    }

    private static int lastHr(DaySummary d) {
        for (int i = d.rs.size() - 1; i >= 0; i--) if (d.rs.get(i).inBed() && d.rs.get(i).hr > 0) return d.rs.get(i).hr;
        return -1;
    }

    private static DaySummary previous(StubServer s, Period p) {
        NavigableSet<LocalDate> dates = s.readings.dates(p.device.id, p.userId);
        LocalDate before = dates.lower(p.day);
        return before == null ? null : day(s, p.device.id, p.userId, before);
    }

    // ---- the reports

    static Object hr(StubServer s, Period p) {
        DaySummary d = p.today;
        boolean day = p.flag == DAYLY;
        List<DaySummary> days = day ? Collections.singletonList(d) : p.days;
        int max = max(days, x -> x.hrMax), min = min(days, x -> x.hrMin), avg = avg(days, x -> x.hrAvg);
        int slow = sum(days, x -> x.hrSlow.size()), quick = sum(days, x -> x.hrQuick.size());
        List<DaySummary> week = new ArrayList<>();
        for (int back = 0; back < 7; back++) week.add(day(s, p.device.id, p.userId, p.day.minusDays(back)));
        Map<String, Object> m = map("max", max, "min", min, "avg", avg, "slowNum", slow, "quickNum", quick,
                "currentHr", lastHr(d), "longHr", avg(week, x -> x.hrAvg), "hrScore", has(days) ? 100 - avg(days, DaySummary::riskHeart) : -1,
                "deathScore", has(days) ? 100 - avg(days, DaySummary::riskDeath) : -1, "hrDc", d.sdnnAvg < 0 ? -1 : d.sdnnAvg / 5,
                "hrData", day ? series(d, r -> r.hr) : new ArrayList<>(), "hrList", day ? new ArrayList<>() : rows(p, x -> x.hrMax, x -> x.hrMin, x -> x.hrAvg));
        // the names of the older week/month/year screens
        m.putAll(map("hrMax", max, "hrMin", min, "hrAvg", avg, "hrSlowNum", slow, "hrQuickNum", quick,
                "startTime", p.from.format(DAY), "endTime", p.to.format(DAY), "qucikTimesDays", String.valueOf(count(days, x -> x.hrQuick.size())),
                "slowTimesDays", String.valueOf(count(days, x -> x.hrSlow.size())),
                "quickAndslowDays", String.valueOf(count(days, x -> x.hrQuick.isEmpty() || x.hrSlow.isEmpty() ? 0 : 1))));
        return m;
    }

    static Object rr(StubServer s, Period p) {
        DaySummary d = p.today;
        boolean day = p.flag == DAYLY;
        List<DaySummary> days = day ? Collections.singletonList(d) : p.days;
        int max = max(days, x -> x.rrMax), min = min(days, x -> x.rrMin), avg = avg(days, x -> x.rrAvg);
        int slow = sum(days, x -> x.rrSlow.size()), quick = sum(days, x -> x.rrQuick.size()), stop = sum(days, x -> x.rrStop.size());
        DaySummary prev = previous(s, p);
        double ahi = day ? d.ahi() : avgD(days, DaySummary::ahi);
        Map<String, Object> m = map("max", max, "min", min, "avg", avg, "slowNum", slow, "quickNum", quick, "stopNum", stop,
                // the older period beans read ahi as a whole number
                "ahi", day ? (Object) ahi : (Object) (int) Math.round(Math.max(ahi, -1)),
                "lastAhi", prev == null || !prev.has ? null : prev.ahi(), "rrPulseRatio", ratio(d), "lastRrPulseRatio", prev == null ? -1 : ratio(prev),
                "rrScore", has(days) ? DaySummary.clamp(100 - avg(days, DaySummary::riskStop) - avg(days, DaySummary::rrErr) * 5) : -1,
                "rrStopCheck", s.store.alarm(p.device.id).get("rrStopCheck").getAsInt(),
                "rrData", day ? series(d, r -> r.rr) : new ArrayList<>(),
                "rrList", day ? new ArrayList<>() : rows(p, x -> x.rrMax, x -> x.rrMin, x -> x.rrAvg),
                "rrStopList", day ? episodes(d, d.rrStop) : new ArrayList<>(), "stopList", day ? episodes(d, d.rrStop) : new ArrayList<>());
        List<Object> infos = new ArrayList<>(), heat = new ArrayList<>(), heatInfo = new ArrayList<>();
        if (!day) {
            for (DaySummary x : p.days) {
                infos.add(map("date", x.date.format(DAY), "rrAvg", x.rrAvg, "rrMax", x.rrMax, "rrMin", x.rrMin, "rrPulseCnt", x.rrErr()));
            }
        } else if (d.has) {
            // breathing by the hour of the night, and its abnormal runs
            for (int i = 0; i < d.rs.size(); i += 60) {
                DaySummary hour = new DaySummary(d.date, d.rs.subList(i, Math.min(d.rs.size(), i + 60)));
                heat.add(map("xStart", i / 60, "xEnd", i / 60 + 1, "start", t(hour.rs.get(0)), "stop", end(hour.rs.get(hour.rs.size() - 1)),
                        "value", Math.max(0, hour.rrAvg)));
            }
            List<int[]> odd = new ArrayList<>(d.rrStop);
            odd.addAll(d.rrQuick);
            odd.addAll(d.rrSlow);
            for (int[] e : odd) {
                DaySummary run = new DaySummary(d.date, d.rs.subList(e[0], e[1] + 1));
                heatInfo.add(map("date", d.date.format(DAY), "startTime", t(d.rs.get(e[0])), "stopTime", end(d.rs.get(e[1])),
                        "count", e[1] - e[0] + 1, "max", Math.max(0, run.rrMax), "min", Math.max(0, run.rrMin)));
            }
        }
        m.put("dateInfos", infos);
        m.put("heatGraph", heat);
        m.put("heatGraphInfo", heatInfo);
        m.putAll(map("rrMax", max, "rrMin", min, "rrAvg", avg, "rrSlowNum", slow, "rrQuickNum", quick, "rrStopNum", stop,
                "startTime", p.from.format(DAY), "endTime", p.to.format(DAY),
                "qucikDays", String.valueOf(count(days, x -> x.rrQuick.size())), "slowDays", String.valueOf(count(days, x -> x.rrSlow.size())),
                "stopDays", String.valueOf(count(days, x -> x.rrStop.size())),
                "quickAndSlowDays", String.valueOf(count(days, x -> both(x.rrQuick, x.rrSlow))),
                "quickAndStopDays", String.valueOf(count(days, x -> both(x.rrQuick, x.rrStop))),
                "slowAndStopDays", String.valueOf(count(days, x -> both(x.rrSlow, x.rrStop))),
                "quickAndSlowAndStopDays", String.valueOf(count(days, x -> both(x.rrQuick, x.rrSlow) * both(x.rrSlow, x.rrStop)))));
        return m;
    }

    private static int both(List<int[]> a, List<int[]> b) {
        return a.isEmpty() || b.isEmpty() ? 0 : 1;
    }

    private static double ratio(DaySummary d) {
        return d.rrAvg <= 0 ? -1 : Math.round(d.hrAvg * 10.0 / d.rrAvg) / 10.0;
    }

    static Object sleep(StubServer s, Period p) {
        DaySummary d = p.today;
        boolean day = p.flag == DAYLY;
        List<DaySummary> days = day ? Collections.singletonList(d) : p.days;
        Map<String, Object> m = map("score", day ? d.sleepScore() : avg(days, DaySummary::sleepScore),
                "avgDura", avg(days, x -> x.has ? x.totalSleep : -1), "deepDuraMin", avg(days, x -> x.has ? x.deep : -1),
                "lightDuraMin", avg(days, x -> x.has ? x.light : -1), "remDuraMin", avg(days, x -> x.has ? x.rem : -1),
                // in minutes, as every screen reads it (RealSleepAty.setMinute, the 27-minute limit)
                "wakeDuraSec", avg(days, x -> x.has ? x.awake : -1),
                "greatSixDays", count(days, x -> x.totalSleep >= 360 ? 1 : 0), "lessSixDays", count(days, x -> x.has && x.totalSleep < 360 ? 1 : 0),
                "sleepTime", d.firstSleep < 0 ? "" : t(d.rs.get(d.firstSleep)), "wakeTime", d.lastSleep < 0 ? "" : end(d.rs.get(d.lastSleep)),
                "sleepData", day && d.has ? spans(new DaySummary(d.date, inBedSpan(d)), "value", r -> r.inBed() ? r.stage : 0, -1) : new ArrayList<>());
        List<Object> list = new ArrayList<>();
        List<List<String>> sleepList = new ArrayList<>();
        if (!day) {
            for (DaySummary x : p.days) list.add(map("date", x.date.format(DAY), "deep", x.deep, "light", x.light, "rem", x.rem, "awake", x.awake));
            List<Integer> keys = new ArrayList<>();
            List<List<DaySummary>> groups = groups(p, keys);
            int months = 0;
            for (int i = 0; i < groups.size(); i++) {
                List<DaySummary> g = groups.get(i);
                if (p.flag == YEAR) {
                    int a = avg(g, x -> x.has ? x.totalSleep : -1);
                    if (a >= 0) months++;
                    sleepList.add(list(String.valueOf(Math.max(0, a)), String.valueOf(keys.get(i))));
                } else {
                    sleepList.add(list(g.isEmpty() ? "0" : asleepSpans(g.get(0)), String.valueOf(keys.get(i))));
                }
            }
            if (p.flag == YEAR) m.put("months", String.valueOf(months));
        }
        m.put("list", list);
        m.put("sleepList", sleepList);
        return m;
    }

    private static List<Reading> inBedSpan(DaySummary d) {
        int from = 0, to = d.rs.size() - 1;
        while (from < to && !d.rs.get(from).inBed()) from++;
        while (to > from && !d.rs.get(to).inBed()) to--;
        return d.rs.subList(from, to + 1);
    }

    /** "start:end-start:end" of the asleep runs of a night. */
    private static String asleepSpans(DaySummary d) {
        StringBuilder sb = new StringBuilder();
        for (Map<String, Object> span : spans(d, "v", r -> r.asleep() ? 1 : 0, 1)) {
            if (sb.length() > 0) sb.append('-');
            sb.append(span.get("s")).append(':').append(span.get("e"));
        }
        return sb.length() == 0 ? "0" : sb.toString();
    }

    static Object status(StubServer s, Period p) {
        DaySummary d = p.today;
        boolean day = p.flag == DAYLY;
        List<DaySummary> days = day ? Collections.singletonList(d) : p.days;
        int leaveLimit = s.store.alarm(p.device.id).get("leaveDura").getAsInt();
        List<int[]> moves = new ArrayList<>(), leaves = new ArrayList<>();
        for (DaySummary x : days) {
            moves.addAll(x.moves);
            leaves.addAll(x.leaves);
        }
        List<Map<String, Object>> longLeaves = new ArrayList<>();
        int exceptions = 0;
        for (DaySummary x : days) {
            for (int[] l : x.leaves) {
                if (l[1] - l[0] + 1 < leaveLimit) continue;
                exceptions++;
                if (day) longLeaves.add(map("s", t(x.rs.get(l[0])), "e", end(x.rs.get(l[1]))));
            }
        }
        int moveSec = sum(days, x -> x.moveSec), sleepSec = sum(days, x -> x.totalSleep) * 60;
        return map("moveTimes", moves.size(), "moveMaxDura", dura(moves, true), "moveMinDura", dura(moves, false),
                "moveDuraAvg", moves.isEmpty() ? 0 : moveSec / moves.size(), "normalMoveDura", sleepSec / 50, "actualMoveDura", moveSec,
                "moveAndSleepRatio", sleepSec == 0 ? 0 : moveSec * 100 / sleepSec, "leaveTimes", leaves.size(),
                "leaveMaxDura", dura(leaves, true), "leaveMinDura", dura(leaves, false), "leaveExceptionTime", exceptions,
                "startTime", day && !d.rs.isEmpty() ? t(d.rs.get(0)) : "", "lastTime", day && !d.rs.isEmpty() ? end(d.rs.get(d.rs.size() - 1)) : "",
                "monitorData", day ? spans(d, "status", r -> r.status, -1) : new ArrayList<>(),
                "leaveData", day ? episodes(d, d.leaves) : new ArrayList<>(),
                "moveData", day ? spans(d, "status", r -> r.status, 2) : new ArrayList<>(), "leaveExData", longLeaves,
                "statusList", day ? new ArrayList<>() : rows(p, x -> x.bed, x -> x.moveSec / 60, x -> x.leaveSec / 60));
    }

    private static int dura(List<int[]> runs, boolean longest) {
        int v = -1;
        for (int[] r : runs) {
            int sec = (r[1] - r[0] + 1) * 60;
            v = v < 0 ? sec : longest ? Math.max(v, sec) : Math.min(v, sec);
        }
        return Math.max(0, v);
    }

    static Object pressure(StubServer s, Period p) {
        DaySummary d = p.today;
        boolean day = p.flag == DAYLY;
        List<DaySummary> days = day ? Collections.singletonList(d) : p.days;
        List<Object> data = new ArrayList<>(), lfHfs = new ArrayList<>();
        int max = -1, min = -1;
        if (day) {
            for (int i = 0; i < d.rs.size(); i += 10) {
                DaySummary ten = new DaySummary(d.date, d.rs.subList(i, Math.min(d.rs.size(), i + 10)));
                int v = ten.stressAvg();
                if (v < 0) continue;
                data.add(map("time", t(ten.rs.get(0)), "value", v));
                max = Math.max(max, v);
                min = min < 0 ? v : Math.min(min, v);
                if (i % 60 == 0) lfHfs.add(map("mood", mood(ten.sdnnAvg)));
            }
        } else {
            max = max(days, DaySummary::stressAvg);
            min = min(days, DaySummary::stressAvg);
        }
        DaySummary prev = previous(s, p);
        int avg = avg(days, DaySummary::stressAvg);
        return map("mentalScore", avg < 0 ? -1 : 100 - avg, "max", max, "min", min, "avg", avg,
                "ans", ans(d), "lastAns", prev == null || !prev.has ? null : ans(prev),
                "avgHf", d.sdnnAvg < 0 ? -1 : d.sdnnAvg * 0.6, "avgLf", d.sdnnAvg < 0 ? -1 : d.sdnnAvg * 0.4, "mood", mood(d.sdnnAvg),
                "avgHr", d.hrAvg, "lastAvgHr", prev == null || !prev.has ? null : prev.hrAvg,
                "greatTwentyFiveDays", String.valueOf(count(days, x -> x.stressAvg() > 25 ? 1 : 0)), "lfHfs", lfHfs, "data", data,
                "pressureList", day ? new ArrayList<>() : rows(p, x -> x.sdnnMin < 0 ? -1 : DaySummary.stress(x.sdnnMin),
                        x -> x.sdnnMax < 0 ? -1 : DaySummary.stress(x.sdnnMax), DaySummary::stressAvg));
    }

    private static double ans(DaySummary d) {
        return d.sdnnAvg < 0 ? -1 : Math.round(d.sdnnAvg * 10 / 6.0) / 10.0;
    }

    private static double mood(int hrv) {
        return hrv < 0 ? -1 : Math.round(hrv / 45.0 * 100) / 100.0;
    }

    static Object sdnn(StubServer s, Period p) {
        DaySummary d = p.today;
        if (p.flag == DAYLY) return map("max", d.sdnnMax, "min", d.sdnnMin, "avg", d.sdnnAvg, "sdnnList", series(d, r -> r.hrv));
        List<List<Integer>> rows;
        if (p.flag == WEEK) {
            rows = rows(p, x -> x.sdnnMax, x -> x.sdnnMin, x -> x.sdnnAvg);
        } else if (p.flag == MONTH) {
            rows = new ArrayList<>();
            for (List<Integer> r : rows(p, x -> x.sdnnMax, x -> x.sdnnMin, x -> x.sdnnAvg)) rows.add(list(r.get(1), r.get(2), r.get(0), r.get(3)));
        } else {
            // a year: the days of each month with low, normal and high variability
            rows = new ArrayList<>();
            List<Integer> keys = new ArrayList<>();
            List<List<DaySummary>> groups = groups(p, keys);
            for (int i = 0; i < groups.size(); i++) {
                List<DaySummary> g = groups.get(i);
                rows.add(list(count(g, x -> x.sdnnAvg < 35 ? 1 : 0), count(g, x -> x.sdnnAvg >= 35 && x.sdnnAvg <= 55 ? 1 : 0),
                        count(g, x -> x.sdnnAvg > 55 ? 1 : 0), keys.get(i)));
            }
        }
        return map("max", max(p.days, x -> x.sdnnMax), "min", min(p.days, x -> x.sdnnMin), "avg", avg(p.days, x -> x.sdnnAvg), "sdnnList", rows);
    }

    static Object blood(StubServer s, Period p) {
        DaySummary d = p.today;
        boolean day = p.flag == DAYLY;
        List<DaySummary> days = day ? Collections.singletonList(d) : p.days;
        int sbpAvg = avg(days, x -> x.sbpAvg), dbpAvg = avg(days, x -> x.dbpAvg);
        Map<String, Object> m = map("sbpMax", max(days, x -> x.sbpMax), "sbpMin", min(days, x -> x.sbpMin), "sbpAvg", sbpAvg,
                "dbpMax", max(days, x -> x.dbpMax), "dbpMin", min(days, x -> x.dbpMin), "dbpAvg", dbpAvg, "flag", sbpAvg < 0 ? 0 : 1,
                "content", sbpAvg < 0 ? "" : sbpAvg < 120 && dbpAvg < 80 ? "血压正常" : sbpAvg < 140 && dbpAvg < 90 ? "血压正常高值" : "血压偏高");
        if (day) {
            List<List<Map<String, Object>>> segs = new ArrayList<>();
            List<Map<String, Object>> cur = null;
            for (Reading r : d.rs) {
                if (!r.inBed() || r.sbp <= 0) {
                    cur = null;
                    continue;
                }
                if (cur == null) segs.add(cur = new ArrayList<>());
                cur.add(map("time", t(r), "sbp", r.sbp, "dbp", r.dbp));
            }
            m.put("rrData", segs);
        } else {
            List<Object> rows = new ArrayList<>();
            List<Integer> keys = new ArrayList<>();
            List<List<DaySummary>> groups = groups(p, keys);
            for (int i = 0; i < groups.size(); i++) {
                List<DaySummary> g = groups.get(i);
                int sa = Math.max(0, avg(g, x -> x.sbpAvg)), da = Math.max(0, avg(g, x -> x.dbpAvg));
                rows.add(list(Math.max(0, max(g, x -> x.sbpMax)), Math.max(0, min(g, x -> x.sbpMin)), sa,
                        Math.max(0, max(g, x -> x.dbpMax)), Math.max(0, min(g, x -> x.dbpMin)), da, keys.get(i), sa, da));
            }
            m.put("hrList", rows);
        }
        return m;
    }

    static Object temperature(StubServer s, Period p) {
        DaySummary d = p.today;
        boolean day = p.flag == DAYLY;
        List<DaySummary> days = day ? Collections.singletonList(d) : p.days;
        double max = -1, min = -1;
        for (DaySummary x : days) {
            if (!x.has) continue;
            max = Math.max(max, x.tempMax);
            min = min < 0 ? x.tempMin : Math.min(min, x.tempMin);
        }
        double avg = avgD(days, x -> x.tempAvg);
        List<Object> series = new ArrayList<>(), rows = new ArrayList<>();
        if (day) {
            List<Map<String, Object>> cur = null;
            for (Reading r : d.rs) {
                if (!r.inBed() || r.temp <= 0) {
                    cur = null;
                    continue;
                }
                if (cur == null) series.add(cur = new ArrayList<>());
                cur.add(map("time", t(r), "value", r.temp));
            }
        } else {
            List<Integer> keys = new ArrayList<>();
            List<List<DaySummary>> groups = groups(p, keys);
            for (int i = 0; i < groups.size(); i++) {
                List<DaySummary> g = groups.get(i);
                double gMax = 0, gMin = 0;
                for (DaySummary x : g) {
                    gMax = Math.max(gMax, x.tempMax);
                    gMin = gMin == 0 ? x.tempMin : Math.min(gMin, x.tempMin);
                }
                rows.add(list(gMax, gMin, Math.max(0, avgD(g, x -> x.tempAvg)), (double) keys.get(i)));
            }
        }
        return map("max", max, "min", min, "avg", avg, "tempScore", avg < 0 ? -1 : 100 - avg(days, DaySummary::riskTemp),
                "temperatureList", series, "tempData", rows);
    }

    static Object spo(StubServer s, Period p) {
        DaySummary d = p.today;
        boolean day = p.flag == DAYLY;
        List<DaySummary> days = day ? Collections.singletonList(d) : p.days;
        int odNum = sum(days, x -> x.od.size()), odSec = sum(days, DaySummary::odSec), sleepMin = sum(days, x -> x.totalSleep);
        DaySummary prev = previous(s, p);
        double[] pct = new double[4];
        int n = 0;
        for (DaySummary x : days) {
            for (Reading r : x.rs) {
                if (!r.inBed() || r.spo2 <= 0) continue;
                n++;
                pct[r.spo2 >= 95 ? 0 : r.spo2 >= 90 ? 1 : r.spo2 >= 85 ? 2 : 3]++;
            }
        }
        List<Double> percent = new ArrayList<>();
        for (double c : pct) percent.add(n == 0 ? 0 : Math.round(c * 1000 / n) / 10.0);
        int avg = avg(days, x -> x.spoAvg);
        return map("title", "血氧", "spoScore", avg < 0 ? -1 : 100 - avg(days, DaySummary::riskSpo), "max", max(days, x -> x.spoMax),
                "min", min(days, x -> x.spoMin), "avg", avg, "odi", sleepMin == 0 ? 0 : odNum * 60 / Math.max(60, sleepMin),
                "odNum", odNum, "odDura", odSec, "odAvgDura", odNum == 0 ? 0 : odSec / odNum,
                "lastOdDura", prev == null || !prev.has ? null : prev.odSec(),
                "lastOdAvgDura", prev == null || !prev.has ? null : prev.od.isEmpty() ? 0 : prev.odSec() / prev.od.size(),
                "content", avg < 0 ? "" : odNum == 0 ? "夜间血氧平稳" : "夜间出现 " + odNum + " 次血氧下降", "percent", percent,
                "spoData", day ? series(d, r -> r.spo2) : new ArrayList<>(),
                "spoList", day ? new ArrayList<>() : rows(p, x -> x.spoMax, x -> x.spoMin, x -> x.spoAvg));
    }

    /** RealBean: the home cards, from the latest night. */
    static Object real(Period p) {
        DaySummary d = p.today;
        boolean has = d.has;
        return map("deepDura", has ? d.deep : -1, "lightDura", has ? d.light : -1, "remDura", has ? d.rem : -1,
                "totalSleep", has ? d.totalSleep : -1, "bedTotalTime", has ? d.bed : -1,
                "hrMax", d.hrMax, "hrMin", d.hrMin, "hrAvg", d.hrAvg, "hrErr", has ? d.hrErr() : -1,
                "rrMax", d.rrMax, "rrMin", d.rrMin, "rrAvg", d.rrAvg, "rrErr", has ? d.rrErr() : -1,
                "moveNum", has ? d.moves.size() : -1, "moveDura", has ? d.moveSec : -1, "leaveNum", has ? d.leaves.size() : -1,
                "leaveDura", has ? d.leaveSec : -1, "sdnnMax", d.sdnnMax, "sdnnMin", d.sdnnMin, "sdnnAvg", d.sdnnAvg,
                "sbpMax", d.sbpMax, "sbpMin", d.sbpMin, "sbpAvg", d.sbpAvg, "dbpMax", d.dbpMax, "dbpMin", d.dbpMin, "dbpAvg", d.dbpAvg,
                "bloodFlag", has ? 1 : 0, "flag", has ? 1 : 0, "spoMax", d.spoMax, "spoMin", d.spoMin, "spoAvg", d.spoAvg,
                "odNum", has ? d.od.size() : -1, "odDura", has ? d.odSec() : -1, "tempMax", d.tempMax, "tempMin", d.tempMin, "tempAvg", d.tempAvg);
    }

    /** GetAllReportDataBean: the summary card of a report. */
    static Object summary(StubServer s, Period p) {
        List<DaySummary> days = p.flag == DAYLY ? Collections.singletonList(p.today) : p.days;
        int leaveMax = -1;
        for (DaySummary x : days) for (int[] l : x.leaves) leaveMax = Math.max(leaveMax, (l[1] - l[0] + 1) * 60);
        return map("maxHr", max(days, x -> x.hrMax), "minHr", min(days, x -> x.hrMin), "avgHr", avg(days, x -> x.hrAvg),
                "currentHr", lastHr(p.today), "longHr", avg(days, x -> x.hrAvg), "sleepTime", avg(days, x -> x.has ? x.totalSleep : -1),
                "maxRr", max(days, x -> x.rrMax), "minRr", min(days, x -> x.rrMin), "avgRr", avg(days, x -> x.rrAvg),
                "ahi", avgD(days, DaySummary::ahi), "leaveNum", avg(days, x -> x.has ? x.leaves.size() : -1), "leaveMaxDura", leaveMax,
                "sleepScore", avg(days, DaySummary::sleepScore));
    }

    static Object health(Period p) {
        DaySummary d = p.today;
        if (!d.has) return map("userId", -1, "flag", 0, "health", 0, "type", 0);
        return map("userId", p.userId, "flag", d.healthFlag(), "health", d.health(), "type", 1, "avatar", "",
                "death", d.riskDeath(), "hrFunction", d.riskHeart(), "liverFunction", d.riskLiver(), "loseSleep", d.riskSleep(),
                "mentalStress", d.stressAvg(), "rrStop", d.riskStop(), "spo", d.riskSpo(), "temperature", d.riskTemp(),
                "blood", d.riskBlood(), "heart", d.riskHeart(), "heartError", d.hrErr(), "sugar", 0, "tired", d.riskSleep() / 2);
    }

    /** The breathing wave of ten minutes from the asked time (yyyyMMddHHmmss): rows [start s, 0, gap ms, value, ...]. */
    static Object breathWave(StubServer s, Req r) {
        LocalDateTime from = LocalDateTime.now();
        if (r.s("date").length() >= 14) {
            from = LocalDateTime.parse(r.s("date").substring(0, 14), StubServer.LONG);
            r.p.put("date", Readings.reportDay(from).format(DAY));
        }
        Period p = period(s, r, DAYLY);
        if (r.s("date").length() < 14 && !p.today.rs.isEmpty()) from = p.today.rs.get(0).t;
        LocalDateTime to = from.plusMinutes(10);
        List<List<Long>> list = new ArrayList<>();
        for (Reading x : p.today.rs) {
            if (x.t.isBefore(from.withSecond(0)) || !x.t.isBefore(to) || !x.inBed() || x.rr <= 0) continue;
            List<Long> row = new ArrayList<>(Arrays.asList(epoch(x.t), 0L));
            for (int k = 0; k < 300; k++) {
                row.add(200L);
                row.add(Math.round(25 + 20 * Math.sin(2 * Math.PI * (k / 5.0) * x.rr / 60.0)));
            }
            list.add(row);
        }
        return map("startTime", String.valueOf(epoch(from)), "endTime", String.valueOf(epoch(to)), "list", list);
    }

    private static long epoch(LocalDateTime t) {
        return t.atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    // ---- dates, events, several devices

    /** The nights with data in the years asked ("2025,2024"). */
    private static List<LocalDate> validDates(StubServer s, Req r) {
        List<String> years = Arrays.asList(r.s("date").split(","));
        r.p.remove("date");
        Period p = period(s, r, DAYLY);
        r.p.put("date", String.join(",", years));
        List<LocalDate> list = new ArrayList<>();
        for (LocalDate d : s.readings.dates(p.device.id, p.userId)) {
            if (years.contains(String.valueOf(d.getYear())) && day(s, p.device.id, p.userId, d).has) list.add(d);
        }
        return list;
    }

    private static Object validDates2(StubServer s, Req r) {
        List<LocalDate> dates = validDates(s, r);
        r.p.remove("date");
        Period p = period(s, r, DAYLY);
        List<Object> list = new ArrayList<>();
        for (LocalDate d : dates) {
            DaySummary x = day(s, p.device.id, p.userId, d);
            list.add(map("date", d.format(DAY), "flag", x.healthFlag(), "risk", score(x, r.s("type")), "type", r.s("type")));
        }
        return list;
    }

    /** A night's score 0..100 (high: good) for one function of V3, or the health score. */
    private static int score(DaySummary x, String function) {
        switch (function) {
            case "sleep": return x.sleepScore();
            case "heart": return 100 - x.riskHeart();
            case "rrPulse": return 100 - x.riskStop();
            case "death": return 100 - x.riskDeath();
            case "mental": return 100 - Math.max(0, x.stressAvg());
            case "temperature": return 100 - x.riskTemp();
            case "spo": return 100 - x.riskSpo();
            default: return x.health();
        }
    }

    /** Abnormal heart (status 1) or breathing (status 2) runs by day, or by month for a year. */
    private static Object excNum(StubServer s, Req r) {
        Period p = excPeriod(s, r);
        boolean heart = r.i("status") == 1;
        List<Object> list = new ArrayList<>();
        List<Integer> keys = new ArrayList<>();
        List<List<DaySummary>> groups = p.flag == DAYLY ? Collections.singletonList(Collections.singletonList(p.today)) : groups(p, keys);
        if (p.flag == DAYLY) keys.add(Integer.parseInt(p.day.format(DAY)));
        for (int i = 0; i < groups.size(); i++) {
            List<DaySummary> g = groups.get(i);
            if (g.isEmpty() || !g.get(0).has) continue;
            list.add(map("d", String.valueOf(keys.get(i)), "s", sum(g, x -> (heart ? x.hrSlow : x.rrSlow).size()),
                    "q", sum(g, x -> (heart ? x.hrQuick : x.rrQuick).size()), "t", heart ? -1 : sum(g, x -> x.rrStop.size()),
                    "excMax", max(g, x -> heart ? x.hrMax : x.rrMax), "excMin", min(g, x -> heart ? x.hrMin : x.rrMin)));
        }
        return list;
    }

    /** The runs of one night: type -1 slow, 1 quick, 2 stop (0: all). */
    private static Object excNumInfo(StubServer s, Req r) {
        Period p = excPeriod(s, r);
        DaySummary d = p.today;
        boolean heart = r.i("status") == 1;
        List<Object> runs = new ArrayList<>();
        int type = r.i("type");
        if (type == 0 || type == -1) addRuns(runs, d, heart ? d.hrSlow : d.rrSlow, -1, heart);
        if (type == 0 || type == 1) addRuns(runs, d, heart ? d.hrQuick : d.rrQuick, 1, heart);
        if (!heart && (type == 0 || type == 2)) addRuns(runs, d, d.rrStop, 2, false);
        List<Object> list = new ArrayList<>();
        if (d.has) list.add(map("date", d.date.format(DAY), "exceptionQuanList", runs));
        return list;
    }

    private static void addRuns(List<Object> out, DaySummary d, List<int[]> runs, int flag, boolean heart) {
        for (int[] e : runs) {
            DaySummary run = new DaySummary(d.date, d.rs.subList(e[0], e[1] + 1));
            out.add(map("start", t(d.rs.get(e[0])), "stop", end(d.rs.get(e[1])), "max", Math.max(0, heart ? run.hrMax : run.rrMax),
                    "min", Math.max(0, heart ? run.hrMin : run.rrMin), "flag", flag));
        }
    }

    private static Period excPeriod(StubServer s, Req r) {
        String date = r.s("date").isEmpty() ? r.s("startDate") : r.s("date");
        r.p.put("date", date);
        return period(s, r, Math.max(DAYLY, r.i("flag")));
    }

    /** Oxygen dips: by day over startDate..endDate, or one day's events. */
    private static Object odEvents(StubServer s, Req r, boolean detail) {
        if (!detail) r.p.put("date", r.s("startDate"));
        Period p = period(s, r, DAYLY);
        LocalDate to = r.s("endDate").length() >= 8 ? LocalDate.parse(r.s("endDate").substring(0, 8), DAY) : p.day;
        List<Object> list = new ArrayList<>();
        for (LocalDate x = p.day; !x.isAfter(to); x = x.plusDays(1)) {
            DaySummary d = day(s, p.device.id, p.userId, x);
            if (!d.has) continue;
            List<Object> events = new ArrayList<>();
            int lowest = -1;
            for (int[] e : d.od) {
                DaySummary run = new DaySummary(x, d.rs.subList(e[0], e[1] + 1));
                events.add(map("start", t(d.rs.get(e[0])), "dura", (e[1] - e[0] + 1) * 60, "value", run.spoMin));
                lowest = lowest < 0 ? run.spoMin : Math.min(lowest, run.spoMin);
            }
            if (detail) list.add(map("date", x.format(DAY), "event", events));
            else if (!d.od.isEmpty()) list.add(map("date", x.format(DAY), "odNum", d.od.size(), "start", d.od.isEmpty() ? "" : t(d.rs.get(d.od.get(0)[0])),
                    "dura", d.odSec(), "value", lowest));
        }
        return list;
    }

    /** Devices of a multi-user account: 1 own, 2 followed, 3 once bound. */
    private static List<Device> devicesOf(Store st, User u, int flag) {
        if (flag == 2) return st.followed(u.id);
        if (flag == 3) {
            List<Device> list = new ArrayList<>();
            for (int id : u.history) if (st.device(id) != null) list.add(st.device(id));
            return list;
        }
        return st.owned(u.id);
    }

    /** The latest night's scores of each device, split by whether there is a report for today. */
    private static Object multiReport(StubServer s, Req r) {
        List<Object> exists = new ArrayList<>(), missing = new ArrayList<>();
        for (Device d : devicesOf(s.store, r.user, r.i("flag"))) {
            if (!BedMonitor.isMonitor(d)) continue;
            NavigableSet<LocalDate> dates = s.readings.dates(d.id, d.subUserId);
            DaySummary x = day(s, d.id, d.subUserId, dates.isEmpty() ? LocalDate.now() : dates.last());
            Person p = s.store.person(d.subUserId);
            Map<String, Object> m = map("histroy", r.i("flag") == 3, "nickname", p == null ? "" : p.nickname, "mac", d.mac,
                    "typeName", d.typeName, "deviceId", d.id, "typeId", d.typeId, "function", d.function, "userId", d.subUserId,
                    "health", x.health(), "rrStop", x.riskStop(), "heart", x.riskHeart(), "mental", x.stressAvg(), "lang", x.riskLiver(),
                    "temp", x.riskTemp(), "flag", x.healthFlag(), "loseSleep", x.riskSleep(), "spo", x.riskSpo(), "death", x.riskDeath());
            (x.has && x.date.equals(LocalDate.now()) ? exists : missing).add(m);
        }
        return map("deviceExistsList", exists, "deviceNotExistsList", missing);
    }

    /** A person's latest values on one device, for the people screens. */
    static Object bodySigns(StubServer s, Device d, int userId) {
        NavigableSet<LocalDate> dates = s.readings.dates(d.id, userId);
        DaySummary x = day(s, d.id, userId, dates.isEmpty() ? LocalDate.now() : dates.last());
        String day = x.has ? x.date.toString() : "";
        return map("typeId", d.typeId, "bigType", d.bigType, "mac", d.mac, "hr", x.hrAvg, "rr", x.rrAvg, "sleep", x.has ? x.totalSleep : -1,
                "spo", x.spoAvg, "temp", x.tempAvg, "monitor", x.has ? x.bed : -1, "dayHr", day, "dayRr", day, "daySleep", day,
                "daySpo", day, "dayTemp", day, "dayMonitor", day);
    }
}
