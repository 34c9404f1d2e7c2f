/*
 * Data types a BinaryValue's content may take; BinaryValue uses Binary unless set.
 */
package com.ai.abc.apimapping.model.binary;

public enum ValueDataType {
	Decimal,
	Binary,
	Hex,
	Ascii,
	Float
}
