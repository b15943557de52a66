// Backend replacement (stands in for the app's server, which cannot be had): "mine" endpoints — share and system
// settings, rewards, membership payment (billing: answers unpaid), bank/Alipay accounts, withdrawal, team, customer
// service, app version, feedback, projects, and the shipping addresses under /auth_api/.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.*;

final class MineApi {

    private static final String[] ACCOUNT = {"id", "card_number", "name", "bank_name", "province", "city", "sub_branch", "mobile"};
    private static final String[] ADDRESS = {"id", "is_default", "real_name", "province", "city", "district", "detail", "phone"};

    private MineApi() {
    }

    static void register() {
        route("/api/index/getSystem", MineApi::system);
        route("/api/Index/getRewardList", q -> ok(table("rewards")));
        route("/api/Users/memberPay", MineApi::memberPay);
        route("/api/Index/getBankList", q -> ok(table("banks")));
        route("/api/Users/getBank", MineApi::getBank);
        route("/api/Users/bindBank", MineApi::bindBank);
        route("/api/Users/users_chat", MineApi::withdraw);
        route("/api/Users/getTeam", MineApi::team);
        route("/api/Users/getCustomerService", q -> ok(db.getJSONObject("service")));
        route("/api/index/getDownload", q -> ok(pick(db.getJSONObject("download"), "keywords", "files")));
        route("/api/Users/incMessage", MineApi::feedback);
        route("/api/Users/incProject", MineApi::project);
        route("/auth_api/user_address_list", MineApi::addresses);
        route("/auth_api/edit_user_address", MineApi::editAddress);
        route("/auth_api/remove_user_address", MineApi::removeAddress);
        route("/auth_api/set_user_default_address", MineApi::defaultAddress);
    }

    /** The share/system settings; fx_url carries the referral number sent (or the user's own). */
    static JSONObject system(Req q) {
        JSONObject s = db.getJSONObject("system").clone();
        String number = q.s("number").isEmpty() ? q.user.getString("number") : q.s("number");
        s.put("fx_url", s.getString("fx_url").replace("{number}", number));
        return ok(s);
    }

    /** Billing: the order is recorded unpaid, and the user waits at level 2 (会员充值中). */
    static JSONObject memberPay(Req q) {
        int level = q.user.getIntValue("is_level");
        if (level == 1 || level == 3) {
            return fail(400, "您已是会员，无需重复开通");
        }
        JSONObject p = new JSONObject(true);
        p.put("uid", q.uid());
        p.put("pay_order", q.s("pay_order").isEmpty() ? "VIP" + System.currentTimeMillis() + q.uid() : q.s("pay_order"));
        p.put("type", q.s("type"));
        p.put("money", q.s("money").isEmpty() ? db.getJSONObject("system").getString("level_money") : q.s("money"));
        p.put("status", "unpaid");
        p.put("create_time", now());
        insert("payments", p);
        q.user.put("is_level", 2);
        JSONObject data = pick(p, "pay_order", "money", "status");
        data.put("is_level", 2);
        return ok("订单已提交，等待支付（会员充值中）", data);
    }

    /** type "1" bank card, "2" Alipay; an object with id 0 and empty strings when nothing is bound. */
    static JSONObject getBank(Req q) {
        JSONObject a = account(q);
        if (a != null) {
            return ok(pick(a, ACCOUNT));
        }
        JSONObject blank = pick(new JSONObject(), ACCOUNT);
        blank.put("id", 0);
        return ok(blank);
    }

    static JSONObject bindBank(Req q) {
        String type = q.s("type");
        if (!type.equals("1") && !type.equals("2")) {
            return fail(400, "账户类型错误");
        }
        if (q.s("card_number").isEmpty() || q.s("name").isEmpty()) {
            return fail(400, "请填写完整的账户信息");
        }
        JSONObject bank = first("banks", b -> b.getString("id").equals(q.s("bank_id")));
        if (type.equals("1") && bank == null) {
            return fail(400, "请选择银行");
        }
        if (type.equals("1") && !validMobile(q.s("mobile"))) {
            return fail(400, "请输入正确的手机号");
        }
        JSONObject a = account(q);
        if (a == null) {
            a = new JSONObject(true);
            a.put("uid", q.uid());
            a.put("type", type);
            insert("accounts", a);
        }
        a.putAll(pick(q.body, "card_number", "name", "bank_id", "mobile", "province", "city", "sub_branch"));
        a.put("bank_name", bank == null ? "" : bank.getString("name"));
        JSONObject data = new JSONObject();
        data.put("id", a.getIntValue("id"));
        return ok("绑定成功", data);
    }

    /** Withdrawal: 300 without an account of that type; the amount must reach the system's cash_money and stay within the balance, which falls by the amount (the fee comes out of it). */
    static JSONObject withdraw(Req q) {
        if (account(q) == null) {
            return fail(300, "请先绑定账户");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(q.s("money")).setScale(2, RoundingMode.DOWN);
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            return fail(400, "请输入正确的提现金额");
        }
        JSONObject system = db.getJSONObject("system");
        BigDecimal min = system.getBigDecimal("cash_money");
        if (amount.compareTo(min) < 0) {
            return fail(400, "提现金额不能低于" + min + "元");
        }
        BigDecimal before = dec(q.user.getString("money"));
        if (amount.compareTo(before) > 0) {
            return fail(400, "提现金额不能大于可提现余额");
        }
        BigDecimal after = before.subtract(amount);
        q.user.put("money", fmt(after));
        MessageApi.addRecord(q.user, false, "cash", q.s("type").equals("1") ? "提现（银行卡）" : "提现（支付宝）", before, after, amount);
        JSONObject data = new JSONObject(true);
        data.put("money", fmt(amount));
        data.put("balance", fmt(after));
        return ok("提现申请已提交", data);
    }

