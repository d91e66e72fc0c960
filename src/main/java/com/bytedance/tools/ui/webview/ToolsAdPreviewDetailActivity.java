package com.bytedance.tools.ui.webview;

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
 * Preview page of one rit: the extra "rit_id" is the title, and the preview config of the extra
 * "config" (a JSON object, when given) is shown as one title/value row per field.
 */
public class ToolsAdPreviewDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rit_detail);
        ((TextView) findViewById(R.id.rit_detail_title)).setText(getIntent().getStringExtra("rit_id"));
        ArrayList<ConfigItem> rows = new ArrayList<>();
        String text = getIntent().getStringExtra("config");
        if (text != null) {
            try {
                JSONObject config = new JSONObject(text);
                for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                    ConfigItem row = new ConfigItem();
                    row.title = keys.next();
                    row.value = config.optString(row.title);
                    rows.add(row);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ((ListView) findViewById(R.id.rit_detail_list)).setAdapter(new MultiTypeAdapter(this, rows, 0));
    }
}
