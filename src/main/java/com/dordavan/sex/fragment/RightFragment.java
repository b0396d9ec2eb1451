/*
 * Side menu that lists content columns from ConfManager. Tapping a column marks it selected and
 * returns to the content pane. It then replaces the main content with a new IndexFragment whose
 * arguments carry that column's name and id. The host activity must be an IndexActivity.
 */
package com.dordavan.sex.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ddf.dko.R;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.activity.IndexActivity;

import unnamed.CityPickerViewHolder;
import unnamed.ColumnInfo;
import unnamed.ConfManager;
import unnamed.RightColumnAdapter;

public class RightFragment extends Fragment implements AdapterView.OnItemClickListener {
	private ListView columnList;
	private RightColumnAdapter columnAdapter;
	private ConfManager catalogService;
	private BaseApplication application;
	private IndexActivity indexActivity;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The cast requires an IndexActivity host, which also supplies the menu and content
		// switching used in onItemClick.
		indexActivity = (IndexActivity) getActivity();
		application = indexActivity.getApp();
		columnAdapter = new RightColumnAdapter(application);
		catalogService = (ConfManager) application
				.getTaskHandler(5);
		// The column list is read once, when the fragment's activity is created.
		columnAdapter.addItems(catalogService.getLanmuList());
		columnList.setAdapter(columnAdapter);
		columnList.setOnItemClickListener(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.menu_right, null);
		columnList = (ListView) v.findViewById(R.id.columList);
		return v;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view,
			int position, long arg3) {
		// The row's tag must be a CityPickerViewHolder holding the column, as set by the adapter.
		CityPickerViewHolder holder = (CityPickerViewHolder) view
				.getTag();
		ColumnInfo column = holder.column;
		indexActivity.selectFirstMenuItem();
		columnAdapter.setSelectedId(column.id);
		IndexFragment fragment = new IndexFragment();
		Bundle bundle = new Bundle();
		// IndexFragment gets the column through its arguments under "columnName" and "columnId".
		bundle.putString("columnName", column.name);
		bundle.putInt("columnId", column.id);
		fragment.setArguments(bundle);
		indexActivity.showContent();
		indexActivity.setContent(fragment);
	}
}
