/*
 * Fetches named configuration entries from the service, keeps the latest reply for each name in
 * memory, and builds three lists from JSON. A successful getconf reply is parsed, stored in
 * confCache under the name it carries, and handed to the callbacks. The save methods write a
 * cached entry's string value to an app-private file with the same name. The list getters fill
 * their list from that file only on first use while the list is empty, so a save must have
 * happened, in this run or an earlier one, before those lists get content.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.protocol.PbServiceMsgNew$Conf;
import com.dordavan.sex.protocol.PbServiceMsgNew$ConfReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$ConfReq$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg$Builder;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfManager extends BaseServiceHandler {

	/**
	 * Maps a configuration name to the last Conf parsed for it; a later reply with the same name
	 * replaces the earlier one.
	 */
	private ConcurrentHashMap confCache = new ConcurrentHashMap();

	/**
	 * Like the two lists below, entries are only appended, by the matching parse method.
	 */
	private List lanmuList = new ArrayList();

	private List goudamudiList = new ArrayList();

	private List usertagList = new ArrayList();

	public ConfManager(BaseApplication application) {
		super(application);
	}

	/**
	 * Returns null when no reply for that name has been cached.
	 */
	private PbServiceMsgNew$Conf getConf(String conName) {
		return (PbServiceMsgNew$Conf) this.confCache.get(conName);
	}

	/**
	 * Opens the file with MODE_PRIVATE, which replaces any existing contents; returns true only if
	 * the write and both closes succeed, and false after any IOException.
	 */
	private boolean saveToFile(String conName, String value) {
		boolean ret = false;
		try {
			OutputStream out = application.getApplicationContext()
					.openFileOutput(conName, Context.MODE_PRIVATE);
			OutputStreamWriter writer = new OutputStreamWriter(out);
			writer.write(value);
			writer.close();
			out.close();
			ret = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Sizes the buffer from available() and decodes it as UTF-8; returns "" when the file is
	 * missing or reading fails, and the getters treat that as nothing to load.
	 */
	private String readFromFile(String conName) {
		String value = "";
		try {
			FileInputStream in = application.getApplicationContext()
					.openFileInput(conName);
			int len = in.available();
			byte[] buffer = new byte[len];
			in.read(buffer);
			in.close();
			value = EncodingUtils.getString(buffer, "UTF-8");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * Entries lacking any of name, id or type are skipped silently; for example
	 * [{"id":3,"name":"a","type":1},{"id":4}] adds one ColumnInfo. If the text is not a JSON
	 * array, or a value has the wrong type, the result is false and any entries already added stay
	 * in the list.
	 */
	private boolean parseLanmuJson(String jsonStr) {
		boolean ret = false;
		try {
			JSONArray array = new JSONArray(jsonStr);
			for (int i=0;i<array.length();i++) {
				JSONObject obj = array.getJSONObject(i);
				if (obj.has("name") && obj.has("id") && obj.has("type")) {
					ColumnInfo ci = new ColumnInfo(obj.getInt("id"), obj.getString("name"), obj.getInt("type"));
					this.lanmuList.add(ci);
				}
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * Same walk as parseLanmuJson, but only name and id are required and InterestTag entries are
	 * built.
	 */
	private boolean parseGoudamudiJson(String jsonStr) {
		boolean ret = false;
		try {
			JSONArray array = new JSONArray(jsonStr);
			for (int i=0;i<array.length();i++) {
				JSONObject obj = array.getJSONObject(i);
				if (obj.has("name") && obj.has("id")) {
					InterestTag ci = new InterestTag(obj.getInt("id"), obj.getString("name"));
					this.goudamudiList.add(ci);
				}
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Same rules as parseGoudamudiJson, filling usertagList instead.
	 */
	private boolean parseUsertagJson(String jsonStr) {
		boolean ret = false;
		try {
			JSONArray array = new JSONArray(jsonStr);
			for (int i=0;i<array.length();i++) {
				JSONObject obj = array.getJSONObject(i);
				if (obj.has("name") && obj.has("id")) {
					InterestTag ci = new InterestTag(obj.getInt("id"), obj.getString("name"));
					this.usertagList.add(ci);
				}
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	@Override
	protected final Class getTargetClass() {
		return CommandCallback.class;
	}

	@Override
	public final void onResponse(PbServiceMsgNew$ToServiceMsg request, PbServiceMsgNew$FromServiceMsg response) {
		// Only getconf replies are handled; a head ret of 0 means success.
		PbServiceMsgNew$Head head = response.getHead();
		boolean success = head.getRet() == 0;
		if ("getconf".equals(head.getCmd())) {
			Object result = null;
			if (success == true) {
				try {
					PbServiceMsgNew$Conf conf = PbServiceMsgNew$Conf.parseFrom(response.getBody());
					String confName = conf.getConfName();
					// The cache key comes from the reply body, not from the name that was
					// requested.
					confCache.put(confName, conf);
					result = conf;
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
					// A body that fails to parse is reported as a failure with an empty
					// ServiceResult.
					result = new ServiceResult();
					success = false;
				}
			} else {
				result = new ServiceResult(head.getRet(), head.getRetMsg());
			}
			notifyCallbacks(head.getCmd(), success, result);
		}
	}

	@Override
	public final void clearCallbacks() {
		super.clearCallbacks();
	}

	/**
	 * Returns right after sending; the reply arrives later through onResponse, which caches it and
	 * notifies the callbacks.
	 */
	public final void requestConf(String confName, CommandCallback callback) {
		PbServiceMsgNew$ToServiceMsg$Builder stm = newRequest("getconf", callback);

		PbServiceMsgNew$ConfReq$Builder builder = PbServiceMsgNew$ConfReq.newBuilder();
		builder.setConfName(confName);
		stm.setBody(builder.build().toByteString());

		send(stm.build());
	}

	public final List getLanmuList() {
		// The file is read only while the list is empty, so a file saved after entries exist is
		// not read again; the live list is returned, not a copy.
		if (this.lanmuList.size() <= 0) {
			// 读文件
			String jsonStr = readFromFile("lanmu");
			if (TextUtils.isEmpty(jsonStr) == false) {
				parseLanmuJson(jsonStr);
			}
		}
		return this.lanmuList;
	}
	
	public final List getGoudamudiList() {
		if (this.goudamudiList.size() <= 0) {
			// 读文件
			String jsonStr = readFromFile("goudamudi");
			if (TextUtils.isEmpty(jsonStr) == false) {
				parseGoudamudiJson(jsonStr);
			}
		}
		return this.goudamudiList;
	}
	
	public final List getUsertagList() {
		if (this.usertagList.size() <= 0) {
			// 读文件
			String jsonStr = readFromFile("usertag");
			if (TextUtils.isEmpty(jsonStr) == false) {
				parseUsertagJson(jsonStr);
			}
		}
		return this.usertagList;
	}
	
	/**
	 * Needs a successful requestConf("lanmu", ...) first; returns false when nothing is cached or
	 * the write fails.
	 */
	public final boolean saveLanmuConf() {
		boolean ret = false;
		if (confCache.containsKey("lanmu")) {
			PbServiceMsgNew$Conf conf = getConf("lanmu");
			if (conf != null) {
				ret = saveToFile("lanmu", conf.getConfStrValue());
			}
		}
		return ret;
	}
	
	/**
	 * Same as saveLanmuConf for the goudamudi entry.
	 */
	public final boolean saveGoudamudiConf() {
		boolean ret = false;
		if (confCache.containsKey("goudamudi")) {
			PbServiceMsgNew$Conf conf = getConf("goudamudi");
			if (conf != null) {
				ret = saveToFile("goudamudi", conf.getConfStrValue());
			}
		}
		return ret;
	}
	
	/**
	 * Same as saveLanmuConf for the usertag entry.
	 */
	public final boolean saveUsertagConf() {
		boolean ret = false;
		if (confCache.containsKey("usertag")) {
			PbServiceMsgNew$Conf conf = getConf("usertag");
			if (conf != null) {
				ret = saveToFile("usertag", conf.getConfStrValue());
			}
		}
		return ret;
	}
}
