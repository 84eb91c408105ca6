/*
 * Runs GameSdkConfig through one app session under Robolectric and prints each result: account id
 * changes, advertising id, login, the logout reset, a fresh login id, switch logout with login
 * type, and the SDK constants. Each step builds on the values the earlier steps left, because
 * GameSdkConfig keeps them between its static calls.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's example: does the app's part and calls each part of GameSdkConfig once, printing
 * what comes back.
 * Run it with: mvn -q test -Dtest=GameSdkConfigExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigExample {

    @Test
    public void run() {
        // This comes before any GameSdkConfig call, as it does at app start and in the tests'
        // setUp.
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());

        System.out.println("1. setUniqueId(\"player-1001\") -> " + GameSdkConfig.setUniqueId("player-1001"));
        System.out.println("   setUniqueId(\"player-1002\") -> " + GameSdkConfig.setUniqueId("player-1002"));
        // The tests expect an empty id to return false and blank the current id while keeping the
        // last one. This step prints false, then uniqueId = "" and last = player-1002.
        System.out.println("   setUniqueId(\"\") -> " + GameSdkConfig.setUniqueId(""));
        System.out.println("   uniqueId = \"" + GameSdkConfig.getUniqueId()
                + "\", last = " + GameSdkConfig.getsUniqueIdLast());

        GameSdkConfig.setAdid("ad-7f3c");
        System.out.println("2. adid = " + GameSdkConfig.getAdid());

        // The id is set again because the empty id above blanked it.
        GameSdkConfig.setUniqueId("player-1002");
        GameSdkConfig.setAccessToken("token-abc");
        GameSdkConfig.setsUserId(1002L);
        GameSdkConfig.setLoginWay("guest");
        GameSdkConfig.setsIsVerify(true);
        GameSdkConfig.setLoginId();
        System.out.println("3. session: token = " + GameSdkConfig.getAccessToken()
                + ", userId = " + GameSdkConfig.getsUserId()
                + ", loginWay = " + GameSdkConfig.getLoginWay()
                + ", verified = " + GameSdkConfig.getsIsVerify());
        // The tests expect the token to become "", userId 0, loginWay null and verified false. The
        // last id, adid and login id keep their values.
        GameSdkConfig.resetUserInfo();
        System.out.println("   after resetUserInfo: token = \"" + GameSdkConfig.getAccessToken()
                + "\", userId = " + GameSdkConfig.getsUserId()
                + ", loginWay = " + GameSdkConfig.getLoginWay()
                + ", verified = " + GameSdkConfig.getsIsVerify()
                + "; kept: last = " + GameSdkConfig.getsUniqueIdLast()
                + ", adid = " + GameSdkConfig.getAdid()
                + ", loginId = " + GameSdkConfig.getLoginId());

        // Each call makes a new UUID, so this differs from the login id that was kept through the
        // reset.
        GameSdkConfig.setLoginId();
        System.out.println("4. new loginId = " + GameSdkConfig.getLoginId());

        GameSdkConfig.setIsSwitchLogout(true);
        GameSdkConfig.setLoginType("phone");
        System.out.println("5. switch logout = " + GameSdkConfig.isIsSwitchLogout()
                + ", broadcast " + GameSdkConfig.LOGOUT_BROADCAST_ACTION);
        System.out.println("6. loginType = " + GameSdkConfig.getLoginType());
        System.out.println("7. SDK_VERSION = " + GameSdkConfig.SDK_VERSION
                + ", OVERSEA_AID = " + GameSdkConfig.OVERSEA_AID);
    }
}
