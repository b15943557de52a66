// Backend replacement (stands in for the app's server, which cannot be had): task endpoints — the task hall,
// grabbing a task, its detail, submitting it, and the member's order list.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.List;

import static backend.BackendServer.*;

final class TaskApi {

    private static final String[] STYLES = {"", "扫码任务", "APP任务", "公众号任务", "官方任务"};
    /** Status labels per order type (index = status): 1 tasks, 2 small loans, 3 credit cards. */
    private static final String[][] STATUS = {{}, {"", "待提交", "待确认", "已完成", "未通过"},
            {"", "", "待确认", "已放款", "未通过"}, {"", "", "待确认", "核卡成功", "核卡失败"}};

    private TaskApi() {
    }

    static void register() {
        route("/api/task_order/task_order", TaskApi::taskOrder);
        route("/api/task_order/grab_sheet", TaskApi::grabSheet);
        route("/api/task_order/info", TaskApi::info);
        route("/api/task_order/order_status", TaskApi::orderStatus);
        route("/api/task_order/order_list", TaskApi::orderList);
    }

    /** Open tasks of a style (1..4) and credit (1..3), by page; expired ones are gone. */
    static JSONObject taskOrder(Req q) {
        int style = q.i("style", 2);
        int credit = q.i("credit", 3);
        long now = System.currentTimeMillis() / 1000;
        JSONArray out = new JSONArray();
        for (JSONObject t : page(where("tasks", t -> t.getIntValue("style") == style && t.getIntValue("credit") == credit
                && t.getLongValue("end_time") > now), q)) {
            out.add(model(t));
        }
        return ok(out);
    }

    /** Members (level 1 or 3) only; records the grab as an order with status 1 and answers its id as task_id. */
    static JSONObject grabSheet(Req q) {
        int level = q.user.getIntValue("is_level");
        if (level != 1 && level != 3) {
            return fail(403, "请先开通会员");
        }
        JSONObject t = task(q.i("id", 0));
        if (t == null) {
            return fail(400, "任务不存在");
        }
        if (t.getLongValue("end_time") <= System.currentTimeMillis() / 1000) {
            return fail(400, "任务已结束");
        }
        JSONObject order = first("orders", o -> o.getString("uid").equals(q.uid()) && o.getIntValue("type") == 1
                && o.getIntValue("ref") == t.getIntValue("id") && o.getIntValue("status") == 1);
        if (order == null) {
            order = new JSONObject(true);
            order.put("uid", q.uid());
            order.put("type", 1);
            order.put("ref", t.getIntValue("id"));
            order.put("style", t.getIntValue("style"));
            order.put("status", 1);
            order.put("money", t.getString("commission"));
            order.put("name", t.getString("name"));
            order.put("mobile", q.user.getString("mobile"));
            order.put("img", "");
            order.put("create_time", now());
            insert("orders", order);
        }
        JSONObject data = new JSONObject(true);
        data.put("id", t.getIntValue("id"));
        data.put("task_id", order.getIntValue("id"));
        return ok("抢单成功", data);
    }

    static JSONObject info(Req q) {
        JSONObject t = task(q.i("id", 0));
        return t == null ? fail(400, "任务不存在") : ok(model(t));
    }

    /** The submission of a grabbed task (task_id = the grab's id): recorded, and the order goes to 2 (待确认). */
    static JSONObject orderStatus(Req q) {
        int orderId = q.i("task_id", 0);
        JSONObject order = first("orders", o -> o.getIntValue("id") == orderId && o.getString("uid").equals(q.uid())
                && o.getIntValue("type") == 1);
        if (order == null) {
            return fail(400, "订单不存在");
        }
        if (!q.s("id").isEmpty() && q.i("id", 0) != order.getIntValue("ref")) {
            return fail(400, "任务与订单不符");
        }
        if (order.getIntValue("status") != 1) {
            return fail(400, "该任务已提交，请勿重复提交");
        }
        if (q.s("img").isEmpty()) {
            return fail(400, "请上传任务截图");
        }
        order.put("submit_status", q.s("status"));
        if (!q.s("mobile").isEmpty()) {
            order.put("mobile", q.s("mobile"));
        }
        order.put("img", q.s("img"));
        order.put("submit_time", now());
        order.put("status", 2);
        JSONObject data = new JSONObject(true);
        data.put("task_id", orderId);
        data.put("status", 2);
        return ok("提交成功，等待审核", data);
    }

    /** The user's orders of a type (1 tasks, 2 small loans, 3 credit cards) and status (2..4), newest first. */
    static JSONObject orderList(Req q) {
        int type = q.i("type", 1);
        int status = q.i("status", 2);
        List<JSONObject> mine = where("orders", o -> o.getString("uid").equals(q.uid()) && o.getIntValue("type") == type
                && o.getIntValue("status") == status);
        Collections.reverse(mine);
        JSONArray out = new JSONArray();
        for (JSONObject o : page(mine, q)) {
            JSONObject item = pick(o, "id");
            item.put("type_text", type == 1 ? STYLES[o.getIntValue("style")] : type == 2 ? "小额贷款" : "信用卡");
            item.put("style_text", type >= 1 && type <= 3 && status >= 1 && status <= 4 ? STATUS[type][status] : "");
            item.putAll(pick(o, "money", "create_time", "name", "mobile"));
            out.add(item);
        }
        return ok(out);
    }

    private static JSONObject task(int id) {
        return first("tasks", t -> t.getIntValue("id") == id);
    }

    /** A task as HomeRecommendModel; new_time is the server's now and end_time the deadline, both in seconds. */
    private static JSONObject model(JSONObject t) {
        JSONObject o = pick(t, "id", "logo", "name", "method", "characteristic", "commission", "star", "credit");
        o.put("new_time", System.currentTimeMillis() / 1000);
        o.put("end_time", t.getLongValue("end_time"));
        return o;
    }
}
