/*
 * Stand-in for the app's cloud server: the per-minute readings that bed monitors upload, stored under
 * the device and the person on it, by report day (a night belongs to the day it ends: readings from
 * noon on count for the next day).
 */
package stubserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

class Readings {

    static class Reading {
        LocalDateTime t;
        int hr, rr, status, spo2, sbp, dbp, stage, hrv;
        double temp;

        boolean inBed() {
            return status != 0;
        }

        boolean asleep() {
            return status != 0 && stage != 0;
        }

        Reading at(LocalDateTime time) {
            Reading r = new Reading();
            r.t = time;
            r.hr = hr;
            r.rr = rr;
            r.status = status;
            r.spo2 = spo2;
            r.sbp = sbp;
            r.dbp = dbp;
            r.stage = stage;
            r.hrv = hrv;
            r.temp = temp;
            return r;
        }
    }

    // device -> person -> report day -> readings in time order
    private final Map<Integer, Map<Integer, TreeMap<LocalDate, List<Reading>>>> data = new HashMap<>();

    static LocalDate reportDay(LocalDateTime t) {
        return t.getHour() >= 12 ? t.toLocalDate().plusDays(1) : t.toLocalDate();
    }

    synchronized void add(int deviceId, int userId, Reading r) {
        data.computeIfAbsent(deviceId, k -> new HashMap<>()).computeIfAbsent(userId, k -> new TreeMap<>())
                .computeIfAbsent(reportDay(r.t), k -> new ArrayList<>()).add(r);
    }

    synchronized List<Reading> day(int deviceId, int userId, LocalDate day) {
        List<Reading> list = days(deviceId, userId).get(day);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    synchronized NavigableSet<LocalDate> dates(int deviceId, int userId) {
        return new TreeSet<>(days(deviceId, userId).keySet());
    }

    /** The people with readings on a device. */
    synchronized Set<Integer> users(int deviceId) {
        Map<Integer, TreeMap<LocalDate, List<Reading>>> byUser = data.get(deviceId);
        return byUser == null ? Collections.emptySet() : new TreeSet<>(byUser.keySet());
    }

    synchronized int count(int deviceId) {
        int n = 0;
        Map<Integer, TreeMap<LocalDate, List<Reading>>> byUser = data.get(deviceId);
        if (byUser != null) for (TreeMap<LocalDate, List<Reading>> days : byUser.values()) for (List<Reading> l : days.values()) n += l.size();
        return n;
    }

    private TreeMap<LocalDate, List<Reading>> days(int deviceId, int userId) {
        Map<Integer, TreeMap<LocalDate, List<Reading>>> byUser = data.get(deviceId);
        TreeMap<LocalDate, List<Reading>> days = byUser == null ? null : byUser.get(userId);
        return days == null ? new TreeMap<>() : days;
    }

    /**
     * The bed monitor's data file: nights of per-minute rows "HHmm,hr,rr,status,spo2,temp,sbp,dbp,stage,hrv",
     * each begun by a line "night". Times are placed on day 0 (evening) and day 1 (after midnight).
     */
    static List<List<Reading>> loadNights(File file) throws IOException {
        List<List<Reading>> nights = new ArrayList<>();
        LocalDate day0 = LocalDate.of(2000, 1, 1);
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.equals("night")) {
                nights.add(new ArrayList<>());
                continue;
            }
            String[] f = line.split(",");
            Reading r = new Reading();
            LocalTime time = LocalTime.of(Integer.parseInt(f[0].substring(0, 2)), Integer.parseInt(f[0].substring(2)));
            r.t = LocalDateTime.of(time.getHour() >= 12 ? day0 : day0.plusDays(1), time);
            r.hr = Integer.parseInt(f[1]);
            r.rr = Integer.parseInt(f[2]);
            r.status = Integer.parseInt(f[3]);
            r.spo2 = Integer.parseInt(f[4]);
            r.temp = Double.parseDouble(f[5]);
            r.sbp = Integer.parseInt(f[6]);
            r.dbp = Integer.parseInt(f[7]);
            r.stage = Integer.parseInt(f[8]);
            r.hrv = Integer.parseInt(f[9]);
            nights.get(nights.size() - 1).add(r);
        }
        return nights;
    }
}
