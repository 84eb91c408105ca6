/*
 * Holds process-wide login and session state for the SDK as static fields with paired getters and
 * setters, next to fixed aid, SDK app id and version constants. Because everything is static,
 * every caller in the process shares one copy and no instance is ever created. setUniqueId is the
 * main write path: a non-empty id also updates the last-seen id and then calls baa.JB. adid and
 * the last unique id are passed to avh.c under a string key when set, and their getters fall back
 * to avh.a under the same key when the field is null or empty.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.avh;
import g.main.baa;

import java.util.UUID;

public class GameSdkConfig {

    public static final int OVERSEA_AID = 1782;
    public static final int DOMESTIC_AID = 1781;
    public static final int DOMESTIC_SDK_APP_ID = 2292;
    public static final int OVERSEA_SDK_APP_ID = 2293;

    public static final String GLOBAL_SDK_VERSION = "2.9.0-rc8";
    /**
     * SDK_VERSION is an alias of GLOBAL_SDK_VERSION, so the two always carry the same string.
     */
    public static final String SDK_VERSION = GLOBAL_SDK_VERSION;

    /**
     * Whether the current logout comes from an account switch.
     */
    private static boolean isSwitchLogout = false;

    /**
     * This flag and isExitLogout are independent; nothing in this class clears either, and
     * resetUserInfo leaves both as they are.
     */
    public static boolean isIsSwitchLogout() {
        return isSwitchLogout;
    }

    public static void setIsSwitchLogout(boolean isSwitchLogout) {
        GameSdkConfig.isSwitchLogout = isSwitchLogout;
    }

    /**
     * Whether the current logout is an exit logout.
     */
    private static boolean isExitLogout = false;

    public static boolean isIsExitLogout() {
        return isExitLogout;
    }

    public static void setIsExitLogout(boolean isExitLogout) {
        GameSdkConfig.isExitLogout = isExitLogout;
    }

    public static final String LOGOUT_BROADCAST_ACTION = "com.bytedance.ttgame.module.account.LOGOUT";
    public static final String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";

    /**
     * These start as empty strings rather than null, so their getters return "" before any login.
     */
    private static String uniqueId = "";
    private static String accessToken = "";

    private static String adid = "";
    private static long userId;
    private static String awemeName;
    /**
     * serverID, roleId and roleName are public and written directly by callers; there is no
     * setter, and resetUserInfo does not clear them.
     */
    public static String serverID = "";
    public static String roleId = "";
    public static String roleName = "";
    private static String loginWay;
    /**
     * Starts null; getsUniqueIdLast treats null and empty alike and falls back to avh.a.
     */
    private static String uniqueIdLast;
    private static String userCreateTime = "";
    private static boolean isVerify = false;
    private static String gmPatchVersion = "";
    // 每次调用 sdk login 生产一个 login id
    private static String loginId = "";

    // 是否要校验登录方式
    private static int uiFlag;

    public static String sourceToActivation = "";

    /**
     * Unlike most neighbouring strings, boeHeader starts as null rather than "".
     */
    public static String boeHeader;

    /**
     * Returns true only for a non-empty id, and only then updates uniqueIdLast and calls baa.JB,
     * in that order. For null or "" the field still takes the given value, so it can become null.
     * For example, setUniqueId("u1") then setUniqueId("") leaves getUniqueId() as "" while
     * getsUniqueIdLast() stays "u1".
     */
    public static boolean setUniqueId(String uniqueId) {
        if (!TextUtils.isEmpty(uniqueId)) {
            GameSdkConfig.uniqueId = uniqueId;
            GameSdkConfig.saveUniqueIdLast(uniqueId);
            baa.JB();
            return true;
        }
        GameSdkConfig.uniqueId = uniqueId;
        return false;
    }

    public static String getUniqueId() {
        return uniqueId;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    /**
     * The "adid" key here must match the key getAdid passes to avh.a, or the fallback read will
     * use a different key.
     */
    public static void setAdid(String adid) {
        GameSdkConfig.adid = adid;
        avh.c("adid", adid, SdkCoreData.getInstance().getAppContext());
    }

    /**
     * An empty field, as at start-up or after setAdid(""), falls through to avh.a with "" as the
     * last argument.
     */
    public static String getAdid() {
        if (!StringUtil.isNullOrEmpty(adid)) {
            return adid;
        } else {
            return avh.a("adid", SdkCoreData.getInstance().getAppContext(), "");
        }
    }

    /**
     * Follows the same fallback pattern as getAdid, using the "unique_id_last" key that
     * saveUniqueIdLast writes.
     */
    public static String getsUniqueIdLast() {
        if (!StringUtil.isNullOrEmpty(GameSdkConfig.uniqueIdLast)) {
            return uniqueIdLast;
        } else {
            return avh.a("unique_id_last", SdkCoreData.getInstance().getAppContext(), "");
        }
    }

    /**
     * Only reached from setUniqueId with a non-empty id, so a null or empty value is never passed
     * to avh.c from here.
     */
    private static void saveUniqueIdLast(String uniqueIdLast) {
        GameSdkConfig.uniqueIdLast = uniqueIdLast;
        avh.c("unique_id_last", uniqueIdLast, SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long userId) {
        GameSdkConfig.userId = userId;
    }


    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String loginWay) {
        GameSdkConfig.loginWay = loginWay;
    }


    public static String getAwemeName() {
        return awemeName;
    }

    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String userCreateTime) {
        GameSdkConfig.userCreateTime = userCreateTime;
    }

    public static boolean getsIsVerify() {
        return isVerify;
    }

    public static void setsIsVerify(boolean isVerify) {
        GameSdkConfig.isVerify = isVerify;
    }


    private static boolean isCreateVisitor = false;

    public static void setGMPatchVersion(String ver) {
        GameSdkConfig.gmPatchVersion = ver;
    }

    public static String getGMPatchVersion() {
        return GameSdkConfig.gmPatchVersion;
    }


    /**
     * Request LoginId, generated for each sdk login call.
     */
    public static String getLoginId() {
        return loginId;
    }

    /**
     * Each call replaces the id with a fresh random UUID; getLoginId returns "" until the first
     * call.
     */
    public static void setLoginId() {
        GameSdkConfig.loginId = UUID.randomUUID().toString();
    }

    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int uiFlag) {
        GameSdkConfig.uiFlag = uiFlag;
    }

    public static boolean isIsCreateVisitor() {
        return isCreateVisitor;
    }

    public static void setIsCreateVisitor(boolean isCreateVisitor) {
        GameSdkConfig.isCreateVisitor = isCreateVisitor;
    }

    private static String loginType;

    public static void setLoginType(String loginType) {
        GameSdkConfig.loginType = loginType;
    }

    public static String getLoginType() {
        return loginType;
    }

    private static String phoneLoginType;

    public static String getPhoneLoginType() {
        return phoneLoginType;
    }

    public static void setPhoneLoginType(String phoneLoginType) {
        GameSdkConfig.phoneLoginType = phoneLoginType;
    }

    private static long startSendLoginCallTime;

    public static long getStartSendLoginCallTime() {
        return startSendLoginCallTime;
    }

    public static void setStartSendLoginCallTime(long startSendLoginCallTime) {
        GameSdkConfig.startSendLoginCallTime = startSendLoginCallTime;
    }

    private static long authPassportLoginResDuration;

    public static long getAuthPassportLoginResDuration() {
        return authPassportLoginResDuration;
    }

    public static void setAuthPassportLoginResDuration(long authPassportLoginResDuration) {
        GameSdkConfig.authPassportLoginResDuration = authPassportLoginResDuration;
    }

    private static long firstLoginShowTime;

    public static long getFirstLoginShowTime() {
        return firstLoginShowTime;
    }

    public static void setFirstLoginShowTime(long firstLoginShowTime) {
        GameSdkConfig.firstLoginShowTime = firstLoginShowTime;
    }

    /**
     * Clears only uniqueId, userId, accessToken, loginWay and isVerify. It does not go through
     * setUniqueId, so baa.JB is not called. uniqueIdLast, adid, the role fields, loginId, the
     * login type fields, the timing fields and the logout flags all keep their values.
     */
    public static void resetUserInfo() {
        uniqueId = "";
        userId = 0;
        accessToken = "";
        loginWay = null;
        isVerify = false;
    }

}
