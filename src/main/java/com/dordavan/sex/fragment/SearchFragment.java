/*
 * Lets the user pick one interest tag and start a search for it. onActivityCreated loads the tags
 * from ConfManager. Tapping a row marks that tag selected in the adapter. The search button opens
 * SearchingActivity with the selected tag's id, or shows a toast when nothing is selected. The
 * back button opens the sliding menu, and onStart/onStop bracket TCAgent page tracking.
 */
package com.dordavan.sex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.BaseSlidingActivity;
import com.dordavan.sex.activity.SearchingActivity;
import com.tendcloud.tenddata.TCAgent;

import unnamed.ConfManager;
import unnamed.InterestTag;
import unnamed.SingleTagAdapter;
import unnamed.SingleTagViewHolder;

public class SearchFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    private static String pageTag = SearchFragment.class.getSimpleName();
    
    private ListView tagList;
    private TextView searchButton;
    private TextView backButton;
    private BaseSlidingActivity activity;
    private ConfManager catalogService;
    private BaseApplication application;
    private SingleTagAdapter tagAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (BaseSlidingActivity) getActivity();
        application = activity.getApp();
        catalogService = (ConfManager) application
                .getTaskHandler(5);
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        tagAdapter = new SingleTagAdapter(activity);
        // The tag list is read once, when the fragment's activity is created.
        tagAdapter.setTags(catalogService.getGoudamudiList());
        tagList.setAdapter(tagAdapter);
        tagList.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                activity.showMenu();
                break;
            case R.id.searchBtn:
                // The selection lives in the adapter and is set by onItemClick.
                InterestTag selectedTag = tagAdapter.getSelectedTag();
                if(selectedTag == null){
                    // Nothing selected: only a toast is shown and no screen is opened.
                    Toast.makeText(application.getApplicationContext(), "您还没有选择标签", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    // Only the tag id is passed, under the key "actionType".
                    intent.putExtra("actionType", selectedTag.id);
                    intent.setClass(activity, SearchingActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_choose_tag, null);
        backButton = (TextView) v.findViewById(R.id.back);
        tagList = (ListView) v.findViewById(R.id.tagList);
        searchButton = (TextView) v.findViewById(R.id.searchBtn);
        return v;
    }

    @Override
    public void onStop() {
    	// Page tracking begins in onStart and ends here, once for each visit.
    	TCAgent.onPageEnd(application.getApplicationContext(), pageTag);
    	super.onStop();
    }
    
    @Override
    public void onItemClick(AdapterView<?> adapt, View view, int position,
            long ID) {
        SingleTagViewHolder holder = (SingleTagViewHolder) view.getTag();
        
        // Rows without a holder or tag are ignored.
        if (holder != null && holder.tag != null) {
            tagAdapter.selectTag(holder.tag.id);
        }
    }

    @Override
    public void onStart() {
    	// application is set in onActivityCreated, which runs before onStart.
    	TCAgent.onPageStart(application.getApplicationContext(), pageTag);
        super.onStart();
    }
}
