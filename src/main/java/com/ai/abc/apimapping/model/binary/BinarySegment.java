/*
 * One top-level segment of a binary spec: it inherits position, size and decoding settings from
 * BinaryValue and adds a key name and a list of nested bit segments, which starts empty.
 */
package com.ai.abc.apimapping.model.binary;

import java.util.ArrayList;
import java.util.List;

public class BinarySegment extends BinaryValue{
	private String keyName;
	private List<BitSegment> bitSegments=new ArrayList<BitSegment>();

	public String getKeyName() {
		return keyName;
	}

	public void setKeyName(String keyName) {
		this.keyName = keyName;
	}

	public List<BitSegment> getBitSegments() {
		return bitSegments;
	}

	public void setBitSegments(List<BitSegment> bitSegments) {
		this.bitSegments = bitSegments;
	}
	
	
}
