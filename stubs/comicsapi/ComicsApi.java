// Replacement for the app's server (comics-api.example), for running the app on this machine.
package comicsapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

/**
 * The endpoints of the replacement server. Answers are computed from data.json and from what each
 * request sends (the ua header's deviceId, the x-token header, the JSON body). All state is kept in
 * memory for the life of one server. Paths are the values of app.request.ApiConstants.
 */
final class ComicsApi {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One request: its JSON body (empty for GET), the device from the ua header and the x-token. */
    private record Call(JsonObject body, String device, String token) {
    }

    /** Ends a request with a non-200 envelope status. */
    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message, null, false, false);
            this.status = status;
        }
    }

    private final Map<String, Function<Call, Object>> routes = new HashMap<>();
    private final String base;
    private final boolean ads;
    private final JsonObject data;
    private final Map<String, JsonObject> comics = new LinkedHashMap<>();
    private final List<JsonObject> videos = new ArrayList<>();
    private final Map<String, String> themeLabels = new HashMap<>();

    /** device -> comic id -> last chapter read, least recent first */
    private final Map<String, LinkedHashMap<String, Integer>> history = new HashMap<>();
    /** device -> "comicId/no" of paid chapters already opened once (the ad gate is shown once) */
    private final Map<String, Set<String>> opened = new HashMap<>();
    /** devices and "u:userId" keys that gave the good review; they read without ads (rewardVip) */
    private final Set<String> commended = new HashSet<>();
    /** devices the ad platform's reward callback named (a reward video watched); they read without ads too */
    private final Set<String> rewarded = new HashSet<>();
    /** device -> id of the video it played last */
    private final Map<String, String> lastVideo = new HashMap<>();
    /** video id -> likers ("u:userId" when signed in, else "d:deviceId") */
    private final Map<String, Set<String>> likes = new HashMap<>();
    /** device -> video id -> watched position in ms, as reported */
    private final Map<String, Map<String, String>> watched = new HashMap<>();
    /** sign-in credential -> user */
    private final Map<String, Map<String, Object>> users = new HashMap<>();
    private final Map<String, Map<String, Object>> tokens = new HashMap<>();
    private int userCount;

    ComicsApi(String base, boolean ads) {
        this.base = base;
        this.ads = ads;
        try {
            data = absolute(JsonParser.parseString(new String(ComicsApiServer.resource("data.json"),
                    StandardCharsets.UTF_8))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        data.getAsJsonArray("comics").forEach(c -> comics.put(str(c.getAsJsonObject(), "id"), c.getAsJsonObject()));
        data.getAsJsonArray("videos").forEach(v -> videos.add(v.getAsJsonObject()));
        data.getAsJsonArray("comicBookThemes").forEach(t ->
                themeLabels.put(str(t.getAsJsonObject(), "dictValue"), str(t.getAsJsonObject(), "dictLabel")));
        routes.put("config/version", this::version);
        routes.put("config/global_open_ad", c -> ads);
        routes.put("comic/home", this::home);
        routes.put("comic/search", this::search);
        routes.put("comic/preview", this::preview);
        routes.put("comic/chapter", this::chapter);
        routes.put("video/list", c -> page(videos.stream().map(v -> video(v, c)).toList(), c.body(), 10));
        routes.put("video/play", this::play);
        routes.put("video/like", this::like);
        routes.put("video/watch", this::watch);
        routes.put("user/commend", this::commend);
        // not an app call: the ad platform's server-to-server reward callback (stand-in TTRewardVideoAd)
        routes.put("ad/reward", c -> {
            rewarded.add(need(c.body(), "user_id"));
            return true;
        });
        routes.put("user/wechat_login", this::login);
        routes.put("user/info", this::user);
        routes.put("user/logout", this::logout);
        routes.put("user/quit", this::quit);
    }

    /** The envelope {status, message, data} for one API request. */
    Map<String, Object> answer(String path, String body, String ua, String token) {
        Function<Call, Object> route = routes.get(path);
        if (route == null) return obj("status", 404, "message", "接口不存在: " + path);
        try {
            JsonObject json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            return obj("status", 200, "message", "ok", "data", route.apply(new Call(json, device(ua), token)));
        } catch (Fail f) {
            return obj("status", f.status, "message", f.getMessage());
        } catch (RuntimeException e) {
            return obj("status", 400, "message", "参数错误");
        }
    }

    private Object version(Call c) {
        return obj("version", version(), "menus", data.get("menus"),
                "review", data.get("review").getAsBoolean() || commended.contains(c.device()));
    }

    /** data.json's version; with -Dcomics.api.update=optional or =force its newer "update", forced or not. */
    private JsonElement version() {
        String update = System.getProperty("comics.api.update", "");
        if (!update.equals("optional") && !update.equals("force")) return data.get("version");
        JsonObject version = data.getAsJsonObject("update").deepCopy();
        version.addProperty("forceUpgrade", update.equals("force"));
        return version;
    }

    private Object home(Call c) {
        List<Object> browses = new ArrayList<>();
        history.getOrDefault(c.device(), new LinkedHashMap<>()).forEach((id, no) -> {
            JsonObject comic = comics.get(id);
            browses.add(0, obj("id", id, "name", str(comic, "name"), "no", String.valueOf(no),
                    "coverImageId", coverId(comic), "coverImageUrl", str(comic, "coverImageUrl")));
        });
        JsonObject paging = new JsonObject();
        paging.addProperty("pageSize", data.get("homePageSize").getAsInt());
        return obj("comicBookThemes", data.get("comicBookThemes"), "comicBookBrowses", browses,
                "comicBookPage", page(comics.values().stream().map(this::record).toList(), paging, 10),
                "boutiqueComicBook", comics.values().stream()
                        .filter(b -> b.has("boutique") && b.get("boutique").getAsBoolean()).map(this::record).toList());
    }

    /** Comics whose name or author holds the keyword, of the theme (a dictValue; "" = all), paged. */
    private Object search(Call c) {
        String keyword = str(c.body(), "keyword").trim().toLowerCase();
        String theme = str(c.body(), "comicBookTheme");
        return page(comics.values().stream()
                .filter(b -> keyword.isEmpty() || str(b, "name").toLowerCase().contains(keyword)
                        || str(b, "author").toLowerCase().contains(keyword))
                .filter(b -> theme.isEmpty() || b.getAsJsonArray("themes").contains(new JsonPrimitive(theme)))
                .map(this::record).toList(), c.body(), 10);
    }

    private Object preview(Call c) {
        JsonObject comic = comic(need(c.body(), "id"));
        List<Object> chapters = new ArrayList<>();
        JsonArray list = comic.getAsJsonArray("chapters");
        for (int i = 0; i < list.size(); i++) {
            chapters.add(obj("no", i + 1, "name", str(list.get(i).getAsJsonObject(), "name")));
        }
        return obj("id", str(comic, "id"), "name", str(comic, "name"), "author", str(comic, "author"),
                "desc", str(comic, "desc"), "coverImageUrl", str(comic, "coverImageUrl"), "chapters", chapters);
    }

    /**
     * The pages of chapter "no" (1-based); without "no" the device's last read chapter, else 1. A
     * number outside the comic answers empty comicFileUrls. Chapters past freeChapters ask for the
     * ad (watchAd) the first time the device opens them, unless the device or user gave the good
     * review or the device watched a reward video (rewardVip).
     */
    private Object chapter(Call c) {
        JsonObject comic = comic(need(c.body(), "comicBookId"));
        String id = str(comic, "id");
        LinkedHashMap<String, Integer> read = history.computeIfAbsent(c.device(), d -> new LinkedHashMap<>());
        int no = c.body().has("no") ? c.body().get("no").getAsInt() : read.getOrDefault(id, 1);
        boolean vip = commended.contains(c.device()) || commended.contains(userKey(c)) || rewarded.contains(c.device());
        JsonArray chapters = comic.getAsJsonArray("chapters");
        if (no < 1 || no > chapters.size()) {
            return obj("name", "", "no", no, "comicFileUrls", List.of(), "watchAd", false, "rewardVip", vip);
        }
        read.remove(id);
        read.put(id, no);
        boolean watchAd = no > data.get("freeChapters").getAsInt() && !vip
                && opened.computeIfAbsent(c.device(), d -> new HashSet<>()).add(id + "/" + no);
        JsonObject chapter = chapters.get(no - 1).getAsJsonObject();
        return obj("name", str(chapter, "name"), "no", no, "comicFileUrls", chapter.get("pages"),
                "watchAd", watchAd, "rewardVip", vip);
    }

    /** The video "id"; an empty id is the one after the video this device played last. */
    private Object play(Call c) {
        String id = str(c.body(), "id");
        JsonObject video;
        if (id.isEmpty()) {
            int last = videos.indexOf(findVideo(lastVideo.get(c.device())));
            video = videos.get((last + 1) % videos.size());
        } else {
            video = video(id);
        }
        lastVideo.put(c.device(), str(video, "id"));
        return video(video, c);
    }

    /** Toggles the like of the signed-in user, or of the device; answers the new state. */
    private Object like(Call c) {
        Set<String> likers = likes.computeIfAbsent(str(video(need(c.body(), "id")), "id"), v -> new HashSet<>());
        String liker = userKey(c) != null ? userKey(c) : "d:" + c.device();
        boolean liked = likers.add(liker);
        if (!liked) likers.remove(liker);
        return liked;
    }

    private Object watch(Call c) {
        String id = str(video(need(c.body(), "id")), "id");
        watched.computeIfAbsent(c.device(), d -> new HashMap<>()).put(id, str(c.body(), "position"));
        return true;
    }

    private Object commend(Call c) {
        commended.add(c.device());
        if (userKey(c) != null) commended.add(userKey(c));
        return true;
    }

    /** The sign-in stand-in's code is the credential; one credential is one user, created on first sign-in. */
    private Object login(Call c) {
        String credential = str(c.body(), "credential");
        if (credential.isEmpty()) throw new Fail(400, "登录凭证为空");
        Map<String, Object> user = users.computeIfAbsent(credential, k -> {
            userCount++;
            return obj("id", String.valueOf(10000 + userCount), "nickName", "微信用户" + userCount,
                    "portraitFileUrl", base + "img/avatar.png");
        });
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return obj("token", token);
    }

    private Map<String, Object> user(Call c) {
        Map<String, Object> user = c.token() == null ? null : tokens.get(c.token());
        if (user == null) throw new Fail(401, "请先登录");
        return user;
    }

    private Object logout(Call c) {
        user(c);
        tokens.remove(c.token());
        return List.of();
    }

    /** Deletes the account: all its tokens, its likes and its review mark go with it. */
    private Object quit(Call c) {
        Map<String, Object> user = user(c);
        String key = userKey(c);
        tokens.values().removeIf(u -> u == user);
        users.values().remove(user);
        likes.values().forEach(s -> s.remove(key));
        commended.remove(key);
        return List.of();
    }

    private String userKey(Call c) {
        Map<String, Object> user = c.token() == null ? null : tokens.get(c.token());
        return user == null ? null : "u:" + user.get("id");
    }

    private Map<String, Object> record(JsonObject comic) {
        List<String> themes = new ArrayList<>();
        comic.getAsJsonArray("themes").forEach(t -> themes.add(t.getAsString()));
        return obj("id", str(comic, "id"), "name", str(comic, "name"), "author", str(comic, "author"),
                "coverImageId", coverId(comic), "coverImageUrl", str(comic, "coverImageUrl"),
                "comicBookThemes", themes, "comicBookThemesStr", themes.stream().map(themeLabels::get).toList());
    }

    private Map<String, Object> video(JsonObject video, Call c) {
        Set<String> likers = likes.getOrDefault(str(video, "id"), Set.of());
        String liker = userKey(c) != null ? userKey(c) : "d:" + c.device();
        return obj("id", str(video, "id"), "name", str(video, "name"), "author", str(video, "author"),
                "coverImageUrl", str(video, "coverImageUrl"), "portraitFileUrl", str(video, "portraitFileUrl"),
                "url", str(video, "url"), "likeNum", video.get("likeNum").getAsInt() + likers.size(),
                "isLike", likers.contains(liker));
    }

    private JsonObject comic(String id) {
        JsonObject comic = comics.get(id);
        if (comic == null) throw new Fail(404, "漫画不存在");
        return comic;
    }

    private JsonObject video(String id) {
        JsonObject video = findVideo(id);
        if (video == null) throw new Fail(404, "视频不存在");
        return video;
    }

    private JsonObject findVideo(String id) {
        return videos.stream().filter(v -> str(v, "id").equals(id)).findFirst().orElse(null);
    }

    /** Page pageNum (1-based, default 1) of pageSize items (missing or below 1: defaultSize). */
    private static Map<String, Object> page(List<?> items, JsonObject body, int defaultSize) {
        int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : defaultSize;
        if (size < 1) size = defaultSize;
        int num = Math.max(1, body.has("pageNum") ? body.get("pageNum").getAsInt() : 1);
        int from = (int) Math.min(items.size(), (long) (num - 1) * size);
        return obj("records", items.subList(from, Math.min(items.size(), from + size)),
                "total", String.valueOf(items.size()), "size", String.valueOf(size),
                "current", String.valueOf(num), "pages", String.valueOf((items.size() + size - 1) / size));
    }

    /** The ua header is the device JSON; its deviceId keys this device's history, plays and likes. */
    private static String device(String ua) {
        try {
            return JsonParser.parseString(ua).getAsJsonObject().get("deviceId").getAsString();
        } catch (RuntimeException e) {
            return "unknown";
        }
    }

    private static String coverId(JsonObject comic) {
        String url = str(comic, "coverImageUrl");
        return url.substring(url.lastIndexOf('/') + 1, url.lastIndexOf('.'));
    }

    private static String need(JsonObject body, String key) {
        String value = str(body, key);
        if (value.isEmpty()) throw new Fail(400, "缺少参数 " + key);
        return value;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Makes the relative file paths of data.json (img/, media/, download/) absolute on this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(en -> en.setValue(absolute(en.getValue())));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsString().matches("(img|media|download)/.*")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }
}
