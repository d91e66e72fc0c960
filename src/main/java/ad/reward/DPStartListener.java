/*
 * Receives the DP SDK start outcome, stores its success flag in DPHolder.started and logs it with
 * the message.
 */
package ad.reward;

import android.util.Log;

import com.bytedance.sdk.dp.DPSdk;

public final class DPStartListener implements DPSdk.StartListener {

    @Override
    public final void onStartComplete(boolean result, String msg) {
        DPHolder.started = result;
        Log.e("DPHolder", "start result=" + result + ", msg=" + msg);
    }
}
