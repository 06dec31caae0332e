/*
 * Stand-in for the bed monitors (mats, pillows, belts, BLE beds) that report to the cloud server. Plain:
 * they play the recorded nights of data/nights.csv. At start each one uploads its stored nights of the
 * last four weeks, or of its storedDays (the nights that have ended by now; night N of the file on the days where the epoch
 * day modulo the number of nights is N); then the Wi-Fi ones send a live reading every
 * second (the recorded rows in turn), which the server passes to the realtime feed and checks against
 * the device's alarm thresholds.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.Readings.Reading;
import stubserver.Store.AlarmRec;
import stubserver.Store.Device;

class BedMonitor {
    static final int DAYS = 28;
    private final StubServer s;
    private final List<List<Reading>> nights;
    private final List<Reading> live = new ArrayList<>();
    // alarms in force, by device ("hrHigh", "spoLow", ...), so that one crossing makes one alarm
    private final Map<Integer, Set<String>> raised = new HashMap<>();
    private final Map<Integer, Integer> awayMinutes = new HashMap<>();
    private int tick = 30;
    private volatile Reading last;

    BedMonitor(StubServer s) throws IOException {
        this.s = s;
        nights = Readings.loadNights(new File(s.dataDir, "nights.csv"));
        for (List<Reading> n : nights) live.addAll(n);
    }

    static boolean isMonitor(Device d) {
        return d.typeId != 9 && d.bigType != 4;
    }

    /** Wi-Fi monitors that are switched on are online on the realtime feed; BLE beds (bigType 5) reach it through the phone. */
    static boolean onFeed(Device d) {
        return isMonitor(d) && d.bigType != 5 && !d.off;
    }

    void start() {
        LocalDateTime now = LocalDateTime.now();
        synchronized (s.store) {
            for (Device d : s.store.devices) {
                if (!isMonitor(d)) continue;
                if (onFeed(d)) d.online = 1;
                if (d.subUserId == 0) continue;
                int n = 0;
                for (int back = d.storedDays > 0 ? d.storedDays : DAYS; back >= 0; back--) {
                    LocalDate day = now.toLocalDate().minusDays(back);
                    List<Reading> night = nights.get((int) (day.toEpochDay() % nights.size()));
                    // the file's day 1 is the report day; a night still going on is not uploaded yet
                    long shift = day.toEpochDay() - LocalDate.of(2000, 1, 2).toEpochDay();
                    if (night.get(night.size() - 1).t.plusDays(shift).isAfter(now)) continue;
                    for (Reading r : night) {
                        s.readings.add(d.id, d.subUserId, r.at(r.t.plusDays(shift)));
                        n++;
                    }
                }
                StubServer.log("bed monitor " + d.mac + " uploaded " + n + " stored readings");
            }
        }
        Thread t = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(1000);
                    beat();
                } catch (InterruptedException e) {
                    return;
                } catch (RuntimeException e) {
                    StubServer.log("bed monitor: " + e);
                }
            }
        }, "stub-bed-monitor");
        t.setDaemon(true);
        t.start();
    }

    private void beat() {
        Reading r = live.get(tick++ % live.size()).at(LocalDateTime.now());
        last = r;
        List<Device> sent = new ArrayList<>();
        synchronized (s.store) {
            for (Device d : s.store.devices) {
                if (!onFeed(d)) continue;
                sent.add(d);
                if (d.subUserId != 0 && d.ownerId != 0) check(d, r);
            }
        }
        for (Device d : sent) s.feed.reading(d, r, tick);
    }

    /** The latest live reading (all Wi-Fi monitors play the same rows). */
    Reading last() {
        return last;
    }

    synchronized void resetAlarms(int deviceId) {
        raised.remove(deviceId);
    }

    /** Compares a live reading with the device's enabled thresholds; a crossing makes an alarm record. */
    private synchronized void check(Device d, Reading r) {
        JsonObject a = s.store.alarm(d.id);
        Set<String> now = new HashSet<>();
        int away = r.inBed() ? 0 : awayMinutes.getOrDefault(d.id, 0) + 1;
        awayMinutes.put(d.id, away);
        if (r.inBed()) {
            if (on(a, "hrAlarmEnable") && r.hr > num(a, "hrAlarmMax")) now.add("hrHigh");
            if (on(a, "hrAlarmEnable") && r.hr > 0 && r.hr < num(a, "hrAlarmMin")) now.add("hrLow");
            if (on(a, "rrAlarmEnable") && r.rr > num(a, "rrAlarmMax")) now.add("rrHigh");
            if (on(a, "rrAlarmEnable") && r.rr > 0 && r.rr < num(a, "rrAlarmMin")) now.add("rrLow");
            if (on(a, "rrStopEnable") && r.rr == 0) now.add("rrStop");
            if (on(a, "spo2AlarmEnable") && r.spo2 > 0 && r.spo2 < num(a, "spo2AlarmMin")) now.add("spoLow");
        } else if (on(a, "offBedEnable") && away >= num(a, "leaveDura")) {
            now.add("offBed");
        }
        Set<String> before = raised.getOrDefault(d.id, new HashSet<>());
        for (String kind : now) if (!before.contains(kind)) alarm(d, r, kind);
        raised.put(d.id, now);
    }

    private void alarm(Device d, Reading r, String kind) {
        Store.Person p = s.store.person(d.subUserId);
        String who = p == null ? d.mac : p.nickname;
        String[] text;
        switch (kind) {
            case "hrHigh": text = new String[]{"1", "心率过快", who + " 心率 " + r.hr + " 次/分，高于设定的上限"}; break;
            case "hrLow": text = new String[]{"2", "心率过慢", who + " 心率 " + r.hr + " 次/分，低于设定的下限"}; break;
            case "rrHigh": text = new String[]{"3", "呼吸过快", who + " 呼吸 " + r.rr + " 次/分，高于设定的上限"}; break;
            case "rrLow": text = new String[]{"4", "呼吸过慢", who + " 呼吸 " + r.rr + " 次/分，低于设定的下限"}; break;
            case "rrStop": text = new String[]{"5", "呼吸暂停", who + " 出现呼吸暂停"}; break;
            case "spoLow": text = new String[]{"7", "血氧过低", who + " 血氧 " + r.spo2 + "%，低于设定的下限"}; break;
            default: text = new String[]{"6", "离床提醒", who + " 离床超过设定时长"}; break;
        }
        AlarmRec rec = new AlarmRec();
        rec.id = s.store.newId();
        rec.deviceId = d.id;
        rec.userId = d.subUserId;
        rec.mac = d.mac;
        rec.type = Integer.parseInt(text[0]);
        rec.title = text[1];
        rec.content = text[2];
        rec.createTime = r.t.format(StubServer.LONG);
        rec.date = Readings.reportDay(r.t).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        s.store.alarmRecords.add(rec);
        StubServer.log("alarm on " + d.mac + ": " + rec.content);
    }

    private static boolean on(JsonObject a, String key) {
        return num(a, key) == 1;
    }

    private static int num(JsonObject a, String key) {
        try {
            return a.get(key).getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
