/*
 * Adds nothing to BinaryValue; BinarySegment keeps these in its bitSegments list.
 */
package com.ai.abc.apimapping.model.binary;

public class BitSegment extends BinaryValue{
	
}
