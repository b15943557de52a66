/*
 * Keeps the signed-in user's fields in one private preferences file, each as a string except
 * is_level, which is an int. setUser writes every field through a single editor, removeUser wipes
 * the whole file, and the getters read single keys back. Because every stored string passes
 * through nonNull and absent keys default to "" or 0, callers such as URL builders get "" rather
 * than null before anyone signs in.
 */
package com.yd.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.yd.tgk.model.UserBean;

/**
 * The signed-in user, kept in the SharedPreferences file "user" under the same keys as the
 * server's user object.
 */
public class PrefsUtil {
    /**
     * Every method opens this one file, so keys written by setString sit beside the user's keys,
     * and removeUser clears them too.
     */
    private static final String PREFS_NAME = "user";

    /**
     * Looked up on each call instead of held in a field, so no Context is kept by this static
     * class.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getUserId(Context context) {
        return getString(context, "uid");
    }

    public static String getToken(Context context) {
        return getString(context, "token");
    }

    /**
     * Stores every property of the user; null values are stored as "".
     */
    public static void setUser(Context context, UserBean user) {
        SharedPreferences.Editor editor = prefs(context).edit();
        editor.putString("uid", nonNull(user.getUid()));
        editor.putString("token", nonNull(user.getToken()));
        editor.putString("username", nonNull(user.getUsername()));
        editor.putString("avatar", nonNull(user.getAvatar()));
        editor.putString("mobile", nonNull(user.getMobile()));
        editor.putString("name", nonNull(user.getName()));
        editor.putString("id_number", nonNull(user.getId_number()));
        editor.putString("front_photo", nonNull(user.getFront_photo()));
        editor.putString("return_photo", nonNull(user.getReturn_photo()));
        editor.putString("number", nonNull(user.getNumber()));
        // is_level is the only int key; reading it with getString would throw ClassCastException,
        // so use getInt for it.
        editor.putInt("is_level", user.getIs_level());
        editor.putString("money", nonNull(user.getMoney()));
        editor.putString("personal_rofit", nonNull(user.getPersonal_rofit()));
        editor.putString("personal_cash", nonNull(user.getPersonal_cash()));
        editor.putString("personal_receipt", nonNull(user.getPersonal_receipt()));
        editor.putString("personal_nuclear_card", nonNull(user.getPersonal_nuclear_card()));
        editor.putString("personal_install_equipment", nonNull(user.getPersonal_install_equipment()));
        editor.putString("personal_loan", nonNull(user.getPersonal_loan()));
        editor.putString("personal_success_rate", nonNull(user.getPersonal_success_rate()));
        editor.putString("team_name", nonNull(user.getTeam_name()));
        editor.putString("team_nuclear_card", nonNull(user.getTeam_nuclear_card()));
        editor.putString("team_receipt", nonNull(user.getTeam_receipt()));
        editor.putString("team_install_equipment", nonNull(user.getTeam_install_equipment()));
        editor.putString("team_loan", nonNull(user.getTeam_loan()));
        editor.putString("team_success_rate", nonNull(user.getTeam_success_rate()));
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getToken right after setUser already sees the new token.
        editor.apply();
    }

    /**
     * Forgets the signed-in user, so requests go out without uid and token.
     */
    public static void removeUser(Context context) {
        prefs(context).edit().clear().apply();
    }

    /**
     * Returns "" when the key is absent.
     */
    public static String getString(Context context, String key) {
        // Example: before any sign-in, getToken finds no "token" key and returns "".
        return nonNull(prefs(context).getString(key, ""));
    }

    public static void setString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Returns 0 when the key is absent.
     */
    public static int getInt(Context context, String key) {
        // Only is_level is stored as an int; calling this with a string key such as "uid" throws
        // ClassCastException.
        return prefs(context).getInt(key, 0);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
