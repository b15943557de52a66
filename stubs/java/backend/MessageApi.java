// Backend replacement (stands in for the app's server, which cannot be had): message endpoints — balance records
// (income and agency income), system notices, read marks and the unread count.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import static backend.BackendServer.*;

final class MessageApi {

    private MessageApi() {
    }

    static void register() {
        route("/api/Users/getIncome", q -> records(q, 0));
        route("/api/Users/getAgencyIncome", q -> records(q, 1));
        route("/api/Users/getNewsList", MessageApi::newsList);
        route("/api/Users/getRead", MessageApi::read);
        route("/api/Users/getNewsCount", q -> ok(unread(q.uid()).size()));
    }

    /** Records a change of the user's balance (kind "income" or "cash"); the balance itself is set by the caller. */
    static void addRecord(JSONObject user, boolean agency, String kind, String typeText, BigDecimal before, BigDecimal after, BigDecimal money) {
        JSONObject r = new JSONObject(true);
        r.put("uid", user.getString("uid"));
        r.put("agency", agency ? 1 : 0);
        r.put("kind", kind);
        r.put("type_text", typeText);
        r.put("before_operation", fmt(before));
        r.put("after_operation", fmt(after));
        r.put("money", fmt(money));
        r.put("create_time", now());
        insert("records", r);
    }

    /** The user's balance records, agency 0 (own income and withdrawals) or 1 (agency income), newest first. */
    private static JSONObject records(Req q, int agency) {
        List<JSONObject> mine = where("records", r -> r.getString("uid").equals(q.uid()) && r.getIntValue("agency") == agency);
        Collections.reverse(mine);
        JSONArray out = new JSONArray();
        for (JSONObject r : page(mine, q)) {
            out.add(pick(r, "id", "type_text", "before_operation", "after_operation", "money", "create_time"));
        }
        return ok(out);
    }

    private static JSONObject newsList(Req q) {
        List<JSONObject> mine = where("news", n -> n.getString("uid").equals(q.uid()));
        Collections.reverse(mine);
        JSONArray out = new JSONArray();
        for (JSONObject n : page(mine, q)) {
            JSONObject o = pick(n, "id", "title", "content", "create_time");
            o.put("id", n.getString("id"));
            o.put("is_read", n.getIntValue("is_read"));
            out.add(o);
        }
        return ok(out);
    }

    /** Marks one notice read, or all of the user's when id is empty, "0" or "all". */
    private static JSONObject read(Req q) {
        String id = q.s("id");
        if (id.isEmpty() || id.equals("0") || id.equalsIgnoreCase("all")) {
            for (JSONObject n : unread(q.uid())) {
                n.put("is_read", 1);
            }
        } else {
            JSONObject n = first("news", o -> o.getString("id").equals(id) && o.getString("uid").equals(q.uid()));
            if (n == null) {
                return fail(400, "消息不存在");
            }
            n.put("is_read", 1);
        }
        JSONObject data = new JSONObject();
        data.put("count", unread(q.uid()).size());
        return ok("已读", data);
    }

    private static List<JSONObject> unread(String uid) {
        return where("news", n -> n.getString("uid").equals(uid) && n.getIntValue("is_read") == 0);
    }
}
