/*
 * Stand-in for the app's cloud server: the message box (app/user/msg...) and the alarm records
 * (app/report/getAlarmInfo, getAlarmNotify...). The server writes messages when something happens
 * that the app shows as one: a follow request and its answer, a shared device, an alarm.
 */
package stubserver;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import stubserver.Store.AlarmRec;
import stubserver.Store.Concern;
import stubserver.Store.Device;
import stubserver.Store.Msg;
import stubserver.Store.Person;

import static stubserver.Devices.map;

class Messages {
    // request flags: 1 system, 2 device, 3 friend, 4 alarms; message states: 0 waiting, 1 agreed, 3 expired
    static final int SYSTEM = 1, DEVICE = 2, FRIEND = 3, ALARM = 4;

    static void register(StubServer s) {
        Store st = s.store;
        s.post("app/user/msg", r -> page(r, mine(st, r, false)));
        s.post("app/user/msgDesc", r -> {
            // the detail list is where messages are read
            List<Object> shown = page(r, mine(st, r, true));
            for (Object o : shown) st.message(Integer.parseInt((String) ((Map<?, ?>) o).get("id"))).status = 1;
            return shown;
        });
        s.post("app/user/getUnreadMsg", r -> {
            int[] unread = new int[5];
            for (Msg m : st.messages) if (m.toUserId == r.user.id && m.status == 0) unread[category(m.type)]++;
            for (AlarmRec a : alarms(st, r.user.id)) if (!a.readBy.contains(r.user.id)) unread[ALARM]++;
            return map("systemC", unread[SYSTEM], "alarmC", unread[ALARM], "deviceC", unread[DEVICE], "friendC", unread[FRIEND]);
        });
        s.post("app/user/updateMsg", r -> {
            Msg m = st.message(r.i("id"));
            if (m == null || m.toUserId != r.user.id) throw new Fail("124", "消息不存在");
            m.status = 1;
            if (!"1".equals(m.type) && !"6".equals(m.type)) return null;
            Device d = st.device(m.deviceId);
            boolean request = "1".equals(m.type);
            int follower = request ? m.fromUserId : r.user.id;
            int owner = request ? r.user.id : m.fromUserId;
            if (m.state != 0 || d == null || d.ownerId != owner || st.concern(follower, d.id) != null) {
                if (m.state == 0) m.state = 3;
                throw new Fail("002", "该消息已过期");
            }
            Concern c = new Concern();
            c.userId = follower;
            c.deviceId = d.id;
            c.remark = m.remark;
            st.concerns.add(c);
            m.state = 1;
            if (request) send(st, follower, "4", "关注成功", Devices.account(r.user) + " 同意了您对设备 " + d.mac + " 的关注", d);
            return new StubServer.Reply(null, request ? "已同意" : "关注成功");
        });
        s.post("app/user/updateMsgRead", r -> {
            int flag = r.i("flag");
            if (flag == ALARM) {
                for (AlarmRec a : alarms(st, r.user.id)) if (!a.readBy.contains(r.user.id)) a.readBy.add(r.user.id);
            }
            for (Msg m : st.messages) if (m.toUserId == r.user.id && category(m.type) == flag) m.status = 1;
            return null;
        });
        s.post("app/user/betchDelMsg", r -> {
            List<String> ids = Arrays.asList(r.s("ids").split(","));
            if (r.i("flag") == ALARM) {
                // an alarm record is shared by the device's watchers: it goes from this user's box
                for (AlarmRec a : alarms(st, r.user.id)) if (ids.contains(String.valueOf(a.id))) a.readBy.add(-r.user.id);
            } else {
                st.messages.removeIf(m -> m.toUserId == r.user.id && ids.contains(String.valueOf(m.id)));
            }
            return null;
        });
        s.post("app/report/getAlarmInfo", r -> {
            List<Object> list = new ArrayList<>();
            for (AlarmRec a : alarms(st, r.user.id)) {
                if (!r.s("mac").isEmpty() && !a.mac.equalsIgnoreCase(r.s("mac"))) continue;
                list.add(map("id", String.valueOf(a.id), "title", a.title, "content", a.content, "createTime", a.createTime,
                        "mac", a.mac, "userId", a.userId, "date", a.date, "deviceId", a.deviceId, "status", a.readBy.contains(r.user.id) ? 1 : 0));
            }
            return map("content", page(r, list));
        });
        s.post("app/report/getAlarmNotify", r -> {
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (AlarmRec a : alarms(st, r.user.id)) {
                String key = a.deviceId + "/" + a.userId + "/" + a.date;
                if (groups.containsKey(key)) continue;
                Person p = st.person(a.userId);
                // notification type 1: an alarm (3 to 6 are reports)
                groups.put(key, map("type", 1, "userId", a.userId, "deviceId", a.deviceId, "binderId", a.userId, "mac", a.mac,
                        "nickName", p == null ? "" : p.nickname, "date", a.date, "content", a.content));
            }
            return new ArrayList<>(groups.values());
        });
        s.post("app/report/getAlarmNotifyInfo", r -> {
            List<String> lines = new ArrayList<>();
            for (AlarmRec a : alarms(st, r.user.id)) {
                if (a.deviceId == r.i("deviceId") && a.userId == r.i("userId") && a.date.equals(r.s("date"))) {
                    lines.add(a.createTime.substring(8, 10) + ":" + a.createTime.substring(10, 12) + " " + a.content);
                }
            }
            return lines;
        });
    }

