/*
 * Passes the given allowed-capture policy value straight to an AudioAttributes builder, changing
 * it in place.
 */
package audio;

import android.media.AudioAttributes;

public abstract class AudioCapturePolicy {

  public static void setCapturePolicy(AudioAttributes.Builder builder, int allowedCapturePolicy) {
    builder.setAllowedCapturePolicy(allowedCapturePolicy);
  }
}
