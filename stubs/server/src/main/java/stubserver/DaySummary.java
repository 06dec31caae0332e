/*
 * Stand-in for the app's cloud server: one report day worked out from its per-minute readings. Values
 * are -1 where there is none, as the app expects; durations in minutes unless named ...Sec.
 */
package stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

import stubserver.Readings.Reading;

class DaySummary {
    // the normal ranges outside which a run of minutes counts as an episode
    static final int HR_SLOW = 50, HR_QUICK = 100, RR_SLOW = 10, RR_QUICK = 24, SPO_LOW = 90;

    final LocalDate date;
    final List<Reading> rs;
    final boolean has;
    int hrMax = -1, hrMin = -1, hrAvg = -1, rrMax = -1, rrMin = -1, rrAvg = -1, spoMax = -1, spoMin = -1, spoAvg = -1;
    int sdnnMax = -1, sdnnMin = -1, sdnnAvg = -1, sbpMax = -1, sbpMin = -1, sbpAvg = -1, dbpMax = -1, dbpMin = -1, dbpAvg = -1;
    double tempMax = -1, tempMin = -1, tempAvg = -1;
    int deep, light, rem, awake, totalSleep, bed, moveSec, leaveSec, firstSleep = -1, lastSleep = -1;
    // runs of readings (first and last index): abnormal heart and breathing, oxygen dips, moves, absences
    final List<int[]> hrSlow, hrQuick, rrSlow, rrQuick, rrStop, od, moves, leaves;

    DaySummary(LocalDate date, List<Reading> rs) {
        this.date = date;
        this.rs = rs;
        has = rs.stream().anyMatch(Reading::inBed);
        int firstIn = -1, lastIn = -1;
        for (int i = 0; i < rs.size(); i++) {
            if (rs.get(i).inBed()) {
                if (firstIn < 0) firstIn = i;
                lastIn = i;
            }
        }
        final int from = firstIn, to = lastIn;
        hrSlow = runs(r -> r.inBed() && r.hr > 0 && r.hr < HR_SLOW);
        hrQuick = runs(r -> r.inBed() && r.hr > HR_QUICK);
        rrSlow = runs(r -> r.inBed() && r.rr > 0 && r.rr < RR_SLOW);
        rrQuick = runs(r -> r.inBed() && r.rr > RR_QUICK);
        rrStop = runs(r -> r.inBed() && r.rr == 0);
        od = runs(r -> r.inBed() && r.spo2 > 0 && r.spo2 < SPO_LOW);
        moves = runs(r -> r.status == 2);
        List<int[]> away = runs(r -> !r.inBed());
        leaves = new ArrayList<>();
        for (int[] a : away) if (a[0] > from && a[1] < to) leaves.add(a);
        if (!has) return;
        int[] hr = stats(r -> r.hr), rr = stats(r -> r.rr), spo = stats(r -> r.spo2), sdnn = stats(r -> r.hrv);
        int[] sbp = stats(r -> r.sbp), dbp = stats(r -> r.dbp), temp = stats(r -> (int) Math.round(r.temp * 10));
        hrMax = hr[0]; hrMin = hr[1]; hrAvg = hr[2];
        rrMax = rr[0]; rrMin = rr[1]; rrAvg = rr[2];
        spoMax = spo[0]; spoMin = spo[1]; spoAvg = spo[2];
        sdnnMax = sdnn[0]; sdnnMin = sdnn[1]; sdnnAvg = sdnn[2];
        sbpMax = sbp[0]; sbpMin = sbp[1]; sbpAvg = sbp[2];
        dbpMax = dbp[0]; dbpMin = dbp[1]; dbpAvg = dbp[2];
        tempMax = temp[0] / 10.0; tempMin = temp[1] / 10.0; tempAvg = temp[2] / 10.0;
        for (int i = 0; i < rs.size(); i++) {
            Reading r = rs.get(i);
            if (r.inBed()) bed++;
            if (r.status == 2) moveSec += 60;
            if (r.asleep()) {
                if (firstSleep < 0) firstSleep = i;
                lastSleep = i;
            }
            if (r.inBed() && r.stage == 3) deep++;
            if (r.inBed() && r.stage == 1) light++;
            if (r.inBed() && r.stage == 5) rem++;
        }
        for (int[] l : leaves) leaveSec += (l[1] - l[0] + 1) * 60;
        totalSleep = deep + light + rem;
        for (int i = firstSleep; i >= 0 && i <= lastSleep; i++) if (!rs.get(i).asleep()) awake++;
    }

