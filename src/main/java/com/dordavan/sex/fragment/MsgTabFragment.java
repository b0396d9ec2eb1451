/*
 * Shows the signed-in account's recent chat conversations and opens a chat when a row is tapped.
 * onCreateView binds the views. onActivityCreated then takes the message store, unread counter and
 * chat manager from the application and registers this fragment as a chat listener. From then on,
 * each incoming message reaches onResult, is cached, and the list is rebuilt from the store.
 * onResume rebuilds the list once setup has run, and onStart/onStop bracket TCAgent page tracking.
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

import com.ddf.dko.R;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.BaseSlidingActivity;
import com.dordavan.sex.activity.ChatActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.tendcloud.tenddata.TCAgent;

import java.util.LinkedList;

import unnamed.ChatMessage;
import unnamed.ChatMessageAdapter;
import unnamed.ChatMessageHolder;
import unnamed.ChatMessageManager;
import unnamed.MenuToggleListener;
import unnamed.MessageRepository;
import unnamed.ResultCallback;
import unnamed.TagCounter;

public class MsgTabFragment extends Fragment implements ResultCallback, AdapterView.OnItemClickListener {
	/**
	 * Page identifier given to TCAgent in both onStart and onStop, so the start and end events
	 * match.
	 */
	private static String pageTag = MsgTabFragment.class.getSimpleName();
	
	private ChatMessageManager chatManager;
    private MessageRepository messageStore;
	private TagCounter unreadCounter;
	private ListView messageList;
	private ChatMessageAdapter messageAdapter;
	private BaseSlidingActivity slidingActivity;
	private BaseApplication application;
	private TextView menuButton;
	/**
	 * Set by onActivityCreated after the adapter and store exist; onResume checks it so reloadList
	 * never runs against null fields.
	 */
	private boolean loaded = false;
	
	/**
	 * Replaces the adapter's contents with whatever getRecentMessages returns for the current
	 * account; a null result leaves the previous list on screen.
	 */
	private void reloadList(){
	    LinkedList<ChatMessage> messages = messageStore.getRecentMessages(application.getAccount());
	    
	    if(messages != null){
	        messageAdapter.setMessages(messages);
	        messageAdapter.notifyDataSetChanged();
	    }
	}
	
	@Override
	public final void onResult(ChatMessage message) {
	    // Caching first means the list read back by reloadList already contains the new message.
	    messageStore.cacheMessage(message);
	    reloadList();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		slidingActivity = (BaseSlidingActivity)getActivity();
		application = slidingActivity.getApp();
		// Handlers are fetched by numeric key, so these casts must match what the application
		// registered under 2 and 3.
		messageStore = (MessageRepository) application.getDataHandler(2);
        unreadCounter =  (TagCounter) application.getDataHandler(3);
        messageAdapter = new ChatMessageAdapter(application.getApplicationContext(), application);
		
		menuButton.setOnClickListener(new MenuToggleListener(this));
        messageList.setAdapter(messageAdapter);
        messageList.setOnItemClickListener(this);
        // Set before the first reload so that later onResume calls also refresh the list.
        loaded = true;
        reloadList();
        // The listener is registered last, after the store and adapter are ready, so an incoming
        // message can immediately reload the list.
        chatManager = (ChatMessageManager) application.getTaskHandler(1);
        chatManager.addListener(this);
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view.
        View v = inflater.inflate(R.layout.fragment_msg, null);
        menuButton = (TextView) v.findViewById(R.id.showMenu);
        messageList = (ListView) v.findViewById(R.id.msgList);
        return v;
    }
    
    @Override
    public void onDestroy() {
    	// chatManager is only set in onActivityCreated, so destroying before then throws here.
    	chatManager.removeListener(this);
    	super.onDestroy();
    }
    
    @Override
    public void onStop() {
    	TCAgent.onPageEnd(application.getApplicationContext(), pageTag);
    	super.onStop();
    }
    
    @Override
    public void onItemClick(AdapterView adapt, View view, int position,
            long arg3) {
        // The row's tag must be a ChatMessageHolder, as set by the adapter, or this cast fails.
        ChatMessageHolder holder = (ChatMessageHolder) view.getTag();
        ChatMessage msg = holder.message;
        // The unread key is always built from the sender field, e.g. msg.account "u1" removes
        // "message_u1", even when the current user sent the message.
        unreadCounter.remove("message_" + msg.account);
        PbServiceMsgNew$Profile$Builder profileBuilder = PbServiceMsgNew$Profile.newBuilder();
        
        // Open the chat with the other side of the conversation
        if(application.getAccount().equals(msg.account)){
        	// The current user sent this message, so the recipient fields describe the peer.
        	profileBuilder.setAccount(msg.toAccount);
        	profileBuilder.setIcon(msg.toIcon);
        	profileBuilder.setNickName(msg.toNickName);
        	profileBuilder.setSex(msg.toSex);
        	profileBuilder.setUserType(msg.toUserType);
        } else {
        	// Otherwise the sender is the peer.
        	profileBuilder.setAccount(msg.account);
        	profileBuilder.setIcon(msg.icon);
        	profileBuilder.setNickName(msg.nickName);
        	profileBuilder.setSex(msg.sex);
        	profileBuilder.setUserType(msg.userType);
        }
        PbServiceMsgNew$Profile profile = profileBuilder.build();
        
        Intent intent = new Intent();
        // ChatActivity receives the built peer profile under the key "toProfile".
        intent.putExtra("toProfile", profile);
        intent.setClass(slidingActivity, ChatActivity.class);
        startActivity(intent);
    }
    
    @Override
    public void onResume() {
    	super.onResume();
        if(loaded){
            reloadList(); 
        }
    }

    @Override
    public void onStart() {
    	// application is available here because onActivityCreated runs before onStart.
    	TCAgent.onPageStart(application.getApplicationContext(), pageTag);
        super.onStart();
    }
}
