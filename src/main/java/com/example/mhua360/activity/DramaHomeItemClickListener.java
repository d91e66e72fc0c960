/*
 * Drama home-page listener that routes item clicks by a mode fixed at construction; mode 0 and
 * every other mode each pass the click unchanged to the base IDJXDramaHomeListener.onItemClick.
 */
package com.example.mhua360.activity;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener;
import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.Map;

public final class DramaHomeItemClickListener extends IDJXDramaHomeListener {
    public final int mode;
    public DramaHomeItemClickListener(int mode){
        this.mode=mode;
    }
    @Override
    public final void onItemClick(DJXDrama drama, Map extraInfo) {
        switch (mode){
            case 0->{
                super.onItemClick(drama, extraInfo);


            }
            default->{
                super.onItemClick(drama, extraInfo);

            }
        }

    }
}
