/*
 * Holds a single RewardActivity reference in a final field.
 */
package ad.reward;

import com.example.mhua360.ad.RewardActivity;

public final class RewardActivityRef {

    public final RewardActivity activity;

    public RewardActivityRef(RewardActivity activity) {
        this.activity = activity;
    }
}
