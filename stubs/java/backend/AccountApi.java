// Backend replacement (stands in for the app's server, which cannot be had): account endpoints — SMS codes,
// register, login, password reset, change of phone, the user object, avatar and real-name certification.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.*;

final class AccountApi {

    private AccountApi() {
    }

    static void register() {
        open("/api/Index/smsVerification", AccountApi::smsVerification);
        open("/api/Index/userRegister", AccountApi::userRegister);
        open("/api/Index/login", AccountApi::login);
        open("/api/Index/changePassword", AccountApi::changePassword);
        route("/api/Users/changeMobile", AccountApi::changeMobile);
        route("/api/Users/getUserInfo", q -> ok(userObject(q.user, q.token())));
        route("/api/Users/changeUsers", AccountApi::changeUsers);
        route("/api/Users/certificationName", AccountApi::certificationName);
    }

    /** type 1 register (number not yet registered), 2 reset password (registered), 3 change phone (the new, unused number). */
    static JSONObject smsVerification(Req q) {
        String mobile = q.s("mobile");
        int type = q.i("type", 0);
        if (!validMobile(mobile)) {
            return fail(400, "请输入正确的手机号");
        }
        if (type < 1 || type > 3) {
            return fail(400, "验证码类型错误");
        }
        boolean known = userByMobile(mobile) != null;
        if (type == 2 && !known) {
            return fail(400, "该手机号未注册");
        }
        if (type != 2 && known) {
            return fail(400, type == 1 ? "该手机号已注册" : "该手机号已被使用");
        }
        newSmsCode(mobile, type);
        return ok("验证码已发送", new JSONObject());
    }

    static JSONObject userRegister(Req q) {
        String mobile = q.s("mobile");
        String password = q.s("password");
        if (!validMobile(mobile)) {
            return fail(400, "请输入正确的手机号");
        }
        if (password.isEmpty()) {
            return fail(400, "请输入密码");
        }
        if (userByMobile(mobile) != null) {
            return fail(400, "该手机号已注册");
        }
        if (!checkSms(mobile, 1, q.s("code"))) {
            return fail(400, "验证码错误");
        }
        String inviter = q.s("number");
        int uid = 0, number = 100000;
        for (JSONObject o : rows("users")) {
            uid = Math.max(uid, Integer.parseInt(o.getString("uid")));
            number = Math.max(number, Integer.parseInt(o.getString("number")));
        }
        JSONObject u = new JSONObject(true);
        u.put("uid", String.valueOf(uid + 1));
        u.put("mobile", mobile);
        u.put("password", password);
        u.put("username", "用户" + mobile.substring(7));
        u.put("avatar", host + "/img/avatar.png");
        for (String k : new String[]{"name", "id_number", "front_photo", "return_photo"}) {
            u.put(k, "");
        }
        u.put("number", String.valueOf(number + 1));
        u.put("is_level", 0);
        u.put("money", "0.00");
        u.put("inviter", !inviter.isEmpty() && first("users", o -> o.getString("number").equals(inviter)) != null ? inviter : "");
        u.put("install_equipment", 0);
        u.put("reg_time", now());
        table("users").add(u);
        return ok("注册成功", userObject(u, issueToken(u)));
    }

    static JSONObject login(Req q) {
        JSONObject u = userByMobile(q.s("mobile"));
        if (u == null || q.s("password").isEmpty() || !u.getString("password").equals(q.s("password"))) {
            return fail(400, "账号或密码错误");
        }
        return ok("登录成功", userObject(u, issueToken(u)));
    }

    static JSONObject changePassword(Req q) {
        String mobile = q.s("mobile");
        String password = q.s("password");
        JSONObject u = userByMobile(mobile);
        if (u == null) {
            return fail(400, "该手机号未注册");
        }
        if (password.isEmpty()) {
            return fail(400, "请输入新密码");
        }
        if (!q.s("confirm_password").isEmpty() && !q.s("confirm_password").equals(password)) {
            return fail(400, "两次输入的密码不一致");
        }
        if (!checkSms(mobile, 2, q.s("code"))) {
            return fail(400, "验证码错误");
        }
        u.put("password", password);
        return ok("密码修改成功", userObject(u, issueToken(u)));
    }

