/*
 * Stand-in for the app's cloud server: the web pages that the app opens in a WebView, served as plain
 * GET pages under /web/. report.html is the week/month/year health report (its route and query come
 * after '#', so the page hands them on to report-view, which the server fills from the readings);
 * index.html is the shop; disclaimer.html and disclaimer_en.html the user agreement.
 */
package stubserver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

class WebPages {

    static String page(StubServer s, String name, String query) throws UnsupportedEncodingException {
        switch (name) {
            case "report.html":
                return html("健康报告", "<p id='r'>…</p><script>var h=location.hash, q=h.indexOf('?');"
                        + "var kind=(h.match(/report\\/(\\w+)/)||[])[1]||'weekly';"
                        + "location.replace('report-view?kind='+kind+'&'+(q<0?'':h.substring(q+1)));</script>");
            case "report-view":
                return report(s, params(query));
            case "disclaimer.html":
                return html("用户协议", "<h2>用户协议</h2><p>使用本应用及其设备即表示您已阅读并同意本协议。</p>");
            case "disclaimer_en.html":
                return html("User Agreement", "<h2>User Agreement</h2><p>By using this app and its devices you agree to this agreement.</p>");
            case "index.html":
                return html("商城", "<h2>商城</h2><p>睡眠监测带、智能枕头与运动手环。</p><p>商城暂未开放，敬请期待。</p>");
            default:
                return null;
        }
    }

    private static String report(StubServer s, Map<String, String> q) {
        Store.Device d = s.store.device(parse(q.get("id")));
        if (d == null) return html("健康报告", "<p>设备不存在</p>");
        int userId = q.containsKey("userId") ? parse(q.get("userId")) : d.subUserId;
        String kind = q.getOrDefault("kind", "weekly");
        int flag = kind.startsWith("month") ? Reports.MONTH : kind.startsWith("year") ? Reports.YEAR : Reports.WEEK;
        LocalDate day = q.getOrDefault("date", "").length() >= 8 ? LocalDate.parse(q.get("date").substring(0, 8), Reports.DAY) : LocalDate.now();
        StubServer.Req r = new StubServer.Req();
        r.user = s.store.user(d.ownerId);
        if (r.user == null) return html("健康报告", "<p>设备未绑定</p>");
        r.p.put("deviceId", String.valueOf(d.id));
        r.p.put("userId", String.valueOf(userId));
        r.p.put("date", day.format(Reports.DAY));
        Reports.Period p = Reports.period(s, r, flag);
        StringBuilder rows = new StringBuilder();
        for (DaySummary x : p.days) {
            rows.append("<tr><td>").append(x.date).append("</td><td>").append(x.totalSleep / 60).append('h').append(x.totalSleep % 60)
                    .append("m</td><td>").append(x.hrMin).append('/').append(x.hrAvg).append('/').append(x.hrMax).append("</td><td>")
                    .append(x.rrMin).append('/').append(x.rrAvg).append('/').append(x.rrMax).append("</td><td>").append(x.health()).append("</td></tr>");
        }
        return html("健康报告", "<h2>" + p.from + " ~ " + p.to + "</h2><p>" + d.mac + "</p>"
                + "<table border='1'><tr><th>日期</th><th>睡眠</th><th>心率 最低/平均/最高</th><th>呼吸 最低/平均/最高</th><th>健康分</th></tr>"
                + rows + "</table>" + (p.days.isEmpty() ? "<p>该时段暂无数据</p>" : ""));
    }

    static Map<String, String> params(String query) throws UnsupportedEncodingException {
        Map<String, String> m = new HashMap<>();
        if (query == null) return m;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return m;
    }

    private static int parse(String v) {
        try {
            return Integer.parseInt(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'><title>"
                + title + "</title></head><body>" + body + "</body></html>";
    }
}