    /** max, min, average of a value over the minutes in bed; 0 counts as no value. */
    private int[] stats(ToIntFunction<Reading> f) {
        int max = -1, min = -1;
        long sum = 0, n = 0;
        for (Reading r : rs) {
            int v = f.applyAsInt(r);
            if (!r.inBed() || v <= 0) continue;
            max = Math.max(max, v);
            min = min < 0 ? v : Math.min(min, v);
            sum += v;
            n++;
        }
        return new int[]{max, min, n == 0 ? -1 : (int) Math.round(sum / (double) n)};
    }

    private List<int[]> runs(Predicate<Reading> p) {
        List<int[]> list = new ArrayList<>();
        for (int i = 0; i < rs.size(); i++) {
            if (!p.test(rs.get(i))) continue;
            int j = i;
            while (j + 1 < rs.size() && p.test(rs.get(j + 1))) j++;
            list.add(new int[]{i, j});
            i = j;
        }
        return list;
    }

    int hrErr() {
        return hrSlow.size() + hrQuick.size();
    }

    int rrErr() {
        return rrSlow.size() + rrQuick.size() + rrStop.size();
    }

    /** Breathing stops per hour of sleep. */
    double ahi() {
        return totalSleep <= 0 ? (has ? 0 : -1) : Math.round(rrStop.size() * 600.0 / totalSleep) / 10.0;
    }

    int odSec() {
        int sec = 0;
        for (int[] o : od) sec += (o[1] - o[0] + 1) * 60;
        return sec;
    }

    int sleepScore() {
        if (!has) return -1;
        double dur = Math.min(1, totalSleep / 480.0) * 60;
        double depth = totalSleep == 0 ? 0 : Math.min(1, deep / (totalSleep * 0.25)) * 25;
        return (int) Math.round(dur + depth + Math.max(0, 15 - awake / 4.0));
    }

    /** Stress 0..100 from heart rate variability (low variability: high stress). */
    static int stress(int hrv) {
        return hrv <= 0 ? -1 : Math.max(0, Math.min(100, 100 - hrv * 3 / 2));
    }

    int stressAvg() {
        return sdnnAvg < 0 ? -1 : stress(sdnnAvg);
    }

    static int clamp(double v) {
        return (int) Math.max(0, Math.min(100, Math.round(v)));
    }

    // risks 0..100 of the health report
    int riskSleep() {
        return clamp(100 - sleepScore());
    }

    int riskHeart() {
        return clamp(hrErr() * 10 + Math.abs(hrAvg - 62));
    }

    int riskDeath() {
        return clamp((50 - sdnnMin) * 2 + hrQuick.size() * 5);
    }

    int riskStop() {
        return clamp(ahi() * 10);
    }

    int riskLiver() {
        int woke = 0;
        for (Reading r : rs) if (r.t.getHour() >= 1 && r.t.getHour() < 3 && !r.asleep()) woke++;
        return clamp(woke * 2);
    }

    int riskSpo() {
        return clamp((96 - spoAvg) * 10 + od.size() * 5);
    }

    int riskTemp() {
        return clamp(Math.abs(tempAvg - 36.5) * 50);
    }

    int riskBlood() {
        return clamp((sbpAvg - 110) * 2);
    }

    int health() {
        if (!has) return -1;
        return clamp(100 - (riskSleep() + riskHeart() + riskDeath() + riskStop() + riskLiver() + riskSpo() + riskTemp() + stressAvg()) / 8.0);
    }

    /** 1 good, 2 fair, 3 poor. */
    int healthFlag() {
        int h = health();
        return h < 0 ? 0 : h >= 80 ? 1 : h >= 60 ? 2 : 3;
    }
}
