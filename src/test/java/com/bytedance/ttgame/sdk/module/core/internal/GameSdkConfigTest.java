/*
 * Checks GameSdkConfig's handling of the account id, advertising id, login session and login id,
 * and its version constants, under Robolectric. setUp gives SdkCoreData the test application
 * before each test. newProcess overwrites a private static field by reflection to act as a
 * restart, so the value must then come back from stored settings, not from memory.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {

    @Before
    public void setUp() {
        // Robolectric gives each test a new application, so this runs before every test rather
        // than once.
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());
    }

    /** Sets a static field back as a new process would find it; the stored settings stay. */
    private static void newProcess(String fieldName, Object firstValue) throws Exception {
        // The name must match a field declared in GameSdkConfig; after a rename this throws
        // NoSuchFieldException and the test fails. setAccessible allows writing a private field,
        // and the null receiver works because the field is static.
        Field field = GameSdkConfig.class.getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, firstValue);
    }

    // Account's unique id

    @Test
    public void setUniqueIdStoresTheIdAndTheLastId() {
        assertTrue(GameSdkConfig.setUniqueId("uid-1"));
        assertEquals("uid-1", GameSdkConfig.getUniqueId());
        assertEquals("uid-1", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void setUniqueIdWithEmptyOrNullIdOverwritesItAndKeepsTheLastId() {
        GameSdkConfig.setUniqueId("uid-kept");

        // Both empty and null return false and overwrite the current id as given, so "" reads back
        // as "" and null as null.
        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("", GameSdkConfig.getUniqueId());
        assertFalse(GameSdkConfig.setUniqueId(null));
        assertNull(GameSdkConfig.getUniqueId());
        // The last id changes only on an accepted id, so "uid-kept" outlives both rejected calls.
        assertEquals("uid-kept", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void lastIdIsReadFromStoredSettingsAfterAProcessStart() throws Exception {
        GameSdkConfig.setUniqueId("uid-stored");
        // Clearing the in-memory last id to null means the expected "uid-stored" can only come
        // from what setUniqueId stored.
        newProcess("uniqueIdLast", null);

        assertEquals("uid-stored", GameSdkConfig.getsUniqueIdLast());
    }

    // Advertising id

    @Test
    public void setAdidKeepsTheAdid() {
        GameSdkConfig.setAdid("adid-1");
        assertEquals("adid-1", GameSdkConfig.getAdid());
    }

    @Test
    public void adidIsReadFromStoredSettingsWhenTheFieldIsUnset() throws Exception {
        // The first read expects "" because this test's fresh settings hold no stored adid yet.
        newProcess("adid", "");
        assertEquals("", GameSdkConfig.getAdid());

        GameSdkConfig.setAdid("adid-stored");
        // The field is blanked again after setAdid, so "adid-stored" has to be read back from
        // stored settings.
        newProcess("adid", "");
        assertEquals("adid-stored", GameSdkConfig.getAdid());
    }

    // Login session

    @Test
    public void resetUserInfoClearsTheSession() {
        GameSdkConfig.setUniqueId("uid-session");
        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.setsUserId(42L);
        GameSdkConfig.setLoginWay("phone");
        GameSdkConfig.setsIsVerify(true);

        GameSdkConfig.resetUserInfo();

        // A reset leaves the id as "", not null, unlike setUniqueId(null).
        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals("", GameSdkConfig.getAccessToken());
        assertEquals(0L, GameSdkConfig.getsUserId());
        assertNull(GameSdkConfig.getLoginWay());
        assertFalse(GameSdkConfig.getsIsVerify());
    }

    @Test
    public void resetUserInfoKeepsTheLastIdAdidAndLoginId() {
        GameSdkConfig.setUniqueId("uid-last");
        GameSdkConfig.setAdid("adid-kept");
        GameSdkConfig.setLoginId();
        String loginId = GameSdkConfig.getLoginId();

        GameSdkConfig.resetUserInfo();

        assertEquals("uid-last", GameSdkConfig.getsUniqueIdLast());
        assertEquals("adid-kept", GameSdkConfig.getAdid());
        assertEquals(loginId, GameSdkConfig.getLoginId());
    }

    // Login id

    @Test
    public void setLoginIdMakesANewUuidAtEveryLogin() {
        GameSdkConfig.setLoginId();
        String first = GameSdkConfig.getLoginId();
        GameSdkConfig.setLoginId();

        // UUID.fromString parses the id and toString writes it back in lowercase 8-4-4-4-12 form,
        // so equality shows the login id was already in that standard form.
        assertEquals(first, UUID.fromString(first).toString());
        // Two calls in a row must give different ids.
        assertNotEquals(first, GameSdkConfig.getLoginId());
    }

    // SDK identity

    @Test
    public void sdkVersionAndAppIdMatchTheBuildConfigs() {
        String[] versionNames = {
                com.bytedance.ttgame.core.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.abtest.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.cdkey.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.crash.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.fileupload.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.floating.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.gameinfo.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.godzilla.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.loccom.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.log.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.netdiagnose.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.notice.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.privacy.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.rocketapi.BuildConfig.VERSION_NAME,
        };
        // Every module's VERSION_NAME must equal SDK_VERSION, so changing the version in one
        // module alone fails this loop.
        for (String versionName : versionNames) {
            assertEquals(versionName, GameSdkConfig.SDK_VERSION);
        }
        // String.valueOf turns OVERSEA_AID into text so that it can be compared with APP_ID.
        assertEquals(com.bytedance.ttgame.core.BuildConfig.APP_ID,
                String.valueOf(GameSdkConfig.OVERSEA_AID));
    }
}
