/*
 * Parses the "rit_info" extra into a JSONObject, shows its "ritId" field as the title, and turns
 * every top-level field into a ConfigItem row for a MultiTypeAdapter.
 */
package com.bytedance.tools.ui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.tools.R;
import com.bytedance.tools.ui.adapter.MultiTypeAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

import model.ConfigItem;

/**
 * Detail page of one rit of the rit list: the extra "rit_info" (a JSON object) is shown as one
 * title/value row per field, under the rit id.
 */
public class ToolRitDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rit_detail);
        // Starts as an empty object so that a missing or unparsable extra still gives an empty
        // title and an empty list, not a crash.
        JSONObject ritInfo = new JSONObject();
        String text = getIntent().getStringExtra("rit_info");
        if (text != null) {
            try {
                ritInfo = new JSONObject(text);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ((TextView) findViewById(R.id.rit_detail_title)).setText(ritInfo.optString("ritId"));
        ArrayList<ConfigItem> rows = new ArrayList<>();
        for (Iterator<String> keys = ritInfo.keys(); keys.hasNext(); ) {
            ConfigItem row = new ConfigItem();
            row.title = keys.next();
            // The "ritId" field is listed as a row too; a nested object or array value becomes its
            // JSON text through optString.
            row.value = ritInfo.optString(row.title);
            rows.add(row);
        }
        ((ListView) findViewById(R.id.rit_detail_list)).setAdapter(new MultiTypeAdapter(this, rows, 0));
    }
}