    static JSONObject changeMobile(Req q) {
        String mobile = q.s("mobile");
        if (!validMobile(mobile)) {
            return fail(400, "请输入正确的手机号");
        }
        if (userByMobile(mobile) != null) {
            return fail(400, "该手机号已被使用");
        }
        if (!checkSms(mobile, 3, q.s("code"))) {
            return fail(400, "验证码错误");
        }
        q.user.put("mobile", mobile);
        JSONObject data = new JSONObject();
        data.put("mobile", mobile);
        return ok("手机号修改成功", data);
    }

    static JSONObject changeUsers(Req q) {
        if (q.s("avatar").isEmpty()) {
            return fail(400, "请上传头像");
        }
        q.user.put("avatar", q.s("avatar"));
        JSONObject data = new JSONObject();
        data.put("avatar", q.s("avatar"));
        return ok("修改成功", data);
    }

    static JSONObject certificationName(Req q) {
        String[] keys = {"name", "id_number", "front_photo", "return_photo"};
        for (String k : keys) {
            if (q.s(k).isEmpty()) {
                return fail(400, "请填写完整的认证信息");
            }
        }
        for (String k : keys) {
            q.user.put(k, q.s(k));
        }
        return ok("认证成功", new JSONObject());
    }

    /** The user object of login/register/changePassword/getUserInfo: the UserBean keys, figures derived from the state. */
    static JSONObject userObject(JSONObject u, String token) {
        JSONObject o = pick(u, "uid");
        o.put("token", token);
        o.putAll(pick(u, "username", "avatar", "mobile", "name", "id_number", "front_photo", "return_photo", "number"));
        o.put("is_level", u.getIntValue("is_level"));
        o.put("money", u.getString("money"));
        BigDecimal profit = BigDecimal.ZERO;
        BigDecimal cash = BigDecimal.ZERO;
        for (JSONObject r : where("records", r -> r.getString("uid").equals(u.getString("uid")))) {
            if (r.getString("kind").equals("cash")) {
                cash = cash.add(dec(r.getString("money")));
            } else {
                profit = profit.add(dec(r.getString("money")));
            }
        }
        o.put("personal_rofit", fmt(profit));
        o.put("personal_cash", fmt(cash));
        List<JSONObject> me = new ArrayList<>();
        me.add(u);
        JSONObject mine = figures(me);
        for (String k : new String[]{"receipt", "nuclear_card", "install_equipment", "loan", "success_rate"}) {
            o.put("personal_" + k, mine.getString(k));
        }
        o.put("team_name", u.getString("username") + "的团队");
        JSONObject team = figures(team(u));
        for (String k : new String[]{"nuclear_card", "receipt", "install_equipment", "loan", "success_rate"}) {
            o.put("team_" + k, team.getString(k));
        }
        return o;
    }

    /** The users this user invited (whose inviter is this user's referral code). */
    static List<JSONObject> team(JSONObject u) {
        return where("users", o -> o.getString("inviter").equals(u.getString("number")));
    }

    /**
     * Figures over these users' orders, as strings: receipt (task orders taken), nuclear_card (cards approved,
     * type 3 status 3), install_equipment, loan (amount lent, type 2 status 3), success_rate (percent of decided
     * orders, status 3 of 3 or 4, without "%").
     */
    static JSONObject figures(List<JSONObject> users) {
        int receipt = 0, cards = 0, install = 0, done = 0, decided = 0;
        BigDecimal loan = BigDecimal.ZERO;
        for (JSONObject u : users) {
            install += u.getIntValue("install_equipment");
            for (JSONObject o : where("orders", o -> o.getString("uid").equals(u.getString("uid")))) {
                int type = o.getIntValue("type");
                int status = o.getIntValue("status");
                receipt += type == 1 ? 1 : 0;
                cards += type == 3 && status == 3 ? 1 : 0;
                loan = type == 2 && status == 3 ? loan.add(dec(o.getString("money"))) : loan;
                done += status == 3 ? 1 : 0;
                decided += status == 3 || status == 4 ? 1 : 0;
            }
        }
        JSONObject f = new JSONObject();
        f.put("receipt", String.valueOf(receipt));
        f.put("nuclear_card", String.valueOf(cards));
        f.put("install_equipment", String.valueOf(install));
        f.put("loan", fmt(loan));
        f.put("success_rate", String.valueOf(decided == 0 ? 0 : done * 100 / decided));
        return f;
    }
}
