/*
 * Stand-in for the app's cloud server: its state. Accounts, devices, the people on them, follows,
 * messages, alarm settings and records, manual entries and workouts, kept in memory and read from /
 * written to a JSON data file (data/seed.json is the known start).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {

    public static class User {
        public int id;
        public String phone = "", mail = "", pwd = "", nickname = "", avatar = "", sex = "M", birth = "";
        public int height, weight, sleepTime, snore, userType, shortSms;
        public String openId = "", facebookUserId = "", alarmSound = "";
        public Integer authCode;
        // the current device, and the devices once bound (the "history" list)
        public int deviceId;
        public List<Integer> history = new ArrayList<>();
    }

    public static class Device {
        public int id, typeId, bigType, deviceType, function, networkType;
        public String mac = "", typeName = "", model = "", imei = "", iccid = "", softVer = "", remark = "";
        public String networkTypeName = "", networkNo = "";
        // the account that bound it (0: none) and the person on it (0: none)
        public int ownerId, subUserId;
        // people that have been on it
        public List<Integer> pastUsers = new ArrayList<>();
        public boolean ztEnable;
        public int ztLevel;
        // a device switched off: it reports nothing live and stays offline
        public boolean off;
        // days of stored nights it uploads at start (0: BedMonitor.DAYS)
        public int storedDays;
        public transient int online;
    }

    /** A person monitored on a device ("sub-user"), belonging to an account. */
    public static class Person {
        public int id, ownerId, height, weight, sleepTime, snore;
        public String nickname = "", avatar = "", sex = "M", birth = "", blood = "";
        public double temp;
    }

    public static class Concern {
        public int userId, deviceId;
        public String remark = "";
    }

    public static class Msg {
        public int id, toUserId, flag, state, status, userId, deviceId, extra, function, fromUserId;
        public String type = "", title = "", content = "", createTime = "", date = "", mac = "", phone = "", remark = "";
    }

    public static class AlarmRec {
        public int id, deviceId, userId, type;
        public String mac = "", title = "", content = "", createTime = "", date = "";
        public List<Integer> readBy = new ArrayList<>();
    }

    public static class Entry {
        public int deviceId, sbp, dbp, pulse;
        public double temp;
        public String createTime = "";
    }

    public int nextId = 1000;
    public List<User> users = new ArrayList<>();
    public List<Device> devices = new ArrayList<>();
    public List<Person> people = new ArrayList<>();
    public List<Concern> concerns = new ArrayList<>();
    public List<Msg> messages = new ArrayList<>();
    public List<AlarmRec> alarmRecords = new ArrayList<>();
    public List<Entry> temps = new ArrayList<>();
    public List<Entry> bloods = new ArrayList<>();
    public List<JsonObject> workouts = new ArrayList<>();
    // alarm settings and armlet targets, by device id (targets by "deviceId-type")
    public Map<String, JsonObject> alarms = new HashMap<>();
    public Map<String, JsonObject> targets = new HashMap<>();
    // login tokens -> user id
    public Map<String, Integer> sessions = new HashMap<>();
    // verify codes by "account/tag", and the tokens that checkVerficyCode hands out -> "account/tag"
    public transient Map<String, String> codes = new HashMap<>();
    public transient Map<String, String> verifyTokens = new HashMap<>();

    int newId() {
        return ++nextId;
    }

    User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    User userByAccount(String account) {
        if (account == null || account.isEmpty()) return null;
        for (User u : users) if (account.equals(u.phone) || account.equalsIgnoreCase(u.mail)) return u;
        return null;
    }

    Device device(int id) {
        for (Device d : devices) if (d.id == id) return d;
        return null;
    }

    Device deviceByMac(String mac) {
        if (mac == null) return null;
        for (Device d : devices) if (d.mac.equalsIgnoreCase(mac.trim())) return d;
        return null;
    }

    Person person(int id) {
        for (Person p : people) if (p.id == id) return p;
        return null;
    }

    Concern concern(int userId, int deviceId) {
        for (Concern c : concerns) if (c.userId == userId && c.deviceId == deviceId) return c;
        return null;
    }

    Msg message(int id) {
        for (Msg m : messages) if (m.id == id) return m;
        return null;
    }

    List<Device> owned(int userId) {
        List<Device> list = new ArrayList<>();
        for (Device d : devices) if (d.ownerId == userId) list.add(d);
        return list;
    }

    List<Device> followed(int userId) {
        List<Device> list = new ArrayList<>();
        for (Concern c : concerns) {
            Device d = device(c.deviceId);
            if (c.userId == userId && d != null) list.add(d);
        }
        return list;
    }

    /** Owner and followers: the accounts that see a device's messages and alarms. */
    List<Integer> watchers(Device d) {
        List<Integer> ids = new ArrayList<>();
        if (d.ownerId != 0) ids.add(d.ownerId);
        for (Concern c : concerns) if (c.deviceId == d.id && !ids.contains(c.userId)) ids.add(c.userId);
        return ids;
    }

    boolean sees(int userId, Device d) {
        return d != null && watchers(d).contains(userId);
    }

    /** The user's current device: the one chosen last, else the first own or followed one. */
    Device current(User u) {
        Device d = device(u.deviceId);
        if (d != null && sees(u.id, d)) return d;
        List<Device> own = owned(u.id);
        if (!own.isEmpty()) return own.get(0);
        List<Device> fol = followed(u.id);
        return fol.isEmpty() ? null : fol.get(0);
    }

    JsonObject alarm(int deviceId) {
        JsonObject a = alarms.get(String.valueOf(deviceId));
        if (a == null) {
            a = new JsonObject();
            alarms.put(String.valueOf(deviceId), a);
        }
        // every field that the app reads as a number is present
        String[][] defaults = {{"hrAlarmEnable", "1"}, {"hrAlarmMax", "100"}, {"hrAlarmMin", "50"},
                {"rrAlarmEnable", "1"}, {"rrAlarmMax", "24"}, {"rrAlarmMin", "8"}, {"rrStopEnable", "0"},
                {"rrStopCheck", "0"}, {"rrStopMessage", "0"}, {"offBedEnable", "0"},
                {"leaveDura", "30"}, {"sleepAllDayEnable", "1"}, {"noonSleepDayEnable", "0"},
                {"nightSleepDayEnable", "1"}, {"pulmRrEnable", "0"}, {"pulmRrAlarmMax", "30"},
                {"pulmRrDura", "10"}, {"spo2AlarmEnable", "1"}, {"spo2AlarmMin", "90"}};
        for (String[] kv : defaults) if (!a.has(kv[0]) || a.get(kv[0]).isJsonNull()) a.addProperty(kv[0], Integer.parseInt(kv[1]));
        // the breathing alarm in sum: on while the rate or the pneumonia-risk alarm is on
        a.addProperty("rrErrorEnable", a.get("rrAlarmEnable").getAsInt() == 1 || a.get("pulmRrEnable").getAsInt() == 1 ? 1 : 0);
        String[][] times = {{"sleepDayDuraStart", "12:00"}, {"sleepDayDuraStop", "14:00"},
                {"sleepNightDuraStart", "21:00"}, {"sleepNightDuraStop", "08:00"}};
        for (String[] kv : times) if (!a.has(kv[0]) || a.get(kv[0]).isJsonNull()) a.addProperty(kv[0], kv[1]);
        a.addProperty("id", deviceId);
        a.addProperty("deviceId", deviceId);
        return a;
    }
}