    /** Counters and members from the users this user invited. */
    static JSONObject team(Req q) {
        List<JSONObject> members = AccountApi.team(q.user);
        String month = now().substring(0, 7);
        List<JSONObject> all = new ArrayList<>();
        collect(q.user, all);
        int monthCards = 0;
        for (JSONObject m : members) {
            monthCards += where("orders", o -> o.getString("uid").equals(m.getString("uid")) && o.getIntValue("type") == 3
                    && o.getIntValue("status") == 3 && o.getString("create_time").startsWith(month)).size();
        }
        JSONObject data = new JSONObject(true);
        data.put("personal_count", members.size());
        data.put("team_count", all.size());
        data.put("team_nuclear_card", Integer.parseInt(AccountApi.figures(members).getString("nuclear_card")));
        data.put("month_nuclear_card", monthCards);
        JSONArray list = new JSONArray();
        for (JSONObject m : members) {
            List<JSONObject> sub = new ArrayList<>();
            sub.add(m);
            collect(m, sub);
            JSONObject f = AccountApi.figures(sub);
            JSONObject item = pick(m, "avatar");
            item.put("name", m.getString("username"));
            item.put("reg_time", m.getString("reg_time"));
            item.put("personal_count", AccountApi.team(m).size());
            item.put("team_receipt", Integer.parseInt(f.getString("receipt")));
            item.put("team_nuclear_card", Integer.parseInt(f.getString("nuclear_card")));
            item.put("team_install_equipment", Integer.parseInt(f.getString("install_equipment")));
            item.put("team_loan", f.getString("loan"));
            list.add(item);
        }
        data.put("team", list);
        return ok(data);
    }

    /** Adds everyone below this user (invited, and invited by them, ...) to the list. */
    private static void collect(JSONObject u, List<JSONObject> into) {
        for (JSONObject m : AccountApi.team(u)) {
            if (!into.contains(m)) {
                into.add(m);
                collect(m, into);
            }
        }
    }

    static JSONObject feedback(Req q) {
        if (q.s("content").isEmpty()) {
            return fail(400, "请输入反馈内容");
        }
        JSONObject f = pick(q.body, "content", "img");
        f.put("uid", q.uid());
        f.put("create_time", now());
        insert("feedback", f);
        return ok("提交成功", new JSONObject());
    }

    static JSONObject project(Req q) {
        if (q.s("name").isEmpty() || q.s("tel").isEmpty() || q.s("content").isEmpty()) {
            return fail(400, "请填写完整的项目信息");
        }
        JSONObject p = pick(q.body, "name", "tel", "content");
        p.put("uid", q.uid());
        p.put("create_time", now());
        insert("projects", p);
        return ok("提交成功", new JSONObject());
    }

    static JSONObject addresses(Req q) {
        JSONArray out = new JSONArray();
        for (JSONObject a : where("addresses", a -> a.getString("uid").equals(q.uid()))) {
            out.add(pick(a, ADDRESS));
        }
        return ok(out);
    }

    /** Creates (id empty or 0) or updates an address; `address` is {province, city, district}. Exactly one default. */
    static JSONObject editAddress(Req q) {
        Object nested = q.body.get("address");
        JSONObject region = nested instanceof JSONObject ? (JSONObject) nested
                : nested instanceof String && ((String) nested).startsWith("{") ? JSON.parseObject((String) nested) : new JSONObject();
        if (q.s("real_name").isEmpty() || q.s("phone").isEmpty() || q.s("detail").isEmpty() || region.getString("province") == null
                || region.getString("province").isEmpty()) {
            return fail(400, "请填写完整的地址信息");
        }
        JSONObject a;
        if (q.i("id", 0) > 0) {
            a = address(q, "id");
            if (a == null) {
                return fail(400, "地址不存在");
            }
        } else {
            a = new JSONObject(true);
            a.put("uid", q.uid());
            a.put("is_default", 0);
            insert("addresses", a);
        }
        a.putAll(pick(q.body, "real_name", "phone", "detail"));
        a.putAll(pick(region, "province", "city", "district"));
        if (q.s("is_default").equals("1") || first("addresses", o -> o.getString("uid").equals(q.uid()) && o.getIntValue("is_default") == 1) == null) {
            makeDefault(a);
        }
        JSONObject data = new JSONObject();
        data.put("id", a.getIntValue("id"));
        return ok("保存成功", data);
    }

    static JSONObject removeAddress(Req q) {
        JSONObject a = address(q, "addressId");
        if (a == null) {
            return fail(400, "地址不存在");
        }
        table("addresses").remove(a);
        JSONObject next = first("addresses", o -> o.getString("uid").equals(q.uid()));
        if (a.getIntValue("is_default") == 1 && next != null) {
            makeDefault(next);
        }
        return ok("删除成功", new JSONObject());
    }

    static JSONObject defaultAddress(Req q) {
        JSONObject a = address(q, "addressId");
        if (a == null) {
            return fail(400, "地址不存在");
        }
        makeDefault(a);
        return ok("设置成功", new JSONObject());
    }

    private static void makeDefault(JSONObject a) {
        for (JSONObject o : where("addresses", o -> o.getString("uid").equals(a.getString("uid")))) {
            o.put("is_default", o == a ? 1 : 0);
        }
    }

    private static JSONObject address(Req q, String key) {
        int id = q.i(key, 0);
        return first("addresses", a -> a.getIntValue("id") == id && a.getString("uid").equals(q.uid()));
    }

    private static JSONObject account(Req q) {
        return first("accounts", a -> a.getString("uid").equals(q.uid()) && a.getString("type").equals(q.s("type")));
    }
}
