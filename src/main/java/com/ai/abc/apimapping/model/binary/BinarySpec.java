/*
 * Describes a whole binary message layout: name and description, head and tail strings with a head
 * length, key-name options, the encoding type, and an ordered list of segments.
 * ApiMappingController builds one from request JSON and writes it back out on open. headLength and
 * keyNameLength are plain ints that read zero until set.
 */
package com.ai.abc.apimapping.model.binary;

import java.util.ArrayList;
import java.util.List;

public class BinarySpec {
	private String name;
	private String description;
	private String head;
	private int headLength;
	private int keyNameLength;
	private String tail;
	/**
	 * Defaults to Binary, so a spec whose request JSON omits binaryType keeps this value.
	 */
	private BinaryType binaryType=BinaryType.Binary;
	/**
	 * Segments keep the order they were added in; nothing here sorts them by start position.
	 */
	private List<BinarySegment> segments=new ArrayList<BinarySegment>();	
	/**
	 * Zero unless set.
	 */
	private int lengthOfSegSizeTag=0;
	/**
	 * The controller reads keyNameLength from the request only when this flag is true; otherwise
	 * keyNameLength stays at zero.
	 */
	private boolean useKeyName;

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public boolean isUseKeyName() {
		return useKeyName;
	}

	public void setUseKeyName(boolean useKeyName) {
		this.useKeyName = useKeyName;
	}

	public int getKeyNameLength() {
		return keyNameLength;
	}

	public void setKeyNameLength(int keyNameLength) {
		this.keyNameLength = keyNameLength;
	}

	public int getHeadLength() {
		return headLength;
	}

	public void setHeadLength(int headLength) {
		this.headLength = headLength;
	}

	public int getLengthOfSegSizeTag() {
		return lengthOfSegSizeTag;
	}

	public void setLengthOfSegSizeTag(int lengthOfSegSizeTag) {
		this.lengthOfSegSizeTag = lengthOfSegSizeTag;
	}

	public BinaryType getBinaryType() {
		return binaryType;
	}

	public void setBinaryType(BinaryType binaryType) {
		this.binaryType = binaryType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	
	public String getTail() {
		return tail;
	}

	public void setTail(String tail) {
		this.tail = tail;
	}

	

	public List<BinarySegment> getSegments() {
		return segments;
	}

	public void setSegments(List<BinarySegment> segments) {
		this.segments = segments;
	}


	
	
}
