/*
 * A protocol-buffer lite response holding a repeated list of InteractionUser messages under field
 * 1. PARSER calls the private stream constructor, which appends each embedded user to a list and
 * makes the list unmodifiable when parsing ends. A parsed message with no users keeps the empty
 * list from initFields. getSerializedSize sums each user's encoded size once and caches it, and
 * writeTo writes the users back in list order. Every user accessor reads the same user_ list.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PbServiceMsgNew$InteractionRsp extends GeneratedMessageLite
	implements
		PbServiceMsgNew$InteractionRspOrBuilder {
	/**
	 * Used only for the static default instance; the flag argument is ignored.
	 */
	private PbServiceMsgNew$InteractionRsp(boolean flag) {
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
	}

	PbServiceMsgNew$InteractionRsp(GeneratedMessageLite.Builder builder) {
		super(builder);
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
	}

	private PbServiceMsgNew$InteractionRsp(CodedInputStream codedinputstream,
			ExtensionRegistryLite extensionregistrylite)
			throws InvalidProtocolBufferException {
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		// initFields leaves an immutable empty list in user_, so the first user read must swap in
		// an ArrayList before anything is added.
		initFields();
		boolean done = false;
		// bit 0 is set once user_ has been replaced by a mutable list
		int mutableBits = 0;
		try {
			while (!done) {
				int i = codedinputstream.readTag();
				switch (i) {
					case 0 :
						done = true;
						break;

					// Field 1 is length-delimited, so 1<<3 | 2 = 10. Each occurrence appends one
					// user in input order, parsed from its own length-prefixed bytes by the user
					// parser.
					case 10 :
						if ((mutableBits & 1) != 1) {
							user_ = new ArrayList<PbServiceMsgNew$InteractionUser>();
							mutableBits |= 1;
						}
						user_.add((PbServiceMsgNew$InteractionUser) codedinputstream
								.readMessage(
										PbServiceMsgNew$InteractionUser.PARSER,
										extensionregistrylite));
						break;

					default :
						if (!parseUnknownField(codedinputstream,
								extensionregistrylite, i))
							done = true;
						break;
				}
			}
		} catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
			throw invalidprotocolbufferexception.setUnfinishedMessage(this);
		} catch (IOException ioexception) {
			throw (new InvalidProtocolBufferException(
					ioexception.getMessage())).setUnfinishedMessage(this);
		} finally {
			// This runs even when parsing fails, so the partial message attached to the exception
			// also holds an unmodifiable list.
			if ((mutableBits & 1) == 1) {
				this.user_ = Collections.unmodifiableList(this.user_);
			}
			makeExtensionsImmutable();
		}
	}

	public static PbServiceMsgNew$InteractionRsp getDefaultInstance() {
		return defaultInstance;
	}

	public PbServiceMsgNew$InteractionRsp getDefaultInstanceForType() {
		return defaultInstance;
	}

	private void initFields() {
		user_ = Collections.emptyList();
	}

	public static PbServiceMsgNew$InteractionRsp$Builder newBuilder() {
		return PbServiceMsgNew$InteractionRsp$Builder.create();
	}

	public PbServiceMsgNew$InteractionRsp$Builder newBuilderForType() {
		return newBuilder();
	}

	public static PbServiceMsgNew$InteractionRsp$Builder newBuilder(
			PbServiceMsgNew$InteractionRsp prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public PbServiceMsgNew$InteractionRsp$Builder toBuilder() {
		return newBuilder(this);
	}

	/**
	 * With only -1 or 1 ever stored, the first call records 1 and the result is true.
	 */
	public final boolean isInitialized() {
		byte initialized = memoizedIsInitialized;
		boolean flag = true;
		if (initialized == -1) {
			memoizedIsInitialized = 1;
			return flag;
		}
		if (initialized == 1) {
			return flag;
		}
		flag = false;
		return flag;
	}

	public void writeTo(CodedOutputStream codedoutputstream) throws IOException {
		// Fills the size cache before writing; the value itself is unused.
		getSerializedSize();
		for (int i = 0; i < user_.size(); i++)
			codedoutputstream.writeMessage(1, (MessageLite) user_.get(i));
	}

	/**
	 * Each user costs its tag, its length varint and its body. Example: two users of 3 bytes each
	 * cost 1 + 1 + 3 = 5 bytes apiece, for a total of 10. An empty list gives 0, and writeTo then
	 * writes nothing.
	 */
	public int getSerializedSize() {
		int i = memoizedSerializedSize;
		if (i != -1)
			return i;
		i = 0;
		Iterator iterator = user_.iterator();
		while (iterator.hasNext()) {
			MessageLite element = (MessageLite) iterator.next();
			i += CodedOutputStream.computeMessageSize(1, element);
		}
		memoizedSerializedSize = i;
		return i;
	}

	public static PbServiceMsgNew$InteractionRsp parseFrom(ByteString bytestring)
			throws InvalidProtocolBufferException {
		return (PbServiceMsgNew$InteractionRsp) PARSER.parseFrom(bytestring);
	}

	public static PbServiceMsgNew$InteractionRsp parseFrom(
			ByteString bytestring, ExtensionRegistryLite extensionregistrylite)
			throws InvalidProtocolBufferException {
		return (PbServiceMsgNew$InteractionRsp) PARSER.parseFrom(bytestring,
				extensionregistrylite);
	}

	public static PbServiceMsgNew$InteractionRsp parseFrom(byte data[])
			throws InvalidProtocolBufferException {
		return (PbServiceMsgNew$InteractionRsp) PARSER.parseFrom(data);
	}

	public static PbServiceMsgNew$InteractionRsp parseFrom(byte data[],
			ExtensionRegistryLite extensionregistrylite)
			throws InvalidProtocolBufferException {
		return (PbServiceMsgNew$InteractionRsp) PARSER.parseFrom(data,
				extensionregistrylite);
	}

	public static PbServiceMsgNew$InteractionRsp parseFrom(
			InputStream inputstream) throws InvalidProtocolBufferException {
		return (PbServiceMsgNew$InteractionRsp) PARSER.parseFrom(inputstream);
	}

	public static PbServiceMsgNew$InteractionRsp parseFrom(
			InputStream inputstream,
			ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
		return (PbServiceMsgNew$InteractionRsp) PARSER.parseFrom(inputstream,
				extensionregistrylite);
	}

	public static PbServiceMsgNew$InteractionRsp parseDelimitedFrom(
			InputStream inputstream) throws InvalidProtocolBufferException {
		return (PbServiceMsgNew$InteractionRsp) PARSER
				.parseDelimitedFrom(inputstream);
	}

	public static PbServiceMsgNew$InteractionRsp parseDelimitedFrom(
			InputStream inputstream,
			ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
		return (PbServiceMsgNew$InteractionRsp) PARSER.parseDelimitedFrom(
				inputstream, extensionregistrylite);
	}

	public static PbServiceMsgNew$InteractionRsp parseFrom(
			CodedInputStream codedinputstream) throws InvalidProtocolBufferException {
		return (PbServiceMsgNew$InteractionRsp) PARSER.parseFrom(codedinputstream);
	}

	public static PbServiceMsgNew$InteractionRsp parseFrom(
			CodedInputStream codedinputstream,
			ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
		return (PbServiceMsgNew$InteractionRsp) PARSER.parseFrom(codedinputstream,
				extensionregistrylite);
	}

	public Parser getParserForType() {
		return PARSER;
	}

	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public static final int USER_FIELD_NUMBER = 1;
	private static final PbServiceMsgNew$InteractionRsp defaultInstance;
	/**
	 * Backs every static parseFrom by delegating to the stream constructor.
	 */
	public static Parser PARSER = new AbstractParser() {
		public PbServiceMsgNew$InteractionRsp parsePartialFrom(
				CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new PbServiceMsgNew$InteractionRsp(input, extensionRegistry);
		}
	};
	/**
	 * Holds InteractionUser elements; after parsing, it is either the empty list from initFields
	 * or an unmodifiable wrapper.
	 */
	List user_;

	private static final long serialVersionUID = 0L;
	private byte memoizedIsInitialized;
	static {
		defaultInstance = new PbServiceMsgNew$InteractionRsp(true);
		defaultInstance.initFields();
	}

	/**
	 * Returns the field itself, not a copy; for a parsed message the list cannot be modified.
	 */
	public List getUserList() {
		return user_;
	}

	public int getUserCount() {
		return user_.size();
	}

	/**
	 * Out-of-range indexes throw IndexOutOfBoundsException through List.get.
	 */
	public PbServiceMsgNew$InteractionUser getUser(int i) {
		return (PbServiceMsgNew$InteractionUser) user_.get(i);
	}

	private int memoizedSerializedSize;

	/**
	 * The same list, typed for callers that only need the read-only user view.
	 */
	public List getUserOrBuilderList() {
		return user_;
	}

	public PbServiceMsgNew$InteractionUserOrBuilder getUserOrBuilder(int i) {
		return (PbServiceMsgNew$InteractionUserOrBuilder) user_.get(i);
	}
}
