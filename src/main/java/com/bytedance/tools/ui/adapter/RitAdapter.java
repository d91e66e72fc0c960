/*
 * Lists model.RitInfo entries by id and opens a detail screen when a row is tapped. context and
 * items have no constructor and must be assigned before the adapter is attached. getView reuses
 * rows through a RitItemHolder tag. Each tap serializes the tapped item into a JSON string and
 * passes it to ToolRitDetailActivity under the "rit_info" extra.
 */
package com.bytedance.tools.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bytedance.tools.R;
import com.bytedance.tools.ui.ui.ToolRitDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public final class RitAdapter extends BaseAdapter {
    public Context context;
    public List items;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        model.RitInfo item = (model.RitInfo) this.items.get(i);
        RitItemHolder holder;
        if (view != null) {
            holder = (RitItemHolder) view.getTag();
        } else {
            view = LayoutInflater.from(this.context).
                    inflate(R.layout.layout_rit_item, viewGroup, false);
            holder = new RitItemHolder(view);
            view.setTag(holder);
        }
        holder.idView.setText(item.ritId);
        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so a recycled row opens the item it now shows.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(RitAdapter.this.context, ToolRitDetailActivity.class);
                model.RitInfo ritInfo = item;
                JSONObject jSONObject = new JSONObject();
                // Keys match the RitInfo fields one to one. If a put fails, the exception is
                // printed and the activity still starts with the keys added so far.
                try {
                    jSONObject.put("ritId", ritInfo.ritId);
                    jSONObject.put("imgWidth", ritInfo.imgWidth);
                    jSONObject.put("imgHeight", ritInfo.imgHeight);
                    jSONObject.put("expressWidth", ritInfo.expressWidth);
                    jSONObject.put("expressHeight", ritInfo.expressHeight);
                    jSONObject.put("adCount", ritInfo.adCount);
                    jSONObject.put("previewAid", ritInfo.previewAid);
                    jSONObject.put("previewCid", ritInfo.previewCid);
                    jSONObject.put("previewExt", ritInfo.previewExt);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sent as a string, since JSONObject is neither Parcelable nor Serializable and
                // cannot be put in an extra itself.
                intent.putExtra("rit_info", jSONObject.toString());
                RitAdapter.this.context.startActivity(intent);
            }
        });
        return view;
    }
}
