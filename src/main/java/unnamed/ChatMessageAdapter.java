/*
 * Binds chat messages to rows showing the other party's face, name, VIP mark, a text summary, the
 * send time and an unread dot. Each row is built from the message at its position. When the
 * message's account matches the logged-in account, the recipient's fields are shown; otherwise the
 * sender's are. The unread dot reads the tag counter the application returns from getDataHandler,
 * so that state lives outside this adapter.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.drawable.URLDrawable;
import com.dordavan.sex.drawable.URLImageView;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;

/**
 * 聊天列表适配器
 */
public final class ChatMessageAdapter extends BaseAdapter
{
    private Context context;
    private LinkedList messages;
    private Drawable defaultFace      = null;
    private LayoutInflater inflater;
    private TagCounter unreadCounter;
    private BaseApplication app;

    public ChatMessageAdapter(Context context, BaseApplication app) {
        super();
        this.context    = context;
        this.messages   = new LinkedList();
        this.defaultFace    = this.context.getResources().getDrawable(R.drawable.face_default);
        this.app                = app;
        this.unreadCounter    = (TagCounter) this.app.getDataHandler(3);
        this.inflater = LayoutInflater.from(context);        
    }
    
    /**
     * 获取消息摘要
     */
    private static String getMessageText(int msgType, ChatMessage data)
    {
        String summary = "";
        switch( msgType ) {
        
            case 0: {
                try {
                    summary = new String(data.content, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // The text-message label is used only if decoding throws, so the row still
                    // shows something.
                    summary = "[文字消息]";
                    e.printStackTrace();
                }
            }break;
            case 1: {
                
                summary = "[图片]";
                
            }break;
            case 2: {
                
                summary = "[语音消息]";
                
            }break;
            case 3: {
                
                summary = "[回复消息]";
                
            }break;
            case 5: {
                
                summary = "[点赞消息]";
                
            }break;
            
        }
        
        return summary;
    }
    
    /**
     * Stores the caller's list itself rather than a copy, so later changes to it show on the next
     * rebind.
     */
    public void setMessages(LinkedList messages)
    {
        this.messages = messages;
    }
    
    @Override
    public int getCount()
    {
        return messages.size();
    }
    
    @Override
    public Object getItem(int position)
    {
        return position;
    }
    
    @Override
    public long getItemId(int position)
    {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A recycled row carries its holder as its tag; a null convertView leads to inflating a
        // fresh row below.
        ChatMessageHolder holder = convertView != null ? (ChatMessageHolder)convertView.getTag() : null;
        ChatMessage message = (ChatMessage)messages.get(position);
        String nickName = "";
        String iconUrl;
        if (holder == null)
        {
            holder = new ChatMessageHolder();
            holder.view = inflater.inflate(R.layout.template_msg, null);
            holder.view.setTag(holder);
        }
        
        holder.message = message;
        
        URLImageView face               = (URLImageView) holder.view.findViewById(R.id.face);
        TextView nickName_tv            = (TextView)holder.view.findViewById(R.id.nickName);
        TextView cotent_tv              = (TextView)holder.view.findViewById(R.id.content);
        TextView time_tv                = (TextView)holder.view.findViewById(R.id.time);
        ImageView reddot                = (ImageView)holder.view.findViewById(R.id.reddot);
        
        // 自己发出的消息显示对方的资料
        if(message.account.equals(this.app.getAccount())){
        	nickName = message.toNickName;
        	iconUrl    = message.toIcon;
        	nickName = (nickName==null||TextUtils.isEmpty(nickName))?message.toAccount:nickName;	
        }else{
        	nickName = message.nickName;
        	iconUrl    = message.icon;
        	nickName = (nickName==null||TextUtils.isEmpty(nickName))?message.account:nickName;	
        }        
        
        // A null or empty icon URL falls back to the default face, and the same default is passed
        // for both placeholder arguments while the URL loads.
        Drawable drawable = (iconUrl != null && !TextUtils.isEmpty(iconUrl))?URLDrawable.getDrawable(iconUrl, defaultFace,defaultFace):defaultFace;
		face.setImageDrawable(drawable);
		nickName_tv.setText(nickName);		
		// The VIP mark follows the user type of whichever side is displayed; any value above 0
		// adds it to the right of the name.
		if((message.account.equals(this.app.getAccount())?message.toUserType:message.userType)>0){
			nickName_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vip, 0);
		}else{
			nickName_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
		cotent_tv.setText(getMessageText(message.msgType,message));	
		time_tv.setText(TimeFormatter.formatMonthDayTime(message.sendTime));
		
		// The key is always built from the message's account field, so the dot shows when the
		// counter holds "message_" plus that account.
		String key = "message_"+message.account;
		if(unreadCounter.counters.containsKey(key)){
			reddot.setVisibility(View.VISIBLE);
		}else{
			reddot.setVisibility(View.GONE);
		}
		
        return holder.view;
        
    }
}
