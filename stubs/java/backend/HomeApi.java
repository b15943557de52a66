// Backend replacement (stands in for the app's server, which cannot be had): home page endpoints — banners,
// navigation, notices, recommendations, the loan and credit-card products, and product applications.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import static backend.BackendServer.*;

final class HomeApi {

    private HomeApi() {
    }

    static void register() {
        route("/api/Index/indexWheel", q -> ok(table("banners_top")));
        route("/api/Index/indexMiddleWheel", q -> ok(table("banners_middle")));
        route("/api/Index/indexNavigation", q -> ok(table("navigation")));
        route("/api/Index/indexNotice", q -> ok(table("notices")));
        route("/api/task_order/home_recommend", HomeApi::homeRecommend);
        route("/api/Loan/getList", HomeApi::loanList);
        route("/api/Loan/getInfo", HomeApi::loanInfo);
        route("/api/Index/setApply", HomeApi::setApply);
    }

    /** Type 1: a task (id = task id, bonus = commission in 元); 2 small loan, 3 credit card (id = product id). */
    static JSONObject homeRecommend(Req q) {
        JSONArray out = new JSONArray();
        for (JSONObject r : rows("recommend")) {
            int id = r.getIntValue("id");
            if (r.getIntValue("type") == 1) {
                JSONObject t = first("tasks", o -> o.getIntValue("id") == id);
                JSONObject item = pick(t, "id");
                item.put("type", 1);
                item.putAll(pick(t, "logo", "name", "method", "characteristic"));
                item.put("bonus", t.getString("commission"));
                item.put("bonus_type", 1);
                out.add(item);
            } else {
                out.add(listItem(first("products", o -> o.getIntValue("id") == id)));
            }
        }
        return ok(out);
    }

    /** style "0" small loans, "1" credit cards. */
    static JSONObject loanList(Req q) {
        int style = q.i("style", 0);
        JSONArray out = new JSONArray();
        for (JSONObject p : page(where("products", o -> o.getIntValue("style") == style), q)) {
            out.add(listItem(p));
        }
        return ok(out);
    }

    static JSONObject loanInfo(Req q) {
        int id = q.i("id", 0);
        JSONObject p = first("products", o -> o.getIntValue("id") == id);
        if (p == null) {
            return fail(400, "产品不存在");
        }
        JSONObject o = listItem(p);
        // CashDetailModel: the list item plus "content", the product's description as HTML
        o.put("content", "<p>" + p.getString("info") + "</p><p>额度：" + p.getString("quota") + "</p><p>" + p.getString("rate")
                + "，" + p.getString("term") + "</p><p>申请条件：" + p.getString("conditions") + "</p><p>流程：" + p.getString("process") + "</p>");
        return ok(o);
    }

    /** Records the application (and an order of type 2 or 3 awaiting review); answers the product's page. */
    static JSONObject setApply(Req q) {
        int pid = q.i("pid", 0);
        JSONObject p = first("products", o -> o.getIntValue("id") == pid);
        if (p == null) {
            return fail(400, "产品不存在");
        }
        if (q.s("name").isEmpty() || q.s("mobile").isEmpty() || q.s("id_number").isEmpty()) {
            return fail(400, "请填写完整的申请信息");
        }
        if (!validMobile(q.s("mobile"))) {
            return fail(400, "请输入正确的手机号");
        }
        JSONObject a = pick(q.body, "pid", "name", "mobile", "id_number");
        a.put("uid", q.uid());
        a.put("create_time", now());
        insert("applies", a);
        JSONObject order = new JSONObject(true);
        order.put("uid", q.uid());
        order.put("type", p.getIntValue("style") == 0 ? 2 : 3);
        order.put("ref", pid);
        order.put("style", 0);
        order.put("status", 2);
        order.put("money", "0.00");
        order.put("name", q.s("name"));
        order.put("mobile", q.s("mobile"));
        order.put("img", "");
        order.put("create_time", now());
        insert("orders", order);
        JSONObject data = new JSONObject();
        data.put("url", host + "/home/Loan/info/id/" + pid + ".html");
        return ok("申请成功", data);
    }

    /** A product as CreditCardBankModel: type 2 small loan, 3 credit card. */
    private static JSONObject listItem(JSONObject p) {
        JSONObject o = pick(p, "id");
        o.put("type", p.getIntValue("style") == 0 ? 2 : 3);
        o.putAll(pick(p, "logo", "name", "method", "characteristic", "bonus", "bonus_type"));
        return o;
    }
}
