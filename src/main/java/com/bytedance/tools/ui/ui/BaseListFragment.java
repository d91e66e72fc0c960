/*
 * Inflates fragment_base and fills its list with the base info rows from ToolsUtils.getBaseInfo,
 * drawn by MultiTypeAdapter in mode 0 with dividers turned off.
 */
package com.bytedance.tools.ui.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bytedance.tools.R;
import com.bytedance.tools.ui.adapter.MultiTypeAdapter;
import com.bytedance.tools.util.ToolsUtils;

/**
 * Shows the base info list from ToolsUtils in fragment_base's list, with adapter mode 0 and no
 * dividers between rows.
 */
public class BaseListFragment extends Fragment
{
	public ListView listView;

	public View rootView;


	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_base, container, false);
		listView = (ListView) rootView.findViewById(R.id.base_list);
		listView.setDivider(null);
		// The rows are fetched once, each time the view is created, so they show the state at that
		// moment and are not refreshed while the view lives.
		MultiTypeAdapter adapter = new MultiTypeAdapter(getContext(), ToolsUtils.getBaseInfo(getContext()), 0);
		listView.setAdapter(adapter);
		return rootView;
	}


}
