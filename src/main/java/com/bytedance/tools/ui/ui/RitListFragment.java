/*
 * Lists the rit values stored in the setting_rit table, one RitInfo per row in ascending rit
 * order. The items are passed to prepareRitList and then shown through a RitAdapter whose context
 * and items are assigned directly before it is set on the list.
 */
package com.bytedance.tools.ui.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bytedance.tools.R;
import com.bytedance.tools.ui.adapter.RitAdapter;
import com.bytedance.tools.util.ToolsUtils;
import com.bytedance.tools.util.RitListUtil;
import model.RitInfo;

import java.util.ArrayList;
import java.util.List;

public class RitListFragment extends Fragment
{
	public ListView listView;

	public View rootView;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_base, container, false);
		listView = (ListView) rootView.findViewById(R.id.base_list);
		Context context = getContext();
		List<Object> items = new ArrayList<>();
		Cursor cursor = null;
		try
		{
			// The cursor is closed in finally even if reading a row throws; a null cursor leaves
			// the list empty.
			cursor = ToolsUtils.query(getContext(), "setting_rit", new String[]{"rit"}, null, null, "rit ASC");
			if (cursor != null)
			{
				while (cursor.moveToNext())
				{
					RitInfo entry = new RitInfo();
					entry.ritId = cursor.getString(cursor.getColumnIndex("rit"));
					items.add(entry);
				}
			}
		}
		finally
		{
			if (cursor != null)
				cursor.close();
		}

		// The cursor is only tested for null here, after it has been closed, so prepareRitList
		// runs whenever the query returned a cursor, even one with no rows.
		if (cursor != null)
		{
			RitListUtil.prepareRitList(items);
		}
		RitAdapter adapter = new RitAdapter();
		adapter.context = context;
		adapter.items = items;
		listView.setAdapter(adapter);
		// The layout's android.R.id.empty view is shown in place of the list while the adapter has
		// no items.
		listView.setEmptyView(rootView.findViewById(android.R.id.empty));
		listView.setDivider(null);
		return rootView;
	}





}
