// Backend replacement (stands in for the app's server, which cannot be had): study endpoints — the video list
// and a video's detail, which counts a play.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import static backend.BackendServer.*;

final class StudyApi {

    private StudyApi() {
    }

    static void register() {
        route("/api/index/getVideoList", StudyApi::videoList);
        route("/api/index/getVideoInfo", StudyApi::videoInfo);
    }

    static JSONObject videoList(Req q) {
        JSONArray out = new JSONArray();
        for (JSONObject v : page(rows("videos"), q)) {
            out.add(pick(v, "id", "img", "title", "create_time", "clicks", "duration"));
        }
        return ok(out);
    }

    /** VideoDetailInfo; each call counts a play. */
    static JSONObject videoInfo(Req q) {
        int id = q.i("id", 0);
        JSONObject v = first("videos", o -> o.getIntValue("id") == id);
        if (v == null) {
            return fail(400, "视频不存在");
        }
        v.put("clicks", v.getIntValue("clicks") + 1);
        JSONObject o = pick(v, "id", "videoPath");
        o.put("videoTitle", v.getString("title"));
        o.putAll(pick(v, "clicks", "create_time", "duration", "info", "img"));
        return ok(o);
    }
}
