/*
 * Initializes and starts the DP SDK from the application. It reads the teenager-mode preference
 * first so that DPPrivacyController can report it. Start finishes asynchronously, and
 * DPStartListener records the outcome in started.
 */
package ad.reward;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.example.mhua360.App;

import app.common.AppUtilsKt;
import app.media.MediaDeviceHelper;

public abstract class DPHolder {

    /**
     * Read by DPPrivacyController. It is false when the preference is unset.
     */
    public static boolean teenagerMode;
    public static boolean started;

    public static void initDPSdk(App ctx) {
        teenagerMode = AppUtilsKt.getPrefBoolean(MediaDeviceHelper.getApp(), "teenager_model", false);
        // 全局配置
        final DPSdkConfig.LuckConfig fortune = new DPSdkConfig.LuckConfig()
                .application(ctx)
                .enableLuck(false);
        DPSdkConfig config = new DPSdkConfig.Builder().debug(false).disableABTest(false).newUser(false).aliveSeconds(0)
                .luckConfig(fortune).build();
        config.setPrivacyController(new DPPrivacyController());

        DPSdk.init(ctx, "SDK_Setting_5717833.json", config);
        DPSdk.start(new DPStartListener());
    }
}