    static int category(String type) {
        switch (type) {
            case "1":
            case "6":
                return FRIEND;
            case "4":
                return DEVICE;
            default:
                return SYSTEM;
        }
    }

    /** Writes a message into a user's box. */
    static Msg send(Store st, int toUserId, String type, String title, String content, Device d) {
        Msg m = new Msg();
        m.id = st.newId();
        m.toUserId = toUserId;
        m.type = type;
        m.title = title;
        m.content = content;
        LocalDateTime now = LocalDateTime.now();
        m.createTime = now.format(StubServer.SHOW);
        m.date = now.format(StubServer.LONG).substring(0, 8);
        if (d != null) {
            m.deviceId = d.id;
            m.userId = d.subUserId;
            m.mac = d.mac;
            m.function = d.function;
        }
        st.messages.add(m);
        return m;
    }

    /** The user's messages of the asked flag, newest first; msgDesc also filters by title, person and device. */
    private static List<Object> mine(Store st, Req r, boolean detail) {
        List<Object> list = new ArrayList<>();
        for (int i = st.messages.size() - 1; i >= 0; i--) {
            Msg m = st.messages.get(i);
            if (m.toUserId != r.user.id || category(m.type) != r.i("flag")) continue;
            if (detail && (!r.s("title").isEmpty() && !r.s("title").equals(m.title)
                    || !r.s("userId").isEmpty() && r.i("userId") != m.userId
                    || !r.s("deviceId").isEmpty() && r.i("deviceId") != m.deviceId)) continue;
            list.add(map("id", String.valueOf(m.id), "type", m.type, "flag", m.state, "status", m.status, "title", m.title,
                    "content", m.content, "createTime", m.createTime, "date", m.date, "userId", m.userId, "deivceId", m.deviceId,
                    "mac", m.mac, "phone", m.phone, "extra", m.extra, "function", m.function, "deleteId", String.valueOf(m.id)));
        }
        return list;
    }

    /** Alarm records of the devices that the user owns or follows, newest first. */
    static List<AlarmRec> alarms(Store st, int userId) {
        List<AlarmRec> list = new ArrayList<>();
        for (int i = st.alarmRecords.size() - 1; i >= 0; i--) {
            AlarmRec a = st.alarmRecords.get(i);
            if (st.sees(userId, st.device(a.deviceId)) && !a.readBy.contains(-userId)) list.add(a);
        }
        return list;
    }

    private static List<Object> page(Req r, List<Object> all) {
        int size = r.i("pageSize") > 0 ? r.i("pageSize") : 10;
        int from = Math.max(0, (Math.max(1, r.i("pageNum")) - 1) * size);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }
}
