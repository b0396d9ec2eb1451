/*
 * Finds user profiles nearby and lists them, opening ProfileActivity when a row is tapped. A
 * search disables the button, hides the list, starts a loading animation and posts nearbyRequest
 * to a Handler with a 1.5 s delay. When the getnearprofile result arrives, onResult restores the
 * list, stops the animation and re-enables the button. The handler is created in onActivityCreated
 * before the first search, which searchNearby needs.
 */
package com.dordavan.sex.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.BaseSlidingActivity;
import com.dordavan.sex.activity.ProfileActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$ProfileList;
import com.dordavan.sex.protocol.PbServiceMsgNew;

import unnamed.NearProfileManager;
import unnamed.NearbyRefreshTask;
import unnamed.ProfileSearchAdapter;
import unnamed.ProfileViewHolder;
import unnamed.CommandCallback;

public class NearbyFragment extends Fragment implements View.OnClickListener,
		AdapterView.OnItemClickListener, CommandCallback {
	private static String pageTag = NearbyFragment.class.getSimpleName();
	private ListView profileList;
	private ProfileSearchAdapter profileAdapter;
	private TextView searchButton;
	private TextView backButton;
	private BaseSlidingActivity activity;
	private BaseApplication application;
	public NearProfileManager nearbyService;
	private ImageView loadingImage;
	private AnimationDrawable loadingAnimation;
	private Handler handler;
	/**
	 * Sends the nearby request 1.5 s after each search starts; it is removed in onDestroy so it
	 * cannot fire after the fragment is gone.
	 */
	private Runnable nearbyRequest = new NearbyRefreshTask(this);

	private void searchNearby() {
		// The button stays disabled until a getnearprofile result comes back, so a second search
		// cannot be started while one is pending.
		searchButton.setEnabled(false);
		loadingImage.setVisibility(View.VISIBLE);
		loadingAnimation.start();
		profileList.setVisibility(View.GONE);
		handler.postDelayed(nearbyRequest, 1500);
	}

	@Override
	public final void onResult(String service, boolean success, Object result) {
		// Other service names are ignored; for this one the loading UI is reset even when the
		// request failed.
		if ("getnearprofile".equals(service)) {
			searchButton.setEnabled(true);
			loadingAnimation.stop();
			loadingImage.setVisibility(View.GONE);
			profileList.setVisibility(View.VISIBLE);
			PbServiceMsgNew$ProfileList list = null;

			if (success) {
				list = (PbServiceMsgNew$ProfileList) result;
			}

			// On failure the previous profiles stay in the adapter, so the list reappears with its
			// old data.
			if (list != null) {
				profileAdapter.setProfileList(list);
				profileAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.i(pageTag, "onActivityCreated");
		activity = (BaseSlidingActivity) getActivity();
		application = activity.getApp();
		nearbyService = (NearProfileManager) application
				.getTaskHandler(8);
		profileAdapter = new ProfileSearchAdapter(application);
		profileList.setAdapter(profileAdapter);
		profileList.setOnItemClickListener(this);
		searchButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		// Created on the calling thread before searchNearby, which posts to it.
		handler = new Handler();
		searchNearby();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.searchBtn:
			searchNearby();
			break;
		case R.id.back:
			activity.showMenu();
			break;
		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.i(pageTag, "onCreateView");
		View v = inflater.inflate(R.layout.fragment_nearby, null);
		profileList = (ListView) v.findViewById(R.id.listView);
		searchButton = (TextView) v.findViewById(R.id.searchBtn);
		backButton = (TextView) v.findViewById(R.id.back);
		loadingImage = (ImageView) v.findViewById(R.id.loading);
		// The layout's loading image must carry an AnimationDrawable or this cast fails.
		loadingAnimation = (AnimationDrawable) loadingImage.getDrawable();
		return v;
	}

	@Override
	public void onDestroy() {
		// handler is still null if the fragment is destroyed before onActivityCreated ran.
		if (handler != null) {
			handler.removeCallbacks(nearbyRequest);
		}

		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> adapt, View view, int position,
			long ID) {
		ProfileViewHolder holder = (ProfileViewHolder) view.getTag();

		// Rows without a holder or profile are ignored.
		if (holder != null && holder.profile != null) {
			Intent intent = new Intent();
			// ProfileActivity receives the tapped profile under the key "toProfile".
			intent.putExtra("toProfile", holder.profile);
			intent.setClass(activity, ProfileActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}
}
