/*
 * Stand-in for the app's cloud server: what it publishes from data/content.json. Articles and
 * banners (app/article/*), the latest app version (app/conf/latestVer/android) and the latest
 * firmware of each device type.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.Devices.map;

class Content {
    static class App {
        int versionCode, force;
        String versionName, content, url;
    }

    static class Firmware {
        int typeId, force;
        String version, content;
    }

    static class ArticleType {
        int id;
        String name;
    }

    static class Article {
        int id, typeId;
        String title, img, date, content;
    }

    static class Banner {
        int id;
        String img, linkUrl, createTime;
    }

    App app;
    List<Firmware> firmware = new ArrayList<>();
    List<ArticleType> articleTypes = new ArrayList<>();
    List<Article> articles = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();

    Firmware firmware(int typeId) {
        for (Firmware f : firmware) if (f.typeId == typeId) return f;
        return null;
    }

    void register(StubServer s) {
        s.post("app/conf/latestVer/android", r -> map("versionCode", app.versionCode, "versionName", app.versionName,
                "content", app.content, "force", app.force, "url", url(r, app.url)));
        s.post("app/article/getImgList", r -> {
            List<Object> list = new ArrayList<>();
            for (Banner b : banners) list.add(map("id", b.id, "img", url(r, b.img), "linkUrl", url(r, b.linkUrl), "createTime", b.createTime));
            return list;
        });
        s.post("app/article/getArticleList", r -> {
            List<Object> list = new ArrayList<>();
            for (ArticleType t : articleTypes) {
                List<Object> items = new ArrayList<>();
                for (Article a : articles) if (a.typeId == t.id) items.add(item(r, a, t));
                list.add(map("articleTypeId", t.id, "articleType", t.name, "articleList", items));
            }
            return list;
        });
        s.post("app/article/getAllArticle", r -> {
            List<Object> list = new ArrayList<>();
            for (Article a : articles) {
                if (a.typeId == r.i("articleTypeId")) list.add(map("id", a.id, "title", a.title, "img", url(r, a.img), "date", a.date));
            }
            return list;
        });
        s.post("app/article/getArticleInfo", r -> {
            for (Article a : articles) if (a.id == r.i("id")) return map("title", a.title, "date", a.date, "content", a.content);
            throw new Fail("124", "文章不存在");
        });
    }

    private Map<String, Object> item(Req r, Article a, ArticleType t) {
        return map("id", a.id, "title", a.title, "img", url(r, a.img), "date", a.date, "articleType", t.name,
                "createTime", a.date, "linkUrl", "", "itemType", 0);
    }

    /** Paths of this server become absolute URLs, as the app loads them as given. */
    private static String url(Req r, String path) {
        return path != null && path.startsWith("/") ? r.url(path) : path;
    }
}
