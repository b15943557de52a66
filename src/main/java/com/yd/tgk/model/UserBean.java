/*
 * Holds the user record that APIManager's toLogin and register calls hand to their Success
 * callbacks. TestSupport and AccountTest store that record with PrefsUtil.setUser. The tests then
 * read "uid", "token", "mobile" and "number" back from PrefsUtil by those same key names. Besides
 * identity and ID photo fields it carries personal and team figures, all kept as Strings. It is a
 * plain holder with getters and setters and no checks.
 */
package com.yd.tgk.model;

/**
 * 用户信息（登录、注册、找回密码、个人资料接口返回）
 */

public class UserBean {
    /**
     * The tests read this back as PrefsUtil.getUserId; an empty string there means no user is
     * stored.
     */
    private String uid;
    /**
     * AccountTest takes a non-empty stored token as the sign that register or reset password
     * logged the user in. With a stored token of "stale", the server answers 401 and sends the app
     * back to the login screen.
     */
    private String token;
    private String username;
    private String avatar;
    private String mobile;
    private String name;
    private String id_number;
    private String front_photo;
    private String return_photo;
    /**
     * AccountTest reads this back as "number" and uses it as the inviter code typed when
     * registering someone else. The mine screen shows it after "推荐码：", for example 推荐码：100001.
     */
    private String number;
    /**
     * Defaults to 0, the plain user level of the existing list. For user 13800000001 the mine
     * screen shows "会员" once logged in.
     */
    private int is_level; //0 用户 1 会员 2 会员充值中 3 总代理
    /**
     * Money and every figure below are Strings and are never parsed here, so an empty or malformed
     * value passes through unchanged.
     */
    private String money;
    /**
     * The getter and setter keep this exact spelling, so a rename changes every caller.
     */
    private String personal_rofit;
    private String personal_cash;
    private String personal_receipt;
    private String personal_nuclear_card;
    private String personal_install_equipment;
    private String personal_loan;
    /**
     * Rates are text as well, so any percent sign or decimal format is whatever was stored.
     */
    private String personal_success_rate;
    /**
     * The team_* fields mirror the personal_* ones above for the whole team, and none are computed
     * from the others here.
     */
    private String team_name;
    private String team_nuclear_card;
    private String team_receipt;
    private String team_install_equipment;
    private String team_loan;
    private String team_success_rate;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getFront_photo() {
        return front_photo;
    }

    public void setFront_photo(String front_photo) {
        this.front_photo = front_photo;
    }

    public String getReturn_photo() {
        return return_photo;
    }

    public void setReturn_photo(String return_photo) {
        this.return_photo = return_photo;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getIs_level() {
        return is_level;
    }

    public void setIs_level(int is_level) {
        this.is_level = is_level;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPersonal_rofit() {
        return personal_rofit;
    }

    public void setPersonal_rofit(String personal_rofit) {
        this.personal_rofit = personal_rofit;
    }

    public String getPersonal_cash() {
        return personal_cash;
    }

    public void setPersonal_cash(String personal_cash) {
        this.personal_cash = personal_cash;
    }

    public String getPersonal_receipt() {
        return personal_receipt;
    }

    public void setPersonal_receipt(String personal_receipt) {
        this.personal_receipt = personal_receipt;
    }

    public String getPersonal_nuclear_card() {
        return personal_nuclear_card;
    }

    public void setPersonal_nuclear_card(String personal_nuclear_card) {
        this.personal_nuclear_card = personal_nuclear_card;
    }

    public String getPersonal_install_equipment() {
        return personal_install_equipment;
    }

    public void setPersonal_install_equipment(String personal_install_equipment) {
        this.personal_install_equipment = personal_install_equipment;
    }

    public String getPersonal_loan() {
        return personal_loan;
    }

    public void setPersonal_loan(String personal_loan) {
        this.personal_loan = personal_loan;
    }

    public String getPersonal_success_rate() {
        return personal_success_rate;
    }

    public void setPersonal_success_rate(String personal_success_rate) {
        this.personal_success_rate = personal_success_rate;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getTeam_nuclear_card() {
        return team_nuclear_card;
    }

    public void setTeam_nuclear_card(String team_nuclear_card) {
        this.team_nuclear_card = team_nuclear_card;
    }

    public String getTeam_receipt() {
        return team_receipt;
    }

    public void setTeam_receipt(String team_receipt) {
        this.team_receipt = team_receipt;
    }

    public String getTeam_install_equipment() {
        return team_install_equipment;
    }

    public void setTeam_install_equipment(String team_install_equipment) {
        this.team_install_equipment = team_install_equipment;
    }

    public String getTeam_loan() {
        return team_loan;
    }

    public void setTeam_loan(String team_loan) {
        this.team_loan = team_loan;
    }

    public String getTeam_success_rate() {
        return team_success_rate;
    }

    public void setTeam_success_rate(String team_success_rate) {
        this.team_success_rate = team_success_rate;
    }
}
