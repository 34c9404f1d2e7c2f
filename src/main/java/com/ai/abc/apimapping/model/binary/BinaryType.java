/*
 * Encoding of a spec's data, either Binary or Hex; BinarySpec uses Binary when none is set.
 */
package com.ai.abc.apimapping.model.binary;

public enum BinaryType {
	Binary,
	Hex
}
